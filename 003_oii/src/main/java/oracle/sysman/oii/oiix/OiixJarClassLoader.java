package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Hashtable;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import oracle.sysman.oii.oiio.oiiof.OiiofFileLoaderFactory;

/**
 * A class loader for one jar file (component jars, prerequisite libraries), that can also copy
 * files out of its jar.
 */
public class OiixJarClassLoader extends URLClassLoader
{
  private static Hashtable s_loaders = new Hashtable();

  private String m_sJarLoc;

  private OiixJarClassLoader(String sJarLoc) throws IOException
  {
    super(new URL[] { new File(sJarLoc).toURI().toURL() }, OiixJarClassLoader.class.getClassLoader());
    m_sJarLoc = sJarLoc;
  }

  /**
   * The loader of a jar; the same loader is handed out again for the same jar.
   *
   * @throws IOException if the jar does not exist
   */
  public static OiixJarClassLoader createLoader(String sJarLoc) throws IOException
  {
    return createLoader(sJarLoc, true, true);
  }

  /**
   * The loader of a jar. With bShared the same loader is handed out again for the same jar (else a
   * new one each time); with bMustExist a jar that does not exist is an IOException (else the
   * loader simply finds nothing in it).
   */
  public static OiixJarClassLoader createLoader(String sJarLoc, boolean bShared, boolean bMustExist)
    throws IOException
  {
    File f = new File(sJarLoc);
    if (bMustExist && !f.isFile())
      throw new IOException("Jar file not found: " + sJarLoc);
    String sKey = f.getAbsolutePath();
    if (!bShared)
      return new OiixJarClassLoader(sJarLoc);
    synchronized (s_loaders)
    {
      OiixJarClassLoader l = (OiixJarClassLoader) s_loaders.get(sKey);
      if (l == null)
      {
        l = new OiixJarClassLoader(sJarLoc);
        s_loaders.put(sKey, l);
      }
      return l;
    }
  }

  /**
   * Copies the entry sEntry of the jar to the file sDest (its directory is made). An existing file
   * is replaced only if bOverwrite.
   *
   * @throws IOException if the jar has no such entry or the copy fails
   */
  public void extractFile(String sEntry, String sDest, boolean bOverwrite) throws IOException
  {
    File dest = new File(sDest);
    if (dest.exists() && !bOverwrite)
      return;
    JarFile jar = new JarFile(m_sJarLoc);
    try
    {
      ZipEntry e = jar.getEntry(sEntry);
      if (e == null)
        throw new IOException("No entry " + sEntry + " in " + m_sJarLoc);
      OiiofFileLoaderFactory.copyStream(jar.getInputStream(e), sDest);
    }
    finally
    {
      jar.close();
    }
  }
}
