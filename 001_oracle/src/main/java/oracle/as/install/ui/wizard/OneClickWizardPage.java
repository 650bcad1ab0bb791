package oracle.as.install.ui.wizard;

import java.awt.Component;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Enumeration;

import oracle.ewt.event.HelpEvent;
import oracle.ewt.event.HelpListener;
import oracle.ewt.event.ListenerManager;

/**
 * The page of a oneClickWizard.  A single step, or page, in an oneClickWizard
 * which can be enabled, disabled, shown, or hidden.  Every page added to an
 * oneClickWizard has this wrapper to handle processing and to maintain
 * status.
 *
 * @see              OneClickBaseWizard
 */
public class OneClickWizardPage {
  /**
   * getIndex returns this while the page has no parent wizard.
   */
  public static final int NOT_ADDED_INDEX = -1;

  //---------------------------------------------------------------------------
  // Member Variables 
  //---------------------------------------------------------------------------

  private String        _label;
  private Component     _content;
  private boolean       _enabled;
  private boolean       _visible;
  private Component     _initialFocus;
  private boolean       _canAdvance;

  /**
   * This is null until a wizard adopts the page through setParent. Every wizard callback below
   * checks it first.
   */
  private OneClickBaseWizard     _parent;

  /**
   * The listener managers and the property support are created lazily on the first add, so null
   * means no listener was ever registered.
   */
  private ListenerManager _wizardValidateListeners;
  private ListenerManager _helpListeners;
  
  private PropertyChangeSupport _propertySupport;
  /**
   * The default is an empty string, not null.
   */
  private String _accessibleDescription = "";

  //---------------------------------------------------------------------------
  // Constructors and cloning
  //---------------------------------------------------------------------------

  /**
   * Creates an instance of <code>OneClickWizardPage</code>.
   */
  public OneClickWizardPage() {
    this(null, null);
  }

  /**
   * Creates an instance of <code>OneClickWizardPage</code>.
   * @param content    The content component of this page.
   */
  public OneClickWizardPage(
    Component                   content) {
    this(content, null);
  }

  /**
   * Creates an instance of <code>OneClickWizardPage</code>.
   * @param content    The content component of this page.
   * @param label      the string label of this page.
   */
  public OneClickWizardPage(
    Component                   content,
    String                      label) {

    // These constructors start the page enabled, visible and advanceable. The no-argument
    // constructor does the same, and leaves content and label null.
    _enabled = true;
    _visible = true;
    _label   = label;

    _content = content;
    _canAdvance = true;
    _initialFocus = null;
  }

  

  //---------------------------------------------------------------------------
  // OneClickWizardPage property set/get methods
  //---------------------------------------------------------------------------

  /**
   * Determines whether page is visible.  When the page is invisible and
   * it is the selected page, the wizard moves to the next available
   * page.
   * @param visible    Whether or not this page is visible.
   *
   * @postcondition    isVisible() == visible
   */
  public void setVisible(
    boolean                   visible) {

    // Only a real change fires an event and touches the wizard, so repeating the same value is a
    // no-op.
    if (visible != _visible) {
      _visible = visible;
      // The old value can be written as !visible only because this line runs after a change.
      firePropertyChange("visible", new Boolean(!visible), new Boolean(visible));
      
      // find home wizard
      OneClickBaseWizard wiz = getParent();

      if (wiz != null) {
        // Hiding the selected page moves the selection away from it. Any other change refreshes
        // the buttons, since the next or previous visible page may now differ.
        if (!visible) {
          _moveIfSelected();
        }
        else {
          wiz.enableButtons();
        }
      }
    }
  }

  /**
   * Determines if the page is visible.  When the page is invisible and
   * it is the selected page, the wizard moves to the next available
   * page.
   */
  public boolean isVisible() {
    return _visible;
  }

  /**
   * Sets the content component to be used on this wizard page.
   * @param component  The content component to be used on this wizard page.
   *
   * @postcondition    getContent() == component
   */
  public void setContent(Component component) {

    Component oldValue = _content;

    // This is a reference comparison, so a different but equal Component still counts as a change
    // and fires.
    if (oldValue != component) {
      _content = component;

      firePropertyChange("content", oldValue, component);
    }
  }

  /**
   * Returns the content component to be used on this wizard page.
   */
  public Component getContent() {
    return _content;
  }

  /**
   * Sets the string label displayed to indicate to the user what step
   * in the process of using the wizard the page is.
   * @param label      The new label for display on this step.
   *
   * @postcondition    getLabel() == label
   *
   */
  public void setLabel(String label) {

    String oldValue = _label;
    
    // This is a reference comparison, so an equal string held in a different object still fires a
    // "label" change.
    if (oldValue != label) {
      _label = label;
      
      firePropertyChange("label", oldValue, label);
    }
  }

  /**
   * Returns the string label displayed to indicate to the user what step
   * in the process of using the wizard the page is.
   */
  public String getLabel() {
    return _label;
  }

