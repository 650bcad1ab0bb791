package oracle.sysman.oii.oiif.oiifp;

import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifw.OiifwAddNodeSummaryWCDE;

/**
 * The summary page of the add-node session (the home, its nodes, the new nodes and the products
 * copied to them); Install adds the nodes.
 */
public class OiifpAddNodeSummaryPanel extends OiifpSummaryPanel
{
  public OiifpAddNodeSummaryPanel(OiifbWizChainDlgElem elem)
  {
    super(elem);
  }

  public String getSummaryText()
  {
    Vector lines = ((OiifwAddNodeSummaryWCDE) m_elem).getSummaryLines();
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < lines.size(); i++)
    {
      sb.append(lines.elementAt(i)).append("\n");
    }
    return sb.toString();
  }
}
