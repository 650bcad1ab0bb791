package oracle.sysman.oii.oiic;

import java.net.InetAddress;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiSessionCloneVars;
import oracle.sysman.oii.oiis.OiisVariable;

/**
 * Saves the settings of the session that a clone of the home needs again into the inventory's
 * session clone variables: the session variables the user set (command line, response file or a
 * page) and the host name (OUI_HOSTNAME).
 */
public class OiicSessionSettingSaveWCCE implements OiifbCondWizOperation
{
  private OiicSessionContext m_sessionContext;

  public OiicSessionSettingSaveWCCE(OiicSessionContext ctx)
  {
    m_sessionContext = ctx;
  }

  public void initialize() throws OiifbEndIterateException
  {
  }

  public int doOperation(boolean isBack) throws OiifbEndIterateException
  {
    if (isBack)
      return 1;
    OiiiInstallAreaControl iac = m_sessionContext.getSession().getInstallAreaControl();
    if (iac == null || iac.getInstallInventory() == null)
      return 0;
    OiiiSessionCloneVars vars = iac.getInstallInventory().getCurSessionCloneVars();
    Vector names = m_sessionContext.getVariableNames();
    for (int i = 0; i < names.size(); i++)
    {
      OiisVariable var = m_sessionContext.getVariable((String) names.elementAt(i));
      if (var != null && var.isValueSetByUser() && var.getValue() != null)
      {
        // a component in the form the command line takes: {"name","version"}
        Object value = var.getValue();
        String sValue = (value instanceof OiiiCompInstallID) ? "{\"" + ((OiiiCompInstallID) value).getName() + "\",\""
            + ((OiiiCompInstallID) value).getVersion() + "\"}" : var.getValueAsString();
        vars.setVariableValue(var.getName(), sValue);
      }
    }
    try
    {
      vars.setVariableValue("OUI_HOSTNAME", InetAddress.getLocalHost().getCanonicalHostName());
    }
    catch (Exception e)
    {
    }
    return 0;
  }

  public void dispose()
  {
  }

  public int getNext()
  {
    return -1;
  }

  public String getName()
  {
    return getClass().getName();
  }
}
