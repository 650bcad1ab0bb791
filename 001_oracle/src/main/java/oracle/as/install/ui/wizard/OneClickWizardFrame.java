package oracle.as.install.ui.wizard;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.event.WindowEvent;

import oracle.ewt.LookAndFeel;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.WindowUtils;

/**
 * A frame that can contain a oneClickWizard.  Since oneClickWizards have
 * no inherent title, the body of the oneClickWizard frame should convey
 * the needed information about the context of the wizard.
 *
 * @see              OneClickWizard
 * @see              OneClickWizardPage
 * @see              OneClickWizardEvent
 */
public class OneClickWizardFrame extends BufferedFrame  {

  //---------------------------------------------------------------------------
  // Static Class Members 
  //---------------------------------------------------------------------------
  
  /**
   * Size of the inset for the frame border painter
   */
  private static final int           _BORDER_INSET = 13;

  /**
   * The basic border painter used for the oneClickWizardframe.
   */
  private static final BorderPainter _sBorderPainter
                                   = new FixedBorderPainter(_BORDER_INSET,
                                                            _BORDER_INSET,
                                                            18,
                                                            _BORDER_INSET);

  //---------------------------------------------------------------------------
  // Member Variables 
  //---------------------------------------------------------------------------

  private OneClickBaseWizard     _wizard;

  /**
   * This is reset to false on every show and set only by dismissFrame, so it reflects the most
   * recent run.
   */
  private boolean                _cancelled;

  /**
   * When null, the frame keeps the size computed by pack.
   */
  private Dimension              _preferred;

  private OneClickWizardListener _listener;

  //---------------------------------------------------------------------------
  // Constructors
  //---------------------------------------------------------------------------

  /**
   * Creates an instance of <code>OneClickWizardFrame</code>.
   * @param wizard The oneClickWizard to put into the frame.
   */
  public OneClickWizardFrame(
    OneClickBaseWizard wizard) {
    // An empty title is used because the wizard body is expected to carry the context.
    this(wizard, "");
  }

  /**
   * Creates an instance of <code>OneClickWizardFrame</code>.
   * @param wizard The oneClickWizard to put into the frame.
   * @param title  The title of the frame.
   */
  public OneClickWizardFrame(
    OneClickBaseWizard    wizard,
    String                title) {
    super(title);

    _wizard   = wizard;
    _listener = new WizListener();

    // Window events must be enabled, or processWindowEvent never sees WINDOW_CLOSING and closing
    // the window would bypass Cancel.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);

    setBackground(
      getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));
  }

  //---------------------------------------------------------------------------
  // OneClickWizardFrame Methods
  //---------------------------------------------------------------------------

  /**
   * Returns the oneClickWizard for this frame.
   * @return       The wizard that was used to build this frame.
   */
  public OneClickBaseWizard getWizard() {
    return _wizard;
  }

  /**
   * Sets the size the frame is given when it is shown.
   * @param width  The preferred width.
   * @param height The preferred height.
   */
  public void setPreferredSize(int width, int height) {
    _preferred = new Dimension(width, height);
  }

  /**
   * Indicates whether or not this frame was canceled. 
   * @return       Whether or not this frame was canceled by the user.
   */
  public boolean isCancelled() {
    return _cancelled;
  }

  /**
   * Shows this frame with the wizard added to it.  The wizard must not
   * have a parent when the frame is shown.
   *
   * @exception IllegalStateException if the wizard already has a parent.
   */
  public void show() {
    // Calling show while already visible must not add the wizard or the listener a second time.
    if (isVisible()) {
      //
      // Makes sure we only show once
      //
      return;
    }

    OneClickBaseWizard wizard = _wizard;

    // A component lives in one container only. dismissFrame removes the wizard again, which lets
    // the same frame be shown once more.
    if (wizard.getParent() != null) {
      throw new IllegalStateException();
    }

    add(wizard, "Center");

    // the listener is removed again when the frame is dismissed
    wizard.addWizardListener(_listener);

    // pack gives the natural size first. A size set through setPreferredSize replaces it, and
    // centering happens only after the final size is known.
    pack();

    if (_preferred != null) {
      setSize(_preferred);
    }
    WindowUtils.centerWindow(this);

    // This is cleared before showing so that a reused frame does not report the previous cancel.
    _cancelled = false;

    super.show();
  }

  public BorderPainter getBorderPainter() {
    return _sBorderPainter;
  }

  //---------------------------------------------------------------------------
  // Protected methods
  //---------------------------------------------------------------------------

  /**
   * Takes down the frame, removing the wizard from the frame.
   * Dismisses the frame by invoking <code>setVisible(false)</code>.
   */
  protected void dismissFrame(boolean canceled) {
    // The result is recorded before hiding, so it is already current when the frame becomes
    // invisible.
    _cancelled = canceled;

    setVisible(false);
    
    // This undoes exactly what show added, so a later show starts clean and no stale listener
    // dismisses this frame again.
    _wizard.removeWizardListener(_listener);
    
    remove(_wizard);
  }

  /**
   * Handles closing of the window as a press of the cancel button.
   */
  protected void processWindowEvent(WindowEvent e) {
    // Super runs first so that ordinary window listeners still receive every window event.
    super.processWindowEvent(e);

    if (e.getID() == WindowEvent.WINDOW_CLOSING) {

      //
      // Only cancel, if the cancel button is enabled
      //

      PushButton cancel = _wizard._cancel;
      
      // With Cancel disabled, closing the window does nothing and the frame stays up. Otherwise
      // the close goes through the Cancel button's own handling instead of dismissing directly.
      if (cancel.isEnabled()) {
        cancel.simulatePush();
      }
    }
  }

  //---------------------------------------------------------------------------
  // Inner classes
  //---------------------------------------------------------------------------

  //
  // Listens to the oneClickWizard and cleans up the frame appropriately. 
  //
  private class WizListener
    extends OneClickWizardAdapter {

    /**
     * Finishing dismisses the frame with isCancelled() false.
     */
    public void wizardFinished(OneClickWizardEvent e) {
      //
      // Finished the wizard.  
      //
      dismissFrame(false);
    }

    /**
     * Canceling dismisses the frame with isCancelled() true.
     */
    public void wizardCanceled(OneClickWizardEvent e) {
      dismissFrame(true);
    }
  }
}
