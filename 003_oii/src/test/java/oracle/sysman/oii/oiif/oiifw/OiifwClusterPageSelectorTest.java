/*
 * Checks which next index OiifwClusterPageSelectorWCCE picks, using a real inventory in a
 * temporary folder. The inventory holds the home SINGLE, attached through OiicAttachHome, and
 * FRESH, added with addHome. With the session's home set to FRESH and nodes n1,n2, the selector
 * answers its first index, 11. After the home variable is changed to SINGLE, the same selector
 * answers 14. So getNext follows the variable's current value, as when a user goes back and picks
 * another home.
 */
package oracle.sysman.oii.oiif.oiifw;

import static org.junit.Assert.assertEquals;

import java.io.File;

import oracle.sysman.oii.oiic.ClusterStandIns;
import oracle.sysman.oii.oiic.OiicAttachHome;
import oracle.sysman.oii.oiic.OiicInstVersion;
import oracle.sysman.oii.oiic.OiicStageInstallTest;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicStandardInventorySession;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The choice of the cluster pages: node selection for a new home on a cluster, none for an
 * existing single-node home, also when the user comes back with another home.
 */
public class OiifwClusterPageSelectorTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private OiicStandardInventorySession m_inv;

  @After
  public void tearDown()
  {
    // tearDown ends the inventory session, clears ClusterStandIns, and removes the pointer
    // property so later tests do not read this folder's inventory.
    m_inv.endSession();
    ClusterStandIns.clear();
    System.clearProperty("oracle.installer.invPtrLoc");
  }

  private OiicStandardInventorySession open() throws Exception
  {
    OiicStandardInventorySession s = new OiicStandardInventorySession("Install", OiicInstVersion.getVersionString());
    s.initSession(OiicStandardInventorySession.WRITE_ACCESS);
    return s;
  }

  @Test
  public void nextPageFollowsTheHomeChosenLast() throws Exception
  {
    File ptr = new File(tmp.getRoot(), "oraInst.loc");
    // The pointer file names an inventory inside the temporary folder, and the property points the
    // session at it.
    OiicStageInstallTest.write(ptr, "inventory_loc=" + new File(tmp.getRoot(), "oraInventory").getPath() + "\n");
    System.setProperty("oracle.installer.invPtrLoc", ptr.getPath());
    String single = new File(tmp.getRoot(), "single").getPath();
    String fresh = new File(tmp.getRoot(), "fresh").getPath();
    m_inv = open();
    new OiicAttachHome().attachHome(m_inv.getInstallAreaControl(), single, "SINGLE", null, null, false);
    // The first session is ended and a second opened before FRESH is added, so the selector sees
    // both homes in one inventory.
    m_inv.endSession();
    m_inv = open();
    m_inv.getInstallAreaControl().getInstallInventory().addHome("FRESH", fresh, 0);

    OiicSessionContext ctx = ClusterStandIns.session("Install", OiicSessionContext.ORACLE_HOME_VAR_NAME, fresh,
                                                     OiicSessionContext.CLUSTER_NODE_NAMES, "n1,n2");
    // The selector is given three indexes. 11 and 14 are the answers this test expects, and 12 is
    // never returned here.
    OiifwClusterPageSelectorWCCE sel = new OiifwClusterPageSelectorWCCE(ctx, 11, 12, 14);
    assertEquals(11, sel.getNext());

    // back, and on with the existing single-node home
    ctx.getVariable(OiicSessionContext.ORACLE_HOME_VAR_NAME).setValue(single);
    assertEquals(14, sel.getNext());
  }
}
