package oracle.sysman.oii.oiif.oiifb;

import oracle.sysman.oii.oiic.OiicPullSession;

/**
 * Knows the session whose pages are shown.
 */
public class OiifbUIManager
{
  private static OiicPullSession s_session = null;

  public static void setSession(OiicPullSession session)
  {
    s_session = session;
  }

  public static OiicPullSession getSession()
  {
    return s_session;
  }
}
