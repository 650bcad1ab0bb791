/*
 * Points the installer inventory at a pointer file inside a temporary folder and registers one
 * Oracle home there through an inventory write session. It then checks that OraInventoryUtils
 * finds that home by its path and returns null for a path that was never registered.
 */
package oracle.as.install.external.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileWriter;

import oracle.sysman.oii.oiic.OiicAttachHome;
import oracle.sysman.oii.oiic.OiicStandardInventorySession;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The one-click wizard's look-up of a directory in the installer inventory.
 */
public class OraInventoryUtilsTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @After
  public void tearDown()
  {
    // The pointer location is a JVM-wide system property, so it is cleared here to keep later
    // tests in the same JVM off this temporary inventory.
    System.clearProperty("oracle.installer.invPtrLoc");
  }

  @Test
  public void findsAnAttachedHomeAndNothingForAnotherFolder() throws Exception
  {
    // The pointer file names an oraInventory directory under the temporary root, so the inventory
    // is read and written there rather than in a location taken from the machine.
    File ptr = new File(tmp.getRoot(), "oraInst.loc");
    FileWriter w = new FileWriter(ptr);
    w.write("inventory_loc=" + new File(tmp.getRoot(), "oraInventory").getPath() + "\n");
    w.close();
    System.setProperty("oracle.installer.invPtrLoc", ptr.getPath());
    String oh = new File(tmp.getRoot(), "oh1").getPath();

    OiicStandardInventorySession s = new OiicStandardInventorySession("AttachHome", "1");
    s.initSession(OiicStandardInventorySession.WRITE_ACCESS);
    new OiicAttachHome().attachHome(s.getInstallAreaControl(), oh, "OH1", null, null, false);
    // The session is ended before any look-up runs.
    s.endSession();

    assertEquals("OH1", new OraInventoryUtils().getOracleHomeInfo(oh).getName());
    // A folder that was never attached gives null, not an exception.
    assertNull(new OraInventoryUtils().getOracleHomeInfo(new File(tmp.getRoot(), "other").getPath()));
  }
}
