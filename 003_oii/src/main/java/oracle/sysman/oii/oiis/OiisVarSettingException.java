package oracle.sysman.oii.oiis;

/**
 * Thrown when a value cannot be set into a variable (wrong type of value).
 */
public class OiisVarSettingException extends Exception
{
  public OiisVarSettingException(String msg)
  {
    super(msg);
  }
}
