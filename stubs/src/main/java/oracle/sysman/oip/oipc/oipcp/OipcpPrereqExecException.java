// Stand-in for the maker's prerequisite checker (oracle.sysman.oip): thrown when the checks of an
// entry point cannot be run (no definitions for the entry point, results not writable).
package oracle.sysman.oip.oipc.oipcp;

public class OipcpPrereqExecException extends Exception
{
  public OipcpPrereqExecException(String sMessage)
  {
    super(sMessage);
  }

  public String getErrorMessage()
  {
    return getMessage();
  }
}
