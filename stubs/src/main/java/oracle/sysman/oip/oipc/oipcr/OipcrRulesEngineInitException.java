// Stand-in for the maker's prerequisite checker (oracle.sysman.oip): thrown when the checker
// cannot load the check definitions it was given (unreadable file, unknown check type, missing
// value).
package oracle.sysman.oip.oipc.oipcr;

public class OipcrRulesEngineInitException extends Exception
{
  public OipcrRulesEngineInitException(String sMessage)
  {
    super(sMessage);
  }
}
