package oracle.sysman.oii.oiio.oiiol;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixTeePrintStream;
import oracle.sysman.oii.oiix.OiixUtilityOps;

/**
 * The installer's text log.
 * <p>
 * Until a log location is set, logged text is kept in memory. setLogLoc(dir[, base]) opens
 * &lt;dir&gt;/&lt;base&gt;&lt;timestamp&gt;.log (base installActions by default, timestamp of the
 * session), writes the kept text into it and from then on appends to it; standard output and
 * error are teed into &lt;dir&gt;/oraInstall&lt;timestamp&gt;.out and .err. Error text also goes
 * to the error log, &lt;dir&gt;/silentInstall&lt;timestamp&gt;.log, once setSilentInstallErrLog
 * has named its directory.
 * <p>
 * Levels: LOG_BASIC &lt; LOG_DETAILED &lt; LOG_TRACE. Text logged at a level above the current
 * one (oracle.installer.logLevel: basic, detailed, trace or the number; default basic) is dropped.
 * Console messages go to standard output.
 */
public class OiiolTextLogger
{
  public static final int LOG_BASIC = 1;
  public static final int LOG_DETAILED = 2;
  public static final int LOG_TRACE = 3;

  public static final String NEW_LINE = System.getProperty("line.separator");

  private static final String[] s_levelNames = { "", "basic", "detailed", "trace" };

  private static final String DEFAULT_LOG_BASE = "installActions";
  private static final String ERROR_LOG_BASE = "silentInstall";
  private static final String CONFIG_LOG_DIR = "cfgtoollogs";

  private static StringBuffer s_sbPending = new StringBuffer();
  private static PrintWriter s_logWriter = null;
  private static String s_sLogDir = null;
  private static String s_sLogFileName = null;
  private static String s_sErrLogFileName = null;
  private static String s_sConfigLogLoc = null;
  private static int s_nLogLevel = 0;

  private OiiolTextLogger()
  {
  }

  /**
   * Sets the log directory; the log is &lt;dir&gt;/installActions&lt;timestamp&gt;.log.
   */
  public static void setLogLoc(String sDir)
  {
    setLogLoc(sDir, DEFAULT_LOG_BASE);
  }

  /**
   * Sets the log directory and the base of the log file name.
   */
  public static synchronized void setLogLoc(String sDir, String sBaseName)
  {
    String sTs = OiixUtilityOps.getSessionTimeStamp();
    String sFile = OiixPathOps.concatPath(sDir, sBaseName + sTs + ".log");
    if (sFile.equals(s_sLogFileName))
      return;
    try
    {
      new File(sDir).mkdirs();
      PrintWriter pw = new PrintWriter(new FileWriter(sFile, true), true);
      if (s_logWriter != null)
        s_logWriter.close();
      s_logWriter = pw;
      s_sLogDir = sDir;
      s_sLogFileName = sFile;
      if (s_sbPending.length() > 0)
      {
        s_logWriter.print(s_sbPending.toString());
        s_logWriter.flush();
        s_sbPending.setLength(0);
      }
      OiixTeePrintStream.restoreSystemOut();
      OiixTeePrintStream.restoreSystemErr();
      OiixTeePrintStream.teeSystemOut(OiixPathOps.concatPath(sDir, "oraInstall" + sTs + ".out"));
      OiixTeePrintStream.teeSystemErr(OiixPathOps.concatPath(sDir, "oraInstall" + sTs + ".err"));
    }
    catch (IOException ioe)
    {
      System.err.println("Could not open the log " + sFile + ": " + ioe.getMessage());
    }
  }

  /**
   * Names the directory of the error log, &lt;dir&gt;/silentInstall&lt;timestamp&gt;.log.
   */
  public static synchronized void setSilentInstallErrLog(String sDir)
  {
    new File(sDir).mkdirs();
    s_sErrLogFileName = OiixPathOps.concatPath(sDir, ERROR_LOG_BASE + OiixUtilityOps.getSessionTimeStamp() + ".log");
  }

  /**
   * Sets the Oracle home whose cfgtoollogs directory holds the logs of the configuration tools.
   */
  public static synchronized void setConfigLogLoc(String sOracleHome)
  {
    s_sConfigLogLoc = OiixPathOps.concatPath(sOracleHome, CONFIG_LOG_DIR);
  }

  /**
   * Appends a line to the log at LOG_BASIC.
   */
  public static void appendText(String sText)
  {
    appendText(sText, LOG_BASIC);
  }

  /**
   * Appends a line to the log if nLevel is not above the current level.
   */
  public static synchronized void appendText(String sText, int nLevel)
  {
    if (nLevel > getLogLevel())
      return;
    if (s_logWriter != null)
    {
      s_logWriter.println(sText);
    }
    else
    {
      s_sbPending.append(sText).append(NEW_LINE);
    }
  }

  /**
   * Appends an error to the log and to the error log.
   */
  public static synchronized void appendErrorText(String sText)
  {
    appendText(sText, LOG_BASIC);
    if (s_sErrLogFileName != null)
    {
      try
      {
        PrintWriter pw = new PrintWriter(new FileWriter(s_sErrLogFileName, true));
        pw.println(sText);
        pw.close();
      }
      catch (IOException ioe)
      {
        appendText("Could not write the error log " + s_sErrLogFileName + ": " + ioe.getMessage(), LOG_BASIC);
      }
    }
  }

  /**
   * Prints text on the console.
   */
  public static void writeMessageToConsole(String sText)
  {
    System.out.println(sText);
  }

  /**
   * Prints the message stored under sKey in the installer's bundle, formatted with args, on the
   * console. Text that is no key is printed as it is.
   */
  public static void writeMessageToConsole(String sKey, Object[] args)
  {
    writeMessageToConsole(OiixResourceBundle.getString(sKey, args));
  }

  /**
   * Appends text to the log and prints it on the console.
   */
  public static void writeToLogAndConsole(String sText)
  {
    appendText(sText);
    writeMessageToConsole(sText);
  }

  /**
   * The current log level (from oracle.installer.logLevel; LOG_BASIC if unset or unknown).
   */
  public static synchronized int getLogLevel()
  {
    if (s_nLogLevel == 0)
    {
      s_nLogLevel = LOG_BASIC;
      String sLevel = System.getProperty("oracle.installer.logLevel");
      if (sLevel != null)
      {
        sLevel = sLevel.trim();
        for (int i = LOG_BASIC; i <= LOG_TRACE; i++)
        {
          if (sLevel.equalsIgnoreCase(s_levelNames[i]) || sLevel.equals(String.valueOf(i)))
            s_nLogLevel = i;
        }
      }
    }
    return s_nLogLevel;
  }

  /**
   * The name of a log level ("basic", "detailed", "trace"); "" for an unknown level.
   */
  public static String getLogLevelStr(int nLevel)
  {
    if (nLevel < LOG_BASIC || nLevel > LOG_TRACE)
      return "";
    return s_levelNames[nLevel];
  }

  /**
   * The path of the current log file, or null before a location was set.
   */
  public static String getCurLogFileName()
  {
    return s_sLogFileName;
  }

  /**
   * The path of the error log, or null before its location was set.
   */
  public static String getErrorLogFileName()
  {
    return s_sErrLogFileName;
  }

  /**
   * The log directory, or null before a location was set.
   */
  public static String getLogDir()
  {
    return s_sLogDir;
  }
}
