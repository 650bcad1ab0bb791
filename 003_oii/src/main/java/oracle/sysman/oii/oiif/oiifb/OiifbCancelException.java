package oracle.sysman.oii.oiif.oiifb;

/**
 * Thrown when the user cancels an operation of the wizard chain (for example a variable setting
 * that asked the user and was cancelled).
 */
public class OiifbCancelException extends Exception
{
  public OiifbCancelException()
  {
    super();
  }

  public OiifbCancelException(String msg)
  {
    super(msg);
  }
}
