package oracle.sysman.oii.oiip.oiipg;

/**
 * Thrown when the Windows registry cannot be read or written (always off Windows).
 */
public class OiipgRegistryException extends Exception
{
  public OiipgRegistryException(String sMsg)
  {
    super(sMsg);
  }

  public String getErrorMessage()
  {
    return getMessage();
  }
}
