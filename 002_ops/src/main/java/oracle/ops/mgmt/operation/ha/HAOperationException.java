package oracle.ops.mgmt.operation.ha;

/**
 * Thrown when an HA operation cannot be built.
 */
public class HAOperationException extends Exception {

  public HAOperationException(String msg) {
    super(msg);
  }
}
