package oracle.ops.mgmt.nativesystem;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;

/**
 * Runs a command and keeps its exit value and its output and error lines
 * (line terminators removed). A command that cannot be started gives exit
 * value -1 and the reason as its error line.
 */
public class RuntimeExec {

  private String[] m_cmd;
  private String[] m_env;
  private String m_dir;
  private int m_exitValue = -1;
  private String[] m_output = new String[0];
  private String[] m_error = new String[0];

  /**
   * @param cmd the command and its arguments
   * @param env the environment as name=value entries, or null to inherit it
   * @param dir the working directory, or null for the current one
   */
  public RuntimeExec(String[] cmd, String[] env, String dir) {
    m_cmd = cmd;
    m_env = env;
    m_dir = dir;
  }

  /**
   * Runs the command and waits for it to end.
   */
  public void runCommand() {
    Process proc;
    try {
      proc = Runtime.getRuntime().exec(m_cmd, m_env,
                                       m_dir == null ? null : new File(m_dir));
    }
    catch (IOException e) {
      Trace.out(e);
      m_exitValue = -1;
      m_error = new String[] { String.valueOf(e.getMessage()) };
      return;
    }
    // The command gets no input.
    try {
      proc.getOutputStream().close();
    }
    catch (IOException e) {
      Trace.out(e);
    }
    final InputStream errStream = proc.getErrorStream();
    final Vector errLines = new Vector();
    Thread errReader = new Thread() {
      public void run() {
        readLines(errStream, errLines);
      }
    };
    errReader.start();
    Vector outLines = new Vector();
    readLines(proc.getInputStream(), outLines);
    try {
      errReader.join();
      m_exitValue = proc.waitFor();
    }
    catch (InterruptedException e) {
      proc.destroy();
      m_exitValue = -1;
      errLines.addElement("interrupted");
    }
    m_output = new String[outLines.size()];
    outLines.copyInto(m_output);
    synchronized (errLines) {
      m_error = new String[errLines.size()];
      errLines.copyInto(m_error);
    }
  }

  private static void readLines(InputStream in, Vector lines) {
    try {
      BufferedReader reader = new BufferedReader(new InputStreamReader(in));
      String line;
      while ((line = reader.readLine()) != null) {
        lines.addElement(line);
      }
      reader.close();
    }
    catch (IOException e) {
      lines.addElement(String.valueOf(e.getMessage()));
    }
  }

  /**
   * @return the exit value of the command, -1 if it could not be run
   */
  public int getExitValue() {
    return m_exitValue;
  }

  /**
   * @return the lines the command wrote to its standard output
   */
  public String[] getOutput() {
    return m_output;
  }

  /**
   * @return the lines the command wrote to its standard error
   */
  public String[] getError() {
    return m_error;
  }
}
