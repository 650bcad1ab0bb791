/*
 * Builds a wizard component: a row of navigation buttons (Help, View, Back, Next, Install, Cancel)
 * below an ordered list of pages, one of which is selected at a time. Button presses reach one
 * shared Action listener, which calls the matching doXxx method. Those methods validate the
 * selected page, move the selection or turn the press into an OneClickWizardEvent or HelpEvent.
 * processEventImpl sends those events to the registered wizard or help listeners. Every change to
 * the page list, the selection or the enabled state ends in enableButtons, which recomputes which
 * buttons are visible, enabled and default.
 */
package oracle.as.install.ui.wizard;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;

import oracle.as.install.util.PushButtonEx;
import oracle.as.install.util.ResourceHelper;
import oracle.bali.share.thread.Task;
import oracle.bali.share.thread.TaskEvent;
import oracle.bali.share.thread.TaskScheduler;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.event.HelpEvent;
import oracle.ewt.event.HelpListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.help.HelpCapable;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.plaf.WizardUI;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.util.LocaleUtils;
import oracle.ewt.util.StringUtils;
import oracle.ewt.util.WindowUtils;

/**
 * Pages live in _pages in wizard order, and _selectedPage is the one shown. Subclasses provide the
 * page display by overriding setSelectedPage.
 */
public class OneClickBaseWizard extends LWComponent
{
  private NavigationBarLayout buttonBarLayout = null;

  private GridBagConstraints buttonBarLayoutConstraints = null;

  /**
   * Every button starts with an empty label; loadButtonText fills the labels in later from
   * addNotify. Back, Next and Install start disabled until enableButtons runs, and View starts
   * hidden. Back is marked leftmost only and Next rightmost only, so the two are styled as one
   * joined pair, while each other button is both leftmost and rightmost.
   */
  protected OneClickBaseWizard()
  {
    Action action = new Action();
    setLayout(new BorderLayout(0, _BUTTON_CONTENT_DISTANCE));

    buttonBarLayout = new NavigationBarLayout(10);
    _buttonRow = new LWComponent();
    _buttonRow.setLayout(buttonBarLayout);

    _bottomPanel = new LWComponent();
    _bottomPanel.setLayout(new BorderLayout());
    _bottomPanel.add (BorderLayout.NORTH, _buttonRow);

    add(BorderLayout.SOUTH, _bottomPanel);

    _pages = new Vector();

    PushButton button;

    button = createButton(action);
    button.setLeftmost(true);
    button.setRightmost(true);
    _buttonRow.add(button, "Help");
    _help = button;

    button = createButton(action);
    button.setVisible(false);
    button.setLeftmost(true);
    button.setRightmost(true);
    _buttonRow.add(button, "View");
    _apply = button;

    button = createButton(action);
    button.setEnabled(false);
    button.setLeftmost(true);
    _buttonRow.add(button, "Back");
    _previous = button;

    button = createButton(action);
    button.setEnabled(false);
    button.setRightmost(true);
    _buttonRow.add(button, "Next");
    _next = button;

    button = createButton(action);
    button.setEnabled(false);
    button.setLeftmost(true);
    button.setRightmost(true);
    _buttonRow.add(button, "Install");
    _finish = button;

    button = createButton(action);
    button.setLeftmost(true);
    button.setRightmost(true);
    _buttonRow.add(button, "Cancel");
    _cancel = button;

    updateReadingDirection(getActualReadingDirection());
  }

  public Object getUIClassID()
  {
    return "WizardUI";
  }

  public void setHelpAvailable(boolean val)
  {
    _help.setVisible(val);
  }

  public boolean isHelpAvailable()
  {
    return _help.isVisible();
  }

  public void setCanApply(boolean val)
  {
    _apply.setVisible(val);
  }

  public boolean getCanApply()
  {
    return _apply.isVisible();
  }

