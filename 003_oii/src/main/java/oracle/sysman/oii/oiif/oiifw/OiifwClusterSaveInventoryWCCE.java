/*
 * Wizard step that, when a cluster has at least two nodes in the session, copies the current
 * Oracle home's inventory entries to the other nodes if the inventory root is not on a shared
 * device. doOperation reads the node list, home path and home name from the session context and
 * checks sharedness with Cluster.isShared, taking the first node as the local one. It then runs
 * attach-home and update-node-list cluster commands, chosen by the oracle.installer.copy system
 * property and the session mode. getNext returns the index given to the constructor, and in
 * add-node mode the step also reports add-node progress as that index plus one.
 */
package oracle.sysman.oii.oiif.oiifw;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.SharedDeviceException;
import oracle.sysman.oii.oiic.OiicAttachHome;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiic.OiicUpdateNodeList;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifwClusterSaveInventoryWCCE implements OiifbWizOperation {
    private static final boolean s_debug = false;
	private static final int s_debugCategory = 1024;
    private String [] m_clusterList = null;
    /**
     * Index of the wizard step that follows this one; getNext returns it, and the add-node branch
     * reports progress as m_nextInd+1.
     */
    private int m_nextInd;
    
    private OiicSessionInterfaceManager m_interfaceManager = OiicSessionInterfaceManager.getInterfaceManager();
    private OiicPullSession m_session;
    
    public OiifwClusterSaveInventoryWCCE(OiicPullSession oSession, int nextInd) {
        m_nextInd = nextInd;
        m_session = oSession;
    }
    
    public void initialize() throws OiifbEndIterateException {}
    
    /**
     * Returns 0 on every path that completes, and isBack is not consulted. A SharedDeviceException
     * from the sharedness check is printed and the step still returns 0, leaving the remote nodes
     * unchanged.
     */
    public int doOperation(boolean isBack) throws OiifbEndIterateException {
    	String[] clusterList = null;
        OiisVariable oNodeNames = m_session.getSessionContext().getVariable(OiicSessionContext.CLUSTER_NODE_NAMES);
        clusterList = (String[])oNodeNames.getValue();
        
        // The first entry is treated as the local node and the rest as remote, so a single-node
        // list such as {n1} does nothing here.
        if (OiipgDetectCluster.isClusterModeEnabled() && (clusterList != null) && (clusterList.length > 1)) 
        {
			m_interfaceManager.logMessage(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CLUSTER_SAVE_INV"));
			// The inventory area control, not the install area control, supplies the root
			// directory whose sharedness is tested.
			OiiiInstallAreaControl oAreaControl = (OiiiInstallAreaControl) OiiiInstallAreaControl.getInventoryAreaControl();
            
            try {
        		// Check if the repository is on a shared device across the nodes of the cluster. If
            	// so, do nothing, just return.
            	boolean bIsShared = Cluster.isShared(oAreaControl.getAreaRoot(), clusterList, clusterList[0]);
  
            	// repository is local - the remote nodes need updating
            	if (!bIsShared) 
            	{
            		// get a reference to the instance of interface manager
            		OiicSessionInterfaceManager osim = OiicSessionInterfaceManager.getInterfaceManager();
                
            		if (osim != null) 
            		{
            			// get oracle home
            			OiisVariable oHomeLoc = m_session.getSessionContext().getVariable(OiicSessionContext.ORACLE_HOME_VAR_NAME);
            			// The home path is used both to find the home in the inventory and as the
            			// target of every cluster command below.
            			String sOracleHome = (String)oHomeLoc.getValue();
                        
            			OiisVariable oHomeName = m_session.getSessionContext().getVariable(OiicSessionContext.ORACLE_HOME_NAME_VAR_NAME);
            			String sOracleHomeName = (String)oHomeName.getValue();

            			// This stays false when there is no inventory or no entry for this path;
            			// the value tells attach-home whether the home is a CRS home.
            			boolean mbCRS = false;
            			OiiiInstallInventory oInventory = oAreaControl.getInstallInventory();
                        if (oInventory != null)
                        {
                            OiiiOracleHomeInfo oInfo = oInventory.getHomeWithLocation(sOracleHome);
                            if (oInfo != null && oInfo.isCRSHome())
                            {
                                mbCRS = true;
                            }
                        }
                        
                        /**
                         * the cluster commands attach home and update node list do the work on the nodes
                         */
                        OiicUpdateNodeList updateNL = new OiicUpdateNodeList();
                        
                        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
                        
                        // Boolean.getBoolean is true only when the property is set to "true",
                        // ignoring case. Without it, the home is attached on any new nodes and
                        // then the node list is always updated on every remote node.
                        if (!Boolean.getBoolean("oracle.installer.copy"))
                        {
                        	// the remote nodes are all cluster nodes except the local (first) one
                         	OiisVariable oNewNodes = m_session.getSessionContext().getVariable(OiicSessionContext.CLUSTER_NEW_NODES);
                         	String[] newNodeList = (String[])oNewNodes.getValue();
                        	// For example, clusterList {n1,n2,n3} gives remoteList {n2,n3}; the
                        	// guard above keeps the length at one or more.
                        	String[] remoteList = new String [clusterList.length-1];
                            System.arraycopy(clusterList, 1, remoteList, 0, clusterList.length-1);

                            if (newNodeList != null && newNodeList.length > 0)
                            {
                                OiicAttachHome oAttachHome = new OiicAttachHome();
                                // The attach targets only the new nodes, while the node list
                                // update that follows covers all remote nodes.
                                oAttachHome.clsCmdAttachHome(clusterList, newNodeList, sOracleHome, sOracleHomeName, mbCRS);                                
                            }
                            // The home's node list is set to the full cluster list before the
                            // update runs on the remote nodes.
                            updateNL.setNodeList(iac, sOracleHome, clusterList, null);
                            updateNL.clsCmdUpdateNodeList(clusterList, remoteList, sOracleHome, sOracleHomeName);
                        }
                        else
                        {
                            // With the copy property set, install mode attaches the home on all
                            // remote nodes only when the home was created in this session, so an
                            // existing home gets no remote update here.
                            if (m_session.isInstallMode())
                            {
                                // check if the home was created during this session, if yes, 
                                // attach it on the remote nodes
                                if (oInventory != null)
                                {
                                    OiiiOracleHomeInfo oInfo = oInventory.getHomeWithLocation(sOracleHome);
                                                  
                                    if (oInfo.wasCreatedInThisSession())
                                    {
                                    	String[] remoteList = new String [clusterList.length-1];
                                        System.arraycopy(clusterList, 1, remoteList, 0, clusterList.length-1);
                                        OiicAttachHome oAttachHome = new OiicAttachHome();
                                        oAttachHome.clsCmdAttachHome(clusterList, remoteList, sOracleHome, sOracleHomeName, mbCRS);
                                    }
                                }
                            }
                            else if (m_session.isAddNodeMode())
                            {
                                /**
                                 * attach the home on the new nodes, then update the node list on the remote nodes
                                 */
                            	OiisVariable oNewNodes = m_session.getSessionContext().getVariable(OiicSessionContext.CLUSTER_NEW_NODES);
                                String[] newNodeList = (String[])oNewNodes.getValue();
                                
                            	// The remote list is built the same way as above, with every node
                            	// except the first.
                            	String [] remoteList = new String [clusterList.length-1];
                                System.arraycopy(clusterList, 1, remoteList, 0, clusterList.length-1);
                                if (newNodeList != null && newNodeList.length > 0)
                                {
                             		OiicAttachHome oAttachHome = new OiicAttachHome();                            
                                    oAttachHome.clsCmdAttachHome(clusterList, newNodeList, sOracleHome, sOracleHomeName, mbCRS);
                                }
                                
                                // remoteList has at least one entry here because clusterList holds
                                // two or more nodes, so the node list update runs whenever this
                                // branch is reached.
                                if (remoteList != null & remoteList.length > 0)
                                {
                                    updateNL.setNodeList(iac, sOracleHome, clusterList, null);
                                    updateNL.clsCmdUpdateNodeList(clusterList, remoteList, sOracleHome, sOracleHomeName);
                                }
                            	
                                OiicSessionInterfaceManager interfaceManager = OiicSessionInterfaceManager.getInterfaceManager();
                                /**
                                * Advance the add node progress past this step
                                */
                                interfaceManager.updateAddNodeProgress(m_nextInd+1);
                            }
                        }
            		}
            	}    
            }        
            
            catch (SharedDeviceException e) 
            {
            	e.printStackTrace();
            }
        }
        return (int)0;
    }
    
    public void dispose() {}
    
    /**
     * Returns the constructor's index whatever doOperation did.
     */
    public int getNext() {
        return m_nextInd ;
    }


}
