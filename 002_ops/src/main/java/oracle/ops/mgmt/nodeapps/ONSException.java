package oracle.ops.mgmt.nodeapps;

/**
 * Thrown when an ONS (notification service) operation fails.
 */
public class ONSException extends Exception {

  public ONSException(String msg) {
    super(msg);
  }
}
