package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;

/**
 * File helpers: copy, make and delete directories.
 */
public class OiixFileOps
{
  private static boolean s_bThrowErrorOnReadOnlyDest = false;

  private OiixFileOps()
  {
  }

  /**
   * Whether a copy onto a destination that cannot be written fails with an IOException (true) or
   * is skipped (false, the default).
   */
  public static void setThrowErrorOnReadOnlyDestination(boolean b)
  {
    s_bThrowErrorOnReadOnlyDest = b;
  }

  /**
   * Makes the directory and its missing parents. True if it exists afterwards.
   */
  public static boolean mkdirs(File dir)
  {
    return dir.isDirectory() || dir.mkdirs() || dir.isDirectory();
  }

  /**
   * Makes the directory sDir (and its missing parents) that a destination goes into.
   */
  public static void createDirForDest(String sDir) throws IOException
  {
    if (sDir == null)
      return;
    File dir = new File(sDir);
    if (!mkdirs(dir))
      throw new IOException("Could not create directory " + sDir);
  }

  /**
   * Deletes the file, or the directory with all it holds. True if nothing is left.
   */
  public static boolean recdelete(File f)
  {
    if (f == null)
      return true;
    if (f.isDirectory() && !Files.isSymbolicLink(f.toPath()))
    {
      File[] children = f.listFiles();
      if (children != null)
      {
        for (int i = 0; i < children.length; i++)
          recdelete(children[i]);
      }
    }
    f.delete();
    return !f.exists();
  }

  /**
   * Copies a file. An existing destination is replaced only if bOverwrite.
   */
  public static boolean copyFile(String sSrc, String sDest, boolean bOverwrite) throws IOException
  {
    return copyFile(sSrc, sDest, bOverwrite, false);
  }

  /**
   * Copies a file; with bCreateDirs the destination's directory is made first.
   */
  public static boolean copyFile(String sSrc, String sDest, boolean bOverwrite, boolean bCreateDirs)
    throws IOException
  {
    return copyFile(sSrc, sDest, bOverwrite, bCreateDirs, false, null, null, null);
  }

  /**
   * Copies a file. bPreserveTime keeps the source's modification time; sMode (octal, e.g.
   * "0644") sets the destination's permissions; sOwner and sGroup, if given, its owner and group.
   */
  public static boolean copyFile(String sSrc, String sDest, boolean bOverwrite, boolean bCreateDirs,
                                 boolean bPreserveTime, String sMode, String sOwner, String sGroup)
    throws IOException
  {
    return copyFile(sSrc, sDest, bOverwrite, bCreateDirs, bPreserveTime, sMode, sOwner, sGroup, null, false);
  }

  /**
   * Copies a file as the 8-argument form does; the progress listener, if given, is told the bytes
   * copied; with bRetry a failed copy is tried again, up to the COPY_RETRY_ATTEMPTS of
   * oraparam.ini. Returns false if the copy was skipped (destination exists and not bOverwrite,
   * or destination read-only and such copies are not errors).
   */
  public static boolean copyFile(String sSrc, String sDest, boolean bOverwrite, boolean bCreateDirs,
                                 boolean bPreserveTime, String sMode, String sOwner, String sGroup,
                                 OiixProgressListener listener, boolean bRetry)
    throws IOException
  {
    File src = new File(sSrc);
    File dest = new File(sDest);
    if (!src.isFile())
      throw new IOException("File not found: " + sSrc);
    if (dest.exists())
    {
      if (!bOverwrite)
        return false;
      if (!dest.canWrite())
      {
        if (s_bThrowErrorOnReadOnlyDest)
          throw new IOException("Destination is read-only: " + sDest);
        return false;
      }
    }
    if (bCreateDirs && dest.getParentFile() != null)
      createDirForDest(dest.getParent());

    int nAttempts = bRetry ? Math.max(1, OiixOraparam.getCopyRetryAttempts()) : 1;
    IOException lastError = null;
    for (int i = 0; i < nAttempts; i++)
    {
      try
      {
        copyBytes(src, dest, listener);
        lastError = null;
        break;
      }
      catch (IOException ioe)
      {
        lastError = ioe;
      }
    }
    if (lastError != null)
      throw lastError;

    if (bPreserveTime)
      dest.setLastModified(src.lastModified());
    if (sMode != null)
      setMode(dest, sMode);
    if (sOwner != null || sGroup != null)
      setOwner(dest, sOwner, sGroup);
    return true;
  }

  private static void copyBytes(File src, File dest, OiixProgressListener listener) throws IOException
  {
    InputStream in = new FileInputStream(src);
    try
    {
      OutputStream out = new FileOutputStream(dest);
      try
      {
        byte[] buf = new byte[65536];
        int n;
        while ((n = in.read(buf)) > 0)
        {
          out.write(buf, 0, n);
          if (listener != null)
            listener.addBytes(n);
        }
      }
      finally
      {
        out.close();
      }
    }
    finally
    {
      in.close();
    }
  }

  private static void setMode(File f, String sMode) throws IOException
  {
    int nMode = Integer.parseInt(sMode, 8);
    StringBuffer sb = new StringBuffer();
    String sRwx = "rwxrwxrwx";
    for (int i = 0; i < 9; i++)
      sb.append(((nMode >> (8 - i)) & 1) == 1 ? sRwx.charAt(i) : '-');
    try
    {
      Files.setPosixFilePermissions(f.toPath(), PosixFilePermissions.fromString(sb.toString()));
    }
    catch (UnsupportedOperationException uoe)
    {
      // no POSIX permissions on this file system: only the write bit is kept
      f.setWritable((nMode & 0200) != 0);
    }
  }

  private static void setOwner(File f, String sOwner, String sGroup) throws IOException
  {
    try
    {
      java.nio.file.attribute.UserPrincipalLookupService lookup =
        f.toPath().getFileSystem().getUserPrincipalLookupService();
      if (sOwner != null)
        Files.setOwner(f.toPath(), lookup.lookupPrincipalByName(sOwner));
      if (sGroup != null)
      {
        java.nio.file.attribute.PosixFileAttributeView view =
          Files.getFileAttributeView(f.toPath(), java.nio.file.attribute.PosixFileAttributeView.class);
        if (view == null)
          throw new IOException("Cannot set group of " + f + ": POSIX attributes not supported");
        view.setGroup(lookup.lookupPrincipalByGroupName(sGroup));
      }
    }
    catch (UnsupportedOperationException uoe)
    {
      throw new IOException("Cannot set owner of " + f + ": " + uoe.getMessage());
    }
  }
}
