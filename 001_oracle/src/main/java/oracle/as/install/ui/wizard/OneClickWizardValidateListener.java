package oracle.as.install.ui.wizard;

import java.util.EventListener;

/**
 * Event listener for events created when the user selects a new wizard
 * page.
 *
 * @see              OneClickBaseWizard
 * @see              OneClickWizardPage
 */
public interface OneClickWizardValidateListener
  extends EventListener {

  /**
   * @see OneClickWizardPage#validatePage
   */
  public void wizardValidatePage(OneClickWizardEvent event);
}
