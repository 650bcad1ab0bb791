package oracle.sysman.oii.oiii;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.sysman.oii.oiic.OiicInstVersion;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiiv.OiivVerIndMergeCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixJarModifyException;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;
import oracle.sysman.oix.oixs.OixsXMLOps;
import oracle.sysman.oix.oixs.OixsXMLizable;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNSNode;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

/**
 * This class encapsulates the complete inventory. Inside the inventory, the the Oracle homes and the
 * components belonging to each Oracle home is externalized. This is done through the Vector m_oracleHomes.
 * The Vector m_compOHsList, in turn, is set to contain as many elements as there are Oracle homes in the inventory.
 * The first element in this vector has element corresponding to the Oracle home with index 0 i.e.
 * the Independent Products Home. The successive elements correspond to the various Oracle homes in
 * the inventory. Now, this vector will contain Vectors each of which will hold the components
 * that were installed in the <corresponding> Oracl home. If the vector element corresponding to the Oracle home
 * is null then it could be due to any of the following-
 * <ul>
 *	<li>That the vector is uninitialized</li>
 *	<li>That no components were installed to that home</li>
 *	<li>The components have not been read for that Oracle home</li>
 * </ul>
 * The first two of the above situations have to be handled by a client who knows about this class while
 * the last one can be handled by setting m_bAutoLoad to true. This will ensure that if the components
 * for the Oracle home are not loaded then they will be loaded from the XML file for that Oracle home.
 * Hence, the second and third situations described above can be merged if m_bAutoLoad is set to true.
 * However, when this is done, the only way to find out that an Oracle home is empty as opposed to being
 * unintialized is to check to see if the components list for that Oracle home is still null.
 * The following vectors contain the various Oracle home objects in the inventory.
 *<ul>
 *	<li>m_oracleHomes - Contains the list of Oracle homes currently present in the inventory</li>
 *	<li>m_removedHomes - Contains the list of Oracle homes which were removed during this or previous session</li>
 *	<li>m_vORCAHomes - Contains the list of Oracle reference area homes</li>
 *</ul>
 * The method to use depends on usage.
 * <ul>
 * <li> m_oracleHomes 	 - To get the current list of Oracle homes in the inventory </li>
 * <li> m_removedHomes 	 - To get the list of Oracle homes which were removed</li>
 * <li> m_vORCAHomes     - To get the list of Oracle homes in the Oracle reference area.</li>
 * </ul>
 *
 */
public class OiiiInstallInventory extends OiiiAreaInventory implements Serializable, OiivVerIndMergeCapable {
  /**
   * Must stay unchanged so that inventories serialized earlier still deserialize. Transient fields
   * come back at their defaults, so the highest home index is 0 until the home lists are split
   * again.
   */
  static final long serialVersionUID = -3768606528773232507L;
  private static final boolean s_debug = false;
  private static final int s_debugCategory = 4096;

  private static final String ORAINST_LOC = "oraInst.loc";

  /**
   * Holds the master list of the Oracle homes in the inventory
   */
  private Vector m_oracleHomes = new Vector();

  /**
   * Holds the removed list of the Oracle homes in the inventory
   */
  private Vector m_removedHomes = new Vector();

  /**
   * Holds the ORCA Oracle home list
   */
  private Vector m_vORCAHomes = new Vector();

  /**
   * If true will load components from an Oracle Home if they are not already loaded
   */
  private boolean m_bAutoLoad = true;

  /**
   * Platform for the current inventory
   */
  private int m_nPlatform = OiixPlatform.getCurrentPlatform();

  /**
   * Holds the unrecognized elements under the native OUI section.
   */
  private transient XMLElement m_xmlInvUnknownElement;

  /**
   * Holds the unrecognized elements in the Home list.
   */
  private transient XMLElement m_xmlHLUnknownElement;

  /*
   * Name of toplevel component.
   */
  public static final String INDEPENDENT_PRODUCTS = "Independent Products";

  /**
   * The clone file is both read and written with this charset, so the two sides must keep to it.
   */
  private static final String CS_UTF8 = "UTF-8";

  /*
   * tracks the highest ohIndex used in any oracle home
   */
  private transient int m_nHighestHomeIndex;

  /*
   * cloning specific attrib
   */
  private transient OiiiSessionCloneVars m_oCurSessionCloneVars;

  /**
  * indicates if CRS support should be enabled on the current install session
  */
  private boolean  m_bCRS  = false;

  /**
   * nodes of the home being attached in the current session
   */
  private String[] m_nodeList = null;


  /*
   * Default constructor. Leaves Oracle homes and associated list uninitialized.
   */
  public OiiiInstallInventory() {
  }

  public OiiiInstallInventory(OiiiInstallAreaControl iac) {
    setAreaControl(iac);
  }

  /*
   * This constructor unpacks data into objects.
   * Note, that the component entries are not built.
   */
  public OiiiInstallInventory(OiivVerIndObjectRep viObj) {
    // The superclass state is built first; the homes are then split into active and removed lists
    // and the highest index is set.
    super(viObj);

    // now also add the oracle homes
    Vector oracleHomes = (Vector) viObj.getObjectForName("oracleHomes");
    Vector vHomes = OiivVerIndObjectRep.getVerDepFormOfVect(oracleHomes);
    updateHomeLists(vHomes);
  }

  /*
   * This constructor is intended for building an object where the component entries are not part of the inventory
   * viObj - version independent object, but only has the oracle homes
   * tac - what inventory location the home list is part of.
   *       if null, then the areaControl is not initialized
   */
  public OiiiInstallInventory(OiivVerIndObjectRep viObj, OiiiTargetAreaControl tac) {

    // Here the homes are assigned without splitting, so removed homes stay in the active list and
    // the highest index is not set. A null viObj gives an empty list.
    Vector oracleHomes = new Vector();
    if (viObj != null) {
      oracleHomes = (Vector) viObj.getObjectForName("oracleHomes");
    }
    m_oracleHomes = OiivVerIndObjectRep.getVerDepFormOfVect(oracleHomes);

    setAreaControl(tac);
  }

  /*
   * Constructor to be used when only the Oracle home list is required. Sets the autoload and platform
   * for the inventory.
   */
  public OiiiInstallInventory(boolean bAutoLoad, int nPlatform) {
    m_bAutoLoad = bAutoLoad;
    m_nPlatform = nPlatform;
  }

  // helper function to return a version independent representation of this object
  public OiivVerIndObjectRep getVerIndRep() {
    // first call the super class representation
    OiivVerIndObjectRep retRep = super.getVerIndRep();

    // now deal with the oracleHomes
    // need to create the data that will be serialized out
    Vector viOracleHomes = OiivVerIndObjectRep.getVerIndepFormOfVect(getAllOUIHomes());

    // Removed homes go out together with active ones, so their removed state and indexes are kept;
    // ORCA homes are left out.
    retRep.addNVPair("oracleHomes", viOracleHomes);

    return retRep;
  }

  // helper function to merge the version independent representation into this object
  public OiivVerIndObjectRep mergeVerIndRep(OiivVerIndObjectRep vIndObj) {
    Vector vAllOUIHomes = getAllOUIHomes();

    // perform the deep merge of nested objects which support the OiivVerIndMergeCapable interface
    OiivVerIndObjectRep retRep = super.mergeVerIndRep(vIndObj, vAllOUIHomes);

    // need to get the data representation for the OiiiOracleHomeInfo objects in the OiiiInstallInventory
    // so that merge method can match them up by location.
    Vector oracleHomes = (Vector) retRep.getObjectForName("oracleHomes");
    // Homes are matched by their location when merging.
    OiivVerIndObjectRep.mergeVDVectIntoVIVect(vAllOUIHomes, oracleHomes, "location");
    retRep.setNVPair("oracleHomes", oracleHomes);

    return retRep;
  }

