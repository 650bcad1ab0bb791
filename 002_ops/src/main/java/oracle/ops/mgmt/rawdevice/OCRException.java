package oracle.ops.mgmt.rawdevice;

/**
 * Thrown when the cluster registry (OCR) cannot be read.
 */
public class OCRException extends Exception {

  public OCRException(String msg) {
    super(msg);
  }

  public OCRException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
