package oracle.ops.mgmt.cluster;

/**
 * Thrown when it cannot be determined whether a path is shared by the cluster nodes.
 */
public class SharedDeviceException extends Exception {

  public SharedDeviceException(String msg) {
    super(msg);
  }
}
