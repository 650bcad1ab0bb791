package oracle.sysman.oii.oiio.oiiof;

import java.io.IOException;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;

/**
 * Fetches files of a source location (a stage directory or an http stage) to local paths.
 */
public abstract class OiiofFileLoader
{
  protected String m_sSrcLoc;
  protected String m_sScratchLoc;

  protected OiiofFileLoader(String sSrcLoc, String sScratchLoc)
  {
    m_sSrcLoc = sSrcLoc;
    m_sScratchLoc = sScratchLoc;
  }

  /**
   * Copies the file sSrcFile (relative to the source location) to the local path sDest, making
   * its parent directories, and returns the local path.
   */
  public abstract String getLocalCopyToDest(String sSrcFile, String sDest) throws IOException, OiifbCancelException;

  /**
   * Size in bytes of the file sSrcFile of the source location.
   */
  public abstract long getFileSize(String sSrcFile) throws IOException;
}
