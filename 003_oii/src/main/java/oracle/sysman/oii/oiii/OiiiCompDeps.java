package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Vector;

/**
 * The dependencies a component declares: the IDs (OiiiCompInstallID) of the components it needs.
 */
public class OiiiCompDeps implements Serializable
{
  static final long serialVersionUID = 1L;

  private Vector m_vDependees;

  public OiiiCompDeps(Vector vDependees)
  {
    m_vDependees = (vDependees == null) ? new Vector() : vDependees;
  }

  /**
   * @return Vector of OiiiCompInstallID
   */
  public Vector getAllDependees()
  {
    return m_vDependees;
  }
}
