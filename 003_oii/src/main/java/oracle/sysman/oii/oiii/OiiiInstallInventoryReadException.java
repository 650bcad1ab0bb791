package oracle.sysman.oii.oiii;

import java.io.IOException;

/**
 * Thrown when an inventory file exists but cannot be read or understood.
 */
public class OiiiInstallInventoryReadException extends IOException
{
  public OiiiInstallInventoryReadException(String sMsg)
  {
    super(sMsg);
  }

  public OiiiInstallInventoryReadException(Throwable cause, String sMsg)
  {
    super(sMsg, cause);
  }
}
