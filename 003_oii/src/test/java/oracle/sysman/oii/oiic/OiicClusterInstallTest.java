/*
 * Drives whole silent installer runs through OiicInstaller.runInstaller on a cluster built with
 * ClusterStandIns. Node n1 is local, n2 and n3 have node folders, and the CRS location holds an
 * olsnodes copy with node files. setUp builds a stage with one component whose config tool is
 * compiled and jarred during the test, plus the arguments shared by every run. Each test appends
 * its own arguments through run, then checks exit codes, files copied into node folders, the node
 * list in the inventory, and the logs.
 */
package oracle.sysman.oii.oiic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.ToolProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Jobs: a silent install on the stand-in cluster n1 (this node), n2, then -addNode n3.
 * The installer run again on a node (attach, node list update) is not started from a test
 * process; the README's example shows it.
 */
public class OiicClusterInstallTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private File m_root;
  private File m_nodes;
  private File m_home;
  private String[] m_common;

  @Before
  public void setUp() throws Exception
  {
    System.setProperty("oracle.installer.nlsEnabled", "false");
    // the parser keeps the invalid arguments of earlier command lines of this process
    java.lang.reflect.Field invalid = OiicOUIEntryPoint.class.getDeclaredField("s_vInvalidCommandLineArgs");
    invalid.setAccessible(true);
    invalid.set(null, null);
    m_root = tmp.getRoot();
    // n1 gets no node folder, so any remote step aimed at it would fail. The temporary root is
    // also created inside the n2 and n3 folders, so the home and pointer file below it can be
    // copied there.
    m_nodes = ClusterStandIns.remote(tmp.newFolder("remote"), "n1", "n2", "n3");
    for (String n : new String[] {"n2", "n3"})
      ClusterStandIns.onNode(m_nodes, n, m_root).mkdirs();
    File crs = tmp.newFolder("crs");
    Path bin = Paths.get("..", "stubs", "crs", "bin", "olsnodes");
    Files.createDirectories(crs.toPath().resolve("bin"));
    Files.copy(bin, crs.toPath().resolve("bin").resolve("olsnodes"));
    // The files nodes and localnode sit beside bin in the folder passed as -crsLocation. They list
    // n1 to n3 and name n1 as this node.
    Files.writeString(crs.toPath().resolve("nodes"), "n1 1\nn2 2\nn3 3\n");
    Files.writeString(crs.toPath().resolve("localnode"), "n1");
    File stage = tmp.newFolder("stage");
    Files.createDirectories(stage.toPath().resolve("comps/c/files/bin"));
    Files.writeString(stage.toPath().resolve("comps/c/files/bin/tool.sh"), "echo c\n");
    // the component's tool, only in a jar of its stage: at an add-node it writes the new nodes into
    // addnode.txt in the home
    Path src = Files.writeString(stage.toPath().resolve("AddNodeTool.java"),
        "public class AddNodeTool extends oracle.sysman.oii.oiis.OiisPostInstallTool { public void init() {"
        + " setCommandLine(SILENT_INSTALL, \"/bin/true\"); setRequired(true); setAutoLaunch(true); setCommandLine(ADD_NODE,"
        + " \"/bin/sh -c \\\"echo %CLUSTER_NEW_NODES% > %ORACLE_HOME%/addnode.txt\\\"\"); } }\n");
    // Compiling needs target/classes to already hold OiisPostInstallTool. The class file is then
    // put only into comps/c/tool.jar, so the installer can reach it only through the stage.
    ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp", "target/classes", "-d", stage.getPath(), src.toString());
    try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(stage, "comps/c/tool.jar"))))
    {
      jar.putNextEntry(new JarEntry("AddNodeTool.class"));
      Files.copy(stage.toPath().resolve("AddNodeTool.class"), jar);
    }
    Files.writeString(stage.toPath().resolve("products.xml"),
        "<STAGE VER=\"2.0\"><COMP NAME=\"c\" VER=\"1.0\" EXT_NAME=\"C\" LOC=\"comps/c\" TOPLEVEL=\"true\">"
        + "<FILE NAME=\"bin/tool.sh\"/><CONFIG_TOOL NAME=\"addnode\" EXT_NAME=\"Add node tool\" CLASS=\"AddNodeTool\"/>"
        + "</COMP></STAGE>\n");
    m_home = new File(m_root, "oh");
    // Every run starts with these eight arguments, and run appends the test's own after them.
    m_common = new String[] {"-silent", "-invPtrLoc", new File(m_root, "oraInst.loc").getPath(),
                             "-scratchPath", new File(m_root, "s").getPath(), "-crsLocation", crs.getPath(),
                             "ORACLE_HOME=" + m_home, "FROM_LOCATION=" + new File(stage, "products.xml")};
  }

  @After
  public void tearDown()
  {
    // Clearing the argument table and the installer properties lets the next test's runs parse
    // from scratch. ClusterStandIns.clear undoes the remote tool properties, the interface manager
    // and the local node name.
    OiicOUIEntryPoint.resetCommandLineArgsTable();
    for (String p : new String[] {"invPtrLoc", "scratchPath", "crsLocation", "addNode"})
      System.clearProperty("oracle.installer." + p);
    ClusterStandIns.clear();
  }

  private int run(String... args)
  {
    // Arrays.copyOf pads m_common with nulls to the full length, and arraycopy then fills those
    // slots with args. With 8 shared and 2 extra arguments, the run gets 10, shared ones first.
    String[] all = Arrays.copyOf(m_common, m_common.length + args.length);
    System.arraycopy(args, 0, all, m_common.length, args.length);
    return OiicInstaller.runInstaller(all);
  }

  /** The home's nodes as the inventory records them. */
  private Object nodes() throws Exception
  {
    OiicStandardInventorySession s = new OiicStandardInventorySession("Check", OiicInstVersion.getVersionString());
    s.initSession(OiicStandardInventorySession.READ_ACCESS);
    // The result is returned as Object and compared with Arrays.asList by equals. If the home is
    // missing from the inventory, the call on null throws.
    Object list = s.getInstallAreaControl().getInstallInventory().getHomeWithLocation(m_home.getPath()).getNodeList();
    s.endSession();
    return list;
  }

  /** Whether the summary in the installActions log lists the space on the remote nodes. */
  private boolean summaryListsRemoteNodes() throws Exception
  {
    // Only the first installActions log is read. With DOTALL, the pattern needs a line of leading
    // spaces followed by Remote nodes, ending in LF or CRLF.
    File[] logs = new File(m_root, "oraInventory/logs").listFiles((d, n) -> n.startsWith("installActions"));
    return Files.readString(logs[0].toPath()).matches("(?s).*\\n +Remote nodes\\r?\\n.*");
  }

  @Test
  public void sharedHomeLeavesTheNodesSpaceOutOfTheSummary() throws Exception
  {
    m_home.mkdirs();
    // n2's path to the home links to the local home, so both nodes share one home and the summary
    // is expected to leave out the remote nodes' space.
    Files.createSymbolicLink(ClusterStandIns.onNode(m_nodes, "n2", m_home).toPath(), m_home.toPath());
    assertEquals(0, run("INVENTORY_LOCATION=" + new File(m_root, "oraInventory"), "ORACLE_HOME_NAME=OH1",
                        "CLUSTER_NODES=n1,n2"));
    assertFalse(summaryListsRemoteNodes());
  }

  @Test
  public void addNodeWithoutAnInventoryEndsTheSession() throws Exception
  {
    // No INVENTORY_LOCATION is given and no pointer file exists yet, so this add-node run is
    // expected to fail.
    assertNotEquals(0, run("-addNode", "CLUSTER_NEW_NODES=n3"));
  }

  @Test
  public void clusterInstallThenAddNode() throws Exception
  {
    assertEquals(0, run("INVENTORY_LOCATION=" + new File(m_root, "oraInventory"), "ORACLE_HOME_NAME=OH1",
                        "CLUSTER_NODES=n1,n2"));
    // the home, its inventory and the inventory pointer on n2; the nodes recorded on the home
    assertTrue(new File(ClusterStandIns.onNode(m_nodes, "n2", m_home), "bin/tool.sh").isFile());
    assertTrue(new File(ClusterStandIns.onNode(m_nodes, "n2", m_home), "inventory/ContentsXML/comps.xml").isFile());
    assertTrue(ClusterStandIns.onNode(m_nodes, "n2", new File(m_root, "oraInst.loc")).isFile());
    assertEquals(Arrays.asList("n1", "n2"), nodes());
    assertTrue(summaryListsRemoteNodes());

    // The add-node run gets another scratch folder, s2, through a property that tearDown clears.
    System.setProperty("oracle.installer.scratchPath", new File(m_root, "s2").getPath());
    assertEquals(0, run("-addNode", "CLUSTER_NEW_NODES=n3"));
    assertTrue(new File(ClusterStandIns.onNode(m_nodes, "n3", m_home), "bin/tool.sh").isFile());
    assertTrue(ClusterStandIns.onNode(m_nodes, "n3", new File(m_root, "oraInst.loc")).isFile());
    assertEquals(Arrays.asList("n1", "n2", "n3"), nodes());
    // The tool's command expanded %CLUSTER_NEW_NODES% to n3, and echo ended it with a newline.
    assertEquals("n3\n", Files.readString(new File(m_home, "addnode.txt").toPath()));
    String[] logs = new File(m_root, "oraInventory/logs").list();
    assertTrue(Arrays.toString(logs), Arrays.stream(logs).anyMatch(l -> l.startsWith("addNodeActions")));

    // a new node that cannot be reached, a home the inventory does not have
    assertNotEquals(0, run("-addNode", "CLUSTER_NEW_NODES=n9"));
    // n9 has no node folder, so the run before this fails. Index 8 - 2 = 6 of the shared arguments
    // is ORACLE_HOME, and here it points at a folder the inventory does not hold.
    m_common[m_common.length - 2] = "ORACLE_HOME=" + new File(m_root, "other");
    assertNotEquals(0, run("-addNode", "CLUSTER_NEW_NODES=n4"));
  }
}
