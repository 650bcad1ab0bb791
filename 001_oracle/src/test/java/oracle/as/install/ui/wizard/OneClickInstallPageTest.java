/*
 * Starts one wizard for the whole class from a private copy of the shipped startup files, with a
 * temporary inventory and a small help jar. Every test then drives that same shared frame through
 * WizardDriver. Each refused case fills the page, presses Install, answers the alert and checks
 * that the page stays up and LAUNCH_OUI_FLAG is still FALSE. Tests therefore share the frame's
 * state, and each one sets every field it relies on before it acts.
 */
package oracle.as.install.ui.wizard;

import static oracle.as.install.ui.wizard.WizardDriver.*;
import static org.junit.Assert.*;

import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import oracle.as.install.action.HelpConfigAction;
import oracle.as.install.action.InitConfigAction;
import oracle.as.install.action.LaunchWizardAction;
import oracle.as.install.datamodel.ASInstallDataModel;
import oracle.as.install.util.ResourceHelper;
import oracle.ewt.util.StringUtils;
import oracle.sysman.oii.oiic.OiicAttachHome;
import oracle.sysman.oii.oiic.OiicStandardInventorySession;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The install page of the running wizard (LaunchWizardAction), under a display. No case may pass
 * the checks: a finished page hands over to the installer, which ends the JVM.
 */
public class OneClickInstallPageTest
{
  /**
   * It is static and a class rule because the startup folder, inventory and scratch area must last
   * for all tests that share the one wizard.
   */
  @ClassRule
  public static TemporaryFolder tmp = new TemporaryFolder();

  static OneClickWizardFrame frame;
  static OneClickBaseWizard wizard;
  static File newDir;

