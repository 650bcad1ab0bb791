/*
 * Runs the whole installer on a single worker thread while the test thread acts as the user: it
 * polls for each wizard page, types into fields and pushes buttons. The stage is written into a
 * temporary folder and holds two components. The helpers take the wizard from the session's
 * interface manager, walk component trees to reach fields, check boxes and buttons by position or
 * label, and answer modal dialogs by pushing on the event thread. The first test goes from the
 * welcome page to Exit, including a refused source and an added French language, then checks the
 * copied files and inventory entries. The second passes its values as arguments and checks that
 * the Minimal install type is kept.
 */
package oracle.sysman.oii.oiif.oiifp;

import static oracle.sysman.oii.oiic.OiicStageInstallTest.read;
import static oracle.sysman.oii.oiic.OiicStageInstallTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.oii.oiic.OiicInstaller;
import oracle.sysman.oii.oiic.OiicInteractiveInterfaceManager;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiix.OiixLanguage;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The installer run without -silent: its pages driven here as a user would, from the welcome page
 * to Exit, on a stage of two components.
 */
public class OiifpInteractiveInstallTest
{
  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  private Properties m_saved;
  /**
   * One worker thread runs the blocking installer. shutdownNow in tearDown interrupts a run still
   * waiting on a page.
   */
  private ExecutorService m_exec = Executors.newSingleThreadExecutor();

  @Before
  public void setUp()
  {
    // Without a display the tests are skipped before any property is saved or changed.
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    // The copy of the system properties is put back in tearDown, so the nlsEnabled setting below
    // does not carry over into later tests in the same JVM.
    m_saved = (Properties) System.getProperties().clone();
    System.setProperty("oracle.installer.nlsEnabled", "false");
  }

  @After
  public void tearDown()
  {
    m_exec.shutdownNow();
    // Disposing every window leaves no wizard or dialog for a later test's polling to find.
    for (Window w : Window.getWindows())
      w.dispose();
    // m_saved stays null when the headless assumption stopped setUp before the clone.
    if (m_saved != null)
      System.setProperties(m_saved);
  }

  private static OiifpWizardFrame wizard()
  {
    OiicSessionInterfaceManager im = OiicSessionInterfaceManager.getInterfaceManager();
    // This returns null while the interface manager is not the interactive one, and page() treats
    // that as not ready yet.
    return (im instanceof OiicInteractiveInterfaceManager) ? ((OiicInteractiveInterfaceManager) im).getWizard() : null;
  }

  private static OiifpWizPanel page(Class c) throws Exception
  {
    // The loop polls up to 400 times at 50 ms, about 20 seconds, before failing with the page
    // class name.
    for (int i = 0; i < 400; i++)
    {
      OiifpWizardFrame w = wizard();
      OiifpWizPanel p = (w == null) ? null : w.getCurrentPage();
      // A page counts only when it is showing and Cancel is enabled, so a page still being
      // switched in is not driven.
      if (c.isInstance(p) && p.isShowing() && w.getCancelButton().isEnabled())
        return p;
      Thread.sleep(50);
    }
    throw new AssertionError("page " + c.getName() + " not shown");
  }

  private static <T> List<T> find(Container c, Class<T> type, List<T> found)
  {
    // The walk is depth-first in pre-order, so the n in field() counts text fields in that order
    // across nested containers.
    for (Component child : c.getComponents())
    {
      if (type.isInstance(child))
        found.add(type.cast(child));
      if (child instanceof Container)
        find((Container) child, type, found);
    }
    return found;
  }

  private static LWTextField field(Container c, int n)
  {
    // If the page has fewer than n+1 text fields, get throws IndexOutOfBoundsException.
    return find(c, LWTextField.class, new ArrayList<LWTextField>()).get(n);
  }

  private static LWCheckbox box(Container c, String sLabel)
  {
    // The first check box whose label equals the text exactly is returned; a box whose label is
    // null would throw here.
    for (LWCheckbox b : find(c, LWCheckbox.class, new ArrayList<LWCheckbox>()))
      if (b.getLabel().equals(sLabel))
        return b;
    throw new AssertionError("no check box " + sLabel);
  }

