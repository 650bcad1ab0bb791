package oracle.ops.mgmt.cluster;

import java.io.File;
import java.io.IOException;

import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.rawdevice.OCRTree;
import oracle.ops.mgmt.trace.Trace;

/**
 * Cluster-wide queries: the Oracle homes registered in the OCR, and whether a
 * path is on storage shared by the nodes.
 */
public class Cluster {

  /** OCR key whose subkeys hold the registered Oracle homes. */
  private static final String ORACLE_HOMES_KEY = "SYSTEM.ORACLE_HOMES";

  private Cluster() {
  }

  /**
   * @param v the clusterware version
   * @return the Oracle homes registered in the OCR
   * @throws OCRException if the OCR cannot be read
   */
  public static String[] listOracleHomes(Version v) throws OCRException {
    return OCRTree.init(v, 7).getSubKeyValues(ORACLE_HOMES_KEY);
  }

  /**
   * Tells whether a path is on storage shared by all nodes: a marker file
   * made in its directory on the local node must be seen on every other node.
   * @param path a directory (or a file, whose directory is checked)
   * @param nodes the cluster nodes
   * @param localNode the local node, which is not checked
   * @return true if every other node sees the marker
   * @throws SharedDeviceException if the path does not exist locally, the
   * marker cannot be made or a node cannot be reached
   */
  public static boolean isShared(String path, String[] nodes, String localNode)
      throws SharedDeviceException {
    File dir = new File(path);
    if (!dir.isDirectory()) {
      dir = dir.getAbsoluteFile().getParentFile();
    }
    if (dir == null || !dir.isDirectory()) {
      throw new SharedDeviceException("Path " + path + " does not exist");
    }
    File marker;
    try {
      marker = File.createTempFile(".shared", ".chk", dir);
    }
    catch (IOException e) {
      throw new SharedDeviceException("Cannot write in " + dir + ": " + e.getMessage());
    }
    try {
      ClusterCmd cmd = new ClusterCmd();
      for (int i = 0; i < nodes.length; i++) {
        if (nodes[i].equalsIgnoreCase(localNode)) {
          continue;
        }
        if (!cmd.fileExists(nodes[i], marker.getAbsolutePath())) {
          Trace.out(path + " is not shared with node " + nodes[i]);
          return false;
        }
      }
      return true;
    }
    catch (ClusterException e) {
      throw new SharedDeviceException(e.getMessage());
    }
    finally {
      marker.delete();
    }
  }
}