  /**
   * A non-empty string becomes a fixed label and clears the defaulted flag, so later locale
   * changes keep it. The mnemonic is reset only when the label was defaulted, so a mnemonic set
   * through setFinishMnemonicIndex for an earlier custom label survives. Null or "" goes back to
   * the bundle's FINISH text. Before a peer exists the label is blanked instead, and
   * loadButtonText fills it in on addNotify.
   */
  public void setFinishText(String finishStr)
  {
    if (finishStr != null && !(finishStr.equals("")))
    {
      if (_finishDefaulted)
      {
        _finish.setMnemonicIndex( -1);
      }
      _finish.setLabel(finishStr);
      _finishDefaulted = false;
    }
    else
    {
      if (_finishDefaulted)
        return;
      if (getPeer() == null)
      {
        _finish.setLabel("");
      }
      else
      {

        ResourceBundle rb = ResourceBundle.getBundle(
            "oracle.ewt.wizard.resource.WizardBundle",
            LocaleUtils.getDefaultableLocale(this));
        setButtonLabel(_finish, rb.getString("FINISH"));
      }
      _finishDefaulted = true;
    }
  }

  public String getFinishText()
  {
    return _finish.getLabel();
  }

  public void setFinishMnemonicIndex(int idx)
  {
    _finish.setMnemonicIndex(idx);
  }

  public int getFinishMnemonicIndex()
  {
    return _finish.getMnemonicIndex();
  }

  /**
   * Takes one of the MNEMONIC_* constants. Any other index returns char 0.
   */
  public char getButtonMnemonicChar(int index)
  {
    char retVal = (char) 0;
    switch (index)
    {
      case MNEMONIC_APPLY:
        retVal = _apply.getMnemonicChar();
        break;
      case MNEMONIC_CANCEL:
        retVal = _cancel.getMnemonicChar();
        break;
      case MNEMONIC_FINISH:
        retVal = _finish.getMnemonicChar();
        break;
      case MNEMONIC_NEXT:
        retVal = _next.getMnemonicChar();
        break;
      case MNEMONIC_PREVIOUS:
        retVal = _previous.getMnemonicChar();
        break;
      case MNEMONIC_HELP:
        retVal = _help.getMnemonicChar();
        break;
    }
    return retVal;
  }

  public final OneClickWizardPage addPage(OneClickWizardPage page)
  {
    return addPage(page, null);
  }

  /**
   * A page owned by another wizard is removed from it first. With before == null the page is
   * appended; otherwise it goes just ahead of before. When nothing is selected, the first enabled,
   * visible page added is selected without validation.
   */
  public synchronized OneClickWizardPage addPage(OneClickWizardPage page,
      OneClickWizardPage before)
  {
    if (page.getParent() != null)
    {
      page.getParent().removePage(page);
    }
    if (before == null)
    {
      _pages.addElement(page);
    }
    else
    {
      _pages.insertElementAt(page, _pages.indexOf(before));
    }
    page.setParent(this);
    if (getSelectedPage() == null && page.isEnabled() && page.isVisible())
    {
      selectPage(page, false);
    }
    enableButtons();

    return page;
  }

  /**
   * Pages are copied and taken out of the source while holding its lock, then added one by one
   * ahead of before, which keeps their order. Example: moving [A, B] before X in [X] inserts A at
   * 0 to give [A, X], then B at the new index of X, 1, to give [A, B, X]. Moving from this wizard
   * or from an empty one does nothing.
   */
  public final void addPages(OneClickBaseWizard fromWizard,
      OneClickWizardPage before)
  {
    if ((fromWizard == this) || (fromWizard.getPageCount() == 0))
    {
      return;
    }
    OneClickWizardPage pages[];
    synchronized (fromWizard)
    {
      pages = new OneClickWizardPage[fromWizard.getPageCount()];
      fromWizard._pages.copyInto(pages);
      fromWizard.removeAllPages();
    }
    for (int i = 0; i < pages.length; i++)
    {
      addPage(pages[i], before);
    }
  }