  public void readHomes() throws IOException {
    OiiiInstallAreaControl iac = (OiiiInstallAreaControl) getAreaControl();
    OiiiInstallInventoryReader reader = iac.getReaderForOracleHomes();
    try {
      /*
       * Get all the Oracle home objects
       */
      Vector vHomes = reader.readHomes();
      // The home list is split and home properties are filled in only after a successful read.
      updateHomeLists(vHomes);
      updateOracleHomesProperties();
    }
    catch (OiiiInstallInventoryReadException e) {
      // The inventory read exception is passed on as is; only other I/O failures reach the catch
      // below.
      throw e;
    }
    catch (IOException e) {
      // Any other I/O failure leaves an empty active list. The removed list and the highest index
      // keep their old values.
      m_oracleHomes = new Vector();
      OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                              "S_LOG_INV_READ_HOMELIST_ERROR"));
    }
  }

  /*
   * For each oracle home, retrieves the required properties like oracle base
   * from the oracle home specific properties file.
   */
  private void updateOracleHomesProperties() {
    OiiiInstallAreaControl iac = (OiiiInstallAreaControl) getAreaControl();
    OiiiOracleHomeInfoXMLReader OHInfoReader = OiiiOracleHomeInfoXMLReader.getOHInfoXMLReader();
    String sFileName = "";

    // Only active homes get their properties from the home's properties file.
    int size = m_oracleHomes.size();
    for (int i = 0; i < size; i++) {
      OiiiOracleHomeInfo home = (OiiiOracleHomeInfo) m_oracleHomes.get(i);
      sFileName = OiiiInstallAreaControl.getOHPropertiesFileLoc(home.getLocation());
      OHInfoReader.updateHomeProperties(home, sFileName);
    }
  }

  /*
   * Read in the list of Oracle homes from homes list vector and write each entry
   * to either m_oracleHomes or m_removedHomes depending
   * on whether or not is was 'removed' at deinstall.
   */
  private void updateHomeLists(Vector vHomes) {
    //initialize the 2 properties
    m_oracleHomes.clear();
    // Both lists are rebuilt from vHomes alone, and the counter below restarts at 0. With no homes
    // the first new home gets index 1, since index 0 is Independent Products.
    m_removedHomes.clear();
    //loop through all the oracle homes and track the highest home index
    m_nHighestHomeIndex = 0;
    // Each home goes into exactly one of the two lists, by its removed flag; ORCA homes are not
    // touched here.
    for (int i = 0; i < vHomes.size(); i++) {
      OiiiOracleHomeInfo homeInfo = (OiiiOracleHomeInfo) vHomes.elementAt(i);
      if (homeInfo.isRemoved()) {
        m_removedHomes.addElement(homeInfo);
      }
      else {
        m_oracleHomes.addElement(homeInfo);
      }
      // The highest index is taken over active and removed homes alike, so a new home from addHome
      // does not take an index a removed home still holds. For active homes 1 and 2 and removed
      // home 4 it ends at 4, and the next new home gets 5.
      int nHomeIndex = homeInfo.getIndex();
      if (nHomeIndex > m_nHighestHomeIndex) {
        m_nHighestHomeIndex = nHomeIndex;
      }
    } //end of oracle home list for loop
  }

  /**
   * Saves the Oracle home list and then the inventories of the modified Oracle homes, locally
   * and to the remote cluster nodes.
   *
   * @param Vector that holds the inventory of previous oracle homes
   * @param arr string of nodes to copy the software to
   * @exception IOException thrown if there is an I/O error
   * @exception OiifbCancelException thrown if the user cancels
   */
  public void saveInventory(OiivVerIndObjectRep installInv, String[] nodeList) throws IOException, OiifbCancelException {
    // installInv is the snapshot written to disk. Its home list, not the in-memory one, decides
    // which homes the two save passes below handle.
    Vector                      oracleHomes   = (Vector) installInv.getObjectForName("oracleHomes");
    OiiiInstallInventoryWriter  serializedInvWriter = OiiiInstallSerializedWriter.getWriter(installInv);

    // Both home lists, serialized then XML, are written before any per-home file.
    serializedInvWriter.writeHomes();

    OiiiInstallInventoryWriter xmlInvWriter = OiiiInstallXMLWriter.getWriter();

    xmlInvWriter.writeHomes();

    // Dirty and removed flags are read from the active and removed in-memory homes; ORCA homes are
    // not saved here.
    Vector inMemOracleHomes = getAllOUIHomes();
    Vector dirtyHomesIndexes = new Vector();
    // The flags below are set on the entries of vdOracleHomes, which saveInventoryLocal and
    // saveInventoryRemote then read.
    Vector vdOracleHomes = OiivVerIndObjectRep.getVerDepFormOfVect(oracleHomes);

    //first make sure that all dirty homes and their removed status is set correctly in the global
    // list of homes
    for (int i = 0; i < inMemOracleHomes.size(); i++) {
      OiiiOracleHomeInfo oracleHomeInfo = (OiiiOracleHomeInfo) inMemOracleHomes.elementAt(i);
      if (oracleHomeInfo.isDirty()) {
        int ohIndex = oracleHomeInfo.getIndex();
        dirtyHomesIndexes.addElement(new Integer(ohIndex));
      }
      // A home removed in this session is found in the snapshot by its index and flagged there
      // too, so the local save cleans up its directory instead of writing it. A home missing from
      // the snapshot is skipped.
      if (oracleHomeInfo.isRemovedInThisSession()) {
        Integer oIndex = new Integer(oracleHomeInfo.getIndex());
        int nIdx = OiixVectorOps.vectIndexOf(vdOracleHomes, oIndex);
        if (nIdx != -1) {
          OiiiOracleHomeInfo ohInfo = (OiiiOracleHomeInfo) vdOracleHomes.elementAt(nIdx);
          ohInfo.setRemoved(true);
          ohInfo.setRemovedInThisSession(true);
        }
      }
      //if the isSaveSHPropXML flag is set for a particular home,
      // it correctly updates the 'local' flag.
      if (oracleHomeInfo.getSaveSHPropXML()) {
        Integer oIndex = new Integer(oracleHomeInfo.getIndex());
        int nIdx = OiixVectorOps.vectIndexOf(vdOracleHomes, oIndex);
        if (nIdx != -1) {
          OiiiOracleHomeInfo ohInfo = (OiiiOracleHomeInfo) vdOracleHomes.elementAt(nIdx);
          ohInfo.setSaveSHPropXML(true);
        }
      }
    }

    // The local save runs first, so the remote pass copies inventory directories that have just
    // been written.
    saveInventoryLocal(installInv, vdOracleHomes, dirtyHomesIndexes);

    saveInventoryRemote(nodeList, vdOracleHomes, dirtyHomesIndexes);
  } //end of saveInventory()


  /**
   * Persist to disk on local node
   *
   * @param Vector that holds the inventory of previous oracle homes
   * @exception IOException thrown if there is an I/O error
   * @exception OiifbCancelException thrown if the user cancels
   */
  private void saveInventoryLocal(OiivVerIndObjectRep installInv, Vector vdOracleHomes, Vector dirtyHomesIndexes) throws IOException,
                                                                                                             OiifbCancelException {
    int size = vdOracleHomes.size();
    int index = -1;

    OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();

    //write out the oracle home inventories/component lists to their corresponding XML files.
    //need to write out the independent products inventory first irrespective of whether
    //the dirty flag is set
    OiiiInstallInventoryWriter xmlWriter = OiiiInstallXMLWriter.getWriter();
    OiiiInstallInventoryWriter serializedWriter = OiiiInstallSerializedWriter.getWriter(installInv);

    // The first pass writes serialized component data for dirty homes only, matched by index
    // against dirtyHomesIndexes.
    for (int i = 0; i < size; i++) {
      OiiiOracleHomeInfo ohInfo = (OiiiOracleHomeInfo) vdOracleHomes.elementAt(i);
      index = ohInfo.getIndex();
      if (dirtyHomesIndexes.indexOf(new Integer(index)) != -1) {
        //update the serialized inventory
        serializedWriter.writeComps(index);
      }
    }

    //write out the independent products inventory
    index = 0;
    // Independent Products, index 0, is written on every save, dirty or not, and after all homes.
    serializedWriter.writeComps(index);

    // on this platform, wait for the next clock tick before the XML inventory is written
    if (OiixPlatform.getCurrentPlatform() == 912) {
      synchClock();
    }

    for (int i = 0; i < size; i++) {
      OiiiOracleHomeInfo ohInfo = (OiiiOracleHomeInfo) vdOracleHomes.elementAt(i);
      index = ohInfo.getIndex();
      // Removal wins over the dirty flag: a home both removed in this session and dirty is cleaned
      // up and gets no files written.
      if (ohInfo.isRemovedInThisSession()) {
        // remove any files for the home that can be removed
        try {
          // A cleanup failure is logged and the loop goes on with the next home.
          iac.cleanupHomeDir(ohInfo);
        }
        catch (Exception e) {
          e.printStackTrace();
          String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERR_CLEANUP_HOME",
                                                     new String[] {ohInfo.getLocation(), e.getMessage()});
          OiiolTextLogger.appendText(sMsg);
          // no need to throw this exception further as all further homes can be cleaned up as well.
        }
      }
      else if (dirtyHomesIndexes.indexOf(new Integer(index)) != -1) {
        String sCompsFileLoc = iac.getXMLCompsFileLoc(index);
        // The parent directory of the components file is created before anything for this home is
        // written.
        OiixFileOps.createDirForDest(OiixPathOps.getNativeForm(OiixPathOps.getParentDir(sCompsFileLoc)));
        // Save the Stage Inventory of the Oracle Home.
        try {
          // A stage inventory failure is only logged; the components and libraries below are still
          // written.
          saveHomeStageInventory(index);
        }
        catch (Exception e) {
          e.printStackTrace();
          OiiolTextLogger.appendText(e.getMessage());
          String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_LOG_ERR_SAVE_HOME_STAGE");
          sMsg = java.text.MessageFormat.format(sMsg, ohInfo.getLocation());
          OiiolTextLogger.appendText(sMsg);
        }

        // Unlike the steps around them, the component and library writes are not guarded. An
        // IOException here stops the whole save, and later homes and the XML for index 0 are left
        // unwritten.
        xmlWriter.writeComps(index);

        xmlWriter.writeLibs(index);
        // This catch takes Throwable, so even an Error while saving config info does not stop the
        // later homes.
        try {
          //write out the config information
          saveConfigInfo(index);
        }
        catch (Throwable th) {
          th.printStackTrace();
          OiiolTextLogger.appendText(th.getMessage());

          String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_LOG_ERR_SAVE_CONFIG",
                                                   new Object[] {ohInfo.getLocation()});
          OiiolTextLogger.appendText(sMsg);
        }

        try {
          if (iac.canSaveCloneXMLInfo()) {
            // save the clone info
            saveCloneInfo(index);
          }
        }
        catch (Exception e) {
          // a failure here is only logged, the inventory itself is intact
          e.printStackTrace();
          OiiolTextLogger.appendText(e.getMessage());
          String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_LOG_ERR_SAVE_CLONE_INFO",
                                                     new Object[] {ohInfo.getLocation()});
          OiiolTextLogger.appendText(sMsg);
        }
        //write out the inventory details
        iac.writeInvDetails(index);

        OiiiInstallAreaControl.writeOHInvLoc(ohInfo.getLocation());

        // update the SH Properties XML file, if required
        saveOHPropXML(ohInfo);
      }
    } //end of writing out the inventory

    //write out the independent components as well.
    index = 0;
    // The XML for index 0 is written after every home, as in the serialized pass.
    xmlWriter.writeComps(index);
    xmlWriter.writeLibs(index);
  }


  /**
   * This method updates the SH Properties XML file from the source install stage.
   */
  private void saveOHPropXML(OiiiOracleHomeInfo newHome) throws IOException, OiifbCancelException {
    // Runs only for homes flagged by getSaveSHPropXML. The file from the source stage replaces the
    // home's properties file only when the stage reports a location and that file exists;
    // otherwise nothing is changed.
    if (newHome.getSaveSHPropXML()) {
      String sOHPropFileLoc = newHome.getLocation();
      OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();

      sOHPropFileLoc = OiiiInstallAreaControl.getOHPropertiesFileLoc(sOHPropFileLoc);
      OiiiStageInventory stageInv = iac.getSourceStageInventory();
      if (stageInv != null) {
        String sSHPropTmpLoc = stageInv.getSHPropLoc();
        if (sSHPropTmpLoc != null) {
          File f1 = new File(sOHPropFileLoc);
          File f = new File(sSHPropTmpLoc);
          if (f.exists()) {
            OiixFileOps.copyFile(sSHPropTmpLoc, sOHPropFileLoc, true);
          }
        }
      }
    }
  }

  /**
   * Exports inventory to remote cluster nodes
   *
   * @param Vector that holds the inventory of previous oracle homes
   * @param arr string of nodes to copy the software to
   * @exception IOException thrown if there is an I/O error
   * @exception OiifbCancelException thrown if the user cancels
   */
  private void saveInventoryRemote(String[] nodeList, Vector vdOracleHomes,
                                   Vector dirtyHomesIndexes) throws IOException, OiifbCancelException {
    // If cluster, then need to copy inv to remote nodes

    // First check if we are cluster, if not return
    OiipgDetectCluster detectCluster = OiipgDetectCluster.getDetectCluster();
    boolean bClusterMode = detectCluster.isClusterEnabled();
    if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED) {
      OiiolTextLogger.appendText("*** SaveInventoryRemote:: isClusterMode is :" + bClusterMode);
    }

    // Nothing is copied outside cluster mode or when either list is missing.
    if (!bClusterMode || vdOracleHomes == null || dirtyHomesIndexes == null) {
      return;
    }

    OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
    // Get remote node list (ensures current node name isn't in the list)
    String[] remoteNodeListArr = null;
    // A passed node list is turned into a remote list once here and used for every dirty home.
    if (nodeList != null && nodeList.length > 0) {
      Vector vRemoteNodes = detectCluster.getRemoteNodes(nodeList);
      remoteNodeListArr = OiixVectorOps.vect2StrArr(vRemoteNodes);
      OiiolTextLogger.appendText("*** SaveInventoryRemote:: Nodelist passed:" + nodeList + ";Remote nodes:" + vRemoteNodes);
    }

    int size = vdOracleHomes != null ? vdOracleHomes.size() : 0;
    // go through each home that has been modified, check it's node list
    for (int i = 0; i < size; i++) {
      OiiiOracleHomeInfo ohInfo = (OiiiOracleHomeInfo) vdOracleHomes.elementAt(i);
      int index = ohInfo != null ? ohInfo.getIndex() : -1;
      // Only homes with an index above 0 are copied; Independent Products and null entries are
      // skipped.
      if (index > 0) {
        if (dirtyHomesIndexes.indexOf(new Integer(index)) != -1) {
          // this home has been modified, so its inventory has to be copied to the remote nodes
          if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED) {
            OiiolTextLogger.appendText("*** SaveInventoryRemote:: Homeindex is" + index + " at " + ohInfo.getLocation());
          }

          String[] nodeListArr = nodeList;
          if (nodeList == null || nodeList.length == 0) {
            // Without a passed list each home uses its own recorded nodes. The array is reset
            // first so that one home's nodes are not reused for the next.
            remoteNodeListArr = null;
            // No node list passed in, get node list from home info
            Vector vNodeList = ohInfo.getNodeList();
            if (vNodeList == null || vNodeList.size() <= 0) {
              // This is not a cluster home so nothing to do
              if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED) {
                OiiolTextLogger.appendText("*** SaveInventoryRemote:: This is not a cluster home");
              }
              continue; // Not a cluster home
            }
            nodeListArr = OiixVectorOps.vect2StrArr(vNodeList);
            Vector vRemoteNodes = detectCluster.getRemoteNodes(nodeListArr);
            OiiolTextLogger.appendText("*** SaveInventoryRemote:: There are nodes associated with this home:" + vNodeList +
                                       ";Remote nodes:" + vRemoteNodes);
            remoteNodeListArr = OiixVectorOps.vect2StrArr(vRemoteNodes);
          }
          try {
            // When every node is the local one, the remote list is empty and nothing is copied.
            if (remoteNodeListArr != null && remoteNodeListArr.length > 0) {
              String sNativeHomeInvLoc = OiixPathOps.getNativeForm(OiixPathOps.directorify(iac.getInventoryLocForHome(index)));
              // The full node list, local node included, decides whether the inventory is shared;
              // a shared inventory is only logged.
              if (!Cluster.isShared(sNativeHomeInvLoc, nodeListArr, detectCluster.getLocalNodeName())) {
                // now copy files to nodes.
                OiiolTextLogger.appendText("*** SaveInventoryRemote:: Copying inventory " + iac.getInventoryLocForHome(index) +
                                           " to cluster nodes " + OiixFunctionOps.implodeList(remoteNodeListArr, ","));
                OiipgFileSystem.copyDirsToNodes(remoteNodeListArr, iac.getInventoryLocForHome(index));

                // copy install.platform file and oraInst.loc to remote nodes
                String ohLoc = ohInfo.getLocation();
                String installPlatformLoc = OiixPathOps.concatPath(ohLoc, "install.platform");
                File f1 = new File(installPlatformLoc);
                String oraInstLoc = OiixPathOps.concatPath(ohLoc, "oraInst.loc");
                File f2 = new File(oraInstLoc);

                ClusterCmd clusterCmd = new ClusterCmd();

                // install.platform and oraInst.loc in the home are copied only if they exist.
                if (f1.exists()) {
                  clusterCmd.copyFileToNodes(installPlatformLoc, remoteNodeListArr);
                }

                if (f2.exists()) {
                  clusterCmd.copyFileToNodes(oraInstLoc, remoteNodeListArr);
                }
              }
              else {
                OiiolTextLogger.appendText("*** SaveInventoryRemote:: Inventory " + iac.getInventoryLocForHome(index) +
                                           " is shared by cluster nodes " + OiixFunctionOps.implodeList(remoteNodeListArr, ","));
              }
            }
          }
          catch (Exception se) {
            // A failure for one home is logged and the loop goes on with the next.
            String logMesg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CLUSTER_COPY_ERROR");
            OiiolTextLogger.appendText(logMesg);
            se.printStackTrace();
          }
        }
      }
    } // end for loop
  }




  public void propagateInventoryToNodes(String oracleHome, String[] nodeList) throws OiiiClusterException {
    // A null or empty node list makes this a no-op, as does an empty home list.
    if (nodeList != null && nodeList.length > 0) {
      Vector allHomes = getHomes();
      boolean bMatch = false;
      String homeLoc = null;
      if (allHomes != null && allHomes.size() > 0) {
        for (int i = 0; i < allHomes.size(); i++) {
          OiiiOracleHomeInfo oHome = (OiiiOracleHomeInfo) allHomes.elementAt(i);
          if (oHome != null) {
            homeLoc = oHome.getLocation();
            // Locations are matched without regard to case. When no home matches, the node check
            // is skipped and the copy below still runs.
            if (homeLoc.equalsIgnoreCase(oracleHome)) {
              Vector vNodes = oHome.getNodeList();
              bMatch = doNodeListsMatch(vNodes, nodeList);
              // Every passed node must be among the nodes recorded for the home; a home with no
              // recorded nodes fails this check.
              if (!bMatch) { //throw an exception NodeList does not match
                // what is in Inventory
                String sErr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CLUSTER_INVPROP_NODELIST_MSG");
                throw new OiiiClusterException(sErr);
              }
              break;
            }
          }
        }

        // Get remote node list (ensures current node name isn't in the list)
        OiipgDetectCluster detectCluster = OiipgDetectCluster.getDetectCluster();
        Vector vNodeList = detectCluster.getRemoteNodes(nodeList);
        String[] remoteNodeListArr = OiixVectorOps.vect2StrArr(vNodeList);

        if (remoteNodeListArr != null && remoteNodeListArr.length > 0) {
          System.out.println("The length of remoteNodeListArr is " + remoteNodeListArr.length);
          getInstallAreaControl();

          try {
            String sNativeHomeLoc = OiixPathOps.getNativeForm(OiixPathOps.directorify(oracleHome));
            // The home and the central inventory root are each copied only when they are not
            // shared. Both copies share one try, so a failure in the first skips the second; it is
            // logged and not rethrown.
            if (! Cluster.isShared(sNativeHomeLoc, nodeList, detectCluster.getLocalNodeName()) ) {
              OiipgFileSystem.copyDirsToNodes(remoteNodeListArr, oracleHome);
            }
            String sNativeCentralInvLoc = OiixPathOps.getNativeForm(OiixPathOps.directorify(m_areaControl.getAreaRoot()));
            if (! Cluster.isShared(sNativeCentralInvLoc, nodeList, detectCluster.getLocalNodeName()) ) {
              OiipgFileSystem.copyDirsToNodes(remoteNodeListArr, m_areaControl.getAreaRoot());
            }
          }
          catch (Exception se) {
            String logMesg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CLUSTER_COPY_ERROR");
            OiiolTextLogger.appendText(logMesg);
            se.printStackTrace();
          }

        }
      }
    }
  }

  /*
   * For the entry vector corresponding to the ohIndex, it sets up the references to base entries for
   * all patched entries and also references(patch entries) for all base entries
   */
  protected void setupRefsForVect( int ohIndex) {
    // The entries for ohIndex must already be stored, since they are read back through
    // getAllCompsVect and getCompInvEntry.
    Vector entries = getAllCompsVect(ohIndex);
    int numEntries = entries.size();
    for (int i = 0; i < numEntries; i++) {
      OiiiInstallCompInvEntry icie = (OiiiInstallCompInvEntry) entries.elementAt(i);
      // A patch and its base are linked both ways; a patch whose base is not found keeps no link.
      if (icie instanceof OiiiInstallPatchInvEntry) {
        OiiiInstallPatchInvEntry ipie = (OiiiInstallPatchInvEntry) icie;
        OiiiCompInstallID baseID = ipie.getBaseID();
        OiiiInstallCompInvEntry bcie = (OiiiInstallCompInvEntry) getCompInvEntry(baseID, ohIndex);
        if (bcie != null) {
          ipie.setBaseInvEntry(bcie);
          bcie.setPatchInvEntry(ipie);
        }
      }
      else if (icie instanceof OiiiInstallPatchSetInvEntry) {
        OiiiInstallPatchSetInvEntry ipsie = (OiiiInstallPatchSetInvEntry) icie;
        Vector patches = ipsie.getPatches();
        for (int j = 0; j < patches.size(); j++) {
          OiiiPatchInstallID pid = (OiiiPatchInstallID) patches.elementAt(j);
          // Find the corresponding patch component
          int patchHomeIndex = ohIndex;
          // A patch in a patch set that is not an Oracle home component is looked up in
          // Independent Products, index 0, while the patch set still records ohIndex.
          if (pid.isNOHComp()) {
            patchHomeIndex = 0;
          }
          OiiiInstallPatchInvEntry patchEntry = (OiiiInstallPatchInvEntry) getCompInvEntry(pid, patchHomeIndex);
          if (patchEntry != null) {
            // Set the up refs from Patch->PatchSet
            OiiiPatchSetInstallID psid = (OiiiPatchSetInstallID) ipsie.getCompInstallID();
            patchEntry.setPSetIDOH(psid, ohIndex);
          }
        }
      }
    }
    Vector vOneoffs = getAllOneoffInvEntries(ohIndex);
    if (vOneoffs != null) {
      int iSize = vOneoffs.size();
      for (int k = 0; k < iSize; k++) {
        OiiiInstallOneoffInvEntry ooEntry = (OiiiInstallOneoffInvEntry) vOneoffs.elementAt(k);
        Vector baseComps = ooEntry.getBaseComps();
        int bcSize = baseComps.size();
        for (int j = 0; j < bcSize; j++) {
          OiiiCompIdOhPair oPair = (OiiiCompIdOhPair) baseComps.elementAt(j);
          // Each oneoff's base component pairs are bound to this home first, and a base component
          // found here gets the oneoff added to it.
          oPair.setOHIndex(ohIndex);

          OiiiInstallCompInvEntry bcEntry = (OiiiInstallCompInvEntry) getCompatCompEntry(oPair.getCompID(), ohIndex);
          if (bcEntry != null) {
            bcEntry.addOneoff(ooEntry);
          }
        }
      }
    }
  }


  /**
   * Retrieves the components from the inventory corresponding to a particular home. If the
   * components are not loaded yet and autoload is on, they are read through the reader for
   * the Oracle home and stored for that Oracle home.
   *
   * @param homeIndex The Oracle home index for which to load the components list.
   * @return Vector that contains the components that are associated with the Oracle home.
   *
   * @see OiiiInstallInventoryReader#readComps(int)
   *
   */
  protected Vector getCompOHListElement(int homeIndex) {
    Vector vComps = null;
    // An index beyond the list is treated like a home that is not loaded yet.
    try {
      vComps = super.getCompOHListElement(homeIndex);
    }
    catch (ArrayIndexOutOfBoundsException e) {
      // so it doesn't exist in the list, this is ok
    }
    // With autoload off, null is returned for a home that was never read.
    if (vComps == null && m_bAutoLoad) {
      /*
       * Oops, we don't have the comps loaded.
       * Read them and set them in the Vector
       */
      try {
        // get the reader as this is a OiiiInstallAreaControl
        OiiiInstallAreaControl iac = getInstallAreaControl();
        OiiiInstallInventoryReader reader = iac.getReaderForHome(homeIndex);
        OiiiInvHomeInfo oihi = reader.readComps(homeIndex);
        vComps = oihi.getCompsVect();
        // The home info is stored before the references are set up. setupRefsForVect reaches the
        // oneoffs through getCompOHListInfo, which would start another read for this index if
        // nothing were stored yet.
        setInvHomeInfo(homeIndex, oihi);
        // set up the patch and oneoff references
        setupRefsForVect(homeIndex);

        // Entries are bound to this area control and home index after the references are set up.
        int size = vComps != null ? vComps.size() : 0;
        for (int i = 0; i < size; i++) {
          OiiiInstallCompInvEntry ice = (OiiiInstallCompInvEntry) vComps.elementAt(i);
          ice.setAreaControl(iac);
          ice.setOHIndex(homeIndex);
        }

        //read the config tools info
        OiiiInstallXMLReader.getInstallXMLReader().readConfigTools(homeIndex);

        // correct down level oneoff inv entries and get rid of oneoff files
        correctOneoffInventoryEntries(oihi);
      }
      catch (IOException e) {
        // On a read error the failure is logged and null is returned. Nothing is stored, so the
        // next call tries the read again.
        e.printStackTrace();
        String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_LOG_INV_READ_HOME_ERROR");

        String[] objs = new String[1];
        objs[0] = getHomeLocation(homeIndex);
        sMsg = java.text.MessageFormat.format(sMsg, objs);
        OiiolTextLogger.appendText(sMsg, 0);
      }
    }
    return vComps;
  }

  private void correctOneoffInventoryEntries(OiiiInvHomeInfo oihi) {
    Vector vOneoffs = oihi.getOneoffsVect();
    int size = vOneoffs.size();

    // No oneoffs, nothing to correct.
    if (size == 0) {
      return;
    }

    Vector vOneoffFiles = new Vector(5, 5);
    int nHomeIndex = oihi.getHomeIndex();
    boolean bInstVerSpecified = false;

    for (int i = 0; i < size; i++) {
      OiiiInstallOneoffInvEntry oEntry = (OiiiInstallOneoffInvEntry) vOneoffs.elementAt(i);
      OiiiVersion oVer = oEntry.getInstallerVersion();

      // The scan stops at the first entry that carries an installer version, and the method then
      // returns without loading any file.
      if (oVer != null) {
        bInstVerSpecified = true;
        break;
      }
      // entry with no installer version
      // Look at the invfile list.
      Vector vFiles = oEntry.getInvFilesList();
      int iSize = vFiles.size();
      for (int j = 0; j < iSize; j++) {
        OiiiOneoffFile oFile = (OiiiOneoffFile) vFiles.elementAt(j);
        // Each file is collected once, even when several oneoffs list it.
        if (!vOneoffFiles.contains(oFile)) {
          vOneoffFiles.addElement(oFile);
        }
      }
      // The entry's own file list is emptied; its files are loaded into the file map below.
      oEntry.setInvFilesList(new Vector());
    } // end for

    // Do not correct Oneoff Inventory Entries if installer versions are specified,
    // we already know how to load files from it.
    if (bInstVerSpecified) {
      return;
    }

    size = vOneoffFiles.size();
    OiiiInstallAreaControl iac = getInstallAreaControl();

    for (int i = 0; i < size; i++) {
      OiiiOneoffFile oFile = (OiiiOneoffFile) vOneoffFiles.elementAt(i);
      String sHomeLocation = null;

      // Independent Products uses the inventory location for index 0 as its home path; other homes
      // use their location.
      if (nHomeIndex == 0) {
        sHomeLocation = iac.getInventoryLocForHome(0);
      }
      else {
        sHomeLocation = getHomeLocation(nHomeIndex);
      }

      // Composite files are loaded by parent path and child file, other files by parent path only.
      if (oFile.isCompositeFile()) {
        // load the files into FileMap inventory
        iac.loadFiles(sHomeLocation, oFile.getParentPath(), oFile.getChildFile());
      }
      else {
        iac.loadFiles(sHomeLocation, oFile.getParentPath());
      }
    } // end for

    // mark the home dirty so that the corrected oneoff entries get saved
    OiiiOracleHomeInfo oInfo = getHomeInfo(nHomeIndex);
    // The home is marked dirty so the corrected entries are written at the next save.
    oInfo.setDirty(true);

    // Set the installer version of these oneoff entries to that of the current internal installer
    OiiiVersion instVer = OiicInstVersion.getInstallerVersion();
    // Every oneoff of the home now carries the current installer version and its XML location, so
    // the next load takes the early return above.
    size = vOneoffs.size();
    for (int i = 0; i < size; i++) {
      OiiiInstallOneoffInvEntry oEntry = (OiiiInstallOneoffInvEntry) vOneoffs.elementAt(i);
      oEntry.setInstallerVersion(instVer);
      oEntry.setXmlInventoryLocation( iac.getXMLOneoffFullLoc(oEntry.getID(), nHomeIndex) );
    }
  }

  /*
   * Retrieves the inventory home info for an Oracle Home
   */
  protected OiiiInvHomeInfo getCompOHListInfo(int ohIndex) {
    try {
      OiiiInvHomeInfo oihi = super.getCompOHListInfo(ohIndex);
      // A null means not loaded. The load is triggered through getCompOHListElement and the info
      // read again, which is still null if autoload is off or the read failed.
      if (oihi == null) {
        // not loaded yet, load the entry vector and try again
        getCompOHListElement(ohIndex);
        oihi = super.getCompOHListInfo(ohIndex);
        return oihi;
      }
      return oihi;
    }
    catch (Exception e) {
      // Any exception, a bad index included, gives null.
      return null;
    }
  }

  OiiiStageInventory getHomeStageInventory(int homeIndex) {
    OiiiStageInventory homeStageInventory = null;
    OiiiInvHomeInfo invHomeInfo = getCompOHListInfo(homeIndex);
    if (invHomeInfo != null) {
      homeStageInventory = invHomeInfo.getHomeStageInventory();
    }

    // A stage inventory not in memory is loaded and kept on the home info. A null from the loader
    // is stored as null, so the next call loads again.
    if (homeStageInventory == null) {
      try {
        homeStageInventory = loadHomeStageInventory(homeIndex);
      }
      catch (IOException ioe) {
        ioe.printStackTrace();
      }
      if (invHomeInfo != null) {
        invHomeInfo.setHomeStageInventory(homeStageInventory);
      }
    }

    return homeStageInventory;
  }

  private OiiiStageInventory loadHomeStageInventory(int homeIndex) throws IOException {
    OiiiStageInventory stageInv = null;
    OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();

    String sStageFileLoc = iac.getStageInventoryFileLoc(homeIndex);
    OiiiStageInvLoader stgLdr = null;
    try {
      stgLdr = new OiiiStageInvLoader(sStageFileLoc);
      stageInv = stgLdr.getStageInventory();
    }
    catch (IOException ioe) {
      // A missing or unreadable stage file gives an empty stage inventory, but a
      // ClassNotFoundException gives null.
      stageInv = new OiiiStageInventory();
    }
    catch (ClassNotFoundException ce) {
      stageInv = null;
    }
    catch (Exception e) {
      stageInv = new OiiiStageInventory();
    }
    finally {
      // need to release the file handle in every case
      if (stgLdr != null) {
        stgLdr.disposeLoader();
      }
    }

    return stageInv;
  }

  /*
   * Compares the homes inventory with the home's stage inventory and returns the
   * differences, along with setting the homes current stage inventory. The source
   * Stage inventory is used for any differences. This way such differences can either
   * be later added to the homes stage inventory or ignored altogether.
   *
   * @param homeIndex
   * @param sourceStageInv If not provided, the source stage inventory of the install area control is used
   * @param bThrow Should the method throw an exception ?
   * @return vNewStageIEs StageInvEntries in source inventory  but not in the
   *     homes stage inventory
   */
  private Vector updateHomeStageInventory(int homeIndex, OiiiStageInventory sourceStageInv,
                                          boolean bThrow) throws OiiiStageInvEntryNotFoundException {

    if (sourceStageInv == null) {
      sourceStageInv = getInstallAreaControl().getSourceStageInventory();
    }

    Vector vComps = getCompOHListElement(homeIndex);
    OiiiStageInventory homeStageInv = getHomeStageInventory(homeIndex);

    int nCompsSize = vComps.size();
    Vector vUpdatedStageIEs = new Vector(nCompsSize);
    ArrayList alMissingIIEWithNoSIEs = new ArrayList();
    Vector vNewStageIEs = new Vector(nCompsSize);

    for (int i = 0; i < nCompsSize; i++) {
      OiiiInstallCompInvEntry installIE = (OiiiInstallCompInvEntry) vComps.elementAt(i);
      OiiiCompInstallID cid = installIE.getCompInstallID();

      // The home's own stage entry wins. The source stage fills the gaps, and those entries are
      // also returned so the caller sees what came from the source.
      OiiiStageCompInvEntry stageIE = homeStageInv.getStageCompInvEntry(cid);
      if (stageIE == null) {
        stageIE = sourceStageInv.getStageCompInvEntry(cid);
        // Components with no entry in either inventory are left out of the updated stage and are
        // reported only when bThrow is set.
        if (stageIE == null) {
          alMissingIIEWithNoSIEs.add(installIE);
          continue;
        }
        vNewStageIEs.addElement(stageIE);
      }
      vUpdatedStageIEs.addElement(stageIE);
    }

    // Throw exception for components for which we could not find any stage inv entry
    int nCnt = alMissingIIEWithNoSIEs.size();
    if (nCnt > 0 && bThrow) {
      StringBuffer sMissingComps = new StringBuffer("");
      for (int i = 0; i < nCnt; i++) {
        OiiiInstallCompInvEntry icie = (OiiiInstallCompInvEntry) alMissingIIEWithNoSIEs.get(i);
        sMissingComps.append(icie.getFullDisplayName());
        // Names are joined with a comma and newline, with none after the last, e.g. "A,\nB".
        if (i + 1 < nCnt) { // more elements to be added
          sMissingComps.append(",\n"); // add a comma
        }
      }

      throw new OiiiStageInvEntryNotFoundException(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                                                "S_MISSING_INSTALL_SCRIPTS",
                                                                                new Object[] {sMissingComps.toString()}));
    }

    // The home stage's list at slot 0 is replaced by the entries found, in component order.
    homeStageInv.setAllCompsVect(0, vUpdatedStageIEs);
    return vNewStageIEs;
  }

  /**
   * Saves the specified Home's current Stage Inventory into a file.
   *
   * @param homeIndex
   * @exception IOException thrown if there is an I/O error
   */
  private void saveHomeStageInventory(int homeIndex) throws IOException, OiifbCancelException,
                                                              OiixJarModifyException {
    // The scratch jar directory comes from the oracle.installer.scratchPath system property. With
    // bThrow false the not-found exception is not thrown, hence the empty catch.
    try {
      saveHomeStageInventory(homeIndex,
                             getInstallAreaControl().getSourceStageInventory(),
                             System.getProperty("oracle.installer.scratchPath"),
                             false); // no need to throw any exceptions.
    }
    catch (OiiiStageInvEntryNotFoundException e) {
      // should never have come to here.
    }
  }

  /**
   * Saves the specified Home's current Stage Inventory into a file.
   *
   * @param homeIndex
   * @param oSourceStage
   * @paran sJarLoc
   * @param bThrow
   * @exception IOException thrown if there is an I/O error
   */
  public void saveHomeStageInventory(int homeIndex, OiiiStageInventory oSourceStage,
                                     String sJarLoc,
                                     boolean bThrow) throws IOException, OiifbCancelException,
                                                              OiixJarModifyException, OiiiStageInvEntryNotFoundException {
    // Jars are copied and components pointed at them first, so the cleanup at the end sees the
    // home's jar names.
    updateInstallDefinition(homeIndex, sJarLoc); // copy the install definition jars into the home
    // The clone helper files are copied only when a scratch location is given, and each only if it
    // exists there.
    if (sJarLoc != null) {
      // Copy the computeAtCloneVars.txt file to its location for this home
      String sComputeAtCloneLoc = OiixPathOps.concatPath(sJarLoc, "computeAtCloneVars.txt");
      if (new File(sComputeAtCloneLoc).exists()) {
        String sDest = getInstallAreaControl().getComputeAtCloneFileLoc(homeIndex);
        try {
          OiixFileOps.copyFile(sComputeAtCloneLoc, sDest, true, true, false, "0644", null, null, null, true);
        }
        catch (Exception e) {
          // A copy failure is logged and the save goes on.
          OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                                  "S_COULD_NOT_COPY_FILE",
                                                                  new Object[]{sComputeAtCloneLoc, sDest, e.getMessage()}));
        }
      }

      // Copy the executeToolsAtClone.txt file to its location for this home
      String sExecuteToolsAtCloneLoc = OiixPathOps.concatPath(sJarLoc, "executeToolsAtClone.txt");
      if (new File(sExecuteToolsAtCloneLoc).exists()) {
        String sDest = getInstallAreaControl().getExecuteToolsAtCloneFileLoc(homeIndex);
        try {
          OiixFileOps.copyFile(sExecuteToolsAtCloneLoc, sDest, true, true, false, "0644", null, null, null, true);
        }
        catch (Exception e) {
          OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                                  "S_COULD_NOT_COPY_FILE",
                                                                  new Object[]{sExecuteToolsAtCloneLoc, sDest, e.getMessage()}));
        }
      }
    }
    // The home's stage inventory takes the source's entries of the home's new components, and is
    // saved for the later sessions on the home (add node).
    getHomeStageInventory(homeIndex);
    if (oSourceStage != null || getInstallAreaControl().getSourceStageInventory() != null) {
      updateHomeStageInventory(homeIndex, oSourceStage, bThrow);
      OiiiInstallSerializedWriter.writeObject(getHomeStageInventory(homeIndex),
                                              getInstallAreaControl().getStageInventoryFileLoc(homeIndex));
    }

    // cleanup the jars from the oracle_home that are not needed.
    OiiiInstallAreaControl iac = getInstallAreaControl();
    // Unused jars are removed only in deinstall mode.
    if (iac.isDeinstallMode()) {
      cleanupInstallDefnJars(homeIndex);
    }
  }

  /*
   * Goes through the components of an Oracle home that were created in this session and copies
   * their install definition jars from the scratch directory into the scripts location of the home
   * under an available jar name. The component is then pointed at the new jar name. Each jar is
   * copied only once; the mapping from scratch jar name to home jar name is kept in a hashtable.
   *
   * @param homeIndex The Oracle home's inventory for which to update the components installation
   *   definitions.
   * @param sJarLoc A scratch directory where jars can be temporarily managed
   */
  private void updateInstallDefinition(int homeIndex, String sJarLoc) throws IOException,
                                                                             OiifbCancelException {
    OiiiInstallAreaControl iac = getInstallAreaControl();

    Hashtable htJars = new Hashtable();

    // The search for a free home jar name starts from 1 for every jar.
    int startIndex = 1;
    Vector vCompIEs = getAllCompsVect(homeIndex);
    int nSize = vCompIEs.size();

    for (int i = 0; i < nSize; i++) {
      OiiiCompInvEntry cie = (OiiiCompInvEntry) vCompIEs.elementAt(i);
      // Only components created in this session get a new jar; older ones keep their jar names.
      if (cie.wasCreatedInThisSession()) { // created during this installer session
        String sJarName = cie.getJarName(); // name in inventory
        String sJarHomeName = (String) htJars.get(sJarName); // name in home
        // htJars maps a scratch jar name to its home name, so components sharing a jar get a
        // single copy and the same home name.
        if (sJarHomeName == null) { // new jar, for new component. So update ohome's local staging area
          String sJarTempLoc = sJarLoc; // scratch area
          sJarTempLoc = OiixPathOps.concatPath(sJarTempLoc, sJarName);
          sJarTempLoc = OiixPathOps.getNativeForm(sJarTempLoc);

          sJarHomeName = iac.getAvailableInstallJarName(homeIndex, startIndex);
          String sJarHomeLoc = OiixPathOps.concatPath(iac.getScriptsLoc(homeIndex), sJarHomeName);
          sJarHomeLoc = OiixPathOps.getNativeForm(sJarHomeLoc);
          OiixFileOps.copyFile(sJarTempLoc, sJarHomeLoc, true, true); // copy to home from scratch
          htJars.put(sJarName, sJarHomeName); // remember the home jar name
        }
        cie.setJarName(sJarHomeName);
      }
    }
  }

  private void cleanupInstallDefnJars(int homeIndex) {
    // need to create internal representation from components
    OiiiInstallAreaControl iac = getInstallAreaControl();
    // The internal stage is built from the home's components, whose jar names
    // updateInstallDefinition has already switched, and the cleanup works in the home's scripts
    // location.
    OiiiTargetAreaMap areaMap = new OiiiTargetAreaMap();
    areaMap.setStageLoc(iac.getScriptsLoc(homeIndex));
    areaMap.buildInternalHomeStage(getAllCompsVect(homeIndex));
    areaMap.removeExtraInstallDefnJars(); // This will clean up the extra jars & dirs from .install dir
  }

  /*
   * Retrieves the unknown elements table corresponding to an Oracle Home.
   */
  public Hashtable getCompOHUnknownElementsTable(int ohIndex) {
    return super.getCompOHUnknownElementsTable(ohIndex);
  }

  /*
   * Sets the unknown elements table of an Oracle Home.
   */
  public void setAllCompsUnknownElementsTable(int ohInd, Hashtable tagstable) {
    super.setAllCompsUnknownElementsTable(ohInd, tagstable);
  }

  /*
   * Sets the unknown library elements table of an Oracle Home.
   */
  public void setAllCompsUnknownLibElementsTable(int ohInd, Hashtable tagstable) {
    super.setAllCompsUnknownLibElementsTable(ohInd, tagstable);
  }

  /*
   * Retrieves the unknown library elements table corresponding to an Oracle Home.
   */
  public Hashtable getCompOHUnknownLibElementsTable(int ohIndex) {
    return super.getCompOHUnknownLibElementsTable(ohIndex);
  }


  OiiiLibrariesInfo getLibsInfo(int homeIndex) {
    OiiiLibrariesInfo libsInfo = null;
    OiiiInvHomeInfo oihi = getCompOHListInfo(homeIndex);
    if (oihi != null) {
      libsInfo = oihi.getLibsInfo();
    }
    // Missing libraries info is loaded and stored by loadLibsInfo.
    if (libsInfo == null) {
      libsInfo = loadLibsInfo(homeIndex);
    }
    return libsInfo;
  }

  private OiiiLibrariesInfo loadLibsInfo(int homeIndex) {
    OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
    OiiiInstallInventoryReader reader = iac.getReaderForHome(homeIndex);
    OiiiLibrariesInfo libsInfo = null;
    Vector[] libs = null;
    try {
      libs = reader.readLibs(homeIndex);
      libsInfo = new OiiiLibrariesInfo(libs);
    }
    catch (IOException i) {
      // A read failure stores an empty libraries info, so later calls get the empty one and no new
      // read is tried.
      libsInfo = new OiiiLibrariesInfo();
    }
    // set the libsinfo in the inventory
    setAllCompsLibsInfo(homeIndex, libsInfo);
    return libsInfo;
  }

  public OiiiLibInvEntry getCompatLibInvEntry(OiiiLibraryID lid, int libType, int homeIndex) {
    OiiiLibrariesInfo libsInfo = getLibsInfo(homeIndex);
    Vector vLibs = libsInfo.getLibrariesOfType(libType);
    // Compatibility is judged against the running installer's version.
    OiiiLibInvEntry libEntry = getCompatibleLibEntry(vLibs, lid, OiicInstVersion.getInstallerVersion());
    return libEntry;
  }

  public ArrayList addLibrariesToHome(String sLibLoc, String sHomePath, boolean bRecurse) throws IOException {
    // Only active homes are searched; an unknown location gives an IOException.
    OiiiOracleHomeInfo ohi = getHomeWithLocation(sHomePath);
    if (ohi != null) {
      return addLibrariesToHome(sLibLoc, ohi.getIndex(), bRecurse);
    }

    throw new IOException(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                       "S_INCORRECT_HOME_SPECIFIED_FOR_LIBS",
                                                       new Object[] {sHomePath}));
  }

  public ArrayList addLibrariesToHome(String sLibLoc, int homeIndex, boolean bRecurse) throws IOException {
    OiiiLibraryUpdater oLibUpdater = new OiiiLibraryUpdater(getInstallAreaControl(), homeIndex);
    return oLibUpdater.addLibrariesToInv(new File(sLibLoc), bRecurse);
  }

  public void addLibInvEntry(OiiiLibInvEntry entry, int libType, int homeIndex) {
    OiiiLibrariesInfo libsInfo = getLibsInfo(homeIndex);
    libsInfo.addLibInvEntry(entry, libType);
    // Only Oracle homes are marked dirty; index 0 has no home info to flag.
    if (homeIndex != 0) {
      OiiiOracleHomeInfo ohi = getHomeInfo(homeIndex);
      if (ohi != null) {
        ohi.setDirty(true);
      }
    }
  }

  /**
   * Adds a new Oracle home with an empty name to an inventory. See addHome() for the
   * handling of conflicting homes.
   *
   * @param location The location of the new Oracle home
   * @param iType Home type
   * @exception IOException is thrown if there is an I/O error or a conflicting home exists
   * @return The Oracle home index for the newly added home
   *
   */
  public int addNewHome(String location, int iType) throws IOException {
    // An empty name is passed, so the name check in addHome matches any active home whose name is
    // empty.
    return addHome("", location, iType).getIndex();
  }

  /**
   * Adds a new Oracle home to an inventory. If a non-removed home with the same location or
   * name exists, or a removed home with the same name and another removed home with the same
   * location exist, an exception is thrown. If a removed home with the same name or location
   * exists, it is reused.
   *
   * @param name The name of the new Oracle home
   * @param ohLoc The location of the new Oracle home
   * @param iType Home type
   * @exception IOException is thrown if there is an I/O error
   * @return OiiiOraclHomeInfo for the newly added home.
   *
   */
  public OiiiOracleHomeInfo addHome(String name, String ohLoc,
                                    int iType) throws IOException {

    // Name and location are looked up over active, removed and ORCA homes, so ORCA homes take part
    // in the conflict checks below.
    Vector vAllHomes = getAllHomes();

    OiiiOracleHomeInfo sameLocHome = getHomeWithLocation(ohLoc, vAllHomes);

    if (sameLocHome != null && !sameLocHome.isRemoved()) {
      int iHomeType = sameLocHome.getHomeType();
      String sArgs[] = new String[] {
                          OiiiOracleHomeInfo.getHomeTypeString(iType),
                          ohLoc,
                          OiiiOracleHomeInfo.getHomeTypeString(iHomeType)};

      String sMsg =  OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CONFLICTING_HOME_EXISTS", sArgs);

      System.err.println(sMsg);

      OiiolTextLogger.appendText(sMsg);

      throw new IOException(sMsg);
    }

    // Names are compared without regard to case. addNewHome passes an empty name, so there any
    // active home with an empty name also counts as a conflict.
    OiiiOracleHomeInfo sameNameHome = getHomeWithName(name, vAllHomes);
    if (sameNameHome != null && !sameNameHome.isRemoved()) {
      int iHomeType = sameNameHome.getHomeType();

      String sArgs[] = new String[] {
                          OiiiOracleHomeInfo.getHomeTypeString(0),
                          name,
                          OiiiOracleHomeInfo.getHomeTypeString(iHomeType)};

      String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CONFLICTING_HOME_NAME_EXISTS", sArgs);

      System.err.println(sMsg);

      OiiolTextLogger.appendText(sMsg);

      throw new IOException(sMsg);
    }

    // a removed home with the same name and a different removed home with the same location conflict
    if (sameNameHome != null && sameLocHome != null && sameNameHome != sameLocHome) {
      Object[] args = {name, ohLoc};

      String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                 "S_CONFLICTING_HOMES");

      sMsg = java.text.MessageFormat.format(sMsg, args);
      OiiolTextLogger.appendText(sMsg);

      System.err.println(sMsg);

      throw new IOException(sMsg);
    }


    // Any match that reaches this point is a removed home. The one with the same name wins over
    // the one with the same location. It keeps its old index, and the per-home inventory files are
    // found by index.
    OiiiOracleHomeInfo newHome = sameNameHome != null ? sameNameHome : sameLocHome;

    if (newHome != null) {
      // we have an existing home
      newHome.setName(name);
      newHome.setLocation(ohLoc);
      newHome.setHomeType(iType);
      newHome.setRemoved(false);

      // The reused home leaves the removed list; the add below puts it at the end of the active
      // list.
      m_removedHomes.removeElement(newHome);
    }
    else {
      // A brand new home gets one past the highest index seen, e.g. 5 when the highest known index
      // is 4.
      m_nHighestHomeIndex++;

      newHome = new OiiiOracleHomeInfo(m_nHighestHomeIndex, ohLoc, name, iType); // increment the oracle home count
    }
    m_oracleHomes.addElement(newHome);

    // Try to create the filemapfileinventory for this new oracle home.
    try {
      // A failure to create the file map is only printed; the home stays added and is returned.
      OiiiInstallAreaControl iac = getInstallAreaControl();
      OiiiFileMapInventory ofi = iac.getFileMapInventory();
      if (ofi != null) {
        ofi.createFileMapForHome(ohLoc);
      }
    }
    catch (Exception e) {
      System.err.println("FileMap inventory not created for home:" + ohLoc + " :" + e.getMessage());
    }
    return newHome;
  }


  /**
    * Removes an Oracle home from an inventory. This removes the Oracle home from
    * the list of Oracle homes and it also removes the component list(Vector) that
    * corresponds to the index. However, it does not delete the actual Oracle home
    * inventory.
    *
    * @param homeIndex The Oracle home index that should be removed
    *
    */
  private boolean removeHome(int homeIndex) {
    boolean bRemoved = false;
    // The home is only taken out of the active list, not moved to the removed list. Its components
    // and libraries are dropped even when no home matched.
    for (int i = 0; i < m_oracleHomes.size(); i++) {
      OiiiOracleHomeInfo homeInfo = (OiiiOracleHomeInfo) m_oracleHomes.elementAt(i);
      if (homeInfo.getIndex() == homeIndex) {
        m_oracleHomes.removeElementAt(i);
        bRemoved = true;
        break;
      }
    }
    disposeCompsList(homeIndex);
    disposeLibsInfo(homeIndex);

    return bRemoved;
  }

  /*
   * Same as getHomes().
   */
  public Vector getOracleHomes() {
    return getHomes();
  }


  /**
   * Retrieves the list of valid Oracle homes, i.e. those Oracle homes that have
   * not been removed as yet. This vector would be used in most normal situations.
   * However if any special situations like resurrecting a recently removed Oracle
   * home, the method getRemovedHomes() can be used.
   *
   * @return Vector that contains the exisiting Oracle homes
   * @see getHomes()
   * @see getAllOUIHomes()
   */
  public Vector getHomes() {
    return m_oracleHomes;
  }


  public OiiiOracleHomeInfo getCRSHomeInfo() {
    OiiiOracleHomeInfo oCRSHomeInfo = null;
    int iSize = (m_oracleHomes != null) ? m_oracleHomes.size() : 0;

    // Returns the first active CRS home in list order, or null if there is none.
    for (int i = 0; i < iSize; i++) {
      oCRSHomeInfo = (OiiiOracleHomeInfo) m_oracleHomes.get(i);
      if (oCRSHomeInfo.isCRSHome()) {
        break;
      }
      oCRSHomeInfo = null;
    }

    return oCRSHomeInfo;
  }

  /**
   * Retrieves the list of the removed Oracle homes. This vector will usually be
   * empty unless it has been specifically set.
   *
   * @return Vector that contains the list of removed Oracle homes.
   * @see getAllHomes()
   * @see getAllOUIHomes()
   */
  Vector getRemovedHomes() {
    return m_removedHomes;
  }


  /**
   * Retrieves the combined list of all the valid and removd Oracle homes. This vector would be used
   * to do Oracle home entry look ups and in situations where duplicate Oracle homes have to be resolved.
   *
   * @return Vector that contains both the valid and removed entries.
   * @see getHomes()
   * @see getRemovedHomes()
   */
  Vector getAllOUIHomes() {
    // Active homes come first, then removed ones.
    Vector vAllOUIHomes = OiixVectorOps.concat(m_oracleHomes, m_removedHomes);
    return vAllOUIHomes;
  }




  /**
   * Retrieves the list of all Oracle homes which include the Oracle homes that were installed at any
   * point by the OUI and also those registered in the ORCA Central Inventory.
   *
   * @return Vector that contains the list of all homes that were installed through the system.
   * @see getHomes()
   * @see getRemovedHomes()
   */
  Vector getAllHomes() {
    // ORCA homes follow the OUI homes; duplicate checks that use this list count ORCA names and
    // locations too.
    Vector vAllHomes = OiixVectorOps.concat(getAllOUIHomes(), m_vORCAHomes);
    return vAllHomes;
  }

  /**
   * Retrieves the list of Oracle homes of the specified category. Category can be Database, Applications,
   * Client, Agent, CTF etc.
   *
   * @param iType Home type
   * @return Vector that contains the particular category of Oracle homes requested
   */
  public Vector getHomes(int iType) {
    int nHomeCnt = m_oracleHomes.size();
    Vector vHomes = new Vector(nHomeCnt);
    Object[] aoHomes = new Object[nHomeCnt];

    // Filters over an array copy into a new Vector, so changes to the result do not reach
    // m_oracleHomes.
    m_oracleHomes.copyInto(aoHomes);

    for (int i = 0; i < nHomeCnt; i++) {
      OiiiOracleHomeInfo oHomeInfo = (OiiiOracleHomeInfo) aoHomes[i];
      if (oHomeInfo.getHomeType() == iType) {
        vHomes.addElement(oHomeInfo);
      }
    }

    return vHomes;
  }

  /*
   * Replaces the list of valid Oracle homes.
   */
  void setHomes(Vector homes) {
    // The vector is stored as passed, without splitting out removed homes or updating the highest
    // index.
    m_oracleHomes = homes;
  }

  /*
   * Same as getHomeLocation(int).
   */

  public String getOracleHomeLocation(int nOhIndex) {
    return getHomeLocation(nOhIndex);
  }

  /**
   * Retrieves the location of the Oracle home with the specified index. If the
   * home cannot be found in the collection of valid homes, then the list
   * of removed homes is checked. If removed homes have has to be
   * retrieved then use the method getRemovedHomes() instead of this with the
   * appropriate index.
   *
   * @param nOhIndex The index of the requested Oracle home
   * @return The location of the requested Oracle home
   *
   * @see #getRemovedHomes()
   */
  public String getHomeLocation(int nOhIndex) {
    int nIndex = -1;
    Integer oHomeIndex = new Integer(nOhIndex);

    // try to get the Oracle home info from the list
    // of homes
    nIndex = OiixVectorOps.vectIndexOf(m_oracleHomes, oHomeIndex);

    if (nIndex != -1) {
      OiiiOracleHomeInfo ohinfo = (OiiiOracleHomeInfo) m_oracleHomes.elementAt(nIndex);
      return ohinfo.getLocation();
    }
    // Try to get from the removed homes list
    nIndex = OiixVectorOps.vectIndexOf(m_removedHomes, oHomeIndex);

    // Removed homes are searched second. ORCA homes are not searched, so their indexes give null.
    if (nIndex != -1) {
      OiiiOracleHomeInfo ohinfo = (OiiiOracleHomeInfo) m_removedHomes.elementAt(nIndex);
      return ohinfo.getLocation();
    }
    return null;
  }

  /**
   * Retrieves the home information for an Oracle home with the specified index. If it cannot be found then NULL is returned.
   *
   * @param homeIndex The Oracle home index for the requested Oracle home information
   * @return The Oracle home information object for the requested Oracle home
   */

  public OiiiOracleHomeInfo getHomeInfo(int homeIndex) {
    // Only active homes are searched; a removed home gives null.
    return getHomeInfo(homeIndex, m_oracleHomes);
  }

