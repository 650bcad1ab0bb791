package oracle.sysman.oii.oiip.oiipg;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Vector;


/**
 * Whether the installer works on a cluster, and which node is the local one.
 * <p>
 * Cluster mode is on unless it is switched off (-local, -noClusterEnabled). The system is a
 * cluster when its clusterware (see OiipgClusterwareInfo: the home named by -crsLocation, or the
 * CRS home of the inventory) reports nodes. The local node is the one set by setLocalNodeName,
 * else the one the clusterware reports, else this host's name.
 */
public class OiipgDetectCluster
{
  private static OiipgDetectCluster s_detectCluster = null;
  private static boolean s_bClusterModeEnabled = true;

  private Boolean m_isCluster = null;
  private String m_sLocalNodeName = null;
  private String[] m_nodeNames = null;
  private String m_sCRSLocation = null;

  private OiipgDetectCluster()
  {
  }

  public static synchronized OiipgDetectCluster getDetectCluster()
  {
    if (s_detectCluster == null)
      s_detectCluster = new OiipgDetectCluster();
    return s_detectCluster;
  }

  /**
   * Switches cluster mode on or off for the session.
   */
  public static void setClusterModeEnabled(boolean b)
  {
    s_bClusterModeEnabled = b;
  }

  public static boolean isClusterModeEnabled()
  {
    return s_bClusterModeEnabled;
  }

  /**
   * Whether the system is a cluster (the clusterware is asked once): the clusterware named by
   * -crsLocation, or the CRS home of the inventory (OiipgClusterwareInfo), reports nodes.
   */
  public synchronized boolean isCluster()
  {
    // asked again when a later session of this process names another clusterware home
    String sCRSLocation = System.getProperty("oracle.installer.crsLocation", "");
    if (m_isCluster == null || !sCRSLocation.equals(m_sCRSLocation))
    {
      m_sCRSLocation = sCRSLocation;
      boolean b = false;
      OiipgClusterwareInfo cwInfo = OiipgClusterwareInfo.getClusterwareInfo();
      if (cwInfo != null && cwInfo.isCluster())
      {
        m_nodeNames = cwInfo.getNodeNames();
        b = (m_nodeNames != null && m_nodeNames.length > 0);
        if (b && m_sLocalNodeName == null)
          m_sLocalNodeName = cwInfo.getLocalNodeName();
      }
      m_isCluster = Boolean.valueOf(b);
    }
    return m_isCluster.booleanValue();
  }

  /**
   * The nodes the clusterware reports, or null when the system is not a cluster.
   */
  public String[] getNodeNames()
  {
    return isCluster() ? m_nodeNames : null;
  }

  /**
   * Whether cluster mode is on and the system is a cluster.
   */
  public boolean isClusterEnabled()
  {
    return isClusterModeEnabled() && isCluster();
  }

  /**
   * The same as isClusterEnabled.
   */
  public boolean isClusterMode()
  {
    return isClusterEnabled();
  }

  public synchronized void setLocalNodeName(String sNode)
  {
    m_sLocalNodeName = sNode;
  }

  public synchronized String getLocalNodeName()
  {
    if (m_sLocalNodeName == null)
    {
      isCluster();
      if (m_sLocalNodeName == null)
      {
        try
        {
          String sHost = InetAddress.getLocalHost().getHostName();
          int nDot = sHost.indexOf('.');
          m_sLocalNodeName = (nDot > 0) ? sHost.substring(0, nDot) : sHost;
        }
        catch (UnknownHostException uhe)
        {
          m_sLocalNodeName = "localhost";
        }
      }
    }
    return m_sLocalNodeName;
  }

  /**
   * The nodes of the list other than the local node (names compared without regard to case).
   */
  public Vector getRemoteNodes(String[] nodes)
  {
    Vector v = new Vector();
    if (nodes == null)
      return v;
    String sLocal = getLocalNodeName();
    for (int i = 0; i < nodes.length; i++)
    {
      if (!nodes[i].equalsIgnoreCase(sLocal))
        v.addElement(nodes[i]);
    }
    return v;
  }
}
