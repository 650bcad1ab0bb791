package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixOraparam;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The page of source and destination: FROM_LOCATION (the stage description), ORACLE_HOME and
 * ORACLE_HOME_NAME. The source and the home are required. A home already in the inventory keeps
 * its name; a new home without a name gets the default name (DEFAULT_HOME_NAME of oraparam.ini,
 * else OUIHome, with a number appended until it is free) when the page is shown or -defaultHomeName
 * is given; otherwise a missing name is an error.
 */
public class OiifwInstLocWCDE extends OiifbWizChainDlgElem
{
  private static final String s_panelClass = "oracle.sysman.oii.oiif.oiifp.OiifpInstLocPanel";

  public OiifwInstLocWCDE(OiisVariableOwner vo, int nextInd)
  {
    super(vo, nextInd);
    setDisplayControlVariable(OiicSessionContext.SHOW_INSTALL_LOCATION);
    setHelpKey("OiifwInstLocWCDE");
    setWizPanelClassName(s_panelClass);
    setWizardPageID(6);
  }

  public boolean onNext() throws OiifbCancelException
  {
    String sFrom = getString(OiicSessionContext.FROM_LOCATION);
    if (sFrom == null)
    {
      setErrorMessage(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_FROMLOC_MISSING"));
      return false;
    }
    String sHome = getString(OiicSessionContext.ORACLE_HOME_VAR_NAME);
    if (sHome == null)
    {
      setErrorMessage(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_ORACLE_HOME_MISSING"));
      return false;
    }
    String sName = getString(OiicSessionContext.ORACLE_HOME_NAME_VAR_NAME);
    if (sName == null)
    {
      OiiiInstallInventory inv = m_varOwner.getSession().getInstallInventory();
      OiiiOracleHomeInfo home = (inv == null) ? null : inv.getHomeWithLocation(sHome);
      if (home != null)
      {
        sName = home.getName();
      }
      else if (!OiicPullSession.isSilentMode() || Boolean.getBoolean("oracle.installer.defaultHomeName"))
      {
        sName = getDefaultHomeName(inv);
      }
      else
      {
        setErrorMessage(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_ORACLE_HOME_NAME_MISSING"));
        return false;
      }
      try
      {
        m_varOwner.getVariable(OiicSessionContext.ORACLE_HOME_NAME_VAR_NAME).setValue(sName, false);
      }
      catch (OiisVarSettingException e)
      {
        setErrorMessage(e.getMessage());
        return false;
      }
    }
    return true;
  }

  /**
   * The first of NAME, NAME1, NAME2, ... that no home of the inventory has.
   */
  static String getDefaultHomeName(OiiiInstallInventory inv)
  {
    String sBase = OiixOraparam.getOraparamProfileString(OiixOraparam.DEFAULT_HOME_NAME, "OUIHome");
    if (sBase == null || sBase.trim().length() == 0)
    {
      sBase = "OUIHome";
    }
    String sName = sBase;
    for (int i = 1; inv != null && inv.getHomeWithName(sName) != null; i++)
    {
      sName = sBase + i;
    }
    return sName;
  }

  private String getString(String sVarName)
  {
    OiisVariable var = m_varOwner.getVariable(sVarName);
    Object value = (var == null) ? null : var.getValue();
    if (value == null || value.toString().trim().length() == 0)
    {
      return null;
    }
    return value.toString().trim();
  }

  public String getDisplayName()
  {
    return OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_INSTLOC_TITLE");
  }

  protected void logDialog()
  {
    super.logDialog();
    logVariables(new String[] {OiicSessionContext.FROM_LOCATION, OiicSessionContext.ORACLE_HOME_VAR_NAME,
                               OiicSessionContext.ORACLE_HOME_NAME_VAR_NAME});
  }
}
