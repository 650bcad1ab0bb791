package oracle.sysman.oii.oiii;

import java.util.Vector;

/**
 * A component installed in an Oracle home (or in Independent Products, index 0). Besides what
 * every component entry has, it knows the components that depend on it (referencers, a Vector of
 * OiiiCompIdOhPair), the patch applied to it, its oneoff patches and its clone variables.
 */
public class OiiiInstallCompInvEntry extends OiiiCompInvEntry
{
  static final long serialVersionUID = 1L;

  private Vector m_vReferencers = new Vector();
  private transient OiiiTargetAreaControl m_areaControl;
  private int m_nOHIndex;
  private String m_sProdHomeLoc;
  private boolean m_bTopLevel;
  private OiiiInstallPatchInvEntry m_patchInvEntry;
  private Vector m_vOneoffs = new Vector();
  private OiiiCompCloneVars m_compCloneVars;
  private long m_lSize;

  public OiiiInstallCompInvEntry(OiiiCompInstallID cid)
  {
    super(cid);
  }

  /**
   * @return Vector of OiiiCompIdOhPair, never null
   */
  public Vector getReferencers()
  {
    return m_vReferencers;
  }

  public void setReferencers(Vector vReferencers)
  {
    m_vReferencers = (vReferencers == null) ? new Vector() : vReferencers;
  }

  /**
   * Adds a referencer unless an equal one is there already.
   */
  public void addReferencer(OiiiCompIdOhPair refIdOh)
  {
    if (!m_vReferencers.contains(refIdOh))
    {
      m_vReferencers.addElement(refIdOh);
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

  public int getOHIndex()
  {
    return m_nOHIndex;
  }

  public void setOHIndex(int nOHIndex)
  {
    m_nOHIndex = nOHIndex;
  }

  public String getProdHomeLoc()
  {
    return m_sProdHomeLoc;
  }

  public void setProdHomeLoc(String sProdHomeLoc)
  {
    m_sProdHomeLoc = sProdHomeLoc;
  }

  public boolean isTopLevel()
  {
    return m_bTopLevel;
  }

  public void setTopLevel(boolean bTopLevel)
  {
    m_bTopLevel = bTopLevel;
  }

  public OiiiInstallPatchInvEntry getPatchInvEntry()
  {
    return m_patchInvEntry;
  }

  public void setPatchInvEntry(OiiiInstallPatchInvEntry patchInvEntry)
  {
    m_patchInvEntry = patchInvEntry;
  }

  public void addOneoff(OiiiInstallOneoffInvEntry oneoff)
  {
    if (!m_vOneoffs.contains(oneoff))
    {
      m_vOneoffs.addElement(oneoff);
    }
  }

  /**
   * @return Vector of OiiiInstallOneoffInvEntry applied to this component
   */
  public Vector getOneoffsVect()
  {
    return m_vOneoffs;
  }

  public OiiiCompCloneVars getCompCloneVars()
  {
    return m_compCloneVars;
  }

  public void setCompCloneVars(OiiiCompCloneVars compCloneVars)
  {
    m_compCloneVars = compCloneVars;
  }

  public OiiiFileSizeInfoEx getFileSizeInfoEx()
  {
    return new OiiiFileSizeInfoEx(m_lSize);
  }

  public void setSize(long lSize)
  {
    m_lSize = lSize;
  }

  /**
   * @return the directory, relative to the home's XML inventory, that holds this component's
   *   files, e.g. Components/oracle.server/10.1.0.3.0 (its caller joins it to the home's
   *   inventory location)
   */
  public String getLocationInXMLInventory()
  {
    return "Components/" + getCompInstallID().getName() + "/" + getVersion().getVerString();
  }
}
