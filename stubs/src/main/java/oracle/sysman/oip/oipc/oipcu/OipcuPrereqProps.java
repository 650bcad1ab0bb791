// Stand-in for the maker's prerequisite checker (oracle.sysman.oip): the settings of a prerequisite
// session, read from prerequisite.properties. Keys (file names relative to the folder of that file,
// lists separated by commas):
//   entrypoint.<name>=<file>  the check definitions of entry point <name> (see OipcpPrereqChecker)
//   files=<file>,...          other files the checks need (copied with the definitions)
//   javalibs=<jar>,...        jars to load before the checks
package oracle.sysman.oip.oipc.oipcu;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

import oracle.sysman.oip.oipc.oipcc.OipccEndPrereqSessionException;

public class OipcuPrereqProps
{
  public static final String ENTRY_POINT_PREFIX = "entrypoint.";

  private Properties m_props = new Properties();
  private File m_propsFile;
  private String m_sResultsLoc;

  /**
   * The scratch path is not used: file names are taken in the folder of sPropsFile.
   */
  public OipcuPrereqProps(String sPropsFile, String sScratchPath, String sResultsLoc)
    throws OipccEndPrereqSessionException
  {
    m_propsFile = new File(sPropsFile);
    m_sResultsLoc = sResultsLoc;
    try
    {
      InputStream in = new FileInputStream(m_propsFile);
      try
      {
        m_props.load(in);
      }
      finally
      {
        in.close();
      }
    }
    catch (IOException e)
    {
      throw new OipccEndPrereqSessionException(sPropsFile + ": " + e.getMessage());
    }
  }

  /**
   * Every file the definitions name (entry point files, files, javalibs), each once, by key.
   */
  public Iterator getFilesList()
  {
    List files = new ArrayList();
    for (Iterator it = new TreeSet(m_props.stringPropertyNames()).iterator(); it.hasNext(); )
    {
      String sKey = (String) it.next();
      if (sKey.startsWith(ENTRY_POINT_PREFIX) || sKey.equals("files") || sKey.equals("javalibs"))
      {
        addAll(files, split(m_props.getProperty(sKey)));
      }
    }
    return files.iterator();
  }

  /**
   * The files listed under one key, or null when the key is not given.
   */
  public Iterator getFilesListForProperty(String sKey)
  {
    String sValue = m_props.getProperty(sKey);
    if (sValue == null)
    {
      return null;
    }
    return split(sValue).iterator();
  }

  /**
   * The names of the entry points that have definitions, sorted.
   */
  public List getEntryPoints()
  {
    List names = new ArrayList();
    for (Iterator it = new TreeSet(m_props.stringPropertyNames()).iterator(); it.hasNext(); )
    {
      String sKey = (String) it.next();
      if (sKey.startsWith(ENTRY_POINT_PREFIX))
      {
        names.add(sKey.substring(ENTRY_POINT_PREFIX.length()));
      }
    }
    return names;
  }

  public String getProperty(String sKey)
  {
    return m_props.getProperty(sKey);
  }

  /**
   * The folder of prerequisite.properties: file names of the definitions are taken there.
   */
  public File getDefinitionsDir()
  {
    return m_propsFile.getAbsoluteFile().getParentFile();
  }

  public String getResultsLoc()
  {
    return m_sResultsLoc;
  }

  private static List split(String sValue)
  {
    List list = new ArrayList();
    String[] parts = sValue.split(",");
    for (int i = 0; i < parts.length; i++)
    {
      String s = parts[i].trim();
      if (s.length() > 0)
      {
        list.add(s);
      }
    }
    return list;
  }

  private static void addAll(List files, List more)
  {
    for (Iterator it = more.iterator(); it.hasNext(); )
    {
      Object o = it.next();
      if (!files.contains(o))
      {
        files.add(o);
      }
    }
  }
}
