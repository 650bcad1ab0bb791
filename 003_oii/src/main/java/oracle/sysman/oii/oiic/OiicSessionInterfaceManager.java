package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiif.oiifw.OiifwPrereqWCDE;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqProgress;

/**
 * The user interface of the running session: the interactive one shows the chain's pages, the
 * silent subclass only logs. The installer creates one per session; getInterfaceManager returns
 * the current one (null before any session).
 */
public class OiicSessionInterfaceManager
{
  private static OiicSessionInterfaceManager s_interfaceManager = null;

  protected OiicInstallTimeSession m_session;
  private OiixProgressListener m_progressListener = null;

  public OiicSessionInterfaceManager(OiicInstallTimeSession session)
  {
    m_session = session;
  }

  public static OiicSessionInterfaceManager getInterfaceManager()
  {
    return s_interfaceManager;
  }

  static void setInterfaceManager(OiicSessionInterfaceManager mgr)
  {
    s_interfaceManager = mgr;
  }

  public OiicInstallTimeSession getSession()
  {
    return m_session;
  }

  /**
   * Writes a message of the session's work to the installer's log.
   */
  public void logMessage(String sMessage)
  {
    OiiolTextLogger.appendText(sMessage);
  }

  public OiixProgressListener getProgressListener()
  {
    return m_progressListener;
  }

  public void setProgressListener(OiixProgressListener listener)
  {
    m_progressListener = listener;
  }

  public void disposePreStateChangeElements()
  {
  }

  public void updateAddNodeProgress(int nPercent)
  {
  }

  public void doRebootOperations()
  {
  }

  /**
   * Releases what the interface shows (the end of the session).
   */
  public void dispose()
  {
  }

  /**
   * The page of the prerequisite checks element: it follows the checker and, once the checks have
   * run, gives the choice to go on or back (OiicPrereqProgress).
   */
  public OipcpPrereqProgress getPrereqProgress(OiifwPrereqWCDE prereqElem)
  {
    return new OiicPrereqProgress(prereqElem);
  }
}
