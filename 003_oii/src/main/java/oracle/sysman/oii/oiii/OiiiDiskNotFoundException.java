package oracle.sysman.oii.oiii;

/**
 * Thrown by the inventory with a message that is already resolved.
 */
public class OiiiDiskNotFoundException extends Exception
{
  public OiiiDiskNotFoundException(String sMsg)
  {
    super(sMsg);
  }
}