  /**
   * When the selected page is removed, the selection moves first to the next usable page, or to
   * the previous one if there is none, without validating the page that is leaving. If neither
   * exists, the selection becomes null.
   */
  public synchronized void removePage(OneClickWizardPage page)
  {
    if (_selectedPage == page)
    {

      OneClickWizardPage toSelect = getNextPage(page);
      if (toSelect == null)
      {
        toSelect = getPreviousPage(page);
      }
      selectPage(toSelect, false);
    }
    _pages.removeElement(page);
    page.setParent(null);
    enableButtons();
  }

  public synchronized void removeAllPages()
  {
    // Counts down from the last index, clearing each page's parent before the list is emptied.
    for (int i = getPageCount(); --i >= 0;)
    {
      getPageAt(i).setParent(null);
    }
    _pages.removeAllElements();
    selectPage(null, false);
    enableButtons();
  }

  public int getPageCount()
  {
    return _pages.size();
  }

  public OneClickWizardPage getPageAt(int index)
  {
    return (OneClickWizardPage) _pages.elementAt(index);
  }

  public OneClickWizardPage getSelectedPage()
  {
    return _selectedPage;
  }

  /**
   * Returns -1 when no page is selected.
   */
  public int getCurrentPageIndex()
  {
    OneClickWizardPage p = getSelectedPage();
    return (p == null ? -1 : p.getIndex());
  }

  public void selectPage(OneClickWizardPage page)
  {
    selectPage(page, true);
  }

  /**
   * Only the first page and, if it is disabled or hidden, the next usable page after it are tried.
   * If neither is usable, the selection is left unchanged.
   */
  public void restart()
  {
    if (getPageCount() == 0)
    {
      return;
    }
    OneClickWizardPage firstPage = getPageAt(0);
    if (!firstPage.isEnabled() || !firstPage.isVisible())
    {
      firstPage = getNextPage(firstPage);
    }
    if (firstPage != null)
    {
      selectPage(firstPage, false);
    }
  }

  /**
   * Scans forward from the page's index, skipping hidden or disabled pages. Returns null at the
   * end of the list or for a null page.
   */
  public OneClickWizardPage getNextPage(OneClickWizardPage page)
  {
    if (page == null)
    {
      return null;
    }
    int index = page.getIndex();
    for (int i = index, cnt = getPageCount(); ++i < cnt;)
    {
      OneClickWizardPage next = getPageAt(i);
      if (next.isVisible() && next.isEnabled())
      {
        return next;
      }
    }
    return null;
  }

  /**
   * Mirror of getNextPage, scanning backward toward index 0.
   */
  public OneClickWizardPage getPreviousPage(OneClickWizardPage page)
  {
    if (page == null)
    {
      return null;
    }
    int index = page.getIndex();
    for (int i = index; --i >= 0;)
    {
      OneClickWizardPage prev = getPageAt(i);
      if (prev.isVisible() && prev.isEnabled())
      {
        return prev;
      }
    }
    return null;
  }

  public synchronized void addHelpListener(HelpListener l)
  {
    if (_helpListeners == null)
    {
      _helpListeners = new ListenerManager();
    }
    _helpListeners.addListener(l);
  }

  public synchronized void removeHelpListener(HelpListener l)
  {
    _helpListeners.removeListener(l);
  }

  public synchronized void addWizardListener(OneClickWizardListener l)
  {
    if (_wizardListeners == null)
    {
      _wizardListeners = new ListenerManager();
    }
    _wizardListeners.addListener(l);
  }

  public synchronized void removeWizardListener(OneClickWizardListener l)
  {
    _wizardListeners.removeListener(l);
  }

  /**
   * _inGetHelpTopic stops recursion if the page content asks this wizard for its topic again. In
   * that case the nested call returns null. A null result from the content falls back to the
   * component's own topic.
   */
  public String getHelpTopic()
  {
    if (_inGetHelpTopic)
      return null;
    _inGetHelpTopic = true;
    String result = null;
    OneClickWizardPage selPage = getSelectedPage();
    if (selPage != null)
    {
      Component c = selPage.getContent();
      if (c instanceof HelpCapable)
      {
        HelpCapable hc = (HelpCapable) c;
        result = hc.getHelpTopic();
      }
    }
    _inGetHelpTopic = false;
    return (result != null ? result : super.getHelpTopic());
  }

