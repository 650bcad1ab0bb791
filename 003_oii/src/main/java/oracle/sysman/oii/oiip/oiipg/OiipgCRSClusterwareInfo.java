package oracle.sysman.oii.oiip.oiipg;

import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

//
// Implements cluster information functionality for CRS
//
public class OiipgCRSClusterwareInfo extends OiipgClusterwareInfo
{

    // Location of the CRS clusterware
    private String m_CRSLocation  = null;
    /**
     * Used only when no CRS location was given; the inventory is then searched for a home with a
     * component compatible with this ID.
     */
    private OiiiCompInstallID m_compID = null;

    OiipgCRSClusterwareInfo(String sCRSLocation)
    {
        m_CRSLocation = sCRSLocation;
    }

    OiipgCRSClusterwareInfo(OiiiCompInstallID compID)
    {
        m_compID = compID;
    }


    // Returns whether the required clusterware is present or not
    protected boolean isCluster()
    {
        // Stores the resolved location, so later calls reuse it instead of searching the inventory
        // again. A null result is searched for again on the next call.
        m_CRSLocation = getClusterwareLocation();

        // Clusterware not present if location not specified
        if (m_CRSLocation == null)
        {
            OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIPG1105"));
            return false;
        }

        // Store the list of nodes and the local node name returned by the clusterware
        try
        {
            // On success the inherited node list and local node name are filled from the
            // clusterware. A ClusterInfoException is reported with the same message as a missing
            // location.
            ClusterInfo cInfo = new ClusterInfo(m_CRSLocation);
            m_nodeNames = cInfo.getNodeNames();
            OiiolTextLogger.appendText("List of nodes returned by the clusterware:" + OiixFunctionOps.implodeList(m_nodeNames,","), OiiolTextLogger.LOG_DETAILED);
            m_localNodeName = cInfo.getLocalNodeName();
            OiiolTextLogger.appendText("Local node returned by the clusterware:" + m_localNodeName, OiiolTextLogger.LOG_DETAILED);
        }
        catch (ClusterInfoException e)
        {
            OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIPG1105"));
            return false;
        }
        OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIPG1106"));
        return true;
    }


    /**
     *  Returns the location of the first CRS home in the inventory that has
     *  a component compatible with the given compID, or null if none.
     */
    private String computeCRSLocation()
    {
        
        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        OiiiInstallInventory inv = null;
        if (iac != null)
        {
            inv = iac.getInstallInventory();
        }
        
        if (inv != null)
        {
            Vector oracleHomes = inv.getHomes();
            int numHomes = oracleHomes.size();
            // Homes are scanned in inventory order; the first CRS home holding a compatible
            // component wins, even if later homes also qualify.
            for (int i = 0; i < numHomes; i++)
            {
                OiiiOracleHomeInfo oHome = (OiiiOracleHomeInfo)oracleHomes.elementAt(i);
                if (oHome.isCRSHome())
                {
                    int homeIndex = oHome.getIndex();
                    OiiiInstallCompInvEntry compEntry = (OiiiInstallCompInvEntry)inv.getCompatCompEntry(m_compID, homeIndex);
                    if (compEntry != null)
                    {
                        return oHome.getLocation();
                    }
                }
            }
            // Null from either branch makes isCluster report that no clusterware is present.
            return null;
        }
        
        return null;
    }

    /**
     * Returns the CRS home location; if it is not specified it is computed
     * from the existing homes.
     */
    protected String getClusterwareLocation()
    {
        if (m_CRSLocation == null)
        {
            return computeCRSLocation();
        }
        else
        {
            return m_CRSLocation;
        }
    }

}
