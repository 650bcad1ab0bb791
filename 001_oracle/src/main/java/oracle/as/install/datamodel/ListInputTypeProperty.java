/*
 * Stores a list-valued response file entry. setValue splits the raw string into tokens held in
 * contentList, and getValue and toString render those tokens as a brace-enclosed, comma-separated
 * list. A token starting with '$' names another property, looked up through the parent's
 * getProperty at render time, so setValue must run and parent must be set before either rendering
 * call. toString also prefixes the association name and masks secure input values.
 */
package oracle.as.install.datamodel;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * This class represents a List Input Type property in a Response File.
 */
public class ListInputTypeProperty extends Property
{
    private static final String OPEN_CURLY_BRACE = "{ ";
    private static final String CLOSE_CURLY_BRACE = " }";
    private static final String COMMA = " , ";
    /**
     * StringTokenizer treats each character here as a separate delimiter, so '#' and '!' each
     * split on their own.
     */
    private static final String DELIM = "#!";
    private static final String VARIABLE_DESIGNATOR = "$";

    private static final String EQUAL_TO = "=";

    private String associationName = null;
    private List contentList = null;

    public ListInputTypeProperty()
    {
        this.type = "LIST_INPUT_TYPE";
        contentList = new ArrayList(3);

    }

    public void setType(String type)
    {
        // Override the super class implementation and do nothing
        // since the type is not set from the response file.
        // The type set in the Constructor is the right one
    }

    public void setRspFileAssociation(String name)
    {
        associationName = name;
    }

    public String getRspFileAssociation()
    {
        return associationName;
    }

    public String getValue()
    {
        StringBuffer strBuff = new StringBuffer();
        strBuff.append(OPEN_CURLY_BRACE);
        int size = contentList.size();
        String token;
        for(int index = 0; index < size; index++)
        {
            token = (String)contentList.get(index);

            if(token.startsWith(VARIABLE_DESIGNATOR))
            {
                // substitute this variable with the values
                String propertyName = token.substring(1);
                // A name that finds no property renders as a quoted space, so the list keeps its
                // slot.
                Property nestedProperty = parent.getProperty(propertyName);
                if(nestedProperty == null)
                    strBuff.append("\" \"");
                else
                    strBuff.append(nestedProperty.getValue());
            }
            else
                strBuff.append(token);

            // The separator goes only between tokens: tokens a and b give "{ a , b }", and an
            // empty list gives "{  }".
            if(index != size-1)
                strBuff.append(COMMA);
        }

        strBuff.append(CLOSE_CURLY_BRACE);
        return strBuff.toString();
    }

    public void setValue(String val)
    {
        super.setValue(val);

        // For "x#!$NAME" this adds "x" and "$NAME", and runs of delimiters yield no empty tokens.
        // Tokens are appended without clearing, so a second call adds to the earlier list.
        StringTokenizer strToken = new StringTokenizer(val, DELIM);
        while(strToken.hasMoreTokens())
        {
            String token = strToken.nextToken();
            contentList.add(token);
        }
    }

    public String toString()
    {
        StringBuffer strBuff = new StringBuffer();
        strBuff.append(associationName);
        strBuff.append(EQUAL_TO);
        strBuff.append(OPEN_CURLY_BRACE);
        int size = contentList.size();
        String token;
        for(int index = 0; index < size; index++)
        {
            token = (String)contentList.get(index);

            if(token.startsWith(VARIABLE_DESIGNATOR))
            {
                // substitute this variable with the values
                String propertyName = token.substring(1);
                Property nestedProperty = parent.getProperty(propertyName);
                if(nestedProperty != null)
                {
                    // Unlike getValue, a missing property or one that is not an InputTypeProperty
                    // adds nothing here, though the comma after it is still written.
                    if(nestedProperty instanceof InputTypeProperty)
                    {
                        if(((InputTypeProperty)nestedProperty).isSecure())
                            strBuff.append("<Secure Value. Not to be logged.>");
                        else
                            strBuff.append(nestedProperty.getValue());
                    }
                }
            }
            else
                strBuff.append(token);

            if(index != size-1)
                strBuff.append(COMMA);
        }
        strBuff.append(CLOSE_CURLY_BRACE);
        return strBuff.toString();
    }
}
