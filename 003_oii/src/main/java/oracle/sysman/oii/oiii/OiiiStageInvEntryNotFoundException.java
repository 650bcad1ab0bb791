package oracle.sysman.oii.oiii;

/**
 * Thrown by the inventory with a message that is already resolved.
 */
public class OiiiStageInvEntryNotFoundException extends Exception
{
  public OiiiStageInvEntryNotFoundException(String sMsg)
  {
    super(sMsg);
  }
}
