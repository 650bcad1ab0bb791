package oracle.sysman.oii.oiio.oiiod;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInstallOneoffInvEntry;
import oracle.sysman.oii.oiii.OiiiOneoffIdOhPair;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiis.OiisDepInfo;

/**
 * Works out what a session installs: from the selected top level components and install type it
 * follows the dependencies through the stage, and compares each component with what the Oracle
 * home already has.
 * <ul>
 * <li>A selected component is always installed: new when the home lacks it, upgrade when the home
 * has an older version, reinstall for the same version, downgrade for a newer one.</li>
 * <li>A dependency is satisfied by the home when the home has a version at least the required one
 * and the stage offers nothing later; the stage's version is installed otherwise (new or upgrade).
 * A dependency that neither the stage nor the home satisfies is missing.</li>
 * <li>Selected patch sets (type 4) are listed apart as well.</li>
 * <li>Interim patches (oneoffs) on a component that is upgraded or downgraded are deinstalled;
 * those on a reinstalled component conflict with it.</li>
 * </ul>
 * Components come out with their dependencies before them, in the order they are installed.
 */
public class OiiodDepEngine
{
  private OiicPullSession m_session;

  private Vector m_vCompsToInstall = new Vector();
  private Vector m_vPatchSets = new Vector();
  private Vector m_vAlreadyInstalled = new Vector();
  private List m_lOneoffsToDeinstall = new ArrayList();
  private Map m_mConflictingOneoffs = new LinkedHashMap();
  private Vector m_vMissing = new Vector();
  private Hashtable m_dependees = new Hashtable();
  private List m_lVolumeInfo = null;

  private volatile boolean m_bStopBuilding = false;
  private Thread m_buildThread = null;
  private Object m_threadLock = new Object();

  public OiiodDepEngine(OiicPullSession session)
  {
    m_session = session;
  }

  public void setStopBuilding(boolean b)
  {
    m_bStopBuilding = b;
  }

  /**
   * Starts computing in the background; build waits for it.
   */
  public void threadBuild()
  {
    clearThread();
    m_bStopBuilding = false;
    Thread t = new Thread(new Runnable()
    {
      public void run()
      {
        buildNow();
      }
    }, "OiiodDepEngine");
    t.setDaemon(true);
    synchronized (m_threadLock)
    {
      m_buildThread = t;
    }
    t.start();
  }

  /**
   * Waits for a background build to end and forgets it; results stay.
   */
  public void clearThread()
  {
    Thread t;
    synchronized (m_threadLock)
    {
      t = m_buildThread;
      m_buildThread = null;
    }
    if (t != null)
    {
      try
      {
        t.join();
      }
      catch (InterruptedException e)
      {
      }
    }
  }

  /**
   * Computes the components to install for the session's current selection. Returns the missing
   * dependencies (Vector of Strings "name version (needed by X)"), empty when all are met.
   */
  public Vector build()
  {
    clearThread();
    m_bStopBuilding = false;
    buildNow();
    return m_vMissing;
  }

  public Vector getMissingDependencies()
  {
    return m_vMissing;
  }

  private void buildNow()
  {
    Object mode = m_session.getSessionVarValue(OiicSessionContext.INSTALL_TYPE_ID);
    compute(m_session.getStageInventory(), m_session.getInstallInventory(), m_session.getOHIndex(),
        m_session.getSelTopLevelCompIDs(), (String) mode);
  }

  /**
   * Computes the results for the top level components topIDs of the stage, installed with the
   * install type sMode into home nOH of the inventory.
   */
  synchronized void compute(OiiiStageInventory stageInv, OiiiInstallInventory instInv, int nOH,
                            OiiiCompInstallID[] topIDs, String sMode)
  {
    m_vCompsToInstall = new Vector();
    m_vPatchSets = new Vector();
    m_vAlreadyInstalled = new Vector();
    m_lOneoffsToDeinstall = new ArrayList();
    m_mConflictingOneoffs = new LinkedHashMap();
    m_vMissing = new Vector();
    m_dependees = new Hashtable();
    m_lVolumeInfo = null;
    if (stageInv == null || topIDs == null)
      return;

    Hashtable visited = new Hashtable();
    for (int i = 0; i < topIDs.length && !m_bStopBuilding; i++)
    {
      OiiiStageCompInvEntry entry = stageInv.getStageCompInvEntry(topIDs[i]);
      if (entry == null)
      {
        m_vMissing.addElement(topIDs[i].toString());
        continue;
      }
      visit(entry, sMode, stageInv, instInv, nOH, visited);
      if (topIDs[i].getCompType() == 4)
        m_vPatchSets.addElement(new OiiiCompIdOhPair(entry.getCompInstallID(), nOH));
    }
  }

