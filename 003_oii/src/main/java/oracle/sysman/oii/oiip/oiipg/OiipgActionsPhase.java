package oracle.sysman.oii.oiip.oiipg;

import java.io.File;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The platform part of a session's actions: on Unix, the privileged operations, i.e. the root
 * script (root.sh) of the home that the user must run as root after the installation.
 */
public class OiipgActionsPhase
{
  public static final String ROOT_SCRIPT = "root.sh";

  private OiicPullSession m_session;
  private String m_sOracleHome = null;

  public OiipgActionsPhase(OiicPullSession session)
  {
    m_session = session;
  }

  /**
   * Takes the home of the session (called once the home is known).
   */
  public void initialize()
  {
    m_sOracleHome = (String) m_session.getSessionVarValue(OiicSessionContext.ORACLE_HOME_VAR_NAME);
  }

  /**
   * The operation that asks for the home's root script to be run as root, or null when there is
   * none (not Unix, or no root script in the home).
   */
  public OiifbWizOperation getPrivelegedOps()
  {
    if (m_sOracleHome == null || !OiixPlatform.isPlatInGroup(-1, OiixPlatform.getCurrentPlatform()))
    {
      return null;
    }
    final String sScript = OiixPathOps.concatPath(m_sOracleHome, ROOT_SCRIPT);
    if (!new File(sScript).isFile())
    {
      return null;
    }
    return new OiifbWizOperation()
    {
      public void initialize()
      {
      }

      public int doOperation(boolean isBack) throws OiifbEndIterateException
      {
        if (isBack)
        {
          return 1;
        }
        OiiolTextLogger.writeToLogAndConsole(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
            "S_ROOTSH_RUN", new Object[] {sScript}));
        return 0;
      }

      public void dispose()
      {
      }
    };
  }
}
