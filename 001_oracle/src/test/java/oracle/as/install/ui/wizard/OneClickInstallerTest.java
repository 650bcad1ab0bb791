package oracle.as.install.ui.wizard;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
    Assume.assumeNotNull(System.getenv("DISPLAY"));
  }

  private int run(File startup, String mode, String... args) throws Exception
  {
    String cp = String.join(File.pathSeparator, "target/classes", "target/test-classes",
                            "../003_oii/target/classes", "../002_ops/target/classes",
                            "../stubs/target/classes");
    List<String> cmd = new ArrayList<String>(Arrays.asList(
        System.getProperty("java.home") + "/bin/java",
        "--add-exports", "java.base/sun.security.action=ALL-UNNAMED",
        "-Doracle.installer.startup_location=" + startup.getPath(),
        "-Ddriver.dir=" + new File(tmp.getRoot(), "home").getPath(),
        "-cp", cp, WizardDriver.class.getName(), mode));
    cmd.addAll(Arrays.asList(args));
    File out = tmp.newFile();
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(out).start();
    int rc = p.waitFor();
    output = new String(Files.readAllBytes(out.toPath()), "UTF-8");
    return rc;
  }

  @Test
  public void withoutInstallConfigTheErrorDialogShowsTheTraceAndExits1() throws Exception
  {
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
    assertEquals(output, 255, run(new File("startup"), "cancel", "-scratchPath", tmp.getRoot().getPath()));
    assertTrue(output, output.contains("asked: " + ResourceHelper.getMessage("OC_USER_CANCEL_WARNING_DESC")));
  }
}
