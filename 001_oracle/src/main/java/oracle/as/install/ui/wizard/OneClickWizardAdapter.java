package oracle.as.install.ui.wizard;

/**
 * Instances of this class receive empty implementations of each
 * of the methods the <code>OneClickWizardListener</code> interface declares.
 * <p>
 * Listeners that only need some of the events can extend this class
 * and override just those methods.
 *
 * @see              OneClickWizardListener
 */
public abstract class OneClickWizardAdapter
  implements  OneClickWizardListener {

  //---------------------------------------------------------------------------
  // Constructors
  //---------------------------------------------------------------------------

  /**
   * Creates an instance of <code>OneClickWizardAdapter</code>.
   */
  public OneClickWizardAdapter() {
  }

  //---------------------------------------------------------------------------
  // EWT Wizard Event Methods
  //---------------------------------------------------------------------------

  /**
   * Invoked when the wizard changes the selected page.
   *
   * By default this method has no effect.
   */
  public void wizardSelectionChanged(OneClickWizardEvent event) {
  }

  /**
   * Invoked when the wizard wants each page to apply pending state.
   *
   * By default this method has no effect.
   */
  public void wizardApplyState(OneClickWizardEvent event) {
  }

  /**
   * Invoked when the user cancels the wizard.
   *
   * By default this method has no effect.
   */
  public void wizardCanceled(OneClickWizardEvent event) {
  }

  /**
   * Invoked when the user finishes the wizard.
   *
   * By default this method has no effect.
   */
  public void wizardFinished(OneClickWizardEvent event) {
  }
}
