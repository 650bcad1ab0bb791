package oracle.ops.mgmt.has;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Clusterware (HA) helpers: the clusterware home, whether this process may
 * administer clusterware resources, and the owner of an Oracle home.
 * The clusterware home is the system property oracle.ops.crs.home.
 */
public class Util {

  public static final String CRS_HOME_PROPERTY = "oracle.ops.crs.home";

  public Util() throws UtilException {
  }

  /**
   * @return true if this process runs as root, who may change the owner of
   * clusterware resources
   */
  public boolean hasHAPrivilege() throws UtilException {
    return "root".equals(System.getProperty("user.name"));
  }

  /**
   * Returns the user that owns an Oracle home.
   * @param oracleHome the Oracle home
   * @param defaultUser the user returned when the home has no known owner, or null
   * @return the owner of the home directory
   * @throws UtilException if the home is not given or its owner cannot be read
   */
  public String getOracleUser(String oracleHome, String defaultUser) throws UtilException {
    if (oracleHome == null) {
      throw new UtilException("No Oracle home given");
    }
    try {
      return Files.getOwner(new File(oracleHome).toPath()).getName();
    }
    catch (IOException e) {
      if (defaultUser != null) {
        return defaultUser;
      }
      throw new UtilException("Cannot read the owner of " + oracleHome, e);
    }
  }

  /**
   * @return the clusterware home, or null if none is set
   * @throws UtilException if the set home is not a directory
   */
  public String getCRSHome() throws UtilException {
    String home = System.getProperty(CRS_HOME_PROPERTY);
    if (home == null || home.length() == 0) {
      return null;
    }
    if (!new File(home).isDirectory()) {
      throw new UtilException("The clusterware home " + home + " is not a directory");
    }
    return home;
  }
}
