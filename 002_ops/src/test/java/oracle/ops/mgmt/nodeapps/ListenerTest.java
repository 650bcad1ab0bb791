/*
 * Tests Listener through its full cycle, finds the Oracle home from the registered resource, and
 * checks the errors for a listener that was never registered.
 */
package oracle.ops.mgmt.nodeapps;

import static org.junit.Assert.*;

import oracle.ops.mgmt.StandIns;
import oracle.ops.mgmt.database.ListenerException;
import org.junit.Rule;
import org.junit.Test;

public class ListenerTest {

  @Rule
  public StandIns tmp = new StandIns();

  @Test
  public void lifecycle() throws Exception {
    StandIns.crsHome(tmp.newFolder("crs"), "rac1", "rac2");
    String oh = StandIns.oracleHome(tmp.newFolder("oh1"));
    Listener lsnr = new Listener("Rac1", oh);
    // The node goes into the name in lower case, and into the default listener name in upper case.
    assertEquals("ora.rac1.LISTENER_RAC1.lsnr", lsnr.getResourceName());
    assertFalse(lsnr.exists());
    lsnr.create();
    assertTrue(lsnr.exists());
    lsnr.start();
    assertTrue(lsnr.isRunning());
    lsnr.stopForce();
    assertFalse(lsnr.isRunning());
    lsnr.start();
    lsnr.stop();
    assertFalse(lsnr.isRunning());

    // a listener made without a home finds it from the registered resource
    assertEquals(oh, new Listener("rac1").getOracleHome());
    String oh2 = StandIns.oracleHome(tmp.newFolder("oh2"));
    lsnr.modifyHome(oh2);
    assertEquals(oh2, new Listener("rac1").getOracleHome());

    lsnr.remove();
    assertFalse(lsnr.exists());
    // removing an unregistered listener (exit 212) is not an error
    lsnr.remove();
  }

  @Test
  public void unregisteredListener() throws Exception {
    StandIns.crsHome(tmp.newFolder("crs"), "rac1", "rac2");
    // The arguments are the listener name, the node and no Oracle home.
    Listener lsnr = new Listener("lsnr_x", "rac2", null);
    try {
      lsnr.isRunning();
      fail();
    }
    catch (ListenerException e) {
      // The status tool's exit value is kept on the exception.
      assertEquals(210, e.getHACmdExitVal());
    }
    try {
      lsnr.stop();
      fail();
    }
    catch (ListenerException e) {
      assertTrue(e.getMessage().contains("not registered"));
    }
    try {
      lsnr.getOracleHome();
      fail();
    }
    catch (ListenerException e) {
      assertTrue(e.getMessage().contains("not registered"));
    }
  }
}
