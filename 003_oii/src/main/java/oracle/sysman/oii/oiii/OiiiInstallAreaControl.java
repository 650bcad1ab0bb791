package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import oracle.sysman.oii.oiic.OiicInvSetupWCCE;
import oracle.sysman.oii.oiic.OiicSourceAccess;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * The central inventory as an area: where each file of the inventory is, the inventory object
 * read from it, and saving it. One install area control is current at a time
 * (getInstallAreaControl), set up by initAreaControl.
 *
 * <p>Layout. The central inventory directory holds ContentsXML/inventory.xml (the list of homes),
 * ContentsXML/inventory.ser (the whole inventory, Java-serialized), locks/ and logs/. Each home
 * has an inventory directory, &lt;home&gt;/inventory (for index 0, Independent Products, the
 * central directory itself), holding ContentsXML/comps.xml (components and oneoffs),
 * ContentsXML/libs.xml, ContentsXML/config.xml, ContentsXML/invdetails.properties,
 * ContentsXML/oraclehomeproperties.xml, Scripts/ (install definition jars, stageinv.ser),
 * Clone/ (clone.xml, computeAtCloneVars.txt, executeToolsAtClone.txt), oneoffs/&lt;id&gt;/ and
 * Prereqs/. A home also gets &lt;home&gt;/oraInst.loc pointing back at the central inventory.
 */
public class OiiiInstallAreaControl extends OiiiTargetAreaControl
{
  public static final String HOME_INV_DIR = "inventory";
  public static final String CONTENTS_DIR = "ContentsXML";
  public static final String ORAINST_LOC = "oraInst.loc";
  public static final String PLATFORM_FILE = "install.platform";

  private static OiiiInstallAreaControl s_iac = null;

  private OiiiInstallInventory m_installInv;
  private OiiiFileMapInventory m_fileMapInv = new OiiiFileMapInventory();
  private OiiiInventoryEnvUpdater m_envUpdater;
  private OiiiStageInventory m_sourceStageInv;
  private OiicSourceAccess m_sourceProvider;

  protected OiiiInstallAreaControl(String sInvLoc)
  {
    super(sInvLoc);
  }

  /**
   * Makes the inventory at sInvLoc the current one and reads its list of homes. A directory
   * without an inventory gives an empty one, which the first save creates.
   *
   * @exception IOException if the list of homes cannot be read
   */
  public static void initAreaControl(String sInvLoc) throws IOException, OiitTargetLockNotAvailableException
  {
    OiiiInstallAreaControl iac = new OiiiInstallAreaControl(sInvLoc);
    OiiiInstallInventory inv = new OiiiInstallInventory(iac);
    iac.m_installInv = inv;
    inv.readHomes();
    if (s_iac != null && s_iac != iac)
    {
      s_iac.releaseReaderLock();
      s_iac.releaseWriterLock();
    }
    s_iac = iac;
  }

  public static OiiiInstallAreaControl getInstallAreaControl()
  {
    return s_iac;
  }

  public static OiiiTargetAreaControl getInventoryAreaControl()
  {
    return s_iac;
  }

  public OiiiInstallInventory getInstallInventory()
  {
    return m_installInv;
  }

  public void setInvEnvUpdater(OiiiInventoryEnvUpdater updater)
  {
    m_envUpdater = updater;
  }

  /**
   * @return the stage inventory of the install's source: the one set, else the one the source
   *   stage provider gives, else null
   */
  public OiiiStageInventory getSourceStageInventory()
  {
    if (m_sourceStageInv == null && m_sourceProvider != null)
    {
      m_sourceStageInv = m_sourceProvider.getStageInventory();
    }
    return m_sourceStageInv;
  }

  /**
   * Sets where the stage inventory of the install's source comes from.
   */
  public void setSourceStageProvider(OiicSourceAccess provider)
  {
    m_sourceProvider = provider;
    m_sourceStageInv = null;
  }

  public void setSourceStageInventory(OiiiStageInventory stageInv)
  {
    m_sourceStageInv = stageInv;
  }

  /**
   * Saves the inventory (see OiiiInstallInventory.saveInventory) without copying it to nodes
   * other than those its homes list.
   */
  public void saveInstallInventory() throws IOException, OiifbCancelException
  {
    saveInstallInventory(null);
  }

  /**
   * Saves the inventory; in cluster mode the changed homes' inventories go to the given nodes,
   * or, with null, to each home's own nodes.
   */
  public void saveInstallInventory(String[] nodes) throws IOException, OiifbCancelException
  {
    m_installInv.saveInventory(m_installInv.getVerIndRep(), nodes);
    if (m_envUpdater != null)
    {
      m_envUpdater.updateEnv(m_installInv);
    }
  }

  public OiiiInstallInventoryReader getReaderForOracleHomes()
  {
    return new OiiiInstallXMLReader(this);
  }

  public OiiiInstallInventoryReader getReaderForHome(int nHomeIndex)
  {
    return new OiiiInstallXMLReader(this);
  }

