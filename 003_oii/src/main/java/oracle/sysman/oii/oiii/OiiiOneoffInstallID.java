/*
 * Wraps a oneoff patch id string; equals, hashCode, toString and getDisplayString all use only
 * that string, so two IDs built from equal strings match as keys in hash collections.
 */
package oracle.sysman.oii.oiii;

import java.io.Serializable;

/**
 * Identifies a oneoff patch by its id string.
 */
public class OiiiOneoffInstallID implements Serializable
{
  static final long serialVersionUID = 1L;

  private String m_sID;

  public OiiiOneoffInstallID(String sID)
  {
    m_sID = sID;
  }

  public String getID()
  {
    return m_sID;
  }

  public String getDisplayString()
  {
    return m_sID;
  }

  public boolean equals(Object o)
  {
    return (o instanceof OiiiOneoffInstallID) && m_sID.equals(((OiiiOneoffInstallID) o).m_sID);
  }

  public int hashCode()
  {
    return m_sID.hashCode();
  }

  public String toString()
  {
    return m_sID;
  }
}
