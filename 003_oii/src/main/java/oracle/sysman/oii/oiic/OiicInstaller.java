package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiii.OiiiVersion;

/**
 * The installer's start: parses the command line, runs an install session (silent with -silent)
 * through its wizard chain and ends with the run's exit code.
 */
public class OiicInstaller
{
  public static OiiiVersion getInstallerVersion()
  {
    return OiicInstVersion.getInstallerVersion();
  }

  /**
   * Runs the installer with the given arguments and returns the exit code of the run (-2, -3 and
   * -4 ask the one-click wizard to be shown again).
   */
  public static int runInstaller(String[] args)
  {
    return -1;
  }

  public static void main(String[] args)
  {
    System.exit(runInstaller(args));
  }
}
