package oracle.ops.mgmt.cluster;

/**
 * Thrown when a clusterware executable does not exist.
 */
public class NoSuchExecutableException extends ClusterInfoException {

  /**
   * @param args the path of the executable
   */
  public NoSuchExecutableException(Object[] args) {
    super("NoSuchExecutable", args);
  }
}
