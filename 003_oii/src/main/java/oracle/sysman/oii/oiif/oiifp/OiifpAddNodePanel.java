/*
 * Shows the home's current nodes in a read-only field and the new nodes as one comma-separated
 * text field; loadValues and saveValues move that field to and from the CLUSTER_NEW_NODES string
 * array.
 */
package oracle.sysman.oii.oiif.oiifp;

import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifw.OiifwSelectedNodesWCDE;
import oracle.sysman.oii.oiix.OiixFunctionOps;

/**
 * The page of the add-node session: the nodes of the home, and the new nodes to add
 * (CLUSTER_NEW_NODES, separated by commas).
 */
public class OiifpAddNodePanel extends OiifpWizPanel
{
  private LWTextField m_newNodes = new LWTextField(40);

  public OiifpAddNodePanel(OiifbWizChainDlgElem elem)
  {
    super(elem);
    setPrompt(getString("S_ADDNODE_TEXT"));
    LWTextField homeNodes = new LWTextField(40);
    // Filled once, when the page is built, from the owner's home nodes joined with ", ";
    // loadValues does not refresh it.
    homeNodes.setText(OiixFunctionOps.implodeList(OiifwSelectedNodesWCDE.getHomeNodes(elem.getVariableOwner()), ", "));
    homeNodes.setEditable(false);
    addRow(getString("S_NODES_LABEL"), homeNodes, null);
    addRow(getString("S_NEW_NODES_LABEL"), m_newNodes, null);
  }

  protected void loadValues()
  {
    String[] asNodes = (String[]) getVariable(OiicSessionContext.CLUSTER_NEW_NODES).getValue();
    // A null array shows as an empty field; other values are joined with a bare comma.
    m_newNodes.setText((asNodes == null) ? "" : OiixFunctionOps.implodeList(asNodes, ","));
  }

  protected boolean saveValues()
  {
    String sText = m_newNodes.getText().trim();
    // Spaces are stripped before splitting, so "n3, n4" reaches explodeString as "n3,n4"; a blank
    // field stores null rather than an empty array.
    String[] asNodes = (sText.length() == 0) ? null : OiixFunctionOps.explodeString(sText.replace(" ", ""), ",");
    return setVarValue(getVariable(OiicSessionContext.CLUSTER_NEW_NODES), asNodes);
  }
}
