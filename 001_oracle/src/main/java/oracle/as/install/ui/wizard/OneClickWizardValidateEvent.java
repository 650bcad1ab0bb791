package oracle.as.install.ui.wizard;

import oracle.ewt.event.Cancelable;

/**
 * A cancelable event issued when a oneClickWizard page is validated.
 * Canceling the event keeps the wizard on the current page.
 *
 * @see              OneClickWizard
 */
class OneClickWizardValidateEvent
  extends OneClickWizardEvent
  implements Cancelable {

  //---------------------------------------------------------------------------
  // Static Class Members 
  //---------------------------------------------------------------------------
 
  /**
   * Event ID for the page validation event.
   */
  public static final int VALIDATE_PAGE    = 2000;

  //---------------------------------------------------------------------------
  // Member Variables
  //---------------------------------------------------------------------------

  private boolean _cancelled;

  //---------------------------------------------------------------------------
  // Constructors
  //---------------------------------------------------------------------------

  /**
   * Constructor, initializing member variables and the base class.
   */
  public OneClickWizardValidateEvent(
    Object                    source,
    int                       id,
    OneClickWizardPage        pageSource) {

    // The id is passed through unchanged. validatePage passes VALIDATE_PAGE, which is 2000, the
    // same value as OneClickWizardEvent.VALIDATE_PAGE.
    super(source, id, pageSource);
  }
  
  //---------------------------------------------------------------------------
  // Cancelable Methods
  //---------------------------------------------------------------------------

  public boolean isCancelled() {
    // This stays false until some listener calls cancel.
    return _cancelled;
  }

  /**
   * Cancelling is one-way: nothing resets the flag, so one listener's veto decides the outcome of
   * the whole validation.
   */
  public void cancel() {
    _cancelled = true;
  }
}
