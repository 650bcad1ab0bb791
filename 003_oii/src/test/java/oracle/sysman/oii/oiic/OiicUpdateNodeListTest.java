/*
 * Runs OiicUpdateNodeList.updateNodeList on an inventory built in a temporary folder and checks
 * the node list it stores for a home. setUp writes a pointer to tmp/oraInventory, sets
 * oracle.installer.invPtrLoc, and attaches home OH1 through a write-access
 * OiicStandardInventorySession. Each call to run resets the static argument table first, because
 * updateNodeList parses its arguments into that table. Tests read the result back through a
 * read-access session or compare the inventory file byte for byte.
 */
package oracle.sysman.oii.oiic;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * -updateNodeList as its start runs it, on an inventory in a temporary folder.
 */
public class OiicUpdateNodeListTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private String m_ptr;
  private String m_home;

  @Before
  public void setUp() throws Exception
  {
    System.setProperty("oracle.installer.nlsEnabled", "false");
    File ptr = new File(tmp.getRoot(), "oraInst.loc");
    // The pointer names only the inventory folder; the attach session below creates the inventory
    // itself.
    OiicStageInstallTest.write(ptr, "inventory_loc=" + new File(tmp.getRoot(), "oraInventory").getPath() + "\n");
    m_ptr = ptr.getPath();
    System.setProperty("oracle.installer.invPtrLoc", m_ptr);
    m_home = new File(tmp.getRoot(), "oh").getPath();
    OiicStandardInventorySession s = new OiicStandardInventorySession("AttachHome", OiicInstVersion.getVersionString());
    // initSession comes before getInstallAreaControl, and endSession closes the write before any
    // test reads the inventory.
    s.initSession(OiicStandardInventorySession.WRITE_ACCESS);
    new OiicAttachHome().attachHome(s.getInstallAreaControl(), m_home, "OH1", null, null, false);
    s.endSession();
  }

  @After
  public void tearDown()
  {
    // The argument table is static, so this keeps the last run's values out of other test classes.
    OiicOUIEntryPoint.resetCommandLineArgsTable();
    System.clearProperty("oracle.installer.invPtrLoc");
  }

  private int run(String sHome, String sNodes) throws Exception
  {
    // Reset before each call, so a second run in the same test does not carry the first run's
    // ORACLE_HOME or CLUSTER_NODES.
    OiicOUIEntryPoint.resetCommandLineArgsTable();
    return OiicUpdateNodeList.updateNodeList(new String[] {
      "-updateNodeList", "-invPtrLoc", m_ptr, "ORACLE_HOME=" + sHome, "CLUSTER_NODES=" + sNodes});
  }

  @Test
  public void rewritesTheNodeListInTheInventory() throws Exception
  {
    // "a,b" is stored for the home as the two-element list [a, b].
    assertEquals(0, run(m_home, "a,b"));
    OiicStandardInventorySession s = new OiicStandardInventorySession("Check", OiicInstVersion.getVersionString());
    s.initSession(OiicStandardInventorySession.READ_ACCESS);
    assertEquals(Arrays.asList("a", "b"),
                 s.getInstallAreaControl().getInstallInventory().getHomeWithLocation(m_home).getNodeList());
    s.endSession();

    // a home the inventory does not have
    assertEquals(-1, run(new File(tmp.getRoot(), "other").getPath(), "a,b"));
  }

  @Test
  public void refusesAnEmptyNodeListWithExitCode() throws Exception
  {
    File inv = new File(tmp.getRoot(), "oraInventory/ContentsXML/inventory.xml");
    // A snapshot of the inventory file, to show that the refused run writes nothing.
    String sBefore = Files.readString(inv.toPath());
    // Set to 0 first, so the -1 read afterwards can only come from this run.
    OiicExitCode.setExitCode(0);
    assertEquals(-1, run(m_home, ""));
    assertEquals(-1, OiicExitCode.getExitCode());
    assertEquals(sBefore, Files.readString(inv.toPath()));
  }
}
