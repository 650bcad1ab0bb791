package oracle.sysman.oii.oiix;

/**
 * Data that does not fit what was asked for (e.g. an element of the wrong class for an OiixSet).
 */
public class OiixInvalidDataException extends OiixException
{
  public OiixInvalidDataException(String sMsg)
  {
    super(sMsg);
  }
}
