package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiic.OiicClusterInstallInfo;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiix.OiixException;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Checks the remote nodes of CLUSTER_NODES before anything is installed on them: that each node
 * can be reached, that the Oracle home can be written there (unless it is shared), and sets up
 * the inventory pointer on the nodes that lack it. A node that fails is reported with its
 * message; a silent session ends there, an interactive one goes back to the node choice. When
 * all pass, an install records the nodes on the home in the inventory.
 */
public class OiifwClusterChecksWCCE implements OiifbCondWizOperation
{
    private OiicSessionContext m_sessionCtx;
    private int m_nextInd;

    public OiifwClusterChecksWCCE(OiicSessionContext sessionCtx, int nextInd)
    {
        m_sessionCtx = sessionCtx;
        m_nextInd = nextInd;
    }

    public void initialize()
    {
    }

    public int doOperation(boolean isBack) throws OiifbEndIterateException
    {
        if (isBack)
            return 1;

        String[] clusterList = (String[]) m_sessionCtx.getVariable(OiicSessionContext.CLUSTER_NODE_NAMES).getValue();
        if (!OiipgDetectCluster.isClusterModeEnabled() || clusterList == null || clusterList.length < 2)
            return 0;

        OiicClusterInstallInfo clusterInfo = OiicClusterInstallInfo.getClusterInstallInfo();
        clusterInfo.clearAvailabilityErrorList();

        OiifrProgressActionListener prgLsnr = new OiifrProgressActionListener();
        prgLsnr.setTitle(OiixResourceBundle.getString("S_CLUSTER_CHECKS"));
        prgLsnr.setTotalBytes(3 * (clusterList.length - 1));

        // reachability first: the other checks would only fail again on a node that is down
        OiifbCondWizOperation[] checks = {
            new OiifwClusterNodeActiveTestWCCE(m_sessionCtx, prgLsnr, m_nextInd),
            new OiifwClusterOHPermissionTestWCCE(m_sessionCtx, prgLsnr, m_nextInd),
            new OiifwClusterInvSetupWCCE(m_sessionCtx, prgLsnr, m_nextInd)
        };
        for (int i = 0; i < checks.length; i++)
        {
            if (checks[i] instanceof OiifwClusterOHPermissionTestWCCE)
            {
                makeNewHomeOnNodes(clusterList);
            }
            checks[i].initialize();
            int nRet = checks[i].doOperation(false);
            checks[i].dispose();
            if (nRet != 0 || clusterInfo.hasAvailabilityErrors())
            {
                return reportErrors(clusterInfo);
            }
        }
        prgLsnr.onDoneProgress();

        // the nodes of an install are final: record them on the home (an add-node session records
        // them once the home is on the new nodes)
        if (OiicSessionInterfaceManager.getInterfaceManager().getSession().isAddNodeMode())
            return 0;
        String sHome = (String) m_sessionCtx.getVariable(OiicSessionContext.ORACLE_HOME_VAR_NAME).getValue();
        OiiiOracleHomeInfo oInfo =
            OiiiInstallAreaControl.getInstallAreaControl().getInstallInventory().getHomeWithLocation(sHome);
        if (oInfo != null)
        {
            oInfo.setNodeList(clusterList);
        }
        return 0;
    }

    /**
     * Where the home is new on remote nodes (a home made in this session, or the new nodes of an
     * add-node session), makes its inventory folder there, as the access set-up made the home
     * here, so that the permission check tests the home the install will write. A node where it
     * cannot be made is reported by that check.
     */
    private void makeNewHomeOnNodes(String[] clusterList)
    {
        String sHome = (String) m_sessionCtx.getVariable(OiicSessionContext.ORACLE_HOME_VAR_NAME).getValue();
        String[] nodes = null;
        if (OiicSessionInterfaceManager.getInterfaceManager().getSession().isAddNodeMode())
        {
            nodes = (String[]) m_sessionCtx.getVariable(OiicSessionContext.CLUSTER_NEW_NODES).getValue();
        }
        else
        {
            OiiiOracleHomeInfo oInfo =
                OiiiInstallAreaControl.getInstallAreaControl().getInstallInventory().getHomeWithLocation(sHome);
            if (oInfo != null && oInfo.wasCreatedInThisSession())
            {
                nodes = OiixVectorOps.vect2StrArr(OiipgDetectCluster.getDetectCluster().getRemoteNodes(clusterList));
            }
        }
        if (nodes == null || nodes.length == 0)
            return;
        try
        {
            OiipgFileSystem.makeDirsOnNodes(nodes, OiixPathOps.concatPath(sHome, "inventory"));
        }
        catch (OiixException e)
        {
            OiiolTextLogger.appendText(e.getMessage());
        }
    }

    // Reports the failed nodes with their messages
    private int reportErrors(OiicClusterInstallInfo clusterInfo) throws OiifbEndIterateException
    {
        StringBuffer sb = new StringBuffer(OiixResourceBundle.getString("S_CLUSTER_CHECKS_FAILED"));
        String[] nodes = clusterInfo.getAvailabilityErrorNodes();
        for (int i = 0; i < nodes.length; i++)
        {
            String[] args = { nodes[i], clusterInfo.getAvailabilityError(nodes[i]) };
            sb.append(OiiolTextLogger.NEW_LINE);
            sb.append(OiixResourceBundle.getString("S_NODE_AVAILABILITY_STATUS", args));
        }
        String sMsg = sb.toString();
        if (OiicPullSession.isSilentMode())
        {
            throw new OiifbEndIterateException(sMsg);
        }
        OiifmAlert.displayError(sMsg);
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
        return this.getClass().getName();
    }
}
