package oracle.sysman.oii.oiix;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Vector;

/**
 * An ini file such as oraparam.ini:
 * <pre>
 * # comment
 * [SECTION]
 * KEY=value
 * KEY2="quoted value"
 * LIST={"a","b"}
 * </pre>
 * Section and key names are matched without regard to case. A value in double quotes loses its
 * quotes; a list is written in braces with its items separated by commas (items may be quoted).
 * The file is read when a value is first asked for and again whenever it has changed; a file that
 * is missing or unreadable makes the getters throw IOException.
 */
public class OiixIniFile
{
  private String m_sFileName;
  private long m_lLoadedTime = -1;
  private long m_lLoadedLength = -1;
  /** upper-case section name -> Vector of { key, value } in file order */
  private Hashtable m_sections = null;

  public OiixIniFile(String sFileName)
  {
    m_sFileName = sFileName;
  }

  /**
   * The names of the variables of a section, in file order; empty if there is no such section.
   */
  public Vector getVarsInSection(String sSection) throws IOException
  {
    Vector vEntries = getSection(sSection);
    Vector vNames = new Vector();
    if (vEntries != null)
    {
      for (int i = 0; i < vEntries.size(); i++)
        vNames.addElement(((String[]) vEntries.elementAt(i))[0]);
    }
    return vNames;
  }

  /**
   * The value of a variable, without its quotes; sDefault if the section or variable is missing.
   */
  public String getProfileString(String sSection, String sKey, String sDefault) throws IOException
  {
    String sRaw = getRawValue(sSection, sKey);
    if (sRaw == null)
      return sDefault;
    return unquote(sRaw);
  }

  /**
   * The items of a list variable ({"a","b"}); a value without braces is a list of one item.
   * sDefault if the section or variable is missing.
   */
  public String[] getProfileStringList(String sSection, String sKey, String[] sDefault) throws IOException
  {
    String sRaw = getRawValue(sSection, sKey);
    if (sRaw == null)
      return sDefault;
    if (!(sRaw.startsWith("{") && sRaw.endsWith("}")))
      return new String[] { unquote(sRaw) };

    String sBody = sRaw.substring(1, sRaw.length() - 1);
    Vector vItems = new Vector();
    StringBuffer sbItem = new StringBuffer();
    boolean bInQuotes = false;
    boolean bAny = false;
    for (int i = 0; i < sBody.length(); i++)
    {
      char c = sBody.charAt(i);
      if (c == '"')
      {
        bInQuotes = !bInQuotes;
        sbItem.append(c);
      }
      else if (c == ',' && !bInQuotes)
      {
        vItems.addElement(unquote(sbItem.toString().trim()));
        sbItem.setLength(0);
      }
      else
      {
        sbItem.append(c);
      }
      bAny = true;
    }
    if (bAny)
      vItems.addElement(unquote(sbItem.toString().trim()));
    return OiixVectorOps.vect2StrArr(vItems);
  }

  private String getRawValue(String sSection, String sKey) throws IOException
  {
    Vector vEntries = getSection(sSection);
    if (vEntries == null || sKey == null)
      return null;
    for (int i = 0; i < vEntries.size(); i++)
    {
      String[] entry = (String[]) vEntries.elementAt(i);
      if (entry[0].equalsIgnoreCase(sKey))
        return entry[1];
    }
    return null;
  }

  private Vector getSection(String sSection) throws IOException
  {
    load();
    if (sSection == null)
      return null;
    return (Vector) m_sections.get(sSection.toUpperCase());
  }

  private synchronized void load() throws IOException
  {
    File f = new File(m_sFileName);
    if (!f.isFile())
      throw new FileNotFoundException(m_sFileName);
    if (m_sections != null && f.lastModified() == m_lLoadedTime && f.length() == m_lLoadedLength)
      return;

    Hashtable sections = new Hashtable();
    Vector vCurrent = null;
    BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(f), "UTF-8"));
    try
    {
      String sLine;
      while ((sLine = br.readLine()) != null)
      {
        sLine = sLine.trim();
        if (sLine.length() == 0 || sLine.startsWith("#"))
          continue;
        if (sLine.startsWith("[") && sLine.endsWith("]"))
        {
          String sName = sLine.substring(1, sLine.length() - 1).trim().toUpperCase();
          vCurrent = (Vector) sections.get(sName);
          if (vCurrent == null)
          {
            vCurrent = new Vector();
            sections.put(sName, vCurrent);
          }
          continue;
        }
        int nEq = sLine.indexOf('=');
        if (nEq <= 0 || vCurrent == null)
          continue;
        String sKey = sLine.substring(0, nEq).trim();
        String sValue = sLine.substring(nEq + 1).trim();
        vCurrent.addElement(new String[] { sKey, sValue });
      }
    }
    finally
    {
      br.close();
    }
    m_sections = sections;
    m_lLoadedTime = f.lastModified();
    m_lLoadedLength = f.length();
  }

  private static String unquote(String s)
  {
    if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\""))
      return s.substring(1, s.length() - 1);
    return s;
  }
}
