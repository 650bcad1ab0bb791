/*
 * Loads a stage inventory from a file path, choosing the format by peeking at the first byte. XML
 * goes to readXML, which builds one OiiiStageCompInvEntry per COMP element and stores them all in
 * slot 0 of a new OiiiStageInventory. Anything else is read as a single serialized object, and its
 * ObjectInputStream stays open until disposeLoader. For each XML component, readXML finds the root
 * of its directory (the stage root or another disk), sizes its files through a file loader and
 * loads its resource texts with readResources. Callers construct the loader, call
 * getStageInventory, then call disposeLoader.
 */
package oracle.sysman.oii.oiii;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.sysman.oii.oiio.oiiof.OiiofFileLoader;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoaderFactory;
import oracle.sysman.oii.oiis.OiisDepInfo;
import oracle.sysman.oii.oiis.OiisDepMode;
import oracle.sysman.oii.oiis.OiisDiskLocator;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Loads a stage inventory from a file: a Java-serialized OiiiStageInventory (as a home keeps
 * it), or a stage description in XML (see the README, "File formats"), whose component
 * directories are read from the stage root (a directory or an http URL), or from the disk of the
 * stage a component names.
 */
public class OiiiStageInvLoader
{
  /**
   * The install type name given to each component whose element has no INSTALL_TYPE children.
   */
  public static final String DEFAULT_INSTALL_TYPE = "Complete";

  /**
   * Set only for serialized input and kept open after construction, so disposeLoader has something
   * to close; for XML input it stays null.
   */
  private ObjectInputStream m_ois;
  private OiiiStageInventory m_stageInv;

  public OiiiStageInvLoader(String sFileLoc) throws IOException, ClassNotFoundException
  {
    // The stage root defaults to the description's directory: /stage/Disk1/stage/products.xml
    // gives /stage/Disk1/stage.
    this(sFileLoc, new File(sFileLoc).getAbsoluteFile().getParent());
  }

  /**
   * sStageRoot: where the component directories of an XML description are.
   */
  public OiiiStageInvLoader(String sFileLoc, String sStageRoot) throws IOException, ClassNotFoundException
  {
    InputStream is = new BufferedInputStream(new FileInputStream(sFileLoc));
    // The first byte is peeked and then pushed back by reset, so the XML parser or
    // ObjectInputStream still sees the whole file.
    is.mark(1);
    int c = is.read();
    is.reset();
    // 0xEF is the first byte of a UTF-8 byte order mark; a serialized stream starts with 0xAC, so
    // it falls through to the object branch.
    if (c == '<' || c == 0xEF || Character.isWhitespace((char) c))
    {
      try
      {
        m_stageInv = readXML(is, new File(sFileLoc).getName(), sStageRoot);
      }
      finally
      {
        is.close();
      }
      return;
    }
    // bRead makes the finally close the stream only when reading failed; on success the stream
    // must stay open in m_ois.
    boolean bRead = false;
    try
    {
      m_ois = new ObjectInputStream(is);
      m_stageInv = (OiiiStageInventory) m_ois.readObject();
      bRead = true;
    }
    finally
    {
      if (!bRead)
      {
        is.close();
      }
    }
  }

  public OiiiStageInventory getStageInventory()
  {
    return m_stageInv;
  }

  /**
   * Closes the file.
   */
  public void disposeLoader()
  {
    // A failure on close is ignored, and m_ois is nulled so a second call does nothing.
    try
    {
      if (m_ois != null)
      {
        m_ois.close();
      }
    }
    catch (IOException e)
    {
    }
    m_ois = null;
  }

