/*
 * Exercises the cluster install steps on node folders that ClusterStandIns sets up for n1 and n2,
 * with a new inventory and home OH1 in a temporary folder. check() builds a session with the home,
 * the inventory and a node list, then runs OiifwClusterChecksWCCE forward. Success returns 0,
 * prepares n2, and records the nodes on the home. A failing node throws OiifbEndIterateException
 * with a message naming it. Further tests run OiifwClusterSessionVarWCCE on the
 * oracle.installer.clusterlist property, and OiifwClusterSaveInventoryWCCE through a remote shell
 * wrapper that logs the commands sent to the nodes.
 */
package oracle.sysman.oii.oiif.oiifw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import oracle.sysman.oii.oiic.ClusterStandIns;
import oracle.sysman.oii.oiic.OiicInstVersion;
import oracle.sysman.oii.oiic.OiicStageInstallTest;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The cluster steps of a new home on the nodes n1 (this one) and n2 of the remote stand-in: the
 * checks and the node rules they rest on (an unreachable node, a node where the home cannot be
 * written), and the nodes of -formCluster.
 */
public class OiifwClusterStepsTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private File m_nodes;
  private File m_root;
  private File m_home;
  private OiicStandardInventorySession m_inv;
  private OiiiOracleHomeInfo m_homeInfo;

  @Before
  public void setUp() throws Exception
  {
    // m_nodes is the folder from ClusterStandIns.remote. onNode maps a local path to that node's
    // copy of it under this folder.
    m_nodes = ClusterStandIns.remote(tmp.newFolder("remote"), "n1", "n2");
    m_root = tmp.newFolder("data");
    File ptr = new File(m_root, "oraInst.loc");
    OiicStageInstallTest.write(ptr, "inventory_loc=" + new File(m_root, "oraInventory").getPath() + "\n");
    System.setProperty("oracle.installer.invPtrLoc", ptr.getPath());
    m_inv = new OiicStandardInventorySession("Install", OiicInstVersion.getVersionString());
    m_inv.initSession(OiicStandardInventorySession.WRITE_ACCESS);
    m_home = new File(m_root, "oh");
    m_home.mkdirs();
    // addHome returns the home info whose node list the tests assert on.
    m_homeInfo = m_inv.getInstallAreaControl().getInstallInventory().addHome("OH1", m_home.getPath(), 0);
    // n2's copy of the data folder is created, so the home's parent exists on that node.
    ClusterStandIns.onNode(m_nodes, "n2", m_root).mkdirs();
  }

  @After
  public void tearDown() throws Exception
  {
    // The immutable flag is removed first, or the temporary folder could not delete n2's folder.
    // Removing the flag from a folder that lacks it does no harm.
    new ProcessBuilder("chattr", "-i", ClusterStandIns.onNode(m_nodes, "n2", m_root).getPath()).start().waitFor();
    m_inv.endSession();
    ClusterStandIns.clear();
    System.clearProperty("oracle.installer.invPtrLoc");
    System.clearProperty("oracle.installer.clusterlist");
  }

  /**
   * The value session() returns is not kept. The checks read the context through the interface
   * manager's current session, and initialize runs before doOperation.
   */
  private int check(String sNodes) throws Exception
  {
    ClusterStandIns.session("Install", OiicSessionContext.ORACLE_HOME_VAR_NAME, m_home.getPath(),
                            OiicSessionContext.INVENTORY_LOCATION, new File(m_root, "oraInventory").getPath(),
                            OiicSessionContext.CLUSTER_NODE_NAMES, sNodes);
    OiifwClusterChecksWCCE checks = new OiifwClusterChecksWCCE(
        OiicSessionInterfaceManager.getInterfaceManager()
            .getSession().getSessionContext(), 14);
    checks.initialize();
    return checks.doOperation(false);
  }

  @Test
  public void nodesThatPassGetTheHomeFolderAndPointerAndAreRecorded() throws Exception
  {
    assertEquals(0, check("n1,n2"));
    // On success n2 gets the home with an inventory folder inside it and a copy of the pointer
    // file, and both nodes are recorded in order.
    assertTrue(new File(ClusterStandIns.onNode(m_nodes, "n2", m_home), "inventory").isDirectory());
    assertTrue(ClusterStandIns.onNode(m_nodes, "n2", new File(m_root, "oraInst.loc")).isFile());
    assertEquals(Arrays.asList("n1", "n2"), m_homeInfo.getNodeList());
  }

  @Test
  public void unreachableNodeIsReportedWithItsMessage() throws Exception
  {
    try
    {
      // n9 is not one of the nodes ClusterStandIns set up, so the checks must fail and name it.
      check("n1,n2,n9");
      fail();
    }
    catch (OiifbEndIterateException e)
    {
      assertTrue(e.getMessage(), e.getMessage().contains("Node n9: unreachable"));
      // A failed check records no node at all, not even the nodes that passed.
      assertTrue(m_homeInfo.getNodeList().isEmpty());
    }
  }

  @Test
  public void nodeWhereTheHomeCannotBeWrittenIsReported() throws Exception
  {
    // n2's folder of the home's parent is made read-only (immutable, which holds for root too)
    File ro = ClusterStandIns.onNode(m_nodes, "n2", m_root);
    // chattr +i exits nonzero when the flag cannot be set, and the test is then skipped rather
    // than failed.
    assumeTrue(new ProcessBuilder("chattr", "+i", ro.getPath()).start().waitFor() == 0);
    try
    {
      check("n1,n2");
      fail();
    }
    catch (OiifbEndIterateException e)
    {
      assertTrue(e.getMessage(), e.getMessage().contains("Node n2: The home cannot be written."));
    }
  }

  @Test
  public void formClusterTakesTheNodesOfTheClusterList() throws Exception
  {
    // n2 gets an inventory folder of its own before the step runs.
    ClusterStandIns.onNode(m_nodes, "n2", new File(m_root, "oraInventory")).mkdirs();
    OiicSessionContext ctx = ClusterStandIns.session("Install",
        OiicSessionContext.ORACLE_HOME_VAR_NAME, m_home.getPath(), OiicSessionContext.ORACLE_HOME_NAME_VAR_NAME, "OH1",
        OiicSessionContext.INVENTORY_LOCATION, new File(m_root, "oraInventory").getPath());
    OiifwClusterSessionVarWCCE step = new OiifwClusterSessionVarWCCE(ctx);
    step.initialize();
    // the empty list the page selection leaves names no node
    System.setProperty("oracle.installer.clusterlist", "");
    assertEquals(0, step.doOperation(false));
    assertTrue(m_homeInfo.getNodeList().isEmpty());

    // Only the names before the "||" become nodes: n1 and n2 are stored in CLUSTER_NODE_NAMES as a
    // String array and on the home info.
    System.setProperty("oracle.installer.clusterlist", "n1|n2||n1-priv|n2-priv");
    assertEquals(0, step.doOperation(false));

    assertEquals(Arrays.asList("n1", "n2"),
                 Arrays.asList((String[]) ctx.getVariable(OiicSessionContext.CLUSTER_NODE_NAMES).getValue()));
    assertEquals(Arrays.asList("n1", "n2"), m_homeInfo.getNodeList());
    assertTrue(ClusterStandIns.onNode(m_nodes, "n2", new File(m_root, "oraInst.loc")).isFile());
  }

  @Test
  public void sharedInventoryIsNotAttachedAgainOnTheNodes() throws Exception
  {
    // a remote shell that notes each command before running it
    File log = new File(tmp.getRoot(), "rsh.log");
    File rec = new File(tmp.getRoot(), "rsh-rec");
    // The wrapper takes the remote shell property's value at this point, so it must be written
    // before the property is pointed at the wrapper.
    Files.writeString(rec.toPath(), "#!/bin/sh\necho \"$*\" >> " + log + "\nexec "
                                    + System.getProperty("oracle.srvm.remoteshell") + " \"$@\"\n");
    rec.setExecutable(true);
    System.setProperty("oracle.srvm.remoteshell", rec.getPath());
    System.setProperty("oracle.installer.copy", "true");
    // The inventory is saved so there is a folder on disk for n2's link to point to.
    m_inv.getInstallAreaControl().saveInstallInventory();
    File invRoot = new File(m_root, "oraInventory");
    // The symbolic link makes n2's inventory the very same folder as the local one, that is, a
    // shared inventory.
    Files.createSymbolicLink(ClusterStandIns.onNode(m_nodes, "n2", invRoot).toPath(), invRoot.toPath());
    OiicSessionContext ctx = ClusterStandIns.session("Install",
        OiicSessionContext.ORACLE_HOME_VAR_NAME, m_home.getPath(), OiicSessionContext.ORACLE_HOME_NAME_VAR_NAME, "OH1",
        OiicSessionContext.CLUSTER_NODE_NAMES, "n1,n2");

    new OiifwClusterSaveInventoryWCCE(ctx.getSession(), 0).doOperation(false);
    String sLog = Files.readString(log.toPath());
    // With the shared inventory, a 'test' '-f' command reached the nodes but no -attachHome.
    assertTrue(sLog, sLog.contains("'test' '-f'") && !sLog.contains("-attachHome"));

    // not shared: the home is attached on n2
    Files.delete(ClusterStandIns.onNode(m_nodes, "n2", invRoot).toPath());
    new OiifwClusterSaveInventoryWCCE(ctx.getSession(), 0).doOperation(false);
    sLog = Files.readString(log.toPath());
    assertTrue(sLog, sLog.contains("'-attachHome' '-noClusterEnabled' 'ORACLE_HOME=" + m_home.getPath() + "'"));
    System.clearProperty("oracle.installer.copy");
  }
}
