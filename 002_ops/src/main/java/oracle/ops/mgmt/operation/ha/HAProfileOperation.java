package oracle.ops.mgmt.operation.ha;

import java.io.File;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;

/**
 * Writes the profile of a node application resource: an application hosted
 * on the node whose action script is &lt;Oracle home&gt;/bin/racgwrap.
 */
public class HAProfileOperation extends HAOperation {

  /**
   * @param resName the resource name
   * @param oracleHome the Oracle home of the application
   * @param type the kind of node application ("gsd", "ons", "lsnr")
   * @param node the node that hosts it
   * @param v the clusterware version
   * @throws HAOperationException if the Oracle home is not given
   */
  public HAProfileOperation(String resName, String oracleHome, String type, String node,
                            Version v) throws HAOperationException {
    super(HA_PROFILE, resName, new String[] { "-t", "application",
          "-a", actionScript(resName, oracleHome),
          "-h", node, "-d", type + " on " + node }, v);
  }

  private static String actionScript(String resName, String oracleHome)
      throws HAOperationException {
    if (oracleHome == null) {
      throw new HAOperationException("No Oracle home given for resource " + resName);
    }
    return new SystemFactory().CreateSystem().getScriptFileName(
        oracleHome + File.separator + "bin" + File.separator + "racgwrap");
  }
}
