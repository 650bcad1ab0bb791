package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiCdLabel;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisRootShVar;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixIniFile;
import oracle.sysman.oii.oiix.OiixOraparam;

/**
 * The session variables of an installer session. Each has a name (also its name on the command
 * line and in a response file) and a value type. A value comes, first match wins, from a
 * NAME=value or session:NAME=value argument, then from the response file given with
 * -responseFile, then from the variable's default.
 */
public class OiicSessionContext implements OiisVariableOwner
{
  public static final String ORACLE_HOME_VAR_NAME = "ORACLE_HOME";
  public static final String ORACLE_HOME_NAME_VAR_NAME = "ORACLE_HOME_NAME";
  public static final String ORACLE_HOME_FOLDER_VAR_NAME = "ORACLE_HOME_FOLDER";
  public static final String ORACLE_HOME_KEY_VAR_NAME = "ORACLE_HOME_KEY";
  public static final String APPLTOP_VAR_NAME = "APPL_TOP";
  public static final String APPLTOP_NAME_VAR_NAME = "APPL_TOP_NAME";
  public static final String FROM_LOCATION = "FROM_LOCATION";
  public static final String INVENTORY_LOCATION = "INVENTORY_LOCATION";
  public static final String UNIX_GROUP_NAME = "UNIX_GROUP_NAME";
  public static final String LOG_LOCATION = "LOG_LOCATION";
  public static final String TOPLEVEL_COMPONENT_ID = "TOPLEVEL_COMPONENT";
  public static final String INSTALL_TYPE_ID = "INSTALL_TYPE";
  public static final String SELECTED_LANGUAGES = "SELECTED_LANGUAGES";
  public static final String CLUSTER_NODE_NAMES = "CLUSTER_NODES";
  public static final String CLUSTER_NEW_NODES = "CLUSTER_NEW_NODES";
  public static final String ROOTSH_STATUS = "ROOTSH_STATUS";
  public static final String PREREQ_CONFIG_LOCATION = "PREREQ_CONFIG_LOCATION";
  public static final String PREREQ_ENTRY_POINT = "PREREQ_ENTRY_POINT";
  public static final String NEXT_SESSION = "NEXT_SESSION";
  public static final String SHOW_WELCOME = "SHOW_WELCOME_PAGE";
  public static final String SHOW_INVENTORY_LOCATION = "SHOW_INVENTORY_LOCATION_PAGE";
  public static final String SHOW_INSTALL_LOCATION = "SHOW_COMPONENT_LOCATIONS_PAGE";
  public static final String SHOW_SUMMARY = "SHOW_SUMMARY_PAGE";
  public static final String SHOW_ENDSESSION = "SHOW_END_SESSION_PAGE";
  public static final String SHOW_RELEASENOTES = "SHOW_RELEASE_NOTES";
  public static final String USE_PREREQ_CHECKER = "USE_PREREQ_CHECKER";
  public static final String DISK_LABEL = "DISK_LABEL";
  public static final String DISK_NUMBER = "DISK_NUMBER";

  /** section of a response file that holds the session variables */
  public static final String SESSION_SECTION = "SESSION";
  /** prefix of a command-line argument that names a session variable */
  public static final String SESSION_PREFIX = "session:";

  private OiicPullSession m_session;
  private Hashtable m_variables = new Hashtable();
  private Vector m_varNames = new Vector();

  public OiicSessionContext(OiicPullSession session)
  {
    m_session = session;
  }

  public OiicPullSession getSession()
  {
    return m_session;
  }

  public OiisVariable getVariable(String sName)
  {
    return (OiisVariable) m_variables.get(sName);
  }

  /**
   * The value of a variable, null for an unknown name.
   */
  public Object getVariableValue(String sName)
  {
    OiisVariable var = getVariable(sName);
    return (var == null) ? null : var.getValue();
  }

  /**
   * Names of the variables in the order they were defined.
   */
  public Vector getVariableNames()
  {
    return m_varNames;
  }

  protected void addVariable(OiisVariable var)
  {
    if (!m_variables.containsKey(var.getName()))
    {
      m_varNames.addElement(var.getName());
    }
    m_variables.put(var.getName(), var);
  }