  /**
   * _customButtons counts the custom buttons already added, so successive ones keep their order:
   * the first goes to index 2, the next to index 3, all ahead of Back. A component already in the
   * row is not added again.
   */
  public void addCustomButton(Component c)
  {
    if (c.getParent() != _buttonRow)
    {
      // custom buttons go after the Help and View buttons
      _buttonRow.add(c, 2 + _customButtons++);
    }
  }

  public void removeCustomButton(Component c)
  {
    if (c.getParent() == _buttonRow)
    {
      --_customButtons;
      _buttonRow.remove(c);
    }
  }

  public void setButtonFont(Font f)
  {
    _buttonRow.setFont(f);
  }

  public Font getButtonFont()
  {
    return _buttonRow.getFont();
  }

  /**
   * Labels are reloaded with the old locale passed in.
   */
  protected void updateLocale(Locale oldLocale, Locale newLocale)
  {
    super.updateLocale(oldLocale, newLocale);
    loadButtonText(oldLocale);
  }

  /**
   * Runs only once both Back and Next exist. For direction 2 Back keeps its right joined end and
   * Next its left one; any other value mirrors the pair. Painters are refreshed only when a
   * WizardUI is installed.
   */
  protected void updateReadingDirection(int direction)
  {
    super.updateReadingDirection(direction);
    if ((_previous != null) && (_next != null))
    {
      boolean ltr = (direction == 2);
      _previous.setLeftmost(!ltr);
      _next.setLeftmost(ltr);
      _previous.setRightmost(ltr);
      _next.setRightmost(!ltr);
      WizardUI ui = (WizardUI) getUI();
      if (ui != null)
      {
        _previous.setPainter(ui.getPreviousPainter(this));
        _next.setPainter(ui.getNextPainter(this));
      }
    }
  }

  /**
   * Page descriptions are exposed through a text item in a hidden status bar at the bottom. The
   * label is filled right away for the current page.
   */
  protected AccessibleContext createAccessibleContext()
  {
    _accessibleLabel = new StatusBarTextItem("");
    _accessTask = new UpdateAccess();

    StatusBar statusBar = new StatusBar();
    statusBar.setVisible(false);
    statusBar.addItem(_accessibleLabel);
    _bottomPanel.add(BorderLayout.SOUTH, statusBar);
    validate();

    _updateAccessibleLabel();
    return super.createAccessibleContext();
  }

  /**
   * The window listener removes itself after the first windowOpened. Focus and the accessible
   * label are set once more after the window is actually shown, besides the focus reset done here.
   */
  public void addNotify()
  {
    super.addNotify();

    final Window window = WindowUtils.getWindow(this);
    window.addWindowListener(new WindowAdapter() {
      public void windowOpened(WindowEvent e)
      {
        _resetFocus(getSelectedPage());
        _updateAccessibleLabel();
        window.removeWindowListener(this);
      }
    });
    loadButtonText(getLocale());

    _resetFocus(getSelectedPage());
  }

  /**
   * Only unconsumed KEY_PRESSED events are handled. Key code 27 (Escape) pushes Cancel. 112 (F1)
   * and 156 (Help) push Help only while Help is visible, so otherwise the event stays unconsumed.
   * Every event still goes on to the superclass.
   */
  public void postProcessKey(KeyEvent event)
  {
    if (event.isConsumed())
    {
      return;
    }
    if (event.getID() == 401)
    {
      switch (event.getKeyCode())
      {
        case 27:
          _cancel.simulatePush();
          event.consume();
          break;
        case 112:
        case 156:
          if (isHelpAvailable())
          {
            _help.simulatePush();
            event.consume();
          }
          break;
      }
    }
    super.postProcessKey(event);
  }

  public void enable()
  {
    super.enable();
    enableButtons();
  }

  public void disable()
  {
    super.disable();
    enableButtons();
  }

  protected boolean getMustFinish()
  {
    return true;
  }

