package oracle.sysman.oii.oiic;

/**
 * Gives code that has no session at hand the session that is running.
 */
public class OiicSessionProvider
{
  private static OiicPullSession s_currentSession = null;

  public static OiicPullSession getCurrentSession()
  {
    return s_currentSession;
  }

  static void setCurrentSession(OiicPullSession session)
  {
    s_currentSession = session;
  }
}
