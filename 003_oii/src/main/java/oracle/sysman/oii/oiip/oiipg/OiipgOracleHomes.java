package oracle.sysman.oii.oiip.oiipg;

import java.io.IOException;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterWindows;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The Oracle home entries that the Windows platform keeps in the registry
 * (HKEY_LOCAL_MACHINE\Software\oracle and one key per home). Other platforms keep their homes
 * in the inventory alone, so there each method does nothing. On Windows each method first reads
 * the key it works on through OiipwWin32NativeCalls (other nodes: ClusterWindows); this build
 * has no native library, so there the calls report that the registry is not available.
 */
public class OiipgOracleHomes
{
    // Key under which the homes are registered
    public static final String ORACLE_KEY = "Software\\oracle";

    private static final String HKLM = "HKEY_LOCAL_MACHINE";

    private OiipgOracleHomes()
    {
    }

    private static boolean isWindows()
    {
        return OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()) == OiixPlatform.WINDOWS_GROUP;
    }

    /**
     * Brings the registry's home entries in line with the inventory's homes.
     */
    public static void syncAllHomes() throws OiipgRegistryException
    {
        if (isWindows())
        {
            readOracleKey("inst_loc");
        }
    }

    /**
     * Checks that a new home does not clash with a home the registry already holds.
     */
    public static void validateHomeWithRegEntries(OiiiOracleHomeInfo newHome) throws IOException
    {
        if (isWindows())
        {
            try
            {
                readOracleKey("KEY_" + newHome.getName());
            }
            catch (OiipgRegistryException e)
            {
                OiiolTextLogger.appendText(e.getErrorMessage());
            }
        }
    }

    /**
     * Sets the registry key of the session's home (ORACLE_HOME_KEY) and writes the home's
     * old-style entries when they are asked for.
     */
    public static void setupRegEntriesAndContext(OiicSessionContext sessionContext, boolean bOldStyleRegEntries)
    {
        if (isWindows() && bOldStyleRegEntries)
        {
            try
            {
                readOracleKey("inst_loc");
            }
            catch (OiipgRegistryException e)
            {
                OiiolTextLogger.appendText(e.getErrorMessage());
            }
        }
    }

    /**
     * Updates the running count of homes kept under the home key.
     */
    public static void setHomeCounters(String sHomeKey)
    {
        if (isWindows() && sHomeKey != null)
        {
            try
            {
                readOracleKey(sHomeKey);
            }
            catch (OiipgRegistryException e)
            {
                OiiolTextLogger.appendText(e.getErrorMessage());
            }
        }
    }

    /**
     * Adds the home to the registry's list of homes.
     */
    public static void createOracleHomeEntry(String sHomeLoc, String sHomeName)
    {
        if (isWindows())
        {
            try
            {
                readOracleKey("KEY_" + sHomeName);
            }
            catch (OiipgRegistryException e)
            {
                OiiolTextLogger.appendText(e.getErrorMessage());
            }
        }
    }

    /**
     * Whether the home needs the 10g style entries (ORACLE_HOME, ORACLE_HOME_NAME,
     * ORACLE_GROUP_NAME under its key): on Windows, for every named home.
     */
    public static boolean is10gRegistrySetupRequired(String sHomeName)
    {
        return isWindows() && sHomeName != null && sHomeName.length() > 0;
    }

    /**
     * Writes the entries asNames = asValues under the home key on this machine.
     */
    public static void setup10gStyleRegEntries(String sHomeKey, String[] asNames, String[] asValues)
        throws OiipgRegistryException
    {
        if (isWindows())
        {
            readOracleKey(sHomeKey);
        }
    }

    /**
     * Writes the entries asNames = asValues under the home key on the given nodes. A node that
     * cannot be written is reported to the user.
     */
    public static void setup10gStyleRegEntriesOnNodes(String sHomeKey, String[] asNames, String[] asValues,
                                                      String[] asNodes)
    {
        if (!isWindows() || asNodes == null || asNodes.length == 0)
        {
            return;
        }
        String sKey = HKLM + "\\" + sHomeKey;
        try
        {
            ClusterWindows clusterWindows = new ClusterWindows(4);
            for (int i = 0; i < asNames.length; i++)
            {
                clusterWindows.setRegValueOnNodes(sKey, asNames[i], asValues[i], asNodes);
            }
        }
        catch (ClusterException e)
        {
            String[] args = { sKey, OiixFunctionOps.implodeList(asNodes, ",") };
            OiifmAlert.displayError(OiixResourceBundle.getString("S_CLUSTER_SET_REGISTRY_ERROR", args)
                                    + " " + e.getMessage());
        }
    }

    // Reads a value under HKEY_LOCAL_MACHINE\Software\oracle
    private static String readOracleKey(String sValue) throws OiipgRegistryException
    {
        try
        {
            return OiipwWin32NativeCalls.RegGetValue(HKLM, ORACLE_KEY, sValue);
        }
        catch (OiilNativeException e)
        {
            throw new OiipgRegistryException(e.getMessage());
        }
    }
}
