// Stand-in for the maker's prerequisite checker (oracle.sysman.oip): what a progress page asks of
// the checker, here to run the checks of the last entry point again (Retry).
package oracle.sysman.oip.oipc.oipcp;

public interface OipcpIProgressUIListener
{
  public void retryPrereqs() throws OipcpPrereqExecException;
}
