/*
 * Runs the installer's wizard window. The installer's thread calls runPage, which shows a page and
 * blocks in waitForAction until actionPerformed, on the AWT event thread, records which button was
 * pressed. The two threads share m_nAction and m_loop under the frame's monitor: actionPerformed
 * sets the action, calls notifyAll and exits any secondary loop, and showOnPage resets it to NONE
 * for each new page. Changes made from the installer's thread go through runOnEventThread, which
 * runs them at once on the event thread and otherwise waits for them there. A press disables the
 * buttons that leave the page; enableButtons or the next page turns them on again.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.SecondaryLoop;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.ResourceBundle;

import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.StringUtils;
import oracle.help.Help;
import oracle.help.library.helpset.HelpSet;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The installer's wizard window: the title of the current page, the page, and the buttons Help,
 * Back, Next, Install and Cancel. runPage shows a page and waits (on the installer's thread) until
 * the user leaves it. Help shows the page's help topic from the installer's help set
 * (oracle/sysman/oii/oiir/help/OiirHelp.hs on the class path). Cancel and the close box ask
 * whether to end the installation; on the end page Cancel reads Exit and leaves the page.
 */
public class OiifpWizardFrame extends BufferedFrame implements ActionListener
{
  private static final String RES = "oracle.sysman.oii.oiir.OiirRuntimeRes";

  /** What the user did on the page. */
  static final int NONE = -1;
  /**
   * Codes kept in m_nAction; runPage maps NEXT to 0 and BACK to 1 for showPage.
   */
  static final int NEXT = 0;
  static final int BACK = 1;
  static final int CANCEL = 2;

  private LWLabel m_title = new LWLabel();
  private LWContainer m_pageArea = new LWContainer(new BorderLayout());
  private PushButton m_help;
  private PushButton m_back;
  private PushButton m_next;
  private PushButton m_install;
  private PushButton m_cancel;
  /**
   * The toolkit's Cancel text, used as the Cancel label on every page except the end page.
   */
  private String m_sCancelLabel;

  /**
   * Read by Help; set only on the event thread, in showOnPage.
   */
  private OiifpWizPanel m_page = null;
  private int m_nAction = NONE;
  /**
   * The secondary loop that waitForAction runs while it waits on the event thread; actionPerformed
   * exits it.
   */
  private SecondaryLoop m_loop = null;
  /**
   * Loaded on the first Help press; stays null if loading fails, so a later press tries again.
   */
  private Help m_helpViewer = null;
  private HelpSet m_helpSet = null;

