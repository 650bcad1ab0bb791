/*
 * Tests the GSD node application through its full cycle on a two-node home: create, start, stop,
 * forced stop, a second create, a change of Oracle home, and removal. It also covers a user
 * without root, a resource that was never registered, an Oracle home without racgwrap, and a
 * missing clusterware home.
 */
package oracle.ops.mgmt.nodeapps;

import static org.junit.Assert.*;

import oracle.ops.mgmt.StandIns;
import oracle.ops.mgmt.cluster.Version;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

public class GSDTest {

  @Rule
  public StandIns tmp = new StandIns();

  private String m_oh;

  @Before
  public void setUp() throws Exception {
    // rac1 is the local node; each test starts with nothing registered.
    StandIns.crsHome(tmp.newFolder("crs"), "rac1", "rac2");
    m_oh = StandIns.oracleHome(tmp.newFolder("oh1"));
  }

  @Test
  public void lifecycle() throws Exception {
    // The node name is given in upper case but appears in lower case in the resource name.
    GSD gsd = new GSD("RAC1", m_oh);
    assertEquals("ora.rac1.gsd", gsd.getResourceName());
    assertFalse(gsd.exists());
    gsd.create();
    assertTrue(gsd.exists());
    assertFalse(gsd.isRunning());
    gsd.start();
    assertTrue(gsd.isRunning());
    gsd.stop();
    assertFalse(gsd.isRunning());
    gsd.start();
    gsd.stopForce();
    assertFalse(gsd.isRunning());
    // create again updates the registered resource
    gsd.create();
    assertTrue(gsd.exists());

    String oh2 = StandIns.oracleHome(tmp.newFolder("oh2"));
    gsd.modifyHome(oh2);
    assertEquals(oh2, gsd.getOracleHome());
    // A separate NodeApps object reads the new home back from the registered resource.
    assertEquals(oh2, new NodeApps("rac1", new Version()).getOracleHome("ora.rac1.gsd"));

    gsd.remove();
    assertFalse(gsd.exists());
  }

  @Test
  public void createWithoutHAPrivilege() throws Exception {
    // Without HA privilege (not root) the owner is not looked up or set.
    String user = System.getProperty("user.name");
    // Any user but root lacks HA privilege; the old name is restored in finally so later tests run
    // as before.
    System.setProperty("user.name", "oracle");
    try {
      GSD gsd = new GSD("rac2", m_oh);
      gsd.create();
      assertTrue(gsd.exists());
    }
    finally {
      System.setProperty("user.name", user);
    }
  }

  @Test
  public void unregisteredResource() throws Exception {
    GSD gsd = new GSD("rac2", m_oh);
    try {
      gsd.isRunning();
      fail();
    }
    catch (DaemonException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("not registered"));
    }
    try {
      gsd.start();
      fail();
    }
    catch (DaemonException e) {
      assertTrue(e.getMessage().contains("not registered"));
    }
    try {
      gsd.remove();
      fail();
    }
    catch (DaemonException e) {
      assertTrue(e.getMessage().contains("not registered"));
    }
    // modifyHome leaves a missing resource alone
    gsd.modifyHome("/elsewhere");
    // The local Oracle home is unchanged and nothing is registered.
    assertEquals(m_oh, gsd.getOracleHome());
    assertFalse(gsd.exists());
  }

  @Test
  public void startFailsWithoutActionScript() throws Exception {
    // The empty folder has no bin/racgwrap, yet create still succeeds.
    GSD gsd = new GSD("rac1", tmp.newFolder("empty").getPath());
    gsd.create();
    try {
      gsd.start();
      fail();
    }
    catch (DaemonException e) {
      assertTrue(e.getMessage().contains("racgwrap"));
    }
    assertFalse(gsd.isRunning());
  }

  @Test
  public void noClusterwareHome() throws Exception {
    // Removes the clusterware home that setUp set.
    StandIns.clear();
    GSD gsd = new GSD("rac1", m_oh);
    try {
      gsd.exists();
      fail();
    }
    catch (DaemonException e) {
      assertTrue(e.getMessage().contains("oracle.ops.crs.home"));
    }
    // The resource name is still built without a clusterware home.
    assertEquals("ora.rac1.gsd", gsd.getResourceName());
  }
}
