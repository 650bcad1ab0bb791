package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiii.OiiiVersion;

/**
 * The version of this installer. Inventories record it (SAVED_WITH) and compare it with the
 * versions of components and libraries.
 */
public class OiicInstVersion
{
  private static final String VERSION = "10.1.0.5.0";

  /**
   * @return the installer version, e.g. "10.1.0.5.0"
   */
  public static String getVersionString()
  {
    return VERSION;
  }

  public static OiiiVersion getInstallerVersion()
  {
    return new OiiiVersion(VERSION);
  }

  /**
   * @return the version the installer component (oracle.swd.oui) of a home must have for the
   *   configuration assistant of this installer to run from it
   */
  public static OiiiVersion getOUIVersionForOuica()
  {
    return new OiiiVersion(VERSION);
  }
}
