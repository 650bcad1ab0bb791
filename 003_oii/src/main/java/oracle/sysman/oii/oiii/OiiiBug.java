package oracle.sysman.oii.oiii;

import java.io.Serializable;

/**
 * A bug fixed by a oneoff patch: its number and a description. Bugs are equal when their numbers
 * are.
 */
public class OiiiBug implements Serializable
{
  static final long serialVersionUID = 1L;

  private String m_sNumber;
  private String m_sDescription;

  public OiiiBug(String sNumber, String sDescription)
  {
    m_sNumber = sNumber;
    m_sDescription = sDescription;
  }

  public String getNumber()
  {
    return m_sNumber;
  }

  public String getDescription()
  {
    return m_sDescription;
  }

  public boolean equals(Object o)
  {
    return (o instanceof OiiiBug) && m_sNumber.equals(((OiiiBug) o).m_sNumber);
  }

  public int hashCode()
  {
    return m_sNumber.hashCode();
  }

  public String toString()
  {
    return m_sNumber;
  }
}
