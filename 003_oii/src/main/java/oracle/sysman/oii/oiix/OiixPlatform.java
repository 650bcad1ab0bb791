package oracle.sysman.oii.oiix;

/**
 * Platform ids and platform groups of the installer. A platform id names one operating system and
 * processor; a group id (negative) names a family of platforms: -1 is Unix, -3 is Windows.
 * Stage entries, libraries and platform files carry these ids.
 */
public class OiixPlatform
{
  /** Group of all Unix platforms. */
  public static final int UNIX_GROUP = -1;
  /** Group of all Windows platforms. */
  public static final int WINDOWS_GROUP = -3;

  /** Platform used when the running system is not one of the known ones. */
  public static final int GENERIC_UNIX = 100;

  // id, group, os.name prefix, os.arch values (| separated), directory name
  private static final Object[][] s_platforms =
  {
    { new Integer(GENERIC_UNIX), new Integer(UNIX_GROUP), "", "", "unix" },
    { new Integer(101), new Integer(UNIX_GROUP), "Linux", "i386|i486|i586|i686|x86", "linux" },
    { new Integer(102), new Integer(UNIX_GROUP), "Linux", "amd64|x86_64", "linux64" },
    { new Integer(103), new Integer(UNIX_GROUP), "Linux", "aarch64|arm64", "linuxarm64" },
    { new Integer(110), new Integer(UNIX_GROUP), "SunOS", "sparc|sparcv9", "solaris" },
    { new Integer(111), new Integer(UNIX_GROUP), "SunOS", "amd64|x86_64|x86", "solarisx64" },
    { new Integer(120), new Integer(UNIX_GROUP), "AIX", "ppc|ppc64", "aix" },
    { new Integer(130), new Integer(UNIX_GROUP), "HP-UX", "PA_RISC2.0|PA_RISC|IA64N|IA64W", "hpux" },
    { new Integer(140), new Integer(UNIX_GROUP), "Mac OS X", "x86_64|aarch64", "macosx" },
    { new Integer(912), new Integer(WINDOWS_GROUP), "Windows", "x86|i386", "win32" },
    { new Integer(913), new Integer(WINDOWS_GROUP), "Windows", "amd64|x86_64", "win64" },
  };

  private static int s_nCurrentPlatform = 0;

  private OiixPlatform()
  {
  }

  /**
   * Returns the id of the platform this JVM runs on.
   */
  public static int getCurrentPlatform()
  {
    if (s_nCurrentPlatform == 0)
      s_nCurrentPlatform = findPlatform(System.getProperty("os.name", ""), System.getProperty("os.arch", ""));
    return s_nCurrentPlatform;
  }

  /**
   * Works the current platform out once, so later calls only read it.
   */
  public static void optimize()
  {
    getCurrentPlatform();
  }

  private static int findPlatform(String sOsName, String sArch)
  {
    boolean bWindows = sOsName.startsWith("Windows");
    for (int i = 1; i < s_platforms.length; i++)
    {
      String sOs = (String) s_platforms[i][2];
      if (!sOsName.startsWith(sOs))
        continue;
      String[] arches = OiixFunctionOps.explodeString((String) s_platforms[i][3], "|");
      for (int j = 0; j < arches.length; j++)
      {
        if (arches[j].equalsIgnoreCase(sArch))
          return ((Integer) s_platforms[i][0]).intValue();
      }
    }
    return bWindows ? 912 : GENERIC_UNIX;
  }

  /**
   * Returns the group of a platform id; a group id is its own group. Unknown ids give 0.
   */
  public static int getPlatGroup(int nPlatId)
  {
    if (nPlatId < 0)
      return nPlatId;
    int nIdx = indexOf(nPlatId);
    return (nIdx < 0) ? 0 : ((Integer) s_platforms[nIdx][1]).intValue();
  }

  /**
   * Whether the platform nPlatId belongs to nGroup (or is nGroup itself).
   */
  public static boolean isPlatInGroup(int nGroup, int nPlatId)
  {
    if (nGroup == nPlatId)
      return true;
    return getPlatGroup(nPlatId) == nGroup;
  }

  /**
   * Returns the ids of all platforms the installer knows.
   */
  public static int[] getPlatforms()
  {
    int[] ids = new int[s_platforms.length];
    for (int i = 0; i < s_platforms.length; i++)
      ids[i] = ((Integer) s_platforms[i][0]).intValue();
    return ids;
  }

  /**
   * Returns the name of the platform's directory (e.g. under the installer's lib directory).
   */
  public static String getCurrentPlatformDirectoryName()
  {
    int nIdx = indexOf(getCurrentPlatform());
    return (String) s_platforms[nIdx < 0 ? 0 : nIdx][4];
  }

  private static int indexOf(int nPlatId)
  {
    for (int i = 0; i < s_platforms.length; i++)
    {
      if (((Integer) s_platforms[i][0]).intValue() == nPlatId)
        return i;
    }
    return -1;
  }
}
