package oracle.sysman.oii.oiis;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Properties;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionProvider;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * The context a component is installed in: its constants, the home it goes to (product home) and
 * its own variables; other variable names are looked up in the session.
 */
public class OiisCompContext implements OiisVariableOwner
{
  /**
   * Variable of a component: the names of its optional config tools to run (String[]); unset
   * means all of them.
   */
  public static final String OPTIONAL_CONFIG_TOOLS = "OPTIONAL_CONFIG_TOOLS";

  private OiicPullSession m_session;
  private OiisCompConstants m_constants;
  private String m_sProdHome;
  private Hashtable m_variables = new Hashtable();

  public OiisCompContext(OiicPullSession session, OiisCompConstants constants, String sProdHome)
  {
    m_session = session;
    m_constants = constants;
    m_sProdHome = sProdHome;
    m_variables.put(OPTIONAL_CONFIG_TOOLS, new OiisVariable(OPTIONAL_CONFIG_TOOLS, String[].class, null));
  }

  /**
   * The context of a component already in the inventory: its constants are those saved in the
   * home when it was installed (resources/CompID.properties of its location).
   */
  public static OiisCompContext createContextFromInstallInv(OiiiInstallCompInvEntry icie, int nOHIndex)
  {
    OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
    String sProdHome = icie.getProdHomeLoc();
    if (sProdHome == null && iac != null)
      sProdHome = iac.getInstallInventory().getHomeInfo(nOHIndex).getLocation();
    Properties props = new Properties();
    if (iac != null && icie.getLocation() != null)
    {
      String sRes = OiixPathOps.concatPath(iac.genLogLoc(icie.getLocation()), "resources/CompID.properties");
      try
      {
        InputStream in = new FileInputStream(new File(OiixPathOps.getNativeForm(sRes)));
        props.load(in);
        in.close();
      }
      catch (IOException e)
      {
      }
    }
    OiicPullSession session = (OiicPullSession) OiicSessionProvider.getCurrentSession();
    return new OiisCompContext(session, new OiisCompConstants(props, null), sProdHome);
  }

  public OiisCompConstants getCompConstants()
  {
    return m_constants;
  }

  public String getProdHome()
  {
    return m_sProdHome;
  }

  public String[] getOptionalConfigTools()
  {
    return (String[]) getVariable(OPTIONAL_CONFIG_TOOLS).getValue();
  }

  public OiisVariable getVariable(String sName)
  {
    OiisVariable var = (OiisVariable) m_variables.get(sName);
    if (var == null && m_session != null)
      var = m_session.getSessionVariable(sName);
    return var;
  }

  public OiicPullSession getSession()
  {
    return m_session;
  }

  /**
   * Replaces each %NAME% in s by the component's constant of that name, else (for ORACLE_HOME)
   * by the product home, else by the value of the variable of that name; a name with no value
   * stays as it is. Null stays null.
   */
  public String instantiate(String s)
  {
    if (s == null)
      return null;
    StringBuffer sb = new StringBuffer();
    int i = 0;
    while (i < s.length())
    {
      int start = s.indexOf('%', i);
      int end = (start < 0) ? -1 : s.indexOf('%', start + 1);
      if (end < 0)
      {
        sb.append(s.substring(i));
        break;
      }
      String sValue = getValue(s.substring(start + 1, end));
      sb.append(s.substring(i, start));
      if (sValue != null)
      {
        sb.append(sValue);
        i = end + 1;
      }
      else
      {
        // not a variable: keep the '%' and look again from the next character
        sb.append('%');
        i = start + 1;
      }
    }
    return sb.toString();
  }

  private String getValue(String sName)
  {
    String sValue = m_constants.getConstant(sName);
    if (sValue == null && sName.equals("ORACLE_HOME"))
      sValue = m_sProdHome;
    if (sValue == null)
    {
      OiisVariable var = getVariable(sName);
      sValue = (var == null) ? null : var.getValueAsString();
    }
    return sValue;
  }
}
