package oracle.sysman.oii.oiio.oiioz;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Writes the values of a session's variables as a response file (the -record option), to the file
 * named by -destinationFile. The file is in ini form and is read back by a -silent -responseFile
 * run:
 * 
 * <pre>
 * [General]
 * RESPONSEFILE_VERSION=2.2.1.0.0
 * [SESSION]
 * #Name       : ORACLE_HOME
 * #Datatype   : String
 * ORACLE_HOME="/u01/home"
 * TOPLEVEL_COMPONENT={"demo","1.0"}
 * </pre>
 * 
 * Strings are quoted, booleans and numbers are bare, lists are in braces; a component ID is written
 * as the list of its name and version. A variable without a value is written as a comment.
 */
public class OiiozResponseFileWriter
{
    private static final String BUNDLE = "oracle.sysman.oii.oiir.OiirBERes";

    public OiiozResponseFileWriter()
    {
    }

    /**
     * Writes the session's variables to the file named by the system property
     * oracle.installer.destinationFile.
     * 
     * @param session the session to record
     */
    public void generate(OiicPullSession session)
    {
        String sDest = System.getProperty("oracle.installer.destinationFile");
        if (sDest == null || sDest.length() == 0)
        {
            OiiolTextLogger.appendText(OiixResourceBundle.getString(BUNDLE, "S_RSP_GEN_ERROR"));
            return;
        }

        PrintWriter pw = null;
        try
        {
            File fDest = new File(sDest);
            if (fDest.getAbsoluteFile().getParentFile() != null)
                fDest.getAbsoluteFile().getParentFile().mkdirs();
            pw = new PrintWriter(new OutputStreamWriter(new FileOutputStream(fDest), "UTF-8"));
            write(session.getSessionContext(), pw);
            OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                    "S_RESPONSE_FILE_WRITTEN", new Object[] { fDest.getAbsolutePath() }));
        }
        catch (IOException e)
        {
            OiiolTextLogger.appendText(OiixResourceBundle.getString(BUNDLE, "S_RSP_GEN_ERROR"));
            OiiolTextLogger.appendText(e.getMessage());
        }
        finally
        {
            if (pw != null)
                pw.close();
        }
    }

    /**
     * Writes the header, the General block and the block of the session variables.
     */
    void write(OiicSessionContext context, PrintWriter pw)
    {
        String sComment = OiixResourceBundle.getString(BUNDLE, "S_COMMENT_CHAR");

        // The heading, less its last two lines, which name the tool that generates stage files.
        for (int i = 1; i <= 21; i++)
            pw.println(OiixResourceBundle.getString(BUNDLE, "S_RSP_HEADING" + i));
        pw.println(OiixResourceBundle.getString(BUNDLE, "S_RSP_HEADING24"));
        pw.println();

        pw.println("[" + OiixResourceBundle.getString(BUNDLE, "S_RSP_GENERAL") + "]");
        pw.println();
        pw.println(OiixResourceBundle.getString(BUNDLE, "S_RSP_VERSTR") + "="
                + OiixResourceBundle.getString(BUNDLE, "S_RSP_VERSION_2.2.1"));
        pw.println();

        OiiolTextLogger.appendText(OiixResourceBundle.getString(BUNDLE, "S_RSP_PROG_MSG1"));
        pw.println("[" + OiixResourceBundle.getString(BUNDLE, "S_RSP_SESSION") + "]");
        pw.println();

        Vector vNames = context.getVariableNames();
        for (int i = 0; i < vNames.size(); i++)
        {
            String sName = (String) vNames.elementAt(i);
            OiisVariable var = context.getVariable(sName);
            Object value = var.getValue();

            pw.println(sComment + OiixResourceBundle.getString(BUNDLE, "S_RSP_PARAM_STR") + sName);
            pw.println(sComment + OiixResourceBundle.getString(BUNDLE, "S_RSP_TYPE_STR") + getTypeName(value));
            if (value == null)
                pw.println(sComment + sName + "=" + OiixResourceBundle.getString(BUNDLE, "S_RSP_DEF_VAL1"));
            else
                pw.println(sName + "=" + formatValue(value));
            pw.println();
        }
    }

    /**
     * The response-file form of a value.
     */
    static String formatValue(Object value)
    {
        if (value instanceof Boolean || value instanceof Number)
            return value.toString();
        if (value instanceof OiiiCompInstallID)
        {
            OiiiCompInstallID id = (OiiiCompInstallID) value;
            return formatList(new Object[] { id.getName(), String.valueOf(id.getVersion()) });
        }
        if (value instanceof Object[])
            return formatList((Object[]) value);
        return quote(value.toString());
    }

    private static String formatList(Object[] items)
    {
        StringBuffer sb = new StringBuffer("{");
        for (int i = 0; i < items.length; i++)
        {
            if (i > 0)
                sb.append(",");
            sb.append(quote(String.valueOf(items[i])));
        }
        return sb.append("}").toString();
    }

    private static String quote(String s)
    {
        return "\"" + s + "\"";
    }

    private static String getTypeName(Object value)
    {
        if (value instanceof Boolean)
            return "Boolean";
        if (value instanceof Number)
            return "Number";
        if (value instanceof Object[] || value instanceof OiiiCompInstallID)
            return "StringList";
        return "String";
    }
}
