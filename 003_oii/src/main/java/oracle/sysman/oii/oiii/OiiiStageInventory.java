package oracle.sysman.oii.oiii;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The components a stage offers, kept in slot 0 of the area inventory as
 * OiiiStageCompInvEntry objects. A home keeps a serialized copy of the stage inventory it was
 * installed from (see OiiiStageInvLoader).
 */
public class OiiiStageInventory extends OiiiAreaInventory
{
  static final long serialVersionUID = 1L;

  private String m_sSHPropLoc;

  // lookup of entries by ID, built by optimize
  private transient Hashtable m_entriesByID = null;

  public OiiiStageInventory()
  {
  }

  /**
   * @return the stage entry whose ID equals cid, or null
   */
  public OiiiStageCompInvEntry getStageCompInvEntry(OiiiCompInstallID cid)
  {
    if (m_entriesByID != null)
    {
      return (OiiiStageCompInvEntry) m_entriesByID.get(cid);
    }
    Vector vComps = getAllCompsVect(0);
    for (int i = 0; i < vComps.size(); i++)
    {
      OiiiCompInvEntry cie = (OiiiCompInvEntry) vComps.elementAt(i);
      if (cie.getCompInstallID().equals(cid))
      {
        return (OiiiStageCompInvEntry) cie;
      }
    }
    return null;
  }

  /**
   * @return the entries of slot ohIndex that can stand in for cid and apply to the platform, or
   *   null
   */
  public OiiiCompInvEntry getCompatCompEntry(OiiiCompInstallID cid, int ohIndex, int nPlatform)
  {
    Vector v = getAllCompsVect(ohIndex);
    for (int i = 0; i < v.size(); i++)
    {
      OiiiCompInvEntry cie = (OiiiCompInvEntry) v.elementAt(i);
      Vector plats = cie.getCompInstallID().getPlatforms();
      if (cie.getCompInstallID().isCompatible(cid) && (plats.isEmpty() || plats.contains(new Integer(nPlatform))))
      {
        return cie;
      }
    }
    return null;
  }

  /**
   * @return the latest library of the stage of that type that can stand in for lid with an
   *   installer of version instVer (null: any), or null
   */
  public OiiiLibInvEntry getCompatLibEntry(OiiiLibraryID lid, int nLibType, OiiiVersion instVer)
  {
    OiiiInvHomeInfo oihi = (getCompOHsList().size() > 0) ? getCompOHListInfo(0) : null;
    if (oihi == null || oihi.getLibsInfo() == null)
    {
      return null;
    }
    return getCompatibleLibEntry(oihi.getLibsInfo().getLibrariesOfType(nLibType), lid, instVer);
  }

  /**
   * @return the components of the stage that can be selected as top level components, in stage
   *   order
   */
  public Vector getTopLevelComps()
  {
    Vector v = new Vector();
    Vector vComps = getAllCompsVect(0);
    for (int i = 0; i < vComps.size(); i++)
    {
      Object o = vComps.elementAt(i);
      if (o instanceof OiiiStageCompInvEntry && ((OiiiStageCompInvEntry) o).isTopLevel())
      {
        v.addElement(o);
      }
    }
    return v;
  }

  public void setAllCompsVect(int ohIndex, Vector vComps)
  {
    m_entriesByID = null;
    super.setAllCompsVect(ohIndex, vComps);
  }

  public void removeCompInvEntry(OiiiCompInstallID cid, int ohIndex)
  {
    m_entriesByID = null;
    super.removeCompInvEntry(cid, ohIndex);
  }

  /**
   * Indexes the entries by ID for faster lookups, until the entries change.
   */
  public void optimize()
  {
    Hashtable t = new Hashtable();
    Vector vComps = getAllCompsVect(0);
    for (int i = 0; i < vComps.size(); i++)
    {
      OiiiCompInvEntry cie = (OiiiCompInvEntry) vComps.elementAt(i);
      if (!t.containsKey(cie.getCompInstallID()))
      {
        t.put(cie.getCompInstallID(), cie);
      }
    }
    m_entriesByID = t;
  }

  /**
   * @return the shiphome properties file of the stage, or null
   */
  public String getSHPropLoc()
  {
    return m_sSHPropLoc;
  }

  public void setSHPropLoc(String sLoc)
  {
    m_sSHPropLoc = sLoc;
  }
}
