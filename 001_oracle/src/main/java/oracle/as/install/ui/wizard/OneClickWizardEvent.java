package oracle.as.install.ui.wizard;

import oracle.ewt.event.EwtEvent;

/**
 * An event issued from a oneClickWizard.  This class is primarily used
 * internally for communication among wizard components, but can also be used
 * from pages to query their parent wizard.
 *
 * @see              OneClickWizard
 */
public class OneClickWizardEvent
  extends EwtEvent {

  //---------------------------------------------------------------------------
  // Static Class Members 
  //---------------------------------------------------------------------------
  
  /**
   * The base number for <code>OneClickWizardEvent</code> constants. 
   */
  private static final int _WIZARD_EVENT        = 2000;

  /**
   * Event ID for the page validation event.
   */
  public static final int VALIDATE_PAGE    = _WIZARD_EVENT;

  /**
   * Event ID to indicate that the wizard selection has changed,
   * either via Next, Previous, or explicit selection.  This
   * maps to the <code>OneClickWizardListener.wizardSelectionChanged</code>.
   */
  public static final int SELECTION_CHANGED =
                                          _WIZARD_EVENT + 1;

  /**
   * Event ID to indicate that the wizard wants each page to apply
   * pending state.
   */
  public static final int APPLY_STATE       =
                                          _WIZARD_EVENT + 2;

  /**
   * Event ID to indicate that the wizard was canceled by the user.
   */
  public static final int CANCELED          =
                                          _WIZARD_EVENT + 3;

  /**
   * Event ID to indicate that the wizard was finished by the user.
   */
  public static final int FINISHED          =
                                          _WIZARD_EVENT + 4;

  //---------------------------------------------------------------------------
  // Member Variables
  //---------------------------------------------------------------------------

  private OneClickWizardPage _page;

  //---------------------------------------------------------------------------
  // Constructors
  //---------------------------------------------------------------------------

  /**
   * Constructor, initializing member variables and the base class.
   */
  public OneClickWizardEvent(
    Object                    source,
    int                       id,
    OneClickWizardPage        pageSource) {

    // The source is whoever fires the event and need not be the page. When OneClickWizardEx
    // finishes from its last page, the source is the wizard and the page is the one that was
    // selected. For validation events, the page is both the source and the page.
    super(source, id);

    _page = pageSource;
  }
  
  //---------------------------------------------------------------------------
  // OneClickWizardEvent Methods
  //---------------------------------------------------------------------------

  /**
   * Returns the wizard page for this event.
   * @return       The page this event was created for.
   *
   * @see          OneClickWizardPage
   * @see          EwtEvent#getSource
   */
  public OneClickWizardPage getPage() {
    // This is kept apart from getSource so that listeners can tell which page an event concerns,
    // even when the wizard itself fired it.
    return _page;
  }
}
