package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;

/**
 * The components of an area (an install area or a stage), kept per home index: slot i of
 * m_compOHsList holds the OiiiInvHomeInfo of home i, or null while nothing is loaded for it.
 * Slot 0 is Independent Products. Subclasses load a slot on demand by overriding
 * getCompOHListElement.
 */
public class OiiiAreaInventory implements Serializable
{
  static final long serialVersionUID = 1L;

  private Vector m_compOHsList = new Vector();

  /**
   * The area this inventory belongs to; not saved.
   */
  protected transient OiiiTargetAreaControl m_areaControl;

  /**
   * Elements of the inventory files this installer does not know, kept per home index so they
   * are written back unchanged: Hashtable of tag name to XMLElement.
   */
  private transient Hashtable m_unknownTables;
  private transient Hashtable m_unknownLibTables;

  public OiiiAreaInventory()
  {
  }

  public OiiiAreaInventory(OiivVerIndObjectRep rep)
  {
    Vector v = (Vector) rep.getObjectForName("compOHsList");
    if (v != null)
    {
      m_compOHsList = v;
    }
  }

  public OiiiTargetAreaControl getAreaControl()
  {
    return m_areaControl;
  }

  public void setAreaControl(OiiiTargetAreaControl areaControl)
  {
    m_areaControl = areaControl;
  }

  public Vector getCompOHsList()
  {
    return m_compOHsList;
  }

  /**
   * @return the home info at the slot, null if nothing is loaded
   * @exception ArrayIndexOutOfBoundsException if the slot is past the end of the list
   */
  protected OiiiInvHomeInfo getCompOHListInfo(int ohIndex)
  {
    return slot(ohIndex);
  }

  private OiiiInvHomeInfo slot(int ohIndex)
  {
    return (OiiiInvHomeInfo) m_compOHsList.elementAt(ohIndex);
  }

  /**
   * @return the components at the slot, null if nothing is loaded
   * @exception ArrayIndexOutOfBoundsException if the slot is past the end of the list
   */
  protected Vector getCompOHListElement(int ohIndex)
  {
    OiiiInvHomeInfo oihi = slot(ohIndex);
    return (oihi == null) ? null : oihi.getCompsVect();
  }

  public void setInvHomeInfo(int ohIndex, OiiiInvHomeInfo oihi)
  {
    if (m_compOHsList.size() <= ohIndex)
    {
      m_compOHsList.setSize(ohIndex + 1);
    }
    m_compOHsList.setElementAt(oihi, ohIndex);
  }

  /**
   * @return the components of the home, an empty Vector if they cannot be had
   */
  public Vector getAllCompsVect(int ohIndex)
  {
    Vector v = null;
    try
    {
      v = getCompOHListElement(ohIndex);
    }
    catch (ArrayIndexOutOfBoundsException e)
    {
    }
    return (v == null) ? new Vector() : v;
  }

  public Enumeration getAllComps(int ohIndex)
  {
    return getAllCompsVect(ohIndex).elements();
  }

  /**
   * Sets the components of a home. A null Vector empties the slot, so that the home is loaded
   * again on its next use.
   */
  public void setAllCompsVect(int ohIndex, Vector vComps)
  {
    if (vComps == null)
    {
      if (ohIndex < m_compOHsList.size())
      {
        m_compOHsList.setElementAt(null, ohIndex);
      }
      return;
    }
    OiiiInvHomeInfo oihi = (ohIndex < m_compOHsList.size()) ? slot(ohIndex) : null;
    if (oihi == null)
    {
      setInvHomeInfo(ohIndex, new OiiiInvHomeInfo(ohIndex, vComps, null));
    }
    else
    {
      oihi.setCompsVect(vComps);
    }
  }

  public void setAllCompsLibsInfo(int ohIndex, OiiiLibrariesInfo libsInfo)
  {
    OiiiInvHomeInfo oihi = (ohIndex < m_compOHsList.size()) ? slot(ohIndex) : null;
    if (oihi == null)
    {
      oihi = new OiiiInvHomeInfo(ohIndex, null, null);
      setInvHomeInfo(ohIndex, oihi);
    }
    oihi.setLibsInfo(libsInfo);
  }

  public void addCompInvEntry(OiiiCompInvEntry entry, int ohIndex)
  {
    Vector v = getAllCompsVect(ohIndex);
    v.addElement(entry);
    setAllCompsVect(ohIndex, v);
  }

  public void removeCompInvEntry(OiiiCompInstallID cid, int ohIndex)
  {
    OiiiCompInvEntry cie = getCompInvEntry(cid, ohIndex);
    if (cie != null)
    {
      getAllCompsVect(ohIndex).removeElement(cie);
    }
  }

  /**
   * @return the entry of the home whose ID equals cid, or null
   */
  public OiiiCompInvEntry getCompInvEntry(OiiiCompInstallID cid, int ohIndex)
  {
    Vector v = getAllCompsVect(ohIndex);
    for (int i = 0; i < v.size(); i++)
    {
      OiiiCompInvEntry cie = (OiiiCompInvEntry) v.elementAt(i);
      if (cie.getCompInstallID().equals(cid))
      {
        return cie;
      }
    }
    return null;
  }

