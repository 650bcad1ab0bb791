package oracle.sysman.oii.oiif.oiifm;

import java.awt.GraphicsEnvironment;

import oracle.ewt.alert.Alert;
import oracle.sysman.oii.oiic.OiicInteractiveInterfaceManager;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Tells the user of an error. The error always goes to the log; in a silent run
 * (oracle.installer.silent=true) or without a display it is printed on standard error, else it
 * is shown in a dialog that waits for OK (over the installer's wizard window when there is one).
 */
public class OiifmAlert
{
  public static void displayError(String sMsg)
  {
    displayError(sMsg, OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_ALERT_TITLE"));
  }

  public static void displayError(String sMsg, String sTitle)
  {
    OiiolTextLogger.appendErrorText(sMsg);
    boolean bSilent = "true".equalsIgnoreCase(System.getProperty("oracle.installer.silent"));
    if (bSilent || GraphicsEnvironment.isHeadless())
    {
      System.err.println(sTitle + ": " + sMsg);
      return;
    }
    // in the installer's wizard the alert belongs to its window
    Alert alert = new Alert(OiicInteractiveInterfaceManager.getWizardWindow(), sMsg, Alert.ICON_WARNING, Alert.BUTTONS_OK);
    alert.setTitle(sTitle);
    alert.runAlert();
  }
}
