package oracle.ops.mgmt.cluster;

/**
 * Reads and writes the Windows registry of cluster nodes. The registry of
 * remote nodes is reached through Windows native calls, which this build has
 * not: every use reports that it is not available.
 */
public class ClusterWindows {

  /**
   * @param mode the access mode
   * @throws ClusterException as the remote registry is not available
   */
  public ClusterWindows(int mode) throws ClusterException {
    throw new ClusterException("The Windows registry of cluster nodes is not available");
  }

  /**
   * @return the data of a registry value on a node
   */
  public String getRegDataOnNode(String key, String value, String node) throws ClusterException {
    throw new ClusterException("The Windows registry of node " + node + " is not available");
  }

  /**
   * Sets a registry value on nodes.
   */
  public void setRegValueOnNodes(String key, String value, String data, String[] nodes)
      throws ClusterException {
    throw new ClusterException("The Windows registry of cluster nodes is not available");
  }
}
