package oracle.sysman.oii.oiix;

/**
 * Access to the process environment.
 */
public class OiixEnvironmentOps
{
  private OiixEnvironmentOps()
  {
  }

  /**
   * Value of the environment variable sName, or null if it is not set.
   */
  public static String getEnv(String sName)
  {
    return System.getenv(sName);
  }
}
