// Stand-in for the maker's prerequisite checker (oracle.sysman.oip): writes the results of each
// run of the checks to <results location>/prereq_<entry point>.txt (one block per check: expected,
// actual, result; then a summary line).
package oracle.sysman.oip.oipc.oipcp;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Iterator;

import oracle.sysman.oip.oipc.oipcu.OipcuPrereqProps;

public class OipcpPrereqWriter implements OipcpIPrereqListener
{
  private OipcuPrereqProps m_props;

  public OipcpPrereqWriter(OipcuPrereqProps props)
  {
    m_props = props;
  }

  public void prereqsStarted(String sEntryPoint, int nChecks)
  {
  }

  public void checkDone(OipcpPrereqResultsSummary.Result result)
  {
  }

  public void prereqsDone(OipcpPrereqResultsSummary summary) throws OipcpPrereqExecException
  {
    File dir = new File(m_props.getResultsLoc());
    File f = new File(dir, "prereq_" + summary.getEntryPoint() + ".txt");
    try
    {
      dir.mkdirs();
      PrintWriter out = new PrintWriter(new FileWriter(f));
      try
      {
        out.println("Prerequisite checks of entry point " + summary.getEntryPoint() + ", " + new Date());
        for (Iterator it = summary.getResults().iterator(); it.hasNext(); )
        {
          OipcpPrereqResultsSummary.Result r = (OipcpPrereqResultsSummary.Result) it.next();
          out.println();
          out.println("Check: " + r.name);
          out.println("  Expected: " + r.expected);
          out.println("  Actual:   " + r.actual);
          out.println("  Result:   " + r.getStatus());
        }
        out.println();
        out.println(summary);
      }
      finally
      {
        out.close();
      }
      if (out.checkError())
      {
        throw new IOException("write error");
      }
    }
    catch (IOException e)
    {
      throw new OipcpPrereqExecException("The prerequisite results could not be written to " + f + ": "
                                         + e.getMessage());
    }
  }
}
