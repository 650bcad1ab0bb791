package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.StringTokenizer;

/**
 * A dotted version such as 10.1.0.3.0. Versions compare part by part as numbers; missing parts
 * count as 0, so 10.1 equals 10.1.0.0.0. A part that is not a number compares as 0.
 */
public class OiiiVersion implements Serializable
{
  static final long serialVersionUID = 1L;

  private String m_sVer;
  private int[] m_parts;

  public OiiiVersion(String sVer)
  {
    m_sVer = (sVer == null) ? "" : sVer.trim();
    StringTokenizer st = new StringTokenizer(m_sVer, ".");
    m_parts = new int[st.countTokens()];
    for (int i = 0; i < m_parts.length; i++)
    {
      try
      {
        m_parts[i] = Integer.parseInt(st.nextToken().trim());
      }
      catch (NumberFormatException e)
      {
        m_parts[i] = 0;
      }
    }
  }

  public String getVerString()
  {
    return m_sVer;
  }

  /**
   * @return a negative number, 0 or a positive number as this version is before, equal to or
   *   after the other
   */
  private int compareTo(OiiiVersion other)
  {
    int n = Math.max(m_parts.length, other.m_parts.length);
    for (int i = 0; i < n; i++)
    {
      int a = (i < m_parts.length) ? m_parts[i] : 0;
      int b = (i < other.m_parts.length) ? other.m_parts[i] : 0;
      if (a != b)
      {
        return (a < b) ? -1 : 1;
      }
    }
    return 0;
  }

  /**
   * @return true if this version is after the other one
   */
  public boolean laterThan(OiiiVersion other)
  {
    return (other != null) && (compareTo(other) > 0);
  }

  public boolean equals(Object o)
  {
    return (o instanceof OiiiVersion) && (compareTo((OiiiVersion) o) == 0);
  }

  public int hashCode()
  {
    int n = m_parts.length;
    while (n > 0 && m_parts[n - 1] == 0)
    {
      n--;
    }
    int h = 0;
    for (int i = 0; i < n; i++)
    {
      h = h * 31 + m_parts[i];
    }
    return h;
  }

  public String toString()
  {
    return m_sVer;
  }
}
