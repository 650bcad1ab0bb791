package oracle.sysman.oii.oiii;

import java.util.Hashtable;

import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;

/**
 * The files of each home that the inventory keeps track of (those patched by oneoffs), by home
 * location and path in the home.
 */
public class OiiiFileMapInventory
{
  private Hashtable m_homes = new Hashtable();

  /**
   * Starts an empty file map for a home; an existing one is kept.
   */
  public void createFileMapForHome(String sHomeLoc)
  {
    getMap(sHomeLoc);
  }

  private Hashtable getMap(String sHomeLoc)
  {
    String sKey = OiipgFileSystem.comparableForm(sHomeLoc);
    Hashtable map = (Hashtable) m_homes.get(sKey);
    if (map == null)
    {
      map = new Hashtable();
      m_homes.put(sKey, map);
    }
    return map;
  }

  /**
   * @return the entry of a file of the home, or null
   */
  public OiiiFileMapFileEntry getFileEntry(String sHomeLoc, String sFile)
  {
    return (OiiiFileMapFileEntry) getMap(sHomeLoc).get(sFile);
  }

  /**
   * Puts a file (and, if sChildFile is given, a member of it) into the file map of a home.
   *
   * @return the entry of the member, or of the file when there is no member
   */
  public OiiiFileMapFileEntry loadFile(String sHomeLoc, String sParentPath, String sChildFile)
  {
    Hashtable map = getMap(sHomeLoc);
    OiiiFileMapFileEntry e = (OiiiFileMapFileEntry) map.get(sParentPath);
    if (e == null)
    {
      e = new OiiiFileMapFileEntry(sParentPath, null);
      map.put(sParentPath, e);
    }
    return (sChildFile == null) ? e : e.getOrAddFileEntry(sChildFile);
  }
}
