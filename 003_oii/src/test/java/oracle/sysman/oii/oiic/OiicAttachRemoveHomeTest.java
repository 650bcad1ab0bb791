/*
 * Runs attach home and remove home on an inventory whose pointer file sits in a fresh temporary
 * folder for each test. After each step the inventory is opened again with a new write session to
 * check what was kept. Each step opens its own session and ends it, and the installer exit code is
 * read after the steps expected to pass or fail.
 */
package oracle.sysman.oii.oiic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Attach home and remove home as their mains run them, on an inventory in a temporary
 * folder.
 */
public class OiicAttachRemoveHomeTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private File m_root;

  @Before
  public void setUp() throws Exception
  {
    m_root = tmp.getRoot();
    File ptr = new File(m_root, "oraInst.loc");
    // The pointer names oraInventory under the temporary root. That folder is not created here, so
    // the first session starts with no inventory.
    OiicStageInstallTest.write(ptr, "inventory_loc=" + new File(m_root, "oraInventory").getPath() + "\ninst_group=staff\n");
    // Every session in the test finds the inventory through this property. tearDown clears it so
    // later tests in the process do not pick up this folder.
    System.setProperty("oracle.installer.invPtrLoc", ptr.getPath());
  }

  @After
  public void tearDown()
  {
    System.clearProperty("oracle.installer.invPtrLoc");
  }

  private OiicStandardInventorySession open() throws Exception
  {
    OiicStandardInventorySession s = new OiicStandardInventorySession("AttachHome", OiicInstVersion.getVersionString());
    s.initSession(OiicStandardInventorySession.WRITE_ACCESS);
    return s;
  }

  private void attach(String sLoc, String sName) throws Exception
  {
    OiicStandardInventorySession s = open();
    new OiicAttachHome().attachHome(s.getInstallAreaControl(), sLoc, sName, null, null, false);
    // Each attach ends its session, so the next open sees what this one wrote.
    s.endSession();
  }

  @Test
  public void attachHomesThenClashingNameAndLocationFail() throws Exception
  {
    String oh1 = new File(m_root, "oh1").getPath();
    String oh2 = new File(m_root, "oh2").getPath();
    attach(oh1, "OH1");
    assertEquals(0, OiicExitCode.getExitCode());
    attach(oh2, "OH2");
    // The name oh1 differs from OH1 only in case and is expected to fail with exit code 1. The
    // same holds for oh1 given again with a trailing separator.
    attach(new File(m_root, "oh3").getPath(), "oh1");
    assertEquals(1, OiicExitCode.getExitCode());
    attach(oh1 + File.separator, "OH3");
    assertEquals(1, OiicExitCode.getExitCode());

    OiicStandardInventorySession s = open();
    OiiiInstallInventory inv = s.getInstallAreaControl().getInstallInventory();
    // Only OH1 and OH2 were kept, so OH2 has index 2 and neither failed attach left a home named
    // OH3.
    assertEquals(2, inv.getHomes().size());
    assertEquals("OH1", inv.getHomeWithLocation(oh1).getName());
    assertEquals(2, inv.getHomeWithName("OH2").getIndex());
    assertNull(inv.getHomeWithName("OH3"));
    s.endSession();
    assertTrue(new File(oh1, "inventory/ContentsXML/comps.xml").exists());
    assertTrue(new File(oh1, "oraInst.loc").exists());
  }

  @Test
  public void removeHomeKeepsItAsRemovedAndCleansItsFiles() throws Exception
  {
    String oh1 = new File(m_root, "oh1").getPath();
    attach(oh1, "OH1");
    OiicStandardInventorySession s = open();
    new OiicRemoveHome().removeHome(s.getInstallAreaControl(), oh1, null);
    s.endSession();
    assertEquals(0, OiicExitCode.getExitCode());

    // Removing deletes the home's inventory folder and pointer file, and the home can no longer be
    // found by location. Yet inventory.xml still holds its entry, marked REMOVED="T".
    assertFalse(new File(oh1, "inventory").exists());
    assertFalse(new File(oh1, "oraInst.loc").exists());
    s = open();
    OiiiInstallInventory inv = s.getInstallAreaControl().getInstallInventory();
    assertNull(inv.getHomeWithLocation(oh1));
    s.endSession();
    String xml = new String(java.nio.file.Files.readAllBytes(new File(m_root, "oraInventory/ContentsXML/inventory.xml").toPath()), "UTF-8");
    assertTrue(xml, xml.contains("NAME=\"OH1\"") && xml.contains("REMOVED=\"T\""));
  }
}
