package oracle.sysman.oii.oiip.oiipg;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileStore;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.ewt.dialog.directory.DirectoryDrive;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.sysman.oii.oiix.OiixEnvironmentOps;
import oracle.sysman.oii.oiix.OiixException;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * File system rules of the platform: case sensitivity, volumes, drives, the default home
 * location, writable directories, and copying directories to cluster nodes.
 */
public class OiipgFileSystem
{
  public OiipgFileSystem()
  {
  }

  /**
   * @return false on Windows, whose file names ignore case
   */
  public static boolean isCaseSensitive()
  {
    int nPlat = OiixPlatform.getCurrentPlatform();
    return OiixPlatform.getPlatGroup(nPlat) != OiixPlatform.WINDOWS_GROUP;
  }

  /**
   * @return the absolute normal form of a path (without "." and ".." parts and without a trailing
   *   separator), in lower case where case does not matter; null for null
   */
  public static String comparableForm(String sPath)
  {
    if (sPath == null)
    {
      return null;
    }
    File f = new File(sPath.trim());
    String s;
    try
    {
      s = f.getCanonicalPath();
    }
    catch (IOException e)
    {
      s = f.getAbsolutePath();
    }
    return isCaseSensitive() ? s : s.toLowerCase();
  }

  /**
   * @return true if the two paths name the same file; a trailing separator, "." and ".." parts
   *   and (on Windows) case do not matter
   */
  public static boolean equalPathStrs(String sPath1, String sPath2)
  {
    if (sPath1 == null || sPath2 == null)
    {
      return sPath1 == sPath2;
    }
    return comparableForm(sPath1).equals(comparableForm(sPath2));
  }

  /**
   * @return f if it exists, else its nearest existing parent (null when none exists)
   */
  public static File nearestExisting(File f)
  {
    while (f != null && !f.exists())
    {
      f = f.getParentFile();
    }
    return f;
  }

  /**
   * @return the root of the volume (the mount point, or the drive on Windows) that holds the
   *   path; for a path that does not exist yet, the volume of its nearest existing parent
   */
  public String getVolumeName(String sPath)
  {
    File f = nearestExisting(new File(sPath).getAbsoluteFile());
    if (f == null)
    {
      return null;
    }
    try
    {
      Path p = f.toPath().toRealPath();
      FileStore store = Files.getFileStore(p);
      while (p.getParent() != null && Files.getFileStore(p.getParent()).equals(store))
      {
        p = p.getParent();
      }
      return p.toString();
    }
    catch (IOException e)
    {
      return f.toPath().getRoot().toString();
    }
  }

  /**
   * @return the roots of the file system, for a directory dialog
   */
  public DirectoryDrive[] getDirectoryDrives()
  {
    File[] roots = File.listRoots();
    DirectoryDrive[] drives = new DirectoryDrive[roots.length];
    for (int i = 0; i < roots.length; i++)
    {
      drives[i] = new DirectoryDrive(roots[i]);
    }
    return drives;
  }

  /**
   * @return the default location of a home: sHomeLoc itself if absolute, else sHomeLoc under
   *   ORACLE_BASE (from the environment), or under the user's home directory when ORACLE_BASE is
   *   not set
   */
  public String getDefHomeLocation(String sHomeLoc)
  {
    if (new File(sHomeLoc).isAbsolute())
    {
      return OiixPathOps.getNativeForm(sHomeLoc);
    }
    String sBase = OiixEnvironmentOps.getEnv("ORACLE_BASE");
    if (sBase == null || sBase.trim().length() == 0)
    {
      sBase = System.getProperty("user.home");
    }
    return OiixPathOps.getNativeForm(OiixPathOps.concatPath(sBase, sHomeLoc));
  }

  /**
   * Checks that a directory can be used by the installer, creating it if it does not exist.
   *
   * @return the absolute native form of the path
   * @exception OiipgPathException INVALID_PATH if the path is empty, relative, a file or cannot
   *   be created; NOT_WRITABLE if the directory cannot be written
   */
  public static String checkWritablePath(String sPath) throws OiipgPathException
  {
    return checkWritablePath(sPath, true);
  }

