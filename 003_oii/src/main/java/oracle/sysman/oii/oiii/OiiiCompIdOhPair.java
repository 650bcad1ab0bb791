package oracle.sysman.oii.oiii;

import java.io.Serializable;

/**
 * A component ID together with the index of the Oracle home it is in, used for dependees and
 * referencers. The dependency type and group come from the dependency that made the pair.
 */
public class OiiiCompIdOhPair implements Serializable
{
  static final long serialVersionUID = 1L;

  private OiiiCompInstallID m_cid;
  private int m_nOHIndex;
  private int m_nDepType;
  private int m_nDepGroup;
  private int m_nCompInstallType;

  public OiiiCompIdOhPair(OiiiCompInstallID cid, int nOHIndex)
  {
    m_cid = cid;
    m_nOHIndex = nOHIndex;
  }

  public OiiiCompInstallID getCompID()
  {
    return m_cid;
  }

  public int getOHIndex()
  {
    return m_nOHIndex;
  }

  public void setOHIndex(int nOHIndex)
  {
    m_nOHIndex = nOHIndex;
  }

  public int getDepType()
  {
    return m_nDepType;
  }

  public void setDepType(int nDepType)
  {
    m_nDepType = nDepType;
  }

  public int getDepGroup()
  {
    return m_nDepGroup;
  }

  public void setDepGroup(int nDepGroup)
  {
    m_nDepGroup = nDepGroup;
  }

  /**
   * @return 0 new install, 1 upgrade, 2 reinstall, 3 downgrade
   */
  public int getCompInstallType()
  {
    return m_nCompInstallType;
  }

  public void setCompInstallType(int nType)
  {
    m_nCompInstallType = nType;
  }

  /**
   * Pairs are equal when their IDs and home indexes are.
   */
  public boolean equals(Object o)
  {
    if (!(o instanceof OiiiCompIdOhPair))
    {
      return false;
    }
    OiiiCompIdOhPair other = (OiiiCompIdOhPair) o;
    return m_nOHIndex == other.m_nOHIndex && m_cid.equals(other.m_cid);
  }

  public int hashCode()
  {
    return m_cid.hashCode() + m_nOHIndex;
  }

  public String toString()
  {
    return m_cid + " (" + m_nOHIndex + ")";
  }
}
