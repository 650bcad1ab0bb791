package oracle.ops.mgmt.cluster;

/**
 * Constants of the cluster management classes.
 */
public interface Constants {
}
