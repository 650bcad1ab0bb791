package oracle.sysman.oii.oiic;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Results of the cluster node checks of the running session: the nodes that failed a check
 * (unreachable, home or inventory not writable) and the status message of each, in the order
 * the checks found them.
 */
public class OiicClusterInstallInfo
{
    private static OiicClusterInstallInfo s_clusterInstallInfo = null;

    // nodes with an availability error, in the order they were reported
    private Vector m_vErrorNodes = new Vector();

    // node name -> status message
    private Hashtable m_errorMessages = new Hashtable();

    private OiicClusterInstallInfo()
    {
    }

    public static OiicClusterInstallInfo getClusterInstallInfo()
    {
        if (s_clusterInstallInfo == null)
        {
            s_clusterInstallInfo = new OiicClusterInstallInfo();
        }
        return s_clusterInstallInfo;
    }

    /**
     * Records that a node failed a check. A node reported twice keeps its first place and gets
     * both messages.
     */
    public void setAvailabilityErrorList(String node, String message)
    {
        String sPrev = (String) m_errorMessages.get(node);
        if (sPrev == null)
        {
            m_vErrorNodes.addElement(node);
            m_errorMessages.put(node, message);
        }
        else if (!sPrev.equals(message))
        {
            m_errorMessages.put(node, sPrev + "; " + message);
        }
    }

    public String[] getAvailabilityErrorNodes()
    {
        return OiixVectorOps.vect2StrArr(m_vErrorNodes);
    }

    public String getAvailabilityError(String node)
    {
        return (String) m_errorMessages.get(node);
    }

    public boolean hasAvailabilityErrors()
    {
        return m_vErrorNodes.size() > 0;
    }

    /**
     * Forgets the results of earlier checks, before the checks run again.
     */
    public void clearAvailabilityErrorList()
    {
        m_vErrorNodes.removeAllElements();
        m_errorMessages.clear();
    }
}
