/*
 * Tests the ONS node application: create, start, refused removal while online, stop, change of
 * home, removal, and the status call afterwards.
 */
package oracle.ops.mgmt.nodeapps;

import static org.junit.Assert.*;

import oracle.ops.mgmt.StandIns;
import org.junit.Rule;
import org.junit.Test;

public class ONSTest {

  @Rule
  public StandIns tmp = new StandIns();

  @Test
  public void lifecycle() throws Exception {
    StandIns.crsHome(tmp.newFolder("crs"), "rac1", "rac2");
    String oh = StandIns.oracleHome(tmp.newFolder("oh1"));
    // Rac2 becomes ora.rac2.ons in the resource name.
    ONS ons = new ONS("Rac2", oh);
    assertEquals("ora.rac2.ons", ons.getResourceName());
    assertFalse(ons.exists());
    ons.create();
    assertTrue(ons.exists());
    ons.start();
    assertTrue(ons.isRunning());
    // an online resource cannot be removed
    try {
      ons.remove();
      fail();
    }
    catch (ONSException e) {
      assertTrue(e.getMessage().contains("online"));
    }
    ons.stop();
    assertFalse(ons.isRunning());
    String oh2 = StandIns.oracleHome(tmp.newFolder("oh2"));
    ons.modifyHome(oh2);
    assertEquals(oh2, ons.getOracleHome());
    ons.remove();
    assertFalse(ons.exists());
    try {
      // Once removed, the status call must report the resource as not registered.
      ons.isRunning();
      fail();
    }
    catch (ONSException e) {
      assertTrue(e.getMessage().contains("not registered"));
    }
  }
}
