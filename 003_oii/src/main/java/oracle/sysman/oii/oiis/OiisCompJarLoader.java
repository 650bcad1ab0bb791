package oracle.sysman.oii.oiis;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashSet;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;

/**
 * Loads the classes a component brings (its config tools) from the jars of its stage directory, or
 * from the install definition jar an installed home keeps for it, falling back on the installer's
 * own classes.
 */
public class OiisCompJarLoader
{
  private ClassLoader m_loader;

  /**
   * sCompDir: the component's directory of a local stage, or its install definition jar (null for
   * none).
   */
  public OiisCompJarLoader(String sCompDir)
  {
    Vector urls = new Vector();
    File[] jars = (sCompDir == null) ? null
        : new File(sCompDir).isFile() ? new File[] {new File(sCompDir)} : new File(sCompDir).listFiles();
    for (int i = 0; jars != null && i < jars.length; i++)
    {
      if (jars[i].isFile() && jars[i].getName().endsWith(".jar"))
      {
        try
        {
          urls.addElement(jars[i].toURI().toURL());
        }
        catch (MalformedURLException e)
        {
        }
      }
    }
    m_loader = new URLClassLoader((URL[]) urls.toArray(new URL[urls.size()]), OiisCompJarLoader.class.getClassLoader());
  }

  public OiisPostInstallTool loadConfigTool(String sClassName) throws ClassNotFoundException, InstantiationException,
      IllegalAccessException
  {
    Class c = Class.forName(sClassName, true, m_loader);
    return (OiisPostInstallTool) c.newInstance();
  }

  /**
   * Writes the entries of the component's jars into the one jar sJarLoc (of an entry in several
   * jars, the one the loader finds first), its install definition jar. Returns false, and writes
   * nothing, when the component brings no jar.
   */
  public boolean saveJar(String sJarLoc) throws OiisCompLoadingException
  {
    URL[] urls = ((URLClassLoader) m_loader).getURLs();
    if (urls.length == 0)
      return false;
    HashSet names = new HashSet();
    try
    {
      JarOutputStream jos = new JarOutputStream(new FileOutputStream(sJarLoc));
      try
      {
        for (int i = 0; i < urls.length; i++)
        {
          JarInputStream jis = new JarInputStream(urls[i].openStream());
          try
          {
            for (JarEntry e = jis.getNextJarEntry(); e != null; e = jis.getNextJarEntry())
            {
              if (names.add(e.getName()))
              {
                jos.putNextEntry(new JarEntry(e.getName()));
                jis.transferTo(jos);
              }
            }
          }
          finally
          {
            jis.close();
          }
        }
      }
      finally
      {
        jos.close();
      }
    }
    catch (IOException e)
    {
      throw new OiisCompLoadingException(sJarLoc + ": " + e.getMessage(), e);
    }
    return true;
  }
}
