/*
 * Tests ClusterCmd's node checks and file copies, and Cluster.isShared, against folders made by
 * StandIns.remote: n1 is the local node and its folder is a link to /, while n2 gets a folder of
 * its own under m_nodes. A path on n2 is that same path placed under n2's folder. The StandIns
 * rule gives each test a fresh temporary folder and clears the remote shell and copy settings
 * afterwards.
 */
package oracle.ops.mgmt.cluster;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import oracle.ops.mgmt.StandIns;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

public class ClusterCmdTest {

  @Rule
  public StandIns tmp = new StandIns();

  /**
   * Holds one folder per node, named after the node; n3 never gets one.
   */
  private File m_nodes;
  private File m_data;

  @Before
  public void setUp() throws Exception {
    // Only n2 is given as a remote node, so the tests use n3 as the node that is not there.
    m_nodes = StandIns.remote(tmp.newFolder("remote"), "n1", "n2");
    m_data = tmp.newFolder("data");
  }

  // The folder that stands for path on node n2.
  private File onN2(File path) {
    // File(parent, child) joins an absolute child onto the parent, so /tmp/j/data becomes
    // <m_nodes>/n2/tmp/j/data.
    return new File(new File(m_nodes, "n2"), path.getPath());
  }

  @Test
  public void checksOnNode() throws Exception {
    ClusterCmd cmd = new ClusterCmd();
    assertTrue(cmd.isNodeAccessible("n2"));
    File f = new File(m_data, "oraInst.loc");
    // Only the local m_data exists at this point; n2 has no copy of it yet.
    assertFalse(cmd.fileExists("n2", f.getPath()));
    onN2(m_data).mkdirs();
    Files.writeString(onN2(f).toPath(), "inventory_loc=/x\n");
    assertTrue(cmd.fileExists("n2", f.getPath()));
    assertTrue(cmd.isDirWritable("n2", m_data.getPath()));
    // a path with a blank reaches the node as one word
    File blank = new File(m_data, "my dir");
    onN2(blank).mkdirs();
    assertTrue(cmd.isDirWritable("n2", blank.getPath()));
    // A folder that does not exist on n2 must fail with a message, not return false.
    try {
      cmd.isDirWritable("n2", new File(m_data, "none").getPath());
      fail();
    }
    catch (ClusterException e) {
      assertTrue(e.getMessage().contains("not writable"));
    }
  }

  @Test
  public void unknownNode() throws Exception {
    ClusterCmd cmd = new ClusterCmd();
    try {
      cmd.isNodeAccessible("n3");
      fail();
    }
    catch (ClusterException e) {
      assertTrue(e.getMessage().contains("n3"));
    }
    try {
      cmd.fileExists("n3", "/etc/hosts");
      fail();
    }
    catch (ClusterException e) {
      assertTrue(e.getMessage().contains("n3"));
    }
  }

  @Test
  public void copyFileToNodes() throws Exception {
    File f = new File(m_data, "install.platform");
    Files.writeString(f.toPath(), "Linux\n");
    onN2(m_data).mkdirs();
    // The target folder on n2 was created just before the copy.
    new ClusterCmd().copyFileToNodes(f.getPath(), new String[] { "n2" });
    assertEquals("Linux\n", Files.readString(onN2(f).toPath()));
    try {
      // With one good node and one bad node, the error must name only n3, and must not report n2
      // as a failure.
      new ClusterCmd().copyFileToNodes(f.getPath(), new String[] { "n2", "n3" });
      fail();
    }
    catch (ClusterException e) {
      assertTrue(e.getMessage().contains("n3"));
      assertFalse(e.getMessage().contains("n2:"));
    }
  }

  @Test
  public void isShared() throws Exception {
    String[] nodes = { "n1", "n2" };
    // n2 sees the same folder as the local node
    File shared = tmp.newFolder("shared");
    onN2(shared).getParentFile().mkdirs();
    // The link makes n2's path lead to the local folder itself, so the two nodes share its
    // contents.
    Files.createSymbolicLink(onN2(shared).toPath(), shared.toPath());
    assertTrue(Cluster.isShared(shared.getPath(), nodes, "n1"));
    // n2 has its own folder at that path
    onN2(m_data).mkdirs();
    assertFalse(Cluster.isShared(m_data.getPath(), nodes, "N1"));
    // isShared must leave no file behind in the local folder it tested.
    assertEquals(0, m_data.list().length);
    try {
      Cluster.isShared(new File(m_data, "a/b").getPath(), nodes, "n1");
      fail();
    }
    catch (SharedDeviceException e) {
      assertTrue(e.getMessage().contains("does not exist"));
    }
  }
}