  /**
   * Without a selected page the wizard cannot advance, which disables Install, Next and View in
   * enableButtons.
   */
  protected boolean getCanAdvance()
  {
    OneClickWizardPage page = getSelectedPage();
    if (page == null)
    {
      return false;
    }
    return page.getCanAdvance();
  }

  /**
   * Nothing happens unless the alert returns 1. In that case wizard listeners get the canceled
   * event (2003) synchronously before the JVM exits with status -1.
   */
  protected void doCancel()
  {
    Alert a = new Alert(WindowUtils.parentFrame(this), ResourceHelper.getMessage("OC_USER_CANCEL_WARNING_DESC"), 1, 3);
    a.setTitle(ResourceHelper.getMessage("OC_USER_CANCEL_WARNING_TITLE"));
    if(a.runAlert() == 1) {
      processEvent(new OneClickWizardEvent(this, 2003, getSelectedPage()));
      System.exit(-1);
    }
  }

  protected void doApply()
  {
    if (validateSelectedPage())
    {
      processEvent(new OneClickWizardEvent(this, 2002,
          getSelectedPage()));
    }
  }

  /**
   * Cancel is disabled only after the page validates, just before listeners receive the finished
   * event (2004).
   */
  protected void doFinish()
  {
    if (validateSelectedPage())
    {
      _cancel.setEnabled(false);
      processEvent(new OneClickWizardEvent(this, 2004,
          getSelectedPage()));
    }
  }

  /**
   * A page that fails validation keeps the selection where it is. Back, in doPrevious, skips
   * validation.
   */
  protected void doNext()
  {
    if (validateSelectedPage())
    {
      OneClickWizardPage toSelect = getNextPage(getSelectedPage());
      if (toSelect != null)
      {
        selectPage(toSelect, false);
      }
    }
  }

  protected void doPrevious()
  {
    OneClickWizardPage toSelect = getPreviousPage(getSelectedPage());
    if (toSelect != null)
    {
      selectPage(toSelect, false);
    }
  }

  /**
   * The wizard-level HelpEvent goes to the help listeners first, then the selected page gets its
   * own event, and content implementing HelpCapable shows its help. With no selected page the
   * wizard shows its own help.
   */
  protected void doHelp()
  {
    OneClickWizardPage page = getSelectedPage();
    processEvent(new HelpEvent(this, 2000));
    if (page != null)
    {
      page.processHelpEvent(new HelpEvent(page, 2000));
      Component c = page.getContent();
      if ((c instanceof HelpCapable))
      {
        HelpCapable hc = (HelpCapable) c;
        hc.showHelp();
      }
    }
    else
    {
      showHelp();
    }
  }

  protected void processEventImpl(AWTEvent event)
  {
    if ((event instanceof HelpEvent))
    {
      processHelpEvent((HelpEvent) event);
    }
    else if ((event instanceof OneClickWizardEvent))
    {

      processWizardEvent((OneClickWizardEvent) event);
    }
    else
    {
      super.processEventImpl(event);
    }
  }

  protected void processHelpEvent(HelpEvent event)
  {
    event.getID();

    ListenerManager lm = _helpListeners;
    if (lm != null)
    {
      Enumeration listeners = lm.getListeners();
      if (listeners != null)
      {
        while (listeners.hasMoreElements())
        {
          HelpListener hl = (HelpListener) listeners.nextElement();
          hl.helpRequested(event);
        }
      }
    }
  }

  /**
   * Event ids map to listener calls: 2001 selection changed, 2002 apply, 2003 canceled, 2004
   * finished. Any other id reaches no listener method.
   */
  protected void processWizardEvent(OneClickWizardEvent event)
  {
    int id = event.getID();

    ListenerManager lm = _wizardListeners;
    if (lm != null)
    {
      Enumeration listeners = lm.getListeners();
      if (listeners != null)
      {
        while (listeners.hasMoreElements())
        {
          OneClickWizardListener wl = (OneClickWizardListener) listeners.nextElement();
          switch (id)
          {
            case 2003:
              wl.wizardCanceled(event);
              break;
            case 2001:
              wl.wizardSelectionChanged(event);
              break;
            case 2002:
              wl.wizardApplyState(event);
              break;
            case 2004:
              wl.wizardFinished(event);
              break;
          }
        }
      }
    }
  }

