package oracle.sysman.oii.oiif.oiifw;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterInvSetup;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * This class sets up the inventory on the
 * remote cluster nodes when needed
 */
public class OiifwClusterInvSetupWCCE implements OiifbCondWizOperation {

    private static final boolean s_debug = false;

    // Constants
    private static final int s_debugCategory = 1024;

    private int m_nextInd;

    OiisVariableOwner m_vo;

    OiixProgressListener m_prgLsnr;
    OiicSessionContext m_sessionCtx;

    // Used for logging messages
    private OiicSessionInterfaceManager m_interfaceManager;

    /**
     * Constructor
     */
    public OiifwClusterInvSetupWCCE(
        OiicSessionContext sessionCtx,
        OiixProgressListener prgLsnr,
        int nextInd
    )
    {
        // m_interfaceManager is set only in initialize(), so initialize() must run before
        // doOperation, which logs through it.
        m_sessionCtx = sessionCtx;
        m_nextInd = nextInd;
        m_prgLsnr = prgLsnr;
    }

    /**
     * Initialize the interface manager
     */
    public void initialize() {
        m_interfaceManager = OiicSessionInterfaceManager.getInterfaceManager();
    }

    /**
     * This method sets up the inventory on the remote
     * cluster nodes that need it.
     */
    public int doOperation(boolean isBack) throws OiifbEndIterateException {
        String[] nodeList = null;
        boolean needClusterInvSetup = false;

        // Going back skips the inventory setup.
        if (isBack)
            return 1;

        m_prgLsnr.setStatus(OiixResourceBundle.getString("S_CLUSTER_INV_SETUP"));
        OiipgClusterInvSetup invSetup = new OiipgClusterInvSetup();

        OiisVariable oNodeNames =
            m_sessionCtx.getVariable(OiicSessionContext.CLUSTER_NODE_NAMES);
        String[] clusterList = (String[])oNodeNames.getValue();
        String[] remoteNodes = null;

        // At least two nodes are required because the first entry is treated as the master node. A
        // single-node list does no remote setup.
        if(OiipgDetectCluster.isClusterModeEnabled() && clusterList != null &&
            clusterList.length > 1) {

            /*
            /* Copy the clusterList without master node
            */
            remoteNodes = new String[clusterList.length -1];
            // Copies entries 1 to n-1, e.g. {"a","b","c"} gives {"b","c"}.
            for (int i=0; i < clusterList.length -1; i++) {
                remoteNodes[i] = clusterList[i+1];
            }

            /*
            /* Set up the status
            */
            String[] obj = new String[1];
            String remoteListStr =
                OiixFunctionOps.implodeList(remoteNodes, ",");
            obj[0] = remoteListStr;
            m_interfaceManager.logMessage(
                OiixResourceBundle.getString(
                    "S_CLUSTER_INV_SETUP",obj)
            );

            m_prgLsnr.setStatus(
                OiixResourceBundle.getString(
                    "S_CLUSTER_INV_SETUP", obj)
            );

            /*
            /* Check if inventory is already set up
            */
            if(remoteNodes != null && remoteNodes.length > 0)
                needClusterInvSetup = invSetup.needInvSetup(remoteNodes);
            else
                needClusterInvSetup = false;
            // The nodes to set up are read from the same invSetup object after needInvSetup has
            // been called on it.
            if (needClusterInvSetup) {
                nodeList = invSetup.getNodesForInvSetup();
                try {
                    invSetup.setupInventoryOnNodes(m_sessionCtx, nodeList);
                }
                catch(ClusterException e) {
                    String errMsg = e.getMessage();
                    OiifmAlert.displayError(errMsg);
                }
                catch(OiilNativeException ne) {
                    String errMsg = ne.getMessage();
                    OiifmAlert.displayError(errMsg);
                }
            }

            // Progress advances by one unit per remote node, whether or not setup was needed or
            // succeeded.
            m_prgLsnr.addBytes(remoteNodes.length);

            return 0;
        }
        else
            // not a cluster system
            return 0;
    }

    /**
     * Zaps out any references contained in this object
     */
    public void dispose() {
    }

    /**
     * Returns the index of the next state to go to.
     * @return the index of the state to go to next after this one.
     */
    public int getNext() {
        return m_nextInd;
    }

    public boolean onNext() throws OiifbCancelException { return true; }
    public String getName() { return this.getClass().getName(); }
}
