package oracle.sysman.oii.oiif.oiifp;

import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;

/**
 * The welcome page: what the wizard does. It has no values; Back is not offered.
 */
public class OiifpWelcomePanel extends OiifpWizPanel
{
  public OiifpWelcomePanel(OiifbWizChainDlgElem elem)
  {
    super(elem);
    setPrompt(getString("S_WELCOME_TEXT"));
  }

  public boolean canGoBack()
  {
    return false;
  }
}
