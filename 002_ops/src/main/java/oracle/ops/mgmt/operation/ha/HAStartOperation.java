/*
 * Builds the command line that starts a named clusterware resource, with no further arguments.
 */
package oracle.ops.mgmt.operation.ha;

import oracle.ops.mgmt.cluster.Version;

/**
 * Starts a resource.
 */
public class HAStartOperation extends HAOperation {

  public HAStartOperation(String resName, Version v) throws HAOperationException {
    super(HA_START, resName, new String[0], v);
  }
}
