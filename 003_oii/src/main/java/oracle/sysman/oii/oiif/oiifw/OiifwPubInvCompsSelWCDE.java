package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Page that selects the component to install from a source that publishes its components without
 * top level ones (such as a home's component inventory): any component of it may be named with
 * TOPLEVEL_COMPONENT, with INSTALL_TYPE, by the rules of the top level selection.
 */
public class OiifwPubInvCompsSelWCDE extends OiifbWizChainDlgElem
{
  private static final String s_panelClass = "oracle.sysman.oii.oiif.oiifp.OiifpPubInvCompsSelPanel";

  public OiifwPubInvCompsSelWCDE(OiisVariableOwner vo, int nextInd)
  {
    super(vo, nextInd);
    setHelpKey("OiifwPubInvCompsSelWCDE");
    setWizPanelClassName(s_panelClass);
    // OiicInstallSession.PUBINV_PICK_COMP_IND
    setWizardPageID(16);
  }

  public String getDisplayName()
  {
    return OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_PUBINV_COMPS_SEL");
  }

  public boolean onNext() throws OiifbCancelException
  {
    OiicPullSession session = m_varOwner.getSession();
    OiiiStageInventory stageInv = session.getStageInventory();
    String sError = OiifwTopLevelSelWCDE.select(m_varOwner, stageInv.getAllCompsVect(0), true);
    if (sError != null)
    {
      setErrorMessage(sError);
      return false;
    }
    return true;
  }

  protected void logDialog()
  {
    super.logDialog();
    logVariables(new String[] {OiicSessionContext.TOPLEVEL_COMPONENT_ID, OiicSessionContext.INSTALL_TYPE_ID});
  }
}
