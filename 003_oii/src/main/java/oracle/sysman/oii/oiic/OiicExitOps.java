package oracle.sysman.oii.oiic;

/**
 * Ends the installer's JVM with the exit code of the run (OiicExitCode).
 */
public class OiicExitOps
{
  private static OiicExitOps s_exitOps = null;

  public static synchronized OiicExitOps getExitOps()
  {
    if (s_exitOps == null)
    {
      s_exitOps = new OiicExitOps();
    }
    return s_exitOps;
  }

  public void exit()
  {
    exit(OiicExitCode.getExitCode());
  }

  public void exit(int nExitCode)
  {
    System.out.flush();
    System.err.flush();
    System.exit(nExitCode);
  }
}
