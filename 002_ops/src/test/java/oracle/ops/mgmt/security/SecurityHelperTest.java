/*
 * Checks which file paths, host names and property keys SecurityHelper accepts and which it
 * refuses, against cluster homes and OCR entries laid out under the rule's temporary root. Each
 * test calls build first, so every assertion runs against the same layout and a new helper.
 */
package oracle.ops.mgmt.security;

import static org.junit.Assert.*;

import java.io.File;

import oracle.ops.mgmt.StandIns;
import org.junit.Rule;
import org.junit.Test;

public class SecurityHelperTest {

  @Rule
  public StandIns tmp = new StandIns();

  private SecurityHelper m_helper;
  /**
   * The GSD home the helper is built from; its paths count as accepted files.
   */
  private File m_gsdHome;
  /**
   * The Oracle home the OCR lists; files under it count as accepted.
   */
  private File m_ocrHome;

  // The GSD's home is a 9.2 cluster home (bin/lsnodes) whose one node is
  // localhost; the newer clusterware has nodes rac1 and rac2, whose VIPs are in
  // the OCR together with one more Oracle home.
  private void build() throws Exception {
    m_gsdHome = StandIns.crsHome(tmp.newFolder("gsdhome"), "localhost");
    StandIns.crsHome(tmp.newFolder("crs"), "rac1", "rac2");
    m_ocrHome = tmp.newFolder("oh1");
    StandIns.ocr(tmp.getRoot(), "SYSTEM.ORACLE_HOMES.1=" + m_ocrHome.getPath(),
                 "DATABASE.NODEAPPS.rac1.VIP=rac1-vip/10.0.0.11/255.255.255.0/eth0",
                 "DATABASE.NODEAPPS.rac2.VIP=rac2-vip/10.0.0.12/255.255.255.0/eth0");
    // The helper is created only after both homes and the OCR exist.
    m_helper = new SecurityHelper(m_gsdHome.getPath());
  }

  @Test
  public void validFiles() throws Exception {
    build();
    assertTrue(m_helper.isValidFile(m_ocrHome.getPath() + "/bin/srvctl"));
    assertTrue(m_helper.isValidFile(m_gsdHome.getPath() + "/lib/x.jar"));
    assertTrue(m_helper.isValidFile(System.getProperty("java.home") + "/lib/rt"));
    assertTrue(m_helper.isValidFile("/var/opt/osdbagrp"));
    assertFalse(m_helper.isValidFile("/etc/passwd"));
    // The path starts with the OCR home but climbs out of it through "..", so a plain prefix match
    // would wrongly accept it.
    assertFalse(m_helper.isValidFile(m_ocrHome.getPath() + "/../other/f"));
  }

  @Test
  public void validHosts() throws Exception {
    build();
    assertTrue(m_helper.isValidHost("localhost"));
    assertTrue(m_helper.isValidHost("rac1-vip"));
    // Upper case still matches rac2-vip, so host names compare without case.
    assertTrue(m_helper.isValidHost("RAC2-VIP"));
    // The address of rac2's VIP is still accepted with ":/u01,/u02" after it.
    assertTrue(m_helper.isValidHost("10.0.0.12:/u01,/u02"));
    // No VIP entry in the OCR carries this address.
    assertFalse(m_helper.isValidHost("10.0.0.13"));
    assertFalse(m_helper.isValidHost("other-host", true));
  }

  @Test
  public void validKeys() throws Exception {
    build();
    assertTrue(m_helper.isValidKey("srvm.cluster"));
    assertTrue(m_helper.isValidKey("srvm.daemon.groupname"));
    // The srvm.* keys pass, while an ordinary system property key does not.
    assertFalse(m_helper.isValidKey("user.home"));
  }
}
