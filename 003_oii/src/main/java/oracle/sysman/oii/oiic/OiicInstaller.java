package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The installer's start. It parses the command line (OiicOUIEntryPoint), prints the help with
 * -help, and otherwise runs an install session (silent with -silent): the session's wizard chain
 * from its first element, each element naming the next with getNext. The run's exit code
 * (OiicExitCode) is 0 after a successful installation and -1 when the session ended with an error
 * or the installation did not succeed, unless the session set a code of its own. The one-click
 * wizard shows itself again for -2 (prerequisite failure with -exitOnPrereqFailure), -3 (a value
 * refused with -exitOnVarValidationFailure) and -4 (the user backed out of a -oneclick or
 * -exitonback run).
 */
public class OiicInstaller extends OiicOUIEntryPoint
{
  /** exit code of a run that ended on a value a page refused, with -exitOnVarValidationFailure */
  public static final int EXIT_VAR_VALIDATION_FAILURE = -3;
  /** exit code of a one-click run (-oneclick, -exitonback) that the user backed out of */
  public static final int EXIT_BACK_TO_ONECLICK = -4;

  private static final String s_res = "oracle.sysman.oii.oiir.OiirRuntimeRes";

  public static OiiiVersion getInstallerVersion()
  {
    return OiicInstVersion.getInstallerVersion();
  }

  /**
   * Runs the installer with the given arguments and returns the exit code of the run.
   */
  public static int runInstaller(String[] args)
  {
    OiicExitCode.setExitCode(0);
    resetCommandLineArgsTable();
    processCommandLine(args);
    if (isHelpOptionSpecified())
    {
      displayHelp();
      return OiicExitCode.getExitCode();
    }
    if (isCommandLineArgsInvalid())
    {
      fail(OiixResourceBundle.getString(s_res, "S_INVALID_CMDLINE_ARGS", new Object[] {getInvalidCommandLineArgsList()}));
      return OiicExitCode.getExitCode();
    }
    if (isResponseFileRequired() && !isResponseFileSpecified())
    {
      fail(OiixResourceBundle.getString(s_res, "S_RESPONSEFILE_REQUIRED"));
      return OiicExitCode.getExitCode();
    }

    if (Boolean.getBoolean("oracle.installer.updateNodeList"))
    {
      return OiicUpdateNodeList.updateNodeList(args);
    }

    boolean bSilent = Boolean.getBoolean("oracle.installer.silent");
    // -addNode extends an installed home to new nodes; its session initializes itself
    boolean bAddNode = Boolean.getBoolean("oracle.installer.addNode");
    OiicInstaller installer = new OiicInstaller();
    OiicPullSession session = null;
    try
    {
      // the interface manager exists before the session, whose set-up may already log through it
      OiicSessionInterfaceManager mgr = bSilent ? new OiicSilentInterfaceManager(null)
                                                : new OiicInteractiveInterfaceManager(null);
      OiicSessionInterfaceManager.setInterfaceManager(mgr);
      session = bAddNode ? (OiicPullSession) new OiicAddNodeSession(installer, bSilent)
                         : new OiicInstallSession(installer, bSilent);
      mgr.m_session = session;
      if (!bAddNode)
        session.initialize();
      if (session.m_iter == null)
      {
        throw new OiifbEndIterateException(OiixResourceBundle.getString(s_res, "S_INV_SETUP_ERR"));
      }
      int nRet = session.m_iter.iterate();
      if (OiicExitCode.getExitCode() == 0)
      {
        if (nRet == 1 && (Boolean.getBoolean("oracle.installer.oneclick") || Boolean.getBoolean("oracle.installer.exitonback")))
        {
          OiicExitCode.setExitCode(EXIT_BACK_TO_ONECLICK);
        }
        else if (!session.isSuccessfullInstallation())
        {
          OiicExitCode.setExitCode(-1);
        }
      }
    }
    catch (OiifbEndIterateException e)
    {
      fail(e.getMessage());
    }
    finally
    {
      if (session != null)
      {
        session.dispose();
        session.resetStreams();
      }
      if (OiicSessionInterfaceManager.getInterfaceManager() != null)
      {
        OiicSessionInterfaceManager.getInterfaceManager().dispose();
      }
      OiicSessionInterfaceManager.setInterfaceManager(null);
    }
    return OiicExitCode.getExitCode();
  }

  /**
   * Records that the session ends on a refused value: exit code -3 with -exitOnVarValidationFailure.
   */
  public static void setVarValidationFailure()
  {
    if (Boolean.getBoolean("oracle.installer.exitOnVarValidationFailure"))
    {
      OiicExitCode.setExitCode(EXIT_VAR_VALIDATION_FAILURE);
    }
  }

  /**
   * Reports why the run ends (log, error log and standard error) and sets exit code -1 unless
   * the session already set a code of its own.
   */
  private static void fail(String sMsg)
  {
    OiiolTextLogger.appendErrorText(sMsg);
    System.err.println(sMsg);
    if (OiicExitCode.getExitCode() == 0)
    {
      OiicExitCode.setExitCode(-1);
    }
  }

  public static void main(String[] args)
  {
    // the installer run again on a cluster node (OiipgClusterRunCmd) attaches or removes a home
    for (int i = 0; i < args.length; i++)
    {
      if (args[i].trim().equalsIgnoreCase("-attachHome"))
        OiicAttachHome.main(args);
      else if (args[i].trim().equalsIgnoreCase("-removeHome"))
        OiicRemoveHome.main(args);
    }
    runInstaller(args);
    OiicExitOps.getExitOps().exit();
  }
}
