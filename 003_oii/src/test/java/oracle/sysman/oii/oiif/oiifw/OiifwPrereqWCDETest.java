package oracle.sysman.oii.oiif.oiifw;

import static oracle.sysman.oii.oiic.OiicStageInstallTest.read;
import static oracle.sysman.oii.oiic.OiicStageInstallTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import oracle.sysman.oii.oiic.OiicStageInstallTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Job: a silent install of a stage with prerequisite definitions runs the checks of
 * <top-level>_<install type> and writes the results under the log folder; it goes on when they
 * pass; with a failed check it stops with -exitOnPrereqFailure (-2) and goes on with
 * -ignoreSysPrereqs. A failed optional check only warns; a failed required one, without either flag,
 * ends a silent install with -1.
 */
public class OiifwPrereqWCDETest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private int install(File stage, File oh, String sFlag) throws Exception
  {
    return OiicStageInstallTest.install(tmp.getRoot(), oh, sFlag, "FROM_LOCATION=" + stage,
        "TOPLEVEL_COMPONENT={\"t.top\",\"1.0\"}");
  }

  /** A stage of t.top (install type Typical) whose prereq folder defines the given checks. */
  private File stage(String sChecks) throws Exception
  {
    File root = tmp.newFolder();
    write(new File(root, "products.xml"), "<STAGE VER='2.0'><COMP NAME='t.top' VER='1.0' LOC='top' TOPLEVEL='true'>"
        + "<INSTALL_TYPE NAME='Typical'/><FILE NAME='bin/t.sh'/></COMP></STAGE>");
    write(new File(root, "top/files/bin/t.sh"), "echo top\n");
    write(new File(root, "prereq/prerequisite.properties"), "entrypoint.t.top_Typical=t.properties\n");
    write(new File(root, "prereq/t.properties"), sChecks);
    return new File(root, "products.xml");
  }

  private File results()
  {
    return new File(tmp.getRoot(), "inv/logs/results/prereq_t.top_Typical.txt");
  }

  @Test
  public void checksPassStopOrAreIgnored() throws Exception
  {
    System.setProperty("oracle.installer.nlsEnabled", "false");
    File needed = new File(tmp.getRoot(), "needed.txt");
    File stage = stage("check.1.type=os\ncheck.1.value=.*\ncheck.2.type=file\ncheck.2.path=" + needed + "\n");

    write(needed, "x");
    File oh1 = new File(tmp.getRoot(), "oh1");
    assertEquals(0, install(stage, oh1, "-exitOnPrereqFailure"));
    assertTrue(read(results()).contains("2 checks, 2 passed"));
    assertTrue(new File(oh1, "bin/t.sh").isFile());
    assertTrue(new File(oh1, "inventory/Prereqs/t.properties").isFile());

    needed.delete();
    File oh2 = new File(tmp.getRoot(), "oh2");
    assertEquals(-2, install(stage, oh2, "-exitOnPrereqFailure"));
    assertTrue(read(results()).contains("1 required failed"));
    assertFalse(new File(oh2, "bin/t.sh").exists());

    assertEquals(0, install(stage, oh2, "-ignoreSysPrereqs"));
    assertTrue(new File(oh2, "bin/t.sh").isFile());
  }

  @Test
  public void anOptionalFailureGoesOnARequiredOneStopsASilentInstall() throws Exception
  {
    System.setProperty("oracle.installer.nlsEnabled", "false");
    String sMissing = new File(tmp.getRoot(), "missing").getPath();
    File oh1 = new File(tmp.getRoot(), "oh1");
    assertEquals(0, install(stage("check.1.type=file\ncheck.1.path=" + sMissing + "\ncheck.1.optional=true\n"), oh1, "-silent"));
    assertTrue(read(results()).contains("1 optional failed"));
    assertTrue(new File(oh1, "bin/t.sh").isFile());

    File oh2 = new File(tmp.getRoot(), "oh2");
    assertEquals(-1, install(stage("check.1.type=memory\ncheck.1.value=99999999\n"), oh2, "-silent"));
    assertTrue(read(results()).contains("1 required failed"));
    assertFalse(new File(oh2, "bin/t.sh").exists());
  }
}
