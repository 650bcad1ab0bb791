package oracle.sysman.oii.oiis;

/**
 * A component of the stage could not be loaded (its definition, its libraries or its classes).
 */
public class OiisCompLoadingException extends Exception
{
  public OiisCompLoadingException(String msg)
  {
    super(msg);
  }

  public OiisCompLoadingException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
