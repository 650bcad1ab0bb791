/*
 * Loads each component that the session plan lists as a successful addition before any files
 * change. For each one it finds the stage entry, builds an OiisCompInstallation, and registers it
 * in the session under the component's ID. It then saves the component's classes as a jar in the
 * scratch path. Going back does nothing and returns 1. A completed pass returns 0. The first
 * component that fails to load is logged, and iteration ends with OiifbEndIterateException.
 */
package oracle.sysman.oii.oiic;

import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisCompLoadingException;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Loads each planned component of the stage (its context, properties and classes) into the
 * session before the summary, so a component that cannot be loaded stops the session before
 * anything is changed.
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
    // The components stay loaded from the earlier forward pass.
    if (isBack)
      return 1;
    // Read once before the loop and shared by every component.
    OiiiStageInventory stageInv = m_session.getStageInventory();
    String sSourceRoot = m_session.getSourceAccess().getSourceRoot();
    String sOH = (String) m_session.getSessionVarValue(OiicSessionContext.ORACLE_HOME_VAR_NAME);
    Vector installIEs = m_session.getSessionPlan().getSuccessfulAdditions(10);
    for (int i = 0; i < installIEs.size(); i++)
    {
      OiiiInstallCompInvEntry icie = (OiiiInstallCompInvEntry) installIEs.elementAt(i);
      OiiiCompInstallID cid = icie.getCompInstallID();
      OiiiStageCompInvEntry scie = stageInv.getStageCompInvEntry(cid);
      try
      {
        // A planned component that the stage inventory lacks is handled as a load failure, with
        // its ID as the detail.
        if (scie == null)
          throw new OiisCompLoadingException(cid.toString());
        OiisCompInstallation ci = new OiisCompInstallation(m_session, scie, sOH, sSourceRoot);
        m_session.setCompInstall(cid, ci);
        // the classes the component brings go into its install definition jar, which the home keeps
        String sJarName = cid.getName() + "_" + cid.getVersion() + ".jar";
        // The entry's jar name changes only when saveJar returns true; otherwise it keeps the one
        // OiicDepWizEngine copied from the stage entry.
        if (ci.getCompJarLoader().saveJar(OiixPathOps.concatPath(System.getProperty("oracle.installer.scratchPath"), sJarName)))
          icie.setJarName(sJarName);
      }
      catch (OiisCompLoadingException e)
      {
        String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_COMP_LOAD_ERROR",
            new Object[] {icie.getFullDisplayName()});
        // The error log gets the localized message plus the cause, but the exception carries only
        // the localized message.
        OiiolTextLogger.appendErrorText(sMsg + " " + e.getMessage());
        throw new OiifbEndIterateException(sMsg);
      }
    }
    return 0;
  }

  public void dispose()
  {
  }
}
