package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstVersion;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oix.oixs.OixsXMLOps;

/**
 * Writes the inventory of the current install area as XML files (UTF-8). Each file is first
 * written as &lt;file&gt;.tmp and then put in place.
 *
 * <p>List of homes (ContentsXML/inventory.xml):
 * <pre>
 * &lt;INVENTORY&gt;
 *   &lt;VERSION_INFO SAVED_WITH="10.1.0.5.0"/&gt;
 *   &lt;HOME_LIST&gt;
 *     &lt;HOME NAME="OH1" LOC="/u01/oh1" TYPE="0" IDX="1" [REMOVED="T"] [CRS="true"]&gt;
 *       [&lt;NODE_LIST&gt;&lt;NODE NAME="a"/&gt;...&lt;/NODE_LIST&gt;]
 *     &lt;/HOME&gt;
 *   &lt;/HOME_LIST&gt;
 * &lt;/INVENTORY&gt;
 * </pre>
 * Components of a home (ContentsXML/comps.xml):
 * <pre>
 * &lt;PRD_LIST HOME_IDX="1"&gt;
 *   &lt;COMP_LIST&gt;
 *     &lt;COMP CLASS="COMP|PATCH|PATCHSET" NAME="n" VER="v" REP_VER="v" TYPE="1" SCOPE="0" [REL=""]
 *           [NOH="T"] [PLAT="101,102"] [JAR=""] [LOC=""] [DISP=""] [PROD_HOME=""] [TL="T"] [SIZE="bytes"]
 *           [BASE_NAME="" BASE_VER="" (patches)]&gt;
 *       &lt;LANG ID="en"/&gt;...
 *       &lt;DEP NAME VER [REP_VER] [NOH] HOME_IDX DEP_TYPE DEP_GRP/&gt;...  (what it depends on)
 *       &lt;REF NAME VER HOME_IDX DEP_TYPE DEP_GRP/&gt;...               (what depends on it)
 *       &lt;PATCH NAME VER BASE_NAME BASE_VER/&gt;...                      (patches of a patch set)
 *     &lt;/COMP&gt;
 *   &lt;/COMP_LIST&gt;
 *   &lt;ONEOFF_LIST&gt;&lt;ONEOFF .../&gt;...&lt;/ONEOFF_LIST&gt;   (see OiiiInstallOneoffInvEntry)
 * &lt;/PRD_LIST&gt;
 * </pre>
 * Libraries of a home (ContentsXML/libs.xml): &lt;LIB_LIST&gt;&lt;LIB TYPE NAME VER MIN_INST_VER
 * [PLAT] LOC/&gt;...&lt;/LIB_LIST&gt;.
 */
public class OiiiInstallXMLWriter implements OiiiInstallInventoryWriter
{
  private OiiiInstallAreaControl m_iac;

  public OiiiInstallXMLWriter(OiiiInstallAreaControl iac)
  {
    m_iac = iac;
  }

  /**
   * @return a writer of the current install area
   */
  public static OiiiInstallXMLWriter getWriter()
  {
    return new OiiiInstallXMLWriter(OiiiInstallAreaControl.getInstallAreaControl());
  }

  /**
   * @return the text with the characters XML gives a meaning escaped
   */
  static String escape(String s)
  {
    return OixsXMLOps.escape(s).replace("'", "&apos;");
  }

  /**
   * Appends NAME="value" to a tag being built; a null value appends nothing.
   */
  static void attr(StringBuffer sb, String sName, String sValue)
  {
    if (sValue != null)
    {
      sb.append(' ').append(sName).append("=\"").append(escape(sValue)).append('"');
    }
  }

  /**
   * Opens &lt;file&gt;.tmp for writing, with the XML directive and header.
   */
  static PrintWriter open(String sFile) throws IOException
  {
    OiixFileOps.createDirForDest(new File(sFile).getParent());
    PrintWriter pw = new PrintWriter(new OutputStreamWriter(new FileOutputStream(sFile + ".tmp"), "UTF-8"));
    pw.println(OixsXMLOps.createXMLDirective(true));
    pw.println(OixsXMLOps.getStandardHeader());
    return pw;
  }

