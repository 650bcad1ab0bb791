package oracle.sysman.oii.oiif.oiifp;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;

/**
 * The welcome page: what the wizard does (installs, or adds nodes to a home). It has no values;
 * Back is not offered.
 */
public class OiifpWelcomePanel extends OiifpWizPanel
{
  public OiifpWelcomePanel(OiifbWizChainDlgElem elem)
  {
    super(elem);
    OiicPullSession session = elem.getVariableOwner().getSession();
    setPrompt(getString((session != null && session.isAddNodeMode()) ? "S_WELCOME_ADDNODE_TEXT" : "S_WELCOME_TEXT"));
  }

  public boolean canGoBack()
  {
    return false;
  }
}
