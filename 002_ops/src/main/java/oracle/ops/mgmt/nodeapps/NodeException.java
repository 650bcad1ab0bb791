package oracle.ops.mgmt.nodeapps;

/**
 * Thrown when a node application's data cannot be read.
 */
public class NodeException extends Exception {

  public NodeException(String msg) {
    super(msg);
  }
}