  /**
   * As checkWritablePath(sPath), but without bCreate a missing directory is left uncreated and
   * its nearest existing parent must be a writable directory.
   */
  public static String checkWritablePath(String sPath, boolean bCreate) throws OiipgPathException
  {
    if (sPath == null || sPath.trim().length() == 0 || !new File(sPath.trim()).isAbsolute())
    {
      throw new OiipgPathException("Invalid path: \"" + sPath + "\"", OiipgPathException.INVALID_PATH);
    }
    String sNative = OiixPathOps.getNativeForm(sPath.trim());
    File f = new File(sNative);
    if (f.exists() && !f.isDirectory())
    {
      throw new OiipgPathException(sNative + " is not a directory", OiipgPathException.INVALID_PATH);
    }
    if (!bCreate)
    {
      f = nearestExisting(f);
    }
    if (f == null || !f.isDirectory() && !f.mkdirs())
    {
      throw new OiipgPathException(sNative + " cannot be created", OiipgPathException.INVALID_PATH);
    }
    if (!f.canWrite())
    {
      throw new OiipgPathException(sNative + " is not writable", OiipgPathException.NOT_WRITABLE);
    }
    return sNative;
  }

  /**
   * Copies a local directory, with its contents, to the same path on each node through the
   * remote shell and remote copy commands of the platform.
   *
   * @exception OiixException naming the nodes the copy failed on
   */
  public static void copyDirsToNodes(String[] nodes, String sDir) throws OiixException
  {
    String sNative = OiixPathOps.getNativeForm(sDir);
    String sParent = new File(sNative).getParent();
    StringBuffer sbFailed = new StringBuffer();
    String rsh;
    String rcp;
    try
    {
      rsh = new SystemFactory().CreateSystem().getRemoteShellCmd();
      rcp = new SystemFactory().CreateSystem().getRemoteCopyCmd();
    }
    catch (Exception e)
    {
      throw new OiixException(e.getMessage());
    }
    for (int i = 0; nodes != null && i < nodes.length; i++)
    {
      RuntimeExec mk = new RuntimeExec(new String[] {rsh, nodes[i], "mkdir", "-p", ClusterCmd.shellQuote(sParent)}, null, null);
      mk.runCommand();
      RuntimeExec cp = new RuntimeExec(new String[] {rcp, "-r", "-p", sNative, nodes[i] + ":" + sParent}, null, null);
      cp.runCommand();
      if (mk.getExitValue() != 0 || cp.getExitValue() != 0)
      {
        sbFailed.append(" ").append(nodes[i]).append(": ")
                .append(String.join(" ", cp.getError())).append(String.join(" ", mk.getError()));
      }
    }
    if (sbFailed.length() > 0)
    {
      throw new OiixException("Copy of " + sNative + " failed on" + sbFailed);
    }
  }

  /**
   * Makes a directory, with its missing parents, on each node through the remote shell.
   *
   * @exception OiixException naming the nodes where it could not be made
   */
  public static void makeDirsOnNodes(String[] nodes, String sDir) throws OiixException
  {
    String sNative = OiixPathOps.getNativeForm(sDir);
    String rsh;
    try
    {
      rsh = new SystemFactory().CreateSystem().getRemoteShellCmd();
    }
    catch (Exception e)
    {
      throw new OiixException(e.getMessage());
    }
    StringBuffer sbFailed = new StringBuffer();
    for (int i = 0; nodes != null && i < nodes.length; i++)
    {
      RuntimeExec mk = new RuntimeExec(new String[] {rsh, nodes[i], "mkdir", "-p", ClusterCmd.shellQuote(sNative)}, null, null);
      mk.runCommand();
      if (mk.getExitValue() != 0)
      {
        sbFailed.append(" ").append(nodes[i]).append(": ").append(String.join(" ", mk.getError()));
      }
    }
    if (sbFailed.length() > 0)
    {
      throw new OiixException(OiixResourceBundle.getString("S_CLUSTER_MKDIR_ERROR",
                                                           new Object[] {sNative, sbFailed.toString().trim()}));
    }
  }
}
