package oracle.sysman.oii.oiii;

import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Thrown by the oneoff part of the inventory. The message is the runtime bundle text of the key,
 * formatted with the arguments.
 */
public class OiiiOneoffException extends Exception
{
  private static final String BUNDLE = "oracle.sysman.oii.oiir.OiirRuntimeRes";

  private String m_sKey;

  public OiiiOneoffException(String sKey, Object[] args)
  {
    super(OiixResourceBundle.getString(BUNDLE, sKey, args));
    m_sKey = sKey;
  }

  public String getKey()
  {
    return m_sKey;
  }
}
