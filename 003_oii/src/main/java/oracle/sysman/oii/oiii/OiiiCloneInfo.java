package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.List;

/**
 * What the clone file of a home holds: the clone variables of its components (List of
 * OiiiCompCloneVars), its dependencies on other homes (List of OiiiCompIdOhPair) and the session
 * variables.
 */
public class OiiiCloneInfo implements Serializable
{
  static final long serialVersionUID = 1L;

  private List m_compVars;
  private List m_extDeps;
  private OiiiSessionCloneVars m_sessionVars;

  public OiiiCloneInfo(List compVars, List extDeps, OiiiSessionCloneVars sessionVars)
  {
    m_compVars = compVars;
    m_extDeps = extDeps;
    m_sessionVars = sessionVars;
  }

  public List getCompVars()
  {
    return m_compVars;
  }

  public List getExtDeps()
  {
    return m_extDeps;
  }

  public OiiiSessionCloneVars getSessionVars()
  {
    return m_sessionVars;
  }
}
