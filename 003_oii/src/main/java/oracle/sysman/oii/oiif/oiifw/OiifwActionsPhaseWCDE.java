package oracle.sysman.oii.oiif.oiifw;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstallActionsPhase;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionPlan;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiDiskNotFoundException;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The install page: copies the files of the planned components into their home, dependencies
 * first, moving each to phase 40 of the plan; then the entries of the components they replace
 * leave the inventory and the session saves it.
 */
public class OiifwActionsPhaseWCDE extends OiifbWizChainDlgElem
{
  private static final String s_panelClass = "oracle.sysman.oii.oiif.oiifp.OiifpProgressPanel";

  private OiicInstallSession m_session;
  private int m_nCurrentPhase = OiicInstallActionsPhase.NOT_STARTED;
  // the disk of the stage copied from, null for the source itself
  private String m_sDiskRoot = null;

  public OiifwActionsPhaseWCDE(OiicInstallSession session)
  {
    super(session.getSessionContext());
    m_session = session;
    setHelpKey("OiifwActionsPhaseWCDE");
    setWizPanelClassName(s_panelClass);
  }

  public OiicInstallSession getInstallSession()
  {
    return m_session;
  }

  public int getCurrentPhase()
  {
    return m_nCurrentPhase;
  }

  public String getDisplayName()
  {
    return OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_INSTALL_PROGRESS");
  }

  /**
   * A component upgraded, reinstalled or downgraded replaces the entry the home had for it.
   */
  private void removeReplacedEntries()
  {
    OiiiInstallInventory instInv = m_session.getInstallInventory();
    Vector comps = m_session.getDepEngine().getCompsToInstallAsOhVector();
    for (int i = 0; i < comps.size(); i++)
    {
      OiiiCompIdOhPair pair = (OiiiCompIdOhPair) comps.elementAt(i);
      if (pair.getCompInstallType() == 0)
        continue;
      List installed = instInv.getCompInvEntries(pair.getCompID().getName(), pair.getOHIndex());
      for (int j = 0; j < installed.size(); j++)
      {
        OiiiCompInstallID oldID = ((OiiiCompInvEntry) installed.get(j)).getCompInstallID();
        m_session.removeInvEntry(new OiiiCompIdOhPair(oldID, pair.getOHIndex()), oldID);
      }
    }
  }

  public int doOperation(boolean isBack) throws OiifbEndIterateException
  {
    logDialog();
    String sOH = (String) m_session.getSessionVarValue(OiicSessionContext.ORACLE_HOME_VAR_NAME);
    OiicSessionPlan plan = m_session.getSessionPlan();
    Vector installIEs = plan.getSuccessfulAdditions(10);
    m_nCurrentPhase = OiicInstallActionsPhase.COPY_PHASE;
    // the progress of the copy, one unit per component (shown on the progress page when interactive)
    OiixProgressListener progress = m_session.getProgressListener();
    progress.setTitle(getDisplayName());
    progress.setTotalBytes(installIEs.size());
    for (int i = 0; i < installIEs.size(); i++)
    {
      OiiiInstallCompInvEntry icie = (OiiiInstallCompInvEntry) installIEs.elementAt(i);
      OiiiCompInstallID cid = icie.getCompInstallID();
      OiiiStageCompInvEntry scie = m_session.getStageInventory().getStageCompInvEntry(cid);
      progress.setStatus(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_INSTALLING_COMP", new Object[] {icie.getFullDisplayName()}));
      try
      {
        // a component on another disk of the stage: that disk is found (or asked for)
        if (scie.getDisk() > 0 && m_session.getDiskLabel() != null)
        {
          String sLoc = m_session.ensureValidDisk(m_session.getDiskLabel(), scie.getDisk());
          if (sLoc != null)
            m_sDiskRoot = sLoc;
        }
        else
          m_sDiskRoot = null;
        OiicInstallActionsPhase.copyCompFiles(m_session.getSourceAccess(), m_sDiskRoot, scie, sOH);
      }
      catch (IOException e)
      {
        String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_COPY_COMP",
            new Object[] {icie.getFullDisplayName(), e.getMessage()});
        throw new OiifbEndIterateException(sMsg);
      }
      catch (OiifbCancelException e)
      {
        throw new OiifbEndIterateException(e.getMessage());
      }
      catch (OiiiDiskNotFoundException e)
      {
        throw new OiifbEndIterateException(e.getMessage());
      }
      plan.setAdditionPhase(cid, 40);
      progress.addBytes(1);
    }

    removeReplacedEntries();
    // the home's registry entries (Windows), here and on the other cluster nodes
    new OiifwHomeSetupWCCE(m_session.getSessionContext()).doOperation(false);

    m_session.disposeUnusedUIObjects();
    m_nCurrentPhase = OiicInstallActionsPhase.SAVE_INVENTORY_PHASE;
    try
    {
      m_session.saveInventoryWithUpdate();
    }
    catch (IOException e)
    {
      String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_SAVE_INV", new Object[] {e.getMessage()});
      throw new OiifbEndIterateException(sMsg);
    }
    catch (OiifbCancelException e)
    {
      throw new OiifbEndIterateException(e.getMessage());
    }
    progress.onDoneProgress();
    // the saved home to the other cluster nodes, then their inventories
    OiifwClusterInstallPhaseWCCE clusterPhase = new OiifwClusterInstallPhaseWCCE(this);
    clusterPhase.initialize();
    clusterPhase.doOperation(false);
    new OiifwClusterSaveInventoryWCCE(m_session, 0).doOperation(false);

    m_nCurrentPhase = OiicInstallActionsPhase.DONE;
    return 0;
  }
}
