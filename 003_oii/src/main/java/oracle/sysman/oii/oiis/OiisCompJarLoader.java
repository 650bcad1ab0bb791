package oracle.sysman.oii.oiis;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Vector;

/**
 * Loads the classes a component brings (its config tools) from the jars of its stage directory,
 * falling back on the installer's own classes.
 */
public class OiisCompJarLoader
{
  private ClassLoader m_loader;

  /**
   * sCompDir: the component's directory of a local stage (null for none).
   */
  public OiisCompJarLoader(String sCompDir)
  {
    Vector urls = new Vector();
    File[] jars = (sCompDir == null) ? null : new File(sCompDir).listFiles();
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
}
