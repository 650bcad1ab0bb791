package oracle.sysman.oii.oiis;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * Loads the classes of a library jar fetched from the stage into a home's inventory (action,
 * query or dialog library).
 */
public class OiisLibraryLoader
{
  protected String m_sJarLoc;
  protected ClassLoader m_loader;

  public OiisLibraryLoader(String sJarLoc) throws IOException
  {
    m_sJarLoc = sJarLoc;
    File jar = new File(sJarLoc);
    if (!jar.exists())
      throw new IOException("Library not found: " + sJarLoc);
    m_loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, OiisLibraryLoader.class.getClassLoader());
  }
}
