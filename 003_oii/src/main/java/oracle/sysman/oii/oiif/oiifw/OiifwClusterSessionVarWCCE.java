/*
 * Reads a '|'-separated node list from the oracle.installer.clusterlist system property and cuts
 * it at the first "||". It stores the nodes in the cluster node names variable and makes the first
 * node the local node. It then sets the list on the current home's inventory entry, creates an
 * Oracle home entry from the home path and name, tests inventory writability on the other nodes
 * and sets up the inventory where needed. initialize must run before doOperation, because both
 * private helpers use the interface manager it fetches.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterInvSetup;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiip.oiipg.OiipgOracleHomes;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Wizard step that takes the cluster node list from the system property
 * oracle.installer.clusterlist and stores it in the session. It records the list on the current
 * home, then checks and sets up the inventory on the remote nodes. Without the property, or with
 * the empty list that the cluster page selection leaves, the step changes nothing.
 */
public class OiifwClusterSessionVarWCCE implements OiifbWizOperation {
	private static final boolean s_debug = false;

	/**
	 * Supplies the variables read in doOperation, while the helpers read the node list through the
	 * interface manager's session context.
	 */
	private OiisVariableOwner m_vo;
    private OiicSessionInterfaceManager m_interfaceManager = null;
    
    public OiifwClusterSessionVarWCCE(OiisVariableOwner vo) {
        m_vo = vo;
    }
    
    public void initialize() {
        m_interfaceManager = OiicSessionInterfaceManager.getInterfaceManager();
    }
    
    /**
     * Returns 1 when going back, with no changes, and 0 otherwise. OiisVarSettingException and
     * OiifbCancelException are swallowed, so the steps after the failing one are skipped and 0 is
     * still returned.
     */
    public int doOperation(boolean isBack) throws OiifbEndIterateException {
        if (true == isBack) {
            return 1;
        }

        try {
        		OiisVariable oNodeNames = m_vo.getVariable(OiicSessionContext.CLUSTER_NODE_NAMES);
        		String clusterNodes = System.getProperty("oracle.installer.clusterlist");

        		// When the property is unset or empty, the node names variable keeps its previous
        		// value and no setup is attempted.
        		if (clusterNodes != null && clusterNodes.length() > 0)
        		{
        			// For example, "a|b||c" is cut to "a|b", which explodes to {"a","b"}, and "a"
        			// becomes the local node.
        			int index = clusterNodes.indexOf("||");
        			if (index >=0)
        				clusterNodes = clusterNodes.substring(0, index);
        			
        			String [] clusterNodesArr = OiixFunctionOps.explodeString(clusterNodes, "|");
        			oNodeNames.setValue(clusterNodesArr);
        			
        			OiipgDetectCluster detectCluster = OiipgDetectCluster.getDetectCluster();
        			// Index 0 is taken as the local node, matching both helpers, which skip the
        			// first entry when they work on remote nodes.
        			detectCluster.setLocalNodeName(clusterNodesArr[0]);
        			
        			OiisVariable ohNameVar = m_vo.getVariable(OiicSessionContext.ORACLE_HOME_VAR_NAME);
        			String sOhPath = (String) ohNameVar.getValue();
        			
        			// The node list is set on the home's inventory entry only when a home path is
        			// known and an inventory exists.
        			if(sOhPath != null) 
        			{
        				OiiiInstallAreaControl oAreaControl = OiiiInstallAreaControl.getInstallAreaControl();
        				OiiiInstallInventory oInventory = oAreaControl.getInstallInventory();
        				if (oInventory != null)
        				{
        					OiiiOracleHomeInfo oInfo = oInventory.getHomeWithLocation(sOhPath);
        					oInfo.setNodeList(clusterNodesArr);
        				}
        			}
        			
        			/**
        			 * Update Oracle home list 
        			 */
        			OiisVariable oOhName = m_vo.getVariable(OiicSessionContext.ORACLE_HOME_NAME_VAR_NAME);
        			String sOhName = (String) oOhName.getValue();
        			OiipgOracleHomes.createOracleHomeEntry(sOhPath, sOhName);
        
        			// Permissions are checked before setup; both helpers re-read the node list
        			// from the session context.
        			checkInventoryPermissions();
        			doInventorySetup();
        		}
        } catch (OiisVarSettingException ve) {
        	// ignored
        } catch (OiifbCancelException ce) {
        	// ignored
        }
        
        return 0;
    }
    
