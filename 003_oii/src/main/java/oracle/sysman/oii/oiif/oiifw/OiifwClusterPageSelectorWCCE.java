package oracle.sysman.oii.oiif.oiifw;

import java.util.List;

import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Phase handler for cluster page selection for current session
 *
 * This module will do the following tasks:
 *
 * a)Choose the next page depending on whether the system
 *   and the Oracle home are clustered
 */
public class OiifwClusterPageSelectorWCCE implements OiifbCondWizOperation {

    private static final boolean s_debug = false;

    private OiisVariableOwner m_vo;
    private int m_nextInd;
    private int m_defaultNextInd;
    private int m_nodeSelection;
    private int m_selectedNode;

    /**
     * Constructor
     *
     * @param vo the variable owner holding the session variables
     * @param nodeSelection index of the node selection page
     * @param selectedNodes index of the selected nodes page
     * @param nextInd default index of the next page
     */
    public OiifwClusterPageSelectorWCCE(OiisVariableOwner vo,
                                        int nodeSelection,
                                        int selectedNodes,
            int nextInd) {

        m_vo = vo;
        m_nextInd = nextInd;
        m_defaultNextInd = nextInd;
        m_nodeSelection = nodeSelection;
        m_selectedNode = selectedNodes;
    }

    /**
     * This method is called to initialize this action
     */
    public void initialize() {

    }

    /**
     * This method will be responsible to do the real work
     */
    public int doOperation(boolean isBack) throws OiifbEndIterateException {

        // The page choice is made in getNext. doOperation only signals direction: 1 for back, 0
        // for forward.
        return isBack ? 1 : 0;
    }

    /**
     * This method should be called to do any cleanup
     */
    public void dispose() {

    }
    /**
     * Returns the index of the next state to go to.
     * @return the index of the state to go to next after this one.
     */
    public int getNext() {
        /*
        /* The next index varies depending on the cluster state,
        /* the Oracle home and whether the wizard is in CRS install mode
        */

        OiipgDetectCluster detectCluster = OiipgDetectCluster.getDetectCluster();

        OiiiInstallAreaControl oAreaControl =
            OiiiInstallAreaControl.getInstallAreaControl();
        OiiiInstallInventory oInventory = oAreaControl.getInstallInventory();

        OiisVariable oOhName =
            m_vo.getVariable(OiicSessionContext.ORACLE_HOME_VAR_NAME);
        String sOhName = (String)oOhName.getValue();

        // The home is looked up in the inventory by the location held in the ORACLE_HOME variable.
        OiiiOracleHomeInfo oInfo =
            oInventory.getHomeWithLocation(sOhName);

        boolean bClusterSystem = false;

        OiisVariable oClusterNodes =
            m_vo.getVariable(OiicSessionContext.CLUSTER_NODE_NAMES);
        // A non-empty node list set by the user takes precedence. Cluster detection runs only when
        // there is no such list.
        if (oClusterNodes.isValueSetByUser()){
            String asClusterNodes[] = (String[])oClusterNodes.getValue();
            bClusterSystem = (asClusterNodes != null) && (asClusterNodes.length > 0);
            if (bClusterSystem) {
                OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIFW1100"));
            }
        }

        if (bClusterSystem == false){
            bClusterSystem = detectCluster.isCluster();
        }

        if (bClusterSystem) {
            OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIFW1101"));
        }
        else {
            OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIFW1102"));
        }

        // Boolean.getBoolean reads the system property and is true only when it equals "true",
        // ignoring case.
        boolean bCRSInstall = Boolean.getBoolean("oracle.installer.formCluster");

        boolean bNewHome = oInfo.wasCreatedInThisSession();
        List oHomeNodeList = oInfo.getNodeList();
        // A home counts as clustered only if it existed before this session and the inventory
        // records nodes for it.
        boolean bClusterHome = ((!bNewHome) && (oHomeNodeList != null) && (oHomeNodeList.size() > 0));

        // For a new home on a cluster system that is not forming a cluster, the next page is node
        // selection.
        if (bNewHome && (!bCRSInstall) && bClusterSystem) {
            OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIFW1103"));
            // We are in the non-CRS mode with the system being a cluster,
            // go to the node selection page.
            m_nextInd = m_nodeSelection;
        }
        else if (!bNewHome && bClusterHome) {
            // For an existing clustered home, the next page is the selected nodes page.
            OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIFW1104"));
            m_nextInd = m_selectedNode;
        }
        else {
            // could be a new home with CRS or on a non-cluster system;
            // could also be not the above two cases.
            OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIFW1106"));
            // Need to set the clusterswitch and clusterlist 
            System.setProperty("oracle.installer.clusterswitch", "OFF");
            // The cluster switch, the cluster list property, the node variable and the next page
            // are all reset, so no earlier cluster choice carries over.
            System.setProperty("oracle.installer.clusterlist", "");
            m_nextInd = m_defaultNextInd;
            // Failures to clear the node variable are ignored.
            try {
                // cancel any previous setting of the cluster nodes
                oClusterNodes.setValue(new String[0]);
            }
            catch (OiisVarSettingException v){ 
            }
            catch (OiifbCancelException v) {
            }
        }

        return m_nextInd;
    }

    public String getName() {
        return this.getClass().getName();
    }
}
