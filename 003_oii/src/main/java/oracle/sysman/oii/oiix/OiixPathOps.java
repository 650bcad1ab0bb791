package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Paths;

/**
 * Path helpers. The standard form of a path uses '/' as its separator; the native form uses the
 * separator of the running system.
 */
public class OiixPathOps
{
  private static final char STD_SEP = '/';

  private OiixPathOps()
  {
  }

  /**
   * Joins a directory and a name with one separator between them. A null or empty directory
   * gives the name alone.
   */
  public static String concatPath(String sDir, String sName)
  {
    if (sDir == null || sDir.length() == 0)
      return sName;
    if (sName == null || sName.length() == 0)
      return sDir;
    boolean bDirEnds = isSep(sDir.charAt(sDir.length() - 1));
    boolean bNameStarts = isSep(sName.charAt(0));
    if (bDirEnds && bNameStarts)
      return sDir + sName.substring(1);
    if (bDirEnds || bNameStarts)
      return sDir + sName;
    return sDir + sepOf(sDir) + sName;
  }

  /**
   * The path with the separators of the running system.
   */
  public static String getNativeForm(String sPath)
  {
    if (sPath == null)
      return null;
    if (File.separatorChar == '\\')
      return sPath.replace(STD_SEP, '\\');
    return sPath;
  }

  /**
   * The path with '/' as separator.
   */
  public static String getStandardForm(String sPath)
  {
    if (sPath == null)
      return null;
    return sPath.replace(File.separatorChar, STD_SEP);
  }

  /**
   * The path with a separator at its end (added only if missing).
   */
  public static String directorify(String sPath)
  {
    if (sPath == null || sPath.length() == 0)
      return sPath;
    if (isSep(sPath.charAt(sPath.length() - 1)))
      return sPath;
    return sPath + sepOf(sPath);
  }

  /**
   * The directory part of the path (without its trailing separator), or null if the path has
   * none. A trailing separator of the path itself is ignored.
   */
  public static String getParentDir(String sPath)
  {
    if (sPath == null)
      return null;
    String s = stripTrailingSep(sPath);
    int nIdx = lastSep(s);
    if (nIdx < 0)
      return null;
    if (nIdx == 0)
      return s.substring(0, 1);
    return s.substring(0, nIdx);
  }

  /**
   * The last name of the path.
   */
  public static String getFileName(String sPath)
  {
    if (sPath == null)
      return null;
    String s = stripTrailingSep(sPath);
    return s.substring(lastSep(s) + 1);
  }

  /**
   * The canonical path of the native form of the path (links resolved). If that fails, the
   * absolute path.
   */
  public static String getNativeCanonicalPath(String sPath)
  {
    if (sPath == null)
      return null;
    File f = new File(getNativeForm(sPath));
    try
    {
      return f.getCanonicalPath();
    }
    catch (IOException ioe)
    {
      return f.getAbsolutePath();
    }
  }

  /**
   * The absolute path with "." and ".." taken out, but links not resolved.
   */
  public static String getUnexpandedCanonicalPath(String sPath)
  {
    if (sPath == null)
      return null;
    return Paths.get(getNativeForm(sPath)).toAbsolutePath().normalize().toString();
  }

  /**
   * The canonical path of a file.
   */
  public static String getFileCanonicalPath(String sPath) throws IOException
  {
    return new File(sPath).getCanonicalPath();
  }

  /**
   * A disk space amount for display: in the largest unit (KB, MB, GB) that gives at least 1,
   * with nDecimals digits after the decimal point (e.g. 1 gives "12.3MB", 2 gives "12.34MB").
   */
  public static String getDiskSpaceString(long lBytes, int nDecimals)
  {
    String[] units = { "KB", "MB", "GB" };
    double dValue = lBytes / 1024.0;
    int nUnit = 0;
    while (nUnit < units.length - 1 && Math.abs(dValue) >= 1024.0)
    {
      dValue /= 1024.0;
      nUnit++;
    }
    BigDecimal bd = new BigDecimal(dValue).setScale(Math.max(nDecimals, 0), BigDecimal.ROUND_HALF_UP);
    return bd.toPlainString() + units[nUnit];
  }

  private static boolean isSep(char c)
  {
    return c == STD_SEP || c == File.separatorChar;
  }

  private static String sepOf(String sPath)
  {
    if (sPath.indexOf(STD_SEP) < 0 && sPath.indexOf(File.separatorChar) >= 0)
      return File.separator;
    return String.valueOf(STD_SEP);
  }

  private static int lastSep(String s)
  {
    return Math.max(s.lastIndexOf(STD_SEP), s.lastIndexOf(File.separatorChar));
  }

  private static String stripTrailingSep(String s)
  {
    while (s.length() > 1 && isSep(s.charAt(s.length() - 1)))
      s = s.substring(0, s.length() - 1);
    return s;
  }
}