  /**
   * Closes the writer and puts &lt;file&gt;.tmp in place of the file.
   */
  static void close(PrintWriter pw, String sFile) throws IOException
  {
    pw.close();
    if (pw.checkError())
    {
      throw new IOException("Could not write " + sFile);
    }
    replace(new File(sFile + ".tmp"), sFile);
  }

  /**
   * Puts the written file tmp in place of the file.
   */
  static void replace(File tmp, String sFile) throws IOException
  {
    File dest = new File(sFile);
    if (!tmp.renameTo(dest))
    {
      dest.delete();
      if (!tmp.renameTo(dest))
      {
        throw new IOException("Could not replace " + sFile);
      }
    }
  }

  public void writeHomes() throws IOException
  {
    OiiiInstallInventory inv = m_iac.getInstallInventory();
    String sFile = m_iac.getHomesFileLoc();
    PrintWriter pw = open(sFile);
    pw.println("<INVENTORY>");
    StringBuffer sb = new StringBuffer("<VERSION_INFO");
    attr(sb, "SAVED_WITH", OiicInstVersion.getVersionString());
    pw.println(sb.append("/>"));
    pw.println("<HOME_LIST>");
    Vector vHomes = inv.getAllOUIHomes();
    for (int i = 0; i < vHomes.size(); i++)
    {
      OiiiOracleHomeInfo ohi = (OiiiOracleHomeInfo) vHomes.elementAt(i);
      sb = new StringBuffer("<HOME");
      attr(sb, "NAME", ohi.getName());
      attr(sb, "LOC", ohi.getLocation());
      attr(sb, "TYPE", String.valueOf(ohi.getHomeType()));
      attr(sb, "IDX", String.valueOf(ohi.getIndex()));
      if (ohi.isRemoved())
      {
        attr(sb, "REMOVED", "T");
      }
      if (ohi.isCRSHome())
      {
        attr(sb, "CRS", "true");
      }
      Vector vNodes = ohi.getNodeList();
      if (vNodes == null || vNodes.isEmpty())
      {
        pw.println(sb.append("/>"));
        continue;
      }
      pw.println(sb.append(">"));
      pw.println("   <NODE_LIST>");
      for (int j = 0; j < vNodes.size(); j++)
      {
        sb = new StringBuffer("      <NODE");
        attr(sb, "NAME", (String) vNodes.elementAt(j));
        pw.println(sb.append("/>"));
      }
      pw.println("   </NODE_LIST>");
      pw.println("</HOME>");
    }
    pw.println("</HOME_LIST>");
    pw.println("</INVENTORY>");
    close(pw, sFile);
  }

  private static void idAttrs(StringBuffer sb, OiiiCompInstallID cid)
  {
    attr(sb, "NAME", cid.getName());
    attr(sb, "VER", cid.getVersion().getVerString());
    if (!cid.getReplaceVersion().equals(cid.getVersion()))
    {
      attr(sb, "REP_VER", cid.getReplaceVersion().getVerString());
    }
    if (cid.isNOHComp())
    {
      attr(sb, "NOH", "T");
    }
    if (cid instanceof OiiiPatchInstallID)
    {
      OiiiCompInstallID base = ((OiiiPatchInstallID) cid).getCompInstallID();
      attr(sb, "BASE_NAME", base.getName());
      attr(sb, "BASE_VER", base.getVersion().getVerString());
    }
    else if (cid instanceof OiiiPatchSetInstallID)
    {
      attr(sb, "PSET", "T");
    }
  }

