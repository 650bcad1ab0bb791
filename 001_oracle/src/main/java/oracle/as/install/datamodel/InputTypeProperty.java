package oracle.as.install.datamodel;

/**
 * This class represents an Input Type property in a Response File.
 */
public class InputTypeProperty extends Property
{
    public static final String DESTINATION_LOCATION = "DESTINATION_LOCATION";
    public static final String INSTALLER_STARTUP_LOCATION = "INSTALLER_STARTUP_LOCATION";
    public static final String INSTALL_MECHANISM = "INSTALL_MECHANISM";
    public static final String INSTALL_NAME = "INSTALL_NAME";
    public static final String MIDTIER_INSTANCE_PASSWD = "MIDTIER_INSTANCE_PASSWD";
    public static final String MIDTIER_INSTANCE_NAME = "MIDTIER_INSTANCE_NAME";
    public static final String MIDTIER_INSTANCE_PASSWD_CONFIRM = "MIDTIER_INSTANCE_PASSWD_CONFIRM";
    public static final String OID_ADMIN_CONTEXT = "OID_ADMIN_CONTEXT";
    public static final String INFRASTRUCTURE_INSTANCE_NAME = "INFRASTRUCTURE_INSTANCE_NAME";
    public static final String INFRASTRUCTURE_INSTANCE_PASSWD = "INFRASTRUCTURE_INSTANCE_PASSWD";
    public static final String INFRASTRUCTURE_INSTANCE_PASSWD_CONFIRM = "INFRASTRUCTURE_INSTANCE_PASSWD_CONFIRM";
    public static final String INFRASTRUCTURE_DB_NAME = "INFRASTRUCTURE_DB_NAME";
    public static final String INFRASTRUCTURE_DB_PASSWD = "INFRASTRUCTURE_DB_PASSWD";
    public static final String INFRASTRUCTURE_DB_PASSWD_CONFIRM = "INFRASTRUCTURE_DB_PASSWD_CONFIRM";
    public static final String ADMIN_USER_NAME = "ADMIN_USER_NAME";
    public static final String ADMIN_USER_PASSWD = "ADMIN_USER_PASSWD";
    public static final String ADMIN_USER_PASSWD_CONFIRM = "ADMIN_USER_PASSWD_CONFIRM";
    public static final String ADMIN_USER_DETAILS = "ADMIN_USER_DETAILS";
    public static final String NEXT_SESSION_RESPFILE_SOURCE = "NEXT_SESSION_RESPFILE_SOURCE";
    public static final String NEXT_SESSION_ORACLE_HOME = "NEXT_SESSION_ORACLE_HOME";
    public static final String NEXT_SESSION_RESPFILE_DEST = "NEXT_SESSION_RESPFILE_DEST";
    public static final String LOG_LEVEL = "LOG_LEVEL";

    private String associationName = null;
    private boolean secure = false;

    private static final String VARIABLE_DESIGNATOR = "$";

    public InputTypeProperty()
    {
        super();
        // ConfigurationImpl.getAllProperties(type) filters on this fixed string.
        this.type = "INPUT_TYPE";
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

    public boolean isSecure()
    {
        return secure;
    }

    public void setSecure(boolean flag)
    {
        secure = flag;
    }

    /**
     * A value beginning with "$" names another property in the parent configuration. For example
     * "$INSTALL_NAME" returns that property's value, or the literal "$INSTALL_NAME" when the
     * parent has no such property. The value must be set first, and the parent too when the value
     * begins with "$".
     */
    public String getValue()
    {
        if(value.startsWith(VARIABLE_DESIGNATOR))
        {
            // this is a variable that needs to be substituted with
            // the corresponding property's value
            // Get the name of the desired property
                String propertyName = value.substring(1);
                // look into the parent (configuration) and find out
                // the new value.
                Property nestedProperty = parent.getProperty(propertyName);
                if(nestedProperty != null)
                    return nestedProperty.getValue();
                else
                    return value;
        }
        else
            return value;
    }

    public void setValue(String val)
    {
        // Stores the raw text; "$" references are resolved on each read, so later changes to the
        // referenced property show up in getValue.
        super.setValue(val);
    }


    public String toString()
    {
        // Secure values are masked so this string can be written to the log without exposing a
        // password; the association name is still printed.
        if(secure)
            return (new StringBuffer()).append(associationName).append("=").append("<Secure Value. Not to be logged.>").toString();
        else
            return (new StringBuffer()).append(associationName).append("=").append(getValue()).toString();
    }

}
