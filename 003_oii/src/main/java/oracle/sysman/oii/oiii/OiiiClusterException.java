package oracle.sysman.oii.oiii;

/**
 * Thrown by the inventory with a message that is already resolved.
 */
public class OiiiClusterException extends Exception
{
  public OiiiClusterException(String sMsg)
  {
    super(sMsg);
  }
}
