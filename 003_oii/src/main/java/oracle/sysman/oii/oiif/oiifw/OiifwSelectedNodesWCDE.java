package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * The page that shows the cluster nodes of an existing clustered home (CLUSTER_NODES). Compile-level minimum
 * for the install session: the page shows and logs the nodes; the cluster pages belong to a later
 * helper.
 */
public class OiifwSelectedNodesWCDE extends OiifbWizChainDlgElem
{
  public OiifwSelectedNodesWCDE(OiisVariableOwner vo, int nextInd)
  {
    super(vo, nextInd);
    setHelpKey("OiifwSelectedNodesWCDE");
    setWizPanelClassName("oracle.sysman.oii.oiif.oiifp.OiifpSelectedNodesPanel");
  }

  protected void logDialog()
  {
    super.logDialog();
    logVariables(new String[] {OiicSessionContext.CLUSTER_NODE_NAMES});
  }
}
