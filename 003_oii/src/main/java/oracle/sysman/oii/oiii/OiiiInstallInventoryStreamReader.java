/*
 * Turns inventory XML streams into inventory objects: a list of homes, a home's components and
 * oneoffs, its libraries grouped by type, and the configuration tools of its config file. Each
 * reader first calls parse for the root element, then walks direct child elements with children
 * and child, reading attributes through attr, intAttr, boolAttr and required, which turn a missing
 * mandatory attribute or a malformed number into OiiiInstallInventoryReadException. Every
 * component identity, whether in components, dependencies, oneoffs, libraries or config tools, is
 * built by readID, whose class argument picks a plain, patch or patch set ID. No state is kept
 * between calls.
 */
package oracle.sysman.oii.oiii;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads the XML inventory files (see OiiiInstallXMLWriter for their form) from streams.
 */
public class OiiiInstallInventoryStreamReader
{
  private static Element parse(InputStream is) throws IOException
  {
    try
    {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is);
      return doc.getDocumentElement();
    }
    catch (IOException e)
    {
      // Rethrown unchanged so that the next catch, which takes every Exception, does not wrap a
      // plain I/O failure as a read exception; callers can tell an unreadable stream from bad
      // content.
      throw e;
    }
    catch (Exception e)
    {
      // Parser setup and parse errors, such as malformed XML, become read exceptions that keep the
      // cause, so callers still see an IOException.
      throw new OiiiInstallInventoryReadException(e, e.getMessage());
    }
  }

  /**
   * @return the child elements of el with the tag, in document order
   */
  static Vector children(Element el, String sTag)
  {
    Vector v = new Vector();
    NodeList nl = el.getChildNodes();
    for (int i = 0; i < nl.getLength(); i++)
    {
      Node n = nl.item(i);
      // Only direct children are examined, not deeper descendants; text, whitespace and comment
      // nodes are skipped, and a null tag matches every element.
      if (n.getNodeType() == Node.ELEMENT_NODE && (sTag == null || sTag.equals(n.getNodeName())))
      {
        v.addElement(n);
      }
    }
    return v;
  }

  private static Element child(Element el, String sTag)
  {
    Vector v = children(el, sTag);
    // The first match wins and later siblings with the same tag are ignored; null when there is
    // none.
    return v.isEmpty() ? null : (Element) v.elementAt(0);
  }

  private static String attr(Element el, String sName)
  {
    // A present but empty attribute comes back as "" rather than null, so optional readers treat
    // it as given.
    return el.hasAttribute(sName) ? el.getAttribute(sName) : null;
  }

  private static int intAttr(Element el, String sName, int nDefault) throws OiiiInstallInventoryReadException
  {
    String s = attr(el, sName);
    if (s == null)
    {
      return nDefault;
    }
    try
    {
      // Whitespace is trimmed, so IDX=" 3 " reads as 3; a missing attribute yields nDefault, but a
      // present non-number fails the whole read.
      return Integer.parseInt(s.trim());
    }
    catch (NumberFormatException e)
    {
      throw new OiiiInstallInventoryReadException("Bad " + sName + "=\"" + s + "\" in <" + el.getTagName() + ">");
    }
  }

  private static boolean boolAttr(Element el, String sName)
  {
    String s = attr(el, sName);
    // "T" or "true" in any case is true; anything else, including a missing attribute, "F", "yes"
    // or "1", is false.
    return "T".equalsIgnoreCase(s) || "true".equalsIgnoreCase(s);
  }

  private static String required(Element el, String sName) throws OiiiInstallInventoryReadException
  {
    String s = attr(el, sName);
    if (s == null)
    {
      throw new OiiiInstallInventoryReadException("<" + el.getTagName() + "> without " + sName);
    }
    return s;
  }

  /**
   * Reads a list of homes: INVENTORY/HOME_LIST/HOME elements.
   *
   * @return Vector of OiiiOracleHomeInfo
   */
  public Vector readHomes(InputStream is) throws IOException
  {
    Element root = parse(is);
    Vector vHomes = new Vector();
    // A file without HOME_LIST gives an empty vector, not an error.
    Element homeList = child(root, "HOME_LIST");
    if (homeList == null)
    {
      return vHomes;
    }
    Vector vEls = children(homeList, "HOME");
    for (int i = 0; i < vEls.size(); i++)
    {
      Element el = (Element) vEls.elementAt(i);
      // IDX defaults to -1 when absent so that the check below rejects it; TYPE defaults to 0; LOC
      // and NAME are mandatory.
      OiiiOracleHomeInfo ohi = new OiiiOracleHomeInfo(intAttr(el, "IDX", -1), required(el, "LOC"),
                                                      required(el, "NAME"), intAttr(el, "TYPE", 0));
      // Indexes read here must be 1 or more: a missing IDX (-1) or IDX="0" fails.
      if (ohi.getIndex() < 1)
      {
        throw new OiiiInstallInventoryReadException("<HOME> " + ohi.getName() + " without a valid IDX");
      }
      ohi.setCreatedInThisSession(false);
      ohi.setRemoved(boolAttr(el, "REMOVED"));
      ohi.setCRSHome(boolAttr(el, "CRS"));
      Element nodeList = child(el, "NODE_LIST");
      if (nodeList != null)
      {
        Vector vNodes = children(nodeList, "NODE");
        // Node names keep document order and each NODE needs NAME; without NODE_LIST the node list
        // is left unset.
        String[] nodes = new String[vNodes.size()];
        for (int j = 0; j < nodes.length; j++)
        {
          nodes[j] = required((Element) vNodes.elementAt(j), "NAME");
        }
        ohi.setNodeList(nodes);
      }
      vHomes.addElement(ohi);
    }
    return vHomes;
  }

  private static OiiiCompInstallID readID(Element el, String sClass) throws OiiiInstallInventoryReadException
  {
    String sName = required(el, "NAME");
    OiiiVersion ver = new OiiiVersion(required(el, "VER"));
    String sRepVer = attr(el, "REP_VER");
    // Without REP_VER the representative version is the same object as VER.
    OiiiVersion repVer = (sRepVer == null) ? ver : new OiiiVersion(sRepVer);
    Vector vPlats = new Vector();
    String sPlats = attr(el, "PLAT");
    if (sPlats != null && sPlats.trim().length() > 0)
    {
      // PLAT is a comma separated list of integers, e.g. "1, 2" gives [1, 2] after trimming each
      // piece; an empty piece, as in "1,,2", fails to parse and the read fails.
      String[] a = sPlats.trim().split(",");
      for (int i = 0; i < a.length; i++)
      {
        try
        {
          vPlats.addElement(new Integer(a[i].trim()));
        }
        catch (NumberFormatException e)
        {
          throw new OiiiInstallInventoryReadException("Bad PLAT=\"" + sPlats + "\" of " + sName);
        }
      }
    }
    int nScope = intAttr(el, "SCOPE", 0);
    String sRel = attr(el, "REL");
    boolean bNOH = boolAttr(el, "NOH");
    // For a patch the base component ID comes from BASE_NAME and BASE_VER, shares the patch's
    // platforms, scope, REL and NOH, has no representative version and type 1; missing BASE_
    // attributes fail.
    if ("PATCH".equals(sClass))
    {
      OiiiCompInstallID baseID = new OiiiCompInstallID(required(el, "BASE_NAME"), new OiiiVersion(required(el, "BASE_VER")),
                                                       vPlats, null, 1, nScope, sRel, bNOH);
      return new OiiiPatchInstallID(sName, ver, vPlats, repVer, nScope, sRel, bNOH, baseID);
    }
    if ("PATCHSET".equals(sClass))
    {
      return new OiiiPatchSetInstallID(sName, ver, vPlats, repVer, nScope, sRel, bNOH);
    }
    // Any other class, null included, gives a plain component ID whose TYPE defaults to 1.
    return new OiiiCompInstallID(sName, ver, vPlats, repVer, intAttr(el, "TYPE", 1), nScope, sRel, bNOH);
  }

  private static OiiiCompIdOhPair readPair(Element el) throws OiiiInstallInventoryReadException
  {
    // DEP and REF elements carry no CLASS, so it is inferred: a BASE_NAME attribute means patch,
    // else a true PSET means patch set, else a plain component; HOME_IDX, DEP_TYPE and DEP_GRP
    // default to 0.
    String sClass = attr(el, "BASE_NAME") != null ? "PATCH" : (boolAttr(el, "PSET") ? "PATCHSET" : "COMP");
    OiiiCompIdOhPair pair = new OiiiCompIdOhPair(readID(el, sClass), intAttr(el, "HOME_IDX", 0));
    pair.setDepType(intAttr(el, "DEP_TYPE", 0));
    pair.setDepGroup(intAttr(el, "DEP_GRP", 0));
    return pair;
  }

  /**
   * Reads the components and oneoffs of a home: PRD_LIST/COMP_LIST/COMP and
   * PRD_LIST/ONEOFF_LIST/ONEOFF elements.
   */
  public OiiiInvHomeInfo readComps(InputStream is, int nHomeIndex, int nHomeType, int nPlatform) throws IOException
  {
    Element root = parse(is);
    Vector vComps = new Vector();
    // COMP_LIST and ONEOFF_LIST are looked for directly under the root element; a missing list
    // simply adds no entries.
    Element compList = child(root, "COMP_LIST");
    Vector vEls = (compList == null) ? new Vector() : children(compList, "COMP");
    for (int i = 0; i < vEls.size(); i++)
    {
      Element el = (Element) vEls.elementAt(i);
      String sClass = attr(el, "CLASS");
      OiiiCompInstallID cid = readID(el, sClass);
      OiiiInstallCompInvEntry icie;
      // The entry type follows the ID readID built from CLASS: PATCH gives a patch entry, PATCHSET
      // a patch set entry whose nested PATCH children are read as patch IDs, anything else a plain
      // component entry.
      if (cid instanceof OiiiPatchInstallID)
      {
        icie = new OiiiInstallPatchInvEntry((OiiiPatchInstallID) cid);
      }
      else if (cid instanceof OiiiPatchSetInstallID)
      {
        OiiiInstallPatchSetInvEntry ipsie = new OiiiInstallPatchSetInvEntry((OiiiPatchSetInstallID) cid);
        Vector vPatches = children(el, "PATCH");
        Vector vIDs = new Vector();
        for (int j = 0; j < vPatches.size(); j++)
        {
          vIDs.addElement(readID((Element) vPatches.elementAt(j), "PATCH"));
        }
        ipsie.setPatches(vIDs);
        icie = ipsie;
      }
      else
      {
        icie = new OiiiInstallCompInvEntry(cid);
      }
      // Absent JAR, LOC, DISP and PROD_HOME stay null, and TL is false when absent.
      icie.setCreatedInThisSession(false);
      icie.setJarName(attr(el, "JAR"));
      icie.setLocation(attr(el, "LOC"));
      icie.setDisplayName(attr(el, "DISP"));
      icie.setProdHomeLoc(attr(el, "PROD_HOME"));
      icie.setTopLevel(boolAttr(el, "TL"));
      String sSize = attr(el, "SIZE");
      // Without SIZE the entry keeps its default size of 0.
      if (sSize != null)
      {
        try
        {
          icie.setSize(Long.parseLong(sSize.trim()));
        }
        catch (NumberFormatException e)
        {
          throw new OiiiInstallInventoryReadException("Bad SIZE=\"" + sSize + "\" of " + cid);
        }
      }
      Vector vLangs = children(el, "LANG");
      Vector vLangIds = new Vector();
      for (int j = 0; j < vLangs.size(); j++)
      {
        vLangIds.addElement(required((Element) vLangs.elementAt(j), "ID"));
      }
      // The language list is always set, empty when the element has no LANG children.
      icie.setLanguages(vLangIds);
      Vector vDeps = children(el, "DEP");
      for (int j = 0; j < vDeps.size(); j++)
      {
        icie.addDependee(readPair((Element) vDeps.elementAt(j)));
      }
      Vector vRefs = children(el, "REF");
      for (int j = 0; j < vRefs.size(); j++)
      {
        // addReferencer drops a referencer equal to one already added, so a repeated REF is kept
        // once.
        icie.addReferencer(readPair((Element) vRefs.elementAt(j)));
      }
      vComps.addElement(icie);
    }

    Vector vOneoffs = new Vector();
    Element oneoffList = child(root, "ONEOFF_LIST");
    Vector vOEls = (oneoffList == null) ? new Vector() : children(oneoffList, "ONEOFF");
    for (int i = 0; i < vOEls.size(); i++)
    {
      Element el = (Element) vOEls.elementAt(i);
      Vector vBugs = new Vector();
      Vector vBugEls = children(el, "BUG");
      for (int j = 0; j < vBugEls.size(); j++)
      {
        Element b = (Element) vBugEls.elementAt(j);
        vBugs.addElement(new OiiiBug(required(b, "NUMBER"), attr(b, "DESC")));
      }
      // The files-patched list starts empty and the home index comes from the nHomeIndex argument;
      // a HOME_IDX attribute in the element is not read.
      OiiiInstallOneoffInvEntry ooe = new OiiiInstallOneoffInvEntry(required(el, "REF_ID"), vBugs, new Vector(),
                                                                    boolAttr(el, "ROLLBACK"), nHomeIndex,
                                                                    attr(el, "XML_INV_LOC"));
      String sInstVer = attr(el, "INST_VER");
      if (sInstVer != null)
      {
        ooe.setInstallerVersion(new OiiiVersion(sInstVer));
      }
      Vector vBase = new Vector();
      Vector vBaseEls = children(el, "BASE_COMP");
      for (int j = 0; j < vBaseEls.size(); j++)
      {
        Element b = (Element) vBaseEls.elementAt(j);
        // Base components are read as plain component IDs and paired with this home's index.
        vBase.addElement(new OiiiCompIdOhPair(readID(b, "COMP"), nHomeIndex));
      }
      ooe.setBaseComps(vBase);
      Vector vFiles = new Vector();
      Vector vFileEls = children(el, "INV_FILE");
      for (int j = 0; j < vFileEls.size(); j++)
      {
        Element f = (Element) vFileEls.elementAt(j);
        // CHILD is optional and stays null when absent.
        vFiles.addElement(new OiiiOneoffFile(required(f, "PATH"), attr(f, "CHILD")));
      }
      ooe.setInvFilesList(vFiles);
      vOneoffs.addElement(ooe);
    }
    return new OiiiInvHomeInfo(nHomeIndex, vComps, vOneoffs);
  }

  /**
   * Reads the libraries of a home: LIB_LIST/LIB elements, each with TYPE (0 actions, 1 queries,
   * 2 dialogs), NAME, VER, MIN_INST_VER, PLAT and LOC.
   */
  public OiiiLibrariesInfo readLibs(InputStream is, int nHomeIndex, int nPlatform) throws IOException
  {
    return new OiiiLibrariesInfo(readLibVects(is));
  }

  Vector[] readLibVects(InputStream is) throws IOException
  {
    Element root = parse(is);
    // One vector per library type is allocated up front, so every slot is non-null even when no
    // LIB of that type exists.
    Vector[] libs = new Vector[OiiiLibrariesInfo.LIB_TYPES];
    for (int i = 0; i < libs.length; i++)
    {
      libs[i] = new Vector();
    }
    Vector vEls = children(root, "LIB");
    for (int i = 0; i < vEls.size(); i++)
    {
      Element el = (Element) vEls.elementAt(i);
      int nType = intAttr(el, "TYPE", 0);
      // TYPE defaults to 0 when absent; a value outside the array's range fails the read rather
      // than being skipped.
      if (nType < 0 || nType >= libs.length)
      {
        throw new OiiiInstallInventoryReadException("Bad TYPE=\"" + nType + "\" of library " + attr(el, "NAME"));
      }
      OiiiCompInstallID id = readID(el, "COMP");
      String sMin = attr(el, "MIN_INST_VER");
      // Only the name, version and platforms of the parsed ID are kept; MIN_INST_VER is optional
      // and null when absent.
      OiiiLibraryID lid = new OiiiLibraryID(id.getName(), id.getVersion(), id.getPlatforms(),
                                            (sMin == null) ? null : new OiiiVersion(sMin));
      libs[nType].addElement(new OiiiLibInvEntry(lid, attr(el, "LOC")));
    }
    return libs;
  }

  /**
   * Reads the configuration tools of a home's config file: CONFIG/COMP elements with TOOL
   * children (NAME).
   *
   * @return Vector of OiiiConfigToolID
   */
  Vector readConfigTools(InputStream is) throws IOException
  {
    Element root = parse(is);
    Vector v = new Vector();
    Vector vComps = children(root, "COMP");
    for (int i = 0; i < vComps.size(); i++)
    {
      Element el = (Element) vComps.elementAt(i);
      OiiiCompInstallID cid = readID(el, "COMP");
      Vector vTools = children(el, "TOOL");
      for (int j = 0; j < vTools.size(); j++)
      {
        // Each TOOL yields a config tool ID tied to its enclosing COMP's ID, so a COMP with two
        // TOOL children adds two entries sharing one ID object, and a COMP with none adds nothing.
        v.addElement(new OiiiConfigToolID(required((Element) vTools.elementAt(j), "NAME"), cid));
      }
    }
    return v;
  }
}
