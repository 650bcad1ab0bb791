package oracle.as.install.ui.wizard;

import java.io.File;
import java.io.FileInputStream;
import java.util.Locale;
import java.util.Properties;

import oracle.as.install.util.ResourceHelper;

/**
 * extends EWT oneClickWizard to use the look and feel of OUI
 * 
 */
public class OneClickWizardEx extends OneClickWizard {

  /**
   * Creates an instance of <code>OneClickWizardEx</code>.
   */
  public OneClickWizardEx() {
    super();
    // The finish label is set as soon as the wizard is built, so the OneClick text replaces the
    // EWT default before any page is shown.
    setFinishText();
  }

  /**
   * Reads the inventory pointer file location from the given properties file.
   *
   * @param invPointerFile The full name of the properties file naming the
   *                       inventory pointer file per OS.
   */
  public void setOuiInventoryLocFile(String invPointerFile) {

      // This is null if the properties file cannot be read or has no entry for the current OS.
      // enableButtons then treats the pointer file as undefined.
      _invLocFile = getInvPointerFile(invPointerFile);
  }


  /**
   * @see    OneClickBaseWizard#validateSelectedPage
   */
  protected void doNext() {

      // If validation fails, the wizard stays on the current page and no selection change or
      // FINISHED event happens.
      if (validateSelectedPage()) {
          OneClickWizardPage nextPage = getNextPage(getSelectedPage());
          if (null != nextPage) {
              selectPage(nextPage, false);
          } else {
              // pressing 'next' on the last page finishes the wizard
              processEvent(new OneClickWizardEvent(this, OneClickWizardEvent.FINISHED,
                                                   getSelectedPage()));
          }
      }
  }


  /**
   * Overrides the button handling: enables buttons based on page state,
   * taking into account whether the inventory pointer file exists.
   */
  protected void enableButtons() {

    // check whether inventory file currently exists
    File f = (null == _invLocFile ? null : new File(_invLocFile));

    // pointer file exists or is undefined
    if ((f!= null && f.exists()) || f == null)
      enableButtonsEx(false);
    else
      // pointer file is defined but missing
      enableButtonsEx(true);
  }


  /**
   * Enables buttons based on page state/status.  This handles the more
   * complicated state in which the "finish" button may be disabled (and
   * hence replaced with "next") or enabled (and hence the only button).
   */
  private void enableButtonsEx(boolean buttonHide) {

    // Repaints are frozen while several buttons change together. The finally block releases them
    // even if a getter throws, so the wizard is never left frozen.
    freezeRepaints();
    try {
      OneClickWizardPage selectedPage = getSelectedPage();
      OneClickWizardPage nextPage     = getNextPage(selectedPage);
      boolean            canAdvance   = getCanAdvance();
      boolean            mustFinish   = getMustFinish();
      boolean            enabled      = isEnabled();
      boolean            ouiInterviewToFollow = getOuiInterviewToFollow(); 

      // buttonHide is true only when a pointer file is configured but does not exist on disk. On
      // the first page without an OUI interview, Finish stays visible but disabled.
      if ((getCurrentPageIndex() == 0) && (!ouiInterviewToFollow) && buttonHide) {
          // show the Finish button disabled
          _finish.setEnabled(false);
          _finish.setVisible(true);
          _next.setEnabled(canAdvance);
      } 
      else if (getCurrentPageIndex() == 0 && ouiInterviewToFollow && !buttonHide) {
          _finish.setVisible(true);
          _finish.setEnabled(buttonHide);
          _next.setEnabled(canAdvance);
      }
      // if an OUI interview follows, only the Next button is used
      else if (ouiInterviewToFollow) {
          _next.setEnabled(ouiInterviewToFollow);
          _finish.setEnabled(!ouiInterviewToFollow);
          _finish.setVisible(!ouiInterviewToFollow);
      }
      else {
          // If a finish button is mandatory, we'll have to show it unless
          // there is a next page or OUI interview (OUI Interview replaces the wizard page Finish button).
          _finish.setVisible(
              !((nextPage != null) && mustFinish && ouiInterviewToFollow));
          // In this branch ouiInterviewToFollow is false, so Finish is always visible and enabled
          // exactly when canAdvance, while Next is always disabled.
          _finish.setEnabled(!ouiInterviewToFollow && canAdvance);
          _next.setEnabled(ouiInterviewToFollow && canAdvance && (nextPage != null));
      }


      // The rest of the buttons behave as usual; only the handling of
      // the "finish" and "next" buttons is overridden.
      _previous.setEnabled(enabled && (getPreviousPage(selectedPage)!=null));
      _apply.setEnabled(enabled && canAdvance);
      _cancel.setEnabled(enabled);
      _help.setEnabled(enabled);
      // Exactly one of Finish and Next is the default button: Finish on the last page, Next
      // whenever a following page exists.
      _finish.setDefault(nextPage == null);
      _next.setDefault(nextPage != null);
    }
    finally {
      unfreezeRepaints();
    }
  }

    /*
     * override the ewt "Finish" label with the OneClick one
     */
    public void setFinishText() {

        super.setFinishText(ResourceHelper.getMessage("OC_FINISH_WIZARD_BUTTON_LABEL"));
    }

  /*
   * Finds the file name from the inventory pointer property.
   */
  private String getInvPointerFile(String invPointerFile) {

      // The properties are keyed by the value of os.name, for example "Linux" maps to that OS's
      // pointer-file path. A missing file, an unreadable file or any other exception yields null
      // rather than propagating.
      try {
          Properties p = new Properties();
          FileInputStream in = new FileInputStream(new File(invPointerFile));
          try {
              p.load(in);
          }
          finally {
              in.close();
          }
          // inventory pointer file by OS (via system property "os.name")
          return(p.getProperty(System.getProperty("os.name")));
      }
      catch (Exception e) {
          return(null);
      }
  }

  /**
   * Sets whether or not OUI will launch, to follow the OneClick wizard
   *
   * @param ouiInterviewToFollow
   */
  public void setOuiInterviewToFollow(boolean ouiInterviewToFollow) {

    _ouiInterviewToFollow = ouiInterviewToFollow;
  }

  /**
   * Returns whether or not an OUI interview is to follow the OneClick wizard
   * @return boolean
   */
  public boolean getOuiInterviewToFollow() {

      return(_ouiInterviewToFollow);
  }

  /**
   * Loads the text of the buttons for this wizard instance.
   */
  protected void loadButtonText(Locale locale) {
  
      // Change the Finish text before loading the other button text
      setButtonLabel(_finish, ResourceHelper.getMessage("OC_FINISH_WIZARD_BUTTON_LABEL"));

      super.loadButtonText(locale);
  }

  // whether or not to handoff to OUI for an interview, after the OneClickWizardFrame closes
  private boolean _ouiInterviewToFollow = false;

  /*
   * the full filename of the inventory pointer file
   */
  private String _invLocFile;

} // OneClickWizardEx
