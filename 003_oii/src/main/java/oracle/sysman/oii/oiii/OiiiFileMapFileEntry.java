package oracle.sysman.oii.oiii;

import java.util.Hashtable;
import java.util.Vector;

/**
 * A file of a home in the file map, with the oneoff patches that changed it (Vector of
 * OiiiOneoffInstallID). A file inside an owner file (a member of an archive) has the owner's name
 * and is reached from the owner's entry with getFileEntry.
 */
public class OiiiFileMapFileEntry extends OiiiFileMapEntry
{
  static final long serialVersionUID = 1L;

  private String m_sFileName;
  private String m_sOwnerFileName;
  private Vector m_vReferencerOneoffs = new Vector();
  private Hashtable m_children = new Hashtable();

  public OiiiFileMapFileEntry(String sFileName, String sOwnerFileName)
  {
    m_sFileName = sFileName;
    m_sOwnerFileName = sOwnerFileName;
  }

  public String getFileName()
  {
    return m_sFileName;
  }

  public String getOwnerFileName()
  {
    return m_sOwnerFileName;
  }

  /**
   * @return the entry of a member of this file, or null
   */
  public OiiiFileMapFileEntry getFileEntry(String sFile)
  {
    return (OiiiFileMapFileEntry) m_children.get(sFile);
  }

  /**
   * @return the entry of a member of this file, made if it is not there yet
   */
  OiiiFileMapFileEntry getOrAddFileEntry(String sFile)
  {
    OiiiFileMapFileEntry e = getFileEntry(sFile);
    if (e == null)
    {
      e = new OiiiFileMapFileEntry(sFile, m_sFileName);
      m_children.put(sFile, e);
    }
    return e;
  }

  public Vector getReferencerOneoffs()
  {
    return m_vReferencerOneoffs;
  }

  public void addReferencer(OiiiOneoffInstallID id)
  {
    if (!m_vReferencerOneoffs.contains(id))
    {
      m_vReferencerOneoffs.addElement(id);
    }
  }

  public void removeReferencer(OiiiOneoffInstallID id)
  {
    m_vReferencerOneoffs.removeElement(id);
  }
}