  /**
   * Defines the session variables with their defaults.
   */
  public void setVariables()
  {
    addVariable(new OiisVariable(ORACLE_HOME_VAR_NAME, String.class, null));
    addVariable(new OiisVariable(ORACLE_HOME_NAME_VAR_NAME, String.class, null));
    addVariable(new OiisVariable(ORACLE_HOME_FOLDER_VAR_NAME, String.class, null));
    addVariable(new OiisVariable(ORACLE_HOME_KEY_VAR_NAME, String.class, null));
    addVariable(new OiisVariable(APPLTOP_VAR_NAME, String.class, null));
    addVariable(new OiisVariable(APPLTOP_NAME_VAR_NAME, String.class, null));
    addVariable(new OiisVariable(FROM_LOCATION, String.class, System.getProperty("oracle.installer.sourceLoc")));
    addVariable(new OiisVariable(INVENTORY_LOCATION, String.class, null));
    addVariable(new OiisVariable(UNIX_GROUP_NAME, String.class, null));
    addVariable(new OiisVariable(LOG_LOCATION, String.class, null));
    addVariable(new OiisVariable(TOPLEVEL_COMPONENT_ID, null, null));
    addVariable(new OiisVariable(INSTALL_TYPE_ID, String.class, null));
    addVariable(new OiisVariable(SELECTED_LANGUAGES, String[].class, new String[] {"en"}));
    addVariable(new OiisVariable(CLUSTER_NODE_NAMES, String[].class, new String[0]));
    addVariable(new OiisVariable(CLUSTER_NEW_NODES, String[].class, new String[0]));
    addVariable(new OiisRootShVar(ROOTSH_STATUS, OiisRootShVar.BEFORE_CONFIG));
    addVariable(new OiisVariable(PREREQ_CONFIG_LOCATION, String.class, null));
    addVariable(new OiisVariable(PREREQ_ENTRY_POINT, String.class, null));
    addVariable(new OiisVariable(NEXT_SESSION, Boolean.class, Boolean.FALSE));
    addVariable(new OiisVariable(SHOW_WELCOME, Boolean.class, Boolean.TRUE));
    addVariable(new OiisVariable(SHOW_INVENTORY_LOCATION, Boolean.class, Boolean.TRUE));
    addVariable(new OiisVariable(SHOW_INSTALL_LOCATION, Boolean.class, Boolean.TRUE));
    addVariable(new OiisVariable(SHOW_SUMMARY, Boolean.class, Boolean.TRUE));
    addVariable(new OiisVariable(SHOW_ENDSESSION, Boolean.class, Boolean.TRUE));
    addVariable(new OiisVariable(SHOW_RELEASENOTES, Boolean.class, Boolean.FALSE));
    addVariable(new OiisVariable(USE_PREREQ_CHECKER, Boolean.class, new Boolean(OiixOraparam.usePrereqChecker())));
    addVariable(new OiisVariable(DISK_LABEL, String.class, null));
    addVariable(new OiisVariable(DISK_NUMBER, String.class, null));

    String sRspFile = System.getProperty("oracle.installer.responseFile");
    OiixIniFile rspFile = null;
    if (sRspFile != null && sRspFile.trim().length() > 0)
    {
      rspFile = new OiixIniFile(new File(sRspFile.trim()).getAbsolutePath());
    }
    applyValues(OiicOUIEntryPoint.getCommandLineArgsTable(), rspFile);
  }

  /**
   * Puts the label and number of the source disk the session reads from (its disk.label) into
   * DISK_LABEL and DISK_NUMBER; a source without a label leaves them empty.
   */
  public void setDiskVariables()
  {
    String sLabel = null;
    String sNumber = null;
    if (m_session != null && m_session.getSourceAccess() != null)
    {
      OiiiCdLabel label = new OiiiCdLabel();
      try
      {
        label.readLabelFile(m_session.getSourceAccess().getSourceRoot());
        sLabel = label.getLabel();
        sNumber = String.valueOf(label.getNumber());
      }
      catch (IOException e)
      {
      }
    }
    try
    {
      getVariable(DISK_LABEL).setValue(sLabel, false);
      getVariable(DISK_NUMBER).setValue(sNumber, false);
    }
    catch (OiisVarSettingException e)
    {
    }
    catch (OiifbCancelException e)
    {
    }
  }

  /**
   * Gives each variable the value specified for it: a command-line session:NAME=value, else
   * NAME=value, else NAME in the SESSION section of the response file. A specified value is the
   * user's choice and is advised; a variable without one keeps its default.
   */
  public void applyValues(Hashtable cmdLine, OiixIniFile rspFile)
  {
    for (int i = 0; i < m_varNames.size(); i++)
    {
      String sName = (String) m_varNames.elementAt(i);
      OiisVariable var = getVariable(sName);
      String sText = null;
      String[] asList = null;
      if (cmdLine != null && cmdLine.containsKey(SESSION_PREFIX + sName))
      {
        sText = (String) cmdLine.get(SESSION_PREFIX + sName);
      }
      else if (cmdLine != null && cmdLine.containsKey(sName))
      {
        sText = (String) cmdLine.get(sName);
      }
      else if (rspFile != null)
      {
        try
        {
          if (String[].class.equals(var.getType()))
          {
            asList = rspFile.getProfileStringList(SESSION_SECTION, sName, null);
          }
          sText = rspFile.getProfileString(SESSION_SECTION, sName, null);
        }
        catch (IOException ioe)
        {
          OiiolTextLogger.appendErrorText(ioe.getMessage());
          rspFile = null;
        }
      }
      if (sText == null)
      {
        continue;
      }
      Object value = toValue(var, sText, asList);
      if (value == null)
      {
        continue;
      }
      try
      {
        var.setValue(value, true);
        var.setAdvice(true);
      }
      catch (OiisVarSettingException e)
      {
        OiiolTextLogger.appendErrorText(e.getMessage());
      }
      catch (OiifbCancelException e)
      {
      }
    }
  }

  /**
   * Makes a value of the variable's type from its text: Boolean from true/false, a String[] from a
   * list ({"a","b"} or a,b), a String as it is. A variable without a type (the top-level
   * component, resolved against the stage later) takes the text; null for other types.
   */
  static Object toValue(OiisVariable var, String sText, String[] asList)
  {
    Class type = var.getType();
    if (type == null || String.class.equals(type))
    {
      return sText;
    }
    if (Boolean.class.equals(type))
    {
      return Boolean.valueOf(sText.trim());
    }
    if (String[].class.equals(type))
    {
      if (asList != null)
      {
        return asList;
      }
      String sList = sText.trim();
      if (sList.startsWith("{") && sList.endsWith("}"))
      {
        sList = sList.substring(1, sList.length() - 1);
      }
      if (sList.trim().length() == 0)
      {
        return new String[0];
      }
      String[] asItems = OiixFunctionOps.explodeString(sList, ",");
      for (int i = 0; i < asItems.length; i++)
      {
        String sItem = asItems[i].trim();
        if (sItem.length() > 1 && sItem.startsWith("\"") && sItem.endsWith("\""))
        {
          sItem = sItem.substring(1, sItem.length() - 1);
        }
        asItems[i] = sItem;
      }
      return asItems;
    }
    return null;
  }
}