  /**
   * @return the file with the list of homes
   */
  public String getHomesFileLoc()
  {
    return genFileSysLoc(CONTENTS_DIR + "/inventory.xml");
  }

  /**
   * @return the file with the Java-serialized inventory
   */
  public String getSerializedInvFileLoc()
  {
    return genFileSysLoc(CONTENTS_DIR + "/inventory.ser");
  }

  /**
   * @return the inventory directory of a home: the central inventory for index 0, else
   *   &lt;home&gt;/inventory; null for an unknown index
   */
  public String getInventoryLocForHome(int nHomeIndex)
  {
    if (nHomeIndex == 0)
    {
      return getAreaRoot();
    }
    String sLoc = (m_installInv == null) ? null : m_installInv.getHomeLocation(nHomeIndex);
    return (sLoc == null) ? null : getInventoryLocForHome(sLoc);
  }

  private static String getInventoryLocForHome(String sHomeLoc)
  {
    return OiixPathOps.getNativeForm(OiixPathOps.concatPath(sHomeLoc, HOME_INV_DIR));
  }

  private String homeFile(int nHomeIndex, String sRelPath)
  {
    return OiixPathOps.getNativeForm(OiixPathOps.concatPath(getInventoryLocForHome(nHomeIndex), sRelPath));
  }

  public static String getXMLCompsFileLoc(String sHomeLoc)
  {
    return OiixPathOps.getNativeForm(OiixPathOps.concatPath(getInventoryLocForHome(sHomeLoc), CONTENTS_DIR + "/comps.xml"));
  }

  public String getXMLCompsFileLoc(int nHomeIndex)
  {
    return homeFile(nHomeIndex, CONTENTS_DIR + "/comps.xml");
  }

  public String getXMLLibsFileLoc(int nHomeIndex)
  {
    return homeFile(nHomeIndex, CONTENTS_DIR + "/libs.xml");
  }

  public String getXMLConfigFileLoc(int nHomeIndex)
  {
    return homeFile(nHomeIndex, CONTENTS_DIR + "/config.xml");
  }

  /**
   * @return the file that lists the configuration tools of a home's components (the config file)
   */
  public String getXMLConfigToolsLoc(int nHomeIndex)
  {
    return getXMLConfigFileLoc(nHomeIndex);
  }

  public String getInvDetailsFileLoc(int nHomeIndex)
  {
    return homeFile(nHomeIndex, CONTENTS_DIR + "/invdetails.properties");
  }

  public static String getOHPropertiesFileLoc(String sHomeLoc)
  {
    return OiixPathOps.getNativeForm(OiixPathOps.concatPath(getInventoryLocForHome(sHomeLoc),
                                                            CONTENTS_DIR + "/oraclehomeproperties.xml"));
  }

  /**
   * @return the properties file of the home with the index
   */
  public String getOHPropertiesFileLoc(int nHomeIndex)
  {
    return homeFile(nHomeIndex, CONTENTS_DIR + "/oraclehomeproperties.xml");
  }

  public String getScriptsLoc(int nHomeIndex)
  {
    return homeFile(nHomeIndex, "Scripts");
  }

  public String getStageInventoryFileLoc(int nHomeIndex)
  {
    return homeFile(nHomeIndex, "Scripts/stageinv.ser");
  }

  /**
   * @return the first name install&lt;n&gt;.jar, n from nStart on, that is not yet in the home's
   *   Scripts directory
   */
  public String getAvailableInstallJarName(int nHomeIndex, int nStart)
  {
    String sScripts = getScriptsLoc(nHomeIndex);
    int n = nStart;
    while (new File(sScripts, "install" + n + ".jar").exists())
    {
      n++;
    }
    return "install" + n + ".jar";
  }

  public String getCloneFileLoc(int nHomeIndex)
  {
    return homeFile(nHomeIndex, "Clone/clone.xml");
  }

  public String getCloneFileLoc(String sHomeLoc)
  {
    return OiixPathOps.getNativeForm(OiixPathOps.concatPath(getInventoryLocForHome(sHomeLoc), "Clone/clone.xml"));
  }

  public String getComputeAtCloneFileLoc(int nHomeIndex)
  {
    return homeFile(nHomeIndex, "Clone/computeAtCloneVars.txt");
  }

  public String getExecuteToolsAtCloneFileLoc(int nHomeIndex)
  {
    return homeFile(nHomeIndex, "Clone/executeToolsAtClone.txt");
  }

  public String getPrereqsLoc(int nHomeIndex)
  {
    return homeFile(nHomeIndex, "Prereqs");
  }

  /**
   * @return the directory of a oneoff's own inventory files
   */
  public String getXMLOneoffFullLoc(OiiiOneoffInstallID id, int nHomeIndex)
  {
    return homeFile(nHomeIndex, "oneoffs/" + id.getID());
  }

  /**
   * @return the directory, relative to the home's inventory, that holds a library's jar:
   *   Libraries/&lt;actions|queries|dialogs&gt;/&lt;name&gt;/&lt;version&gt;
   */
  public String getXMLLibRelativeLoc(OiiiLibraryID lid, int nLibType, int nHomeIndex)
  {
    String[] types = {"actions", "queries", "dialogs"};
    String sType = (nLibType >= 0 && nLibType < types.length) ? types[nLibType] : String.valueOf(nLibType);
    return "Libraries/" + sType + "/" + lid.getName() + "/" + lid.getVersion().getVerString();
  }

