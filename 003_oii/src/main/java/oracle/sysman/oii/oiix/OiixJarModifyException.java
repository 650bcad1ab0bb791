package oracle.sysman.oii.oiix;

/**
 * A jar file could not be changed.
 */
public class OiixJarModifyException extends OiixException
{
  public OiixJarModifyException(String sMsg)
  {
    super(sMsg);
  }
}
