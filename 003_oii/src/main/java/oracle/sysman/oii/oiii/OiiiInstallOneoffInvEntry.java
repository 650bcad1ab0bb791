package oracle.sysman.oii.oiii;

import java.io.PrintWriter;
import java.util.Vector;

import oracle.sysman.oix.oixs.OixsXMLizable;

/**
 * A oneoff patch recorded in the inventory of a home: besides the oneoff itself it holds the
 * index of the home, the base components it applies to (Vector of OiiiCompIdOhPair), the version
 * of the installer that recorded it, the files of its own inventory (Vector of OiiiOneoffFile) and
 * the directory of that inventory.
 *
 * <p>It is written in the home's components file as
 * <pre>
 * &lt;ONEOFF REF_ID="id" ROLLBACK="T|F" HOME_IDX="n" INST_VER="v" XML_INV_LOC="dir"&gt;
 *   &lt;BUG NUMBER="n" DESC="text"/&gt; ...
 *   &lt;BASE_COMP NAME="name" VER="version"/&gt; ...
 *   &lt;INV_FILE PATH="path" CHILD="member"/&gt; ...
 * &lt;/ONEOFF&gt;
 * </pre>
 */
public class OiiiInstallOneoffInvEntry extends OiiiOneoffInvEntry implements OixsXMLizable
{
  static final long serialVersionUID = 1L;

  private int m_nHomeIndex;
  private Vector m_vBaseComps = new Vector();
  private OiiiVersion m_installerVersion;
  private Vector m_vInvFiles = new Vector();
  private String m_sXMLInvLocation;

  public OiiiInstallOneoffInvEntry(String sID, Vector vBugs, Vector vFilesPatched, boolean bRollback,
                                   int nHomeIndex, String sXMLInvLocation)
  {
    super(sID, vBugs, vFilesPatched, bRollback);
    m_nHomeIndex = nHomeIndex;
    m_sXMLInvLocation = sXMLInvLocation;
  }

  public int getHomeIndex()
  {
    return m_nHomeIndex;
  }

  public Vector getBaseComps()
  {
    return m_vBaseComps;
  }

  public void setBaseComps(Vector vBaseComps)
  {
    m_vBaseComps = vBaseComps;
  }

  public OiiiVersion getInstallerVersion()
  {
    return m_installerVersion;
  }

  public void setInstallerVersion(OiiiVersion version)
  {
    m_installerVersion = version;
  }

  public Vector getInvFilesList()
  {
    return m_vInvFiles;
  }

  public void setInvFilesList(Vector vFiles)
  {
    m_vInvFiles = (vFiles == null) ? new Vector() : vFiles;
  }

  public String getXMLInvLocation()
  {
    return m_sXMLInvLocation;
  }

  public void setXmlInventoryLocation(String sLoc)
  {
    m_sXMLInvLocation = sLoc;
  }

  public void writeXML(PrintWriter pw)
  {
    StringBuffer sb = new StringBuffer("<ONEOFF");
    OiiiInstallXMLWriter.attr(sb, "REF_ID", getID().getID());
    OiiiInstallXMLWriter.attr(sb, "ROLLBACK", isRollback() ? "T" : "F");
    OiiiInstallXMLWriter.attr(sb, "HOME_IDX", String.valueOf(m_nHomeIndex));
    if (m_installerVersion != null)
    {
      OiiiInstallXMLWriter.attr(sb, "INST_VER", m_installerVersion.getVerString());
    }
    if (m_sXMLInvLocation != null && m_sXMLInvLocation.length() > 0)
    {
      OiiiInstallXMLWriter.attr(sb, "XML_INV_LOC", m_sXMLInvLocation);
    }
    pw.println(sb.append(">"));
    Vector vBugs = getBugs();
    for (int i = 0; i < vBugs.size(); i++)
    {
      OiiiBug bug = (OiiiBug) vBugs.elementAt(i);
      sb = new StringBuffer("  <BUG");
      OiiiInstallXMLWriter.attr(sb, "NUMBER", bug.getNumber());
      if (bug.getDescription() != null)
      {
        OiiiInstallXMLWriter.attr(sb, "DESC", bug.getDescription());
      }
      pw.println(sb.append("/>"));
    }
    for (int i = 0; m_vBaseComps != null && i < m_vBaseComps.size(); i++)
    {
      OiiiCompInstallID cid = ((OiiiCompIdOhPair) m_vBaseComps.elementAt(i)).getCompID();
      sb = new StringBuffer("  <BASE_COMP");
      OiiiInstallXMLWriter.attr(sb, "NAME", cid.getName());
      OiiiInstallXMLWriter.attr(sb, "VER", cid.getVersion().getVerString());
      pw.println(sb.append("/>"));
    }
    for (int i = 0; i < m_vInvFiles.size(); i++)
    {
      OiiiOneoffFile f = (OiiiOneoffFile) m_vInvFiles.elementAt(i);
      sb = new StringBuffer("  <INV_FILE");
      OiiiInstallXMLWriter.attr(sb, "PATH", f.getParentPath());
      if (f.isCompositeFile())
      {
        OiiiInstallXMLWriter.attr(sb, "CHILD", f.getChildFile());
      }
      pw.println(sb.append("/>"));
    }
    pw.println("</ONEOFF>");
  }
}
