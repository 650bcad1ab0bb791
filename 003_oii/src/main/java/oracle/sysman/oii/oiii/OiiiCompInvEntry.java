package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Vector;

/**
 * What an inventory knows of a component: its ID, the jar with its install definition, where it
 * is installed, its languages and the components it depends on (dependees, a Vector of
 * OiiiCompIdOhPair).
 */
public class OiiiCompInvEntry implements Serializable
{
  static final long serialVersionUID = 1L;

  private OiiiCompInstallID m_cid;
  private String m_sJarName;
  private String m_sLocation;
  private Vector m_vLanguages = new Vector();
  private Vector m_vDependees = new Vector();
  private String m_sDisplayName;
  private OiiiCompDeps m_deps;

  /**
   * Entries made by this process are new; entries read back from files or a serialized stream
   * are not, since the field is not saved.
   */
  private transient boolean m_bCreatedInThisSession = true;

  public OiiiCompInvEntry(OiiiCompInstallID cid)
  {
    m_cid = cid;
  }

  public OiiiCompInstallID getCompInstallID()
  {
    return m_cid;
  }

  public OiiiVersion getVersion()
  {
    return m_cid.getVersion();
  }

  public String getJarName()
  {
    return m_sJarName;
  }

  public void setJarName(String sJarName)
  {
    m_sJarName = sJarName;
  }

  public String getLocation()
  {
    return m_sLocation;
  }

  public void setLocation(String sLocation)
  {
    m_sLocation = sLocation;
  }

  /**
   * @return Vector of language ids (String)
   */
  public Vector getLanguages()
  {
    return m_vLanguages;
  }

  public void setLanguages(Vector vLanguages)
  {
    m_vLanguages = (vLanguages == null) ? new Vector() : vLanguages;
  }

  /**
   * @return Vector of OiiiCompIdOhPair, never null
   */
  public Vector getDependees()
  {
    return m_vDependees;
  }

  public void setDependees(Vector vDependees)
  {
    m_vDependees = (vDependees == null) ? new Vector() : vDependees;
  }

  public void addDependee(OiiiCompIdOhPair dependee)
  {
    if (!m_vDependees.contains(dependee))
    {
      m_vDependees.addElement(dependee);
    }
  }

  /**
   * @return the dependencies the component declares; unless set, those of its dependees
   */
  public OiiiCompDeps getDeps()
  {
    if (m_deps != null)
    {
      return m_deps;
    }
    Vector vIDs = new Vector();
    for (int i = 0; i < m_vDependees.size(); i++)
    {
      vIDs.addElement(((OiiiCompIdOhPair) m_vDependees.elementAt(i)).getCompID());
    }
    return new OiiiCompDeps(vIDs);
  }

  public void setDeps(OiiiCompDeps deps)
  {
    m_deps = deps;
  }

  public String getDisplayName()
  {
    return (m_sDisplayName != null) ? m_sDisplayName : m_cid.getName();
  }

  public void setDisplayName(String sDisplayName)
  {
    m_sDisplayName = sDisplayName;
  }

  /**
   * @return the display name and the version, e.g. "Demo Suite 1.0.0"
   */
  public String getFullDisplayName()
  {
    return getDisplayName() + " " + m_cid.getVersion().getVerString();
  }

  public boolean wasCreatedInThisSession()
  {
    return m_bCreatedInThisSession;
  }

  void setCreatedInThisSession(boolean bCreated)
  {
    m_bCreatedInThisSession = bCreated;
  }

  /**
   * An entry equals an entry of the same class with an equal ID, and an equal ID itself, so that
   * OiixVectorOps.vectIndexOf finds the entry of a component in a Vector of entries by its ID.
   */
  public boolean equals(Object o)
  {
    if (o instanceof OiiiCompInstallID)
    {
      return m_cid.equals(o);
    }
    return (o != null) && (o.getClass() == getClass()) && m_cid.equals(((OiiiCompInvEntry) o).m_cid);
  }

  public int hashCode()
  {
    return m_cid.hashCode();
  }

  public String toString()
  {
    return getFullDisplayName();
  }
}
