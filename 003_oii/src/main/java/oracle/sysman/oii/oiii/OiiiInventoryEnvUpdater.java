package oracle.sysman.oii.oiii;

/**
 * Told by the install area control when the inventory changed, so that the environment (such as
 * home counters) can follow.
 */
public interface OiiiInventoryEnvUpdater
{
  public void updateEnv(OiiiInstallInventory instInv);
}
