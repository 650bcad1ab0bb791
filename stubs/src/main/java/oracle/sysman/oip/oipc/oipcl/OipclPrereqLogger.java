// Stand-in for the maker's prerequisite checker (oracle.sysman.oip): logs the run of the checks
// (each check with its result, then the summary) to standard output, which the installer copies
// into its log folder.
package oracle.sysman.oip.oipc.oipcl;

import java.io.PrintStream;

import oracle.sysman.oip.oipc.oipcp.OipcpIPrereqListener;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqResultsSummary;

public class OipclPrereqLogger implements OipcpIPrereqListener
{
  private static OipclPrereqLogger s_logger = null;

  public static synchronized void init()
  {
    if (s_logger == null)
    {
      s_logger = new OipclPrereqLogger();
    }
  }

  public static synchronized OipclPrereqLogger getLogger()
  {
    return s_logger;
  }

  public void prereqsStarted(String sEntryPoint, int nChecks)
  {
    out().println("Checking the prerequisites of " + sEntryPoint + " (" + nChecks + " checks)");
  }

  public void checkDone(OipcpPrereqResultsSummary.Result result)
  {
    out().println("  " + result);
  }

  public void prereqsDone(OipcpPrereqResultsSummary summary)
  {
    out().println(summary);
  }

  private PrintStream out()
  {
    // read each time: the installer may redirect standard output after init
    return System.out;
  }
}
