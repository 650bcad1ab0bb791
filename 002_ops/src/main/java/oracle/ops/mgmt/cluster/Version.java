package oracle.ops.mgmt.cluster;

/**
 * The version of the cluster software. The default constructor gives the
 * current release (10.2); get92Version gives the 9.2 release, whose tools are
 * the pre-10i ones (lsnodes instead of olsnodes).
 */
public class Version {

  private int m_major;
  private int m_minor;

  /**
   * Creates the version of the current cluster software release.
   */
  public Version() {
    this(10, 2);
  }

  private Version(int major, int minor) {
    m_major = major;
    m_minor = minor;
  }

  /**
   * Returns the 9.2 version.
   * @return a Version for release 9.2
   */
  public static Version get92Version() {
    return new Version(9, 2);
  }

  /**
   * Returns true if the version is older than 10i.
   * @param v the version, or null for the current release
   * @return true for a release before 10
   */
  public static boolean isPre10i(Version v) {
    return (v != null) && (v.m_major < 10);
  }

  public String toString() {
    return m_major + "." + m_minor;
  }
}
