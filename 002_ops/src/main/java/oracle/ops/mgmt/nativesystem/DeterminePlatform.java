package oracle.ops.mgmt.nativesystem;

/**
 * Tells the operating system group this JVM runs on.
 */
public class DeterminePlatform {

  private DeterminePlatform() {
  }

  /**
   * @return "WINDOWS" on Windows, "UNIX" elsewhere
   */
  public static String getOSGroup() {
    String os = System.getProperty("os.name", "");
    return os.toLowerCase().startsWith("windows") ? "WINDOWS" : "UNIX";
  }
}
