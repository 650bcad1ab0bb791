/*
 * Runs an install session: it picks and loads the inventory area, lays out the ordered wizard
 * elements, validates and records the target home and appltop, and writes the session plan's
 * successful additions back into the install inventory. The constructor and setAreaControls find
 * the inventory location, load the install area control and grab its reader lock. getIterElements
 * lists the wizard elements, whose next indexes come from a shared static counter.
 * setupAccessObjects then adds the chosen home to the inventory, reads the stage inventory and
 * prepares the top level selections. The inner selection step runs pre-change checks, the actions
 * phase and the post-install phase, and saveInventoryWithUpdate links the new entries, saves the
 * inventory and releases the writer lock. A sync object pairs waitOnLoadInv with signalLoadInv,
 * and dispose resets the static last disk location and other shared state.
 */
package oracle.sysman.oii.oiic;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbLinearIterator;
import oracle.sysman.oii.oiif.oiifb.OiifbSyncObject;
import oracle.sysman.oii.oiif.oiifb.OiifbUIManager;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifw.OiifwActionsPhaseWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwClusterChecksWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwClusterPageSelectorWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwClusterSessionVarWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwInstExitWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwInstLocWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwInvLocWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwInvLocationUnixGroupWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwLicenseWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwNodeSelWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwPrereqWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwPubInvCompsSelWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwRegistrationWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwSelectedNodesWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwSummaryWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwTopLevelSelWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwValidateClusterArgsWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwValidateDiskSpaceWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwValidateHomeVarsWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwWelcomeWCDE;
import oracle.sysman.oii.oiii.OiiiCdLabel;
import oracle.sysman.oii.oiii.OiiiCompIDPool;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiDiskNotFoundException;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInstallPatchInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallPatchSetInvEntry;
import oracle.sysman.oii.oiii.OiiiInventoryEnvUpdater;
import oracle.sysman.oii.oiii.OiiiLibInvEntry;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfoXMLReader;
import oracle.sysman.oii.oiii.OiiiPatchSetInstallID;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiTargetAreaControl;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiij.OiijFastCopyData;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiio.oiioz.OiiozResponseFileWriter;
import oracle.sysman.oii.oiip.oiipg.OiipgCFSDriveCheck;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterRunCmd;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiip.oiipg.OiipgOracleHomes;
import oracle.sysman.oii.oiip.oiipg.OiipgPathException;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiis.OiisActionLibLoader;
import oracle.sysman.oii.oiis.OiisCompConstants;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisCompLoadingException;
import oracle.sysman.oii.oiis.OiisDialogLibLoader;
import oracle.sysman.oii.oiis.OiisDiskLocator;
import oracle.sysman.oii.oiis.OiisGenericConstant;
import oracle.sysman.oii.oiis.OiisLibraryLoader;
import oracle.sysman.oii.oiis.OiisQueryLibLoader;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixHelp;
import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixOraparam;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixSpawner;
import oracle.sysman.oii.oiix.OiixTeePrintStream;
import oracle.sysman.oii.oiix.OiixUtilityOps;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Also registers itself as the inventory environment updater of the install area control, so
 * updateEnv is called back with the loaded inventory; dispose removes that registration again.
 */
public class OiicInstallSession extends OiicPullSession implements OiiiInventoryEnvUpdater {

  private static final boolean s_debug = false;
  private static final int s_debugCategory = 4;

  // static counter used by getNextIndex
  private static int s_iNextIndex = 0;

  // lets the session know that the inventory has changed
  private boolean m_bInvChanged = false;
  private OiiiCompInstallID m_chosenID = null;
  private long m_lLibsSpaceRequired = 0;
  private long m_lLargestFileGroupJarSize = 0;
  // used to serialize inventory setup and inventory loading: signaled by
  // signalLoadInv and waited upon in waitOnLoadInv
  private OiifbSyncObject m_invSetupSync = new OiifbSyncObject();
  /**
   * Created in getIterElements and kept here as well as in the element list, so that
   * disposeUnusedUIObjects and dispose can reach its nested iterators; dispose sets it back to
   * null.
   */
  private OiicSelCompsInstall m_selCompsInstall = null;

  /**
   * Label of the disk the source is currently read from. It starts as an unread label,
   * setupAccessObjects rereads it from the source root, and ensureValidDisk replaces it whenever
   * it has to locate a different disk.
   */
  private OiiiCdLabel m_curDisk = new OiiiCdLabel();

  // cluster command runner, created only in cluster mode
  private OiipgClusterRunCmd m_clusterRunCmd = null;

  /**
   * getNextIndex(0) resets the counter, so this is 0 and each following constant is one more:
   * LICENSE_IND is 1, INV_SETUP_IND is 5, CLS_PAGE_SEL_IND is 10, PICK_SELMTHD_IND is 14,
   * DEP_ENGINE_IND is 17, MORE_COMP_IND is 19 and EXIT_SESSION_IND is 20. Inserting a constant
   * shifts every one after it.
   */
  public static final int WELCOME_IND = getNextIndex(0);
  public static final int LICENSE_IND = getNextIndex();
  public static final int REGISTRATION_IND = getNextIndex();
  public static final int INV_LOC_IND = getNextIndex();
  public static final int UNIX_GRP_IND = getNextIndex();
  public static final int INV_SETUP_IND = getNextIndex();
  public static final int INST_LOC_IND = getNextIndex();
  public static final int VALIDATE_HOME_IND = getNextIndex();
  public static final int ACCESS_SETUP_IND = getNextIndex();
  public static final int CLS_VALID_ARGS_IND = getNextIndex();
  // index for OiifwClusterPageSelectorWCCE
  public static final int CLS_PAGE_SEL_IND = getNextIndex();

  /**
   * These three indexes, together with PICK_SELMTHD_IND, are the targets handed to the cluster
   * page selector in getIterElements; it can send the flow to node selection, to the
   * selected-nodes page or past the cluster pages to method selection.
   */
  public static final int NODE_SELECTION_IND = getNextIndex();
  public static final int SELECTED_NODES_IND = getNextIndex();
  public static final int CLUSTER_CHECK_IND = getNextIndex();

  /**
   * PICK_SELMTHD_IND leads either to the stage pick at STG_PICK_COMP_IND or to the public
   * inventory pick at PUBINV_PICK_COMP_IND, and both of those lead on to DEP_ENGINE_IND.
   */
  public static final int PICK_SELMTHD_IND = getNextIndex();
  public static final int STG_PICK_COMP_IND = getNextIndex();
  public static final int PUBINV_PICK_COMP_IND = getNextIndex();
  public static final int DEP_ENGINE_IND = getNextIndex();
  public static final int INSTALL_COMP_IND = getNextIndex();
  public static final int MORE_COMP_IND = getNextIndex();
  public static final int EXIT_SESSION_IND = getNextIndex();
  // Used by the post actions phase only.
  // Not taken from getNextIndex so the navigation indexes of the regular
  // elements stay unchanged.
  public static final int INST_SUMMARY_IND = 101;

  /**
   * Static, so it outlives a single session. ensureValidDisk sets it after each disk it finds and
   * starts its next search from it; dispose clears it, so the next session starts from the parent
   * of FROM_LOCATION again.
   */
  private static String s_LastDiskLocation = null;

  // ResponseFile variables
  OiiozResponseFileWriter m_ResponseFile = null;

  // Fast copy modes
  public static final int NO_FAST_MODE = 0;
  /**
   * Only FAST_MODE_CLEAN_OH makes isFastMode return true; FAST_MODE_DIRTY_OH is stored and
   * reported by getFastModeType, but isFastMode returns false for it.
   */
  public static final int FAST_MODE_CLEAN_OH = 1;
  public static final int FAST_MODE_DIRTY_OH = 2;

  private int m_nFastMode = NO_FAST_MODE;

  /**
   * Built by prefetchFastCopyXml from the fetched fast copy XML. It stays null for http stages or
   * when no XML was fetched, so callers of getFastCopyData must allow for null.
   */
  private OiijFastCopyData m_oFastCopyData;

  /**
   * The home that updateOracleHome last added to the inventory. onBackIntoLocations removes it
   * again if it was created in this session, so picking another path after backing up does not
   * leave the first home in the inventory.
   */
  private OiiiOracleHomeInfo m_oPrevHome = null;

  /**
   * Upgraded top level entries collected through addInstalledTLComp. It is null until the first
   * add or reset, which saveInventoryWithUpdate and resetInstalledTLComps both allow for.
   */
  private Vector m_vInstalledTLComps;

  /**
   * Resets the shared counter to seed and returns seed, leaving the counter at seed plus one;
   * getNextIndex(0) returns 0 and the getNextIndex() call after it returns 1.
   */
  final static int getNextIndex(int seed) {
    s_iNextIndex = seed;
    return s_iNextIndex++;
  }

  // encapsulates the static integer that keeps track of indexes
  final static int getNextIndex() {
    return ( s_iNextIndex++ );
  }

  /**
   * Creates the writer on first use, so record works even when setResponseFile was never called;
   * passing null to setResponseFile makes the next call create a new writer.
   */
  public OiiozResponseFileWriter getResponseFile() {
    if (m_ResponseFile == null) {
      m_ResponseFile = new OiiozResponseFileWriter();
    }
    return m_ResponseFile;
  }

  public void setResponseFile(OiiozResponseFileWriter resFile) {
    m_ResponseFile = resFile;
  }

  /**
   * Hands the whole session to the writer, so the response file reflects the session state at the
   * moment of this call.
   */
  public void record() {
    getResponseFile().generate(this);
  }

  // should be called whenever system exits or session disposes, as a safety net
  public void resetStreams() {
    // An IOException from restoring either stream is ignored, so this method does not throw during
    // shutdown or dispose.
    try {
      OiixTeePrintStream.restoreSystemOut();
      OiixTeePrintStream.restoreSystemErr();
    }
    catch (IOException ioe) {
    }
  }

  public void setLargestFileGroupJarSize(long lSize) {
    m_lLargestFileGroupJarSize = lSize;
  }

  public long getLargestFileGroupJarSize() {
    return m_lLargestFileGroupJarSize;
  }

  public void setLibsSpaceRequired(long lSize) {
    m_lLibsSpaceRequired = lSize;
  }

  public long getLibsSpaceRequired() {
    return m_lLibsSpaceRequired;
  }

