package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Properties;

/**
 * Details kept about a home's inventory in its details file (a properties file, see
 * OiiiInstallAreaControl.getInvDetailsFileLoc), such as the installer version that last saved it.
 */
public class OiiiHomeInvDetails implements Serializable
{
  static final long serialVersionUID = 1L;

  public static final String SAVED_WITH = "SAVED_WITH";

  private Properties m_props;

  public OiiiHomeInvDetails()
  {
    m_props = new Properties();
  }

  public OiiiHomeInvDetails(Properties props)
  {
    m_props = (props == null) ? new Properties() : props;
  }

  /**
   * @return the details of a home saved by this installer
   */
  public static OiiiHomeInvDetails getDefault()
  {
    Properties props = new Properties();
    props.setProperty(SAVED_WITH, oracle.sysman.oii.oiic.OiicInstVersion.getVersionString());
    return new OiiiHomeInvDetails(props);
  }

  public String getProperty(String sName)
  {
    return m_props.getProperty(sName);
  }

  public Properties getProperties()
  {
    return m_props;
  }
}
