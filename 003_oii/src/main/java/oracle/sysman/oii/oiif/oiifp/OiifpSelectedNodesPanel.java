package oracle.sysman.oii.oiif.oiifp;

import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifw.OiifwSelectedNodesWCDE;
import oracle.sysman.oii.oiix.OiixFunctionOps;

/**
 * The page that shows the nodes of the existing clustered home the products go into.
 */
public class OiifpSelectedNodesPanel extends OiifpWizPanel
{
  public OiifpSelectedNodesPanel(OiifbWizChainDlgElem elem)
  {
    super(elem);
    setPrompt(getString("S_SELECTED_NODES_TEXT"));
    LWTextField nodes = new LWTextField(40);
    nodes.setText(OiixFunctionOps.implodeList(OiifwSelectedNodesWCDE.getHomeNodes(elem.getVariableOwner()), ", "));
    nodes.setEditable(false);
    addRow(getString("S_NODES_LABEL"), nodes, null);
  }
}