  /**
   * Determines whether or not the page will be enabled.  When the page is
   * disabled and it is the currently selected one, the wizard moves to the
   * next available page.
   * @param flag    A boolean flag to indicate whether the page is enabled.
   *
   * @postcondition isEnabled() == flag
   */
  public void setEnabled(boolean flag) {
    // Only a real change fires an event and touches the wizard, just as setVisible does.
    if (_enabled != flag) {
      _enabled = flag;

      firePropertyChange("enabled", new Boolean(!flag), new Boolean(flag));

      // find home wizard
      OneClickBaseWizard wiz = getParent();

      if (wiz != null) {
        if (!flag) {
          _moveIfSelected();
        }
        else {
          wiz.enableButtons();
        }
      }
    }
  }

  /**
   * Returns whether the page is enabled.
   *
   */
  public boolean isEnabled() {
    return _enabled;
  }

  /**
   * Sets whether advancing from this page is allowed.  If this page is
   * selected, the wizard buttons are updated.
   * @param state   A boolean flag to indicate whether the next page may
   *                be navigated to.
   *
   */
  public void setCanAdvance(boolean state) {

    // The value is stored even if unchanged. Buttons are refreshed only for the selected page,
    // because they reflect that page alone.
    _canAdvance = state;

    if (isSelected()) {
      // isSelected() is true only when a parent exists, so getParent() is non-null here.
      getParent().enableButtons();
    }
  }

  /**
   * Returns whether advancing from this page is allowed.
   *
   */
  public boolean getCanAdvance() {
    return _canAdvance;
  }

  /**
   * Indicates whether or not this page is currently selected in its
   * wizard parent.
   * @return       Whether the page is selected.
   */
  public boolean isSelected() {
    OneClickBaseWizard wiz = getParent();

    if (wiz == null) {
        return(false);
    } else {
        // This is an identity check against the wizard's current selection.
        return(wiz.getSelectedPage() == this);
    }
  }

  /**
   * Returns the index that this page is in its wizard parent, or
   * <code>NOT_ADDED_INDEX</code> if it has no parent.
   */
  public int getIndex() {
    OneClickBaseWizard wiz = getParent();
    
    if (wiz == null) {
      return NOT_ADDED_INDEX;
    }

    return wiz.getPageIndex(this);
  }

  /**
   * The oneClickWizard holding this page.
   */
  public OneClickBaseWizard getParent() {
    return _parent;
  }

  /**
   * A subcomponent of the page's content component that should be granted
   * the initial focus.
   * @param component  the subcomponent that should be granted the initial
   *                   focus.
   */
  public void setInitialFocus(Component component) {
    _initialFocus = component;
  }

  /**
   * @see #setInitialFocus
   */
  public Component getInitialFocus() {
    return _initialFocus;
  }
  
  /**
   * Get the accessible description of this <code>OneClickWizardPage</code>.
   * Formally a <code>String</code> containing a brief description of what this
   * <code>OneClickWizardPage</code> represents.
   *
   * @return    Returns a <code>String</code> containing a brief description of
   *             what this <code>OneClickWizardPage</code> represents.  The default
   *             accessible description is an empty <code>String</code>.
   */
  public String getAccessibleDescription() {
    return _accessibleDescription;
  }
  
  /**
   * Sets the accessible description for this <code>OneClickWizardPage</code> object
   * to description.  Formally a <code>String</code> containing a brief
   * description of what this <code>OneClickWizardPage</code> represents.
   *
   * @param  descr   The description of this <code>OneClickWizardPage</code>.
   */
  public void setAccessibleDescription(String descr) {
    _accessibleDescription = descr;
  }
  
  //---------------------------------------------------------------------------
  // OneClickWizardPage Cover Methods 
  //---------------------------------------------------------------------------

  /**
   * Adds a <code>OneClickWizardValidateListener</code> that will be notified
   * of the user's intent to select another page.  By canceling the
   * event, the wizard will continue on the current page.
   * @param listener The new listener to add.
   */
  public synchronized void addWizardValidateListener(
    OneClickWizardValidateListener listener) {

    // The lock is the page itself, so adds and removes on one page are serialized.
    if (_wizardValidateListeners == null) {
      _wizardValidateListeners = new ListenerManager();
    }

    _wizardValidateListeners.addListener(listener);
  }

  /**
   * Removes a <code>OneClickWizardValidateListener</code> from this page.
   * @param listener The <code>OneClickWizardValidateListener</code> to remove
   * @see              #addWizardValidateListener
   */
  public synchronized void removeWizardValidateListener(
    OneClickWizardValidateListener listener) {

    _wizardValidateListeners.removeListener(listener);
  }

  /**
   * Adds a HelpListener to this page.
   * @param l        The listener to add to the page.
   * @see            #removeHelpListener
   * @see            HelpEvent
   */
  public synchronized void addHelpListener(HelpListener l) {

    if (_helpListeners == null) {
      _helpListeners = new ListenerManager();
    }

    _helpListeners.addListener(l);
  }

  /**
   * Removes the HelpListener from the page.
   * @param l        The listener to remove from the page.
   * @see            #addHelpListener
   */
  public synchronized void removeHelpListener(HelpListener l) {

    _helpListeners.removeListener(l);
  }

