package oracle.sysman.oii.oiix;

/**
 * General checked exception of the installer's helper layer.
 */
public class OiixException extends Exception
{
  public OiixException(String sMsg)
  {
    super(sMsg);
  }

  public OiixException(String sMsg, Throwable cause)
  {
    super(sMsg, cause);
  }
}
