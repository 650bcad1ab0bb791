package oracle.sysman.oii.oiic;

import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Loads each planned component of the stage (its context, properties and classes) before the
 * summary, so a component that cannot be loaded stops the session before anything is changed.
 */
public class OiicCompsWizEngine implements OiifbWizOperation
{
  private OiicInstallSession m_session;

  public OiicCompsWizEngine(OiicInstallSession session)
  {
    m_session = session;
  }

  public void initialize() throws OiifbEndIterateException
  {
  }

  public int doOperation(boolean isBack) throws OiifbEndIterateException
  {
    if (isBack)
      return 1;
    Vector installIEs = m_session.getSessionPlan().getSuccessfulAdditions(10);
    for (int i = 0; i < installIEs.size(); i++)
    {
      OiiiInstallCompInvEntry icie = (OiiiInstallCompInvEntry) installIEs.elementAt(i);
      OiisCompInstallation ci = m_session.getCompInstall(icie.getCompInstallID());
      if (ci == null)
        throw new OiifbEndIterateException(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
            "S_COMP_LOAD_ERROR", new Object[] {icie.getFullDisplayName()}));
    }
    return 0;
  }

  public void dispose()
  {
  }
}
