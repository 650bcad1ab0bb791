package oracle.ops.mgmt.operation.ha;

import oracle.ops.mgmt.cluster.Version;

/**
 * Registers the profile of a resource, or with update ("-u") replaces the
 * registered attributes of an existing resource.
 */
public class HARegisterOperation extends HAOperation {

  public HARegisterOperation(String resName, boolean update, Version v)
      throws HAOperationException {
    super(HA_REGISTER, resName, update ? new String[] { "-u" } : new String[0], v);
  }
}
