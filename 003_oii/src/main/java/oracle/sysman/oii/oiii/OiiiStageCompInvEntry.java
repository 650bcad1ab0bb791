package oracle.sysman.oii.oiii;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.oii.oiis.OiisDepInfo;

/**
 * A component as a stage (or the copy of the stage kept in a home) describes it: besides what
 * every component entry has (its location is the component's directory in the stage), whether it
 * can be selected as a top level component, its dependencies and install types, the files it
 * copies into the home (relative to the files directory of its location) with their total size,
 * its constants, config tools and readmes, and its resource texts per language.
 */
public class OiiiStageCompInvEntry extends OiiiCompInvEntry
{
  static final long serialVersionUID = 1L;

  public static final String DEFAULT_DESC_ID = "COMPONENT_DESC";

  private String m_sStageVersion = "2.0";
  private boolean m_bTopLevel = false;
  private int m_nDisk = 0;
  private OiisDepInfo m_depInfo = new OiisDepInfo();
  private String m_sDescResID = DEFAULT_DESC_ID;
  private String m_sDescription = "";
  private Vector m_vFiles = new Vector();
  private long m_lFilesSize = 0;
  private Properties m_constants = new Properties();
  // each a Properties of the attributes of its stage element
  private Vector m_vConfigTools = new Vector();
  private Vector m_vConfigToolsToSuppress = new Vector();
  private Vector m_vReadmes = new Vector();
  private Vector m_vReadmesToSuppress = new Vector();
  // resource texts: locale name ("" for the base texts) to Properties
  private Hashtable m_resources = new Hashtable();

  public OiiiStageCompInvEntry(OiiiCompInstallID cid)
  {
    super(cid);
  }

  public void setStageVersion(String sVer)
  {
    m_sStageVersion = sVer;
  }

  /**
   * @return true when the stage that describes this component is of a version before sVer
   */
  public boolean isStageVersionPreX(String sVer)
  {
    return new OiiiVersion(sVer).laterThan(new OiiiVersion(m_sStageVersion));
  }

  /**
   * The name shown for the component (its internal name when the stage gives none).
   */
  public String getName()
  {
    return getDisplayName();
  }

  /**
   * The number of the install disk that holds the component's directory; 0 when the stage is on
   * one disk.
   */
  public int getDisk()
  {
    return m_nDisk;
  }

  public void setDisk(int nDisk)
  {
    m_nDisk = nDisk;
  }

  public boolean isTopLevel()
  {
    return m_bTopLevel;
  }

  public void setTopLevel(boolean b)
  {
    m_bTopLevel = b;
  }

  public OiisDepInfo getDepInfo()
  {
    return m_depInfo;
  }

  public String getDescResourceId()
  {
    return m_sDescResID;
  }

  public void setDescResourceId(String sID)
  {
    m_sDescResID = sID;
  }

  /**
   * The description without resource texts.
   */
  public void setDescription(String sDesc)
  {
    m_sDescription = (sDesc == null) ? "" : sDesc;
  }

  public String getDescription()
  {
    return getDescription(Locale.getDefault());
  }

  /**
   * The text of the description key in the resource texts of that language, else the plain
   * description.
   */
  public String getDescription(Locale l)
  {
    try
    {
      return getResourceBundle(l).getString(m_sDescResID);
    }
    catch (MissingResourceException e)
    {
      return m_sDescription;
    }
  }

  /**
   * Adds the resource texts of a language (sLocale "" for the base texts).
   */
  public void addResources(String sLocale, InputStream in) throws IOException
  {
    Properties p = new Properties();
    p.load(in);
    m_resources.put(sLocale, p);
  }

  public ResourceBundle getResourceBundle()
  {
    return getResourceBundle(Locale.getDefault());
  }

  /**
   * The resource texts of the locale, falling back like a resource bundle: ll_CC, ll, base.
   */
  public ResourceBundle getResourceBundle(Locale l)
  {
    String[] names = {l.getLanguage() + "_" + l.getCountry(), l.getLanguage(), ""};
    EntryBundle parent = null;
    EntryBundle first = null;
    for (int i = names.length - 1; i >= 0; i--)
    {
      Properties p = (Properties) m_resources.get(names[i]);
      if (p == null || (i < 2 && names[i].equals(names[i + 1])))
        continue;
      EntryBundle b = new EntryBundle(p, parent);
      parent = b;
      first = b;
    }
    return (first != null) ? first : new EntryBundle(new Properties(), null);
  }

  private static class EntryBundle extends ResourceBundle
  {
    private Properties m_props;

    EntryBundle(Properties props, ResourceBundle parentBundle)
    {
      m_props = props;
      setParent(parentBundle);
    }

    protected Object handleGetObject(String sKey)
    {
      return m_props.getProperty(sKey);
    }

    public Enumeration getKeys()
    {
      Vector v = new Vector(m_props.keySet());
      if (parent != null)
      {
        for (Enumeration e = parent.getKeys(); e.hasMoreElements();)
        {
          Object k = e.nextElement();
          if (!v.contains(k))
            v.addElement(k);
        }
      }
      return v.elements();
    }
  }

  /**
   * Adds a file to copy, path relative to the files directory of the component, and its size.
   */
  public void addFile(String sPath, long lSize)
  {
    m_vFiles.addElement(sPath);
    m_lFilesSize += lSize;
  }

  /**
   * @return Vector of String paths relative to the files directory of the component
   */
  public Vector getFiles()
  {
    return m_vFiles;
  }

  public long getFilesSize()
  {
    return m_lFilesSize;
  }

  public Properties getConstants()
  {
    return m_constants;
  }

  /**
   * @return Vector of Properties, the attributes of each config tool
   */
  public Vector getConfigTools()
  {
    return m_vConfigTools;
  }

  /**
   * @return Vector of OiiiConfigToolID
   */
  public Vector getConfigToolsToSuppress()
  {
    return m_vConfigToolsToSuppress;
  }

  /**
   * @return Vector of Properties, the attributes of each readme
   */
  public Vector getReadmes()
  {
    return m_vReadmes;
  }

  /**
   * @return Vector of OiiiReadmeID
   */
  public Vector getReadmesToSuppress()
  {
    return m_vReadmesToSuppress;
  }
}
