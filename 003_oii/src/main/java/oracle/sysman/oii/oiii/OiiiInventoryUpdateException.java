package oracle.sysman.oii.oiii;

/**
 * Thrown by the inventory with a message that is already resolved.
 */
public class OiiiInventoryUpdateException extends Exception
{
  public OiiiInventoryUpdateException(String sMsg)
  {
    super(sMsg);
  }
}
