package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Vector;

/**
 * The libraries of one home, by type: 0 action libraries, 1 query libraries, 2 dialog
 * libraries. Each type holds a Vector of OiiiLibInvEntry.
 */
public class OiiiLibrariesInfo implements Serializable
{
  static final long serialVersionUID = 1L;

  public static final int LIB_TYPES = 3;

  private Vector[] m_libs = new Vector[LIB_TYPES];

  public OiiiLibrariesInfo()
  {
    for (int i = 0; i < LIB_TYPES; i++)
    {
      m_libs[i] = new Vector();
    }
  }

  public OiiiLibrariesInfo(Vector[] libs)
  {
    this();
    for (int i = 0; libs != null && i < libs.length && i < LIB_TYPES; i++)
    {
      if (libs[i] != null)
      {
        m_libs[i] = libs[i];
      }
    }
  }

  public Vector getLibrariesOfType(int nType)
  {
    return m_libs[nType];
  }

  public void addLibInvEntry(OiiiLibInvEntry entry, int nType)
  {
    m_libs[nType].addElement(entry);
  }

  public Vector[] getAllLibraries()
  {
    return m_libs;
  }
}
