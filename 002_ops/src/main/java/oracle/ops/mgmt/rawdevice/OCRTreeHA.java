package oracle.ops.mgmt.rawdevice;

import java.util.Properties;

/**
 * The OCR keys of the clusterware (HA) services.
 */
public class OCRTreeHA extends OCRTree {

  /** The key of the cluster synchronisation service's voting disk. */
  private static final String VOTE_DISK_KEY = "SYSTEM.css.diskfile";

  OCRTreeHA(Properties keys) {
    super(keys);
  }

  /**
   * @return the location of the voting disk
   * @throws OCRException if the OCR has no voting disk key
   */
  public String getVoteDiskKeyValue() throws OCRException {
    return getKeyValue(VOTE_DISK_KEY);
  }
}
