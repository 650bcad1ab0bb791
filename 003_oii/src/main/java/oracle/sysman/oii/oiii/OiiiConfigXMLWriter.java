package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Writes the config file of a home (ContentsXML/config.xml): the home's components, each with
 * the configuration tools recorded for it:
 * &lt;CONFIG&gt;&lt;COMP NAME VER&gt;&lt;TOOL NAME .../&gt;...&lt;/COMP&gt;...&lt;/CONFIG&gt;.
 * The post-install phase records the tools it ran in this file (TOOL elements with their command
 * and result); rewriting the file keeps the TOOL elements of the components still in the home.
 */
public class OiiiConfigXMLWriter
{
  private static OiiiConfigXMLWriter s_writer = new OiiiConfigXMLWriter();

  public static OiiiConfigXMLWriter getWriter()
  {
    return s_writer;
  }

  /**
   * @param vComps the components (OiiiCompInvEntry) of the home
   * @param sFileLoc the config file
   */
  public void writeXML(Vector vComps, String sFileLoc) throws IOException
  {
    Hashtable recordedTools = readRecordedTools(sFileLoc);
    PrintWriter pw = OiiiInstallXMLWriter.open(sFileLoc);
    pw.println("<CONFIG>");
    for (int i = 0; i < vComps.size(); i++)
    {
      OiiiCompInstallID cid = ((OiiiCompInvEntry) vComps.elementAt(i)).getCompInstallID();
      StringBuffer sb = new StringBuffer("  <COMP");
      OiiiInstallXMLWriter.attr(sb, "NAME", cid.getName());
      OiiiInstallXMLWriter.attr(sb, "VER", cid.getVersion().getVerString());
      pw.println(sb.append(">"));
      Vector vTools = (Vector) recordedTools.get(cid.getName() + "|" + cid.getVersion().getVerString());
      for (int j = 0; vTools != null && j < vTools.size(); j++)
      {
        pw.println("    " + toolTag((Element) vTools.elementAt(j)));
      }
      pw.println("  </COMP>");
    }
    pw.println("</CONFIG>");
    OiiiInstallXMLWriter.close(pw, sFileLoc);
  }

  /**
   * The TOOL elements of the existing file, by "name|version" of their component; empty when
   * there is no file or it cannot be read.
   */
  private Hashtable readRecordedTools(String sFileLoc)
  {
    Hashtable tools = new Hashtable();
    File f = new File(sFileLoc);
    if (!f.isFile())
    {
      return tools;
    }
    try
    {
      Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f).getDocumentElement();
      Vector vComps = OiiiInstallInventoryStreamReader.children(root, "COMP");
      for (int i = 0; i < vComps.size(); i++)
      {
        Element comp = (Element) vComps.elementAt(i);
        tools.put(comp.getAttribute("NAME") + "|" + comp.getAttribute("VER"),
                  OiiiInstallInventoryStreamReader.children(comp, "TOOL"));
      }
    }
    catch (Exception e)
    {
      // an unreadable file records no tools
    }
    return tools;
  }

  private static String toolTag(Element tool)
  {
    StringBuffer sb = new StringBuffer("<TOOL");
    NamedNodeMap attrs = tool.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
    {
      Node a = attrs.item(i);
      OiiiInstallXMLWriter.attr(sb, a.getNodeName(), a.getNodeValue());
    }
    return sb.append("/>").toString();
  }
}
