// Stand-in for the maker's prerequisite checker (oracle.sysman.oip): thrown when the prerequisite
// session cannot go on, e.g. when prerequisite.properties cannot be read.
package oracle.sysman.oip.oipc.oipcc;

public class OipccEndPrereqSessionException extends Exception
{
  public OipccEndPrereqSessionException(String sMessage)
  {
    super(sMessage);
  }
}
