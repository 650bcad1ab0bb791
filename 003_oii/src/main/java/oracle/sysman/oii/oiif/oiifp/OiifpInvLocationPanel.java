/*
 * Binds the inventory directory field and the group field to their session variables through
 * loadValues and saveValues. Only the directory row gets a browse button.
 */
package oracle.sysman.oii.oiif.oiifp;

import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;

/**
 * The page of a new inventory: its directory (INVENTORY_LOCATION) and the operating system group
 * that may write it (UNIX_GROUP_NAME).
 */
public class OiifpInvLocationPanel extends OiifpWizPanel
{
  private LWTextField m_invLoc = new LWTextField(40);
  private LWTextField m_group = new LWTextField(20);

  public OiifpInvLocationPanel(OiifbWizChainDlgElem elem)
  {
    super(elem);
    setPrompt(getString("S_INVLOC_TEXT"));
    addRow(getString("S_INVLOC_LABEL"), m_invLoc, createBrowseButton(m_invLoc));
    addRow(getString("S_UNIX_GROUP_LABEL"), m_group, null);
  }

  protected void loadValues()
  {
    m_invLoc.setText(getVarString(OiicSessionContext.INVENTORY_LOCATION));
    m_group.setText(getVarString(OiicSessionContext.UNIX_GROUP_NAME));
  }

  protected boolean saveValues()
  {
    // If setting INVENTORY_LOCATION returns false, UNIX_GROUP_NAME is left unwritten and false is
    // returned.
    return setVarString(OiicSessionContext.INVENTORY_LOCATION, m_invLoc.getText())
           && setVarString(OiicSessionContext.UNIX_GROUP_NAME, m_group.getText());
  }
}
