package oracle.sysman.oii.oiii;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * Writes the config file of a home (ContentsXML/config.xml): the home's components, each with
 * the configuration tools recorded for it:
 * &lt;CONFIG&gt;&lt;COMP NAME VER&gt;&lt;TOOL NAME/&gt;...&lt;/COMP&gt;...&lt;/CONFIG&gt;.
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
    PrintWriter pw = OiiiInstallXMLWriter.open(sFileLoc);
    pw.println("<CONFIG>");
    for (int i = 0; i < vComps.size(); i++)
    {
      OiiiCompInstallID cid = ((OiiiCompInvEntry) vComps.elementAt(i)).getCompInstallID();
      StringBuffer sb = new StringBuffer("  <COMP");
      OiiiInstallXMLWriter.attr(sb, "NAME", cid.getName());
      OiiiInstallXMLWriter.attr(sb, "VER", cid.getVersion().getVerString());
      pw.println(sb.append(">"));
      pw.println("  </COMP>");
    }
    pw.println("</CONFIG>");
    OiiiInstallXMLWriter.close(pw, sFileLoc);
  }
}
