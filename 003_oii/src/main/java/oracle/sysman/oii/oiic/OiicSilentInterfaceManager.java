package oracle.sysman.oii.oiic;

import java.util.Vector;

import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixProgressListener;

/**
 * The interface manager of a silent session: no pages are shown, messages go to the log.
 */
public class OiicSilentInterfaceManager extends OiicSessionInterfaceManager
{
  public OiicSilentInterfaceManager(OiicInstallTimeSession session)
  {
    super(session);
  }

  /**
   * The progress of the session's work goes to the log (a new listener after the session dropped
   * the last).
   */
  public synchronized OiixProgressListener getProgressListener()
  {
    if (super.getProgressListener() == null)
    {
      setProgressListener(new OiifrProgressActionListener());
    }
    return super.getProgressListener();
  }

  /**
   * Logs every session variable with its value (-showVariables).
   */
  public void logVarDetails()
  {
    OiicSessionContext ctx = m_session.getSessionContext();
    if (ctx == null)
    {
      return;
    }
    Vector vNames = ctx.getVariableNames();
    for (int i = 0; i < vNames.size(); i++)
    {
      OiisVariable var = ctx.getVariable((String) vNames.elementAt(i));
      OiiolTextLogger.appendText(var.toString());
    }
  }
}
