package oracle.sysman.oii.oiii;

/**
 * Thrown by the inventory with a message that is already resolved.
 */
public class OiiiNoSuchHomeException extends Exception
{
  public OiiiNoSuchHomeException(String sMsg)
  {
    super(sMsg);
  }
}
