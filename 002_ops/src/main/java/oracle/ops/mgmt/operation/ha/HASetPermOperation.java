package oracle.ops.mgmt.operation.ha;

import oracle.ops.mgmt.cluster.Version;

/**
 * Sets a permission of a registered resource, e.g. "-o" user for its owner.
 */
public class HASetPermOperation extends HAOperation {

  public HASetPermOperation(String resName, String opt, String optVal, Version v)
      throws HAOperationException {
    super(HA_SETPERM, resName, new String[] { opt, check(opt, optVal) }, v);
  }

  private static String check(String opt, String optVal) throws HAOperationException {
    if (optVal == null) {
      throw new HAOperationException("No value given for option " + opt);
    }
    return optVal;
  }
}
