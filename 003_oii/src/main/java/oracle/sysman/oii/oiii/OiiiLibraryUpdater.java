package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * Adds the library jars of a directory to the inventory of a home as action libraries. A jar
 * name.jar becomes the library "name" with the Implementation-Version of its manifest (1.0
 * without one); its location is recorded as found.
 */
public class OiiiLibraryUpdater
{
  private OiiiInstallAreaControl m_iac;
  private int m_nHomeIndex;

  public OiiiLibraryUpdater(OiiiInstallAreaControl iac, int nHomeIndex)
  {
    m_iac = iac;
    m_nHomeIndex = nHomeIndex;
  }

  /**
   * @return the OiiiLibInvEntry objects added
   */
  public ArrayList addLibrariesToInv(File dir, boolean bRecurse) throws IOException
  {
    ArrayList added = new ArrayList();
    File[] files = dir.listFiles();
    if (files == null)
    {
      throw new IOException(dir + " is not a directory");
    }
    for (int i = 0; i < files.length; i++)
    {
      File f = files[i];
      if (f.isDirectory())
      {
        if (bRecurse)
        {
          added.addAll(addLibrariesToInv(f, true));
        }
        continue;
      }
      if (!f.getName().endsWith(".jar"))
      {
        continue;
      }
      String sVer = null;
      JarFile jar = new JarFile(f);
      try
      {
        Manifest mf = jar.getManifest();
        if (mf != null)
        {
          sVer = mf.getMainAttributes().getValue("Implementation-Version");
        }
      }
      finally
      {
        jar.close();
      }
      String sName = f.getName().substring(0, f.getName().length() - 4);
      OiiiLibraryID lid = new OiiiLibraryID(sName, new OiiiVersion(sVer == null ? "1.0" : sVer), null, null);
      OiiiLibInvEntry lie = new OiiiLibInvEntry(lid, f.getPath());
      m_iac.getInstallInventory().addLibInvEntry(lie, 0, m_nHomeIndex);
      added.add(lie);
    }
    return added;
  }
}
