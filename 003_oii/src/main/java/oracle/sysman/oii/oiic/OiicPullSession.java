package oracle.sysman.oii.oiic;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbIndexedIterator;
import oracle.sysman.oii.oiif.oiifw.OiifwActionsPhaseWCDE;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiTargetAreaControl;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgActionsPhase;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisCompLoadingException;
import oracle.sysman.oii.oiis.OiisLibraryLoader;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * A session that pulls its components from a source (a stage) into an oracle home. It holds the
 * session context, the inventory area it works in, the source access, the dependency engine, the
 * session plan, the chain of wizard operations (built by the subclass in getIterElements, run by
 * the installer) and the results of the session.
 */
public abstract class OiicPullSession extends OiicInstallTimeSession
{
  private static boolean s_bSilentMode = Boolean.getBoolean("oracle.installer.silent");

  protected OiiodDepEngine m_depEngine = null;
  protected OiicSessionContext m_sessionContext = null;
  protected Hashtable m_namespaceTable = null;
  protected OiifbIndexedIterator m_iter = null;
  protected OiiiInstallInventory m_installInv = null;
  protected OiicSessionPlan m_sessionPlan = null;
  protected OiicSourceAccess m_sourceAccess = null;
  /** loaders of libraries by library ID: [0] action, [1] query, [2] dialog libraries */
  protected Hashtable[] m_IDsToLibLoaders = {new Hashtable(), new Hashtable(), new Hashtable()};

  private OiiiTargetAreaControl m_targetAreaControl = null;
  private OiipgActionsPhase m_pgActionsPhase = null;
  private String m_sInvLoc = null;
  private boolean m_bInvCreated = false;
  private int m_nOHIndex = -1;
  private int m_nAppltopIndex = -1;
  private Object m_rebootInfo = null;
  private Vector m_vOnRebootExitTools = null;
  private boolean m_bOptionalToolsSuccess = true;
  private boolean m_bLocksGrabbed = false;
  private OiifwActionsPhaseWCDE m_actionsPhaseWCDE = null;
  private OiicInstPostActionsPhase m_instPostActionsPhase = null;
  private Hashtable m_compInstalls = new Hashtable();

  public OiicPullSession(OiicInstaller installer, boolean silentMode)
  {
    super(installer);
    s_bSilentMode = silentMode;
    OiicSessionProvider.setCurrentSession(this);
  }

  //---------------------------------------------------------------------------
  // modes
  //---------------------------------------------------------------------------

  public static boolean isSilentMode()
  {
    return s_bSilentMode;
  }

  public static boolean isRecordMode()
  {
    return Boolean.getBoolean("oracle.installer.record");
  }

  public static boolean isDebugMode()
  {
    return Boolean.getBoolean("oracle.installer.debug");
  }

  /**
   * Appends a line to the monitor file named with -monitorFile; nothing without one.
   */
  public static void writeToMonitorFile(String sLine)
  {
    String sMonitorFile = System.getProperty("oracle.installer.monitorFile");
    if (sMonitorFile == null || sMonitorFile.trim().length() == 0)
    {
      return;
    }
    FileWriter fw = null;
    try
    {
      fw = new FileWriter(sMonitorFile, true);
      fw.write(sLine + System.getProperty("line.separator"));
    }
    catch (IOException e)
    {
      OiiolTextLogger.appendText("Could not write to the monitor file " + sMonitorFile + ": " + e.getMessage());
    }
    finally
    {
      if (fw != null)
      {
        try
        {
          fw.close();
        }
        catch (IOException e)
        {
        }
      }
    }
  }

  //---------------------------------------------------------------------------
  // life cycle
  //---------------------------------------------------------------------------

  /**
   * Sets up the session's variables (initSession), its plan and its chain of operations.
   */
  public void initialize() throws OiifbEndIterateException
  {
    initSession();
    m_sessionPlan = new OiicSessionPlan(this);
    m_iter = new OiifbIndexedIterator(getIterElements());
  }

  public abstract Vector getIterElements();

  public abstract void initSession() throws OiifbEndIterateException;