  /**
   * An OiifbEndIterateException from the superclass is only printed, so cluster detection still
   * runs afterwards. The cluster command runner is created only when cluster mode is detected and
   * no runner exists, so a repeated call keeps the same runner.
   */
  public void initialize() {
    try {
      super.initialize();
    }
    catch (OiifbEndIterateException ee) {
      System.err.println(ee.getMessage());
    }

    // support running at cluster
    OiipgDetectCluster detectCluster = OiipgDetectCluster.getDetectCluster();
    if (detectCluster.isClusterMode() && m_clusterRunCmd == null) {
      m_clusterRunCmd = new OiipgClusterRunCmd();
    }
  }

  public OiipgClusterRunCmd getClusterRunCmd() {
    return m_clusterRunCmd;
  }

  /**
   * The dependency engine and session context are built before setAreaControls runs. With a null
   * location, setAreaControls reads the location file from the property loader, and an unwritable
   * location ends construction with OiifbEndIterateException.
   */
  public OiicInstallSession(OiicInstaller install, boolean silentMode) throws OiifbEndIterateException {
    super(install, silentMode);

    m_depEngine = new OiiodDepEngine(this);
    m_sessionContext = new OiicSessionContext(this);
    setAreaControls( ( String ) null);
  }

  /**
   * Delegates with silentMode set to false.
   */
  public OiicInstallSession(OiicInstaller install) throws OiifbEndIterateException {
    this(install, false);
  }

  /**
   * Static state is reset here: the UI manager session, the area control updater, component help,
   * the last disk location and the shared-storage check. A later session then does not see this
   * one's values. Locks are released last.
   */
  public void dispose() {
    super.dispose();

    // The namespace table is cleared and then dropped; initSession creates a new one, so
    // initSession must run again before the table is used after dispose.
    m_namespaceTable.clear();
    if (m_selCompsInstall != null) {
      m_selCompsInstall.dispose();
      m_selCompsInstall = null;
    }

    m_namespaceTable = null;        // clear memory for namespace

    OiifbUIManager.setSession(null);
    if (OiiiInstallAreaControl.getInstallAreaControl() != null) {
      OiiiInstallAreaControl.getInstallAreaControl().setInvEnvUpdater(null);
    }
    OiixHelp.clearCompHelp();
    OiicInstallSession.setLastDiskLocation(null);
    OiipgCFSDriveCheck.dispose();
    if (m_clusterRunCmd != null) {
      m_clusterRunCmd.dispose();
      m_clusterRunCmd = null;
    }
    releaseLocks();
  }

  // dispose of objects that are no longer needed
  // If our iterator ever goes back to these objects, an exception will be
  // thrown
  public void disposeUnusedUIObjects()

  {
    // Needs getIterElements to have run first, because m_selCompsInstall is created there. Only
    // the pre-change iterator of the selection step is disposed, and the main iterator is asked to
    // clear its elements at DEP_ENGINE_IND.
    m_selCompsInstall.disposePreStateObjects();
    m_iter.clearIterElements(DEP_ENGINE_IND);
  }

  public Vector getIterElements()

  {
    // The next indexes line up with the order in which elements are added here: the welcome page
    // is element 0 and points at LICENSE_IND, which is 1, where the license element sits, and the
    // dependency engine is element 17, equal to DEP_ENGINE_IND. Reordering these addElement calls
    // or the getNextIndex calls changes which element each index reaches.
    Vector iterEls = new Vector();

    OiifwWelcomeWCDE welcomePage = new OiifwWelcomeWCDE(m_sessionContext, LICENSE_IND);
    iterEls.addElement(welcomePage);

    OiifwLicenseWCCE licWCCE = new OiifwLicenseWCCE(REGISTRATION_IND);
    iterEls.addElement(licWCCE);

    OiifwRegistrationWCDE regWCDE = new OiifwRegistrationWCDE(m_sessionContext, INV_LOC_IND);

    iterEls.addElement(regWCDE);

    // Takes two targets, so the flow can go on to the unix group page at UNIX_GRP_IND or straight
    // to inventory setup at INV_SETUP_IND.
    OiifwInvLocWCCE invLoc = new OiifwInvLocWCCE(m_sessionContext, UNIX_GRP_IND, INV_SETUP_IND);
    iterEls.addElement(invLoc);

    // unix group name page
    OiifwInvLocationUnixGroupWCDE invLocUnixGrp = new OiifwInvLocationUnixGroupWCDE(m_sessionContext, INV_SETUP_IND);
    iterEls.addElement(invLocUnixGrp);

    OiicInvSetupWCCE setupInv = new OiicInvSetupWCCE(m_sessionContext, INST_LOC_IND);
    iterEls.addElement(setupInv);

    // choose the installation location
    OiifwInstLocWCDE instLoc = new OiifwInstLocWCDE(m_sessionContext, VALIDATE_HOME_IND);
    iterEls.addElement(instLoc);

    // validate the home variables chosen on the previous page
    OiifwValidateHomeVarsWCCE valHomeVars = new OiifwValidateHomeVarsWCCE(m_sessionContext, ACCESS_SETUP_IND);
    iterEls.addElement(valHomeVars);

    // Leads to CLS_VALID_ARGS_IND, so cluster argument validation follows the access setup whether
    // or not the session runs on a cluster.
    OiicInstAccessSetupWCCE setupAccess = new OiicInstAccessSetupWCCE(m_sessionContext, CLS_VALID_ARGS_IND);
    iterEls.addElement(setupAccess);

    OiifwValidateClusterArgsWCCE clusterArgs = new OiifwValidateClusterArgsWCCE(m_sessionContext, CLS_PAGE_SEL_IND);
    iterEls.addElement(clusterArgs);

    // cluster page selector
    OiifwClusterPageSelectorWCCE pageSel = new OiifwClusterPageSelectorWCCE(m_sessionContext, NODE_SELECTION_IND,
        SELECTED_NODES_IND, PICK_SELMTHD_IND);
    iterEls.addElement(pageSel);

    // node selection for cluster installation
    OiifwNodeSelWCDE nodeSel = new OiifwNodeSelWCDE(m_sessionContext, CLUSTER_CHECK_IND);
    // The node selection page and the selected-nodes page both lead to CLUSTER_CHECK_IND, and the
    // cluster checks then hand over to PICK_SELMTHD_IND.
    iterEls.addElement(nodeSel);

    // Show the nodes which are selected for the installation
    OiifwSelectedNodesWCDE selNode = new OiifwSelectedNodesWCDE(m_sessionContext, CLUSTER_CHECK_IND);
    iterEls.addElement(selNode);

    // cluster checks
    OiifwClusterChecksWCCE clsCheck = new OiifwClusterChecksWCCE(m_sessionContext, PICK_SELMTHD_IND);
    iterEls.addElement(clsCheck);

    // Unlike the other elements it receives the session itself rather than the session context,
    // and it chooses between the stage pick at STG_PICK_COMP_IND and the public inventory pick at
    // PUBINV_PICK_COMP_IND.
    OiicPickSelMethodWCCE pickSelMthd = new OiicPickSelMethodWCCE(this, STG_PICK_COMP_IND, PUBINV_PICK_COMP_IND);
    iterEls.addElement(pickSelMthd);

    // Both selection pages, this one and the public inventory one below, lead to DEP_ENGINE_IND,
    // so the dependency engine runs after either selection method.
    OiifwTopLevelSelWCDE selTLComp = new OiifwTopLevelSelWCDE(m_sessionContext, DEP_ENGINE_IND);
    iterEls.addElement(selTLComp);

    OiifwPubInvCompsSelWCDE selPIComps = new OiifwPubInvCompsSelWCDE(m_sessionContext, DEP_ENGINE_IND);
    iterEls.addElement(selPIComps);

    // add the dep engine
    OiicDepWizEngine depWEngine = new OiicDepWizEngine(m_sessionContext, INSTALL_COMP_IND);
    iterEls.addElement(depWEngine);

    // The selection step is element 18, which equals INSTALL_COMP_IND, the target of the
    // dependency engine; it then leads to MORE_COMP_IND.
    m_selCompsInstall = new OiicSelCompsInstall(this, MORE_COMP_IND);
    iterEls.addElement(m_selCompsInstall);

    // The last element receives no next index.
    OiifwInstExitWCDE exitPage = new OiifwInstExitWCDE(m_sessionContext);
    iterEls.addElement(exitPage);

    return ( iterEls);
  }

  public void initSession() throws OiifbEndIterateException {
    // Must run before anything uses m_namespaceTable; the session context gets its own namespace
    // table as the first entry. Variables are created before setInventoryLocation reads them.
    m_namespaceTable = new Hashtable();

    // create the first namespace for the session context
    m_namespaceTable.put(m_sessionContext, new Hashtable());

    // create session variables
    m_sessionContext.setVariables();

    // set the inventory location before the oracle home
    setInventoryLocation(getInvLoc());

    setSessionMode("Install");

    // set the advice on the unix group variable if a unix group is known
    OiipgPropertyLoader opl = new OiipgPropertyLoader();
    String sUnixGroup = opl.getUnixGroup();
    // A null or whitespace-only group from the property loader leaves the variable untouched;
    // otherwise the value is set and marked as advice. Any exception while setting it is ignored,
    // so the group never stops initSession.
    if (sUnixGroup != null && sUnixGroup.trim().length() > 0) {
      OiisVariable oUnixGroup = m_sessionContext.getVariable(OiicSessionContext.UNIX_GROUP_NAME);
      try {
        oUnixGroup.setValue(sUnixGroup, false);
        oUnixGroup.setAdvice(true);
      }
      catch (Exception e) {
      }
    }

  }

  /**
   * Waits on the shared sync object until signalLoadInv signals it, which setAreaControls does
   * after loading an area with an inventory and onBackIntoLocations does when the user backs out.
   */
  public void waitOnLoadInv() {
    m_invSetupSync.sync();
  }

  public void signalLoadInv() {
    m_invSetupSync.signal();
  }