  /**
   * Overrides Object.toString.  Creates a shortened display 
   * description for this object.
   */
  public String toString() {
    // For example: "oracle.as.install.ui.wizard.OneClickWizardPage Welcome,hidden,selected". A
    // null label prints as "null".
    String desc = getClass().getName() + " " + getLabel();
    if (!isEnabled()) {
      desc += ",disabled";
    }
    if (!isVisible()) {
      desc += ",hidden";
    }
    if (isSelected()) {
      desc += ",selected";
    }
    return desc;
  }

  //---------------------------------------------------------------------------
  // Bound Property Support
  //---------------------------------------------------------------------------

  /**
   * Adds a new listener to be notified whenever a property of this page
   * changes.
   * @param listener The new listener to add.
   */
  public synchronized void addPropertyChangeListener(
    PropertyChangeListener listener) {

    if (_propertySupport == null) {
      _propertySupport = new PropertyChangeSupport(this);
    }

    _propertySupport.addPropertyChangeListener(listener);
  }

  /**
   * Removes a <code>PropertyChangeListener</code> from this page.
   * @param listener The <code>PropertyChangeListener</code> to remove
   * @see              #addPropertyChangeListener
   */
  public synchronized void removePropertyChangeListener(
    PropertyChangeListener listener) {

    _propertySupport.removePropertyChangeListener(listener);
  }

  /**
   * Fires a property change notification to the registered listeners.
   */
  protected void firePropertyChange(String name, Object old, Object value) {
    // Without a support object no listener was ever added, so firing is skipped rather than
    // creating one.
    if (_propertySupport != null) {
      _propertySupport.firePropertyChange(name, old, value);
    }
  }

  //---------------------------------------------------------------------------
  // Public protected methods
  //---------------------------------------------------------------------------

  /**
   * Called by wizard to verify page.  By default this method sends a
   * page validation event.
   * 
   */
  protected boolean validatePage() {

    // The page serves as both the event source and the event page.
    OneClickWizardValidateEvent event =
      new OneClickWizardValidateEvent(this, OneClickWizardValidateEvent.VALIDATE_PAGE, this);

    processWizardValidateEvent(event);

    // With no listeners, the page is always valid. A single cancel from any listener keeps the
    // wizard on this page.
    return !event.isCancelled();
  }

  /**
   * Processes an <code>OneClickWizardValidateEvent</code>. Notifies all of the
   * page's listeners.
   * @param event    The event to process.
   */
  protected void processWizardValidateEvent(
    OneClickWizardValidateEvent event) {
    
    event.getID();

    // The field is read once into a local, because this method is not synchronized against add and
    // remove.
    ListenerManager wizardListeners = _wizardValidateListeners;

    if (wizardListeners != null) {
      Enumeration listeners = wizardListeners.getListeners();
      
      if (listeners != null) {
        // Every listener is called even after one has cancelled, and a later listener cannot undo
        // an earlier cancel.
        while (listeners.hasMoreElements()) {
          OneClickWizardValidateListener wl =
            (OneClickWizardValidateListener) listeners.nextElement();

          wl.wizardValidatePage(event);
        }
      }
    }
  }

 /**
  * Processes a <code>HelpEvent</code>.  Notifies all of the page's
  * help listeners.
  * @param evt      An instance of <code>HelpEvent</code> to process.
  */
  protected void processHelpEvent(HelpEvent evt) {

    evt.getID();

    ListenerManager helpListeners = _helpListeners;

    if (helpListeners != null) {

      Enumeration listeners = helpListeners.getListeners();
      
      if (listeners != null) {
        while (listeners.hasMoreElements()) {
          HelpListener l = (HelpListener) listeners.nextElement();

          l.helpRequested(evt);
        }
      }
    }
  }

  //---------------------------------------------------------------------------
  // Package protected methods 
  //---------------------------------------------------------------------------

  /** 
   * Internal method that sets the wizard holding this page.
   */
  void setParent(OneClickBaseWizard parent) {
    // No events fire and nothing is validated. Only the wizard should call this, so that getParent
    // stays consistent with the wizard's own page list.
    OneClickBaseWizard oldParent = _parent;

    if (oldParent != parent) {
      _parent = parent;
    }
  }

  //---------------------------------------------------------------------------
  // Private protected methods
  //---------------------------------------------------------------------------

  /**
   * Moves to the next page if this is the selected page, otherwise
   * updates the wizard buttons.
   */
  private void _moveIfSelected() {
    OneClickBaseWizard wiz = getParent();
    // Callers invoke this only after checking that the parent is non-null, which the else branch
    // relies on.
    if (isSelected()) {
      if (wiz != null) {
        // determine wether we can move forward
        OneClickWizardPage next = wiz.getNextPage(this);

        if (next != null) {
          wiz.selectPage(next, false);
        }
        else {
          // When no later page exists, the wizard is left with no selected page instead of
          // stepping back.
          wiz.setSelectedPage(null);
        }
      }
    }
    else {
      wiz.enableButtons();
    }
  }
} // OneClickWizardPage