  public abstract void disposeUnusedUIObjects();

  public abstract void cleanupScratchPath();

  public abstract void releaseReaderLock();

  public abstract void setAreaControls(String sInvLoc) throws OiifbEndIterateException;

  public abstract void resetStreams();

  public abstract OiisVariable getSessionVariable(String sName);

  public void dispose()
  {
    if (m_iter != null)
    {
      m_iter.dispose();
      m_iter = null;
    }
    clearAllLibLoaders();
    m_compInstalls.clear();
    if (OiicSessionProvider.getCurrentSession() == this)
    {
      OiicSessionProvider.setCurrentSession(null);
    }
  }

  /**
   * Undoes what was set up for the chosen locations when the user goes back before them: the
   * source is read again and the plan starts afresh.
   */
  public void onBackIntoLocations()
  {
    m_sourceAccess = null;
    m_compInstalls.clear();
    m_sessionPlan = new OiicSessionPlan(this);
  }

  /**
   * Opens the source named by FROM_LOCATION for the session (the subclass sets up the homes
   * before).
   */
  public void setupAccessObjects() throws IOException, ClassNotFoundException, OiisCompLoadingException,
      OiitTargetLockNotAvailableException
  {
    String sFromLoc = (String) getSessionVarValue(OiicSessionContext.FROM_LOCATION);
    if (sFromLoc == null || sFromLoc.trim().length() == 0)
    {
      throw new IOException(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_FROMLOC"));
    }
    sFromLoc = sFromLoc.trim();
    if (m_sourceAccess == null || !sFromLoc.equals(m_sourceAccess.getFromLocation()))
    {
      m_sourceAccess = new OiicSourceAccess(sFromLoc, System.getProperty("oracle.installer.scratchPath"));
    }
  }

  //---------------------------------------------------------------------------
  // inventory area
  //---------------------------------------------------------------------------

  protected void setTargetAreaControl(OiiiTargetAreaControl targetAreaControl)
  {
    m_targetAreaControl = targetAreaControl;
  }

  public OiiiTargetAreaControl getTargetAreaControl()
  {
    return m_targetAreaControl;
  }

  public OiiiInstallAreaControl getInstallAreaControl()
  {
    return (OiiiInstallAreaControl) m_targetAreaControl;
  }

  public OiiiInstallInventory getInstallInventory()
  {
    return m_installInv;
  }

  /**
   * Takes the writer lock of the inventory for the changes of the session.
   */
  public void grabLocks() throws OiitTargetLockNotAvailableException
  {
    OiiiInstallAreaControl iac = getInstallAreaControl();
    if (iac != null && !m_bLocksGrabbed)
    {
      iac.grabWriterLock();
      m_bLocksGrabbed = true;
    }
  }

  public void releaseLocks()
  {
    OiiiInstallAreaControl iac = getInstallAreaControl();
    if (iac != null && m_bLocksGrabbed)
    {
      iac.releaseWriterLock();
      m_bLocksGrabbed = false;
    }
    releaseReaderLock();
  }

  public String getInvLoc()
  {
    return m_sInvLoc;
  }

  public void setInvLoc(String sInvLoc)
  {
    m_sInvLoc = sInvLoc;
  }

  /**
   * Puts a known inventory location into INVENTORY_LOCATION (as advice); null changes nothing.
   */
  public void setInventoryLocation(String sInvLoc)
  {
    if (sInvLoc == null || m_sessionContext == null)
    {
      return;
    }
    OiisVariable var = m_sessionContext.getVariable(OiicSessionContext.INVENTORY_LOCATION);
    try
    {
      var.setValue(sInvLoc, false);
      var.setAdvice(true);
    }
    catch (OiisVarSettingException e)
    {
    }
    catch (OiifbCancelException e)
    {
    }
  }

  /**
   * Records that this session created the inventory (a new inventory on Unix needs its root
   * script run).
   */
  public void setInventoryCreated(boolean bCreated)
  {
    m_bInvCreated = bCreated;
  }

  public int getOHIndex()
  {
    return m_nOHIndex;
  }

  public void setOHIndex(int nIndex)
  {
    m_nOHIndex = nIndex;
  }

  public int getAppltopIndex()
  {
    return m_nAppltopIndex;
  }

  public void setAppltopIndex(int nIndex)
  {
    m_nAppltopIndex = nIndex;
  }

  /**
   * The index of the home a component goes to: components that belong to no home go to the
   * inventory's home 0, all others to the session's home.
   */
  public int getHomeIndex(OiiiCompInstallID id)
  {
    if (id != null && id.isNOHComp())
    {
      return 0;
    }
    return getOHIndex();
  }

  //---------------------------------------------------------------------------
  // libraries
  //---------------------------------------------------------------------------

  /**
   * The loader of a library already known to the session, or null.
   */
  public OiisLibraryLoader getLibLoader(OiiiLibraryID lid, int libType, int homeIndex) throws IOException,
      OiifbCancelException
  {
    if (libType < 0 || libType >= m_IDsToLibLoaders.length)
    {
      return null;
    }
    return (OiisLibraryLoader) m_IDsToLibLoaders[libType].get(lid);
  }

  public void clearAllLibLoaders()
  {
    for (int i = 0; i < m_IDsToLibLoaders.length; i++)
    {
      m_IDsToLibLoaders[i].clear();
    }
  }

  //---------------------------------------------------------------------------
  // source, components, plan
  //---------------------------------------------------------------------------

  public OiicSourceAccess getSourceAccess()
  {
    return m_sourceAccess;
  }

  public OiiiStageInventory getStageInventory()
  {
    return (m_sourceAccess == null) ? null : m_sourceAccess.getStageInventory();
  }

  public OiisCompInstallation getCompInstall(OiiiCompInstallID id)
  {
    return (OiisCompInstallation) m_compInstalls.get(id);
  }

  /**
   * Records the installation object of a component chosen for the session.
   */
  public void setCompInstall(OiiiCompInstallID id, OiisCompInstallation ci)
  {
    m_compInstalls.put(id, ci);
  }

  public OiifwActionsPhaseWCDE getActionsPhaseWCDE()
  {
    return m_actionsPhaseWCDE;
  }

  public void setActionsPhaseWCDE(OiifwActionsPhaseWCDE actionsPhase)
  {
    m_actionsPhaseWCDE = actionsPhase;
  }

  public OiicInstPostActionsPhase getInstPostActionsPhase()
  {
    return m_instPostActionsPhase;
  }

  public void setInstPostActionsPhase(OiicInstPostActionsPhase phase)
  {
    m_instPostActionsPhase = phase;
  }

  public OiiodDepEngine getDepEngine()
  {
    return m_depEngine;
  }

  public void setDepEngine(OiiodDepEngine depEngine)
  {
    m_depEngine = depEngine;
  }

  /**
   * The platform actions of the session (privileged root operations).
   */
  public OiipgActionsPhase getPgActionsPhase()
  {
    if (m_pgActionsPhase == null)
    {
      m_pgActionsPhase = new OiipgActionsPhase(this);
    }
    return m_pgActionsPhase;
  }

  public OiixProgressListener getProgressListener()
  {
    return OiicSessionInterfaceManager.getInterfaceManager().getProgressListener();
  }

  public OiicSessionContext getSessionContext()
  {
    return m_sessionContext;
  }

  public Object getSessionVarValue(String sName)
  {
    OiisVariable var = getSessionVariable(sName);
    return (var == null) ? null : var.getValue();
  }

  public OiicSessionPlan getSessionPlan()
  {
    return m_sessionPlan;
  }

  /**
   * The top-level components chosen for the session (TOPLEVEL_COMPONENT), or null.
   */
  public OiiiCompInstallID[] getSelTopLevelCompIDs()
  {
    Object value = getSessionVarValue(OiicSessionContext.TOPLEVEL_COMPONENT_ID);
    if (value instanceof OiiiCompInstallID)
    {
      return new OiiiCompInstallID[] {(OiiiCompInstallID) value};
    }
    if (value instanceof OiiiCompInstallID[])
    {
      return (OiiiCompInstallID[]) value;
    }
    return null;
  }

  public OiiiCompInstallID getSelTopLevelCompID()
  {
    OiiiCompInstallID[] ids = getSelTopLevelCompIDs();
    return (ids == null || ids.length == 0) ? null : ids[0];
  }

  /**
   * The display name of a component of the stage, or its internal name when the stage does not
   * have it.
   */
  public String getStgCompName(OiiiCompInstallID id)
  {
    OiiiStageInventory stageInv = getStageInventory();
    if (stageInv != null)
    {
      OiiiCompInvEntry cie = stageInv.getCompatCompEntry(id, 0, OiixPlatform.getCurrentPlatform());
      if (cie != null)
      {
        return cie.getFullDisplayName();
      }
    }
    return id.getName();
  }

  /**
   * Subclasses that read the clone settings of a home override this; a plain session has none.
   */
  public void initSessionCloneVars()
  {
  }

  /**
   * Reads the stage (once; a stage that cannot be read throws with bThrowIOException) and logs the
   * top-level components it offers for the selection.
   */
  public void setupTopLevelList(boolean bThrowIOException) throws IOException
  {
    if (m_sourceAccess == null)
    {
      return;
    }
    OiiiStageInventory stageInv = m_sourceAccess.getStageInventory(bThrowIOException);
    Vector vTop = stageInv.getTopLevelComps();
    for (int i = 0; i < vTop.size(); i++)
    {
      OiiiCompInvEntry cie = (OiiiCompInvEntry) vTop.elementAt(i);
      OiiolTextLogger.appendText("Top level component: " + cie.getCompInstallID(), OiiolTextLogger.LOG_DETAILED);
    }
  }

  /**
   * Fetches the stage description of a remote (http) stage into the scratch path ahead of its
   * use; a local stage is read in place.
   */
  public void prefetchComponentJars() throws IOException
  {
    if (m_sourceAccess != null && m_sourceAccess.isHttpStage() && m_sourceAccess.getLocalStgInvLoc() == null)
    {
      throw new IOException(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_FROMLOC"));
    }
  }

  //---------------------------------------------------------------------------
  // results
  //---------------------------------------------------------------------------

  /**
   * True when every component chosen for the session reached the last phase of its installation
   * (60: in the inventory).
   */
  public boolean isSuccessfullInstallation()
  {
    if (m_sessionPlan == null)
    {
      return false;
    }
    OiiiCompInstallID[] ids = m_sessionPlan.getSelectedComps();
    if (ids == null || ids.length == 0)
    {
      return false;
    }
    for (int i = 0; i < ids.length; i++)
    {
      if (m_sessionPlan.getAdditionPhase(ids[i]) < 60)
      {
        return false;
      }
    }
    return true;
  }

  public boolean isSuccessfulOptionalTools()
  {
    return m_bOptionalToolsSuccess;
  }

  public void setSuccessfulOptionalTools(boolean bSuccess)
  {
    m_bOptionalToolsSuccess = bSuccess;
  }

  /**
   * A new inventory on Unix is set up for its group by a root script that the user must run.
   */
  public boolean isInstRootSHNeeded()
  {
    return m_bInvCreated && OiixPlatform.isPlatInGroup(-1, OiixPlatform.getCurrentPlatform());
  }

  public boolean isRebootInfoSet()
  {
    return m_rebootInfo != null;
  }

  public Object getRebootInfo()
  {
    return m_rebootInfo;
  }

  public void setRebootInfo(Object rebootInfo)
  {
    m_rebootInfo = rebootInfo;
  }

  public Vector getOnRebootExitTools()
  {
    return m_vOnRebootExitTools;
  }

  public void setOnRebootExitTools(Vector vTools)
  {
    m_vOnRebootExitTools = vTools;
  }

  /**
   * Writes the result of the actions phase to the log: which chosen components were installed.
   */
  public void saveEndOfInstallMessages()
  {
    if (isSuccessfullInstallation())
    {
      OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_INSTALL_PHASE_SUCCESS"));
    }
    else
    {
      OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_INSTALL_PHASE_FAILURE"));
    }
  }
}