  /**
   * The dependency engine is told to stop before signalLoadInv releases any waiter and before its
   * threads are cleared. The component selection advice is then cleared, the home added in this
   * session is dropped, the superclass runs, and the component ID pool, component help and
   * progress listener are reset.
   */
  public void onBackIntoLocations() {
    // tell the dep engine to stop building
    m_depEngine.setStopBuilding(true);
    signalLoadInv();

    // clear the advice on the component selection variables
    if (m_sessionContext != null) {
      // Clearing the advice flags matters because prepareTopLevelSels starts a dependency build
      // only when the top level component variable is advised.
      OiisVariable var = m_sessionContext.getVariable(OiicSessionContext.TOPLEVEL_COMPONENT_ID);
      var.setAdvice(false);

      var = m_sessionContext.getVariable(OiicSessionContext.INSTALL_TYPE_ID);
      var.setAdvice(false);

      var = m_sessionContext.getVariable(OiicSessionContext.SELECTED_LANGUAGES);
      var.setAdvice(false);

    }
    // delete the threads created by m_depEngine
    m_depEngine.clearThread();

    // get rid of m_oPrevHome
    if (m_oPrevHome != null && m_installInv != null) {
      // Only a home created in this session is removed, and all library loaders are cleared before
      // it is removed; m_oPrevHome is dropped in every case, so a second back-out does nothing
      // here.
      if (m_oPrevHome.wasCreatedInThisSession()) {
        clearAllLibLoaders();
        m_installInv.removeNewHome(m_oPrevHome);
      }
      m_oPrevHome = null;
    }
    super.onBackIntoLocations();

    // Reset the OiiiCompIDPool to original state...
    OiiiCompIDPool.getInstance().clearPool();
    OiixHelp.clearCompHelp();
    OiicSessionInterfaceManager.getInterfaceManager().setProgressListener(null);
  }

  // clean up the scratch path
  public void cleanupScratchPath()

  {
    String compLoc = System.getProperty("oracle.installer.scratchPath");
    String cleanLoc = OiixPathOps.getNativeForm(compLoc);
    OiixFileOps.recdelete(new File(cleanLoc));
  }

  /**
   * Releases the reader lock grabbed in setAreaControls when a target area control exists; any
   * exception from the release is swallowed.
   */
  public void releaseReaderLock() {
    try {
      OiiiTargetAreaControl otac = getTargetAreaControl();
      if (otac != null) {
        otac.releaseReaderLock();
      }
    }
    catch (Exception ex) {
    }
  }

  public void setInvChanged(boolean bChanged) {
    m_bInvChanged = bChanged;
  }

  public boolean isInvChanged() {
    return ( m_bInvChanged);
  }

