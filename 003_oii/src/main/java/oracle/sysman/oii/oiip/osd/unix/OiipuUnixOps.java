/*
 * Sets a file's Unix permission bits from a chmod-style mode through the Java POSIX attribute API,
 * and reports any failure as a native exception.
 */
package oracle.sysman.oii.oiip.osd.unix;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.HashSet;
import java.util.Set;

import oracle.sysman.oii.oiil.OiilNativeException;

/**
 * Unix operations of the platform layer.
 */
public class OiipuUnixOps
{
  /**
   * Entry i is the permission of mode bit 1 << i, from others-execute at bit 0 up to owner-read at
   * bit 8.
   */
  private static final PosixFilePermission[] s_perms = {
    PosixFilePermission.OTHERS_EXECUTE, PosixFilePermission.OTHERS_WRITE, PosixFilePermission.OTHERS_READ,
    PosixFilePermission.GROUP_EXECUTE, PosixFilePermission.GROUP_WRITE, PosixFilePermission.GROUP_READ,
    PosixFilePermission.OWNER_EXECUTE, PosixFilePermission.OWNER_WRITE, PosixFilePermission.OWNER_READ};

  /**
   * Sets the permission bits of a file to nMode (e.g. 0770), like chmod. Returns 0.
   */
  public static int changePermission(String sPath, int nMode) throws OiilNativeException
  {
    Set perms = new HashSet();
    for (int i = 0; i < s_perms.length; i++)
    {
      // Only the low nine bits are read; for 0750, bits 8, 7 and 6 give the owner rwx, bits 5 and
      // 3 give the group read and execute, and others get nothing.
      if ((nMode & (1 << i)) != 0)
      {
        perms.add(s_perms[i]);
      }
    }
    try
    {
      Files.setPosixFilePermissions(new File(sPath).toPath(), perms);
    }
    catch (IOException | UnsupportedOperationException e)
    {
      throw new OiilNativeException("chmod " + Integer.toOctalString(nMode) + " " + sPath + ": " + e);
    }
    return 0;
  }
}
