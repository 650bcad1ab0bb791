package oracle.sysman.oii.oiip.osd.win32;

import oracle.sysman.oii.oiil.OiilNativeException;

/**
 * Native calls of the Windows platform (the registry). This machine has no Windows registry: a
 * call reports that it is not available. (Compile-level minimum for the installer session; the
 * cluster/Windows work belongs to a later helper.)
 */
public class OiipwWin32NativeCalls
{
  public static String RegGetValue(String sMainKey, String sSubKey, String sValueName) throws OiilNativeException
  {
    throw new OiilNativeException("Windows registry not available: " + sMainKey + "\\" + sSubKey + "\\" + sValueName);
  }
}
