package oracle.ops.mgmt.nativesystem;

/**
 * Thrown when a platform query fails.
 */
public class NativeException extends Exception {

  public NativeException(String msg) {
    super(msg);
  }

  public NativeException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
