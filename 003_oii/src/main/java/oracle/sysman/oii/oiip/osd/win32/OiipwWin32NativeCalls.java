package oracle.sysman.oii.oiip.osd.win32;

import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Native calls of the Windows platform (the registry). This build has no native library for
 * Windows, so each call reports that it is not available on this platform.
 */
public class OiipwWin32NativeCalls
{
    private OiipwWin32NativeCalls()
    {
    }

    /**
     * Reads the value named val of the registry key hive\key.
     */
    public static String RegGetValue(String hive, String key, String val) throws OiilNativeException
    {
        String[] args = { hive + "\\" + key + "\\" + val, System.getProperty("os.name") };
        throw new OiilNativeException(OiixResourceBundle.getString("S_WIN32_NATIVE_NOT_AVAILABLE", args));
    }
}
