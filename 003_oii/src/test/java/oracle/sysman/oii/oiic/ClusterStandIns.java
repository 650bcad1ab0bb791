package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Vector;

import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiis.OiisVariable;

/**
 * For the cluster tests: the remote-node stand-ins of stubs/remote in a temporary folder, and a
 * silent session whose variables the cluster steps read.
 */
public class ClusterStandIns
{
  private static final Path STUBS = Paths.get("..", "stubs");

  /**
   * The remote shell and copy stand-ins in dir, with a folder for each remote node under
   * dir/nodes. The local node gets no folder: a remote step on it would fail. Returns the folder of
   * the nodes.
   */
  public static File remote(File dir, String localNode, String... remoteNodes) throws IOException
  {
    File nodes = new File(dir, "nodes");
    for (String tool : new String[] {"rsh", "rcp"})
    {
      Files.copy(STUBS.resolve("remote").resolve(tool), dir.toPath().resolve(tool), StandardCopyOption.COPY_ATTRIBUTES);
    }
    for (String n : remoteNodes)
    {
      new File(nodes, n).mkdirs();
    }
    System.setProperty("oracle.srvm.remoteshell", new File(dir, "rsh").getPath());
    System.setProperty("oracle.srvm.remotecp", new File(dir, "rcp").getPath());
    OiipgDetectCluster.setClusterModeEnabled(true);
    OiipgDetectCluster.getDetectCluster().setLocalNodeName(localNode);
    return nodes;
  }

  /** The folder that stands for path on a node. */
  public static File onNode(File nodes, String node, File path)
  {
    return new File(new File(nodes, node), path.getAbsolutePath());
  }

  /**
   * A silent session in the mode ("Install", "AddNode") that the interface manager runs, with the
   * variables given as name, value pairs (node lists comma-separated).
   */
  public static OiicSessionContext session(String sMode, String... nameValues) throws Exception
  {
    OiicPullSession s = newSession(true);
    s.m_sessionContext = new OiicSessionContext(s);
    s.m_sessionContext.setVariables();
    s.setSessionMode(sMode);
    for (int i = 0; i < nameValues.length; i += 2)
    {
      OiisVariable var = s.m_sessionContext.getVariable(nameValues[i]);
      var.setValue(var.getType() == String[].class ? nameValues[i + 1].split(",") : nameValues[i + 1], true);
    }
    OiicSessionInterfaceManager.setInterfaceManager(new OiicSilentInterfaceManager(s));
    return s.m_sessionContext;
  }

  private static OiicPullSession newSession(boolean bSilent)
  {
    return new OiicPullSession(null, bSilent)
    {
      public OiisVariable getSessionVariable(String sName)
      {
        return m_sessionContext.getVariable(sName);
      }

      public void initSession()
      {
      }

      public Vector getIterElements()
      {
        return new Vector();
      }

      public void disposeUnusedUIObjects()
      {
      }

      public void cleanupScratchPath()
      {
      }

      public void releaseReaderLock()
      {
      }

      public void setAreaControls(String sInvLoc)
      {
      }

      public void resetStreams()
      {
      }
    };
  }

  public static void clear()
  {
    newSession(false);
    OiicSessionInterfaceManager.setInterfaceManager(null);
    System.clearProperty("oracle.srvm.remoteshell");
    System.clearProperty("oracle.srvm.remotecp");
    OiipgDetectCluster.getDetectCluster().setLocalNodeName(null);
  }
}
