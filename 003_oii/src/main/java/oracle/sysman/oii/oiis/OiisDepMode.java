package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Vector;

/**
 * An install type of a component (a dependency mode): its name and the dependencies it adds to
 * those the component always has.
 */
public class OiisDepMode implements Serializable
{
  private String m_sName;
  private Vector m_deps = new Vector();

  public OiisDepMode(String sName)
  {
    m_sName = sName;
  }

  public String getName()
  {
    return m_sName;
  }

  public void addDependency(OiisDepInfo.Dependency dep)
  {
    m_deps.addElement(dep);
  }

  /**
   * Vector of OiisDepInfo.Dependency.
   */
  public Vector getDependencies()
  {
    return m_deps;
  }
}
