package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * The page that chooses the cluster nodes of a new home (CLUSTER_NODES). Compile-level minimum
 * for the install session: the page shows and logs the nodes; the cluster pages belong to a later
 * helper.
 */
public class OiifwNodeSelWCDE extends OiifbWizChainDlgElem
{
  public OiifwNodeSelWCDE(OiisVariableOwner vo, int nextInd)
  {
    super(vo, nextInd);
    setHelpKey("OiifwNodeSelWCDE");
    setWizPanelClassName("oracle.sysman.oii.oiif.oiifp.OiifpNodeSelPanel");
  }

  protected void logDialog()
  {
    super.logDialog();
    logVariables(new String[] {OiicSessionContext.CLUSTER_NODE_NAMES});
  }
}
