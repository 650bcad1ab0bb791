package oracle.ops.mgmt.cluster;

/**
 * Thrown when the clusterware home directory does not exist.
 */
public class NoSuchCRSHomeException extends ClusterInfoException {

  /**
   * @param args the home directory
   */
  public NoSuchCRSHomeException(Object[] args) {
    super("NoSuchCRSHome", args);
  }
}
