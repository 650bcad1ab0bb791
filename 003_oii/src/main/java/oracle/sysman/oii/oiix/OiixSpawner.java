package oracle.sysman.oii.oiix;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * Runs outside commands. The output of a command goes into the installer log unless
 * setLogOutput(false) was called, in which case it is read and dropped.
 */
public class OiixSpawner
{
  private boolean m_bLogOutput = true;

  public OiixSpawner()
  {
  }

  /**
   * Whether the output of the commands goes into the installer log.
   */
  public void setLogOutput(boolean b)
  {
    m_bLogOutput = b;
  }

  /**
   * Runs the command and waits for it; returns its exit code.
   */
  public int execute(String[] cmd) throws IOException, InterruptedException
  {
    OiiolTextLogger.appendText("Running: " + OiixFunctionOps.implodeList(cmd, " "), OiiolTextLogger.LOG_DETAILED);
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    p.getOutputStream().close();
    drain(p.getInputStream());
    int nExit = p.waitFor();
    OiiolTextLogger.appendText("Exit code: " + nExit, OiiolTextLogger.LOG_DETAILED);
    return nExit;
  }

  /**
   * Starts the command and returns at once; its output is read by a background thread.
   */
  public Process asyncRuntimeExec(String[] cmd) throws IOException
  {
    OiiolTextLogger.appendText("Starting: " + OiixFunctionOps.implodeList(cmd, " "), OiiolTextLogger.LOG_DETAILED);
    final Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    p.getOutputStream().close();
    Thread t = new Thread("OiixSpawner output")
    {
      public void run()
      {
        try
        {
          drain(p.getInputStream());
        }
        catch (IOException ioe)
        {
          // the process went away
        }
      }
    };
    t.setDaemon(true);
    t.start();
    return p;
  }

  private void drain(InputStream in) throws IOException
  {
    BufferedReader br = new BufferedReader(new InputStreamReader(in));
    String sLine;
    while ((sLine = br.readLine()) != null)
    {
      if (m_bLogOutput)
        OiiolTextLogger.appendText(sLine);
    }
    br.close();
  }
}