  private void visit(OiiiStageCompInvEntry entry, String sMode, OiiiStageInventory stageInv,
                     OiiiInstallInventory instInv, int nOH, Hashtable visited)
  {
    OiiiCompInstallID cid = entry.getCompInstallID();
    if (visited.get(cid.getName()) != null)
      return;
    visited.put(cid.getName(), cid);

    Vector vDependees = new Vector();
    m_dependees.put(cid, vDependees);
    OiisDepInfo depInfo = entry.getDepInfo();
    Vector deps = (depInfo == null) ? new Vector() : depInfo.getDependencies(sMode);
    for (int i = 0; i < deps.size() && !m_bStopBuilding; i++)
    {
      OiisDepInfo.Dependency dep = (OiisDepInfo.Dependency) deps.elementAt(i);
      OiiiVersion minVer = new OiiiVersion(dep.getMinVersion());
      OiiiCompInvEntry installed = getInstalled(instInv, dep.getName(), minVer, nOH);
      OiiiStageCompInvEntry stageDep = getLatestStageEntry(stageInv, dep.getName(), minVer);
      if (stageDep == null || (installed != null && !stageDep.getCompInstallID().getVersion().laterThan(installed.getCompInstallID().getVersion())))
      {
        if (installed != null)
        {
          OiiiCompIdOhPair pair = new OiiiCompIdOhPair(installed.getCompInstallID(), nOH);
          if (!m_vAlreadyInstalled.contains(pair))
            m_vAlreadyInstalled.addElement(pair);
          vDependees.addElement(pair);
        }
        else
        {
          m_vMissing.addElement(dep.toString() + " (" + cid + ")");
        }
        continue;
      }
      visit(stageDep, null, stageInv, instInv, nOH, visited);
      vDependees.addElement(new OiiiCompIdOhPair(stageDep.getCompInstallID(), nOH));
    }

    OiiiCompIdOhPair pair = new OiiiCompIdOhPair(cid, nOH);
    int nType = 0;
    OiiiCompInvEntry installed = getInstalled(instInv, cid.getName(), null, nOH);
    if (installed != null)
    {
      OiiiVersion instVer = installed.getCompInstallID().getVersion();
      if (cid.getVersion().laterThan(instVer))
        nType = 1;
      else if (cid.getVersion().equals(instVer))
        nType = 2;
      else
        nType = 3;
      collectOneoffs(instInv, installed.getCompInstallID(), nOH, nType);
    }
    pair.setCompInstallType(nType);
    m_vCompsToInstall.addElement(pair);
  }

  private OiiiCompInvEntry getInstalled(OiiiInstallInventory instInv, String sName, OiiiVersion minVer, int nOH)
  {
    if (instInv == null || nOH < 0)
      return null;
    return instInv.getInstalledInvEntry(sName, minVer, null, false, nOH);
  }

  /**
   * The stage entry of that name with the latest version not before minVer.
   */
  private OiiiStageCompInvEntry getLatestStageEntry(OiiiStageInventory stageInv, String sName, OiiiVersion minVer)
  {
    OiiiStageCompInvEntry best = null;
    Vector comps = stageInv.getAllCompsVect(0);
    for (int i = 0; i < comps.size(); i++)
    {
      OiiiStageCompInvEntry e = (OiiiStageCompInvEntry) comps.elementAt(i);
      OiiiCompInstallID id = e.getCompInstallID();
      if (!id.getName().equals(sName) || minVer.laterThan(id.getVersion()))
        continue;
      if (best == null || id.getVersion().laterThan(best.getCompInstallID().getVersion()))
        best = e;
    }
    return best;
  }

