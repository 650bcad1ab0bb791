package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.IOException;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiLibInvEntry;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiStageInvLoader;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoader;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoaderFactory;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * The session's access to its source: the stage description that FROM_LOCATION names (a file of a
 * directory, or an http URL) and the files of the stage beside it. An http stage's description and
 * files are fetched into the scratch path.
 */
public class OiicSourceAccess
{
  public static final String FAST_COPY_FILE = "fastcopy.xml";

  private String m_sFromLocation;
  private String m_sScratchPath;
  private String m_sSourceRoot;
  private String m_sLocalStgInvLoc = null;
  private OiiiStageInventory m_stageInv = null;

  public OiicSourceAccess(String sFromLocation, String sScratchPath)
  {
    m_sFromLocation = sFromLocation;
    m_sScratchPath = sScratchPath;
    if (isHttpStage())
    {
      int i = sFromLocation.lastIndexOf('/');
      m_sSourceRoot = sFromLocation.substring(0, i);
    }
    else
    {
      File f = new File(sFromLocation).getAbsoluteFile();
      m_sSourceRoot = f.getParent();
    }
  }

  public String getFromLocation()
  {
    return m_sFromLocation;
  }

  /**
   * The directory (or URL) that holds the stage description.
   */
  public String getSourceRoot()
  {
    return m_sSourceRoot;
  }

  public boolean isHttpStage()
  {
    return OiiofFileLoaderFactory.isHttpLoc(m_sFromLocation);
  }

  /**
   * A loader for the files under sRelDir of the stage (relative to the source root).
   */
  public OiiofFileLoader getFileLoader(String sRelDir) throws IOException
  {
    String sLoc = m_sSourceRoot;
    if (sRelDir != null && sRelDir.length() > 0)
      sLoc = isHttpStage() ? sLoc + "/" + sRelDir : OiixPathOps.concatPath(sLoc, sRelDir);
    return OiiofFileLoaderFactory.createFileLoader(sLoc, m_sScratchPath);
  }

  /**
   * The stage description as a local file: its copy in the scratch path, where the session keeps
   * the components' install definitions (the description itself when there is no scratch path).
   */
  public String getLocalStgInvLoc()
  {
    if (m_sLocalStgInvLoc == null)
    {
      String sName = isHttpStage() ? m_sFromLocation.substring(m_sFromLocation.lastIndexOf('/') + 1)
                                   : new File(m_sFromLocation).getName();
      if (m_sScratchPath == null)
      {
        if (isHttpStage())
          return null;
        return new File(m_sFromLocation).getAbsolutePath();
      }
      try
      {
        m_sLocalStgInvLoc = getFileLoader(null).getLocalCopyToDest(sName, OiixPathOps.concatPath(m_sScratchPath, sName));
      }
      catch (Exception e)
      {
        return null;
      }
    }
    return m_sLocalStgInvLoc;
  }

  public OiiiStageInventory getStageInventory()
  {
    try
    {
      return getStageInventory(false);
    }
    catch (IOException e)
    {
      return null;
    }
  }

  /**
   * Reads the stage description once and keeps it. A description that cannot be read gives null,
   * or an IOException with bThrowIOException.
   */
  public OiiiStageInventory getStageInventory(boolean bThrowIOException) throws IOException
  {
    if (m_stageInv == null)
    {
      String sLoc = getLocalStgInvLoc();
      OiiiStageInvLoader loader = null;
      try
      {
        if (sLoc == null)
          throw new IOException(m_sFromLocation);
        loader = new OiiiStageInvLoader(sLoc, m_sSourceRoot);
        m_stageInv = loader.getStageInventory();
      }
      catch (IOException e)
      {
        if (bThrowIOException)
          throw e;
      }
      catch (ClassNotFoundException e)
      {
        if (bThrowIOException)
          throw new IOException(e.getMessage());
      }
      finally
      {
        if (loader != null)
          loader.disposeLoader();
      }
    }
    return m_stageInv;
  }

  /**
   * The stage's fast copy description fetched to the scratch path, or null when the stage has
   * none.
   */
  public String fetchFastCopyXML()
  {
    try
    {
      String sDest = OiixPathOps.concatPath(m_sScratchPath, FAST_COPY_FILE);
      return getFileLoader(null).getLocalCopyToDest(FAST_COPY_FILE, sDest);
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /**
   * Copies the library jar the stage has for lid to sLocalFileLoc.
   */
  public void fetchLibJar(OiiiLibraryID lid, String sLocalFileLoc, int nLibType) throws IOException, OiifbCancelException
  {
    OiiiStageInventory stageInv = getStageInventory(true);
    OiiiLibInvEntry lib = stageInv.getCompatLibEntry(lid, nLibType, null);
    if (lib == null)
      throw new IOException(lid.toString());
    getFileLoader(null).getLocalCopyToDest(lib.getLocation(), sLocalFileLoc);
  }
}