  /** Waits for the alert and pushes its OK. */
  private static void answerAlert() throws Exception
  {
    // Up to 200 rounds run; the 50 ms sleep sits in the loop update, so it runs after each full
    // scan of the windows.
    for (int i = 0; i < 200; i++, Thread.sleep(50))
      for (Window w : Window.getWindows())
        if (w instanceof java.awt.Dialog && w.isShowing())
        {
          // pushed on the event thread, inside the dialog's modal loop, until the dialog is gone
          final PushButton ok = find((Container) w, PushButton.class, new ArrayList<PushButton>()).get(0);
          EventQueue.invokeLater(new Runnable() { public void run() { ok.simulatePush(); } });
          // This waits up to 100 times 50 ms for the dialog to close. If it is still showing, the
          // scan goes on and may push again.
          for (int j = 0; j < 100 && w.isShowing(); j++)
            Thread.sleep(50);
          if (!w.isShowing())
            return;
        }
    throw new AssertionError("no alert");
  }

  @Test
  public void pagesInstallTheChosenProductIntoTheTypedHome() throws Exception
  {
    File root = m_tmp.getRoot();
    // t.suite is the top-level product. Its Complete type depends on t.lib and its Minimal type
    // has no dependency. Each file lives under comps/<name>/files in the stage.
    write(new File(root, "stage/products.xml"),
          "<STAGE VER=\"2.0\">\n"
          + "<COMP NAME=\"t.suite\" VER=\"1.0\" EXT_NAME=\"Test Suite\" LOC=\"comps/t.suite\" TOPLEVEL=\"true\">\n"
          + "  <INSTALL_TYPE NAME=\"Complete\"><DEP NAME=\"t.lib\" VER=\"1.0\"/></INSTALL_TYPE>\n"
          + "  <INSTALL_TYPE NAME=\"Minimal\"/>\n"
          + "  <FILE NAME=\"bin/t.sh\"/>\n</COMP>\n"
          + "<COMP NAME=\"t.lib\" VER=\"1.0\" EXT_NAME=\"Test Library\" LOC=\"comps/t.lib\">\n"
          + "  <FILE NAME=\"lib/t.properties\"/>\n</COMP>\n</STAGE>\n");
    write(new File(root, "stage/comps/t.suite/files/bin/t.sh"), "echo t\n");
    write(new File(root, "stage/comps/t.lib/files/lib/t.properties"), "t=1\n");
    // The inventory pointer and scratch path are inside the temporary folder, so the run writes
    // nowhere else.
    final String[] args = {"-invPtrLoc", new File(root, "oraInst.loc").getPath(),
                           "-scratchPath", new File(root, "scratch").getPath()};
    // runInstaller returns only after Exit, so it runs on the worker while this thread drives the
    // pages; its result is read at the end.
    Future<Integer> run = m_exec.submit(new Callable<Integer>() {
      public Integer call() { return OiicInstaller.runInstaller(args); }
    });

    page(OiifpWelcomePanel.class);
    wizard().getNextButton().simulatePush();

    OiifpWizPanel p = page(OiifpInvLocationPanel.class);
    // On the inventory page, field 0 holds the inventory location.
    field(p, 0).setText(new File(root, "oraInventory").getPath());
    wizard().getNextButton().simulatePush();

    // a source that is not there: refused with an alert, the page is shown again with its values
    p = page(OiifpInstLocPanel.class);
    // On the file locations page the fields are, in tree order, the source, the home path and the
    // home name.
    field(p, 0).setText(new File(root, "nostage/products.xml").getPath());
    field(p, 1).setText(new File(root, "oh").getPath());
    field(p, 2).setText("OH1");
    wizard().getNextButton().simulatePush();
    answerAlert();
    p = page(OiifpInstLocPanel.class);
    // The home name typed before the refusal is still there when the page is shown again.
    assertEquals("OH1", field(p, 2).getText());
    field(p, 0).setText(new File(root, "stage/products.xml").getPath());
    wizard().getNextButton().simulatePush();

    p = page(OiifpTopLevelSelPanel.class);
    // Complete is selected by default.
    assertTrue(box(p, "Complete").getState());
    // Product Languages...: the dialog is modal, so its button is pushed on the event thread
    final PushButton langs = find(p, PushButton.class, new ArrayList<PushButton>()).get(0);
    EventQueue.invokeLater(new Runnable() { public void run() { langs.simulatePush(); } });
    OiifpLanguageDlg dlg = null;
    // The dialog is polled for up to 100 times 50 ms. If it never shows, dlg stays null and the
    // next line fails.
    for (int i = 0; i < 100 && dlg == null; i++, Thread.sleep(50))
      for (Window w : Window.getWindows())
        if (w instanceof OiifpLanguageDlg && w.isShowing())
          dlg = (OiifpLanguageDlg) w;
    box(dlg, OiixLanguage.getDisplayName(new Locale("fr"))).setState(true);
    dlg.getOkButton().simulatePush();
    // An empty invokeAndWait returns only after every earlier event has run, including the OK
    // push, so Next sees the new language choice.
    EventQueue.invokeAndWait(new Runnable() { public void run() { } });   // the button's event has ended
    wizard().getNextButton().simulatePush();

    p = page(OiifpSummaryPanel.class);
    String sSummary = find(p, LWTextArea.class, new ArrayList<LWTextArea>()).get(0).getText();
    assertTrue(sSummary, sSummary.contains("Test Suite") && sSummary.contains("Test Library")
                         && sSummary.contains(OiixLanguage.getDisplayName(new Locale("fr"))));
    // On the summary page Next is disabled and Install goes on.
    assertTrue(!wizard().getNextButton().isEnabled());
    wizard().getInstallButton().simulatePush();

    page(OiifpWizEndPanel.class);
    // On the end page Back is disabled and the Cancel button serves as Exit.
    assertTrue(!wizard().getBackButton().isEnabled());
    wizard().getCancelButton().simulatePush();     // Exit

    // Exit must end the run with 0 within 60 seconds. After that, each component's file must sit
    // under the typed home.
    assertEquals(Integer.valueOf(0), run.get(60, TimeUnit.SECONDS));
    assertTrue(new File(root, "oh/bin/t.sh").isFile());
    assertTrue(new File(root, "oh/lib/t.properties").isFile());
    String sInv = read(new File(root, "oraInventory/ContentsXML/inventory.xml"));
    // The central inventory records the home name typed on the file locations page, and the home's
    // own comps.xml records the added French language.
    assertTrue(sInv, sInv.contains("NAME=\"OH1\""));
    String sComps = read(new File(root, "oh/inventory/ContentsXML/comps.xml"));
    assertTrue(sComps, sComps.contains("<LANG ID=\"fr\"/>"));
  }