  /**
   * The Finish label is replaced only while it is defaulted, so text from setFinishText survives a
   * locale change. A null locale falls back to the JVM default.
   */
  protected void loadButtonText(Locale locale)
  {
    if (locale == null)
    {
      locale = Locale.getDefault();
    }
    ResourceBundle rb = ResourceBundle.getBundle(
        "oracle.ewt.wizard.resource.WizardBundle", locale);

    if (_finishDefaulted)
    {
      setButtonLabel(_finish, rb.getString("FINISH"));
    }
    setButtonLabel(_apply, rb.getString("APPLY"));
    setButtonLabel(_help, rb.getString("HELP"));
    setButtonLabel(_previous, rb.getString("PREV"));
    setButtonLabel(_next, rb.getString("NEXT"));
    setButtonLabel(_cancel, rb.getString("CANCEL"));
  }

  protected String paramString()
  {
    String str = super.paramString();
    OneClickWizardPage p = _selectedPage;
    if (p != null)
    {
      str = str + ",selected page=" + p;
    }
    return str;
  }

  /**
   * Repaints are frozen so all the button changes show at once, and finally unfreezes them even if
   * a step throws. Example with mustFinish true on page 1 of 3: next exists, so Install is hidden
   * and Next is the default. On page 3 next is null, so Install is shown and default and Next is
   * disabled. With mustFinish false, Install stays visible on every page.
   */
  protected void enableButtons()
  {
    freezeRepaints();
    try
    {
      OneClickWizardPage page = _selectedPage;
      OneClickWizardPage next = getNextPage(page);

      boolean canAdvance = getCanAdvance();
      boolean mustFinish = getMustFinish();
      boolean enabled = isEnabled();

      _finish.setVisible(!(mustFinish && (next != null)));
      _finish.setEnabled(enabled && canAdvance);
      _next.setEnabled(enabled && canAdvance && (next != null));
      _previous.setEnabled(enabled && (getPreviousPage(page) != null));
      _apply.setEnabled(enabled && canAdvance);
      _cancel.setEnabled(enabled);
      _help.setEnabled(enabled);
      _finish.setDefault(next == null);
      _next.setDefault(next != null);
    }
    finally
    {
      unfreezeRepaints();
    }
  }

  /**
   * Reselecting the current page does nothing. When validate is true and the current page fails
   * validatePage, the selection stays. Otherwise the page is stored before the 2001 event is sent,
   * so listeners see the new selection, and buttons are updated before focus moves so focus lands
   * on a button that is already enabled.
   */
  protected void selectPage(OneClickWizardPage toSelect, boolean validate)
  {
    if (toSelect != _selectedPage)
    {
      if (!validate || validateSelectedPage())
      {
        setSelectedPage(toSelect);
        processEvent(new OneClickWizardEvent(this, 2001, toSelect));
        enableButtons();
        _resetFocus(toSelect);
        _updateAccessibleLabel();
      }
    }
  }

  protected void setSelectedPage(OneClickWizardPage page)
  {
    _selectedPage = page;
  }

  /**
   * With no selected page, validation passes.
   */
  protected boolean validateSelectedPage()
  {
    OneClickWizardPage page = getSelectedPage();
    return ((page == null) ? true : page.validatePage());
  }

  protected PushButton createButton(ActionListener action)
  {
    PushButtonEx b = new PushButtonEx("");
    b.addActionListener(action);
    return b;
  }

  /**
   * When the text holds no mnemonic marker, the index is -1: the text is used as is and any
   * mnemonic is cleared.
   */
  protected void setButtonLabel(Component c, String text)
  {
    PushButton but = (PushButton) c;
    int mnemonicIndex = StringUtils.getMnemonicIndex(text);
    if (mnemonicIndex != -1)
    {
      text = StringUtils.stripMnemonic(text);
    }
    but.setLabel(text);
    but.setMnemonicIndex(mnemonicIndex);
  }

