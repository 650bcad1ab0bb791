/*
 * Runs three cluster helpers against the node folders that ClusterStandIns builds:
 * OiipgCFSDriveCheck decides whether a path is shared storage, OiipgClusterInvSetup finds nodes
 * with no inventory pointer file and writes one for them, and OiipgClusterwareInfo reads the
 * clusterware home and nodes through the inventory. setUp makes nodes n1 to n3 and an empty data
 * folder. ClusterStandIns.onNode turns a path on this node into the same path under one node's
 * folder, which is how each test plants files on other nodes. tearDown disposes the checker, calls
 * ClusterStandIns.clear and clears the invPtrLoc property, since all three are reached through
 * static calls or system properties and would otherwise carry over to the next case.
 */
package oracle.sysman.oii.oiip.oiipg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import oracle.sysman.oii.oiic.ClusterStandIns;
import oracle.sysman.oii.oiic.OiicInstVersion;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiix.OiixOraparam;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The cluster library calls on nodes of the remote stand-in (node n1 is this one, n2 and n3
 * are folders) and a clusterware stand-in.
 */
public class OiipgClusterLibraryTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private File m_nodes;
  private File m_data;

  @Before
  public void setUp() throws Exception
  {
    m_nodes = ClusterStandIns.remote(tmp.newFolder("remote"), "n1", "n2", "n3");
    m_data = tmp.newFolder("data");
  }

  @After
  public void tearDown()
  {
    OiipgCFSDriveCheck.dispose();
    ClusterStandIns.clear();
    System.clearProperty("oracle.installer.invPtrLoc");
  }

  @Test
  public void driveOnCFSForSharedAndUnsharedFolders() throws Exception
  {
    File shared = new File(m_data, "shared");
    File local = new File(m_data, "local");
    shared.mkdirs();
    local.mkdirs();
    // on n2 the shared folder is the same storage, the local one a folder of its own
    ClusterStandIns.onNode(m_nodes, "n2", m_data).mkdirs();
    Files.createSymbolicLink(ClusterStandIns.onNode(m_nodes, "n2", shared).toPath(), shared.toPath());
    ClusterStandIns.onNode(m_nodes, "n2", local).mkdirs();
    // The Install session lists n1 and n2 as the cluster nodes for the checks below.
    ClusterStandIns.session("Install", OiicSessionContext.CLUSTER_NODE_NAMES, "n1,n2");

    OiipgCFSDriveCheck check = OiipgCFSDriveCheck.getCFSDriveChecker();
    assertTrue(check.isDriveOnCFS(shared.getPath()));
    assertFalse(check.isDriveOnCFS(local.getPath()));
    // a file below a known folder takes the folder's answer
    assertTrue(check.isDriveOnCFS(new File(shared, "file.txt").getPath()));
  }

  @Test
  public void inventoryPointerOnTheNodesThatLackIt() throws Exception
  {
    File ptr = new File(m_data, "oraInst.loc");
    // The pointer file is named through oracle.installer.invPtrLoc and is never created on this
    // node; only n3 gets one, below.
    System.setProperty("oracle.installer.invPtrLoc", ptr.getPath());
    File onN3 = ClusterStandIns.onNode(m_nodes, "n3", ptr);
    onN3.getParentFile().mkdirs();
    // An existing pointer file counts even when it names another inventory, so n3 is left out of
    // the nodes to set up.
    Files.writeString(onN3.toPath(), "inventory_loc=/elsewhere\n");
    OiicSessionContext ctx = ClusterStandIns.session("Install",
        OiicSessionContext.INVENTORY_LOCATION, new File(m_data, "oraInventory").getPath(),
        OiicSessionContext.UNIX_GROUP_NAME, "dba");

    OiipgClusterInvSetup setup = new OiipgClusterInvSetup();
    assertTrue(setup.needInvSetup(new String[] {"n2", "n3"}));
    assertArrayEquals(new String[] {"n2"}, setup.getNodesForInvSetup());
    // Writes n2's pointer file from the session's INVENTORY_LOCATION and UNIX_GROUP_NAME.
    setup.setupInventoryOnNodes(ctx, setup.getNodesForInvSetup());

    // the node's file names the inventory as that node sees it
    File onN2 = ClusterStandIns.onNode(m_nodes, "n2", ptr);
    String inv = ClusterStandIns.onNode(m_nodes, "n2", new File(m_data, "oraInventory")).getPath();
    // The file holds exactly two newline-ended lines: inventory_loc, then inst_group set to the
    // session's group.
    assertEquals("inventory_loc=" + inv + "\ninst_group=dba\n", Files.readString(onN2.toPath()));
    assertFalse(setup.needInvSetup(new String[] {"n2", "n3"}));
  }

  @Test
  public void clusterwareOfTheInventorysCRSHome() throws Exception
  {
    // a CRS home of the inventory that holds the clusterware component oraparam.ini names
    File crs = tmp.newFolder("crs");
    new File(crs, "bin").mkdirs();
    // The source path is relative to the working directory, so the test has to run from the
    // 003_oii folder.
    Files.copy(new File("../stubs/crs/bin/olsnodes").toPath(), new File(crs, "bin/olsnodes").toPath());
    // The nodes and localnode files sit beside bin/olsnodes and hold what the assertions expect
    // back: n1 and n2, with n1 as the local node.
    Files.writeString(new File(crs, "nodes").toPath(), "n1 1\nn2 2\n");
    Files.writeString(new File(crs, "localnode").toPath(), "n1");
    File ptr = new File(m_data, "oraInst.loc");
    Files.writeString(ptr.toPath(), "inventory_loc=" + new File(m_data, "oraInventory") + "\n");
    System.setProperty("oracle.installer.invPtrLoc", ptr.getPath());
    // A write session on the inventory named by the pointer file; it has to be ended, which the
    // finally block does.
    OiicStandardInventorySession s = new OiicStandardInventorySession("Test", OiicInstVersion.getVersionString());
    s.initSession(OiicStandardInventorySession.WRITE_ACCESS);
    OiiiInstallInventory inv = s.getInstallAreaControl().getInstallInventory();
    OiiiOracleHomeInfo home = inv.addHome("CRS", crs.getPath(), 0);
    home.setCRSHome(true);
    OiiiVersion ver = new OiiiVersion("10.1.0.2");
    inv.addCompInvEntry(new OiiiInstallCompInvEntry(new OiiiCompInstallID("oracle.crs", ver, null, ver, 1, 0, null, false)),
                        home.getIndex());
    File ini = new File(m_data, "oraparam.ini");
    Files.writeString(ini.toPath(), "[ORACLE]\nCLUSTERWARE={\"oracle.crs\",\"10.1.0.2\"}\n");
    // OiixOraparam keeps the ini file it found in the private static m_OraparamIniFile; clearing
    // it makes the next look-up follow the paramFile property set below, and clearing it again in
    // finally keeps this file out of later cases.
    Field cache = OiixOraparam.class.getDeclaredField("m_OraparamIniFile");
    cache.setAccessible(true);
    cache.set(null, null);
    System.setProperty("oracle.installer.paramFile", ini.getPath());
    try
    {
      OiipgClusterwareInfo info = OiipgClusterwareInfo.getClusterwareInfo();
      assertTrue(info.isCluster());
      assertEquals(crs.getPath(), info.getClusterwareLocation());
      assertArrayEquals(new String[] {"n1", "n2"}, info.getNodeNames());
      assertEquals("n1", info.getLocalNodeName());
    }
    finally
    {
      s.endSession();
      System.clearProperty("oracle.installer.paramFile");
      cache.set(null, null);
    }
  }
}
