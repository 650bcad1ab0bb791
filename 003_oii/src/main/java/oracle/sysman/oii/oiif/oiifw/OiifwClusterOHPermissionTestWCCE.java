package oracle.sysman.oii.oiif.oiifw;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.SharedDeviceException;
import oracle.sysman.oii.oiic.OiicClusterInstallInfo;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * This class checks if the cluster has Shared ORACLE_HOME
 * or it has separate ones for each node and the directory
 * has correct permissions for installation
 */
public class OiifwClusterOHPermissionTestWCCE implements OiifbCondWizOperation {

    private static final boolean s_debug = false;
    private int m_nextInd;

    boolean m_bErrorOccured = false;

    OiixProgressListener m_prgLsnr;
    OiicSessionContext m_sessionCtx;

    OiicSessionInterfaceManager m_interfaceManager = null;

    /**
     * Constructor
     */
    public OiifwClusterOHPermissionTestWCCE(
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
     * This method checks whether the ORACLE_HOME is shared or
     * writable on the remote nodes in cluster
     */
    public int doOperation(boolean isBack) throws OiifbEndIterateException {

        if (isBack)
            return 1;

        if (!OiipgDetectCluster.isClusterModeEnabled())
            return 0;


        /*
        // get list of cluster nodes from variable
        */
        OiisVariable oNodeNames =
            m_sessionCtx.getVariable(OiicSessionContext.CLUSTER_NODE_NAMES);
        String[] clusterList = (String[])oNodeNames.getValue();

        OiisVariable oHomeName =
            m_sessionCtx.getVariable(OiicSessionContext.ORACLE_HOME_VAR_NAME);
        String sOHLoc = (String)oHomeName.getValue();
        String[] obj = new String[2];

        String clusterListStr = OiixFunctionOps.implodeList(clusterList, ",");
        // obj holds the home and the node list for the log messages.
        obj[0] = sOHLoc;
        obj[1] = clusterListStr;
        m_interfaceManager.logMessage(
            OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_CLUSTER_OH_PERM_TEST",obj)
        );

        //  Status update
        m_prgLsnr.setStatus(
            OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                 "S_CLUSTER_OH_PERM_TEST", obj)
        );

        boolean bCFS = false;
        try {

            //  Check if the install dir under the home is shared
            String sOHInstallLoc =
                OiixPathOps.getNativeForm(
                    OiixPathOps.concatPath(sOHLoc, "install")
                );
            // Only the "install" subdirectory of the home is checked for sharing, using
            // clusterList[0] as the reference node.
            if (Cluster.isShared(sOHInstallLoc, clusterList, clusterList[0]))
                bCFS = true;
            else
                bCFS = false;
        }
        catch (SharedDeviceException sde) {
            // A failed sharing check counts as not shared, so the per-node writability checks
            // still run.
            bCFS = false;
            m_interfaceManager.logMessage(sde.getMessage());
        }


        if (!bCFS) {

            ClusterCmd clsCmd = new ClusterCmd();
            String errStatus =
                OiixResourceBundle.getString(
                    "oracle.sysman.oii.oiir.OiirRuntimeRes",
                    "S_CLUSTER_OH_NOT_WRITEABLE");

            if (clusterList != null && clusterList.length > 0) {
                // Index 0 is the reference node used in the sharing check, so only the other nodes
                // are tested.
                for (int i=1; i< clusterList.length; i++) {
                    try {
                        // Writability is tested on the "inventory" subdirectory, not on the home
                        // root.
                        String sOHInv =
                            OiixPathOps.getNativeForm(
                                OiixPathOps.concatPath(sOHLoc,"inventory")
                            );
                        if (clsCmd.isDirWritable(clusterList[i],sOHInv))
                            m_interfaceManager.
                                logMessage(OiixResourceBundle.getString(
                                    "oracle.sysman.oii.oiir.OiirRuntimeRes",
                                    "S_CLUSTER_OH_WRITEABLE",obj));
                    }
                    catch (ClusterException ce) {
                        // The error text goes into a separate array so obj keeps the node list
                        // for the writable message for later nodes.
                        String[] errObj = {sOHLoc, errStatus};
                        m_interfaceManager.
                            logMessage(
                                OiixResourceBundle.getString(
                                "oracle.sysman.oii.oiir.OiirRuntimeRes",
                                 "S_CLUSTER_OH_PERM_STATUS",errObj));
                        OiicClusterInstallInfo clusterInfo =
                            OiicClusterInstallInfo.getClusterInstallInfo();
                        // The node is recorded in the availability error list. Unlike the node
                        // availability test, this does not change the return value.
                        clusterInfo.setAvailabilityErrorList(clusterList[i],
                            errStatus);
                    }

                    m_prgLsnr.addBytes(1);
                }
            }
        }
        else {
            m_interfaceManager.logMessage(
                OiixResourceBundle.getString(
                    "oracle.sysman.oii.oiir.OiirRuntimeRes",
                    "S_CLUSTER_SHARED_OH",obj)
                );
            // In the shared case progress advances by the full list length, including node 0. The
            // non-shared path adds one unit per node from index 1 only.
            m_prgLsnr.addBytes(clusterList.length);
        }

        // Always returns 0, whatever the checks found.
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
