/*
 * Drives OiicInstaller.runInstaller end to end with argument arrays and checks its return code,
 * the console text it prints and the files it leaves in a JUnit temporary folder. setUp writes a
 * stage with one top-level component c1 that carries one file, and switches NLS off through a
 * system property. tearDown clears the properties that argument parsing leaves behind, so a
 * pointer, response file or scratch path from one test does not reach the next. assertInstalled is
 * the shared check for both successful silent installs: the pointer file, the inventory entry, the
 * copied file and an installActions log.
 */
package oracle.sysman.oii.oiic;

import static oracle.sysman.oii.oiic.OiicStageInstallTest.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The installer's start as the launcher runs it: help, a silent install from arguments or from a
 * response file on a machine without an inventory, and a missing home.
 */
public class OiicInstallerTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private File m_stage;

  @Before
  public void setUp() throws Exception
  {
    System.setProperty("oracle.installer.nlsEnabled", "false");
    File root = tmp.newFolder("stage");
    // A component's payload sits under its LOC plus "files", so FILE a.txt of c1 (LOC comps/c1) is
    // read from comps/c1/files/a.txt; assertInstalled later expects it directly under the home.
    File files = new File(root, "comps/c1/files");
    files.mkdirs();
    Files.write(new File(files, "a.txt").toPath(), "a".getBytes("UTF-8"));
    m_stage = new File(root, "products.xml");
    Files.write(m_stage.toPath(), ("<STAGE VER=\"2.0\"><COMP NAME=\"c1\" VER=\"1.0\" EXT_NAME=\"C One\" LOC=\"comps/c1\" "
        + "TOPLEVEL=\"true\"><INSTALL_TYPE NAME=\"Typical\"/><FILE NAME=\"a.txt\"/></COMP></STAGE>").getBytes("UTF-8"));
  }

  @After
  public void tearDown()
  {
    // The entry-point test shows that -responseFile lands in oracle.installer.responseFile; the
    // pointer and scratch options are cleared here as well, because these are process-wide
    // properties that outlive the run.
    System.clearProperty("oracle.installer.responseFile");
    System.clearProperty("oracle.installer.invPtrLoc");
    System.clearProperty("oracle.installer.scratchPath");
  }

  /**
   * Only lets each call list its arguments inline; the varargs array itself is returned.
   */
  private String[] args(String... a)
  {
    return a;
  }

  private void assertInstalled(File ptr, File inv, File oh) throws Exception
  {
    // The pointer file did not exist before the run, so the installer had to write it, naming the
    // INVENTORY_LOCATION it was given.
    assertTrue(read(ptr).contains("inventory_loc=" + inv.getPath()));
    String sInv = read(new File(inv, "ContentsXML/inventory.xml"));
    // The home must be registered under the ORACLE_HOME_NAME that was passed (OH1) and the exact
    // path of the home; the inventory text is the message if this fails.
    assertTrue(sInv, sInv.contains("NAME=\"OH1\"") && sInv.contains("LOC=\"" + oh.getPath() + "\""));
    assertTrue(new File(oh, "a.txt").isFile());
    // list() returns null when the logs folder is missing, which the loop guard turns into a
    // failure rather than an exception; any one installActions file is enough.
    String[] logs = new File(inv, "logs").list();
    boolean bLog = false;
    for (int i = 0; logs != null && i < logs.length; i++)
      bLog |= logs[i].startsWith("installActions");
    assertTrue("installer log under the inventory's logs", bLog);
  }

  @Test
  public void helpPrintsTheOptions() throws Exception
  {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // Auto-flushing stream, so the whole help text is in the buffer when the call returns; the
    // finally block restores System.out even if runInstaller throws.
    System.setOut(new PrintStream(buf, true));
    try
    {
      assertEquals(0, OiicInstaller.runInstaller(args("-help")));
    }
    finally
    {
      System.setOut(out);
    }
    assertTrue(buf.toString(), buf.toString().contains("-responseFile"));
  }

  @Test
  public void silentInstallCreatesTheInventoryAndRegistersTheHome() throws Exception
  {
    File ptr = new File(tmp.getRoot(), "oraInst.loc");
    File inv = new File(tmp.getRoot(), "oraInventory");
    File oh = new File(tmp.getRoot(), "oh");
    // Every install value is a NAME=value argument; the inventory, pointer and home do not exist
    // yet, so this is an install on a machine with no inventory.
    int rc = OiicInstaller.runInstaller(args("-silent", "-invPtrLoc", ptr.getPath(), "-scratchPath",
        new File(tmp.getRoot(), "scratch").getPath(), "INVENTORY_LOCATION=" + inv.getPath(), "ORACLE_HOME=" + oh.getPath(),
        "ORACLE_HOME_NAME=OH1", "FROM_LOCATION=" + m_stage.getPath()));
    assertEquals(0, rc);
    assertInstalled(ptr, inv, oh);
  }

  @Test
  public void silentInstallFromAResponseFile() throws Exception
  {
    File ptr = new File(tmp.getRoot(), "oraInst.loc");
    File inv = new File(tmp.getRoot(), "oraInventory");
    File oh = new File(tmp.getRoot(), "oh");
    File rsp = new File(tmp.getRoot(), "install.rsp");
    // A [SESSION] section with quoted values carrying the same four values as the previous test,
    // so both runs must pass the same assertInstalled check.
    Files.write(rsp.toPath(), ("[SESSION]\nINVENTORY_LOCATION=\"" + inv.getPath() + "\"\nORACLE_HOME=\"" + oh.getPath()
        + "\"\nORACLE_HOME_NAME=\"OH1\"\nFROM_LOCATION=\"" + m_stage.getPath() + "\"\n").getBytes("UTF-8"));
    int rc = OiicInstaller.runInstaller(args("-silent", "-invPtrLoc", ptr.getPath(), "-scratchPath",
        new File(tmp.getRoot(), "scratch").getPath(), "-responseFile", rsp.getPath()));
    assertEquals(0, rc);
    assertInstalled(ptr, inv, oh);
  }

  @Test
  public void missingOracleHomeEndsTheSessionWithItsMessage() throws Exception
  {
    File ptr = new File(tmp.getRoot(), "oraInst.loc");
    File inv = new File(tmp.getRoot(), "oraInventory");
    PrintStream err = System.err;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setErr(new PrintStream(buf, true));
    int rc;
    try
    {
      // ORACLE_HOME is left out and no -scratchPath is given; stderr is captured so the message
      // that names the missing variable can be checked.
      rc = OiicInstaller.runInstaller(args("-silent", "-invPtrLoc", ptr.getPath(), "INVENTORY_LOCATION=" + inv.getPath(),
          "ORACLE_HOME_NAME=OH1", "FROM_LOCATION=" + m_stage.getPath()));
    }
    finally
    {
      System.setErr(err);
    }
    // Without -exitOnVarValidationFailure the failed validation ends the session with -1.
    assertEquals(-1, rc);
    assertTrue(buf.toString(), buf.toString().contains("ORACLE_HOME"));
    // the one-click wizard asks for a code that makes it show itself again
    assertEquals(OiicInstaller.EXIT_VAR_VALIDATION_FAILURE, OiicInstaller.runInstaller(args("-silent", "-invPtrLoc",
        ptr.getPath(), "-exitOnVarValidationFailure", "ORACLE_HOME_NAME=OH1", "FROM_LOCATION=" + m_stage.getPath())));
    File invXml = new File(inv, "ContentsXML/inventory.xml");
    // Passes whether inventory.xml was never created or exists without an OH1 entry.
    assertFalse("no home registered", invXml.exists() && read(invXml).contains("OH1"));
  }
}
