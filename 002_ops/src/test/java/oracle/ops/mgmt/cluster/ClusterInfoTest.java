/*
 * Tests ClusterInfo against a clusterware home built by StandIns.crsHome. Its nodes file lists
 * each node with its number, counting from 1, and its localnode file holds the first node. The
 * tests cover node names and numbers, host names, the remote shell and copy settings, the OCR and
 * voting disk locations, and the errors for a missing home, a missing tool, an unknown node or an
 * unreadable OCR.
 */
package oracle.ops.mgmt.cluster;

import static org.junit.Assert.*;

import java.io.File;

import oracle.ops.mgmt.StandIns;
import org.junit.Rule;
import org.junit.Test;

public class ClusterInfoTest {

  @Rule
  public StandIns tmp = new StandIns();

  @Test
  public void nodeNamesLocalNodeAndNumbers() throws Exception {
    // This writes "alpha 1" and "beta 2" to nodes, and "alpha" to localnode.
    File home = StandIns.crsHome(tmp.newFolder("crs"), "alpha", "beta");
    ClusterInfo ci = new ClusterInfo(home.getPath());
    assertArrayEquals(new String[] { "alpha", "beta" }, ci.getNodeNames());
    assertEquals("alpha", ci.getLocalNodeName());
    // The node name is given in upper case and is still found, as number 2.
    assertEquals("2", ci.getNodeNumber("BETA"));
    assertFalse(ci.isLocalOnly());
  }

  @Test
  public void singleNodeCluster() throws Exception {
    File home = StandIns.crsHome(tmp.newFolder("crs"), "alpha");
    assertTrue(new ClusterInfo(home.getPath()).isLocalOnly());
    // A node that is not in the cluster is an error, not "local only".
    try {
      // The node is missing from the one-node list, so the call must throw an error that names it,
      // not answer true or false.
      ClusterInfo.isLocalOnly("gamma");
      fail();
    }
    catch (ClusterInfoException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("gamma"));
    }
  }

  @Test
  public void hostNameOfNode() throws Exception {
    File home = StandIns.crsHome(tmp.newFolder("crs"), "localhost", "beta");
    ClusterInfo ci = new ClusterInfo(home.getPath());
    assertEquals("localhost", ci.getHostName("localhost"));
    try {
      // Names under .invalid never resolve, so the lookup must fail.
      ci.getHostName("no-such-node.invalid");
      fail();
    }
    catch (ClusterInfoException e) {
      assertTrue(e.getMessage().contains("no-such-node.invalid"));
    }
  }

  @Test
  public void remoteShellAndCopyCommands() throws Exception {
    File home = StandIns.crsHome(tmp.newFolder("crs"), "alpha", "beta");
    StandIns.remote(tmp.newFolder("remote"), "alpha", "beta");
    ClusterInfo ci = new ClusterInfo(home.getPath());
    // Each getter returns the path that StandIns.remote set.
    assertEquals(System.getProperty("oracle.srvm.remoteshell"), ci.getRemoteShell());
    assertEquals(System.getProperty("oracle.srvm.remotecp"), ci.getRemoteCopy());
    // Points the shell setting at a file that was never created.
    System.setProperty("oracle.srvm.remoteshell", new File(tmp.getRoot(), "nossh").getPath());
    try {
      ci.getRemoteShell();
      fail();
    }
    catch (RemoteShellException e) {
      // a set command that does not exist is not used
    }
  }

  @Test
  public void ocrAndVotingDiskLocations() throws Exception {
    // The .loc file holds ocrconfig_loc=<path of ocr>, and getOCRLocation must return that path.
    File ocr = StandIns.ocr(tmp.getRoot(), "SYSTEM.css.diskfile=/dev/raw/vote1");
    assertEquals(ocr.getPath(), ClusterInfo.getOCRLocation(new Version()));
    assertEquals("/dev/raw/vote1", ClusterInfo.getVoteDiskLocation());
  }

  @Test
  public void ocrErrors() throws Exception {
    // The OCR lacks the diskfile key, so the error must name the key.
    StandIns.ocr(tmp.getRoot(), "SYSTEM.css.other=1");
    try {
      ClusterInfo.getVoteDiskLocation();
      fail();
    }
    catch (ClusterInfoException e) {
      assertTrue(e.getMessage().contains("SYSTEM.css.diskfile"));
    }
    // The location file does not exist, so the error must name it.
    System.setProperty("oracle.ops.ocr.loc", new File(tmp.getRoot(), "none.loc").getPath());
    try {
      ClusterInfo.getOCRLocation(new Version());
      fail();
    }
    catch (ClusterInfoException e) {
      assertTrue(e.getMessage().contains("none.loc"));
    }
  }

  @Test
  public void missingHomeOrExecutable() throws Exception {
    try {
      new ClusterInfo(null);
      fail();
    }
    catch (ClusterInfoException e) {
      assertTrue(e.getMessage().startsWith("PRKC-1036"));
    }
    String missing = new File(tmp.getRoot(), "nocrs").getPath();
    try {
      new ClusterInfo(missing);
      fail();
    }
    catch (NoSuchCRSHomeException e) {
      assertTrue(e.getMessage().contains(missing));
    }
    File empty = tmp.newFolder("empty");
    try {
      // The folder exists but has no bin/olsnodes.
      new ClusterInfo(empty.getPath());
      fail();
    }
    catch (NoSuchExecutableException e) {
      assertTrue(e.getMessage().contains("bin" + File.separator + "olsnodes"));
    }
  }

  @Test
  public void unknownNodeAndLocalNodeNotInCluster() throws Exception {
    File home = StandIns.crsHome(tmp.newFolder("crs"), "alpha", "beta");
    ClusterInfo ci = new ClusterInfo(home.getPath());
    try {
      ci.getNodeNumber("gamma");
      fail();
    }
    catch (ClusterInfoException e) {
      assertTrue(e.getMessage().startsWith("PRKC-1066"));
    }
    // The same ci must notice the new localnode value, so the name is not kept from construction.
    java.nio.file.Files.writeString(new File(home, "localnode").toPath(), "gamma");
    try {
      ci.getLocalNodeName();
      fail();
    }
    catch (ClusterInfoException e) {
      assertTrue(e.getMessage().startsWith("PRKC-1034"));
    }
    // olsnodes that fails (no node list) gives its error lines
    new File(home, "nodes").delete();
    try {
      ci.getNodeNames();
      fail();
    }
    catch (ClusterInfoException e) {
      assertTrue(e.getMessage().contains("cannot read the node list"));
    }
  }
}
