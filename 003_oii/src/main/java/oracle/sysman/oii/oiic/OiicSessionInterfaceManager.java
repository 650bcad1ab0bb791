package oracle.sysman.oii.oiic;

import java.util.Vector;

import oracle.sysman.oii.oiif.oiifw.OiifwPrereqWCDE;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;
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

  /**
   * The session asked for a reboot: tells the user so, and which commands (the session's
   * on-reboot exit tools) to run after it.
   */
  public void doRebootOperations()
  {
    OiiolTextLogger.writeToLogAndConsole(OiixResourceBundle.getString("S_REBOOT_NEEDED"));
    Vector vTools = (m_session instanceof OiicPullSession) ? ((OiicPullSession) m_session).getOnRebootExitTools() : null;
    for (int i = 0; vTools != null && i < vTools.size(); i++)
    {
      OiiolTextLogger.writeToLogAndConsole(OiixResourceBundle.getString("S_REBOOT_LOG_MESSAGE_EXITTOOLS_COMMAND") + " "
                                           + vTools.elementAt(i));
    }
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
