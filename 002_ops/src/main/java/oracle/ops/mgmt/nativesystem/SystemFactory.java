package oracle.ops.mgmt.nativesystem;

/**
 * Creates the NativeSystem of the platform this JVM runs on.
 */
public class SystemFactory {

  public SystemFactory() {
  }

  /**
   * @return the NativeSystem of this platform
   */
  public NativeSystem CreateSystem() {
    if (DeterminePlatform.getOSGroup().equals("WINDOWS")) {
      return new WindowsSystem();
    }
    return new UnixSystem();
  }
}
