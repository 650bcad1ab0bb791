package oracle.sysman.oii.oiit;

/**
 * Thrown when the lock of an inventory area is held by another installer session.
 */
public class OiitTargetLockNotAvailableException extends Exception
{
  public OiitTargetLockNotAvailableException(String sMsg)
  {
    super(sMsg);
  }
}
