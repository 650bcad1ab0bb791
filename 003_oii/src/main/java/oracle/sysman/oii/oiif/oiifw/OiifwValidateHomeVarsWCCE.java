package oracle.sysman.oii.oiif.oiifw;

import java.io.File;
import java.io.IOException;

import oracle.sysman.oii.oiic.OiicInstaller;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryHelper;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiip.oiipg.OiipgPathException;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Checks the home chosen on the location page before anything is created: the home path must be
 * one the installer can create or write, the name must be a valid home name, and no other home of
 * the inventory may have that name. A failure ends a silent session with its message; an
 * interactive one shows it and goes back to the location page.
 */
public class OiifwValidateHomeVarsWCCE implements OiifbCondWizOperation
{
  private OiisVariableOwner m_vo;
  private int m_nextInd;

  public OiifwValidateHomeVarsWCCE(OiisVariableOwner vo, int nextInd)
  {
    m_vo = vo;
    m_nextInd = nextInd;
  }

  public void initialize()
  {
  }

  public int doOperation(boolean isBack) throws OiifbEndIterateException
  {
    if (isBack)
    {
      return 1;
    }
    String sError = validate();
    if (sError == null)
    {
      return 0;
    }
    if (OiicPullSession.isSilentMode())
    {
      OiicInstaller.setVarValidationFailure();
      throw new OiifbEndIterateException(sError);
    }
    OiifmAlert.displayError(sError);
    return 1;
  }

  /**
   * The message of the first check that fails, or null.
   */
  String validate()
  {
    String sHome = (String) m_vo.getVariable(OiicSessionContext.ORACLE_HOME_VAR_NAME).getValue();
    String sName = (String) m_vo.getVariable(OiicSessionContext.ORACLE_HOME_NAME_VAR_NAME).getValue();
    try
    {
      OiipgFileSystem.checkWritablePath(sHome, false);
    }
    catch (OiipgPathException pge)
    {
      return pge.getMessage() + " " + OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_CREAT_TOLOC");
    }
    if (!OiiiInventoryHelper.isValidHomeName(sName))
    {
      return OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERR_BAD_HOME_NAME", new Object[] {OiiiOracleHomeInfo.getHomeTypeString(0)});
    }
    OiiiInstallInventory inv = m_vo.getSession().getInstallInventory();
    if (inv != null)
    {
      OiiiOracleHomeInfo sameName = inv.getHomeWithName(sName);
      if (sameName != null && !samePath(sameName.getLocation(), sHome))
      {
        return OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CONFLICTING_HOME_NAME_EXISTS", new Object[] {OiiiOracleHomeInfo.getHomeTypeString(0), sName,
                      OiiiOracleHomeInfo.getHomeTypeString(sameName.getHomeType())});
      }
    }
    return null;
  }

  private static boolean samePath(String a, String b)
  {
    try
    {
      return new File(a).getCanonicalPath().equals(new File(b).getCanonicalPath());
    }
    catch (IOException e)
    {
      return a.equals(b);
    }
  }

  public void dispose()
  {
  }

  public int getNext()
  {
    return m_nextInd;
  }

  public String getName()
  {
    return getClass().getName();
  }
}
