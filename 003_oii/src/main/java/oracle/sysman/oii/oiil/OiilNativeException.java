package oracle.sysman.oii.oiil;

/**
 * Thrown when a native (operating system) call fails or is not available on this platform.
 */
public class OiilNativeException extends Exception
{
  public OiilNativeException(String sMsg)
  {
    super(sMsg);
  }
}
