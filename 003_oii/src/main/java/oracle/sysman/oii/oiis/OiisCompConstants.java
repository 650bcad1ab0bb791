package oracle.sysman.oii.oiis;

import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * The constants of a component (name and value, from its stage definition). A constant whose
 * name is a key of the component's resource texts takes the text of the language asked for.
 */
public class OiisCompConstants
{
  private Properties m_constants;
  private ResourceBundle m_rb;

  public OiisCompConstants(Properties constants, ResourceBundle rb)
  {
    m_constants = (constants == null) ? new Properties() : constants;
    m_rb = rb;
  }

  public String getConstant(String sName)
  {
    return (String) getConstantsAsProperties().get(sName);
  }

  public Properties getConstantsAsProperties()
  {
    return getConstantsAsProperties(m_rb);
  }

  public Properties getConstantsAsProperties(ResourceBundle rb)
  {
    Properties props = new Properties();
    for (Enumeration e = m_constants.propertyNames(); e.hasMoreElements();)
    {
      String sName = (String) e.nextElement();
      String sValue = m_constants.getProperty(sName);
      if (rb != null)
      {
        try
        {
          sValue = rb.getString(sName);
        }
        catch (MissingResourceException mre)
        {
        }
      }
      props.put(sName, sValue);
    }
    return props;
  }
}
