package oracle.ops.mgmt.cluster;

/**
 * Thrown when no remote copy command is available.
 */
public class RemoteCopyException extends Exception {

  public RemoteCopyException(String msg) {
    super(msg);
  }
}
