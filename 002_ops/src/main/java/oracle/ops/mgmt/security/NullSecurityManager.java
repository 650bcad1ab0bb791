package oracle.ops.mgmt.security;

import java.security.Permission;

/**
 * A security manager that allows everything; installed while a daemon reads
 * cluster data that its own security manager would refuse.
 */
public class NullSecurityManager extends SecurityManager {

  public NullSecurityManager() {
  }

  public void checkPermission(Permission perm) {
  }

  public void checkPermission(Permission perm, Object context) {
  }
}
