package oracle.sysman.oii.oiio.oiiol;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oix.oixs.OixsXMLOps;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.NodeList;

/**
 * The configuration log of one component: which of its configuration tools ran, with what command
 * line, and with what result. It is kept as a COMP element (NAME, VER) holding one TOOL element per
 * tool, and saved to its own file after each tool; the post-install phase merges the COMP elements
 * of all logs into the config tools log of the Oracle home. A log whose file already exists starts
 * from that file's contents. Two logs are equal when they have the same file.
 * 
 * <pre>
 * &lt;COMP NAME="demo" VER="1.0"&gt;
 *   &lt;TOOL NAME="demotool" EXTNAME="Demo Tool" REQUIRED="true" CMD="..." STATUS="SUCCEEDED" EXIT_CODE="0"/&gt;
 * &lt;/COMP&gt;
 * </pre>
 */
public class OiiolXMLConfigLog
{
    /** Status of a tool that ended with exit code 0. */
    public static final String SUCCEEDED = "SUCCEEDED";

    /** Status of a tool that ended with another exit code or could not be started. */
    public static final String FAILED = "FAILED";

    /** Status of a tool whose command was only logged (configuration turned off). */
    public static final String NOT_RUN = "NOT_RUN";

    /** Location of the log's own file. */
    private String m_sPath;

    /** The COMP element holding the tool entries. */
    private XMLElement m_component;

    /**
     * Creates the log kept in the given file, starting from its contents if it exists.
     * 
     * @param sConfigLogPath absolute path of the log's file
     */
    public OiiolXMLConfigLog(String sConfigLogPath)
    {
        m_sPath = sConfigLogPath;
        File f = new File(sConfigLogPath);
        if (f.exists())
        {
            FileInputStream in = null;
            try
            {
                DOMParser parser = OixsXMLOps.createDOMParser();
                in = new FileInputStream(f);
                parser.parse(in);
                XMLDocument doc = parser.getDocument();
                m_component = (XMLElement) doc.getDocumentElement();
            }
            catch (Exception e)
            {
                OiiolTextLogger.appendText(e.getMessage());
            }
            finally
            {
                try
                {
                    if (in != null)
                        in.close();
                }
                catch (IOException e)
                {
                }
            }
        }
        if (m_component == null)
            m_component = new XMLElement("COMP");
    }

    public String getPath()
    {
        return m_sPath;
    }

    /**
     * Names the component the log belongs to.
     */
    public void setComponent(String sName, String sVersion)
    {
        m_component.setAttribute("NAME", sName);
        m_component.setAttribute("VER", sVersion);
    }

    /**
     * Records the run of a tool, replacing an earlier entry of the same tool, and saves the log.
     * 
     * @param sName internal name of the tool
     * @param sExternalName name shown to the user
     * @param bRequired whether the tool is required
     * @param sCommand the command line run
     * @param sStatus SUCCEEDED, FAILED or NOT_RUN
     * @param nExitCode its exit code; -1 if it was not started
     */
    public void addToolResult(String sName, String sExternalName, boolean bRequired, String sCommand, String sStatus,
            int nExitCode)
    {
        NodeList tools = m_component.getChildrenByTagName("TOOL");
        for (int i = 0; i < tools.getLength(); i++)
        {
            XMLElement tool = (XMLElement) tools.item(i);
            if (sName.equals(tool.getAttribute("NAME")))
            {
                m_component.removeChild(tool);
                break;
            }
        }

        XMLElement tool = new XMLElement("TOOL");
        tool.setAttribute("NAME", sName);
        tool.setAttribute("EXTNAME", sExternalName);
        tool.setAttribute("REQUIRED", String.valueOf(bRequired));
        tool.setAttribute("CMD", sCommand == null ? "" : sCommand);
        tool.setAttribute("STATUS", sStatus);
        if (!NOT_RUN.equals(sStatus))
            tool.setAttribute("EXIT_CODE", String.valueOf(nExitCode));
        m_component.appendChild(tool);

        save();
    }

    /**
     * The COMP element with the tool entries.
     */
    public XMLElement getComponentTools()
    {
        return m_component;
    }

    /**
     * Writes the log to its file.
     */
    public void save()
    {
        PrintWriter pw = null;
        try
        {
            File parent = new File(m_sPath).getParentFile();
            if (parent != null)
                parent.mkdirs();
            pw = new PrintWriter(new OutputStreamWriter(new FileOutputStream(m_sPath), "UTF-8"));
            pw.println(OixsXMLOps.createXMLDirective(true));
            m_component.print(pw);
        }
        catch (IOException e)
        {
            OiiolTextLogger.appendText(e.getMessage());
        }
        finally
        {
            if (pw != null)
                pw.close();
        }
    }

    public boolean equals(Object o)
    {
        if (!(o instanceof OiiolXMLConfigLog))
            return false;
        return OiixPathOps.getStandardForm(m_sPath).equals(OiixPathOps.getStandardForm(((OiiolXMLConfigLog) o).m_sPath));
    }

    public int hashCode()
    {
        return OiixPathOps.getStandardForm(m_sPath).hashCode();
    }
}
