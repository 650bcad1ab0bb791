package oracle.sysman.oii.oiio.oiiod;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Hashtable;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.sysman.oii.oiip.oiipg.OiipgCFSDriveCheck;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;

/**
 * Space needed and available on one volume (file system) of this host: the space the files to
 * install take there and the temporary space of the scratch area (nothing records space taken
 * after the install). The available space is read from
 * the file system and kept until invalidated.
 */
public class OiiodVolumeInfo
{
  private String m_sVolumeName;
  private String m_sPath;
  private long m_lRequired = 0;
  private long m_lTemp = 0;
  private long m_lAvailable = -1;
  private Hashtable m_nodeAvailable = new Hashtable();

  OiiodVolumeInfo(String sVolumeName, String sPath)
  {
    m_sVolumeName = sVolumeName;
    m_sPath = sPath;
  }

  void addRequiredSpace(long l)
  {
    m_lRequired += l;
  }

  void addTempSpace(long l)
  {
    m_lTemp += l;
  }

  public String getVolumeName()
  {
    return m_sVolumeName;
  }

  public long getRequiredSpace()
  {
    return m_lRequired;
  }

  public long getTempSpace()
  {
    return m_lTemp;
  }

  public long getPostInstallSpace()
  {
    return 0;
  }

  /**
   * Required space; with bLocal the temporary space of this host's scratch area
   * is counted as well (remote nodes get no scratch copy).
   */
  public long getTotalRequiredSpace(boolean bLocal)
  {
    long l = m_lRequired;
    if (bLocal)
      l += m_lTemp;
    return l;
  }

  public long getAvailableSpace()
  {
    if (m_lAvailable < 0)
    {
      File f = OiipgFileSystem.nearestExisting(new File(m_sPath).getAbsoluteFile());
      m_lAvailable = (f == null) ? 0 : f.getUsableSpace();
    }
    return m_lAvailable;
  }

  /**
   * Available space of this volume's path on a cluster node, asked through the remote shell
   * (oracle.srvm.remoteshell) with df.
   */
  public long getAvailableSpace(String sNode)
  {
    Long cached = (Long) m_nodeAvailable.get(sNode);
    if (cached != null)
      return cached.longValue();
    long l = 0;
    String sShell = System.getProperty("oracle.srvm.remoteshell");
    if (sShell != null && sShell.length() > 0)
    {
      Process p = null;
      BufferedReader r = null;
      try
      {
        p = new ProcessBuilder(sShell, sNode, "df", "-Pk", ClusterCmd.shellQuote(m_sVolumeName)).redirectErrorStream(true).start();
        r = new BufferedReader(new InputStreamReader(p.getInputStream()));
        String line;
        while ((line = r.readLine()) != null)
        {
          String[] parts = line.trim().split("\\s+");
          if (parts.length >= 4 && parts[3].matches("\\d+"))
            l = Long.parseLong(parts[3]) * 1024;
        }
        p.waitFor();
      }
      catch (Exception e)
      {
        if (e instanceof InterruptedException)
          Thread.currentThread().interrupt();
        return 0;
      }
      finally
      {
        if (r != null)
        {
          try
          {
            r.close();
          }
          catch (IOException e)
          {
          }
        }
        if (p != null)
          p.destroy();
      }
    }
    m_nodeAvailable.put(sNode, new Long(l));
    return l;
  }

  /**
   * Whether the cluster's nodes share this volume's path (OiipgCFSDriveCheck of the session).
   */
  public boolean isCFS()
  {
    return OiipgCFSDriveCheck.getCFSDriveChecker().isDriveOnCFS(m_sPath);
  }

  public void invalidateAvailableSpace()
  {
    m_lAvailable = -1;
    m_nodeAvailable.clear();
  }
}
