package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiic.OiicInstaller;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Checks the cluster nodes given for the session (CLUSTER_NODES). With cluster mode off (-local,
 * -noClusterEnabled) they are ignored. Otherwise, unless the session forms the cluster
 * (-formCluster), they need a machine that is part of a cluster; if it is not, a silent session
 * ends with the message and an interactive one shows it and goes back.
 */
public class OiifwValidateClusterArgsWCCE implements OiifbCondWizOperation
{
  private OiisVariableOwner m_vo;
  private int m_nextInd;

  public OiifwValidateClusterArgsWCCE(OiisVariableOwner vo, int nextInd)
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
    OiisVariable nodesVar = m_vo.getVariable(OiicSessionContext.CLUSTER_NODE_NAMES);
    String[] asNodes = (String[]) nodesVar.getValue();
    if (asNodes == null || asNodes.length == 0)
    {
      return 0;
    }
    if (!OiipgDetectCluster.isClusterModeEnabled())
    {
      OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CLUSTER_NODES_IGNORED",
          new Object[] {nodesVar.getValueAsString()}));
      return 0;
    }
    if (Boolean.getBoolean("oracle.installer.formCluster") || OiipgDetectCluster.getDetectCluster().isCluster())
    {
      return 0;
    }
    String sError = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_CLUSTER_NODES_NO_CLUSTER", new Object[] {nodesVar.getValueAsString()});
    if (OiicPullSession.isSilentMode())
    {
      OiicInstaller.setVarValidationFailure();
      throw new OiifbEndIterateException(sError);
    }
    OiifmAlert.displayError(sError);
    return 1;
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
