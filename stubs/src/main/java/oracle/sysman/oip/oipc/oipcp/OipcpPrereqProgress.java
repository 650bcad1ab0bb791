// Stand-in for the maker's prerequisite checker (oracle.sysman.oip): the progress of a run of the
// checks as the installer's page sees it. It follows the checker as a listener; waitForSessionEnd
// waits until the run has ended and then takes the user's choice, which getNext gives to the page:
// 0 to go on, 1 to go back (or stop). Without a user (this class) it goes on when no required
// check failed; the installer's pages subclass onSessionEnd to ask the user.
package oracle.sysman.oip.oipc.oipcp;

import oracle.sysman.oip.oipc.oipcu.OipcuPrereqProps;

public class OipcpPrereqProgress implements OipcpIPrereqListener
{
  private OipcpPrereqResultsSummary m_summary = null;
  private boolean m_bRunning = false;
  private int m_nNext = 0;

  /**
   * The progress needs none of the session's settings.
   */
  public void initialize(OipcuPrereqProps props)
  {
  }

  public synchronized void prereqsStarted(String sEntryPoint, int nChecks)
  {
    m_bRunning = true;
    m_summary = null;
  }

  public void checkDone(OipcpPrereqResultsSummary.Result result)
  {
  }

  public synchronized void prereqsDone(OipcpPrereqResultsSummary summary)
  {
    m_summary = summary;
    m_bRunning = false;
    notifyAll();
  }

  public void waitForSessionEnd()
  {
    waitForSessionEnd(false);
  }

  /**
   * Waits for a running check session to end, then takes the choice (see onSessionEnd).
   */
  public void waitForSessionEnd(boolean isBack)
  {
    OipcpPrereqResultsSummary summary;
    synchronized (this)
    {
      while (m_bRunning)
      {
        try
        {
          wait();
        }
        catch (InterruptedException e)
        {
          break;
        }
      }
      summary = m_summary;
    }
    m_nNext = onSessionEnd(summary, isBack);
  }

  /**
   * The choice once the checks have ended (summary is null if none ran): 0 to go on, 1 to go back
   * or stop. Coming back (isBack) goes on back.
   */
  protected int onSessionEnd(OipcpPrereqResultsSummary summary, boolean isBack)
  {
    if (isBack)
    {
      return 1;
    }
    return (summary != null && summary.isPassed()) ? 0 : 1;
  }

  public OipcpPrereqResultsSummary getResultsSummary()
  {
    return m_summary;
  }

  public int getNext()
  {
    return m_nNext;
  }
}