public OiiiOracleHomeInfo getHomeInfo(int homeIndex, Vector vHomes) {
    OiiiOracleHomeInfo homeInfo = null;
    for (int i = 0; i < vHomes.size(); i++) {
      homeInfo = (OiiiOracleHomeInfo) vHomes.elementAt(i);
      if (homeInfo.getIndex() == homeIndex) {
        return homeInfo;
      }
    }
    return null;
  }


  /**
   * An accessor to fetch an installable component inventory entry when the exact
   * ID is provided. If nothing is found then null is returned. For the Oracle home
   * index = homeIndex, does the following.  First it retrieves the vector corresponding
   * to the Oracle home, i.e. the component list for that Oracel home. Then it looks
   * for an element that matches the id specified.
   *
   * @param id A component ID describing the entry requested.
   * @return The Installed component inventory entry matching the ID if it exists null
   *   otherwise
   *
   * @see OiiiCompInstallID
   * @see OiiiInstallCompInvEntry
   */
  public OiiiInstallCompInvEntry getInstallCompInvEntry(OiiiCompInstallID cid, int ohIndex) {
    return (OiiiInstallCompInvEntry) getCompInvEntry(cid, ohIndex);
  }

  /**
   * An accessor to fetch an installable component inventory entry when the exact
   * ID of a component in the Independent Products section is provided. If nothing
   * is found then null is returned. The serched for component is expected to be
   * in the Independent Products Section. Hence we do the following. First it
   * retrieves the vector corresponding to the Independent Products, i.e. the
   * component list for the Indepdendent Products. Then it looks for an element
   * that matches the id specified.
   *
   * @param id A component ID describing the entry requested.
   * @return The Installed component inventory entry matching the ID if it exists null
   *   otherwise
   *
   * @see OiiiCompInstallID
   * @see OiiiInstallCompInvEntry
   */
  public OiiiInstallCompInvEntry getInstallCompInvEntry(OiiiCompInstallID cid) {
    // Index 0 is Independent Products.
    return this.getInstallCompInvEntry(cid, 0);
  }

  public void setModifiedHomesDirty(OiiiInstallCompInvEntry icie, int deinstOhIndex) {
    OiiiCompInstallID deinstallID = icie.getCompInstallID();
    int nCompHomeIndex = -1;

    // The home the component is deinstalled from is marked dirty when it is still active.
    nCompHomeIndex = OiixVectorOps.vectIndexOf(m_oracleHomes, new Integer(deinstOhIndex));
    if (nCompHomeIndex != -1) {
      OiiiOracleHomeInfo ohi = (OiiiOracleHomeInfo) m_oracleHomes.elementAt(nCompHomeIndex);
      ohi.setDirty(true);
    }

    // Homes of referencers and dependees are marked dirty only for components that do not belong
    // to an Oracle home, and only when those homes are active.
    if (!deinstallID.isOracleHomeComp()) {
      Vector referencers = icie.getReferencers();
      Vector dependees = icie.getDependees();
      // loop through and get a list of all the referencing inventory components
      Vector[] vDirtyComps = {referencers, dependees};
      for (int j = 0; j < vDirtyComps.length; j++) {
        Vector vList = vDirtyComps[j];
        for (int i = 0; i < vList.size(); i++) {
          OiiiCompIdOhPair refIdOh = (OiiiCompIdOhPair) vList.elementAt(i);
          int ohIndex = refIdOh.getOHIndex();
          if (ohIndex != deinstOhIndex) {
            int idx = OiixVectorOps.vectIndexOf(m_oracleHomes, new Integer(ohIndex));
            if (idx != -1) {
              OiiiOracleHomeInfo ohi = (OiiiOracleHomeInfo) m_oracleHomes.elementAt(idx);
              ohi.setDirty(true);
            }
          }
        }
      }
    }
  }


  /*
   * This method initializes the size of the m_compOHsList Vector and removes all
   * elements in it thus setting the stage for doing a partial read of the inventory.
   * However it should be noted that the correct size must be set. This method can be
   * used if only partial information about an inventory needs to be read.
   */
  public void initPartialLoad(int nOhSize) {
    Vector compOHsList = getCompOHsList();
    compOHsList.removeAllElements();
    // One slot more than the home count, since slot 0 is Independent Products. nOhSize 3 gives
    // slots 0 to 3, all null, so each home loads on first access.
    compOHsList.setSize(nOhSize + 1);
  }

  /**
   * Retrieves the platform associated with the installation
   *
   * @return An integer specifying the platform
   *
   * @see OiixPlatform
   */
  public int getPlatform() {
    return m_nPlatform;
  }

  /**
   * Reloads the contents of this installation inventory object from disk from the current inventory
   * location specified.  The existing data is replaced by what is present on disk.
   */
  public void reload() {
      OiiiInstallAreaControl iac = getInstallAreaControl();
      this.dispose();

      OiiiInstallInventoryReader reader = iac.getReaderForOracleHomes();

      // Unlike readHomes, the list read here is assigned as is: removed homes stay in the active
      // list, the removed list is not refreshed here, and the highest index is not recomputed.
      try {
          //get all the Oracle home objects
          m_oracleHomes = reader.readHomes();
      }
      catch(IOException e) {
          m_oracleHomes = new Vector();

          e.printStackTrace();

          OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_LOG_INV_READ_HOMELIST_ERROR"));
      }
  }

  /**
   * Log any inventory changes to the log file. The level of logging is Minimal, i.e.
   * OiiolTextLogger.LOG_BASIC
   *
   */
  public void logInvToLogFile() {
    StringBuffer tmpBuff = new StringBuffer();
    String logStr = OiiolTextLogger.getLogLevelStr(OiiolTextLogger.LOG_BASIC);


    tmpBuff.append(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_TL_CUR_INV"));

    // Independent Products components are listed whenever they are loaded; among homes only dirty
    // ones list components, and the others are reported as unchanged.
    Vector indProds = getAllCompsVect(0);
    if (indProds != null) {
      tmpBuff.append(logStr + OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_TL_IND_PRODS"));

      for (int j = 0; j < indProds.size(); j++) {
        OiiiCompInvEntry currComp = (OiiiCompInvEntry) indProds.elementAt(j);
        tmpBuff.append(logStr + "\t\t" + currComp.getFullDisplayName());
      }
    }

    Vector OHs = getHomes();
    for (int i = 0; i < OHs.size(); i++) {
      OiiiOracleHomeInfo currOH = (OiiiOracleHomeInfo) OHs.elementAt(i);
      String displayName = currOH.getName();
      // A blank name falls back to the home's location.
      if (displayName == null || displayName.trim().length() == 0) {
        displayName = currOH.getLocation();
      }

      tmpBuff.append(logStr + "\t" + OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_TL_OHOME") +
                     displayName);

      if (!currOH.isDirty()) {
        tmpBuff.append(logStr + "\t\t" +
                       OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_TL_OH_NOT_CHANGED"));
      }
      else {
        int ohIndex = currOH.getIndex();
        Vector comps = getAllCompsVect(ohIndex);

        if (comps != null) {
          for (int j = 0; j < comps.size(); j++) {
            OiiiCompInvEntry currComp = (OiiiCompInvEntry) comps.elementAt(j);
            tmpBuff.append(logStr + "\t\t" + currComp.getFullDisplayName());
          }
        }

        //denote the oneoff patches
        try {
          Vector vOneoffs = getAllOneoffInvEntries(ohIndex);

          if (vOneoffs != null && vOneoffs.size() > 0) {
            for (int k = 0; k < vOneoffs.size(); k++) {
              OiiiInstallOneoffInvEntry oOneoff = (OiiiInstallOneoffInvEntry) vOneoffs.elementAt(k);
              tmpBuff.append(logStr + "\t\t" + oOneoff.getDisplayString());
            }
          }
        }
        catch (Exception oe) {
          //This should never happen
        }
      }
    }

    tmpBuff.append(OiiolTextLogger.NEW_LINE);
    OiiolTextLogger.appendText( new String(tmpBuff), OiiolTextLogger.LOG_BASIC);
  }

  /**
   * Method to attach a home. It adds a home into the inventory and updates the component dependencies.
   *
   * @depIdxs The list of Oracle homes that the newly attached Oracle home depends on and which are
   * initially missing.
   */
  public void attachHome(String sName, String sLoc, int homeType, int[] depIdxs) throws
      OiiiMissingDependeeException,
      IOException {
    attachHome(sName, sLoc, homeType, depIdxs, null, false);
  }

  public void attachHome(String sName, String sLoc, int homeType, int[] depIdxs, String[] nodeList, boolean mbCRS) throws
      OiiiMissingDependeeException,
      IOException {

    // The name is checked before anything in the inventory is changed.
    if (!OiiiInventoryHelper.isValidHomeName(sName)) {
      String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
	                                             "S_ERR_BAD_HOME_NAME");
      String sHomeType = OiiiOracleHomeInfo.getHomeTypeString(0);

      sMsg = java.text.MessageFormat.format(sMsg, sHomeType);
      throw new IOException(sMsg);
    }
    // The CRS flag and node list are kept on the inventory as well as on the new home.
    m_bCRS = mbCRS;
    m_nodeList = nodeList;
    OiiiOracleHomeInfo homeInfo = addHome(sName, sLoc, homeType);
    homeInfo.setDirty(true);
    if (m_nodeList != null && m_nodeList.length > 0) {
      homeInfo.setNodeList(m_nodeList);
    }
    homeInfo.setCRSHome(m_bCRS);
    int homeIndex = homeInfo.getIndex();

    //drop any component list held for this home index so it is read again
    disposeCompsList(homeIndex);

    // The slot was cleared just above, so the components for this index are read again here.
    Vector vComps = getAllCompsVect(homeIndex);

    // The attached home is searched first, then the given homes in order. For home 5 and depIdxs
    // {2, 3} the search order is {5, 2, 3}. depIdxs must not be null.
    int[] fullDepIdxs = new int[depIdxs.length + 1];
    fullDepIdxs[0] = homeIndex;
    System.arraycopy(depIdxs, 0, fullDepIdxs, 1, depIdxs.length);

    try {
      for (int i = 0; i < vComps.size(); i++) {
        OiiiInstallCompInvEntry invEntry = (OiiiInstallCompInvEntry) vComps.elementAt(i);
        updateCompDependencies(invEntry, homeIndex, fullDepIdxs);
      }
    }
    catch (OiiiMissingDependeeException e) {
      // On a missing dependee the home leaves the active list. The component lists of the dependee
      // homes and of Independent Products are then dropped, which discards referencers added
      // before the failure; they are read again on next access.
      removeHome(homeIndex);

      //reset the comps list of the dependee homes
      for (int i = 0; i < depIdxs.length; i++) {
        disposeCompsList(depIdxs[i]);
      }

      // reset the inventory back and exit
      disposeCompsList(0);

      String sMsg =
          OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                       "S_ORACLE_HOME_NOT_ATTACHED_DEPENDENCY_MISSING_ERROR");

      sMsg = java.text.MessageFormat.format(sMsg, sName);

      System.err.println(sMsg);
      OiiolTextLogger.appendText(sMsg);

      throw e;
    }
  }

  private void updateCompDependencies(OiiiInstallCompInvEntry invEntry, int homeIndex,
                                      int[] depIdxs) throws OiiiMissingDependeeException {
    OiiiCompInstallID cid = invEntry.getCompInstallID();
    OiiiInstallCompInvEntry depInvEntry = null;

    // get the component's dependees.
    Vector vDependees = invEntry.getDependees();

    for (int i = 0; i < vDependees.size(); i++) {
      OiiiCompIdOhPair depIdOh = (OiiiCompIdOhPair) vDependees.elementAt(i);
      OiiiCompInstallID depcid = depIdOh.getCompID();

      depInvEntry = null;
      int j = 0;
      // The first home in depIdxs holding a compatible component wins.
      while (j < depIdxs.length) {
        // look up compatible dependencies
        depInvEntry = (OiiiInstallCompInvEntry) getCompatCompEntry(depcid, depIdxs[j]);
        if (depInvEntry != null) {
          // add the reference of the comp to the current inv entry of this comp
          OiiiCompIdOhPair refIdOh = new OiiiCompIdOhPair(cid, homeIndex);
          // also update the referencers dep type and group
          refIdOh.setDepType(depIdOh.getDepType());
          refIdOh.setDepGroup(depIdOh.getDepGroup());
          depInvEntry.addReferencer(refIdOh);

          // A dependee that is not an Oracle home component is recorded under index 0, and no home
          // is marked dirty for it. Otherwise the pair takes the matched home's index, and that
          // home is marked dirty so its new referencer is saved.
          if (depcid.isNOHComp()) { // is independent components
            depIdOh.setOHIndex(0);
          }
          else {
            depIdOh.setOHIndex(depIdxs[j]);

            OiiiOracleHomeInfo homeInfo = getHomeInfo(depIdxs[j]);
            homeInfo.setDirty(true);
          }
          break;
        }
        j++;
      }
      // One unmatched dependee stops the whole attach.
      if (depInvEntry == null) {
        // compatible dependee cannot be found.
        throw new OiiiMissingDependeeException(invEntry, depIdOh);
      }
      // go to the next dependee
    }

    // we need to update the list of referencers
    Vector vReferencers = invEntry.getReferencers();
    // Referencers are rebuilt: only those found in this home stay, with their index set to it, and
    // the rest are dropped.
    Vector vNewReferencers = new Vector(vReferencers.size());

    // clear the old list and update referencers with current home index
    invEntry.setReferencers(vNewReferencers);
    for (int i = 0; i < vReferencers.size(); i++) {
      OiiiCompIdOhPair refIdOh = (OiiiCompIdOhPair) vReferencers.elementAt(i);
      OiiiCompInstallID refcid = refIdOh.getCompID();

      OiiiInstallCompInvEntry refInvEntry = (OiiiInstallCompInvEntry) getCompInvEntry(refcid, homeIndex);
      if (refInvEntry != null) {
        refIdOh.setOHIndex(homeIndex);
        invEntry.addReferencer(refIdOh);
      }
    }
  }

  /**
  * A method to support the rename Oracle home functionality through the Installer GUI. Can be used
  * if a new Oracle name has to be given to an exisiting Oracle home. Note: It will not rename the
  * actual path, but only the Oracle home name.
  *
  * @param homeInfo The Oracle home to rename
  * @param sNewName The requested new name for the Oracle home
  * @exception OiiiInventoryUpdateException is thrown if the name is not valid or if a non-removed
  * 	Oracle home already exists in this inventory with the same name
  */
  public void renameHome(OiiiOracleHomeInfo homeInfo, String sNewName) throws OiiiInventoryUpdateException {
    if (!OiiiInventoryHelper.isValidHomeName(sNewName)) {
      String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
	                                               "S_ERR_BAD_HOME_NAME");
      String sHomeType = OiiiOracleHomeInfo.getHomeTypeString(homeInfo.getHomeType());

      sMsg = java.text.MessageFormat.format(sMsg, sHomeType);
      throw new OiiiInventoryUpdateException(sMsg);
    }

    //check to see if a home with the same name exists
    OiiiOracleHomeInfo sameNameHome = getHomeWithName(sNewName, getAllHomes());

    // Names of all homes, ORCA homes included, are checked without regard to case, so renaming an
    // active home to its own name also fails.
    if (sameNameHome != null) {
      if (!sameNameHome.isRemoved()) {
        Object[] args = {OiiiOracleHomeInfo.getHomeTypeString(0),
                        sNewName,
                        OiiiOracleHomeInfo.getHomeTypeString(sameNameHome.getHomeType())};

        throw new OiiiInventoryUpdateException(
	                        OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                     "S_CONFLICTING_HOME_NAME_EXISTS",
                                                     args));
      }
      else {
        // the home being renamed to, already exists but it is a removed home.
        String sNewRemovedName = generateRemovedHomeName(sNewName);
        // A removed home holding the wanted name is first renamed to a free REMOVED_ name, so
        // names stay unique.
        sameNameHome.renameTo(sNewRemovedName);
      }
    }
    homeInfo.renameTo(sNewName);
  }

  /**
   * A method to support the move an Oracle home functionality through the Installer GUI. Can be used if
   * a new Oracle home location has be to given to an existing Oracle home. This just changes the location
   * of the Oracle home.
   *
   * @param homeInfo The Oracle home to move
   * @param sNewLocation The new location of the Oracle home
   * @exception OiiiInventoryUpdateException is thrown if a home already exists at the new location.
   */
  public void moveHome(OiiiOracleHomeInfo homeInfo, String sNewLocation) throws OiiiInventoryUpdateException {
    // Any home at the new location counts, removed and ORCA homes too; only the message differs
    // for removed homes. Moving a home to its own location also fails.
    OiiiOracleHomeInfo sameLocHome = getHomeWithLocation(sNewLocation, getAllHomes());

    if (sameLocHome != null) {
      String sMsg = null;
      String sSourceHomeType = OiiiOracleHomeInfo.getHomeTypeString(homeInfo.getHomeType());
      String sDestHomeType = OiiiOracleHomeInfo.getHomeTypeString(sameLocHome.getHomeType());
      String[] sArgs = {sSourceHomeType,
                      sNewLocation,
                      sDestHomeType};


      if (sameLocHome.isRemoved()) {
        sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                            "S_CONFLICTING_REMOVED_HOME_EXISTS", sArgs);
      }
      else {
        sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                            "S_CONFLICTING_HOME_EXISTS", sArgs);
      }
      throw new OiiiInventoryUpdateException(sMsg);
    }
    homeInfo.moveTo(sNewLocation);
  }

  /**
   * A method which is used to detach an Oracle home through the Installer GUI.
   * Can be used if an Oracle home and all its components have to be removed from
   * the Installer view of the home and components list. It does this by setting
   * the removed flag for the Oracle home so that it will not be written out the
   * next time the inventory is saved. Also, it kind of acts as a place holder so
   * that the Oracle home will not be recreated if the same Oracle home is attached
   * at a later time. The Oracle home must not contain any components.
   *
   * @param homeInfo The Oracle home that has to be removed
   * @return A boolean indicating the status of the operation. True if the Oracle
   * 	home was sucessfully removed.
   *
   */
  public boolean removeHome(OiiiOracleHomeInfo homeInfo) throws OiiiInventoryUpdateException {
    return removeHomeForce(homeInfo, false);
  }

  /**
   * Same functionality as removeHome(OiiiOracleHomeInfo homeInfo)
   * though has option to force the removal of homes that still contain components.
   *
   * @param homeInfo The OiiiOracleHomeInfo of the Oracle home that has to be removed
   * @param force Whether to force removal or not
   * @return A boolean indicating the status of the operation. True if the Oracle
   * 	home was sucessfully removed.
   *
   */
  public boolean removeHomeForce(OiiiOracleHomeInfo homeInfo, boolean force) throws OiiiInventoryUpdateException {
    // Without force only a home with no components may be removed.
    if (!force) {
      Vector vComps = getAllCompsVect(homeInfo.getIndex());
      if (vComps.size() > 0) {
        String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                   "S_ERR_HOME_NOT_EMPTY");
        throw new OiiiInventoryUpdateException(sMsg);
      }
    }
    // here we need to alter the removed status of the Oracle home
    // first we need to retrieve it from the valid Oracle homes list
    // and then add to the removed homes list

    boolean bRet = detachHome(homeInfo);
    // The flag is set even when the home was not in the active list. A home flagged like this is
    // cleaned up by the next save instead of being written.
    homeInfo.setRemovedInThisSession(true);

    return bRet;
  }

  public boolean detachHome(OiiiOracleHomeInfo homeInfo) {
    // The home moves to the removed list and is flagged removed, but not removed in this session,
    // so the next save does not clean up its files.
    int idx = OiixVectorOps.vectIndexOf(m_oracleHomes, homeInfo);

    // check if we have found the Oracle home
    if (idx != -1) {
      OiiiOracleHomeInfo ohi = (OiiiOracleHomeInfo) m_oracleHomes.elementAt(idx);
      m_oracleHomes.removeElementAt(idx);
      m_removedHomes.addElement(ohi);
      ohi.setRemoved(true);
    }
    return idx != -1;
  }

  /**
   * Removes a new Oracle home completely, for example when the cluster file copy failed.
   * The home directory is cleaned up and the home is taken out of the list of homes.
   *
   * @param homeInfo The Oracle home to remove
   * @return boolean
   */
  public boolean removeNewHome(OiiiOracleHomeInfo homeInfo) {
    int idx = -1;
    try {
      idx = OiixVectorOps.vectIndexOf(m_oracleHomes, homeInfo);

      if (idx != -1) {
        // try to remove the inventory files now
        try {
          // Cleanup failures and any other exception are only logged, and only at trace level.
          OiiiInstallAreaControl.getInstallAreaControl().cleanupHomeDir(homeInfo);
        }
        catch (IOException ioe) {
          if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_TRACE) {
            OiiolTextLogger.appendText(ioe.toString());
          }
        }

        m_oracleHomes.removeElementAt(idx);

        // The counter is lowered by one. That keeps it in step only when this home holds the
        // highest index, as a home just created by addHome does.
        disposeNewHome(homeInfo.getIndex());
        //correct the highest ohIndex
        m_nHighestHomeIndex--;
      }
    }
    catch (Exception e) {
      if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_TRACE) {
        OiiolTextLogger.appendText(e.toString());
      }
    }
    return (idx != -1);
  }

  /**
   * Reads the Oracle home list from the given stream and replaces the current list of homes.
   *
   * @param is
   * @param reader
   * @return Vector
   */
  public Vector loadHomesFromStream(InputStream is, OiiiInstallInventoryStreamReader reader) throws IOException {
    // The active list is replaced as read; removed homes are not split out.
    m_oracleHomes = reader.readHomes(is);
    return m_oracleHomes;
  }

  /**
   * This method reads in the inventory XML from the InputStream and loads it
   * into the InstallInventory for the given Oracle home.
   *
   * @param homeIndex The Oracle home index
   * @param is An inputstream from which data will be read.
   * @exception IOException is thrown in case of an I/O error or if the home is not found
   */

  public Vector loadCompsFromStream(int homeIndex, InputStream is, OiiiInstallInventoryStreamReader reader) throws IOException {

    int homeType = 2;

    // An unknown index is an error raised before the stream is read. Independent Products is read
    // with home type 2.
    if (homeIndex != 0) {
      OiiiOracleHomeInfo homeInfo = getHomeInfo(homeIndex);
      if (homeInfo == null) {
        String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                   "S_HOME_INDEX_NOT_FOUND", new Object[] {new Integer(homeIndex)});
        throw new OiiiInstallInventoryReadException(sMsg);
      }
      homeType = homeInfo.getHomeType();
    }

    OiiiInvHomeInfo oihi = reader.readComps(is, homeIndex, homeType, m_nPlatform);
    Vector vComps = oihi.getCompsVect();
    // Stored before setupRefsForVect for the same reason as in getCompOHListElement.
    setInvHomeInfo(homeIndex, oihi);

    // set up the patch and oneoff references
    setupRefsForVect(homeIndex);

    // Unlike the autoload path, entries get only the home index here; the area control is not set
    // and config tools are not read.
    int size = vComps.size();
    for (int i = 0; i < size; i++) {
      OiiiInstallCompInvEntry ice = (OiiiInstallCompInvEntry) vComps.elementAt(i);
      ice.setOHIndex(homeIndex);
    }
    // Oneoffs without an installer version are corrected here too, which can mark the home dirty.
    correctOneoffInventoryEntries(oihi);
    return getAllCompsVect(homeIndex);
  }

  public OiiiLibrariesInfo loadLibsFromStream(int homeIndex, InputStream is,
                                              OiiiInstallInventoryStreamReader reader) throws IOException {

    // First check if we are checking the Independent libs.
    // if not, make sure that we are updating the libs for a valid home.

    if (homeIndex != 0) {
      OiiiOracleHomeInfo homeInfo = getHomeInfo(homeIndex);
      if (homeInfo == null) {
        String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                   "S_HOME_INDEX_NOT_FOUND", new Object[] {new Integer(homeIndex)});
        throw new OiiiInstallInventoryReadException(sMsg);
      }
    }

    // The libraries info read replaces whatever is held for this index.
    OiiiLibrariesInfo libsInfo = reader.readLibs(is, homeIndex, m_nPlatform);
    setAllCompsLibsInfo(homeIndex, libsInfo);
    return libsInfo;
  }

  /**
   * Used to retrive the clone variables of the component in an Oracle home given its Install ID.
   *
   * @param cid
   * @param homeIndex : The home index.
   * @return OiiiCompCloneVars : The associated clone variables if any, null otherwise.
   */
  public OiiiCompCloneVars getCompCloneVars(OiiiCompInstallID cid, int homeIndex) {
    List allCloneVars = getCompCloneVars(homeIndex);
    Iterator iter = allCloneVars.iterator();
    OiiiCompCloneVars compCloneVars = null;

    while (iter.hasNext()) {
      OiiiCompCloneVars currentCloneVars = (OiiiCompCloneVars) iter.next();
      if (currentCloneVars.equals(cid)) {
        compCloneVars = currentCloneVars;
        break;
      }
    }
    return compCloneVars;
  }

  /**
   * Used to add a new clone variables to a component in an Oracle home and return it.
   * If one already exists then just return it.
   *
   * @param cid
   * @param homeIndex : The home index.
   * @return OiiiCompCloneVars : The newly created object.
   */
  public OiiiCompCloneVars addCompCloneVars(OiiiCompInstallID cid, int homeIndex) {
    List cloneVars = getCompCloneVars(homeIndex);
    OiiiCompCloneVars compCloneVars = new OiiiCompCloneVars(cid);

    if (!cloneVars.add(compCloneVars)) {
      compCloneVars = getCompCloneVars(cid, homeIndex);
    }

    return compCloneVars;
  }

  /**
   * Used to remove a clone variables to a component in an Oracle home.
   *
   * @param cid
   * @param homeIndex : The home index.
   * @return boolean : True on success.
   */
  public boolean removeCompCloneVars(OiiiCompInstallID cid, int homeIndex) {
    List allCloneVars = getCompCloneVars(homeIndex);
    Iterator iter = allCloneVars.iterator();
    boolean bRemoved = false;

    while (iter.hasNext()) {
      OiiiCompCloneVars currentCloneVars = (OiiiCompCloneVars) iter.next();
      if (currentCloneVars.equals(cid)) {
        iter.remove();
        bRemoved = true;
        break;
      }
    }
    return bRemoved;
  }


  /**
   * This method retrieves the component clone variables for the home with the specified
   * location. If the home is not found, then OiiiNoSuchHomeException is
   * thrown.
   *
   * @param sHomeLoc The home location
   * @return List
   * @exception OiiiNoSuchHomeException if home with specified location does
   * not exist
   */
  public List getCloneVars(String sHomeLoc) throws OiiiNoSuchHomeException {
    OiiiOracleHomeInfo homeInfo = getHomeWithLocation(sHomeLoc);
    if (homeInfo == null) {
      String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                 "S_HOME_LOC_NOT_FOUND", new Object[] {sHomeLoc});
      throw new OiiiNoSuchHomeException(sMsg);
    }
    return getCompCloneVars(homeInfo.getIndex());
  }

  /**
   * This method retrieves the component clone variables for the home with the specified
   * index.
   *
   * @param home index
   * @return List
   */
  private List getCompCloneVars(int homeIndex) {
    OiiiCloneInfo cloneInfo = getCloneInfo(homeIndex);

    return (cloneInfo != null) ? cloneInfo.getCompVars() : null;
  }

  /**
   * This method retrieves the session-level clone vars for the home with the specified
   * index.
   *
   * @param home index
   * @return OiiiSessionCloneVars
   */
  private OiiiSessionCloneVars getSessionCloneVars(int homeIndex) {
    OiiiCloneInfo cloneInfo = getCloneInfo(homeIndex);

    return (cloneInfo != null) ? cloneInfo.getSessionVars() : null;
  }

  /**
   * This method retrieves the cloneInfo for the home with the specified
   * location. If the home is not found, then OiiiNoSuchHomeException is
   * thrown.
   *
   * @param sHomeLoc The home location
   * @return OiiiCloneInfo
   * @exception OiiiNoSuchHomeException if home with specified location does
   * not exist
   */
  public OiiiCloneInfo getCloneInfo(String sHomeLoc) throws OiiiNoSuchHomeException {
    OiiiOracleHomeInfo homeInfo = getHomeWithLocation(sHomeLoc);
    if (homeInfo == null) {
      String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                 "S_HOME_LOC_NOT_FOUND", new Object[] {sHomeLoc});
      throw new OiiiNoSuchHomeException(sMsg);
    }
    return getCloneInfo(homeInfo.getIndex());
  }

  /**
   * This method returns the cloneInfo for the home with the specified index,
   * loading it if necessary. If the clone info cannot be read, the problem is
   * logged and null is returned.
   *
   * @param homeIndex The Oracle home index
   * @return OiiiCloneInfo
   */
  public OiiiCloneInfo getCloneInfo(int homeIndex) {
    OiiiInvHomeInfo invHomeInfo = getCompOHListInfo(homeIndex);
    OiiiCloneInfo cloneInfo = invHomeInfo.getCloneInfo();

    // Clone info is loaded once and kept on the home info. A read error is logged and null
    // returned, and the next call tries again.
    if (cloneInfo == null) {
      try {
        loadCloneVars(homeIndex);
        cloneInfo = invHomeInfo.getCloneInfo();
      }
      catch (OiiiInstallInventoryReadException e) {
        String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                   "S_LOG_ERR_LOAD_CLONE_INFO",
                                                   new Object[] {getHomeLocation(homeIndex)});
        OiiolTextLogger.appendText(sMsg);
      }
    }
    return cloneInfo;
  }

  /**
   * This method loads the cloneInfo from the clone file of the home
   * with specified index and stores it in the inventory.
   *
   * @param homeIndex
   * @exception OiiiInstallInventoryReadException
   */
  private void loadCloneVars(int homeIndex) throws OiiiInstallInventoryReadException {
    OiiiInstallAreaControl iac = getInstallAreaControl();
    String sCloneFileLoc = iac.getCloneFileLoc(homeIndex);

    // A missing clone file stores an empty clone info, so later calls do not read the file again.
    OiiiCloneInfo cloneInfo = loadCloneInfo(sCloneFileLoc);

    // now set the clone info
    OiiiInvHomeInfo invHomeInfo = getCompOHListInfo(homeIndex);

    invHomeInfo.setCloneInfo(cloneInfo); // update the invenotry.
  }

  /**
   * This method loads the cloneInfo from the clone file at
   * the specified location. A missing file gives an empty cloneInfo.
   *
   * @param sCloneFileLoc
   * @return OiiiCloneInfo
   * @exception OiiiInstallInventoryReadException
   */
  private OiiiCloneInfo loadCloneInfo(String sCloneFileLoc) throws OiiiInstallInventoryReadException {
    OiiiCloneInfo cloneInfo = null;

    FileInputStream fis = null;
    InputStreamReader isr = null;
    BufferedReader br = null;

    try {
      fis = new FileInputStream(OiixPathOps.getNativeForm(sCloneFileLoc));
      // Read as UTF-8, matching writeCloneInfo.
      isr = new InputStreamReader(fis, CS_UTF8);
      br = new BufferedReader(isr);

      Parser parser = OixsXMLOps.createSAXParser();
      OiiiCloneXMLHandler handler = new OiiiCloneXMLHandler();
      parser.setDocumentHandler(handler);
      parser.parse(new InputSource(br));
      cloneInfo = handler.getCloneInfo();
    }
    catch (SAXException se) {
      se.printStackTrace();
       throw new OiiiInstallInventoryReadException(se, se.getMessage());
    }
    catch (FileNotFoundException fe) {
      // A missing clone file is not an error; it gives empty lists and empty session vars.
      cloneInfo = new OiiiCloneInfo(new ArrayList(), new ArrayList(), new OiiiSessionCloneVars());
    }
    catch (IOException ie) {
      ie.printStackTrace();
      throw new OiiiInstallInventoryReadException(ie, ie.getMessage());
    }
    finally {
      // Close failures are ignored and the parsed info is still returned.
      try {
        if (br != null) {
          br.close();
        }
        if (isr != null) {
          isr.close();
        }
        if (fis != null) {
          fis.close();
        }
      }
      catch (IOException e) {
        // Nothing really to do here
      }
    }

    return cloneInfo;
  }

  List getExternalDependees(int homeIndex) {
    Enumeration enumComps = getAllComps(homeIndex);
    ArrayList alExtDeps = new ArrayList();

    while (enumComps.hasMoreElements()) {
      OiiiInstallCompInvEntry invEntry = (OiiiInstallCompInvEntry) enumComps.nextElement();
      Vector vDeps = invEntry.getDependees();
      if ((vDeps != null) && (!vDeps.isEmpty())) {
        Enumeration enumDeps = vDeps.elements();
        while (enumDeps.hasMoreElements()) {
          OiiiCompIdOhPair depIdOh = (OiiiCompIdOhPair) enumDeps.nextElement();
          int depOhIdx = depIdOh.getOHIndex();
          // Only dependees recorded in another home are kept, Independent Products included;
          // duplicates are not merged.
          if (depOhIdx != homeIndex) {
            alExtDeps.add(depIdOh);
          }
        }
      }
    }
    return alExtDeps;
  }

  /**
   * This method takes the specified home location and looks through
   * the clone information for that home. If it refers to any
   * components that are not installed at the time of examination
   * then true is returned else false is returned.
   *
   * @param sHomeLoc The location of the Oracle home
   * @return boolean
   * @exception OiiiNoSuchHomeException if the specified location is not
   * a valid Oracle home
   * @exception OiiiInstallInventoryReadException if there is any error
   * in reading the Oracle home's clone file
   */
  public boolean isPreCloneNeeded(String sHomeLoc) throws OiiiNoSuchHomeException,
                                                          OiiiInstallInventoryReadException {
    File fHomeLoc = new File(sHomeLoc);

    // The directory must exist, but it need not be a registered home, since the clone file is
    // found by location.
    if (!fHomeLoc.exists() || !fHomeLoc.isDirectory()) {
      String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                    "S_HOME_LOC_NOT_FOUND", new Object[] {sHomeLoc});
      throw new OiiiNoSuchHomeException(sMsg);
    }

    boolean bPreCloneNeeded = false;

    String sCloneFileLoc = getInstallAreaControl().getCloneFileLoc(sHomeLoc);
    OiiiCloneInfo cloneInfo = loadCloneInfo(sCloneFileLoc);

    List extDeps = cloneInfo.getExtDeps();
    // check whether each external dependency is installed in the independent products
    Iterator iter = extDeps.iterator();
    while (iter.hasNext()) {
      OiiiCompIdOhPair depIdOh = (OiiiCompIdOhPair) iter.next();
      // Each external dependency is looked for in Independent Products only, whatever home index
      // it records; the first one missing decides.
      OiiiInstallCompInvEntry invEntry = getInstallCompInvEntry(depIdOh.getCompID(), 0);
      if (invEntry == null) {
        bPreCloneNeeded = true;
        break;
      }
    }
    return bPreCloneNeeded;
  }

  /**
   * This method takes the specified home location and returns the size
   * of the corresponding home. The required sum is computed by looking
   * at the inventory data for the corresponding Oracle home specified
   * by the location
   *
   * @param sHomeLoc The location of the Oracle home
   * @exception OiiiNoSuchHomeException if the specified location is not
   * a valid Oracle home
   * @return size of home in bytes
   */
  public long getTotalHomeSize(String sHomeLoc) throws OiiiNoSuchHomeException, OiiiInstallInventoryReadException {
    // Only active homes count. The size is the sum of component sizes from the inventory, not a
    // scan of the disk: components of 100 and 250 bytes give 350.
    OiiiOracleHomeInfo homeInfo = getHomeWithLocation(sHomeLoc);
    File fHomeLoc = new File(sHomeLoc);

    // check the existence of the directory
    if (!fHomeLoc.exists() || !fHomeLoc.isDirectory() || (homeInfo == null)) {
      String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                    "S_HOME_LOC_NOT_FOUND", new Object[] {sHomeLoc});
      throw new OiiiNoSuchHomeException(sMsg);
    }

    long lSize = 0L;

    Enumeration enumComps = getAllComps(homeInfo.getIndex());
    while (enumComps.hasMoreElements()) {
      OiiiInstallCompInvEntry invEntry = (OiiiInstallCompInvEntry) enumComps.nextElement();
      lSize += invEntry.getFileSizeInfoEx().getSizeEx();
    }

    return lSize;
  }

  private void disposeCompsList(int homeIndex) {
    // A null slot makes the next access load the components again when autoload is on.
    setAllCompsVect(homeIndex, null);
  }

  private void disposeLibsInfo(int homeIndex) {
  }

  public OiiiOracleHomeInfo getHomeWithLocation(String sHomeLoc) {
      // Only active homes are searched.
      return getHomeWithLocation( sHomeLoc, m_oracleHomes );
  }

  public OiiiOracleHomeInfo getHomeWithLocation(String sHomeLoc, int iHomeType) {
      Vector vHomes = getHomes(iHomeType);
      return getHomeWithLocation(sHomeLoc, vHomes);
  }

  private OiiiOracleHomeInfo getHomeWithLocation(String sHomeLoc, Vector vHomes) {
      OiiiOracleHomeInfo homeInfo = null;
     // getOHIndex gives -1 when no home in vHomes has the location.
     int homeIndex = OiiiOracleHomeInfo.getOHIndex(vHomes, sHomeLoc);
     if (homeIndex != -1) {
        homeInfo = getHomeInfo(homeIndex, vHomes);
    }

    return homeInfo;
  }

  public OiiiOracleHomeInfo getHomeWithName(String sHomeName) {
      return getHomeWithName(sHomeName, m_oracleHomes);
  }

 private OiiiOracleHomeInfo getHomeWithName(String sHomeName, Vector vHomes) {
    OiiiOracleHomeInfo homeInfo = null;
    for (int i = 0; i < vHomes.size(); i++) {
      OiiiOracleHomeInfo ohi = (OiiiOracleHomeInfo) vHomes.elementAt(i);
      // The first match in list order wins, without regard to case; sHomeName must not be null.
      if (sHomeName.equalsIgnoreCase(ohi.getName())) {
        homeInfo = ohi;
        break;
      }
    }

    return homeInfo;
  }

  OiiiHomeInvDetails getInvDetails(int homeIndex) {
    // Independent Products always gets the default details.
    if (homeIndex == 0) {
      return OiiiHomeInvDetails.getDefault();
    }

    // Active and removed homes are searched.
    OiiiOracleHomeInfo homeInfo = getHomeInfo(homeIndex, getAllOUIHomes());
    OiiiHomeInvDetails invDetails = homeInfo.getInvDetails();

    if (invDetails == null) {
      try {
        OiiiInstallAreaControl iac = getInstallAreaControl();
        String sFileLoc = iac.getInvDetailsFileLoc(homeIndex);
        InputStream is = new FileInputStream(sFileLoc);
        try {
          Properties props = new Properties();
          props.load(is);
          invDetails = new OiiiHomeInvDetails(props);
        }
        finally {
          try {
            is.close();
          }
          catch (IOException ce) {
            // nothing to do
          }
        }
      }
      catch (FileNotFoundException e) {
        // A missing or unreadable file gives empty details, which are cached like read ones, so
        // the file is not read again.
        invDetails = new OiiiHomeInvDetails();
      }
      catch (IOException e) {
        e.printStackTrace();
        invDetails = new OiiiHomeInvDetails();
      }
      homeInfo.setInvDetails(invDetails);
    }
    return invDetails;
  }


  /**
   * Sets up the unknown XML section in the Home list.
   *
   * @param xel Unknown section.
   * @return nothing
   */
  void setXMLHLUnknownElement(XMLElement xmlHLUnknownElement) {
    m_xmlHLUnknownElement = xmlHLUnknownElement;
  }

  /**
   * Sets up the unknown XML section in the native Inventory section.
   *
   * @param xel Unknown section.
   * @return nothing
   */
  void setXMLInvUnknownElement(XMLElement xmlInvUnknownElement) {
    m_xmlInvUnknownElement = xmlInvUnknownElement;
  }


  /**
   * Access the unknown XML section in the native Inventory section.
   *
   * @return Unknown section.
   */
  XMLElement getXMLInvUnknownElement() {
    return m_xmlInvUnknownElement;
  }


  /**
   * Access the unknown XML section in the Home list section.
   *
   * @return Unknown section.
   */
  XMLElement getXMLHLUnknownElement() {
    return m_xmlHLUnknownElement;
  }


  /*
   * helper method avoid a whole bunch of casts
   */
  private OiiiInstallAreaControl getInstallAreaControl() {
    return (OiiiInstallAreaControl) getAreaControl();
  }


  /**
   * Creates and returns a OiiiInstallOneoffInvEntry. If an entry with the same
   * oneoffId is already present in the Oracle home, this is logged.
   *
   * @param id The unique id associated with the Oneoff patch
   * @param bugFixes A vector of OiiiBug objects. These objects describe the bugs that
   * have been fixed by the oneoff patch.
   * @param bRollback Holds the user's choice of whether or rollback the oneoff patch
   *   or not.
   * @param homeName The Oracle Home name
   *
   * @exception OiiiOneoffException is thrown if the specified Oracle home cannot be
   * found in the inventory
   *
   * @see OiiiOneoffInvEntry
   * @see OiiiOneoffInstallID
   *
   */
  public OiiiInstallOneoffInvEntry createOneoffInvEntry(String id,
                                                        Vector bugFixes, boolean bRollback,
                                                        String homeName) throws OiiiOneoffException {

    int homeIndex = getOneoffHomeIndex(homeName);
    Vector filesToPatch = new Vector();
    return createOneoffInvEntry(id, bugFixes, filesToPatch, bRollback, homeIndex);
  }

  /**
   * Creates and returns a OiiiInstallOneoffInvEntry. If an entry with the same
   * oneoffId is already present in the Oracle home, this is logged.
   *
   * @param id  The unique id associated with the Oneoff patch
   * @param bugFixes A vector of OiiiBug objects. These objects describe the bugs
   *   that have been fixed by the oneoff patch.
   * @param bRollback Holds the user's choice of whether or rollback the oneoff patch
   *   or not.
   * @param homeIndex The Oracle Home index
   *
   * @exception OiiiOneoffException is thrown if the specified Oracle home cannot be
   *   found in the inventory
   *
   * @see OiiiOneoffInvEntry
   * @see OiiiOneoffInstallID
   *
   */

  public OiiiInstallOneoffInvEntry createOneoffInvEntry(String id,
                                                        Vector bugFixes, boolean bRollback,
                                                        int homeIndex) throws OiiiOneoffException {

    return createOneoffInvEntry(id, bugFixes, new Vector(), bRollback, homeIndex);

  }

  /**
   * Creates and returns a OiiiInstallOneoffInvEntry. If an entry with the same
   * oneoffId is already present in the Oracle home, this is logged.
   *
   * @param id The unique id associated with the Oneoff patch
   * @param bugFixes A vector of OiiiBug objects. These objects describe the bugs
   *   that have been fixed by the oneoff patch.
   * @param filesToPatch The vector of file entries in inventory.
   * @param bRollback Holds the user's choice of whether or rollback the oneoff
   *   patch or not.
   * @param homeName The Oracle Home name
   *
   * @exception OiiiOneoffException is thrown if the specified Oracle home cannot be found
   *   in the inventory
   *
   * @see OiiiOneoffInvEntry
   * @see OiiiOneoffInstallID
   *
   */

  public OiiiInstallOneoffInvEntry createOneoffInvEntry(String id,
                                                        Vector bugFixes, Vector filesToPatch,
                                                        boolean bRollback, String homeName) throws
      OiiiOneoffException {

    int homeIndex = getOneoffHomeIndex(homeName);
    return createOneoffInvEntry(id, bugFixes, filesToPatch, bRollback, homeIndex);

  }

  /**
   * Creates and returns a OiiiInstallOneoffInvEntry. If an entry with the same oneoffId
   * is already present in the Oracle home, this is logged.
   *
   * @param id The unique id associated with the Oneoff patch
   * @param bugFixes A vector of OiiiBug objects. These objects describe the bugs that
   *    have been fixed by the oneoff patch.
   * @param filesToPatch The vector of file entries in inventory.
   * @param bRollback Holds the user's choice of whether or rollback the oneoff patch
   *   or not.
   * @param homeIndex The Oracle Home index
   *
   * @exception OiiiOneoffException is thrown if the specified Oracle home cannot be found
   *   in the inventory
   *
   * @see OiiiOneoffInvEntry
   * @see OiiiOneoffInstallID
   *
   */
  public OiiiInstallOneoffInvEntry createOneoffInvEntry(String id,
                                                        Vector bugFixes, Vector filesToPatch,
                                                        boolean bRollback, int homeIndex) throws OiiiOneoffException {

    OiiiInstallOneoffInvEntry retEntry = null;

    retEntry = getOneoffInvEntry(id, homeIndex);
    // A duplicate id is only logged; a new entry is created anyway.
    if (retEntry != null) {
      String homeName = (homeIndex == 0) ? INDEPENDENT_PRODUCTS : getHomeInfo(homeIndex).getName();
      Object[] args = {id, homeName};
      OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                              "S_ONEOFF_DUPLICATE_ENTRY_IN_HOME",
                                                              args));
    }

    // The entry is not added to the inventory here; addOneoffInvEntry does that.
    retEntry = new OiiiInstallOneoffInvEntry(id, bugFixes, filesToPatch, bRollback, homeIndex, "");
    return retEntry;

  }


  /**
   * Enters the specifed OiiiInstallOneoffInvEntry into the inventory. Duplicate entries
   * and conflicts with past oneoff entries are logged.
   *
   * @param oneoffInvEntry The oneoff patch that is to be entered in the inventory
   * @param homeName The Oracle Home name in which the oneoff patch is to be entered
   *
   * @exception OiiiOneoffException is thrown if the oneoff has no base components or if
   *    the specified Oracle home cannot be found in the inventory
   *
   * @see OiiiInstallOneoffInvEntry
   */

  public void addOneoffInvEntry(OiiiInstallOneoffInvEntry oneoffInvEntry,
                                String homeName) throws OiiiOneoffException {

    int homeIndex = getOneoffHomeIndex(homeName);

    addOneoffInvEntry(oneoffInvEntry, homeIndex);
  }

  /**
   * Enters the specifed OiiiInstallOneoffInvEntry into the inventory. Duplicate entries
   * and conflicts with past oneoff entries are logged.
   *
   * @param oneoffInvEntry The oneoff patch that is to be entered in the inventory
   * @param homeIndex The Oracle Home index in which the oneoff patch is to be entered
   *
   * @exception OiiiOneoffException is thrown if the oneoff has no base components
   *
   * @see OiiiInstallOneoffInvEntry
   */

  public void addOneoffInvEntry(OiiiInstallOneoffInvEntry oneoffInvEntry,
                                int homeIndex) throws OiiiOneoffException {

    Vector vBaseComps = oneoffInvEntry.getBaseComps();
    // A null base list is an error. An empty one is logged and the entry is still added, with no
    // base components.
    if (vBaseComps == null || vBaseComps.size() == 0) {
      Object[] args = {oneoffInvEntry.getID().getID()};
      if (vBaseComps == null) {
        throw new OiiiOneoffException("S_ONEOFF_HAS_NO_BASECOMPS", args);

      }
      else {
        OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                                "S_ONEOFF_HAS_NO_BASECOMPS",
                                                                args));

      }
    }

    OiiiInvHomeInfo oihi = getCompOHListInfo(homeIndex);

    //check if all baseComps exist in the inventory.
    int iBaseComps = vBaseComps.size();
    OiiiOneoffException oExp = null;
    Vector vGoodBaseComps = new Vector();
    Vector vBadBaseComps = new Vector(); // erroneous ones

    for (int k = 0; k < iBaseComps; k++) {
      OiiiCompIdOhPair oPair = (OiiiCompIdOhPair) vBaseComps.elementAt(k);
      // Base components not found in this home are dropped from the entry below.
      if (getCompatCompEntry(oPair.getCompID(), homeIndex) == null) {
        // base comp not present
        vBadBaseComps.add(oPair);
      }
      else {
        vGoodBaseComps.add(oPair);
      }
    }

    // Logged only when every base component is missing; each one appears as "<name, version> ".
    if (vGoodBaseComps.size() == 0 && vBadBaseComps.size() > 0) {
      int iBadBaseComps = vBadBaseComps.size();
      Object[] args = new Object[2];
      args[0] = oneoffInvEntry.getID().getID();
      StringBuffer bComps = new StringBuffer();
      for (int k = 0; k < iBadBaseComps; k++) {
        OiiiCompIdOhPair oPair = (OiiiCompIdOhPair) vBadBaseComps.elementAt(k);
        bComps.append("<" + oPair.getCompID().getName() + ", " +
                      oPair.getCompID().getVersion().toString() + "> ");
      }
      args[1] = bComps.toString();

      OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                              "S_ONEOFF_BASECOMP_NOT_IN_INVENTORY",
                                                              args));
    }

    oneoffInvEntry.setBaseComps(vGoodBaseComps);

    String id = oneoffInvEntry.getID().getID();
    String homeName = null;
    if (homeIndex == 0) {
      homeName = INDEPENDENT_PRODUCTS;
    }
    else {
      OiiiOracleHomeInfo oInfo = getHomeInfo(homeIndex);
      homeName = oInfo.getName();
    }
    OiiiInstallOneoffInvEntry oEntry = getOneoffInvEntry(id, homeIndex);
    // A duplicate id is only logged, and the entry is still added next to the existing one.
    if (oEntry != null) {
      Object[] args = {id, homeName};
      OiiolTextLogger.appendText(
	                                 OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                               "S_ONEOFF_DUPLICATE_ENTRY_IN_HOME", args));
    }

    // Now, we just print out any oneoff conflicts, by adding them to the log file
    Vector vConflictingOneoffs = new Vector(5);
    // Checked before the entry is added, so it is not compared with itself; conflicts are logged,
    // not refused. The home name passed resolves back to homeIndex, with Independent Products
    // mapping to 0.
    if (bugsHaveConflicts(homeName, oneoffInvEntry.getBugs(), vConflictingOneoffs)) {
      // There are some conflicting oneoffs. Log the conflicting oneoffs
      Object[] args = {id};
      OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                              "S_ONEOFF_BUGS_CONFLICTING",
                                                              args));
    }
    Vector vOneoffs = oihi.getOneoffsVect();
    vOneoffs.addElement(oneoffInvEntry);

    int iGoodBaseComps = vGoodBaseComps.size();
    for (int k = 0; k < iGoodBaseComps; k++) {
      OiiiCompIdOhPair oPair = (OiiiCompIdOhPair) vGoodBaseComps.elementAt(k);

      OiiiInstallCompInvEntry compEntry = (OiiiInstallCompInvEntry) getCompatCompEntry(oPair.getCompID(), homeIndex);
      if (compEntry != null) {
        compEntry.addOneoff(oneoffInvEntry);
      }
    }

    // Only Oracle homes can be marked dirty.
    if (homeIndex != 0) {
      OiiiOracleHomeInfo oohi = getHomeInfo(homeIndex);
      oohi.setDirty(true);

    }
  }

  /**
   * This method returns a OiiiInstallOneoffInvEntry if present in only one
   * Oracle home of the inventory. Searches through all Oracle home vectors to find it.
   * Returns null if not found in any Oracle home.
   *
   * @param id The id associated with the Oneoff patch
   *
   * @return OiiiInstallOneoffInvEntry. Returns null if not found
   *
   * @see OiiiInstallOneoffInvEntry
   *
   */
  public OiiiInstallOneoffInvEntry getOneoffInvEntry(String id) throws OiiiOneoffException {
    OiiiInstallOneoffInvEntry oEntry = null;
    Vector vHomes = getHomes();

    int iSize = vHomes != null ? vHomes.size() : 0;

    // Active homes are searched in list order and Independent Products last; the first match is
    // returned.
    for (int i = 0; i < iSize; i++) {
      OiiiOracleHomeInfo oInfo = (OiiiOracleHomeInfo) vHomes.elementAt(i);
      oEntry = getOneoffInvEntry(id, oInfo.getIndex());

      if (oEntry != null) {
        break;
      }
    }

    if (oEntry == null) {
      // do for independent products
      oEntry = getOneoffInvEntry(id, 0);
    }

    return oEntry;
  }


  /**
   * This method removes the OiiiInstallOneoffInvEntry given from the inventory of
   * the associated Oracle Home, removes it as a referencer of the patched files and
   * of the patched components, and deletes its inventory files. If the Oracle home
   * has no oneoffs, it throws OiiiOneoffException; if the entry is just not present,
   * this is logged.
   *
   * @param oneoffInvEntry The oneoff patch that is to be removed from the
   * 		inventory
   * @exception OiiiOneoffException is thrown if the entry cannot be found
   *
   * @see OiiiOneoffInvEntry
   */
  public void removeOneoffInvEntry(OiiiInstallOneoffInvEntry oneoffInvEntry) throws OiiiOneoffException {


    int homeIndex = oneoffInvEntry.getHomeIndex();
    // An unknown home is checked only for an index other than 0.
    if (homeIndex != 0) {
      OiiiOracleHomeInfo oInfo = getHomeInfo(homeIndex);
      if (oInfo == null) {
        //throw exception before setting dirty flag only if not independent products
        Object[] args = {oneoffInvEntry.getID().getID()};
        throw new OiiiOneoffException("S_ONEOFF_ENTRY_WITH_INVALID_HOME", args);
      }
    }

    OiiiInvHomeInfo oihi = getCompOHListInfo(homeIndex);

    Vector vOneoffs = oihi.getOneoffsVect();

    // A home with no oneoffs is an error, while an entry missing from a home that has some is only
    // logged.
    if (vOneoffs == null || vOneoffs.size() == 0) {
      Object[] args = {oneoffInvEntry.getID().getID()};
      throw new OiiiOneoffException("S_ONEOFF_ENTRY_NOT_PRESENT_IN_HOME", args);
    }

    if (vOneoffs.contains(oneoffInvEntry)) {
      // if removing the oneoff patch, the patch needs to be removed as a referencer
      // of the patched files from the FileMapInventory
      Vector vRegisteredFiles = oneoffInvEntry.getFilesPatched();
      int filesSize = vRegisteredFiles.size();
      for (int m = 0; m < filesSize; m++) {
        OiiiFileMapFileEntry fileEntry = (OiiiFileMapFileEntry) vRegisteredFiles.elementAt(m);
        fileEntry.removeReferencer(oneoffInvEntry.getID());
      }

      vOneoffs.remove(oneoffInvEntry);

      Vector vBaseComps = oneoffInvEntry.getBaseComps();
      int iSize = vBaseComps.size();
      for (int i = 0; i < iSize; i++) {
        OiiiCompIdOhPair oPair = (OiiiCompIdOhPair) vBaseComps.elementAt(i);
        OiiiInstallCompInvEntry compEntry = (OiiiInstallCompInvEntry) getCompatCompEntry(oPair.getCompID(),
            homeIndex);
        if (compEntry != null) {
          Vector vCompOneoffs = compEntry.getOneoffsVect();
          if (vCompOneoffs != null) {
            vCompOneoffs.remove(oneoffInvEntry);
          }
        }
      } // end for

      // The oneoff entry is already removed from the comps, now we also need to remove
      // oneoff inv files saved
      String oneoffLoc = oneoffInvEntry.getXMLInvLocation();
      File oneoffDir = new File(oneoffLoc);
      // The oneoff's XML directory is deleted from disk, not only dropped from memory.
      OiixFileOps.recdelete(oneoffDir);

      if (homeIndex != 0) {
        OiiiOracleHomeInfo oohi = getHomeInfo(homeIndex);
        oohi.setDirty(true);
      }
    }
    else {
      Object[] args = {oneoffInvEntry.getID().getID()};

      OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                              "S_ONEOFF_ENTRY_NOT_PRESENT_IN_HOME",
                                                              args));
    }
  }


  /**
   * This method returns all the OiiiInstallOneoffInvEntry for a Oracle home
   * given the home Name
   *
   * @param homeName The name of the Oracle Home
   *
   * @return Vector of Oneoff patches. Returns null if the home is not found
   *   or its information cannot be loaded
   *
   * @see OiiiInstallOneoffInvEntry
   *
   */
  public Vector getAllOneoffInvEntries(String homeName) {

    int homeIndex = 0;
    try {
      // An unknown home name gives null.
      homeIndex = getOneoffHomeIndex(homeName);
    }
    catch (Exception e) {
      return null;
    }

    return getAllOneoffInvEntries(homeIndex);
  }

  public Vector getAllOneoffInvEntries(OiiiOracleHomeInfo oohi) {
    if (oohi == null) {
      return null;
    }
    return getAllOneoffInvEntries(oohi.getIndex());

  }

  public Vector getAllOneoffInvEntries(int homeIndex) {

    OiiiInvHomeInfo oihi = null;
    try {
      oihi = getCompOHListInfo(homeIndex);
      if (oihi == null) {
        return null;

      }
    }
    catch (Exception e) {
      e.getMessage();
      if (oihi == null) {
        return null;
      }
    }
    Vector vOneoffs = oihi.getOneoffsVect();
    return vOneoffs;
  }


  /**
   * This method checks if each of the files in filesToPatch vector conflict with
   * any of the files registered in the FileMapInventory for the Oracle home given by homeName.
   * It also returns conflicts using an out param vector oneoffConflicts.
   *
   * @param homeName The name of the Oracle home that has to be checked.
   * @param filesToPatch The vector of files that have to be checked for conflicts.
   * @param oneoffConflicts The vector of OiiiOneoffInstallID used to return the oneoffs
   *   caused the conflict
   *
   * @return boolean Returns true if there are conflicts.
   *
   */
  public boolean filesHaveConflicts(String homeName,
                                    Vector filesToPatch, Vector oneoffConflicts) {
    boolean bRet = false;
    int homeIndex = -1;

    try {
      // An unknown home name gives false.
      homeIndex = getOneoffHomeIndex(homeName);
    }
    catch (Exception e) {
      return bRet;
    }
    String sHomePath = null;
    // Independent Products resolves files under the inventory location for index 0.
    if (homeIndex == 0) {
      sHomePath = getInstallAreaControl().getInventoryLocForHome(0);
    }
    else {
      sHomePath = getHomeLocation(homeIndex);
    }

    int iSize = filesToPatch.size();
    for (int i = 0; i < iSize; i++) {
      OiiiFileMapFileEntry oFileEntry = (OiiiFileMapFileEntry) filesToPatch.elementAt(i);
      String sOwnerFile = oFileEntry.getOwnerFileName();
      String sFile = oFileEntry.getFileName();

      OiiiFileMapFileEntry oOwnerEntry = null;
      OiiiFileMapFileEntry oEntry = null;
      if (sOwnerFile != null) {
        oOwnerEntry = getInstallAreaControl().getFileMapFileEntry(sHomePath, sOwnerFile);
      }

      if (oOwnerEntry != null) {
        oEntry = oOwnerEntry.getFileEntry(sFile);
        // A file not found under its owner entry is looked up directly, but only when its path
        // starts from the root.
        if (oEntry == null && OiiiFileMapEntry.pathStartsFromRoot(sFile)) {
          oEntry = getInstallAreaControl().getFileMapFileEntry(sHomePath, sFile);
        }
      }
      else { // no owner
        oEntry = getInstallAreaControl().getFileMapFileEntry(sHomePath, sFile);
      }

      if (oEntry != null) {
        Vector vOneoffRefs = oEntry.getReferencerOneoffs();

        // Any oneoff already referencing the file is a conflict; each id is added to
        // oneoffConflicts once.
        if (vOneoffRefs != null && vOneoffRefs.size() > 0) {
          bRet = true;

          int nSize = vOneoffRefs.size();

          for (int k = 0; k < nSize; k++) {
            OiiiOneoffInstallID oneoffID = (OiiiOneoffInstallID) vOneoffRefs.elementAt(k);
            if (!oneoffConflicts.contains(oneoffID)) {
              oneoffConflicts.addElement(oneoffID);
            }
          }
        }
      }
    }

    return bRet;
  }

  /**
   * This method checks if each of the bugs in bugFixes vector have already been
   * patched in any of the oneoffs of the Oracle home given by homeName.
   * It also returns conflicts using an out param OiiiOneoffInstallID vector oneoffConflicts.
   *
   * @param homeName The name of the Oracle home that has to be checked.
   * @param bugFixes The vector of bugs that have to be checked.
   * @param oneoffConflicts The vector of OiiiOneoffInstallID used to return the oneoffs
   *   caused the conflict
   *
   * @return boolean Returns true if there are conflicts.
   *
   */
  public boolean anyBugsPatched(String homeName, Vector bugFixes, Vector oneoffConflicts) {
    Vector vOneoffs = getAllOneoffInvEntries(homeName);
    // An unknown home, or one without oneoffs, has no conflicts.
    if (vOneoffs == null || vOneoffs.size() == 0) {
      return false;
    }

    boolean bRet = false;
    int iSize = vOneoffs.size();

    for (int i = 0; i < iSize; i++) {
      OiiiInstallOneoffInvEntry oEntry = (OiiiInstallOneoffInvEntry) vOneoffs.elementAt(i);
      if (oEntry.anyBugsPatched(bugFixes)) {
        bRet = true;
        if (!oneoffConflicts.contains(oEntry.getID())) {
          oneoffConflicts.addElement(oEntry.getID());
        }
      }
    }

    return bRet;
  }

  /**
   * This method checks if the bugs in bugFixes vector are a superset of bugs already
   * patched in any of the oneoffs of the Oracle home given by homeName.
   * It also returns not supersets using an out param OiiiOneoffInstallID vector of oneoffs.
   *
   * @param homeName The name of the Oracle home that has to be checked.
   * @param bugFixes The vector of bugs that have to be checked.
   * @param oneoffSuperset The vector used to return the oneoffs that are not a subset of
     *   bugFixes.
     *
     * @return boolean Returns true if bugFixes is a superset.
     *
     */
    public boolean isBugsSuperset(String homeName, Vector bugFixes, Vector oneoffSupersets) {
      Vector vOneoffs = getAllOneoffInvEntries(homeName);
      // With no oneoffs to compare against, the answer is true.
      if (vOneoffs == null || vOneoffs.size() == 0) {
        return true;
      }

      boolean bRet = true;

      int iSize = vOneoffs.size();

      for (int i = 0; i < iSize; i++) {
       OiiiInstallOneoffInvEntry oEntry = (OiiiInstallOneoffInvEntry) vOneoffs.elementAt(i);
       if (!oEntry.isBugsSuperset(bugFixes)) {
         bRet = false;
         if (!oneoffSupersets.contains(oEntry.getID())) {
           oneoffSupersets.addElement(oEntry.getID());
         }
       }
      }

      return bRet;
    }

    /**
     * This method checks if each of the bugs in bugFixes vector conflict with bugs patched
     * in any of the oneoffs of the Oracle home given by homeName. It also returns conflicts
     * using an out param vector oneoffConflicts.
     *
     * @param homeName The name of the Oracle home that has to be checked.
     * @param bugFixes The vector of bugs that have to be checked.
     * @param oneoffConflicts The vector of OiiiOneoffInstallID used to return the oneoffs caused
     *   the conflict
     *
     * @return boolean Returns true if there are conflicts.
     *
     */
  public boolean bugsHaveConflicts(String homeName, Vector bugFixes, Vector oneoffConflicts) {
    Vector vOneoffs = getAllOneoffInvEntries(homeName);
    // An unknown home, or one without oneoffs, has no conflicts.
    if (vOneoffs == null || vOneoffs.size() == 0) {
      return false;
    }
    boolean bRet = false;
    int iSize = vOneoffs.size();

    for (int i = 0; i < iSize; i++) {
      OiiiInstallOneoffInvEntry oEntry = (OiiiInstallOneoffInvEntry) vOneoffs.elementAt(i);
      if (oEntry.bugsHaveConflicts(bugFixes)) { // There are conflicts
        bRet = true;
        if (!oneoffConflicts.contains(oEntry.getID())) {
          oneoffConflicts.addElement(oEntry.getID());
        }
      }

    }

    return bRet;

  }

  /**
   * This method returns a OiiiInstallOneoffInvEntry if present in a particular
   * Oracle home of the inventory.  Returns null if not found.
   *
   * @param id The id associated with the Oneoff patch
   * @param homeName The Oracle Home name
   *
   * @return OiiiInstallOneoffInvEntry. Returns null if not found
   *
   * @see OiiiInstallOneoffInvEntry
   *
   */
  public OiiiInstallOneoffInvEntry getOneoffInvEntry(String id, String homeName) throws OiiiOneoffException {
    int homeIndex = getOneoffHomeIndex(homeName);
    return getOneoffInvEntry(id, homeIndex);
  }

  /**
   * This method returns a OiiiInstallOneoffInvEntry if present in a particular Oracle home of the
   * inventory.  Returns null if not found.
   *
   * @param id The id associated with the Oneoff patch
   * @param homeIndex The Oracle Home index
   *
   * @return OiiiInstallOneoffInvEntry. Returns null if not found
   *
   * @see OiiiInstallOneoffInvEntry
   *
   */
  public OiiiInstallOneoffInvEntry getOneoffInvEntry(String id, int homeIndex) throws OiiiOneoffException {

    OiiiInvHomeInfo oihi = null;
    OiiiInstallOneoffInvEntry retEntry = null;

    oihi = getCompOHListInfo(homeIndex);

    if (oihi == null) {
      OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                              "S_ONEOFF_COMPS_NOT_LOADED"));
    }

    Vector vOneoffs = (oihi != null) ? oihi.getOneoffsVect() : null;
    if (vOneoffs != null) {
      int iSize = vOneoffs.size();
      for (int i = 0; i < iSize; i++) {
        OiiiInstallOneoffInvEntry oEntry = (OiiiInstallOneoffInvEntry) vOneoffs.elementAt(i);
        OiiiOneoffInstallID oID = oEntry.getID();

        // Ids are compared exactly, so case matters; the first match wins.
        if (id.equals(oID.getID())) { // we've found the matching entry
          retEntry = oEntry;
          break;
        }
      }
    }
    return retEntry;

  }


  /**
   * Writes out the oneoff patches for the Oracle home given by the homeIndex.
   *
   * @param printwriter Print writer for the output inventory XML file.
   * @param bHeader Indicates whether or not a standard OUI XML header is to be printed.
   * @exception IOException thrown if there is an I/O Error.
   */

  void writeOneoffs(int homeIndex, PrintWriter pWriter, boolean bHeader) throws IOException {
    if (bHeader) {
      pWriter.println(OixsXMLOps.createXMLDirective(true));
      pWriter.println(OixsXMLOps.getStandardHeader());
    }

    // for the comp ohome, loop and write from components
    Vector vOneoffs = this.getCompOHListInfo(homeIndex).getOneoffsVect();
    Hashtable hTags = this.getCompOHUnknownElementsTable(homeIndex);
    // Unknown elements kept from the read are written back first and the known entries after them,
    // so that data survives a save.
    XMLElement elOneoffList = (XMLElement) hTags.get("ONEOFF_LIST");

    if (elOneoffList == null) {
      elOneoffList = new XMLElement("ONEOFF_LIST");
    }

    // The start tag comes from the stored element, keeping its attributes; a fresh element is used
    // when none was read.
    String sCurrentTag = OixsXMLOps.getStartTag(elOneoffList);
    pWriter.println(sCurrentTag);

    // Write the unknown XML elements first.
    NodeList nl = elOneoffList.getChildNodes();

    if (nl != null) {
      int len = nl.getLength();
      for (int i = 0; i < len; i++) {
        // Every child node must be an XMLElement.
        XMLElement el = (XMLElement) nl.item(i);
        el.print(pWriter);
      }

    }

    int nCount = vOneoffs.size();

    for (int i = 0; i < nCount; i++) {
      OiiiOneoffInvEntry invEntry = (OiiiOneoffInvEntry) vOneoffs.elementAt(i);
      OixsXMLizable comp = (OixsXMLizable) vOneoffs.elementAt(i);
      ((OixsXMLizable) comp).writeXML(pWriter);
    }
    // Finally put out the standard End Tag.
    pWriter.println("</ONEOFF_LIST>");

  }


  /*
   * Method to determine the correct Oracle Home given a name.
   */
  private int getOneoffHomeIndex(String homeName) throws OiiiOneoffException {

    int homeIndex = -1;

    // Independent Products always has home index 0
    if (homeName.equalsIgnoreCase(INDEPENDENT_PRODUCTS)) {
      homeIndex = 0;
    }
    else { // get the homeIndex from the OracleHome name given by the user
      // Only active homes are searched. The Independent Products name is matched first, so a home
      // with that name cannot be reached by name.
      OiiiOracleHomeInfo oohi = this.getHomeWithName(homeName);

      if (oohi != null) {
        homeIndex = oohi.getIndex();

      }
    }

    //if homeIndex is still negative, throw an exception
    if (homeIndex == -1) {
      Object[] args = {homeName};
      throw new OiiiOneoffException("S_ONEOFF_INVALID_HOME", args);
    }

    return homeIndex;
  }

  /**
  * This method sleeps until just past the next 2000 ms boundary of the system clock.
  */
  private void synchClock() {
    long tick = 2000;
    long lCurrentTime = System.currentTimeMillis();
    // Sleeps until 100 ms past the next multiple of 2000 ms. With a clock of 12,345,678 ms the
    // remainder is 1,678, so the sleep lasts 2000 - 1678 + 100 = 422 ms and ends at 12,346,100.
    // The sleep always lies between 100 ms (remainder 1,999) and 2,100 ms (remainder 0).
    long lRemainder = lCurrentTime % tick;

    try {
      // An interrupt ends the sleep early and is swallowed, so the caller carries on before the
      // boundary and the thread's interrupt status is not restored.
      Thread.currentThread().sleep(tick - lRemainder + 100);
    }
    catch (InterruptedException e) {
    }
  }

  /**
  * This method returns a non-conflicting name for the Oracle home to be renamed.
  * @param sCurName current name of the home
  * @return generated new name for Oracle home
  */
  private String generateRemovedHomeName(String sCurName) {
    Vector vOUIHomes = getAllOUIHomes();

    String sRemovedName = "REMOVED_" + sCurName;
    boolean bFound = false;
    int runningCount = 0;

    while (!bFound) {
      String sRunningCount = "_" + runningCount;
      int nRunningCountLen = sRunningCount.length();

      String sName = sRemovedName;
      if (sName.length() + nRunningCountLen > 128) {
        sName = sName.substring(0, 128 - nRunningCountLen);
      }
      sName = sName + sRunningCount;

      if (getHomeWithName(sName, vOUIHomes) == null) {
        sRemovedName = sName;
        bFound = true;
      }
      else {
        runningCount++;
      }
    }
    return sRemovedName;
  }

  /**
  * This method is used to figure out if an Oracle home is clonable or not.
  * @param sHomeLoc home location
  * @return true if the home is clonable, false otherwise
  */
  public boolean checkHomeClonable(String sHomeLoc) {
    // The location must belong to an active home.
    OiiiOracleHomeInfo homeInfo = getHomeWithLocation(sHomeLoc);
    OiiiInvHomeInfo invHomeInfo = getCompOHListInfo(homeInfo.getIndex());
    return invHomeInfo.checkHomeClonable();
  }

  /**
  * This method saves the cloneInfo in an Oracle home's inventory directory. It consists
  * of the session variables and two lists:
  * 1. Components with their corresponding clone variables.
  * 2. External dependencies that the Oracle home depends on.
  *
  * @param homeIndex Oracle home index
  * @exception IOException if an error occurs during writing of the file
  *
  */
  private void saveCloneInfo(int homeIndex) throws IOException {
    // Component clone vars are refreshed from the entries before the file is written.
    updateCloneVars(homeIndex);
    writeCloneInfo(homeIndex);
  }

  private void updateCloneVars(int homeIndex) {
    List cloneVars = getCompCloneVars(homeIndex);
    Iterator iterComps = getAllCompsVect(homeIndex).iterator();
    while (iterComps.hasNext()) {
      OiiiInstallCompInvEntry invEntry = (OiiiInstallCompInvEntry) iterComps.next();
      OiiiCompCloneVars compCloneVars = invEntry.getCompCloneVars();
      if (compCloneVars != null) {
        // Removing and then adding replaces an equal entry with the component's current object.
        cloneVars.remove(compCloneVars);
        cloneVars.add(compCloneVars);
      }
    }
  }

  private void writeCloneInfo(int homeIndex) throws IOException {
    OiiiInstallAreaControl iac = getInstallAreaControl();
    String sCloneFileLoc = iac.getCloneFileLoc(homeIndex);
    OixsXMLizable xmlizable;

    OiixFileOps.createDirForDest(OiixPathOps.getNativeForm(OiixPathOps.getParentDir(sCloneFileLoc)));

    FileOutputStream fos = null;
    OutputStreamWriter osw = null;
    BufferedWriter bw = null;
    PrintWriter pw = null;

    try {
      // The clone file is overwritten on every save.
      fos = new FileOutputStream(sCloneFileLoc);
      osw = new OutputStreamWriter(fos, CS_UTF8);
      bw = new BufferedWriter(osw);
      pw = new PrintWriter(bw);

      pw.println(OixsXMLOps.createXMLDirective(true));
      pw.println(OixsXMLOps.getStandardHeader());

      XMLElement elemCloneInfo = new XMLElement("CLONE_INFO");
      pw.println(OixsXMLOps.getStartTag(elemCloneInfo)); // start clone info element

      // Layout: CLONE_INFO holds the session vars, then COMP_VAR_INFO with one element per
      // component, then EXT_DEP_INFO with DEP elements carrying NAME, VER and HOME_IDX.
      List cloneVars = getCompCloneVars(homeIndex);

      // save the current session date
      if (m_oCurSessionCloneVars != null && !m_oCurSessionCloneVars.isEmpty()) {
        // The current session's vars are written for every home saved in this session, not those
        // loaded from the home. Absent or empty vars give an empty SESSION_VARS_INFO element.
        xmlizable = (OixsXMLizable)m_oCurSessionCloneVars;
        xmlizable.writeXML(pw);
      } else {
          // specify empty object
          XMLElement elemSessionVarInfo = new XMLElement("SESSION_VARS_INFO");
          ((XMLNode)elemSessionVarInfo).print(pw);
      }

      // save the component variables
      XMLElement elemCompVarInfo = new XMLElement("COMP_VAR_INFO");
      pw.println(OixsXMLOps.getStartTag(elemCompVarInfo)); // start comp var info element
      Iterator iter = cloneVars.iterator();
      while (iter.hasNext()) {
        xmlizable = (OixsXMLizable)iter.next();
        xmlizable.writeXML(pw);
      }
      pw.println(OixsXMLOps.getEndTag(elemCompVarInfo)); // end comp var info element

      // now save the external dependencies
      XMLElement elemExtDepInfo = new XMLElement("EXT_DEP_INFO");
      List alExtDeps = getExternalDependees(homeIndex);
      Iterator iter1 = alExtDeps.iterator();

      while (iter1.hasNext()) {
        OiiiCompIdOhPair depIdOh = (OiiiCompIdOhPair)iter1.next();
        XMLElement elemDep = new XMLElement("DEP");
        elemDep.setAttribute("NAME", depIdOh.getCompID().getName());
        elemDep.setAttribute("VER", depIdOh.getCompID().getVersion().getVerString());
        elemDep.setAttribute("HOME_IDX", new Integer(depIdOh.getOHIndex()).toString());

        ((XMLNSNode)elemExtDepInfo).appendChild(elemDep);
      }

      ((XMLNode)elemExtDepInfo).print(pw);
      pw.println(OixsXMLOps.getEndTag(elemCloneInfo)); // end clone info element
    } finally {
        // Closing the PrintWriter closes the writers and stream beneath it.
        if (pw != null) pw.close();
        if (bw != null) bw.close();
        if (osw != null) osw.close();
        if (fos != null) fos.close();
    }
  }

    /**
     * @return the current session clone vars
     */
    public OiiiSessionCloneVars getCurSessionCloneVars() {
        // Created on first use; the field is transient, so it starts empty after deserialization.
        if (m_oCurSessionCloneVars == null) {
            m_oCurSessionCloneVars = new OiiiSessionCloneVars();
        }
        return m_oCurSessionCloneVars;
    }

  /**
  * This method saves the config info in an Oracle home's inventory directory.
  *
  * @param homeIndex Oracle home index
  * @exception IOException if an error occurs during writing of the file
  *
  */
  private void saveConfigInfo(int homeIndex) throws IOException {
    OiiiInstallAreaControl iac = getInstallAreaControl();
    String sFileLoc = iac.getXMLConfigFileLoc(homeIndex);
    OiiiConfigXMLWriter writer = OiiiConfigXMLWriter.getWriter();
    writer.writeXML(getAllCompsVect(homeIndex), sFileLoc);
  }

    /**
     * @return the host name on which the action (install) was performed
     */
    public String getFullHostName(int nHomeIndex) {
        OiiiSessionCloneVars sessionCloneVars = getSessionCloneVars(nHomeIndex);

        if (sessionCloneVars == null) {
            return null;
        } else {
            // Read from the session vars stored in the home's clone info; null when there is no
            // clone info.
            String sHostName = (String) sessionCloneVars.getVariableValue("OUI_HOSTNAME");

            return sHostName;
        }
    }

    // checks that every node in nodeList is contained in vNodes (case insensitive)
    private boolean doNodeListsMatch(Vector vNodes, String[] nodeList) {
        // Returns false when vNodes is null or empty, and when nodeList is empty. With vNodes [n1,
        // n2], nodeList [N1, n2] gives true and [n1, n3] gives false.
        boolean bMatch = false;
        if (vNodes != null && vNodes.size() > 0) {
            for (int j = 0; j < nodeList.length; j++) {
                bMatch = false;
                for (int k = 0; k < vNodes.size(); k++) {
                    if (nodeList[j].equalsIgnoreCase((String) vNodes.elementAt(k))) {
                        bMatch = true;
                    }
                }
                if (!bMatch) {
                    break;
                }
            }
        }
        return bMatch;
    }

    public OiiiCompInvEntry getInstalledInvEntry(
        String name,
        OiiiVersion startVer,
        OiiiVersion endVer,
        boolean bCompatible,
        int idx)
    {
        OiiiCompInvEntry oCompInvEntry = null;

        OiiiVersion oVersion = null;
        // An index of -1 returns null.
        if (idx != -1)
        {
            List compEntries = getCompInvEntries(name, idx);

            if (compEntries.size() > 0)
            {
                int nSize = compEntries.size();
                int nComps = 0;
                for (int i = 0; i < nSize; i++)
                {
                    OiiiCompInvEntry cie = (OiiiCompInvEntry)compEntries.get(i);
                    OiiiCompInstallID id = cie.getCompInstallID();
                    // Only components whose install type is 1 or 2 are considered.
                    if (    (id.getCompType() != 1)
                         &&    (id.getCompType() != 2)    )
                    {
                        continue;
                    }

                    // get the actual comp version and the earliest compatible version
                    OiiiVersion cieVersion = cie.getVersion();
                    // In compatible mode the end version is compared with the replace version,
                    // otherwise with the actual version. For versions 10.1, 10.2 and 11.1 with
                    // start 10.2, end 11.0 and bCompatible false, 10.2 is picked: 10.1 is before
                    // the start and 11.1 is after the end. Among the matches the highest version
                    // wins, and on equal versions the later entry in the list wins.
                    OiiiVersion cieReplVer = cie.getCompInstallID().getReplaceVersion();

                    // check if the version is between specified start and end version
                    // and is the latest found so far
                    if (    (    (startVer == null) // handle both start and end version specified Or not
                                  || (cieVersion.equals(startVer))
                                  || (cieVersion.laterThan(startVer))
                             )
                         && (    (endVer == null)
                              || (bCompatible && (endVer.equals(cieReplVer) || endVer.laterThan(cieReplVer)))
                              || (!bCompatible && (endVer.equals(cieVersion) || endVer.laterThan(cieVersion)))
                             )
                         && (    (oCompInvEntry == null)
                              || (cieVersion.equals(oCompInvEntry.getVersion()))
                              || (cieVersion.laterThan(oCompInvEntry.getVersion()))
                             )
                       )
                       oCompInvEntry = cie;
                } // for loop ends
            } // if loop ends
        } // if loop ends
        return oCompInvEntry;
    } // method ends

    public OiiiCompInvEntry getInstalledInvEntry(String name, OiiiVersion startVer,
                                                 OiiiVersion endVer, boolean bCompatible,
                                                 String sOhLoc) {
        OiiiOracleHomeInfo ohi = getHomeWithLocation(sOhLoc);
        return (ohi == null) ? null : getInstalledInvEntry(name, startVer, endVer, bCompatible, ohi.getIndex());
    }

    public OiiiCompInstallID getInstalledCompID(String name, OiiiVersion startVer,
                                                OiiiVersion endVer, boolean bCompatible,
                                                int idx) {

        OiiiCompInvEntry cie = getInstalledInvEntry(name, startVer, endVer, bCompatible, idx);
        return (cie == null) ? null : cie.getCompInstallID();
    }

    public OiiiCompInstallID getInstalledCompID(String name, OiiiVersion startVer,
                                                OiiiVersion endVer, boolean bCompatible,
                                                String sOhLoc) {
        OiiiOracleHomeInfo ohi = getHomeWithLocation(sOhLoc);
        return (ohi == null) ? null : getInstalledCompID(name, startVer, endVer, bCompatible, ohi.getIndex());


    }

    public static void main(String[] args) {
        try {
            if ((args.length != 1)) {
                System.err.println("Usage : OiiiInstallInventory <inv file>");
            } else {
                String fileLoc = args[0];
                FileInputStream fis = new FileInputStream(fileLoc);
                // Reads a serialized inventory file and prints its toString; any failure is
                // printed, not rethrown.
                ObjectInputStream ois = new ObjectInputStream(fis);
                OiiiInstallInventory instInv = (OiiiInstallInventory) ois.readObject();
                System.out.println(instInv.toString());
                ois.close();
                fis.close();
            }
        }
        catch (Exception e) {
            System.err.println("Exception " + e + " occurred");
            e.printStackTrace();
        }

    }
}
