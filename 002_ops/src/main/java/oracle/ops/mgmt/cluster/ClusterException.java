package oracle.ops.mgmt.cluster;

/**
 * Thrown when a command on a cluster node fails.
 */
public class ClusterException extends Exception {

  public ClusterException(String msg) {
    super(msg);
  }

  public ClusterException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
