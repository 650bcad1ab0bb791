package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoader;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoaderFactory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * A phase of the install actions that change the machine: first the files of each component are
 * copied into its home (COPY_PHASE), then the inventory is saved (SAVE_INVENTORY_PHASE).
 */
public class OiicInstallActionsPhase
{
  public static final int NOT_STARTED = 0;
  public static final int COPY_PHASE = 1;
  public static final int SAVE_INVENTORY_PHASE = 2;
  public static final int DONE = 3;

  private int m_nPhase;

  public OiicInstallActionsPhase(int nPhase)
  {
    m_nPhase = nPhase;
  }

  public int getPhase()
  {
    return m_nPhase;
  }

  /**
   * Where a component of the home is recorded: its directory under the home's inventory, ending
   * with a separator (its resources/ texts go there).
   */
  public static String getCompInstallLoc(String sOracleHome, OiiiCompInstallID cid)
  {
    String s = OiixPathOps.concatPath(sOracleHome, OiiiInstallAreaControl.HOME_INV_DIR + "/Components/" + cid.getName() + "/"
        + cid.getVersion());
    return s + "/";
  }

  /**
   * Copies the files of a stage component, from the files directory of its stage location (on the
   * disk sDiskRoot, null for the source) to the same relative paths under sOracleHome. Returns the
   * number of bytes copied.
   */
  public static long copyCompFiles(OiicSourceAccess source, String sDiskRoot, OiiiStageCompInvEntry scie, String sOracleHome)
      throws IOException, OiifbCancelException
  {
    Vector files = scie.getFiles();
    if (files.size() == 0)
      return 0;
    OiiofFileLoader loader = (sDiskRoot == null) ? source.getFileLoader(scie.getLocation() + "files")
                                                 : OiiofFileLoaderFactory.createFileLoader(
                                                     OiixPathOps.concatPath(sDiskRoot, scie.getLocation() + "files"), null);
    long lBytes = 0;
    for (int i = 0; i < files.size(); i++)
    {
      String sFile = (String) files.elementAt(i);
      String sDest = OiixPathOps.getNativeForm(OiixPathOps.concatPath(sOracleHome, sFile));
      loader.getLocalCopyToDest(sFile, sDest);
      lBytes += new File(sDest).length();
      OiiolTextLogger.appendText("Copied " + sFile + " to " + sDest, OiiolTextLogger.LOG_TRACE);
    }
    return lBytes;
  }
}