  @BeforeClass
  public static void showWizard() throws Exception
  {
    // Without an X display the whole class is skipped, and frame stays null, which is why
    // hideWizard checks it.
    Assume.assumeNotNull(System.getenv("DISPLAY"));
    // The shipped files are copied so that oraInventoryLocation.properties can be added beside
    // them without touching the real startup folder.
    File startup = tmp.newFolder("startup");
    for (String f : new String[] { "install-config.xml", "log.properties" })
      Files.copy(new File("startup", f).toPath(), new File(startup, f).toPath());
    File ptr = tmp.newFile("oraInst.loc");
    Files.write(ptr.toPath(), ("inventory_loc=" + new File(tmp.getRoot(), "oraInventory")).getBytes());
    System.setProperty("oracle.installer.invPtrLoc", ptr.getPath());
    // The entry is keyed by the running os.name and maps it to the temporary pointer file written
    // above.
    Files.write(new File(startup, "oraInventoryLocation.properties").toPath(),
                (System.getProperty("os.name") + "=" + ptr.getPath()).getBytes());
    File scratch = tmp.newFolder("scratch");
    File jlib = new File(scratch, "oui/jlib");
    jlib.mkdirs();
    // This builds a minimal oui/jlib/oneclick.jar in the scratch path: a help map that sends the
    // topic welcome to welcome.html, whose heading helpShowsTheTopic looks for.
    try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(jlib, "oneclick.jar"))))
    {
      jar.putNextEntry(new ZipEntry("help/1013_Install_Help.hs"));
      jar.write("welcome=welcome.html\n".getBytes());
      jar.putNextEntry(new ZipEntry("help/welcome.html"));
      jar.write("<h1>Installing in one click</h1>".getBytes());
    }
    // The directory is not created, so by default the page sees a new, empty location.
    newDir = new File(tmp.getRoot(), "new/home");
    System.setProperty("oracle.installer.startup_location", startup.getPath());
    ASInstallDataModel m = ASInstallDataModel.getInstance();
    m.setProperty("OUI_RUNTIME_ARGS", new String[0]);
    // The tests check that this flag is still FALSE after each refusal, so it must start out
    // FALSE.
    m.setProperty("LAUNCH_OUI_FLAG", Boolean.FALSE);
    m.setProperty("OUI_SCRATCH_PATH", scratch.getPath());
    // Configuration and help are set up on the test thread before the wizard is launched.
    new InitConfigAction().execute();
    new HelpConfigAction().execute();
    // The launch runs on its own daemon thread so the test thread can go on to find the frame, and
    // an open wizard does not keep the JVM alive.
    Thread t = new Thread(() -> {
      try
      {
        new LaunchWizardAction().execute();
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    });
    t.setDaemon(true);
    t.start();
    // This waits up to WizardDriver.WAIT for a showing OneClickWizardFrame.
    frame = wizardFrame();
    wizard = frame.getWizard();
  }

  @AfterClass
  public static void hideWizard() throws Exception
  {
    System.clearProperty("oracle.installer.invPtrLoc");
    if (frame != null)
      EventQueue.invokeAndWait(() -> frame.setVisible(false));
  }

  /**
   * Three empty round trips on the event queue let events posted by earlier handlers run before a
   * test checks state that should not change.
   */
  private static void settle() throws Exception
  {
    for (int i = 0; i < 3; i++)
      EventQueue.invokeAndWait(() -> {});
  }

  /**
   * Fills the page, waits until Install is enabled, presses it and dismisses the alert with OK. It
   * then checks that the frame is still up and no hand-over was flagged, and returns the alert's
   * text.
   */
  private static String refused(String dir, String instance, String pw, String confirm) throws Exception
  {
    fill(frame, dir, instance, pw, confirm);
    waitFor(() -> wizard._finish.isEnabled());
    push(wizard._finish);
    String msg = answer("OK");
    settle();
    assertTrue(frame.isShowing());
    assertEquals(Boolean.FALSE, ASInstallDataModel.getInstance().getProperty("LAUNCH_OUI_FLAG"));
    return msg;
  }

  private static String msg(String key)
  {
    return ResourceHelper.getMessage(key);
  }

  @Test
  public void anEmptyFieldLeavesInstallDisabled() throws Exception
  {
    fill(frame, newDir.getPath(), "inst1", "welcome1", "welcome1");
    waitFor(() -> wizard._finish.isEnabled());
    // An instance name of only spaces disables Install, just as an empty field does.
    fill(frame, newDir.getPath(), "  ", "welcome1", "welcome1");
    waitFor(() -> !wizard._finish.isEnabled());
    fill(frame, "", "inst1", "welcome1", "welcome1");
    // Install is already disabled here, so waitFor would pass at once; settling lets the new text
    // be handled before the check.
    settle();
    assertFalse(wizard._finish.isEnabled());
  }

  @Test
  public void badInstanceNamesAreRefused() throws Exception
  {
    String d = newDir.getPath();
    assertEquals(msg("OC_IAS_INSTANCE_NAME_INVALID_CHARACTERS_ERR_DESC"), refused(d, "my-inst", "welcome1", "welcome1"));
    // 64 NUL characters are replaced by 'a', giving a 64-letter name that is refused for its
    // length.
    String longName = new String(new char[64]).replace('\0', 'a');
    assertEquals(msg("OC_IAS_INSTANCE_NAME_INVALID_LENGTH_ERR_DESC"), refused(d, longName, "welcome1", "welcome1"));
  }

  @Test
  public void passwordsThatDifferOrBreakTheRulesAreRefused() throws Exception
  {
    String d = newDir.getPath();
    assertEquals(msg("OC_USER_ADMIN_PASSWORD_CONFIRM_MISMATCH_ERR_DESC"), refused(d, "inst1", "welcome1", "welcome2"));
    // "wel1" has only 4 characters; "1welcome" starts with a digit and "wel-come1" contains a
    // hyphen, and both get the characters message.
    assertEquals(msg("OC_USER_ADMIN_PASSWORD_INVALID_LENGTH_ERR_DESC"), refused(d, "inst1", "wel1", "wel1"));
    assertEquals(msg("OC_USER_ADMIN_PASSWORD_INVALID_CHARACTERS_ERR_DESC"), refused(d, "inst1", "1welcome", "1welcome"));
    assertEquals(msg("OC_USER_ADMIN_PASSWORD_INVALID_CHARACTERS_ERR_DESC"), refused(d, "inst1", "wel-come1", "wel-come1"));
    assertEquals(msg("OC_USER_ADMIN_PASSWORD_RESERVED_WORD_ERR_DESC"), refused(d, "inst1", "varchar2", "varchar2"));
    // no digit: reported with the length message
    assertEquals(msg("OC_USER_ADMIN_PASSWORD_INVALID_LENGTH_ERR_DESC"), refused(d, "inst1", "welcome", "welcome"));
  }

  @Test
  public void aDirectoryThatCannotBeCreatedIsRefused() throws Exception
  {
    // A plain file is used as the parent, so no directory can be made below it.
    File file = tmp.newFile("plain-file");
    assertEquals(msg("OC_ORACLE_HOME_NOT_WRITABLE"),
                 refused(new File(file, "home").getPath(), "inst1", "welcome1", "welcome1"));
  }

  @Test
  public void aDirectoryThatIsAlreadyAnInventoryHomeIsRefused() throws Exception
  {
    String oh = tmp.newFolder("registered").getPath();
    // The home is registered in the temporary inventory set up in showWizard, which the page
    // consults.
    OiicStandardInventorySession s = new OiicStandardInventorySession("AttachHome", "1");
    s.initSession(OiicStandardInventorySession.WRITE_ACCESS);
    new OiicAttachHome().attachHome(s.getInstallAreaControl(), oh, "OH1", null, null, false);
    s.endSession();
    assertEquals(msg("OC_USER_ORACLE_HOME_EXISTS_ERR_DESC"), refused(oh, "inst1", "welcome1", "welcome1"));
  }

  @Test
  public void aNonEmptyDirectoryAsksFirst() throws Exception
  {
    File full = tmp.newFolder("full");
    new File(full, "x").createNewFile();
    fill(frame, full.getPath(), "inst1", "welcome1", "welcome1");
    waitFor(() -> wizard._finish.isEnabled());
    push(wizard._finish);
    // Answering No to the non-empty warning must leave the wizard on the page.
    assertEquals(msg("OC_ORACLE_HOME_NON_EMPTY_WARNING_DESC"), answer("No"));
    settle();
    assertTrue(frame.isShowing());
    assertEquals(Boolean.FALSE, ASInstallDataModel.getInstance().getProperty("LAUNCH_OUI_FLAG"));
  }

  @Test
  public void helpShowsTheTopic() throws Exception
  {
    push(wizard._help);
    // The title comes from the welcome topic in the help jar built in showWizard.
    Frame help = window(Frame.class, "Help: welcome");
    assertTrue(all(help, java.awt.TextArea.class).get(0).getText().contains("Installing in one click"));
    EventQueue.invokeAndWait(() -> help.setVisible(false));
  }

  @Test
  public void browseOpensTheDirectoryDialog() throws Exception
  {
    // The label is matched without its mnemonic marker, as the button shows it.
    push(button(frame, StringUtils.stripMnemonic(msg("OC_INSTALL_PAGE_BROWSE_BTTN"))));
    Dialog d = window(Dialog.class, msg("OC_INSTALL_PAGE_DIR_DLG_TITLE"));
    // The directory dialog is closed as if by the window manager, and the test then waits for it
    // to disappear.
    EventQueue.invokeLater(() -> d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING)));
    waitFor(() -> !d.isShowing());
  }

  @Test
  public void cancelAsksFirst() throws Exception
  {
    push(wizard._cancel);
    assertEquals(msg("OC_USER_CANCEL_WARNING_DESC"), answer("No"));
    assertTrue(frame.isShowing());
  }
}
