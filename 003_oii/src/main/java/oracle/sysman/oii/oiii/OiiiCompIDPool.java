package oracle.sysman.oii.oiii;

import java.util.Hashtable;

/**
 * Keeps one shared OiiiCompInstallID object per component name and version, so that IDs read
 * from several places are the same objects.
 */
public class OiiiCompIDPool
{
  private static OiiiCompIDPool s_instance = new OiiiCompIDPool();

  private Hashtable m_pool = new Hashtable();

  public static OiiiCompIDPool getInstance()
  {
    return s_instance;
  }

  /**
   * @return the pooled ID equal to cid; cid itself is pooled when none is there yet
   */
  public synchronized OiiiCompInstallID getPooledID(OiiiCompInstallID cid)
  {
    OiiiCompInstallID pooled = (OiiiCompInstallID) m_pool.get(cid);
    if (pooled == null)
    {
      m_pool.put(cid, cid);
      pooled = cid;
    }
    return pooled;
  }

  public synchronized void clearPool()
  {
    m_pool.clear();
  }
}
