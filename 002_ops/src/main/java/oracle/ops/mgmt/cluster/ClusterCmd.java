package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * Runs checks and copies on cluster nodes through the platform's remote
 * shell and remote copy commands.
 */
public class ClusterCmd {

  private NativeSystem m_nativeSystem;

  public ClusterCmd() {
    m_nativeSystem = (new SystemFactory()).CreateSystem();
  }

  /**
   * @return the word in single quotes, so that the shell on the node passes it on as one argument
   */
  public static String shellQuote(String s) {
    return "'" + s.replace("'", "'\\''") + "'";
  }

  /**
   * Runs a test command on a node.
   * @return true if the test holds (exit 0), false if not (exit 1)
   * @throws ClusterException if the node cannot be reached (any other exit)
   */
  private boolean testOnNode(String node, String[] test) throws ClusterException {
    String rsh;
    try {
      rsh = m_nativeSystem.getRemoteShellCmd();
    }
    catch (RemoteShellException e) {
      throw new ClusterException(e.getMessage(), e);
    }
    String[] cmd = new String[test.length + 2];
    cmd[0] = rsh;
    cmd[1] = node;
    for (int i = 0; i < test.length; i++) {
      cmd[i + 2] = shellQuote(test[i]);
    }
    RuntimeExec exec = new RuntimeExec(cmd, null, null);
    exec.runCommand();
    int exit = exec.getExitValue();
    Trace.out("ClusterCmd: " + String.join(" ", cmd) + " exit " + exit);
    if (exit == 0) {
      return true;
    }
    if (exit == 1) {
      return false;
    }
    throw new ClusterException("Node " + node + " cannot be reached: "
        + String.join(" ", exec.getError()));
  }

  /**
   * @param node the node name
   * @return true if a command can be run on the node
   * @throws ClusterException if it cannot
   */
  public boolean isNodeAccessible(String node) throws ClusterException {
    if (!testOnNode(node, new String[] { "true" })) {
      throw new ClusterException("Node " + node + " is not accessible");
    }
    return true;
  }

  /**
   * @param node the node name
   * @param dir a directory path
   * @return true if the directory exists and is writable on the node
   * @throws ClusterException if the node cannot be reached or the directory
   * is not writable there
   */
  public boolean isDirWritable(String node, String dir) throws ClusterException {
    if (!testOnNode(node, new String[] { "test", "-d", dir, "-a", "-w", dir })) {
      throw new ClusterException("Directory " + dir + " is not writable on node " + node);
    }
    return true;
  }

  /**
   * @param node the node name
   * @param path a file path
   * @return true if the file exists on the node
   * @throws ClusterException if the node cannot be reached
   */
  public boolean fileExists(String node, String path) throws ClusterException {
    return testOnNode(node, new String[] { "test", "-f", path });
  }

  /**
   * Copies a local file to the same path on each node.
   * @param file the local file
   * @param nodes the node names
   * @throws ClusterException if the copy to any node fails
   */
  public void copyFileToNodes(String file, String[] nodes) throws ClusterException {
    String rcp;
    try {
      rcp = m_nativeSystem.getRemoteCopyCmd();
    }
    catch (RemoteCopyException e) {
      throw new ClusterException(e.getMessage(), e);
    }
    StringBuffer failed = new StringBuffer();
    for (int i = 0; i < nodes.length; i++) {
      String[] cmd = { rcp, "-p", file, nodes[i] + ":" + file };
      RuntimeExec exec = new RuntimeExec(cmd, null, null);
      exec.runCommand();
      Trace.out("ClusterCmd: " + String.join(" ", cmd) + " exit " + exec.getExitValue());
      if (exec.getExitValue() != 0) {
        failed.append(" ").append(nodes[i]).append(": ")
              .append(String.join(" ", exec.getError()));
      }
    }
    if (failed.length() > 0) {
      throw new ClusterException("Copy of " + file + " failed on" + failed);
    }
  }
}
