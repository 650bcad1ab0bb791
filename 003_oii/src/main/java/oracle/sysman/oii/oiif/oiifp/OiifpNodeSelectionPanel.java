/*
 * Shows one check box per node from the element's getClusterNodes and keeps CLUSTER_NODE_NAMES in
 * step with them. loadValues checks the boxes from the variable, and saveValues stores the checked
 * node names in node order.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.GridLayout;
import java.util.Vector;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifw.OiifwNodeSelWCDE;
import oracle.sysman.oii.oiis.OiisVariable;

/**
 * The node selection page of a new home on a cluster: one check box per node the clusterware
 * reports; the checked ones become CLUSTER_NODES.
 */
public class OiifpNodeSelectionPanel extends OiifpWizPanel
{
  private String[] m_asNodes;
  private LWCheckbox[] m_boxes;

  public OiifpNodeSelectionPanel(OiifbWizChainDlgElem elem)
  {
    super(elem);
    setPrompt(getString("S_NODESEL_TEXT"));
    m_asNodes = ((OiifwNodeSelWCDE) elem).getClusterNodes();
    LWContainer list = new LWContainer(new GridLayout(0, 1));
    m_boxes = new LWCheckbox[m_asNodes.length];
    for (int i = 0; i < m_asNodes.length; i++)
    {
      m_boxes[i] = new LWCheckbox(m_asNodes[i]);
      list.add(m_boxes[i]);
    }
    addRow(getString("S_NODES_LABEL"), list, null);
  }

  protected void loadValues()
  {
    String[] asSel = (String[]) getVariable(OiicSessionContext.CLUSTER_NODE_NAMES).getValue();
    for (int i = 0; i < m_boxes.length; i++)
    {
      // A null or empty selection checks every box; otherwise a box is checked when its node
      // appears anywhere in asSel. Example: nodes {n1,n2,n3} with asSel {n2} check only n2, and
      // asSel {} checks all three.
      boolean bSel = (asSel == null || asSel.length == 0);
      for (int j = 0; asSel != null && j < asSel.length; j++)
      {
        bSel |= m_asNodes[i].equals(asSel[j]);
      }
      m_boxes[i].setState(bSel);
    }
  }

  protected boolean saveValues()
  {
    Vector v = new Vector();
    for (int i = 0; i < m_boxes.length; i++)
    {
      if (m_boxes[i].getState())
      {
        v.addElement(m_asNodes[i]);
      }
    }
    OiisVariable var = getVariable(OiicSessionContext.CLUSTER_NODE_NAMES);
    // Unchecking every box stores an empty array, which the next loadValues shows as all boxes
    // checked.
    return setVarValue(var, (String[]) v.toArray(new String[v.size()]));
  }
}
