package oracle.ops.mgmt.has;

/**
 * Thrown when a clusterware setting or an owner cannot be obtained.
 */
public class UtilException extends Exception {

  public UtilException(String msg) {
    super(msg);
  }

  public UtilException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