  /**
   * @return the first entry of the home that can stand in for cid (see
   *   OiiiCompInstallID.isCompatible), or null
   */
  public OiiiCompInvEntry getCompatCompEntry(OiiiCompInstallID cid, int ohIndex)
  {
    Vector v = getAllCompsVect(ohIndex);
    for (int i = 0; i < v.size(); i++)
    {
      OiiiCompInvEntry cie = (OiiiCompInvEntry) v.elementAt(i);
      if (cie.getCompInstallID().isCompatible(cid))
      {
        return cie;
      }
    }
    return null;
  }

  /**
   * @return the entries of the home with the given internal name, in list order
   */
  public List getCompInvEntries(String sName, int ohIndex)
  {
    List l = new ArrayList();
    Vector v = getAllCompsVect(ohIndex);
    for (int i = 0; i < v.size(); i++)
    {
      OiiiCompInvEntry cie = (OiiiCompInvEntry) v.elementAt(i);
      if (cie.getCompInstallID().getName().equals(sName))
      {
        l.add(cie);
      }
    }
    return l;
  }

  /**
   * @return the installed entry of the home with the given internal name whose version lies
   *   between startVer and endVer (both included; null means no bound), the latest of them if
   *   several do, or null
   */
  public OiiiInstallCompInvEntry findCompInRange(int ohIndex, String sName, OiiiVersion startVer, OiiiVersion endVer)
  {
    OiiiInstallCompInvEntry found = null;
    List l = getCompInvEntries(sName, ohIndex);
    for (int i = 0; i < l.size(); i++)
    {
      if (!(l.get(i) instanceof OiiiInstallCompInvEntry))
      {
        continue;
      }
      OiiiInstallCompInvEntry icie = (OiiiInstallCompInvEntry) l.get(i);
      OiiiVersion ver = icie.getVersion();
      if ((startVer == null || !startVer.laterThan(ver)) && (endVer == null || !ver.laterThan(endVer))
          && (found == null || ver.laterThan(found.getVersion())))
      {
        found = icie;
      }
    }
    return found;
  }

  /**
   * @return the latest library of vLibs that can stand in for lid with an installer of version
   *   instVer, or null
   */
  public OiiiLibInvEntry getCompatibleLibEntry(Vector vLibs, OiiiLibraryID lid, OiiiVersion instVer)
  {
    OiiiLibInvEntry best = null;
    for (int i = 0; vLibs != null && i < vLibs.size(); i++)
    {
      OiiiLibInvEntry lie = (OiiiLibInvEntry) vLibs.elementAt(i);
      if (lie.getLibraryID().isCompatible(lid, instVer)
          && (best == null || lie.getLibraryID().getVersion().laterThan(best.getLibraryID().getVersion())))
      {
        best = lie;
      }
    }
    return best;
  }

  private static Hashtable getTable(Hashtable tables, int ohIndex)
  {
    Hashtable t = (Hashtable) tables.get(new Integer(ohIndex));
    if (t == null)
    {
      t = new Hashtable();
      tables.put(new Integer(ohIndex), t);
    }
    return t;
  }

  public Hashtable getCompOHUnknownElementsTable(int ohIndex)
  {
    if (m_unknownTables == null)
    {
      m_unknownTables = new Hashtable();
    }
    return getTable(m_unknownTables, ohIndex);
  }

  public void setAllCompsUnknownElementsTable(int ohIndex, Hashtable tags)
  {
    if (m_unknownTables == null)
    {
      m_unknownTables = new Hashtable();
    }
    m_unknownTables.put(new Integer(ohIndex), (tags == null) ? new Hashtable() : tags);
  }

  public Hashtable getCompOHUnknownLibElementsTable(int ohIndex)
  {
    if (m_unknownLibTables == null)
    {
      m_unknownLibTables = new Hashtable();
    }
    return getTable(m_unknownLibTables, ohIndex);
  }

  public void setAllCompsUnknownLibElementsTable(int ohIndex, Hashtable tags)
  {
    if (m_unknownLibTables == null)
    {
      m_unknownLibTables = new Hashtable();
    }
    m_unknownLibTables.put(new Integer(ohIndex), (tags == null) ? new Hashtable() : tags);
  }

  /**
   * @return the version independent form: the class and the loaded components per home
   */
  public OiivVerIndObjectRep getVerIndRep()
  {
    OiivVerIndObjectRep rep = new OiivVerIndObjectRep(this);
    rep.addNVPair("compOHsList", m_compOHsList);
    return rep;
  }

  /**
   * Puts the loaded components into rep; names this class does not know are left in rep.
   *
   * @param rep the representation to merge into
   * @param vHomes the homes of the area
   */
  public OiivVerIndObjectRep mergeVerIndRep(OiivVerIndObjectRep rep, Vector vHomes)
  {
    rep.setNVPair("compOHsList", m_compOHsList);
    return rep;
  }

  /**
   * Drops everything loaded, so that it is read again.
   */
  public void dispose()
  {
    m_compOHsList = new Vector();
    m_unknownTables = null;
    m_unknownLibTables = null;
  }

  /**
   * Drops what was loaded for a home that is taken out again.
   */
  public void disposeNewHome(int ohIndex)
  {
    if (ohIndex < m_compOHsList.size())
    {
      m_compOHsList.setElementAt(null, ohIndex);
    }
  }

  /**
   * @return the version independent form, printed
   */
  public String toString()
  {
    return getVerIndRep().toString();
  }
}
