package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * The checks of the cluster nodes chosen for the session. Compile-level minimum for the install
 * session: it logs the nodes and goes on; the node checks belong to a later helper.
 */
public class OiifwClusterChecksWCCE implements OiifbCondWizOperation
{
  private OiisVariableOwner m_vo;
  private int m_nextInd;

  public OiifwClusterChecksWCCE(OiisVariableOwner vo, int nextInd)
  {
    m_vo = vo;
    m_nextInd = nextInd;
  }

  public void initialize()
  {
  }

  public int doOperation(boolean isBack) throws OiifbEndIterateException
  {
    if (isBack)
    {
      return 1;
    }
    OiisVariable nodes = m_vo.getVariable(OiicSessionContext.CLUSTER_NODE_NAMES);
    OiiolTextLogger.appendText(nodes.toString(), OiiolTextLogger.LOG_DETAILED);
    return 0;
  }

  public void dispose()
  {
  }

  public int getNext()
  {
    return m_nextInd;
  }

  public String getName()
  {
    return getClass().getName();
  }
}