  /**
   * Oneoffs of the home applied to the installed component: deinstalled when it is upgraded or
   * downgraded, in conflict (mapped to the component) when it is reinstalled.
   */
  private void collectOneoffs(OiiiInstallInventory instInv, OiiiCompInstallID installedID, int nOH, int nType)
  {
    Vector oneoffs = instInv.getAllOneoffInvEntries(nOH);
    for (int i = 0; oneoffs != null && i < oneoffs.size(); i++)
    {
      OiiiInstallOneoffInvEntry oneoff = (OiiiInstallOneoffInvEntry) oneoffs.elementAt(i);
      Vector bases = oneoff.getBaseComps();
      boolean bApplies = false;
      for (int j = 0; bases != null && j < bases.size(); j++)
      {
        Object base = bases.elementAt(j);
        OiiiCompInstallID baseID = (base instanceof OiiiCompIdOhPair) ? ((OiiiCompIdOhPair) base).getCompID() : (OiiiCompInstallID) base;
        bApplies |= installedID.equals(baseID);
      }
      if (!bApplies)
        continue;
      if (nType == 2)
        m_mConflictingOneoffs.put(new OiiiOneoffIdOhPair(oneoff.getID(), nOH), installedID);
      else if (!m_lOneoffsToDeinstall.contains(oneoff.getID()))
        m_lOneoffsToDeinstall.add(oneoff.getID());
    }
  }

  /**
   * The components (Vector of OiiiCompIdOhPair) that the dependencies of cid resolved to: the
   * stage's or the home's.
   */
  public Vector getDependees(OiiiCompInstallID cid)
  {
    Vector v = (Vector) m_dependees.get(cid);
    return (v == null) ? new Vector() : new Vector(v);
  }

  public Vector getCompsToInstallAsOhVector()
  {
    return m_vCompsToInstall;
  }

  public Vector getSelectedPatchSetsAsOhVector()
  {
    return m_vPatchSets;
  }

  public Vector getAlreadyIntalledCompsAsOhVector()
  {
    return m_vAlreadyInstalled;
  }

  public List getOneoffsToDeinstall()
  {
    return m_lOneoffsToDeinstall;
  }

  public Map getConflictingOneoffs()
  {
    return m_mConflictingOneoffs;
  }

  public void invalidateVolumeInfo()
  {
    m_lVolumeInfo = null;
  }

  /**
   * Space per volume (List of OiiodVolumeInfo) for the components to install: their files on the
   * volume of their Oracle home, the stage description (their install definition) on the volume
   * of the scratch path.
   * bRecompute computes afresh even when figures are kept.
   */
  public List getRequiredSpace(boolean bRecompute)
  {
    if (m_lVolumeInfo != null && !bRecompute)
      return m_lVolumeInfo;
    List vols = new ArrayList();
    Hashtable byName = new Hashtable();
    OiiiStageInventory stageInv = m_session.getStageInventory();
    String sOH = (String) m_session.getSessionVarValue(OiicSessionContext.ORACLE_HOME_VAR_NAME);
    String sScratch = System.getProperty("oracle.installer.scratchPath");
    for (int i = 0; i < m_vCompsToInstall.size() && stageInv != null; i++)
    {
      OiiiCompIdOhPair pair = (OiiiCompIdOhPair) m_vCompsToInstall.elementAt(i);
      OiiiStageCompInvEntry entry = stageInv.getStageCompInvEntry(pair.getCompID());
      if (entry == null)
        continue;
      if (sOH != null)
        getVolume(vols, byName, sOH).addRequiredSpace(entry.getFilesSize());
    }
    // the stage description is kept in the scratch path as the components' install definition
    String sDesc = m_session.getSourceAccess().getLocalStgInvLoc();
    if (sScratch != null && sDesc != null && m_vCompsToInstall.size() > 0)
      getVolume(vols, byName, sScratch).addTempSpace(new File(sDesc).length());
    m_lVolumeInfo = vols;
    return vols;
  }

  private OiiodVolumeInfo getVolume(List vols, Hashtable byName, String sPath)
  {
    String sVol = new OiipgFileSystem().getVolumeName(sPath);
    OiiodVolumeInfo vi = (OiiodVolumeInfo) byName.get(sVol);
    if (vi == null)
    {
      vi = new OiiodVolumeInfo(sVol, sPath);
      byName.put(sVol, vi);
      vols.add(vi);
    }
    return vi;
  }
}