  private static String platList(Vector vPlats)
  {
    if (vPlats == null || vPlats.isEmpty())
    {
      return null;
    }
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < vPlats.size(); i++)
    {
      if (i > 0)
      {
        sb.append(',');
      }
      sb.append(vPlats.elementAt(i));
    }
    return sb.toString();
  }

  private static void writePairs(PrintWriter pw, String sTag, Vector vPairs)
  {
    for (int i = 0; vPairs != null && i < vPairs.size(); i++)
    {
      OiiiCompIdOhPair pair = (OiiiCompIdOhPair) vPairs.elementAt(i);
      StringBuffer sb = new StringBuffer("    <" + sTag);
      idAttrs(sb, pair.getCompID());
      attr(sb, "HOME_IDX", String.valueOf(pair.getOHIndex()));
      attr(sb, "DEP_TYPE", String.valueOf(pair.getDepType()));
      attr(sb, "DEP_GRP", String.valueOf(pair.getDepGroup()));
      pw.println(sb.append("/>"));
    }
  }

  public void writeComps(int nHomeIndex) throws IOException
  {
    OiiiInstallInventory inv = m_iac.getInstallInventory();
    Vector vComps = inv.getAllCompsVect(nHomeIndex);
    String sFile = m_iac.getXMLCompsFileLoc(nHomeIndex);
    PrintWriter pw = open(sFile);
    pw.println("<PRD_LIST HOME_IDX=\"" + nHomeIndex + "\">");
    pw.println("<COMP_LIST>");
    for (int i = 0; i < vComps.size(); i++)
    {
      OiiiInstallCompInvEntry icie = (OiiiInstallCompInvEntry) vComps.elementAt(i);
      OiiiCompInstallID cid = icie.getCompInstallID();
      StringBuffer sb = new StringBuffer("  <COMP");
      attr(sb, "CLASS", (cid instanceof OiiiPatchInstallID) ? "PATCH"
                        : (cid instanceof OiiiPatchSetInstallID) ? "PATCHSET" : "COMP");
      idAttrs(sb, cid);
      attr(sb, "TYPE", String.valueOf(cid.getCompType()));
      attr(sb, "SCOPE", String.valueOf(cid.getHomeScope()));
      attr(sb, "REL", cid.getReleaseLevel());
      attr(sb, "PLAT", platList(cid.getPlatforms()));
      attr(sb, "JAR", icie.getJarName());
      attr(sb, "LOC", icie.getLocation());
      attr(sb, "DISP", icie.getDisplayName());
      attr(sb, "PROD_HOME", icie.getProdHomeLoc());
      if (icie.isTopLevel())
      {
        attr(sb, "TL", "T");
      }
      attr(sb, "SIZE", String.valueOf(icie.getFileSizeInfoEx().getSizeEx()));
      pw.println(sb.append(">"));
      Vector vLangs = icie.getLanguages();
      for (int j = 0; j < vLangs.size(); j++)
      {
        sb = new StringBuffer("    <LANG");
        attr(sb, "ID", String.valueOf(vLangs.elementAt(j)));
        pw.println(sb.append("/>"));
      }
      writePairs(pw, "DEP", icie.getDependees());
      writePairs(pw, "REF", icie.getReferencers());
      if (icie instanceof OiiiInstallPatchSetInvEntry)
      {
        Vector vPatches = ((OiiiInstallPatchSetInvEntry) icie).getPatches();
        for (int j = 0; j < vPatches.size(); j++)
        {
          sb = new StringBuffer("    <PATCH");
          idAttrs(sb, (OiiiCompInstallID) vPatches.elementAt(j));
          pw.println(sb.append("/>"));
        }
      }
      pw.println("  </COMP>");
    }
    pw.println("</COMP_LIST>");
    inv.writeOneoffs(nHomeIndex, pw, false);
    pw.println("</PRD_LIST>");
    close(pw, sFile);
  }

  public void writeLibs(int nHomeIndex) throws IOException
  {
    OiiiLibrariesInfo libsInfo = m_iac.getInstallInventory().getLibsInfo(nHomeIndex);
    String sFile = m_iac.getXMLLibsFileLoc(nHomeIndex);
    PrintWriter pw = open(sFile);
    pw.println("<LIB_LIST>");
    for (int nType = 0; nType < OiiiLibrariesInfo.LIB_TYPES; nType++)
    {
      Vector vLibs = libsInfo.getLibrariesOfType(nType);
      for (int i = 0; i < vLibs.size(); i++)
      {
        OiiiLibInvEntry lie = (OiiiLibInvEntry) vLibs.elementAt(i);
        OiiiLibraryID lid = lie.getLibraryID();
        StringBuffer sb = new StringBuffer("  <LIB");
        attr(sb, "TYPE", String.valueOf(nType));
        attr(sb, "NAME", lid.getName());
        attr(sb, "VER", lid.getVersion().getVerString());
        attr(sb, "MIN_INST_VER", lid.getMinInstallerVersion().getVerString());
        attr(sb, "PLAT", platList(lid.getPlatforms()));
        attr(sb, "LOC", lie.getLocation());
        pw.println(sb.append("/>"));
      }
    }
    pw.println("</LIB_LIST>");
    close(pw, sFile);
  }
}
