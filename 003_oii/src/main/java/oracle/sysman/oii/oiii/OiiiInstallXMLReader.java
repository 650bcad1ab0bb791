/*
 * Each read method asks the install area control for one file path, opens it only when the file
 * exists, passes the stream to the shared OiiiInstallInventoryStreamReader, and closes the stream
 * in a finally block whatever happens. Read errors from the homes and components files are
 * rethrown with the file path in front of the message. Reading components also needs the home's
 * type, which is looked up in the install area's loaded inventory.
 */
package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * Reads the XML files of an install area (see OiiiInstallAreaControl for where they are and
 * OiiiInstallXMLWriter for their form). A file that does not exist reads as empty: no homes, no
 * components, no libraries.
 */
public class OiiiInstallXMLReader implements OiiiInstallInventoryReader
{
  private OiiiInstallAreaControl m_iac;
  private OiiiInstallInventoryStreamReader m_streamReader = new OiiiInstallInventoryStreamReader();

  public OiiiInstallXMLReader(OiiiInstallAreaControl iac)
  {
    m_iac = iac;
  }

  /**
   * @return a reader of the current install area
   */
  public static OiiiInstallXMLReader getInstallXMLReader()
  {
    return new OiiiInstallXMLReader(OiiiInstallAreaControl.getInstallAreaControl());
  }

  /**
   * Returns null rather than throwing for a null path or a missing file; every caller checks for
   * null before its try block, so its finally block never closes a null stream.
   */
  private static InputStream open(String sFile) throws IOException
  {
    if (sFile == null || !new File(sFile).exists())
    {
      return null;
    }
    return new FileInputStream(sFile);
  }

  public Vector readHomes() throws IOException
  {
    InputStream is = open(m_iac.getHomesFileLoc());
    if (is == null)
    {
      return new Vector();
    }
    try
    {
      return m_streamReader.readHomes(is);
    }
    catch (OiiiInstallInventoryReadException e)
    {
      // Keeps the original exception as the cause and prefixes the path, so a message m becomes
      // "<homes file path>: m".
      throw new OiiiInstallInventoryReadException(e, m_iac.getHomesFileLoc() + ": " + e.getMessage());
    }
    finally
    {
      is.close();
    }
  }

  public OiiiInvHomeInfo readComps(int nHomeIndex) throws IOException
  {
    String sFile = m_iac.getXMLCompsFileLoc(nHomeIndex);
    InputStream is = open(sFile);
    if (is == null)
    {
      return new OiiiInvHomeInfo(nHomeIndex, new Vector(), new Vector());
    }
    try
    {
      // Index 0 skips the lookup, and both it and any index without home info are read as the
      // independent products home type.
      OiiiOracleHomeInfo ohi = (nHomeIndex == 0) ? null : m_iac.getInstallInventory().getHomeInfo(nHomeIndex);
      int nHomeType = (ohi == null) ? OiiiOracleHomeInfo.INDEPENDENT_PRODUCTS_HOME : ohi.getHomeType();
      return m_streamReader.readComps(is, nHomeIndex, nHomeType, OiixPlatform.getCurrentPlatform());
    }
    catch (OiiiInstallInventoryReadException e)
    {
      throw new OiiiInstallInventoryReadException(e, sFile + ": " + e.getMessage());
    }
    finally
    {
      is.close();
    }
  }

  public Vector[] readLibs(int nHomeIndex) throws IOException
  {
    String sFile = m_iac.getXMLLibsFileLoc(nHomeIndex);
    InputStream is = open(sFile);
    if (is == null)
    {
      // A fresh OiiiLibrariesInfo gives one empty Vector for each of its three library types.
      return new OiiiLibrariesInfo().getAllLibraries();
    }
    try
    {
      return m_streamReader.readLibVects(is);
    }
    finally
    {
      is.close();
    }
  }

  /**
   * @return the configuration tools recorded for a home (Vector of OiiiConfigToolID)
   */
  public Vector readConfigTools(int nHomeIndex) throws IOException
  {
    InputStream is = open(m_iac.getXMLConfigFileLoc(nHomeIndex));
    if (is == null)
    {
      return new Vector();
    }
    try
    {
      return m_streamReader.readConfigTools(is);
    }
    finally
    {
      is.close();
    }
  }
}
