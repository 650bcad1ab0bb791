/*
 * Welcome page. It is shown only when the base class display check passes, which is tied to the
 * SHOW_WELCOME variable, and the welcome property is not set to false.
 */
package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The welcome page of a session. Not shown with -nowelcome or when SHOW_WELCOME_PAGE is false.
 */
public class OiifwWelcomeWCDE extends OiifbWizChainDlgElem
{
  private static final String s_panelClass = "oracle.sysman.oii.oiif.oiifp.OiifpWelcomePanel";

  public OiifwWelcomeWCDE(OiisVariableOwner vo, int nextInd)
  {
    super(vo, nextInd);
    setDisplayControlVariable(OiicSessionContext.SHOW_WELCOME);
    setHelpKey("OiifwWelcomeWCDE");
    setWizPanelClassName(s_panelClass);
    setWizardPageID(0);
  }

  /**
   * A missing property counts as "true", so only an explicit "false", in any letter case, hides
   * the page.
   */
  public boolean isWCDEDisplayed()
  {
    // -nowelcome sets oracle.installer.welcome to false
    return super.isWCDEDisplayed()
           && !"false".equalsIgnoreCase(System.getProperty("oracle.installer.welcome", "true"));
  }

  public String getDisplayName()
  {
    return OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_WELCOME");
  }
}
