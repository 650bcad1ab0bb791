// Stand-in for the maker's prerequisite checker (oracle.sysman.oip): the results of one run of the
// checks of an entry point. A check that fails is required unless its definition says optional.
package oracle.sysman.oip.oipc.oipcp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OipcpPrereqResultsSummary
{
  /**
   * The outcome of one check: what was expected and what this machine has.
   */
  public static class Result
  {
    public final String name;
    public final String expected;
    public final String actual;
    public final boolean passed;
    public final boolean optional;

    public Result(String sName, String sExpected, String sActual, boolean bPassed, boolean bOptional)
    {
      name = sName;
      expected = sExpected;
      actual = sActual;
      passed = bPassed;
      optional = bOptional;
    }

    public String getStatus()
    {
      return passed ? "Passed" : (optional ? "Failed (optional)" : "Failed");
    }

    public String toString()
    {
      return name + ": " + getStatus() + " (expected " + expected + ", actual " + actual + ")";
    }
  }

  private String m_sEntryPoint;
  private List m_results = new ArrayList();

  public OipcpPrereqResultsSummary(String sEntryPoint)
  {
    m_sEntryPoint = sEntryPoint;
  }

  void addResult(Result r)
  {
    m_results.add(r);
  }

  public String getEntryPoint()
  {
    return m_sEntryPoint;
  }

  public List getResults()
  {
    return m_results;
  }

  public int getNumRequiredFailed()
  {
    return count(false);
  }

  public int getNumOptionalFailed()
  {
    return count(true);
  }

  /**
   * true when no required check failed.
   */
  public boolean isPassed()
  {
    return getNumRequiredFailed() == 0;
  }

  public String toString()
  {
    int nPassed = m_results.size() - getNumRequiredFailed() - getNumOptionalFailed();
    return "Entry point " + m_sEntryPoint + ": " + m_results.size() + " checks, " + nPassed + " passed, "
        + getNumRequiredFailed() + " required failed, " + getNumOptionalFailed() + " optional failed";
  }

  private int count(boolean bOptional)
  {
    int n = 0;
    for (Iterator it = m_results.iterator(); it.hasNext(); )
    {
      Result r = (Result) it.next();
      if (!r.passed && r.optional == bOptional)
      {
        n++;
      }
    }
    return n;
  }
}
