package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Vector;

/**
 * Dependencies of a stage component: those it always has, and its install types (modes), each
 * with dependencies of its own. The first mode is the default one.
 */
public class OiisDepInfo implements Serializable
{
  /**
   * A required component: its name and the lowest version that satisfies it.
   */
  public static class Dependency implements Serializable
  {
    private String m_sName;
    private String m_sMinVersion;

    public Dependency(String sName, String sMinVersion)
    {
      m_sName = sName;
      m_sMinVersion = sMinVersion;
    }

    public String getName()
    {
      return m_sName;
    }

    public String getMinVersion()
    {
      return m_sMinVersion;
    }

    public String toString()
    {
      return m_sName + " " + m_sMinVersion;
    }
  }

  private Vector m_deps = new Vector();
  private Vector m_modes = new Vector();

  public void addDependency(Dependency dep)
  {
    m_deps.addElement(dep);
  }

  public void addDepMode(OiisDepMode mode)
  {
    m_modes.addElement(mode);
  }

  /**
   * The mode with this name, null if the component has none of that name.
   */
  public OiisDepMode getDepMode(String sName)
  {
    for (int i = 0; i < m_modes.size(); i++)
    {
      OiisDepMode mode = (OiisDepMode) m_modes.elementAt(i);
      if (mode.getName().equals(sName))
        return mode;
    }
    return null;
  }

  public Vector getDepModes()
  {
    return m_modes;
  }

  /**
   * The dependencies of the component for the install type sMode: those it always has, plus
   * those of the mode. A null mode means the default (first) mode; an unknown one adds nothing.
   */
  public Vector getDependencies(String sMode)
  {
    Vector v = new Vector(m_deps);
    OiisDepMode mode = null;
    if (sMode != null)
      mode = getDepMode(sMode);
    else if (m_modes.size() > 0)
      mode = (OiisDepMode) m_modes.elementAt(0);
    if (mode != null)
      v.addAll(mode.getDependencies());
    return v;
  }
}
