package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixOraparam;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The registration page: shown only when oraparam.ini asks to register before use
 * (REGISTRATION_URL and REGISTRATION_KEYWORD); it names the registration address.
 */
public class OiifwRegistrationWCDE extends OiifbWizChainDlgElem
{
  private static final String s_panelClass = "oracle.sysman.oii.oiif.oiifp.OiifpRegistrationPanel";

  public OiifwRegistrationWCDE(OiisVariableOwner vo, int nextInd)
  {
    super(vo, nextInd);
    setHelpKey("OiifwRegistrationWCDE");
    setWizPanelClassName(s_panelClass);
    setWizardPageID(2);
  }

  public boolean isWCDEDisplayed()
  {
    return OiixOraparam.isRegisterBeforeUse() && super.isWCDEDisplayed();
  }

  /**
   * The address to register at: the URL with the keyword appended.
   */
  public String getRegistrationAddress()
  {
    return OiixOraparam.getRegistrationURL().trim() + OiixOraparam.getRegistrationKeyword().trim();
  }

  public String getDisplayName()
  {
    return OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_REGISTRATION");
  }

  protected void logDialog()
  {
    super.logDialog();
    if (OiixOraparam.isRegisterBeforeUse())
    {
      OiiolTextLogger.appendText("  " + getRegistrationAddress());
    }
  }
}
