package oracle.sysman.oii.oiic;

/**
 * The exit code the installer process ends with: 0 until something sets it, -1 after a failure
 * that ended the session.
 */
public class OiicExitCode
{
  private static int s_nExitCode = 0;

  public static synchronized int getExitCode()
  {
    return s_nExitCode;
  }

  public static synchronized void setExitCode(int nExitCode)
  {
    s_nExitCode = nExitCode;
  }
}
