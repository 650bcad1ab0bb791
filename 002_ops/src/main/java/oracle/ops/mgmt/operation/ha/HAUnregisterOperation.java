package oracle.ops.mgmt.operation.ha;

import oracle.ops.mgmt.cluster.Version;

/**
 * Unregisters a resource (the tool exits 212 if it is not registered).
 */
public class HAUnregisterOperation extends HAOperation {

  public HAUnregisterOperation(String resName, Version v) throws HAOperationException {
    super(HA_UNREGISTER, resName, new String[0], v);
  }
}
