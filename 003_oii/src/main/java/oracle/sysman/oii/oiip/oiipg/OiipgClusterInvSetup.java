package oracle.sysman.oii.oiip.oiipg;

import java.io.IOException;
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterWindows;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

// Outputs inventory location file during cluster install
public class OiipgClusterInvSetup
{

    //Contains  nodes on the cluster 

    private static String[]     m_nodeList = null;

    //Flags  whether inventory location file needs to be prepared.
    
    public static boolean m_bNeedInvSetup = false;

    public OiipgClusterInvSetup()
    {
     
    }

    /**
     * 
     * Checks whether inventory location file needs to be created or not.
     * 
     * Unix: Check whether inventory location file exists or not on all the
     * nodes.
     * 
     * Windows: Check whether registry key is set or not on all the nodes
     * 
     * @param nodeNames
     * 
     * @return boolean flag which defines whether inv setup is needed or not
     */
    public boolean needInvSetup(String[] nodeNames)
    {
        // Starts as every node passed in and is narrowed only when some node needs setup. If none
        // does, getNodesForInvSetup returns the full input list.
        m_nodeList = nodeNames;
        Vector nodeList = new Vector(1);

        // Declared outside the loops so that the Windows catch block can name the node whose read
        // failed.
        int i = 0;
        int platGroup = OiixPlatform.getPlatGroup(OiixPlatform
                .getCurrentPlatform());

        // -3: Windows platform group
        if (platGroup == -3)
        {
            String mainKey = "HKEY_LOCAL_MACHINE\\" + "Software\\oracle";
            String subKey = "inst_loc";
            // Each node has its own try, so a node whose registry read throws is recorded and
            // the scan goes on.
            for (i = 0; i < nodeNames.length; i++)
            {
                try
                {
                    ClusterWindows clusterWindows = new ClusterWindows(4);

                    clusterWindows.getRegDataOnNode(mainKey, subKey,
                                                    nodeNames[i]);

                }
                catch (ClusterException e)
                {
                    // Put  the node name into list of nodes requiring inventory
                    // setup.

                    nodeList.addElement(nodeNames[i]);

                }
            }

        }
        // -1: Unix based machine
        else if (platGroup == -1)
        {
            ClusterCmd clsCmd = new ClusterCmd();

            for (i = 0; i < nodeNames.length; i++)
            {
                // Here each node has its own try, so a node that cannot be reached is recorded and
                // the scan goes on.
                try
                {
                    if (!clsCmd.fileExists(nodeNames[i],
                                           OiipgPropertyLoader
                                                   .getUnixPtrFileLoc()))
                    {
                        nodeList.addElement(nodeNames[i]);
                    }
                }
                catch (ClusterException ce)
                {
                    // Put  the node name into list of nodes requiring inventory
                    // setup.

                    nodeList.addElement(nodeNames[i]);

                }
            }

        }
        // On other platform groups the list stays empty and no setup is reported.
        if ((nodeList != null) && (nodeList.size() > 0))
        {
            setNodesForInvSetup(nodeList);
            return true;
        }

        // No inventory setup is needed
        return false;

    }

    public String[] getNodesForInvSetup()
    {

        return m_nodeList;
    }

    private void setNodesForInvSetup(Vector nodeList)
    {

        m_nodeList = OiixVectorOps.vect2StrArr(nodeList);
    }

    /**
     * 
     * Sets up inventory on the given node list
     * 
     * UNIX: Creates inventory location file on all the nodes
     * 
     * NT: Creates inventory location 'key' in all the remote nodes
     * 
     * @param session
     * @param nodeList
     * @throws ClusterException
     * @throws OiilNativeException
     */
    public void setupInventoryOnNodes(OiicSessionContext session,
            String[] nodeList) throws ClusterException, OiilNativeException
    {

        int platGroup = OiixPlatform.getPlatGroup(OiixPlatform
                .getCurrentPlatform());

        OiicSessionInterfaceManager interfaceManager = OiicSessionInterfaceManager
                .getInterfaceManager();

        // -1: Unix based machine
        if (platGroup == -1)
        {
            // Assumes the session defines the inventory location; the group is optional and may
            // stay null.
            OiisVariable oInvLoc = session
                    .getVariable(OiicSessionContext.INVENTORY_LOCATION);
            String invLoc = (String) oInvLoc.getValue();

            OiisVariable oUNIXGrp = session
                    .getVariable(OiicSessionContext.UNIX_GROUP_NAME);
            String group = null;
            if (oUNIXGrp != null)
            {
                group = (String) oUNIXGrp.getValue();
            }

            String file = null;
            OiipgBootstrap pbs;
            try
            {

                // Write out the inventory location file to the specified nodes
                pbs = new OiipgBootstrap();
                pbs.writeInvLoc(interfaceManager, invLoc, group, nodeList);

            }
            catch (IOException ioex)
            {
                ioex.printStackTrace();
                throw new OiilNativeException(ioex.getMessage());
            }

        }
        // -3: Windows platform group
        else if (platGroup == -3)
        {
            // NT main and sub keys
            String mainKey = "HKEY_LOCAL_MACHINE";
            String subKey = "Software\\oracle";
            String key1 = "HKEY_LOCAL_MACHINE\\" + "Software\\oracle";
            try
            {
                ClusterWindows clusterWindows = new ClusterWindows(4);

                // The local machine's inst_loc value is copied unchanged to every listed node.
                String regData = OiipwWin32NativeCalls.RegGetValue(mainKey,
                                                                   subKey,
                                                                   "inst_loc");
                clusterWindows.setRegValueOnNodes(key1, "inst_loc", regData,
                                                  nodeList);
            }
            catch (ClusterException e)
            {

                // Both handlers report the full registry key and the comma-joined node list. The
                // native error is rethrown with the message only.
                String nodeListStr = OiixFunctionOps.implodeList(nodeList, ",");

                String[] obj = new String[2];
                obj[0] = key1;
                obj[1] = nodeListStr;
                String logMesg = OiixResourceBundle
                        .getString("S_CLUSTER_SET_REGISTRY_ERROR", obj);

                throw new ClusterException(logMesg, e);

            }
            catch (OiilNativeException ne)
            {
                String nodeListStr = OiixFunctionOps.implodeList(nodeList, ",");

                String[] obj = new String[2];
                obj[0] = key1;
                obj[1] = nodeListStr;

                String logMesg = OiixResourceBundle
                        .getString("S_CLUSTER_GET_REGISTRY_ERROR", obj);

                throw new OiilNativeException(logMesg);
            }

        }

    }

}
