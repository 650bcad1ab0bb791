package oracle.sysman.oii.oiif.oiifb;

/**
 * A configuration tool as the post-install pages list it: its display name, its kind (0 recommended,
 * 1 optional) and its state (0 not run yet).
 */
public class OiifbConfigToolInfo
{
  private String m_sName;
  private int m_nType;
  private int m_nStatus;

  public OiifbConfigToolInfo(String sName, int nType, int nStatus)
  {
    m_sName = sName;
    m_nType = nType;
    m_nStatus = nStatus;
  }

  public String getName()
  {
    return m_sName;
  }

  public int getType()
  {
    return m_nType;
  }

  public int getStatus()
  {
    return m_nStatus;
  }

  public void setStatus(int nStatus)
  {
    m_nStatus = nStatus;
  }

  public String toString()
  {
    return m_sName;
  }
}