  private static OiiiStageInventory readXML(InputStream is, String sJarName, String sStageRoot) throws IOException
  {
    Element root;
    try
    {
      // Parser and configuration errors are rethrown as IOException, so callers only handle I/O
      // and class errors.
      root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is).getDocumentElement();
    }
    catch (Exception e)
    {
      throw new IOException("Cannot read the stage description: " + e.getMessage());
    }
    if (!"STAGE".equals(root.getTagName()))
    {
      throw new IOException("Not a stage description: " + root.getTagName());
    }
    // A missing or empty VER gives "2.0", the version each entry's isStageVersionPreX compares
    // against.
    String sStageVer = attr(root, "VER", "2.0");
    OiiiStageInventory stageInv = new OiiiStageInventory();
    // The shiphome properties path is only set for a local stage root; on an http root it stays
    // null.
    if (root.getAttribute("SHIPHOME_PROPERTIES").length() > 0 && !OiiofFileLoaderFactory.isHttpLoc(sStageRoot))
    {
      stageInv.setSHPropLoc(new File(sStageRoot, root.getAttribute("SHIPHOME_PROPERTIES")).getPath());
    }
    // the disk this description is on, for components on other disks of the stage
    OiiiCdLabel disk = new OiiiCdLabel();
    // The label file is read only from a local root where it exists; otherwise the label keeps the
    // values of a new OiiiCdLabel.
    if (!OiiofFileLoaderFactory.isHttpLoc(sStageRoot) && new File(sStageRoot, OiiiCdLabel.LABEL_FILE).isFile())
    {
      disk.readLabelFile(sStageRoot);
    }
    Vector vComps = new Vector();
    Vector vCompElems = OiiiInstallInventoryStreamReader.children(root, "COMP");
    for (int i = 0; i < vCompElems.size(); i++)
    {
      Element ce = (Element) vCompElems.elementAt(i);
      // Missing TYPE means type 1, and missing PLATFORMS gives an empty platform list, which
      // getCompatCompEntry treats as matching any platform.
      OiiiStageCompInvEntry e = new OiiiStageCompInvEntry(compID(ce, "NAME", "VER", attr(ce, "TYPE", "1"), attr(ce, "PLATFORMS", "")));
      String sLoc = attr(ce, "LOC", "");
      // The trailing slash makes sLoc + "files" a path below the component, as in comp/1.0/files;
      // an empty LOC stays empty, so files sits directly under the root.
      if (sLoc.length() > 0 && !sLoc.endsWith("/"))
      {
        sLoc = sLoc + "/";
      }
      e.setLocation(sLoc);
      String sCompRoot = sStageRoot;
      // on a stage of several disks, a component is on the disk of the description unless it
      // names another
      e.setDisk(disk.getNumber());
      // A non-numeric DISK throws NumberFormatException out of the constructor.
      if (ce.getAttribute("DISK").length() > 0)
      {
        e.setDisk(Integer.parseInt(ce.getAttribute("DISK").trim()));
        // Another disk is searched for only when this disk has a label and the numbers differ; a
        // DISK equal to this disk keeps the stage root.
        if (disk.getLabel() != null && e.getDisk() != disk.getNumber())
        {
          try
          {
            sCompRoot = new OiisDiskLocator(null).getDiskLocation(sStageRoot, disk.getLabel(), e.getDisk());
          }
          catch (OiiiDiskNotFoundException dnfe)
          {
            throw new IOException(dnfe.getMessage());
          }
        }
      }
      e.setJarName(sJarName);
      e.setStageVersion(sStageVer);
      // Only "true", in any case, makes the component top level; any other value or none means
      // false.
      e.setTopLevel("true".equalsIgnoreCase(ce.getAttribute("TOPLEVEL")));
      e.setDisplayName(attr(ce, "EXT_NAME", null));
      e.setDescription(ce.getAttribute("DESC"));
      e.setDescResourceId(attr(ce, "DESC_ID", OiiiStageCompInvEntry.DEFAULT_DESC_ID));

      OiisDepInfo depInfo = e.getDepInfo();
      Vector deps = OiiiInstallInventoryStreamReader.children(ce, "DEP");
      for (int j = 0; j < deps.size(); j++)
      {
        depInfo.addDependency(dependency((Element) deps.elementAt(j)));
      }
      Vector types = OiiiInstallInventoryStreamReader.children(ce, "INSTALL_TYPE");
      for (int j = 0; j < types.size(); j++)
      {
        Element te = (Element) types.elementAt(j);
        OiisDepMode mode = new OiisDepMode(te.getAttribute("NAME"));
        Vector tdeps = OiiiInstallInventoryStreamReader.children(te, "DEP");
        for (int k = 0; k < tdeps.size(); k++)
        {
          mode.addDependency(dependency((Element) tdeps.elementAt(k)));
        }
        depInfo.addDepMode(mode);
      }
      if (types.size() == 0)
      {
        // a selected component is installed with an install type: one without any has one
        depInfo.addDepMode(new OiisDepMode(DEFAULT_INSTALL_TYPE));
      }

      OiiofFileLoader loader = null;
      Vector files = OiiiInstallInventoryStreamReader.children(ce, "FILE");
      // The loader is created only when FILE elements exist, so it is never null inside the
      // following loop.
      if (files.size() > 0)
      {
        loader = OiiofFileLoaderFactory.createFileLoader(join(sCompRoot, sLoc + "files"), null);
      }
      for (int j = 0; j < files.size(); j++)
      {
        String sPath = ((Element) files.elementAt(j)).getAttribute("NAME");
        // Each size comes from the loader and is added to the running total that getFilesSize
        // returns.
        e.addFile(sPath, loader.getFileSize(sPath));
      }
      Vector consts = OiiiInstallInventoryStreamReader.children(ce, "CONST");
      for (int j = 0; j < consts.size(); j++)
      {
        Element ke = (Element) consts.elementAt(j);
        // If two CONST elements share a NAME, the later value replaces the earlier.
        e.getConstants().setProperty(ke.getAttribute("NAME"), ke.getAttribute("VALUE"));
      }
      Vector tools = OiiiInstallInventoryStreamReader.children(ce, "CONFIG_TOOL");
      for (int j = 0; j < tools.size(); j++)
      {
        e.getConfigTools().addElement(attributes((Element) tools.elementAt(j)));
      }
      Vector readmes = OiiiInstallInventoryStreamReader.children(ce, "README");
      for (int j = 0; j < readmes.size(); j++)
      {
        e.getReadmes().addElement(attributes((Element) readmes.elementAt(j)));
      }
      Vector sup = OiiiInstallInventoryStreamReader.children(ce, "SUPPRESS_CONFIG_TOOL");
      for (int j = 0; j < sup.size(); j++)
      {
        Element se = (Element) sup.elementAt(j);
        // Suppressed tools and readmes name their component through the COMP and VER attributes,
        // always as type 1 with no platforms.
        e.getConfigToolsToSuppress().addElement(new OiiiConfigToolID(se.getAttribute("NAME"), compID(se, "COMP", "VER", "1", "")));
      }
      sup = OiiiInstallInventoryStreamReader.children(ce, "SUPPRESS_README");
      for (int j = 0; j < sup.size(); j++)
      {
        Element se = (Element) sup.elementAt(j);
        e.getReadmesToSuppress().addElement(new OiiiReadmeID(se.getAttribute("NAME"), compID(se, "COMP", "VER", "1", "")));
      }
      readResources(e, join(sCompRoot, sLoc + "resources"));
      vComps.addElement(e);
    }
    // All entries go into slot 0 at once; setAllCompsVect also drops any lookup index built by
    // optimize.
    stageInv.setAllCompsVect(0, vComps);
    return stageInv;
  }

  /**
   * Reads resources/CompID.properties of the component and its translations CompID_ll[_CC]
   * (those of the default locale from an http stage, which cannot be listed).
   */
  private static void readResources(OiiiStageCompInvEntry e, String sResDir) throws IOException
  {
    Vector names = new Vector();
    // An http directory cannot be listed, so three names are tried for the default locale; for
    // en_US these are CompID.properties, CompID_en.properties and CompID_en_US.properties.
    if (OiiofFileLoaderFactory.isHttpLoc(sResDir))
    {
      Locale l = Locale.getDefault();
      names.addElement("CompID.properties");
      names.addElement("CompID_" + l.getLanguage() + ".properties");
      names.addElement("CompID_" + l.getLanguage() + "_" + l.getCountry() + ".properties");
    }
    else
    {
      // A missing local directory lists as null and yields no names.
      String[] list = new File(sResDir).list();
      for (int i = 0; list != null && i < list.length; i++)
      {
        if (list[i].startsWith("CompID") && list[i].endsWith(".properties"))
          names.addElement(list[i]);
      }
    }
    OiiofFileLoader loader = null;
    for (int i = 0; i < names.size(); i++)
    {
      String sName = (String) names.elementAt(i);
      // The locale key is the text between the prefix and the suffix: CompID_en_US.properties
      // gives "en_US", and CompID.properties gives "", the base texts getResourceBundle falls back
      // to.
      String sLocale = sName.substring("CompID".length(), sName.length() - ".properties".length());
      if (sLocale.startsWith("_"))
        sLocale = sLocale.substring(1);
      try
      {
        // The loader is created lazily inside the try, so a failure to create it is swallowed just
        // like a missing file.
        if (loader == null)
          loader = OiiofFileLoaderFactory.createFileLoader(sResDir, null);
        // Each file is copied into a temporary file before loading, and the finally deletes that
        // copy whether or not loading succeeded.
        File tmp = File.createTempFile("CompID", ".properties");
        try
        {
          loader.getLocalCopyToDest(sName, tmp.getPath());
          InputStream in = new FileInputStream(tmp);
          try
          {
            e.addResources(sLocale, in);
          }
          finally
          {
            in.close();
          }
        }
        finally
        {
          tmp.delete();
        }
      }
      catch (IOException ioe)
      {
        // a component without resource texts, or an http stage without this translation
      }
      catch (Exception ex)
      {
      }
    }
  }

  private static String join(String sRoot, String sRel)
  {
    // Http roots are joined with "/", while local roots use File so the platform separator is
    // applied.
    if (OiiofFileLoaderFactory.isHttpLoc(sRoot))
      return sRoot.endsWith("/") ? sRoot + sRel : sRoot + "/" + sRel;
    return new File(sRoot, sRel).getPath();
  }

  /**
   * PLATFORMS is a comma list of integers with blanks skipped, so "46, 226" gives [46, 226]. Type
   * 4 makes a patch set, and type 2 makes a patch whose base comes from BASE and BASE_VER on the
   * same element. Every ID uses its version as the replace version, with home scope 2 and release
   * level "Production".
   */
  private static OiiiCompInstallID compID(Element el, String sNameAttr, String sVerAttr, String sType, String sPlats)
  {
    Vector plats = new Vector();
    String[] p = sPlats.split(",");
    for (int i = 0; i < p.length; i++)
    {
      if (p[i].trim().length() > 0)
        plats.addElement(Integer.valueOf(p[i].trim()));
    }
    OiiiVersion ver = new OiiiVersion(el.getAttribute(sVerAttr));
    int nType = Integer.parseInt(sType.trim());
    if (nType == 4)
      return new OiiiPatchSetInstallID(el.getAttribute(sNameAttr), ver, plats, ver, 2, "Production", false);
    if (nType == 2)
      return new OiiiPatchInstallID(el.getAttribute(sNameAttr), ver, plats, ver, 2, "Production", false,
          compID(el, "BASE", "BASE_VER", "1", sPlats));
    return new OiiiCompInstallID(el.getAttribute(sNameAttr), ver, plats, ver, nType, 2, "Production", false);
  }

  private static OiisDepInfo.Dependency dependency(Element de)
  {
    // A dependency without VER gets "0".
    return new OiisDepInfo.Dependency(de.getAttribute("NAME"), attr(de, "VER", "0"));
  }

  /**
   * Every attribute is copied under its own name, so consumers read tool and readme settings by
   * attribute name.
   */
  private static Properties attributes(Element el)
  {
    Properties p = new Properties();
    for (int i = 0; i < el.getAttributes().getLength(); i++)
    {
      Node n = el.getAttributes().item(i);
      p.setProperty(n.getNodeName(), n.getNodeValue());
    }
    return p;
  }

  private static String attr(Element el, String sName, String sDefault)
  {
    // DOM returns "" for a missing attribute, so absent and empty attributes both get the default.
    String s = el.getAttribute(sName);
    return (s.length() > 0) ? s : sDefault;
  }
}
