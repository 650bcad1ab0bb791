package oracle.sysman.oii.oiip.oiipg;

import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiix.OiixOraparam;

/**
 * Information about the clusterware of this machine: whether it is present, where it is, its
 * nodes and the local node. Subclasses ask a particular clusterware; getClusterwareInfo picks
 * the one the installer was pointed at.
 */
public abstract class OiipgClusterwareInfo
{
    // Nodes of the cluster, as the clusterware lists them (filled by isCluster)
    protected String[] m_nodeNames = null;

    // Name of this node, as the clusterware names it (filled by isCluster)
    protected String m_localNodeName = null;

    // Returns whether the clusterware is present, filling the node names and the local node
    protected abstract boolean isCluster();

    // Returns the location of the clusterware, or null if it is not known
    protected abstract String getClusterwareLocation();

    String[] getNodeNames()
    {
        return m_nodeNames;
    }

    String getLocalNodeName()
    {
        return m_localNodeName;
    }

    /**
     * The clusterware the installer was pointed at: the CRS home given with -crsLocation
     * (oracle.installer.crsLocation), else the CRS home of the inventory that holds the
     * clusterware component of oraparam.ini (CLUSTERWARE={"name","version"}); null when neither
     * is given.
     */
    static OiipgClusterwareInfo getClusterwareInfo()
    {
        String sCRSLocation = System.getProperty("oracle.installer.crsLocation");
        if (sCRSLocation != null && sCRSLocation.trim().length() > 0)
        {
            return new OiipgCRSClusterwareInfo(sCRSLocation.trim());
        }
        String[] clusterware = OiixOraparam.getClusterwareInfo();
        if (clusterware != null && clusterware.length >= 2)
        {
            OiiiVersion version = new OiiiVersion(clusterware[1]);
            return new OiipgCRSClusterwareInfo(new OiiiCompInstallID(clusterware[0], version, null, version,
                                                                     1, 0, null, false));
        }
        return null;
    }
}
