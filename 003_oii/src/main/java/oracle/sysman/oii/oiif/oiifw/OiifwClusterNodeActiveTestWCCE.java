/*
 * Checks, as a wizard step, whether each cluster node after the first in the session's
 * CLUSTER_NODE_NAMES list can be reached. The constructor stores the session context, progress
 * listener and next-state index, and initialize must run before doOperation because it fetches the
 * interface manager that doOperation logs through. doOperation logs the node list, shows it as
 * status, probes each node with ClusterCmd, logs a per-node result and records failures in the
 * shared OiicClusterInstallInfo. getNext always returns the index fixed at construction, whatever
 * the outcome.
 */
package oracle.sysman.oii.oiif.oiifw;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.sysman.oii.oiic.OiicClusterInstallInfo;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * This class checks the accessibility of nodes in cluster
 */
public class OiifwClusterNodeActiveTestWCCE implements OiifbCondWizOperation {

    private static final boolean s_debug = false;
    private OiisVariableOwner m_vo;
    private int m_nextInd;

    boolean m_bErrorOccured = false;

    OiixProgressListener m_prgLsnr;
    OiicSessionContext m_sessionCtx;

    private OiicSessionInterfaceManager m_interfaceManager;

    /**
     * Constructor
     */
    public OiifwClusterNodeActiveTestWCCE(
        OiicSessionContext sessionCtx,
        OiixProgressListener prgLsnr,
        int nextInd
    )
    {
        m_sessionCtx = sessionCtx;
        m_nextInd = nextInd;
        m_prgLsnr = prgLsnr;
    }

    /**
     * Initialize the object
     */
    public void initialize() {
        m_interfaceManager = OiicSessionInterfaceManager.getInterfaceManager();
    }

    /**
     * This method checks the availability of the remote nodes in cluster
     */
    public int doOperation(boolean isBack) throws OiifbEndIterateException {

        // Moving back runs no checks and reports 1.
        if (isBack)
            return 1;

        // Outside cluster mode no node is probed and progress is not advanced.
        if (!OiipgDetectCluster.isClusterModeEnabled())
            return 0;


        /*
        // get list of cluster nodes from variable
        */
        OiisVariable oNodeNames =
            m_sessionCtx.getVariable(OiicSessionContext.CLUSTER_NODE_NAMES);
        String[] clusterList = (String[])oNodeNames.getValue();
        String[] obj = new String[1];

        String clusterListStr = OiixFunctionOps.implodeList(clusterList, ",");
        obj[0] = clusterListStr;
        m_interfaceManager.logMessage(
            OiixResourceBundle.getString("S_NODE_AVAILABILITY_TESTS",obj)
        );

        /*
        // Status update
        */
        m_prgLsnr.setStatus(
            OiixResourceBundle.getString( "S_NODE_AVAILABILITY_TESTS", obj)
        );

        ClusterCmd clsCmd = new ClusterCmd();
        String status = null;
        // Reused on every pass as the two message arguments: node name, then status text.
        String [] statusObj = new String[2];

        boolean bAbort = false;

        // Starts at index 1, so the first listed node is never probed; with three nodes there are
        // two probes and two progress units.
        for (int i=1; i< clusterList.length; i++) {
            try {
                if (clsCmd.isNodeAccessible(clusterList[i]))
                    status = OiixResourceBundle.getString("S_NODE_AVAILABLE");
            }
            catch (ClusterException ce) {
                // A ClusterException marks the node unreachable, stores it in the shared error
                // list and sets bAbort, but the loop still goes on to the remaining nodes.
                status = OiixResourceBundle.getString("S_NODE_UNREACHABLE");
                OiicClusterInstallInfo clusterInfo =
                    OiicClusterInstallInfo.getClusterInstallInfo();
                clusterInfo.setAvailabilityErrorList(clusterList[i],
                status);
                bAbort = true;
            }

            statusObj[0] = clusterList[i];
            statusObj[1] =  status;
            m_interfaceManager.logMessage(
                OiixResourceBundle.getString("S_NODE_AVAILABILITY_STATUS",statusObj)
            );
            // One progress unit per probed node, whether it passed or failed.
            m_prgLsnr.addBytes(1);
        }

        // Any failed node makes the step return 1; otherwise it returns 0.
        if (bAbort)
            return 1;
        else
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

    //--------------------------------------------------
    // Needed by the OiifbCondWizOperation interface
    //--------------------------------------------------
    public String getName() { return this.getClass().getName(); }
}
