package oracle.ops.mgmt.cluster;

/**
 * Thrown when no remote shell command is available.
 */
public class RemoteShellException extends Exception {

  public RemoteShellException(String msg) {
    super(msg);
  }
}
