/*
 * Runs WizardDriver in a separate java process that starts OiocOneClickInstaller, and checks its
 * exit code, its merged output and, for an install, the files and log it leaves. A separate
 * process is needed because the installer ends the JVM. run records the output in a field so each
 * assertion can print it when it fails.
 */
package oracle.as.install.ui.wizard;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import oracle.as.install.util.ResourceHelper;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * OiocOneClickInstaller as the launcher starts it, in a JVM of its own (it ends with System.exit),
 * with WizardDriver pressing the buttons.
 */
public class OneClickInstallerTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private String output;

  @Before
  public void needsADisplay()
  {
    // Every test needs an X display and is skipped without one.
    Assume.assumeNotNull(System.getenv("DISPLAY"));
  }

  /**
   * The classpath is made from this module's and the sibling modules' build outputs, with paths
   * resolved against the test's working directory.
   */
  private int run(File startup, String mode, String... args) throws Exception
  {
    String cp = String.join(File.pathSeparator, abs("target/classes"), abs("target/test-classes"),
                            abs("../003_oii/target/classes"), abs("../002_ops/target/classes"),
                            abs("../stubs/target/classes"));
    List<String> cmd = new ArrayList<String>(Arrays.asList(
        System.getProperty("java.home") + "/bin/java",
        "--add-exports", "java.base/sun.security.action=ALL-UNNAMED",
        "-Doracle.installer.startup_location=" + startup.getAbsolutePath(),
        "-Doracle.installer.nlsEnabled=true",
        "-Doracle.installer.scratchPath=" + new File(tmp.getRoot(), "ouiScratch").getPath(),
        "-Ddriver.dir=" + new File(tmp.getRoot(), "home").getPath(),
        "-cp", cp, WizardDriver.class.getName(), mode));
    cmd.addAll(Arrays.asList(args));
    File out = tmp.newFile();
    // from the project root, as the README runs it: the response files name the stage from there
    Process p = new ProcessBuilder(cmd).directory(new File("..")).redirectErrorStream(true)
                                       .redirectOutput(out).start();
    // A child that hangs is killed after 120 seconds. exitValue is read only after the process has
    // ended.
    if (!p.waitFor(120, TimeUnit.SECONDS))
      p.destroyForcibly().waitFor();
    int rc = p.exitValue();
    output = new String(Files.readAllBytes(out.toPath()), "UTF-8");
    return rc;
  }

  private static String abs(String path)
  {
    return new File(path).getAbsolutePath();
  }

  @Test
  public void installInBasicModeHandsOverToTheInstallerAndExitsWithItsCode() throws Exception
  {
    String ptr = new File(tmp.getRoot(), "oraInst.loc").getPath();
    File scratch = tmp.newFolder("scratch");
    File home = new File(tmp.getRoot(), "home");
    // Options before the OiicInstaller class name go to the one-click installer; the class and
    // everything after it make up the installer command, and the log later shows this command was
    // forwarded.
    int rc = run(new File("startup"), "install", "-scratchPath", scratch.getPath(), "-invPtrLoc", ptr,
                 "oracle.sysman.oii.oiic.OiicInstaller", "-silent", "-invPtrLoc", ptr,
                 "INVENTORY_LOCATION=" + new File(tmp.getRoot(), "oraInventory"));
    assertEquals(output, 0, rc);
    assertTrue(new File(home, "bin/demo.sh").isFile());
    String log = new String(Files.readAllBytes(new File(scratch, "oneclick.log").toPath()), "UTF-8");
    assertTrue(log, log.contains("-silent -invPtrLoc " + ptr));
    // The log shows the home was handed over as a session variable, together with the absolute
    // path of the basic-install response file.
    assertTrue(log, log.contains("-force session:ORACLE_HOME=" + home + " -responseFile "
                                 + new File("startup").getAbsolutePath() + "/Response/j2ee_web_server.rsp"));
    assertTrue(log, log.contains("s_instanceName=inst1"));
  }

  @Test
  public void withoutInstallConfigTheErrorDialogShowsTheTraceAndExits1() throws Exception
  {
    // A startup folder holding only log.properties makes the load of install-config.xml fail,
    // which brings up the error frame.
    File startup = tmp.newFolder("startup");
    Files.copy(new File("startup/log.properties").toPath(), new File(startup, "log.properties").toPath());
    assertEquals(output, 1, run(startup, "error", "-scratchPath", tmp.getRoot().getPath()));
    assertTrue(output, output.contains("hidden before: true"));
    assertTrue(output, output.contains("details: oracle.as.install.util.ActionFailedException"));
    assertTrue(output, output.contains("install-config.xml (No such file or directory)"));
  }

  @Test
  public void cancelAsksAndExits() throws Exception
  {
    // Confirming cancel with Yes ends the process with exit code 255.
    assertEquals(output, 255, run(new File("startup"), "cancel", "-scratchPath", tmp.getRoot().getPath()));
    assertTrue(output, output.contains("asked: " + ResourceHelper.getMessage("OC_USER_CANCEL_WARNING_DESC")));
  }
}