  public OiifpWizardFrame()
  {
    super(OiixResourceBundle.getString(RES, "S_WIZARD_TITLE"));
    // Help, Back, Next and Cancel use the toolkit's wizard bundle texts; Install and the title use
    // the installer's own.
    ResourceBundle wb = ResourceBundle.getBundle("oracle.ewt.wizard.resource.WizardBundle");
    m_help = button(wb.getString("HELP"));
    m_back = button(wb.getString("PREV"));
    m_next = button(wb.getString("NEXT"));
    m_install = button(OiixResourceBundle.getString(RES, "S_INSTALL_BUTTON"));
    m_sCancelLabel = wb.getString("CANCEL");
    m_cancel = button(m_sCancelLabel);

    setLayout(new BorderLayout(10, 10));
    m_title.setFont(new Font("Dialog", Font.BOLD, 16));
    LWContainer top = new LWContainer(new FlowLayout(FlowLayout.LEFT, 12, 8));
    top.add(m_title);
    add(top, BorderLayout.NORTH);
    LWContainer center = new LWContainer(new BorderLayout());
    center.add(m_pageArea, BorderLayout.CENTER);
    add(center, BorderLayout.CENTER);
    add(new LWContainer(new FlowLayout()), BorderLayout.WEST);
    add(new LWContainer(new FlowLayout()), BorderLayout.EAST);

    LWContainer buttons = new LWContainer(new BorderLayout());
    LWContainer left = new LWContainer(new FlowLayout(FlowLayout.LEFT, 8, 8));
    left.add(m_help);
    LWContainer right = new LWContainer(new FlowLayout(FlowLayout.RIGHT, 8, 8));
    right.add(m_back);
    right.add(m_next);
    right.add(m_install);
    right.add(m_cancel);
    buttons.add(left, BorderLayout.WEST);
    buttons.add(right, BorderLayout.EAST);
    add(buttons, BorderLayout.SOUTH);

    setBackground(new Color(0xf0, 0xf0, 0xf0));
    setSize(720, 520);
    // With no page, every button stays disabled until the first page is shown.
    setButtons(null);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        // The close box acts as a press of Cancel, so it goes through the same confirmation.
        m_cancel.simulatePush();
      }
    });
  }

  private PushButton button(String sText)
  {
    PushButton b = new PushButton(StringUtils.stripMnemonic(sText));
    // The text may mark its mnemonic; the marker is stripped from the label and its position
    // becomes the mnemonic index.
    b.setMnemonicIndex(StringUtils.getMnemonicIndex(sText));
    b.addActionListener(this);
    return b;
  }

  public OiifpWizPanel getCurrentPage()
  {
    return m_page;
  }

  public PushButton getBackButton()
  {
    return m_back;
  }

  public PushButton getNextButton()
  {
    return m_next;
  }

  public PushButton getInstallButton()
  {
    return m_install;
  }

  public PushButton getCancelButton()
  {
    return m_cancel;
  }

  /**
   * Shows the page and waits until the user leaves it: 0 after Next or Install (the page's values
   * accepted), 1 after Back. Cancel, confirmed, ends the session with OiifbEndIterateException;
   * on the end page it leaves the page with 0.
   */
  public int runPage(final OiifpWizPanel page) throws OiifbEndIterateException
  {
    // Values are loaded before the page is shown, so its fields are filled when it appears.
    page.loadValues();
    showOnPage(page);
    while (true)
    {
      int nAction = waitForAction();
      if (nAction == BACK)
      {
        return 1;
      }
      if (nAction == NEXT)
      {
        if (page.acceptValues())
        {
          return 0;
        }
        // Values refused: the buttons are enabled again and the same page waits for the next
        // press.
        enableButtons(page);
        continue;
      }
      // Only CANCEL, including an interrupted wait, reaches here; on the end page Cancel reads
      // Exit and leaves without asking.
      if (page.isEndPage())
      {
        return 0;
      }
      Alert confirm = new Alert(this, OiixResourceBundle.getString(RES, "S_CONFIRM_EXIT"), Alert.ICON_WARNING,
                                Alert.BUTTONS_YES_NO);
      confirm.setTitle(OiixResourceBundle.getString(RES, "S_EXIT"));
      confirm.setDefaultButton(2);
      // Answer 1 logs the cancellation and ends the session with the exception; any other answer
      // keeps the page.
      if (confirm.runAlert() == 1)
      {
        String sMsg = OiixResourceBundle.getString(RES, "S_USER_CANCELLED");
        OiiolTextLogger.appendText(sMsg);
        throw new OiifbEndIterateException(sMsg);
      }
      enableButtons(page);
    }
  }

  /**
   * Shows a page that the user does not leave with the buttons (the progress of the install);
   * only Help is enabled.
   */
  public void showBusyPage(OiifpWizPanel page)
  {
    showOnPage(page);
    runOnEventThread(new Runnable()
    {
      public void run()
      {
        // Runs after showOnPage's enableButtons and overrides Back, Next, Install and Cancel,
        // leaving Help enabled.
        disableLeaving();
      }
    });
  }

  private void showOnPage(final OiifpWizPanel page)
  {
    synchronized (this)
    {
      // Clears any action left from the previous page, so it is not taken for this one.
      m_nAction = NONE;
    }
    runOnEventThread(new Runnable()
    {
      public void run()
      {
        m_page = page;
        m_pageArea.removeAll();
        m_pageArea.add(page, BorderLayout.CENTER);
        m_title.setText(page.getTitle());
        enableButtons(page);
        if (!isVisible())
        {
          // Centres the window on the screen the first time a page is shown.
          setLocationRelativeTo(null);
          setVisible(true);
        }
        validate();
        repaint();
        page.repaint();
      }
    });
  }

  private void setButtons(OiifpWizPanel page)
  {
    boolean bEnd = (page != null && page.isEndPage());
    boolean bInstall = (page != null && page.isInstallPage());
    // Example: the summary page gets Back if canGoBack allows, Next off, and Install on and
    // default; the end page gets only Exit and Help enabled.
    m_back.setEnabled(page != null && !bEnd && page.canGoBack());
    m_next.setEnabled(page != null && !bEnd && !bInstall);
    m_install.setEnabled(page != null && bInstall);
    // Enter goes to Next on ordinary pages and to Install on the summary page.
    m_next.setDefault(m_next.isEnabled());
    m_install.setDefault(bInstall);
    String sCancel = bEnd ? OiixResourceBundle.getString(RES, "S_EXIT") : m_sCancelLabel;
    m_cancel.setLabel(StringUtils.stripMnemonic(sCancel));
    m_cancel.setMnemonicIndex(StringUtils.getMnemonicIndex(sCancel));
    m_cancel.setEnabled(page != null);
    m_help.setEnabled(page != null);
    repaintButtons();
  }

  private void disableLeaving()
  {
    m_back.setEnabled(false);
    m_next.setEnabled(false);
    m_install.setEnabled(false);
    m_cancel.setEnabled(false);
    repaintButtons();
  }

  /** Lightweight buttons are not repainted by setEnabled. */
  private void repaintButtons()
  {
    m_help.repaint();
    m_back.repaint();
    m_next.repaint();
    m_install.repaint();
    m_cancel.repaint();
  }

  private void enableButtons(final OiifpWizPanel page)
  {
    runOnEventThread(new Runnable()
    {
      public void run()
      {
        setButtons(page);
        validate();
      }
    });
  }

  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    if (src == m_help)
    {
      showHelp(m_page);
      return;
    }
    // Next and Install both map to NEXT, so runPage takes the values the same way for both.
    int nAction = (src == m_back) ? BACK : (src == m_cancel) ? CANCEL : NEXT;
    // the page is left on the installer's thread; until then no button acts again
    disableLeaving();
    synchronized (this)
    {
      m_nAction = nAction;
      notifyAll();
      if (m_loop != null)
      {
        m_loop.exit();
      }
    }
  }

  private int waitForAction()
  {
    // On the event thread a blocking wait would freeze the window, so a secondary loop keeps
    // dispatching events until a button records an action.
    if (EventQueue.isDispatchThread())
    {
      // called on the event thread: keep the events going while waiting
      while (true)
      {
        SecondaryLoop loop;
        synchronized (this)
        {
          if (m_nAction != NONE)
          {
            break;
          }
          // A new loop is created under the monitor after checking that no action is set, and it
          // is stored so actionPerformed can exit it.
          m_loop = Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
          loop = m_loop;
        }
        loop.enter();
        synchronized (this)
        {
          m_loop = null;
        }
      }
    }
    synchronized (this)
    {
      // Reached directly on other threads and, after the loop above, with the action already set.
      while (m_nAction == NONE)
      {
        try
        {
          wait();
        }
        catch (InterruptedException e)
        {
          Thread.currentThread().interrupt();
          // An interrupted wait restores the interrupt flag and is treated as Cancel.
          return CANCEL;
        }
      }
      int n = m_nAction;
      // Consumed so the same press is not read twice.
      m_nAction = NONE;
      return n;
    }
  }

  private void showHelp(OiifpWizPanel page)
  {
    if (page == null)
    {
      return;
    }
    if (m_helpViewer == null)
    {
      try
      {
        // The leading slash looks up the help set from the class path root.
        URL url = getClass().getResource("/oracle/sysman/oii/oiir/help/OiirHelp.hs");
        m_helpSet = new HelpSet(url);
        m_helpViewer = new Help();
        m_helpViewer.addBook(m_helpSet);
      }
      catch (Exception e)
      {
        // Logged and otherwise ignored; the page stays usable.
        OiiolTextLogger.appendText("No help: " + e);
        return;
      }
    }
    m_helpViewer.showTopic(m_helpSet, page.getHelpKey());
  }

  /**
   * Closes the window at the end of the wizard.
   */
  public void close()
  {
    runOnEventThread(new Runnable()
    {
      public void run()
      {
        setVisible(false);
        dispose();
      }
    });
  }

  static void runOnEventThread(Runnable r)
  {
    // Runs at once on the event thread, where invokeAndWait may not be called.
    if (EventQueue.isDispatchThread())
    {
      r.run();
      return;
    }
    try
    {
      EventQueue.invokeAndWait(r);
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
    }
    catch (java.lang.reflect.InvocationTargetException e)
    {
      Throwable t = e.getTargetException();
      // Unchecked exceptions thrown by r reach the caller unchanged; others are wrapped in
      // RuntimeException.
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
  }
}
