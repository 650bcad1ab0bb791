package oracle.ops.mgmt.nodeapps;

/**
 * Thrown when a GSD (global services daemon) operation fails.
 */
public class DaemonException extends Exception {

  public DaemonException(String msg) {
    super(msg);
  }
}