    /**
     * Sets up the inventory on the remote nodes that need it.
     */
    private void doInventorySetup() {
    	OiipgClusterInvSetup invSetup = new OiipgClusterInvSetup();
    	
    	boolean needClusterInvSetup = false;
        OiisVariable oNodeNames = m_interfaceManager.getSession().getSessionContext().getVariable(OiicSessionContext.CLUSTER_NODE_NAMES);
        String[] clusterList = (String[])oNodeNames.getValue();
        String[] remoteNodes = null;
        
        // Remote setup needs at least two nodes, because the first one is local.
        if (OiipgDetectCluster.isClusterModeEnabled() && (clusterList != null) && (clusterList.length > 1))
        {
        	// Skip first member of list to get list of remote nodes. (First member is the local node)
        	remoteNodes = new String [clusterList.length-1];
    		// For example, {n1,n2,n3} gives remoteNodes {n2,n3}.
    		for (int i=0; i< (clusterList.length-1); i++)
    			remoteNodes[i] = clusterList[i+1];

        	String remoteListStr = OiixFunctionOps.implodeList(remoteNodes, ",");
            String obj[] = { remoteListStr };
            m_interfaceManager.logMessage(OiixResourceBundle.getString("S_CLUSTER_INV_SETUP", obj));
        	
        	// Test to determine if setup should be done just in case inv points to shared setup.
        	if ((remoteNodes != null) && (remoteNodes.length > 0))
        	{
        	    // needInvSetup examines the remote nodes first, and getNodesForInvSetup on the
        	    // same object then gives the nodes to set up, so these calls must stay in this
        	    // order.
        	    needClusterInvSetup = invSetup.needInvSetup(remoteNodes);
        	}
        	else
        	{
        	    needClusterInvSetup = false;
        	}
        	
        	if (needClusterInvSetup)
        	{
        	    String[] nodeList = invSetup.getNodesForInvSetup();
        	    
        	    try
        	    {
        	        invSetup.setupInventoryOnNodes(m_interfaceManager.getSession().getSessionContext(),nodeList);
        	    }
        	    catch (ClusterException e)
        	    {
                    // A failure is shown as an alert and ends this method; doOperation still goes
                    // on and returns 0.
                    String errMsg = e.getMessage();
                    OiifmAlert.displayError(errMsg);
                    return;
        	    }
        	    catch (OiilNativeException ne)
        	    {
        	        String errMsg = ne.getMessage();
        	        OiifmAlert.displayError(errMsg);
        	        return;
        	    }
        	}
        }
    }
    
    /**
     * Method will check if the inventory location is writeable 
     * on all the nodes in the cluster. Will display an OUI alert
     * if the location is not writeable.
     */
    private void checkInventoryPermissions() {
        OiiiInstallAreaControl oAreaControl = (OiiiInstallAreaControl) OiiiInstallAreaControl.getInventoryAreaControl();
        String sInvLoc = oAreaControl.getAreaRoot();
        OiisVariable oNodeNames = m_interfaceManager.getSession().getSessionContext().getVariable(OiicSessionContext.CLUSTER_NODE_NAMES);
        String[] clusterList = (String[])oNodeNames.getValue();
        String clusterListStr = OiixFunctionOps.implodeList(clusterList, ",");
        String obj[] = { sInvLoc, clusterListStr };
        m_interfaceManager.logMessage(OiixResourceBundle.getString("S_CLUSTER_INV_PERM_TEST", obj));
                
        ClusterCmd clsCmd = new ClusterCmd();
        
        String errStatus = OiixResourceBundle.getString("S_CLUSTER_INV_NOT_WRITEABLE");
        OiixResourceBundle.getString("S_CLUSTER_INV_WRITEABLE");
        String [] saErrorNodes;
        String sErrorNodes;
        Vector vErrorNodes = new Vector();        
        boolean bPermError = false;
        
        // The loop starts at index 1, so a single-node list passes this check but tests nothing.
        if (OiipgDetectCluster.isClusterModeEnabled() && (clusterList != null) && (clusterList.length > 0))
        {
        	// Node [0] is the current node -- test write perms of all other nodes
           	for (int i=1; i<clusterList.length; i++) {    
                try {
                    // A node counts as failing only when isDirWritable throws ClusterException; a
                    // false result logs nothing and is not reported.
                    if (clsCmd.isDirWritable(clusterList[i], sInvLoc)) {
                        String msg = OiixResourceBundle.getString("S_CLUSTER_INV_WRITEABLE");
                        m_interfaceManager.logMessage(msg);
                    }                
                } catch (ClusterException ce) {
                    bPermError = true;
                    vErrorNodes.addElement(clusterList[i]);
                    String obj2[] = {clusterList[i], errStatus};
                    String errMsg = OiixResourceBundle.getString("S_CLUSTER_INV_PERM_STATUS",obj2);
                    m_interfaceManager.logMessage(errMsg);
                }
            }
        	
        	// Convert vector to array and display error message
        	if (bPermError) {
        		saErrorNodes = OiixVectorOps.vect2StrArr(vErrorNodes);
        		sErrorNodes = OiixFunctionOps.implodeList(saErrorNodes, ",");

        		String obj2[] = { sErrorNodes, errStatus}; 
        		String errMsg = OiixResourceBundle.getString("S_CLUSTER_INV_PERM_STATUS",obj2);
        		OiifmAlert.displayError(errMsg);
        	}
    	}
    }

    public void dispose() {}
}
