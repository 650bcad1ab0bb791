package oracle.sysman.oii.oiif.oiifb;

/**
 * Ends the iteration of a wizard chain; its message tells why the session ends.
 */
public class OiifbEndIterateException extends Exception
{
  public OiifbEndIterateException(String msg)
  {
    super(msg);
  }

  public OiifbEndIterateException(Throwable cause)
  {
    super(cause == null ? null : cause.getMessage(), cause);
  }
}
