package oracle.ops.mgmt.operation.ha;

/**
 * The verbs of the clusterware's HA resource tools; the tool of a verb is
 * &lt;clusterware home&gt;/bin/crs_&lt;verb&gt;.
 */
public interface HALiterals {
  String HA_PROFILE = "profile";
  String HA_REGISTER = "register";
  String HA_SETPERM = "setperm";
  String HA_START = "start";
  String HA_STOP = "stop";
  String HA_STATUS = "stat";
  String HA_UNREGISTER = "unregister";
}
