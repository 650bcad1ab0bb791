package oracle.sysman.oii.oiif.oiifp;

import java.util.Vector;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifw.OiifwAddNodeSummaryWCDE;

/**
 * The summary page of the add-node session (the home, its nodes, the new nodes and the products
 * copied to them); Install adds the nodes.
 */
public class OiifpAddNodeSummaryPanel extends OiifpWizPanel
{
  private LWTextArea m_text = new LWTextArea("", 18, 70);

  public OiifpAddNodeSummaryPanel(OiifbWizChainDlgElem elem)
  {
    super(elem);
    m_text.setEditable(false);
    add(m_text, java.awt.BorderLayout.CENTER);
  }

  public boolean isInstallPage()
  {
    return true;
  }

  protected void loadValues()
  {
    Vector lines = ((OiifwAddNodeSummaryWCDE) m_elem).getSummaryLines();
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < lines.size(); i++)
    {
      sb.append(lines.elementAt(i)).append("\n");
    }
    m_text.setText(sb.toString());
  }
}
