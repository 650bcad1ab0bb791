// Stand-in for the maker's prerequisite checker (oracle.sysman.oip): what the checker tells the
// listeners added with OipcpPrereqChecker.addPrereqListener (progress, logger, results writer)
// while it runs the checks of an entry point.
package oracle.sysman.oip.oipc.oipcp;

public interface OipcpIPrereqListener
{
  public void prereqsStarted(String sEntryPoint, int nChecks);

  public void checkDone(OipcpPrereqResultsSummary.Result result);

  public void prereqsDone(OipcpPrereqResultsSummary summary) throws OipcpPrereqExecException;
}
