package oracle.sysman.oii.oiip.oiipg;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.util.List;
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixException;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Runs this installer program again on other cluster nodes, through the platform's remote shell
 * (oracle.srvm.remoteshell, set by -remoteshell). The command run on a node is the one that
 * started this process: the same Java, JVM options, class path and main class, at the same paths
 * (the installer is expected at the same place on every node), with the given arguments. The
 * inventory pointer file of this session (oracle.installer.invPtrLoc) is passed on as -invPtrLoc.
 * The local node is skipped.
 */
public class OiipgClusterRunCmd
{
  public OiipgClusterRunCmd()
  {
  }

  /**
   * @return java, its options, the class path and the main class of this process
   */
  private static Vector getInstallerCommand()
  {
    Vector v = new Vector();
    v.addElement(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
    List jvmArgs = ManagementFactory.getRuntimeMXBean().getInputArguments();
    for (int i = 0; i < jvmArgs.size(); i++)
    {
      v.addElement(jvmArgs.get(i));
    }
    v.addElement("-cp");
    v.addElement(System.getProperty("java.class.path"));
    String sCommand = System.getProperty("sun.java.command", "").trim();
    int nSpace = sCommand.indexOf(' ');
    v.addElement((nSpace > 0) ? sCommand.substring(0, nSpace) : sCommand);
    return v;
  }

  /**
   * Runs the installer with the arguments on each node of the list other than the local one,
   * one node after the other. The output of each run goes to the log.
   *
   * @param sArgs the installer arguments, separated by blanks
   * @param nodes the nodes
   * @param sHomeName the home the command is about, for messages
   * @exception OiixException naming the nodes where the command could not be run or failed
   */
  public void runCmd(String sArgs, String[] nodes, String sHomeName) throws OiixException
  {
    Vector vRemote = OiipgDetectCluster.getDetectCluster().getRemoteNodes(nodes);
    if (vRemote.isEmpty())
    {
      return;
    }
    String sRsh;
    try
    {
      sRsh = new SystemFactory().CreateSystem().getRemoteShellCmd();
    }
    catch (Exception e)
    {
      throw new OiixException(e.getMessage(), e);
    }
    Vector vCmd = getInstallerCommand();
    String[] args = sArgs.trim().split("\\s+");
    for (int i = 0; i < args.length; i++)
    {
      vCmd.addElement(args[i]);
    }
    String sPtr = System.getProperty(OiipgPropertyLoader.INV_PTR_LOC_PROPERTY);
    if (sPtr != null && sArgs.indexOf("-invPtrLoc") < 0)
    {
      vCmd.addElement("-invPtrLoc");
      vCmd.addElement(sPtr);
    }

    StringBuffer sbFailed = new StringBuffer();
    for (int n = 0; n < vRemote.size(); n++)
    {
      String sNode = (String) vRemote.elementAt(n);
      String[] cmd = new String[vCmd.size() + 2];
      cmd[0] = sRsh;
      cmd[1] = sNode;
      for (int i = 0; i < vCmd.size(); i++)
      {
        cmd[i + 2] = ClusterCmd.shellQuote((String) vCmd.elementAt(i));
      }
      OiiolTextLogger.appendText("Running on node " + sNode + ": " + String.join(" ", cmd));
      RuntimeExec exec = new RuntimeExec(cmd, null, null);
      exec.runCommand();
      String[] out = exec.getOutput();
      for (int i = 0; i < out.length; i++)
      {
        OiiolTextLogger.appendText(sNode + ": " + out[i]);
      }
      String[] err = exec.getError();
      for (int i = 0; i < err.length; i++)
      {
        OiiolTextLogger.appendText(sNode + ": " + err[i]);
      }
      if (exec.getExitValue() != 0)
      {
        sbFailed.append((sbFailed.length() > 0) ? ", " : "").append(sNode)
                .append(" (exit ").append(exec.getExitValue()).append(")");
      }
    }
    if (sbFailed.length() > 0)
    {
      throw new OiixException(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                           "S_CLUSTER_RUN_CMD_ERROR",
                                                           new Object[] {sHomeName, sbFailed.toString()}));
    }
  }

  /**
   * Nothing is held between runs; kept for the callers that end a session with it.
   */
  public void dispose()
  {
  }
}
