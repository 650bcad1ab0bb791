package oracle.sysman.oii.oiis;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;

/**
 * A named, typed variable of a session or component. The value may be "advised" (given by the
 * command line, a response file or a known setting) and may count as set by the user.
 */
public class OiisVariable
{
  private String m_sName;
  private Class m_type;
  private Object m_value;
  private Object m_defaultValue;
  private boolean m_bAdvice = false;
  private boolean m_bSetByUser = false;

  public OiisVariable(String sName, Class type, Object defaultValue)
  {
    m_sName = sName;
    m_type = type;
    m_defaultValue = defaultValue;
    m_value = defaultValue;
  }

  public String getName()
  {
    return m_sName;
  }

  public Class getType()
  {
    return m_type;
  }

  public Object getValue()
  {
    return m_value;
  }

  public Object getDefaultValue()
  {
    return m_defaultValue;
  }

  /**
   * The value as text: array elements joined by commas, null as null.
   */
  public String getValueAsString()
  {
    if (m_value == null)
      return null;
    if (m_value instanceof Object[])
    {
      Object[] arr = (Object[]) m_value;
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < arr.length; i++)
      {
        if (i > 0)
          sb.append(",");
        sb.append(arr[i]);
      }
      return sb.toString();
    }
    return m_value.toString();
  }

  public void setValue(Object value) throws OiisVarSettingException, OiifbCancelException
  {
    setValue(value, true);
  }

  /**
   * Sets the value; bSetByUser tells whether it counts as the user's choice. A value of another
   * type than the variable's is refused.
   */
  public void setValue(Object value, boolean bSetByUser) throws OiisVarSettingException, OiifbCancelException
  {
    if (value != null && m_type != null && !m_type.isInstance(value))
    {
      throw new OiisVarSettingException(m_sName + ": " + value.getClass().getName()
                                        + " is not " + m_type.getName());
    }
    m_value = value;
    m_bSetByUser = bSetByUser;
  }

  public boolean getAdvice()
  {
    return m_bAdvice;
  }

  public void setAdvice(boolean bAdvice)
  {
    m_bAdvice = bAdvice;
  }

  public boolean isValueSetByUser()
  {
    return m_bSetByUser;
  }

  public String toString()
  {
    return m_sName + " = " + getValueAsString();
  }
}
