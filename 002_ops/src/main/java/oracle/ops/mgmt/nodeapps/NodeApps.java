package oracle.ops.mgmt.nodeapps;

import java.io.File;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.LocalCommand;
import oracle.ops.mgmt.operation.ha.HAOperationException;
import oracle.ops.mgmt.operation.ha.HAOperationResult;
import oracle.ops.mgmt.operation.ha.HAStatusOperation;
import oracle.ops.mgmt.trace.Trace;

/**
 * The node applications (GSD, ONS, listener, VIP) of a node, as registered
 * with the clusterware.
 */
public class NodeApps {

  private static final String ACTION_SCRIPT = "ACTION_SCRIPT=";

  private String m_nodeName;
  private Version m_version;

  /**
   * @param node the node name
   * @param v the clusterware version
   * @throws NodeException if no node is given
   */
  public NodeApps(String node, Version v) throws NodeException {
    if (node == null) {
      throw new NodeException("No node name given");
    }
    m_nodeName = node;
    m_version = v;
  }

  /**
   * Returns the Oracle home of a node application: the home whose
   * bin/racgwrap is the action script of its registered resource.
   * @param resName the resource name
   * @return the Oracle home
   * @throws NodeException if the resource is not registered or has no action
   * script
   */
  public String getOracleHome(String resName) throws NodeException {
    HAOperationResult result;
    try {
      LocalCommand cmd = new LocalCommand(new HAStatusOperation(resName, "-p", m_version));
      cmd.execute();
      result = cmd.getOperationResult();
    }
    catch (HAOperationException e) {
      throw new NodeException(e.getMessage());
    }
    if (result.getStatus() != 0) {
      throw new NodeException(result.getOutputAll());
    }
    String[] attrs = result.getOutput();
    for (int i = 0; i < attrs.length; i++) {
      if (attrs[i].startsWith(ACTION_SCRIPT)) {
        File bin = new File(attrs[i].substring(ACTION_SCRIPT.length()).trim()).getParentFile();
        if (bin != null && bin.getParent() != null) {
          Trace.out("Oracle home of " + resName + " on " + m_nodeName + " is " + bin.getParent());
          return bin.getParent();
        }
      }
    }
    throw new NodeException("Resource " + resName + " on node " + m_nodeName
        + " has no action script");
  }
}
