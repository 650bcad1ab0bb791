package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterExecution;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Phase handler for cluster installation operations
 *
 * This module will do the following tasks:
 *
 * a)Performs the cluster install operations on the
 *   cluster nodes when cluster mode is enabled.
 */
public class OiifwClusterInstallPhaseWCCE implements OiifbWizOperation {

    private static final boolean s_debug = false;

    // Constants
    private static final int s_debugCategory = 1024;

    private String[] m_clusterList = null; // Variable holds the nodes in cluster
    private OiifwActionsPhaseWCDE actionsPhase;

    private OiifrProgressActionListener m_progressListener;
    private OiicSessionInterfaceManager m_interfaceManager;
    private OiicInstallTimeSession m_instSession;
    private int m_nextInd;

    /**
     * Constructor
     *
     * @param actionsPhase an instance of type
     * <code> OiifwActionsPhaseWCDE </code>
     * which gives access to the install session
     */
    public OiifwClusterInstallPhaseWCCE(OiifwActionsPhaseWCDE actionsPhase) {
        // With this constructor the install session is taken from the actions phase, and m_nextInd
        // keeps its default of 0.
        m_instSession = actionsPhase.getInstallSession();
        m_interfaceManager = OiicSessionInterfaceManager.getInterfaceManager();
    }

    public OiifwClusterInstallPhaseWCCE(int nextInd){
        m_interfaceManager = OiicSessionInterfaceManager.getInterfaceManager();
        // This constructor takes the session from the interface manager and records the index that
        // is reported to add-node progress.
        m_instSession = m_interfaceManager.getSession();
        m_nextInd = nextInd;
    }

    /**
     * This method is called to initialize this action
     */
    public void initialize() throws OiifbEndIterateException {
    }

    /**
     * This method will be responsible to do the real work
     */
    public int doOperation(boolean isBack) throws OiifbEndIterateException {

        String[] clusterList = null;

        /*
        /* Get the node list, and the m_progressListener when not adding nodes
        */
        if(((OiicInstallTimeSession)m_instSession).isAddNodeMode()) {
            OiisVariable oNewNodes = m_instSession.getSessionContext().
                getVariable(OiicSessionContext.CLUSTER_NEW_NODES);
            clusterList = (String[]) oNewNodes.getValue();
        }
        else {
            // Outside add-node mode the full node list is targeted, and the progress listener is
            // fetched so the cluster actions can report progress.
            m_progressListener = (OiifrProgressActionListener)
                m_interfaceManager.getProgressListener();
            OiisVariable oNodeNames = m_instSession.getSessionContext().
                getVariable(OiicSessionContext.CLUSTER_NODE_NAMES);
            clusterList = (String[])oNodeNames.getValue();
        }


        /*
        /* Run the cluster actions on the nodes only when cluster mode
        /* is enabled and the list of nodes exists.
        */
        if(OiipgDetectCluster.isClusterModeEnabled() && clusterList != null &&
           clusterList.length > 0) {

            // The nodes are joined with commas for the log message, e.g. {"n1","n2"} gives
            // "n1,n2".
            String sNodeList = OiixFunctionOps.implodeList(clusterList, ",");
            String saArgs[] = { sNodeList };
            String str = OiixResourceBundle.getString(
                "oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_START_REMOTE_OPERATIONS", saArgs);
            OiiolTextLogger.appendText( str, OiiolTextLogger.LOG_BASIC );

            OiipgClusterExecution clusterPlatExec =
                OiipgClusterExecution.getClusterExecutionObj(
                    m_instSession,
                    m_progressListener
            );
            clusterPlatExec.executeClusterActions(clusterList);
        }

        // Add-node progress advances even when no cluster actions ran.
        if(m_instSession.isAddNodeMode())
            m_interfaceManager.updateAddNodeProgress(m_nextInd);

        // Always returns 0, and isBack is never consulted.
        return 0;
    }

    /**
     * This method should be called to do any cleanup
     */
    public void dispose() {

    }

}
