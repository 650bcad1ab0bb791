package oracle.ops.mgmt.operation.ha;

import oracle.ops.mgmt.cluster.Version;

/**
 * Stops a resource.
 */
public class HAStopOperation extends HAOperation {

  public HAStopOperation(String resName, Version v) throws HAOperationException {
    super(HA_STOP, resName, new String[0], v);
  }

  /**
   * @param opt an option of the stop tool, e.g. "-f" to force the stop
   * @param optVal the value of the option, or null if it takes none
   */
  public HAStopOperation(String resName, String opt, String optVal, Version v)
      throws HAOperationException {
    super(HA_STOP, resName,
          optVal == null ? new String[] { opt } : new String[] { opt, optVal }, v);
  }
}