  // Sets the inventory location and initializes the install area control
  // for it.
  public void setAreaControls(String sInvLoc) throws OiifbEndIterateException {

    // The argument is stored first. When it is null the location comes from the property loader's
    // location file, and an IOException there leaves the location null, so no area control is
    // loaded below.
    setInvLoc(sInvLoc);

    // No location given: read it from the property loader and check that
    // it is writable
    if (sInvLoc == null) {
      try {
        OiipgPropertyLoader pl = new OiipgPropertyLoader();
        String sPropLoc = pl.getLocationFileLoc();
        setInvLoc(sPropLoc);
      }
      catch (IOException ie) {
        setInvLoc(null);
      }
      try {
        // Check to see if the location we've been given is correct,
        // if not
        // display an invalid message.
        if (getInvLoc() != null) {
          // Only a non-null location is checked. If the check reports INVALID_PATH, the path is
          // deleted with File.delete, which removes only a file or an empty directory, before the
          // localized error naming the location is thrown; other levels throw the same error
          // without deleting.
          OiipgFileSystem.checkWritablePath(getInvLoc());
        }
      }
      catch (OiipgPathException pge) {
        if (pge.getLevel() == OiipgPathException.INVALID_PATH) {
          File f = new File(getInvLoc());
          // this fails when the directory is not empty
          f.delete();
        }
        Object[] args = {getInvLoc()};
        String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_INV_START_SETUP_ERR", args);
        throw new OiifbEndIterateException(sMsg);
      }
    }

    // Reloads only when a location exists and it differs, as a string, from the root of the
    // current target area control. Calling this again with the same location is therefore a no-op,
    // while a different spelling of the same path counts as different and reloads.
    if (getInvLoc() != null && (getTargetAreaControl() == null || !getInvLoc().equals(getTargetAreaControl().getAreaRoot()))) {
      try {
        OiiiInstallAreaControl.initAreaControl(getInvLoc());
        OiiiInstallAreaControl targetAreaControl = OiiiInstallAreaControl.getInstallAreaControl();

        // With an inventory present the order is: grab the reader lock, install the control as
        // target (which also sets m_installInv), register this session as environment updater,
        // release waiters, then point the text logger at the area's logs directory. Without an
        // inventory the location is reset to null.
        if (targetAreaControl.getInstallInventory() != null) {
          // Acquire the reader lock
          targetAreaControl.grabReaderLock();
          setTargetAreaControl(targetAreaControl);
          targetAreaControl.setInvEnvUpdater(this);
          signalLoadInv();
          String logLoc = targetAreaControl.genFileSysLoc("logs");
          OiiolTextLogger.setLogLoc(logLoc);
          OiiolTextLogger.setSilentInstallErrLog(logLoc);
          // Append the installer version
          OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_TL_INSTVER")
              + OiicInstaller.getInstallerVersion().toString()
              + System.getProperty("line.separator") );

          // The log file names are written to the monitor file after the logger has been moved to
          // the area's logs directory, so they name the files in the new location.
          OiicPullSession.writeToMonitorFile("installactionslog=" + OiiolTextLogger.getCurLogFileName());
          OiicPullSession.writeToMonitorFile("silentlog=" + OiiolTextLogger.getErrorLogFileName());
          initSessionCloneVars();
        }
        else {
          // The chosen installation area is valid but doesn't have an
          // inventory
          setInvLoc( ( String) null);
        }
      }
      catch (IOException e) {
        // Both an IO failure and an unavailable target lock end the wizard iteration, wrapping the
        // original exception as the cause.
        throw new OiifbEndIterateException(e);
      }
      catch (OiitTargetLockNotAvailableException ee) {
        throw new OiifbEndIterateException(ee);
      }
    }
  }

  /**
   * Keeps m_installInv in step with the target; the cast means only an OiiiInstallAreaControl may
   * be passed here.
   */
  protected void setTargetAreaControl(OiiiTargetAreaControl targetAreaControl) {
    super.setTargetAreaControl(targetAreaControl);
    m_installInv = ( (OiiiInstallAreaControl) targetAreaControl).getInstallInventory();
  }

  // Sets up the homes in the inventory, reads the stage inventory and
  // prepares the top level selections.
  public void setupAccessObjects() throws IOException, ClassNotFoundException, OiisCompLoadingException,
      OiitTargetLockNotAvailableException {
    // Registers this session with the UI manager first. With a target area control, locks are
    // grabbed before the inventory is changed, homes are added, and the inventory location file is
    // written before the actions phase is initialized.
    OiifbUIManager.setSession(this);
    // update the inventory with the entered homes before it is used
    if (getTargetAreaControl() != null) {
      // Grab the lock
      grabLocks();
      updateInventoryWithHomes();
      writeOraInstLoc(getInstallAreaControl());
      // the actions phase is initialized after homes have values
      getPgActionsPhase().initialize();
    }
    OiixPlatform.optimize();
    super.setupAccessObjects();

    // The current disk might have changed within this session
    try {
      // Read the CD label on the current drive..
      m_curDisk.readLabelFile(getSourceAccess().getSourceRoot());
    }
    catch (FileNotFoundException ie) {
    } // not running off a CD
    // write out the disk variables again
    m_sessionContext.setDiskVariables();

    // Read the stage inventory; an error is rethrown after the progress
    // dialog has been closed
    OiiiStageInventory stageInv = null;
    // A stage inventory error is deferred: it becomes a localized IOException, the shiphome
    // properties step still runs with a null stage inventory, which loadShiphomePropertiesXML
    // skips, and the exception is thrown only after onDoneProgress has closed the progress dialog.
    IOException ioe = null;
    boolean errorOccured = false;
    try {
      boolean bThrowIOException = true;
      stageInv = getSourceAccess().getStageInventory(bThrowIOException);
    }
    catch (IOException e) {
      String errMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_FROMLOC");
      ioe = new IOException(errMsg);
      errorOccured = true;
    }

    // The home index was set by updateOracleHome; the save flag is true for a home added in this
    // session or for an existing home without a properties file.
    OiiiOracleHomeInfo currentHome = m_installInv.getHomeInfo(getOHIndex());
    if (currentHome.getSaveSHPropXML()) {
      loadShiphomePropertiesXML(stageInv);
    }

    // Top level selections are prepared only when the stage inventory was read; an IOException
    // there is deferred in the same way as above.
    if (!errorOccured) {
      try {
        // Read the top level selections from the source
        prepareTopLevelSels(stageInv);
      }
      catch (IOException e) {
        ioe = e;
        errorOccured = true;
      }
    }

    getProgressListener().onDoneProgress(); // To close the dependency
    // progress dialog
    if (errorOccured) {
      throw ioe;
    }
    // The source becomes the stage provider only on success, because any deferred error has
    // already been thrown.
    OiiiInstallAreaControl iac = getInstallAreaControl();
    iac.setSourceStageProvider(getSourceAccess());

  }

  /**
   * Does nothing for a null stage inventory. With a properties path, the current home's properties
   * are updated from that file only if the file exists; without a path, a localized message naming
   * the from-location in standard form is logged instead.
   */
  private void loadShiphomePropertiesXML(OiiiStageInventory stageInv) {
    String sSHPropFilePath;
    if (stageInv != null) {
      sSHPropFilePath = stageInv.getSHPropLoc();
      if (sSHPropFilePath != null) {
        File oSHPropFile = new File(sSHPropFilePath);
        if(oSHPropFile.exists()){
          OiiiOracleHomeInfo currentHome = m_installInv.getHomeInfo(getOHIndex());
          OiiiOracleHomeInfoXMLReader OHInfoReader = OiiiOracleHomeInfoXMLReader.getOHInfoXMLReader();
          OHInfoReader.updateHomeProperties(currentHome, sSHPropFilePath);
        }
      }
      else {
        OiisVariable srcLocVar = m_sessionContext.getVariable(OiicSessionContext.FROM_LOCATION);
        String stageSource = (String) srcLocVar.getValue();
        stageSource = OiixPathOps.getStandardForm(stageSource);
        String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OUI-6004",
            new Object[] {stageSource});
        OiiolTextLogger.appendText(sMsg);
      }
    }
  }

  /**
   * Needs a non-null stage inventory, since optimize is called on it. The top level list is set up
   * before the stage is optimized and component jars are prefetched; the fast copy XML is fetched
   * next, and threadBuild runs on the dependency engine only if the top level component variable
   * is already advised.
   */
  public void prepareTopLevelSels(OiiiStageInventory stageInv) throws IOException {
    setupTopLevelList(true);
    stageInv.optimize();
    prefetchComponentJars();

    // fetch the Fast CopyXml
    prefetchFastCopyXml();

    // start the dep engine build if the top level component is already advised
    OiisVariable topLevelVar = m_sessionContext.getVariable(OiicSessionContext.TOPLEVEL_COMPONENT_ID);
    if (topLevelVar.getAdvice()) {
      m_depEngine.threadBuild();
    }
  }

  /**
   * The home is always processed first; the appltop follows only when OiixOraparam reports an
   * appltop stage, so its index is set after the home index.
   */
  private void updateInventoryWithHomes() throws IOException {
    updateOracleHome();
    if (OiixOraparam.isApplTopStage()) {
      updateApplTopInfo();
    }
  }

  private void updateApplTopInfo() throws IOException {
    // Add the appltop to the install inventory if it is not already there.
    // A clean appltop gets the platform file created, otherwise it is a
    // shared appltop.

    // get the home path
    OiisVariable oVar = m_sessionContext.getVariable(OiicSessionContext.APPLTOP_VAR_NAME);
    String sAppltop = (String) oVar.getValue();
    OiisVariable oNameVar = m_sessionContext.getVariable(OiicSessionContext.APPLTOP_NAME_VAR_NAME);
    String sAppltopName = (String) oNameVar.getValue();

    OiipgFileSystem fs = new OiipgFileSystem();
    try {
      // checkWritablePath may return a different path, which replaces sAppltop; a path error
      // becomes an IOException whose message is the path error followed by the localized creation
      // error.
      sAppltop = OiipgFileSystem.checkWritablePath(sAppltop);
    }
    catch (OiipgPathException pge) {
      throw new IOException(pge.getMessage() + " "
          + OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_CREAT_APPLTOP_LOC"));
    }
    try {
      // A missing directory is created and then given the platform file; either failure throws. An
      // existing path must be a directory, and readPlatformFile must accept it, otherwise it is
      // reported as already used.
      File oApplTopDir = new File(sAppltop);
      if (!oApplTopDir.exists()) {
        // a clean appltop that has to be created
        if (!OiixFileOps.mkdirs(oApplTopDir)) {
          throw new IOException(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
              "S_ERROR_CREAT_APPLTOP_LOC"));
        }
        else {
          // This is where we write the platform file.
          if (OiiiInstallAreaControl.writePlatformFile(sAppltop) == false) {
            throw new IOException(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_ERROR_WRITE_APPLTOP_LOC"));
          }
        }
      }
      else { // appltop directory exists, does it have the platform file?
        if (oApplTopDir.isDirectory() == false) {
          throw new IOException(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
              "S_ERROR_APPLTOP_LOC_DIR"));
        }
        // we have to bail if this is occupied
        if ( ( OiiiInstallAreaControl.readPlatformFile(sAppltop)) == false) {
          throw new IOException(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
              "S_ERROR_APPLTOP_USED"));
        }
      }
      // Put the unexpanded sAppltop back into the variable
      sAppltop = OiixPathOps.getUnexpandedCanonicalPath(sAppltop);
      try {
        // The unexpanded canonical path is written back with false as second argument, unlike
        // updateOracleHome, which passes true; an exception from setting it is only printed.
        oVar.setValue(sAppltop, false);
      }
      catch (OiisVarSettingException vse) {
        vse.printStackTrace();
      }
      catch (OiifbCancelException ce) {
        ce.printStackTrace();
      }
    }
    catch (NullPointerException npe) {
      // A NullPointerException from any step above, for example new File on a null appltop value,
      // becomes an IOException with the localized open-location message.
      throw new IOException(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
          "S_ERROR_OPEN_APPLTOP_LOC"));
    }

    if (m_installInv != null) {
      Vector vHomes = m_installInv.getHomes();
      // index var for the new appltop
      int nIndex = OiiiOracleHomeInfo.getOHIndex(vHomes, sAppltop);
      if (nIndex == -1) {
        // this is a new home, throw it into the inventory
        nIndex = m_installInv.addNewHome(sAppltop, 1);
        // update the name
        OiiiOracleHomeInfo oHomeInfo = m_installInv.getHomeInfo(nIndex);
        oHomeInfo.setName(sAppltopName);
      }
      setAppltopIndex(nIndex);
    }

  } // method

  private void updateOracleHome() throws IOException {
    try {
      // get the home
      OiisVariable ohVar = m_sessionContext.getVariable(OiicSessionContext.ORACLE_HOME_VAR_NAME);
      String oracleHomeString = (String) ohVar.getValue();

      OiipgFileSystem fs = new OiipgFileSystem();
      try {
          // The writable-path check is skipped when ifDisableOHCheck finds a listed component
          // already installed in that home; otherwise the checked path replaces the value read
          // from the variable.
          if(!ifDisableOHCheck(oracleHomeString)){
          oracleHomeString = OiipgFileSystem.checkWritablePath(oracleHomeString, false);
         }
      }
      catch (OiipgPathException pge) {
        throw new IOException(pge.getMessage() + " "
            + OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_CREAT_TOLOC"));
      }

      try {
        // validateDestination runs on the checked path; only after it succeeds is the path turned
        // into unexpanded canonical form, stored with true as second argument, and used to derive
        // the log location.
        validateDestination(oracleHomeString);

        oracleHomeString = OiixPathOps.getUnexpandedCanonicalPath(oracleHomeString);
        try {
          ohVar.setValue(oracleHomeString, true);
        }
        catch (OiifbCancelException e) {
          e.printStackTrace();
        }
        catch (OiisVarSettingException e) {
          e.printStackTrace();
        }

        // the log location follows the oracle home
        updateLogLocation(oracleHomeString);

      }
      catch (NullPointerException npe) {
        throw new IOException(OiixResourceBundle.getString(
            "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_OPEN_TOLOC"));
      }

      // holds whether the relevant system variable is set
      boolean bOldStyleRegEntries = OiixOraparam.createOldStyleRegEntries();
      // holds whether this is a windows platform or not
      boolean bWindowsPlatform = isWindowsPlatform();
      // Homes are synchronized only on the platform group checked by isWindowsPlatform when
      // old-style registry entries are requested; any failure is printed and rethrown as an
      // IOException carrying only its message.
      if (bWindowsPlatform && bOldStyleRegEntries)
      {
        try {
          OiipgOracleHomes.syncAllHomes();
        }
        catch (Exception e) {
          e.printStackTrace();
          throw new IOException(e.getMessage());
        }
      }

      if (m_installInv != null) {
        // add the home to the inventory and get the index to the oracle home
        Vector oracleHomes = m_installInv.getHomes();
        // A result of -1 means a new home: it is added under the name variable with 0 as last
        // argument and kept in m_oPrevHome so onBackIntoLocations can remove it, then marked dirty
        // and flagged to save shiphome properties.
        int ohIndex = OiiiOracleHomeInfo.getOHIndex(oracleHomes, oracleHomeString);
        if (ohIndex == -1) {
          // this is a new home, throw it into the inventory
          OiisVariable ohNameVar = m_sessionContext
              .getVariable(OiicSessionContext.ORACLE_HOME_NAME_VAR_NAME);
          String oracleHomeNameStr = (String) ohNameVar.getValue();
          OiiiOracleHomeInfo newHome = m_installInv.addHome(oracleHomeNameStr, oracleHomeString, 0);
          m_oPrevHome = newHome;
          if (newHome != null) {
            newHome.setSaveSHPropXML(true);
            newHome.setDirty(true);
            ohIndex = newHome.getIndex();
            // With old-style entries, a new home that fails registry validation shows an error
            // dialog and the IOException is rethrown, leaving the home index unset.
            if (bOldStyleRegEntries) {
              try {
                OiipgOracleHomes.validateHomeWithRegEntries(newHome);
              }
              catch (IOException e) {
                OiifmAlert.displayError(e.getMessage());
                throw e;
              }
            }
          }
        }
        else {
          // For a known home, the save flag is set only when its properties file is missing, so
          // loadShiphomePropertiesXML fills it in later from the stage.
          OiiiInstallAreaControl installAreaControl = OiiiInstallAreaControl.getInstallAreaControl();
          String sOHPropFileLoc = installAreaControl.getOHPropertiesFileLoc(ohIndex);
          File oOHPropFile = new File(sOHPropFileLoc);
          if (oOHPropFile.exists() == false) {
            OiiiOracleHomeInfo oExistingHome = m_installInv.getHomeWithLocation(oracleHomeString);
            oExistingHome.setSaveSHPropXML(true);
          }
        }
        // Runs for new and existing homes alike; setOHIndex then makes getOHIndex refer to this
        // home for setupAccessObjects and later steps.
        OiipgOracleHomes.setupRegEntriesAndContext(m_sessionContext, bOldStyleRegEntries);

        setOHIndex(ohIndex);
      }
    }
    catch (IOException e) {
      throw e;
    }
  }

  /**
   * Returns true only when the path is a home already in the current session's inventory and at
   * least one component from the disable list is found in it. A null list or an unknown home gives
   * false; with list {a, b} and b installed in the home, true is returned at the second entry.
   */
  private boolean ifDisableOHCheck(String oracleHomeString) {
        String[] asCompListForDisableHome = OiixOraparam.getDisableOHCheckList();
        boolean bCheck = false;
        // get the installed comp Inventory
        OiiiInstallInventory oInstInv = OiicSessionProvider.getCurrentSession().getInstallInventory();
        OiiiOracleHomeInfo oOraHomeInfo = oInstInv.getHomeWithLocation(oracleHomeString);
        if (oOraHomeInfo == null) {
            return false;
        }
        if (asCompListForDisableHome != null) {
            for (int i = 0; i < asCompListForDisableHome.length; i++) {
                 if(oInstInv.findCompInRange(oOraHomeInfo.getIndex(), asCompListForDisableHome[i], null, null) != null)
                    return true;
                }
             return bCheck;
        }
     return bCheck;

  }

  /**
   * LOG_LOCATION becomes the home plus a cfgtoollogs directory, so home /opt/h gives
   * /opt/h/cfgtoollogs where the separator is '/'. The config logger is pointed at the home
   * itself, and it is not updated when setting the variable throws.
   */
  private void updateLogLocation(String oracleHomeString) throws IOException {
    OiisVariable logLocVar = m_sessionContext.getVariable(OiicSessionContext.LOG_LOCATION);
    try {
      logLocVar.setValue(oracleHomeString + File.separator + "cfgtoollogs", true);
      OiiolTextLogger.setConfigLogLoc(oracleHomeString);
    }
    catch (OiisVarSettingException vse) {
      vse.printStackTrace();
    }
    catch (OiifbCancelException ce) {
      ce.printStackTrace();
    }

  }

  /**
   * A missing directory is created and then given the platform file; either failure throws. An
   * existing path must be a directory, and readPlatformFile must accept it, otherwise the home is
   * reported as already used.
   */
  private void validateDestination(String oracleHomeString) throws IOException {
    File oracleHome = new File(oracleHomeString);
    if (!oracleHome.exists()) {
      // a clean oracle home that has to be created
      if (!OiixFileOps.mkdirs(oracleHome)) {
        throw new IOException(OiixResourceBundle.getString(
            "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_CREAT_TOLOC"));
      }
      else {
        // This is where we write the platform file.
        if (OiiiInstallAreaControl.writePlatformFile(oracleHomeString) == false) {
          throw new IOException(OiixResourceBundle.getString(
              "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_WRITE_TOLOC"));
        }
      }
    }
    else { // oracleHome directory exists, does it have the platform file?
      if (oracleHome.isDirectory() == false) {
        throw new IOException(OiixResourceBundle.getString(
            "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_TOLOC_DIR"));
      }

      // we have to bail if this is occupied
      if ( ( OiiiInstallAreaControl.readPlatformFile(oracleHomeString)) == false) {
        throw new IOException(OiixResourceBundle.getString(
            "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_TOLOC_USED"));
      }
    }
  }

  private boolean isWindowsPlatform() {
    int curPlatId = OiixPlatform.getCurrentPlatform();
    int curPlatGroup = OiixPlatform.getPlatGroup(curPlatId);
    // -3 is the windows platform group
    return ( (curPlatGroup == -3) ? true : false);
  }

  public static int getCurPlatform() {
    return ( OiixPlatform.getCurrentPlatform());
  }

  /**
   * Works in passes over the session plan: add the component entries, link upgraded top level
   * components, link referencers and dependees or patch bases, add patch sets, flag the selected
   * top level entries, then save and release the writer lock. Each pass needs the entries added by
   * the passes before it.
   */
  public void saveInventoryWithUpdate() throws IOException, OiifbCancelException {
    OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
        "S_INIT_SAV_INV"), OiiolTextLogger.LOG_BASIC);
    OiiiInstallAreaControl iac = getInstallAreaControl();
    OiiiInstallInventory instInv = iac.getInstallInventory();

    // Additions reported for phase value 40 are walked from last to first in both passes; the
    // second pass moves each one to phase value 60.
    Vector installIEs = m_sessionPlan.getSuccessfulAdditions(40, true);
    int nIds = installIEs.size();
    for (int i = nIds - 1; i >= 0; i--) {
      OiiiInstallCompInvEntry ie = (OiiiInstallCompInvEntry) installIEs.elementAt(i);
      OiiiCompInstallID id = ie.getCompInstallID();

      int compOhIndex = getHomeIndex(id);
      instInv.addCompInvEntry(ie, compOhIndex);

      // extractResources prints its IO failures rather than throwing them, so a resource file that
      // cannot be written does not stop the save.
      extractResources(ie, compOhIndex);
      // top level components that are not of type 2 get referenced by
      // themselves in their home
      if (m_sessionPlan.isTopLevelComp(id) && id.getCompType() != 2) {
        ie.setTopLevel(true);
        ie.addReferencer(new OiiiCompIdOhPair(id, compOhIndex));
      }

    }

    // update the inventory for the installed top level components
    if (m_vInstalledTLComps != null && m_vInstalledTLComps.size() > 0) {
      try {
        for (int i = 0; i < m_vInstalledTLComps.size(); i++)
          installInvUpdate(instInv, (OiiiInstallCompInvEntry) m_vInstalledTLComps.elementAt(i), iac, true);
        resetInstalledTLComps();
      }
      catch (Exception uex) {
      }
    }
    // This pass runs after every entry has been added, so referencers and dependees can be found
    // in the inventory. A patch entry is tied to its base entry, looked up in the base's own home,
    // when that base exists; all other entries go through installInvUpdate.
    for (int i = nIds - 1; i >= 0; i--) {
      OiiiInstallCompInvEntry ie = (OiiiInstallCompInvEntry) installIEs.elementAt(i);

      // if the base comp entry exists then use that object for updating the
      // patch inventory
      if (ie instanceof OiiiInstallPatchInvEntry) {
        OiiiInstallPatchInvEntry ipie = (OiiiInstallPatchInvEntry) ie;
        OiiiCompInstallID baseID = ipie.getBaseID();
        OiiiInstallCompInvEntry bcie = instInv.getInstallCompInvEntry(baseID, getHomeIndex(baseID));
        if (bcie != null) {
          ipie.setBaseInvEntry(bcie);
          bcie.setPatchInvEntry(ipie);
          ipie.setProdHomeLoc(bcie.getProdHomeLoc());
        }
      }
      else {
        installInvUpdate(instInv, ie, iac, false);
      }

      m_sessionPlan.setAdditionPhase(ie.getCompInstallID(), 60);
    }

    // Need to get patches for the installed patch sets and add the patch
    // entries before
    // adding the patch set entry to the inventory
    Vector installIPSEs = m_sessionPlan.getPatchSets();
    int nPSIds = installIPSEs.size();
    for (int i = 0; i < nPSIds; i++) {
      OiiiInstallPatchSetInvEntry ie = (OiiiInstallPatchSetInvEntry) installIPSEs.elementAt(i);
      OiiiPatchSetInstallID oPatchId = (OiiiPatchSetInstallID) ie.getCompInstallID();
      int patchSetOhIndex = getHomeIndex(oPatchId);

      Vector vPatches = ie.getPatches();

      // If the inventory already has an entry for this patchset, merge its
      // patches and remove the old entry
      OiiiInstallPatchSetInvEntry pSetIE = (OiiiInstallPatchSetInvEntry) instInv.getInstallCompInvEntry(ie.getCompInstallID(),
          patchSetOhIndex);
      // An existing entry for the same patch set has its patches merged into the new list, and is
      // removed before the new entry is added under the same home index.
      if (pSetIE != null) {
        Vector v = pSetIE.getPatches();
        OiixVectorOps.unionInPlace(vPatches, v);
        instInv.removeCompInvEntry(pSetIE.getCompInstallID(), patchSetOhIndex);
      }

      for (int j = 0; j < vPatches.size(); j++) {
        // The patch entries are added before the patchset is added
        OiiiCompInstallID pID = (OiiiCompInstallID) vPatches.elementAt(j);
        // home index of the patch itself
        int patchOhIndex = getHomeIndex(pID);
        OiiiInstallPatchInvEntry pcie = (OiiiInstallPatchInvEntry) instInv.getInstallCompInvEntry(pID, patchOhIndex);
        if (pcie != null) {
          pcie.setPSetIDOH( (OiiiPatchSetInstallID) ie.getCompInstallID(), patchSetOhIndex);
        }
        else {
          // A patch not found in the inventory is dropped from the list, and j is stepped back so
          // the element shifted into slot j is still checked; patches [p1, p2, p3] with p2 missing
          // become [p1, p3], with p3 still tied to the patch set.
          vPatches.removeElementAt(j);
          j--;
        }
      }
      ie.setPatches(vPatches);
      instInv.addCompInvEntry(ie, patchSetOhIndex);

      extractResources(ie, patchSetOhIndex);

    }

    // Selected top level entries created in this session are collected in sessionIEs, and each
    // found entry not of type 2 is flagged top level and added as its own referencer.
    OiiiCompInstallID[] topLevelIDs = m_sessionPlan.getSelectedComps();

    Vector sessionIEs = new Vector();
    if (topLevelIDs != null) {
      for (int i = 0; i < topLevelIDs.length; i++) {
        int compOhIndex = getHomeIndex(topLevelIDs[i]);
        OiiiInstallCompInvEntry selCompIE = instInv.getInstallCompInvEntry(topLevelIDs[i], compOhIndex);
        if (selCompIE != null && selCompIE.wasCreatedInThisSession()) {
          sessionIEs.addElement(selCompIE);
        }
        if (selCompIE != null && topLevelIDs[i].getCompType() != 2) {
          selCompIE.setTopLevel(true);
          selCompIE.addReferencer(new OiiiCompIdOhPair(topLevelIDs[i], compOhIndex));
        }
      }
    }

    try {
      // The inventory is saved and its directory cleaned before the writer lock is released; if
      // saving throws, the method leaves before releaseWriterLock.
      iac.saveInstallInventory();
      getTargetAreaControl().cleanUpInvDir(false);
    }
    catch (IOException ie) {
      throw ie;
    }

    iac.releaseWriterLock();
  }

  /**
   * Creates the list on first use.
   */
  public void addInstalledTLComp(OiiiInstallCompInvEntry icie) {
    if (m_vInstalledTLComps == null)
      m_vInstalledTLComps = new Vector();
    m_vInstalledTLComps.addElement(icie);
  }

  /**
   * Leaves an empty list in both branches, so getInstalledTLComps returns non-null after any
   * reset.
   */
  public void resetInstalledTLComps() {
    if (m_vInstalledTLComps != null)
      m_vInstalledTLComps.clear();
    else
      m_vInstalledTLComps = new Vector();
  }

  public Vector getInstalledTLComps() {
    return m_vInstalledTLComps;
  }

  /**
   * Runs only for platforms in group -1 and only on a clean machine; it writes the location file
   * pairing the ORACLE_HOME variable with the inventory location, and an IOException is only
   * printed.
   */
  private void writeOraInstLoc(OiiiInstallAreaControl iac) {
    if (!OiixPlatform.isPlatInGroup(-1, OiixPlatform.getCurrentPlatform()))
      return;
    if (OiiiInstallAreaControl.isCleanMachine()) {
      try {
        OiisVariable oVar = getSessionVariable("ORACLE_HOME");
        String sOHLoc = (String) oVar.getValue();
        OiiiInstallAreaControl.writeOraInstLocFile(sOHLoc, getInvLoc());
      }
      catch (IOException ioe) {
        ioe.printStackTrace();
      }
    }
  }

  /**
   * The entry removed is deinstallID in the home index carried by deinstallIdOh; the ID inside
   * deinstallIdOh is not read.
   */
  public void removeInvEntry(OiiiCompIdOhPair deinstallIdOh, OiiiCompInstallID deinstallID) {
    OiiiInstallAreaControl iac = getInstallAreaControl();
    OiiiInstallInventory instInv = iac.getInstallInventory();
    int deinstOhIndex = deinstallIdOh.getOHIndex();
    instInv.removeCompInvEntry(deinstallID, deinstOhIndex);
  }

  // Writes the component's resource properties to the install location and
  // to the XML inventory.
  private void extractResources(OiiiInstallCompInvEntry icie, int ohIndex) throws OiifbCancelException {

    // The XML inventory location below is based on getHomeIndex of the component ID. Nothing is
    // written when there is no stage inventory.
    int nHomeIndex = getHomeIndex(icie.getCompInstallID());
    OiiiStageInventory stageInv = getStageInventory();
    if (stageInv != null) {
      OiiiInstallAreaControl iac = getInstallAreaControl();

      OiiiCompInstallID cid = icie.getCompInstallID();
      String prodJarLoc = m_sourceAccess.getLocalStgInvLoc();
      try {
        // Only a stage entry compatible with the current platform that is an OiiiStageCompInvEntry
        // is processed; any other result writes nothing.
        OiiiCompInvEntry stageEntry = stageInv.getCompatCompEntry(cid, 0, OiixPlatform.getCurrentPlatform());
        if ( (stageEntry != null) && ( (stageEntry instanceof OiiiStageCompInvEntry))) {
          OiiiStageCompInvEntry scie = (OiiiStageCompInvEntry) stageEntry;

          String insLoc = iac.genLogLoc(icie.getLocation());
          // Backslashes first become '/', then every '/' becomes the native separator, so mixed
          // separators end up uniform; with '\' as separator, a/b\c becomes a\b\c.
          insLoc = insLoc.replace('\\', '/');
          insLoc = insLoc.replace('/', File.separatorChar);
          File dirs = new File(insLoc + "resources");
          OiixFileOps.mkdirs(dirs);
          // Success is decided by the existence check after mkdirs, so a directory that already
          // existed passes as well.
          if (!dirs.exists()) {
            throw new IOException("Failed to create " + insLoc + "resources");
          }

          // The XML inventory keeps its own copy of the resource property
          // files
          String sXMLResourcesLoc = OiixPathOps.concatPath(iac.getInventoryLocForHome(nHomeIndex), icie.getLocationInXMLInventory());

          sXMLResourcesLoc = sXMLResourcesLoc.replace('\\', '/');
          sXMLResourcesLoc = OiixPathOps.getNativeForm(sXMLResourcesLoc);
          String xmlResourceDir = OiixPathOps.concatPath(sXMLResourcesLoc, "resources");
          File fXMLResDir = new File(xmlResourceDir);
          OiixFileOps.mkdirs(fXMLResDir);

          Locale langCode = Locale.getDefault();

          String fileName = "resources/CompID";
          String ext = ".properties";

          String sEnglishFileName = fileName + ext;
          // For a non-English default locale such as fr_FR, the locale file is
          // resources/CompID_fr_FR.properties beside resources/CompID.properties; for English both
          // names are the same file.
          String sCurrLocaleFileName = fileName + "_" + langCode.toString() + ext;

          if (langCode.equals(OiixLanguage.ENGLISH) == true) {
            sCurrLocaleFileName = sEnglishFileName;
          }

          // Location in the install area
          String sTargetEnglishFileName = insLoc + sEnglishFileName;
          String sTargetCurrLocaleFileName = insLoc + sCurrLocaleFileName;

          // Stages before version 2.0 keep the resources in a jar
          if ( ( (OiiiStageCompInvEntry) scie).isStageVersionPreX("2.0") == true) {
            OiixJarClassLoader jcl = OiixJarClassLoader.createLoader(prodJarLoc);

            String compResLoc = stageEntry.getLocation();
            jcl.extractFile(compResLoc + sEnglishFileName, sTargetEnglishFileName, false);

            if (langCode.equals(OiixLanguage.ENGLISH) != true) {
              jcl.extractFile(compResLoc + sCurrLocaleFileName, sTargetCurrLocaleFileName, false);
            }
          }
          else {
            // copy the component constants to a property file
            String sDescID = OiisGenericConstant.formDefaultName(scie.getDescResourceId());
            // The current-locale file is written both under the install location and in the XML
            // inventory. The description is stored under its resource ID and under Description,
            // together with the component Name.
            Properties oProps = getCompConstantsAsProperties(scie, Locale.getDefault());
            ResourceBundle rb = scie.getResourceBundle();

            String sDesc = scie.getDescription();
            oProps.put(sDescID, sDesc);
            oProps.put("Name", scie.getName());
            oProps.put("Description", sDesc);

            storeProps(oProps, sTargetCurrLocaleFileName);

            String xmlCurrLocaleFileName = OiixPathOps.concatPath(sXMLResourcesLoc, sCurrLocaleFileName);
            storeProps(oProps, xmlCurrLocaleFileName);

            // If we are are not in English, then write an English version as
            // well
            if (langCode.equals(OiixLanguage.ENGLISH) != true) {
              // For a non-English locale, the English file is built the same way but from
              // DEFAULT_LOCALE, and is again written in both places.
              oProps = getCompConstantsAsProperties(scie, OiixLanguage.DEFAULT_LOCALE);
              rb = scie.getResourceBundle(OiixLanguage.DEFAULT_LOCALE);
              sDesc = scie.getDescription(OiixLanguage.DEFAULT_LOCALE);
              oProps.put(sDescID, sDesc);
              oProps.put("Name", scie.getName());
              oProps.put("Description", sDesc);

              storeProps(oProps, sTargetEnglishFileName);

              String xmlEnglishFileName = OiixPathOps.concatPath(sXMLResourcesLoc, sEnglishFileName);
              storeProps(oProps, xmlEnglishFileName);
            }
          }
        }
      }
      catch (IOException ie) {
        ie.printStackTrace();
      }
    }
  }

  /**
   * Writes the properties to the file, which is closed also when the write fails.
   */
  private static void storeProps(Properties oProps, String sFile) throws IOException {
    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(sFile));
    try {
      oProps.store(bos, "");
    }
    finally {
      bos.close();
    }
  }

  /**
   * Components of type 4 get an empty Properties. Others take their constants from the component
   * installation's context: for the default locale the constants as loaded, otherwise resolved
   * through that locale's resource bundle.
   */
  private Properties getCompConstantsAsProperties(OiiiStageCompInvEntry scie, Locale l) {
    Properties oProps = new Properties();
    OiiiCompInstallID oCompID = scie.getCompInstallID();
    if (oCompID.getCompType() != 4) {
      OiisCompInstallation oCompInstall = getCompInstall(scie.getCompInstallID());
      OiisCompConstants oCompConstants = oCompInstall.getContext().getCompConstants();
      ResourceBundle rb = null;
      if (Locale.getDefault().equals(l) == true) {
        rb = scie.getResourceBundle();
        oProps = oCompConstants.getConstantsAsProperties();
      }
      else {
        rb = scie.getResourceBundle(l);
        oProps = oCompConstants.getConstantsAsProperties(rb);
      }
    }
    return oProps;
  }

  // Updates the referencers and dependees of an installed component entry.
  private void installInvUpdate(OiiiInstallInventory instInv, OiiiInstallCompInvEntry icie, OiiiInstallAreaControl iac, boolean bUpgradeComp) {
    // Links one entry into the inventory graph: it sets the product home, keeps only referencers
    // present in the inventory and adds this component as their dependee, keeps only dependees
    // present and adds itself as their referencer, and in the upgrade case adds further dependees.
    OiiiCompInstallID cid = icie.getCompInstallID();
    int ohIndex = getHomeIndex(cid);

    // set the product home location from the session
    OiisCompInstallation ci = getCompInstall(cid);
    if (ci != null) {
      String sProdHome = ci.getContext().getProdHome();
      icie.setProdHomeLoc(sProdHome);
    }

    // make sure referencers only point to components present in the inventory
    Vector referencers = icie.getReferencers();
    // get other referencers from the session plan
    Vector savedRefs = m_sessionPlan.getRefs(cid);
    // Referencers from the entry and from the session plan are merged, and each is looked up in
    // its own home index. A present referencer other than this component itself, compared with
    // equalsWithPlatInt, gets this component as dependee; a missing one is removed, with i stepped
    // back so the shifted element is checked.
    referencers = OiixVectorOps.union(referencers, savedRefs);
    for (int i = 0; i < referencers.size(); i++) {
      OiiiCompIdOhPair refIdOh = (OiiiCompIdOhPair) referencers.elementAt(i);
      OiiiInstallCompInvEntry rCie = (OiiiInstallCompInvEntry)instInv.getCompatCompEntry(refIdOh.getCompID(), refIdOh.getOHIndex());
      if (rCie != null) {
        if (!rCie.getCompInstallID().equalsWithPlatInt(cid)) {
          // Save the OHINdex in the dependees
          OiiiCompIdOhPair cohpDep = new OiiiCompIdOhPair(cid, ohIndex);
          // copy the dependency type and group of the referencer
          OiiiCompIdOhPair cohpRef = null;
          // indexOf returns the first pair in the merged list equal to this one, whose dependency
          // type and group are copied onto the new dependee pair.
          int refIndex = referencers.indexOf(new OiiiCompIdOhPair(
              refIdOh.getCompID(), refIdOh.getOHIndex()));
          if (refIndex != -1) {
            cohpRef = (OiiiCompIdOhPair) referencers.elementAt(refIndex);
          }
          if (cohpRef != null) {
            cohpDep.setDepType(cohpRef.getDepType());
            cohpDep.setDepGroup(cohpRef.getDepGroup());
          }
          rCie.addDependee(cohpDep);
        }
      }
      else {
        referencers.removeElementAt(i);
        // move the index back
        i--;
      }
    }
    icie.setReferencers(referencers);

    // remove dependees that are not in the inventory
    Vector dependees = icie.getDependees();
    // A present dependee gets this component as referencer; a missing one is removed by value, and
    // i is stepped back so the next element is not skipped.
    for (int i = 0; i < dependees.size(); i++) {
      OiiiCompIdOhPair depIdOh = (OiiiCompIdOhPair) dependees.elementAt(i);

      OiiiCompInstallID depID = depIdOh.getCompID();
      int depOhIndex = depIdOh.getOHIndex();

      OiiiInstallCompInvEntry dCie = (OiiiInstallCompInvEntry)instInv.getCompatCompEntry(depID, depOhIndex);
      if (dCie != null) {
        dCie.addReferencer(new OiiiCompIdOhPair(cid, ohIndex));
      }
      else
      {
        dependees.removeElement(depIdOh);
        // move the index back
        i--;
      }

    }

    // for upgrades, add all dependees found in the inventory
    if (bUpgradeComp) // only for the upgrade case
    {
      // Every dependee in the entry's dependency data is searched in the entry's own home. A
      // missing NOH component is retried with an ID built from the same fields but 2 as sixth
      // argument, and that ID is recorded when found; found entries get this component as
      // referencer and join dependees.
      Vector vAllDeps = icie.getDeps().getAllDependees();
      for (int i = 0; i < vAllDeps.size(); i++) {
        OiiiCompInstallID depID = (OiiiCompInstallID) vAllDeps.elementAt(i);
        // get the dependee out of the inventory
        OiiiInstallCompInvEntry dCie = (OiiiInstallCompInvEntry) instInv.getCompatCompEntry(depID, ohIndex);

        // retry a missing NOH component with a different ID
        if (dCie == null && depID.isNOHComp()) {
          OiiiCompInstallID checkID = new OiiiCompInstallID(
              depID.getName(), 
              depID.getVersion(), 
              depID.getPlatforms(), 
              depID.getReplaceVersion(), 
              depID.getCompType(), 
              2, depID.getReleaseLevel(), false);
          dCie = (OiiiInstallCompInvEntry) instInv.getCompatCompEntry(checkID, ohIndex);
          depID = checkID;
        }
        // add ourselves as referencer and record the dependee
        if (dCie != null) {
          dCie.addReferencer(new OiiiCompIdOhPair(cid, ohIndex));
          dependees.addElement(new OiiiCompIdOhPair(depID, ohIndex));
        }
      }
    }
    icie.setDependees(dependees);

    // Both the component's home and the appltop index set by updateApplTopInfo are marked as
    // modified.
    m_installInv.setModifiedHomesDirty(icie, ohIndex);
    // the appltop home is set dirty as well
    m_installInv.setModifiedHomesDirty(icie, getAppltopIndex());

  }

  /**
   * Falls back to the stage only when the superclass finds no loader. The stage library compatible
   * with this installer version is fetched into the home's inventory, a local library entry with
   * the relative path is recorded, and a loader is created by type: 0 action, 1 query, 2 dialog;
   * any other type returns null.
   */
  public OiisLibraryLoader getLibLoader(OiiiLibraryID lid, int libType, int homeIndex) throws IOException,
      OiifbCancelException {
    OiiiInstallAreaControl installAreaControl = getInstallAreaControl();
    OiisLibraryLoader lLoader = null;
    lLoader = super.getLibLoader(lid, libType, homeIndex);
    if (lLoader == null) {
      // Can we find the library on the stage?

      OiiiVersion runInstVer = OiicInstVersion.getInstallerVersion();

      OiiiLibInvEntry remoteLib = getStageInventory().getCompatLibEntry(lid, libType, runInstVer);

      if (remoteLib != null) {
        // Need to use the ID of the remoteLib, not the lid parameter,
        // else the library entry might get added to the wrong Inv.
        OiiiLibraryID fetchLID = remoteLib.getLibraryID();
        String remoteLoc = remoteLib.getLocation();
        String relativeFileLoc = installAreaControl.getXMLLibRelativeLoc(fetchLID, libType, homeIndex);
        // The relative location is the XML library directory for the fetched ID plus the remote
        // file name, so a remote x/y/lib.jar ends up as lib.jar in that directory under the home's
        // inventory location.
        relativeFileLoc = OiixPathOps.concatPath(relativeFileLoc, OiixPathOps.getFileName(remoteLoc));

        String sInvLoc = installAreaControl.getInventoryLocForHome(homeIndex);
        String localFileLoc = OiixPathOps.concatPath(sInvLoc, relativeFileLoc);

        m_sourceAccess.fetchLibJar(fetchLID, localFileLoc, libType);

        // Add this entry to the local inventory
        OiiiLibInvEntry localLib = new OiiiLibInvEntry(fetchLID, relativeFileLoc);
        if (m_installInv != null) {
          m_installInv.addLibInvEntry(localLib, libType, homeIndex);
        }

        OiiiLibraryID newLID = fetchLID;

        // reuse a loader already registered for this library
        lLoader = (OiisLibraryLoader) m_IDsToLibLoaders[libType].get(fetchLID);
        if (lLoader != null) {
          return lLoader;
        }

        switch (libType) {
        case 0:
          lLoader = new OiisActionLibLoader(localFileLoc);
          break;
        case 1:
          lLoader = new OiisQueryLibLoader(localFileLoc);
          break;
        case 2:
          lLoader = new OiisDialogLibLoader(localFileLoc);
          break;
        // else we do nothing and return null
        default:
          break;
        }

        if (lLoader != null) {
          m_IDsToLibLoaders[libType].put(newLID, lLoader);
        }
      }
    }
    return lLoader;
  }

  /**
   * Builds an ID named fileActions with version 1.0, listing every platform that OiixPlatform
   * reports, and 0.0 as the last version argument.
   */
  public static OiiiLibraryID getFileLibraryID() {
    Vector plats = new Vector();
    int[] nPlats = OiixPlatform.getPlatforms();
    for (int i = 0; i < nPlats.length; i++) {
      plats.addElement(new Integer(nPlats[i]));
    }
    return new OiiiLibraryID("fileActions", new OiiiVersion("1.0"), plats, new OiiiVersion("0.0"));
  }

  // All install session actions run in this mode.
  public int getActionMode()

  {
    return 2;
  }

  /**
   * Returns null until the session context exists.
   */
  public OiisVariable getSessionVariable(String varName) {
    if (m_sessionContext != null) {
      return m_sessionContext.getVariable(varName);
    }
    return null;
  }

  /**
   * Builds a new wrapper on each call around the phase current at that moment; it needs the
   * actions phase element that the selection step registers through setActionsPhaseWCDE.
   */
  public OiicInstallActionsPhase getActionsPhase() {
    // wraps the current phase of the actions phase element
    OiicInstallActionsPhase oActionsPhase = new OiicInstallActionsPhase(getActionsPhaseWCDE().getCurrentPhase());
    return ( oActionsPhase);
  }

  public void setCurrentDisk(OiiiCdLabel disk) {
    m_curDisk = disk;
  }

  public int getCurrentDiskNumber() {
    return ( m_curDisk.getNumber());
  }

  public String getDiskLabel() {
    return ( m_curDisk.getLabel());
  }

  public static String getLastDiskLocation() {
    return ( s_LastDiskLocation);
  }

  public static void setLastDiskLocation(String sLastDiskLocation) {
    s_LastDiskLocation = sLastDiskLocation;
  }

  /**
   * Returns null when the current label and number already match, so no change is needed.
   * Otherwise it searches from the last found disk location, or from the parent of FROM_LOCATION
   * when there is none, reads that disk's label, makes it current, remembers its location and
   * returns it. A null current label always searches.
   */
  public String ensureValidDisk(String sLabel, int diskNumber) throws OiiiDiskNotFoundException, IOException {
    String sCurrentLabel = getDiskLabel();
    if (sCurrentLabel != null && sCurrentLabel.equals(sLabel) && getCurrentDiskNumber() == diskNumber) {
      return ( ( String) null);
    }

    OiisVariable fromLocationVar = getSessionVariable(OiicSessionContext.FROM_LOCATION);

    String sRoot = null;
    if (OiicInstallSession.getLastDiskLocation() != null) {
      sRoot = OiicInstallSession.getLastDiskLocation();
      sRoot = OiixPathOps.getStandardForm(sRoot);
    }
    else {
      sRoot = (String) fromLocationVar.getValue();
      sRoot = OiixPathOps.getParentDir(OiixPathOps.getStandardForm(sRoot));
    }

    OiisDiskLocator oDiskLocator = new OiisDiskLocator(getSessionContext());

    String sNewLoc = oDiskLocator.getDiskLocation(sRoot, sLabel, diskNumber);

    OiiiCdLabel labelFile = new OiiiCdLabel();
    labelFile.readLabelFile(sNewLoc);
    setCurrentDisk(labelFile);
    setLastDiskLocation(sNewLoc);
    return ( sNewLoc);
  }

  /**
   * Called back as the environment updater registered in setAreaControls. It returns early when
   * the inventory has no homes vector, and otherwise sets the home counters from the home key
   * variable if that variable exists.
   */
  public void updateEnv(OiiiInstallInventory instInv) {

    Vector oHomes = instInv.getHomes();
    if (oHomes == null)
      return; // no install as such

    OiisVariable homeKeyVar = getSessionVariable(OiicSessionContext.ORACLE_HOME_KEY_VAR_NAME);
    if (homeKeyVar != null) {
      OiipgOracleHomes.setHomeCounters((String) homeKeyVar.getValue());
    }
  }

  // builds the OUICA command, or returns null when it should not be run
  public String[] getOuicaCommand() {
    String[] sCmd = null;

    // Three checks return null: no script name configured (null or empty), no config tools ran, or
    // the installer component in the current home is not found with the version from
    // getOUIVersionForOuica passed as both bounds.
    String sOuicaScriptName = OiixOraparam.getOuicaScriptName();
    if (sOuicaScriptName == null || sOuicaScriptName.equals("")) {
      return sCmd;
    }

    OiicInstPostActionsPhase instPostActionsPhase = getInstPostActionsPhase();
    if ( !instPostActionsPhase.checkConfigToolsRan()) {
      // no config tools ran
      return sCmd;
    }

    OiiiInstallCompInvEntry ouiEntry = getInstallAreaControl().getInstallInventory().findCompInRange(getOHIndex(), "oracle.swd.oui",
        OiicInstVersion.getOUIVersionForOuica(), OiicInstVersion.getOUIVersionForOuica());
    if (ouiEntry == null) {
      // OUI in the oracle home isn't in range with our version
      return sCmd;
    }

    OiiiOracleHomeInfo ohInfo = getInstallAreaControl().getInstallInventory().getHomeInfo(getOHIndex());
    String ohLoc = ohInfo.getLocation();

    String sOUIHome = OiixPathOps.concatPath(ohLoc, "oui");
    String sOuicaLoc = OiixPathOps.concatPath(sOUIHome, "bin");
    sOuicaLoc = OiixPathOps.concatPath(sOuicaLoc, sOuicaScriptName);
    sOuicaLoc = OiixPathOps.getNativeCanonicalPath(sOuicaLoc);

    String sLogLoc = OiixPathOps.getNativeCanonicalPath(OiiolTextLogger.getLogDir());
    String sTimeStamp = OiixUtilityOps.getSessionTimeStamp();

    // The command is the script path under the home's oui/bin directory, then the session time
    // stamp, then the log directory, both paths in native canonical form; home /opt/h and script s
    // give /opt/h/oui/bin/s.
    sCmd = new String[] {sOuicaLoc, sTimeStamp, sLogLoc};

    return sCmd;
  }

  public void runOuica(boolean bCheckExitCondition) {

    // With bCheckExitCondition true it runs only when no reboot info is set and the installation
    // succeeded; with false it always runs. Passing true while reboot info is set runs nothing.
    if (bCheckExitCondition && isRebootInfoSet() == false && isSuccessfullInstallation() == true) {
      executeOuica();
    }
    else if ( !bCheckExitCondition) {
      executeOuica();
    }
  }

  /**
   * Only the script path is logged. On the platform group checked by isWindowsPlatform, output
   * logging is switched off and execute is used; elsewhere the command starts asynchronously and
   * the thread sleeps 100 ms. Any exception, including one from the sleep, is ignored.
   */
  private void executeOuica() {
    String[] sCmd = getOuicaCommand();

    if (sCmd != null) {

      String[] sArgs = new String[] {sCmd[0]};
      OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
          "S_OUICA_COMMAND_LOCATION", sArgs));

      try {
        OiixSpawner oSpawn = new OiixSpawner();
        // output logging is turned off on windows before executing
        if (isWindowsPlatform() == true) {
          oSpawn.setLogOutput(false);
          oSpawn.execute(sCmd);
        }
        else {
          oSpawn.asyncRuntimeExec(sCmd);
          Thread.currentThread().sleep(100);
        }
      }
      catch (Exception e) {
       //do nothing
      }
    }

  }

  /**
   * The value is stored as given, without a range check.
   */
  public void setFastMode(int nFastMode) {
    m_nFastMode = nFastMode;
  } // setFastMode

  /**
   * Only FAST_MODE_CLEAN_OH (1) gives true; NO_FAST_MODE (0) and FAST_MODE_DIRTY_OH (2) both give
   * false.
   */
  public boolean isFastMode() {
    return ( m_nFastMode > NO_FAST_MODE && (m_nFastMode == FAST_MODE_CLEAN_OH));

  }

  public int getFastModeType() {
    return m_nFastMode;
  }

  // the current home is dirty if it already has components
  public boolean isCurrentInstallHomeDirty() {
    // A null or empty component list for the current home index means the home is clean.
    boolean bDirty = false;
    int curOH = getOHIndex();
    OiiiInstallAreaControl iac = getInstallAreaControl();
    OiiiInstallInventory instInv = iac.getInstallInventory();
    Vector vComps = instInv.getAllCompsVect(curOH);
    if (vComps == null || vComps.size() == 0) {
      bDirty = false;
    }
    else {
      bDirty = true;
    }
    return bDirty;
  } // isCurrentInstallHomeDirty

  /**
   * For an http stage, or when no XML is fetched, only a log line is written and m_oFastCopyData
   * keeps whatever value it already had.
   */
  private void prefetchFastCopyXml() {
    // http staged installs don't use fast mode
    if (getSourceAccess().isHttpStage()) {
      OiiolTextLogger.appendText("Install Mode : Non FastMode");

      return;
    }
    String sFastCopyXML = getSourceAccess().fetchFastCopyXML();

    if (sFastCopyXML == null) {
      OiiolTextLogger.appendText("Install Mode : Non FastMode");
    }
    else {
      // create the Fast Copy Data
      m_oFastCopyData = new OiijFastCopyData(sFastCopyXML);
    }
  } // prefetchFastCopyXml

  public OiijFastCopyData getFastCopyData() {
    return m_oFastCopyData;
  } // getFastCopyData

  /**
   * The wizard step at INSTALL_COMP_IND that runs the rest of the install through three nested
   * linear iterators: checks and summary before any change, then the actions phase, then the
   * post-install phase. It is a conditional operation, so doOperation returns the result of
   * whichever iterator stops.
   */
  private class OiicSelCompsInstall implements OiifbCondWizOperation {
    private OiicInstallSession m_instSession = null;

    private OiifbLinearIterator m_preStateChangeIter = null;
    private OiifbLinearIterator m_stateChangeIter = null;
    private OiifbLinearIterator m_postInstallIter = null;

    private int m_nextInd = -1;

    public OiicSelCompsInstall(OiicInstallSession instSession, int nextInd) {
      m_instSession = instSession;
      m_nextInd = nextInd;
    }

    public OiicInstallSession getInstSession() {
      return m_instSession;
    }

    /**
     * The pre-change iterator is built with false and the other two with true. Only the pre-change
     * elements are added here; the others are added inside doOperation just before they run.
     */
    public void initialize() throws OiifbEndIterateException {
      m_preStateChangeIter = new OiifbLinearIterator(false);
      m_stateChangeIter = new OiifbLinearIterator(true);
      m_postInstallIter = new OiifbLinearIterator(true);
      addPreStateChangeEls(m_preStateChangeIter);

    }

    /**
     * Going back returns 0 at once. Forward, a result of 1 from the pre-change iterator is passed
     * up and nothing else runs; otherwise that iterator is disposed, the actions phase runs and is
     * disposed, end-of-install messages are saved, and the post-install iterator's result is
     * returned.
     */
    public int doOperation(boolean back) throws OiifbEndIterateException {
      // if backing into here, then back out
      if (back) {
        return 0;
      }

      if (m_preStateChangeIter.iterate(back) == 1) {
        return 1;
      }
      m_preStateChangeIter.dispose();
      // log the variables in silent mode if requested
      if (isSilentMode()) {
        OiicSilentInterfaceManager osim = (OiicSilentInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager();
        if (Boolean.getBoolean("oracle.installer.showVariables")) {
          osim.logVarDetails();
        }
      }
      // time to do all the state changing stuff
      addStateChangeEls(m_stateChangeIter);
      m_stateChangeIter.iterate(back);
      m_stateChangeIter.dispose();

      // done after the actions phase has run
      getInstSession().saveEndOfInstallMessages();

      addPostInstallEls(m_postInstallIter);

      return m_postInstallIter.iterate(back);
    }

    /**
     * Order: component engine, then the cluster session variable step only when the system
     * property oracle.installer.formCluster is exactly "true", then settings save, prerequisite
     * checks with -1 as next index, summary, and the disk space check.
     */
    private void addPreStateChangeEls(OiifbLinearIterator iter) {
      OiicSessionContext sessionContext = m_instSession.getSessionContext();

      OiicCompsWizEngine compsEngine = new OiicCompsWizEngine(m_instSession);
      iter.addElement(compsEngine);

      String formClusterStr = System.getProperty("oracle.installer.formCluster");
      if (formClusterStr != null && formClusterStr.equals("true")) {
        OiifwClusterSessionVarWCCE clusterSessionVar = new OiifwClusterSessionVarWCCE(sessionContext);
        iter.addElement(clusterSessionVar);
      }

      // save settings
      OiicSessionSettingSaveWCCE savSettings = new OiicSessionSettingSaveWCCE(sessionContext);
      iter.addElement(savSettings);

      // prerequisite checks of the chosen top level component and install type
      iter.addElement(new OiifwPrereqWCDE(sessionContext, -1));

      // summary page
      OiifwSummaryWCDE summary = new OiifwSummaryWCDE(sessionContext);
      iter.addElement(summary);

      // add a validate disk space action
      OiifwValidateDiskSpaceWCCE vds = new OiifwValidateDiskSpaceWCCE(sessionContext);
      iter.addElement(vds);
    }

    /**
     * Registering the element on the session lets getActionsPhase wrap its current phase later.
     */
    private void addStateChangeEls(OiifbLinearIterator iter) {
      OiifwActionsPhaseWCDE actionsPhase = new OiifwActionsPhaseWCDE(m_instSession);
      m_instSession.setActionsPhaseWCDE(actionsPhase);
      iter.addElement(actionsPhase);
    }

    /**
     * Registering the post actions phase lets getOuicaCommand ask whether config tools ran.
     */
    private void addPostInstallEls(OiifbLinearIterator iter) {
      OiicInstPostActionsPhase instPostActionsPhase = new OiicInstPostActionsPhase(m_instSession);
      iter.addElement(instPostActionsPhase);
      m_instSession.setInstPostActionsPhase(instPostActionsPhase);
    }

    /**
     * Each iterator is disposed once and nulled, so a second call only drops the session reference
     * again.
     */
    public void dispose() {
      if (m_preStateChangeIter != null) {
        m_preStateChangeIter.dispose();
        m_preStateChangeIter = null;
      }
      if (m_stateChangeIter != null) {
        m_stateChangeIter.dispose();
        m_stateChangeIter = null;
      }
      if (m_postInstallIter != null) {
        m_postInstallIter.dispose();
        m_postInstallIter = null;
      }
      m_instSession = null;
    }

    // dispose of the pre state change objects that are no longer needed
    void disposePreStateObjects() {
      // Nulling the iterator makes a later dispose skip it; the interface manager is then told to
      // drop its own pre-change elements.
      if (m_preStateChangeIter != null) {
        m_preStateChangeIter.dispose();
        m_preStateChangeIter = null;
      }
      OiicSessionInterfaceManager.getInterfaceManager().disposePreStateChangeElements();
    }

    /**
     * Runs dispose when the garbage collector finalizes this object.
     */
    public void finalize() {
      dispose();
    } // finalize

    public String getName() {
      return ( getClass().getName());
    }

    /**
     * The index given to the constructor, which is MORE_COMP_IND for the instance built in
     * getIterElements.
     */
    public int getNext() {
      return ( m_nextInd);
    }
  }
}