  @Test
  public void productPageKeepsTheSessionsInstallType() throws Exception
  {
    File root = m_tmp.getRoot();
    write(new File(root, "stage/products.xml"),
          "<STAGE VER=\"2.0\">\n<COMP NAME=\"t.suite\" VER=\"1.0\" LOC=\"comps/t.suite\" TOPLEVEL=\"true\">\n"
          + "  <INSTALL_TYPE NAME=\"Complete\"><DEP NAME=\"t.lib\" VER=\"1.0\"/></INSTALL_TYPE>\n"
          + "  <INSTALL_TYPE NAME=\"Minimal\"/>\n</COMP>\n"
          + "<COMP NAME=\"t.lib\" VER=\"1.0\" LOC=\"comps/t.lib\"><FILE NAME=\"lib/t.properties\"/></COMP>\n</STAGE>\n");
    write(new File(root, "stage/comps/t.lib/files/lib/t.properties"), "t=1\n");
    // With -nowelcome and the inventory and component locations pages switched off, the test
    // expects the product page to come first. INSTALL_TYPE=Minimal must be preselected there.
    final String[] args = {"-invPtrLoc", new File(root, "oraInst.loc").getPath(), "-nowelcome",
                           "-scratchPath", new File(root, "scratch").getPath(), "INSTALL_TYPE=Minimal",
                           "INVENTORY_LOCATION=" + new File(root, "oraInventory"), "ORACLE_HOME=" + new File(root, "oh"),
                           "ORACLE_HOME_NAME=OH1", "FROM_LOCATION=" + new File(root, "stage/products.xml"),
                           "SHOW_INVENTORY_LOCATION_PAGE=false", "SHOW_COMPONENT_LOCATIONS_PAGE=false"};
    Future<Integer> run = m_exec.submit(new Callable<Integer>() {
      public Integer call() { return OiicInstaller.runInstaller(args); }
    });

    OiifpWizPanel p = page(OiifpTopLevelSelPanel.class);
    // The empty invokeAndWait lets state events still queued for the check boxes run before
    // Minimal is read.
    EventQueue.invokeAndWait(new Runnable() { public void run() { } });   // the boxes' late events
    assertTrue(box(p, "Minimal").getState());
    wizard().getNextButton().simulatePush();
    page(OiifpSummaryPanel.class);
    wizard().getInstallButton().simulatePush();
    page(OiifpWizEndPanel.class);
    wizard().getCancelButton().simulatePush();     // Exit

    assertEquals(Integer.valueOf(0), run.get(60, TimeUnit.SECONDS));
    // Minimal does not depend on t.lib, so t.lib's file must not be copied into the home.
    assertTrue(!new File(root, "oh/lib/t.properties").exists());
  }
}
