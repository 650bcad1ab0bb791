package oracle.sysman.oii.oiip.oiipg;

import java.io.IOException;

import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * The oracle homes as the Windows registry records them. Only Windows platforms (group -3) keep
 * homes in the registry; elsewhere there is nothing to record. This machine has no Windows
 * registry, so on a Windows platform the calls report that it is not available. (Compile-level
 * minimum for the installer session; the Windows and cluster home set-up belongs to a later
 * helper.)
 */
public class OiipgOracleHomes
{
  private static boolean isWindows()
  {
    return OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()) == -3;
  }

  private static void checkRegistry() throws IOException
  {
    if (isWindows())
    {
      throw new IOException("Windows registry not available");
    }
  }

  public static void syncAllHomes() throws IOException
  {
    checkRegistry();
  }

  public static void validateHomeWithRegEntries(OiiiOracleHomeInfo home) throws IOException
  {
    checkRegistry();
  }

  /**
   * Records the session's home in the registry and puts its key and folder into the context; no
   * registry, nothing to record.
   */
  public static void setupRegEntriesAndContext(OiicSessionContext ctx, boolean bOldStyleRegEntries)
  {
  }

  public static void setHomeCounters(String sHomeKey)
  {
  }

  public static void createOracleHomeEntry(String sOhPath, String sOhName)
  {
  }
}
