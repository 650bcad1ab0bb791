package oracle.ops.mgmt.cluster;

/**
 * Thrown when the host name of a node cannot be obtained.
 */
public class HostnameException extends Exception {

  public HostnameException(String msg) {
    super(msg);
  }
}