  /**
   * @return the path with a separator at its end, where files about it are written
   */
  public String genLogLoc(String sLoc)
  {
    return OiixPathOps.getNativeForm(OiixPathOps.directorify(sLoc));
  }

  /**
   * Writes the details file of a home: the installer version that saved it.
   */
  public void writeInvDetails(int nHomeIndex) throws IOException
  {
    String sFile = getInvDetailsFileLoc(nHomeIndex);
    OiixFileOps.createDirForDest(OiixPathOps.getParentDir(sFile));
    OutputStream os = new FileOutputStream(sFile);
    try
    {
      OiiiHomeInvDetails.getDefault().getProperties().store(os, "inventory details");
    }
    finally
    {
      os.close();
    }
  }

  /**
   * Deletes the inventory files of a home: its inventory directory and its oraInst.loc. The home
   * directory itself stays.
   */
  public void cleanupHomeDir(OiiiOracleHomeInfo home) throws IOException
  {
    File invDir = new File(getInventoryLocForHome(home.getLocation()));
    if (invDir.exists() && !OiixFileOps.recdelete(invDir))
    {
      throw new IOException("Could not delete " + invDir);
    }
    File ptr = new File(OiixPathOps.concatPath(home.getLocation(), ORAINST_LOC));
    if (ptr.exists() && !ptr.delete())
    {
      throw new IOException("Could not delete " + ptr);
    }
  }

  /**
   * @return true to write each saved home's clone file
   */
  public boolean canSaveCloneXMLInfo()
  {
    return true;
  }

  /**
   * @return true in a deinstall session (oracle.installer.deinstall=true)
   */
  public boolean isDeinstallMode()
  {
    return "true".equalsIgnoreCase(System.getProperty("oracle.installer.deinstall"));
  }

  public OiiiFileMapInventory getFileMapInventory()
  {
    return m_fileMapInv;
  }

  public OiiiFileMapFileEntry getFileMapFileEntry(String sHomeLoc, String sFile)
  {
    return m_fileMapInv.getFileEntry(sHomeLoc, sFile);
  }

  public void loadFiles(String sHomeLoc, String sParentPath)
  {
    m_fileMapInv.loadFile(sHomeLoc, sParentPath, null);
  }

  public void loadFiles(String sHomeLoc, String sParentPath, String sChildFile)
  {
    m_fileMapInv.loadFile(sHomeLoc, sParentPath, sChildFile);
  }

  /**
   * Writes &lt;home&gt;/oraInst.loc naming the current central inventory and its group.
   */
  public static void writeOHInvLoc(String sHomeLoc) throws IOException
  {
    writeOraInstLocFile(sHomeLoc, s_iac.getAreaRoot());
  }

  /**
   * Writes &lt;home&gt;/oraInst.loc with inventory_loc=sInvLoc and, if the pointer file names
   * one, inst_group.
   */
  public static void writeOraInstLocFile(String sHomeLoc, String sInvLoc) throws IOException
  {
    OiicInvSetupWCCE.writePointerFile(OiixPathOps.concatPath(sHomeLoc, ORAINST_LOC), sInvLoc,
                                      new OiipgPropertyLoader().getUnixGroup());
  }

  /**
   * @return true when this machine has no inventory pointer file yet
   */
  public static boolean isCleanMachine()
  {
    return !new File(OiipgPropertyLoader.getUnixPtrFileLoc()).exists();
  }

  /**
   * Writes &lt;dir&gt;/install.platform naming the current platform.
   *
   * @return false if it cannot be written
   */
  public static boolean writePlatformFile(String sDir)
  {
    Properties props = new Properties();
    props.setProperty("PLATFORM_ID", String.valueOf(OiixPlatform.getCurrentPlatform()));
    props.setProperty("PLATFORM_DIR", OiixPlatform.getCurrentPlatformDirectoryName());
    try
    {
      OutputStream os = new FileOutputStream(new File(sDir, PLATFORM_FILE));
      try
      {
        props.store(os, "platform of this directory");
      }
      finally
      {
        os.close();
      }
      return true;
    }
    catch (IOException e)
    {
      return false;
    }
  }

  /**
   * @return true if the directory has no install.platform or its install.platform names the
   *   current platform; false if it belongs to another platform or cannot be read
   */
  public static boolean readPlatformFile(String sDir)
  {
    File f = new File(sDir, PLATFORM_FILE);
    if (!f.exists())
    {
      return true;
    }
    Properties props = new Properties();
    try
    {
      InputStream is = new FileInputStream(f);
      try
      {
        props.load(is);
      }
      finally
      {
        is.close();
      }
    }
    catch (IOException e)
    {
      return false;
    }
    return String.valueOf(OiixPlatform.getCurrentPlatform()).equals(props.getProperty("PLATFORM_ID"));
  }
}