  int getPageIndex(OneClickWizardPage page)
  {
    return _pages.indexOf(page);
  }

  /**
   * Does nothing until createAccessibleContext has created the label. The text update runs as a
   * task scheduled with a delay of 100 on the default scheduler, not inline.
   */
  final void _updateAccessibleLabel()
  {
    if (_accessibleLabel != null)
    {
      OneClickWizardPage page = getSelectedPage();
      if (page != null)
      {
        _accessTask.setText(page.getAccessibleDescription());
        TaskScheduler.getDefaultTaskScheduler().schedule(_accessTask, 100);
      }
    }
  }

  /**
   * The page's own initial focus component wins. Otherwise focus stays put if it is already on
   * Next or Back, or goes to whichever of Install or Next is the default. A disabled target is
   * skipped.
   */
  final void _resetFocus(OneClickWizardPage page)
  {
    if (page == null)
    {
      return;
    }
    Component comp = page.getInitialFocus();
    if (comp == null)
    {
      Component cur = LWComponent.getFocusedComponent();
      if ((cur == _next) || (cur == _previous))
      {
        comp = null;
      }
      else if (_finish.isDefault())
      {
        comp = _finish;
      }
      else
      {
        comp = _next;
      }
    }
    if ((comp != null) && (comp.isEnabled()))
    {
      comp.requestFocus();
    }
  }
  /**
   * Indexes accepted by getButtonMnemonicChar.
   */
  public static final int MNEMONIC_APPLY = 0;
  public static final int MNEMONIC_CANCEL = 1;

  public static final int MNEMONIC_FINISH = 2;

  public static final int MNEMONIC_NEXT = 3;

  public static final int MNEMONIC_PREVIOUS = 4;

  public static final int MNEMONIC_HELP = 5;
  private boolean _inGetHelpTopic = false;
  private LWComponent _buttonRow;
  PushButton _apply;
  PushButton _cancel;
  PushButton _finish;
  PushButton _next;
  PushButton _previous;
  PushButton _help;

  private Vector _pages;
  private ListenerManager _wizardListeners;
  private ListenerManager _helpListeners;
  private OneClickWizardPage _selectedPage;

  private int _customButtons;

  /**
   * True while the Finish label comes from the resource bundle rather than from setFinishText.
   */
  private boolean _finishDefaulted = true;

  private StatusBarTextItem _accessibleLabel;

  private LWComponent _bottomPanel;

  private UpdateAccess _accessTask;

  private static final int _BUTTON_SEPARATION = 8;

  private static final int _BUTTON_CONTENT_DISTANCE = 9;

  private static final String _FINISH_KEY = "FINISH";
  private static final String _APPLY_KEY = "APPLY";
  private static final String _CANCEL_KEY = "CANCEL";
  private static final String _PREVIOUS_KEY = "PREV";
  private static final String _NEXT_KEY = "NEXT";
  private static final String _HELP_KEY = "HELP";

  /**
   * One instance handles every button and dispatches by the event source. Sources it does not
   * know, such as custom buttons added to it, are ignored.
   */
  private class Action implements ActionListener
  {
    public void actionPerformed(ActionEvent event)
    {
      Object source = event.getSource();
      if (source == _apply)
      {
        doApply();
      }
      else if (source == _cancel)
      {
        doCancel();
      }
      else if (source == _finish)
      {
        doFinish();
      }
      else if (source == _next)
      {
        doNext();
      }
      else if (source == _previous)
      {
        doPrevious();
      }
      else if (source == _help)
      {
        doHelp();
      }
    }
  }

  /**
   * The text is stored when the task is scheduled and applied when it runs, so the latest setText
   * before the task runs is the one shown.
   */
  private class UpdateAccess implements Task
  {
    private String _text = "";

    public void setText(String text)
    {
      _text = text;
    }

    public void runTask(TaskEvent e)
    {
      _accessibleLabel.setText(_text);
    }
  }
}
