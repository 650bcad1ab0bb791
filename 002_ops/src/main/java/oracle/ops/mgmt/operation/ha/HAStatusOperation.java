package oracle.ops.mgmt.operation.ha;

import oracle.ops.mgmt.cluster.Version;

/**
 * Reads the state of a resource (NAME, TYPE, TARGET, STATE lines; see
 * database.HAResourceStatus), or with "-p" its attributes. The tool exits 210
 * if the resource is not registered.
 */
public class HAStatusOperation extends HAOperation {

  public HAStatusOperation(String resName, Version v) throws HAOperationException {
    super(HA_STATUS, resName, new String[0], v);
  }

  /**
   * @param opt an option of the status tool, e.g. "-p" for the attributes
   */
  public HAStatusOperation(String resName, String opt, Version v) throws HAOperationException {
    super(HA_STATUS, resName, new String[] { opt }, v);
  }
}
