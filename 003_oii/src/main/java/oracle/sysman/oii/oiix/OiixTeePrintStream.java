package oracle.sysman.oii.oiix;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * A print stream that writes to the console and to a file at once. The installer tees its
 * standard output and error into the files oraInstall&lt;timestamp&gt;.out and .err of its log
 * directory; restoreSystemOut/Err give the console back its own streams.
 */
public class OiixTeePrintStream extends PrintStream
{
  private static PrintStream s_origOut = null;
  private static PrintStream s_origErr = null;
  private static String s_sOutFileLoc = null;
  private static String s_sErrFileLoc = null;

  private OutputStream m_file;

  public OiixTeePrintStream(PrintStream console, OutputStream file)
  {
    super(console, true);
    m_file = file;
  }

  public synchronized void write(int b)
  {
    super.write(b);
    try
    {
      m_file.write(b);
    }
    catch (IOException ioe)
    {
      setError();
    }
  }

  public synchronized void write(byte[] buf, int off, int len)
  {
    super.write(buf, off, len);
    try
    {
      m_file.write(buf, off, len);
      m_file.flush();
    }
    catch (IOException ioe)
    {
      setError();
    }
  }

  public void close()
  {
    flush();
    try
    {
      m_file.close();
    }
    catch (IOException ioe)
    {
      setError();
    }
  }

  /**
   * Tees System.out into the file sFile (appended).
   */
  public static synchronized void teeSystemOut(String sFile) throws IOException
  {
    PrintStream prev = System.out;
    if (s_origOut == null)
      s_origOut = System.out;
    System.setOut(new OiixTeePrintStream(s_origOut, new FileOutputStream(sFile, true)));
    if (prev != s_origOut)
      prev.close();
    s_sOutFileLoc = sFile;
  }

  /**
   * Tees System.err into the file sFile (appended).
   */
  public static synchronized void teeSystemErr(String sFile) throws IOException
  {
    PrintStream prev = System.err;
    if (s_origErr == null)
      s_origErr = System.err;
    System.setErr(new OiixTeePrintStream(s_origErr, new FileOutputStream(sFile, true)));
    if (prev != s_origErr)
      prev.close();
    s_sErrFileLoc = sFile;
  }

  /**
   * Gives System.out back its console stream and closes the file.
   */
  public static synchronized void restoreSystemOut() throws IOException
  {
    if (s_origOut != null)
    {
      PrintStream tee = System.out;
      System.setOut(s_origOut);
      if (tee != s_origOut)
        tee.close();
      s_origOut = null;
    }
  }

  /**
   * Gives System.err back its console stream and closes the file.
   */
  public static synchronized void restoreSystemErr() throws IOException
  {
    if (s_origErr != null)
    {
      PrintStream tee = System.err;
      System.setErr(s_origErr);
      if (tee != s_origErr)
        tee.close();
      s_origErr = null;
    }
  }

  /**
   * The file standard output is (or was last) teed into, or null.
   */
  public static String getOutFileLoc()
  {
    return s_sOutFileLoc;
  }

  /**
   * The file standard error is (or was last) teed into, or null.
   */
  public static String getErrFileLoc()
  {
    return s_sErrFileLoc;
  }
}
