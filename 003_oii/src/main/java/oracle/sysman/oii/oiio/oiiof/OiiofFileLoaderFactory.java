package oracle.sysman.oii.oiio.oiiof;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;

/**
 * Makes the file loader for a source location: an http(s) URL gets a loader that downloads,
 * anything else is a directory of the file system.
 */
public class OiiofFileLoaderFactory
{
  public static boolean isHttpLoc(String sLoc)
  {
    if (sLoc == null)
      return false;
    String s = sLoc.toLowerCase();
    return s.startsWith("http://") || s.startsWith("https://");
  }

  public static OiiofFileLoader createFileLoader(String sSrcLoc, String sScratchLoc) throws IOException
  {
    if (sSrcLoc == null)
      throw new IOException("no source location");
    if (isHttpLoc(sSrcLoc))
      return new HttpLoader(sSrcLoc, sScratchLoc);
    File dir = new File(sSrcLoc);
    // A missing path or a plain file fails here, when the loader is made, not at the first copy.
    if (!dir.isDirectory())
      throw new FileNotFoundException(sSrcLoc);
    return new LocalLoader(sSrcLoc, sScratchLoc);
  }

  /**
   * Copies the stream to the file sDest (its directory is made) and closes it.
   */
  public static void copyStream(InputStream in, String sDest) throws IOException
  {
    OutputStream out = null;
    try
    {
      File dest = new File(sDest);
      File parent = dest.getAbsoluteFile().getParentFile();
      // The exists test comes first because mkdirs returns false for a directory that is already
      // there.
      if (parent != null && !parent.exists() && !parent.mkdirs())
        throw new IOException("Failed to create " + parent);
      out = new FileOutputStream(dest);
      byte[] buf = new byte[65536];
      int n;
      while ((n = in.read(buf)) > 0)
        out.write(buf, 0, n);
    }
    finally
    {
      if (out != null)
        out.close();
      // The input is closed even when making the directory or opening sDest fails, so the caller
      // hands the stream over.
      in.close();
    }
  }

  private static class LocalLoader extends OiiofFileLoader
  {
    LocalLoader(String sSrcLoc, String sScratchLoc)
    {
      super(sSrcLoc, sScratchLoc);
    }

    public String getLocalCopyToDest(String sSrcFile, String sDest) throws IOException, OiifbCancelException
    {
      File src = new File(m_sSrcLoc, sSrcFile);
      if (!src.isFile())
        throw new FileNotFoundException(src.getPath());
      // a file asked onto itself is already local
      if (src.getCanonicalFile().equals(new File(sDest).getCanonicalFile()))
        return sDest;
      copyStream(new FileInputStream(src), sDest);
      // The copy gets the source's executable flag for all users, since ownerOnly is false.
      new File(sDest).setExecutable(src.canExecute(), false);
      return sDest;
    }

    public long getFileSize(String sSrcFile) throws IOException
    {
      File src = new File(m_sSrcLoc, sSrcFile);
      if (!src.isFile())
        throw new FileNotFoundException(src.getPath());
      return src.length();
    }
  }

  private static class HttpLoader extends OiiofFileLoader
  {
    HttpLoader(String sSrcLoc, String sScratchLoc)
    {
      super(sSrcLoc.endsWith("/") ? sSrcLoc : sSrcLoc + "/", sScratchLoc);
    }

    private URLConnection open(String sSrcFile) throws IOException
    {
      // Backslashes become slashes so Windows-style relative paths resolve as URL paths.
      URLConnection con = new URL(new URL(m_sSrcLoc), sSrcFile.replace('\\', '/')).openConnection();
      // HTTP error statuses (400 and up) become FileNotFoundException, like a missing local file.
      if (con instanceof HttpURLConnection && ((HttpURLConnection) con).getResponseCode() >= 400)
        throw new FileNotFoundException(con.getURL().toString());
      return con;
    }

    public String getLocalCopyToDest(String sSrcFile, String sDest) throws IOException, OiifbCancelException
    {
      copyStream(open(sSrcFile).getInputStream(), sDest);
      return sDest;
    }

    public long getFileSize(String sSrcFile) throws IOException
    {
      URLConnection con = open(sSrcFile);
      long l = con.getContentLengthLong();
      con.getInputStream().close();
      // An unknown length (-1) is reported as 0.
      return l < 0 ? 0 : l;
    }
  }
}
