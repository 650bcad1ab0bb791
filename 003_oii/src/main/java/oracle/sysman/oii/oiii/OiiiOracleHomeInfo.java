package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiiv.OiivVerIndMergeCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;

/**
 * An Oracle home in the inventory: its index (0 is Independent Products, homes start at 1),
 * location, name and type, the cluster nodes it is on and whether it is a clusterware (CRS) home.
 * The flags removed, removed-in-this-session and dirty drive what a save does with it.
 *
 * <p>equals also accepts an Integer: a home equals the Integer of its index, so that a Vector of
 * homes can be searched by index with OiixVectorOps.vectIndexOf.
 */
public class OiiiOracleHomeInfo implements Serializable, OiivVerIndMergeCapable
{
  static final long serialVersionUID = 1L;

  /** Home types; getHomeTypeString names them. */
  public static final int ORACLE_HOME = 0;
  public static final int APPLTOP_HOME = 1;
  public static final int INDEPENDENT_PRODUCTS_HOME = 2;

  private int m_nIndex;
  private String m_sLocation;
  private String m_sName;
  private int m_nHomeType;
  private boolean m_bRemoved;
  private boolean m_bCRSHome;
  private Vector m_vNodeList = new Vector();
  private String m_sOracleBase;

  private transient boolean m_bRemovedInThisSession;
  private transient boolean m_bDirty;
  private transient boolean m_bSaveSHPropXML;
  private transient boolean m_bCreatedInThisSession;
  private transient OiiiHomeInvDetails m_invDetails;

  public OiiiOracleHomeInfo(int nIndex, String sLocation, String sName, int nHomeType)
  {
    m_nIndex = nIndex;
    m_sLocation = sLocation;
    m_sName = sName;
    m_nHomeType = nHomeType;
    m_bCreatedInThisSession = true;
  }

  /**
   * Builds a home from its version independent form (see getVerIndRep).
   */
  public OiiiOracleHomeInfo(OiivVerIndObjectRep rep)
  {
    m_nIndex = ((Integer) rep.getObjectForName("index")).intValue();
    m_sLocation = (String) rep.getObjectForName("location");
    m_sName = (String) rep.getObjectForName("name");
    m_nHomeType = ((Integer) rep.getObjectForName("type")).intValue();
    m_bRemoved = Boolean.TRUE.equals(rep.getObjectForName("removed"));
    m_bCRSHome = Boolean.TRUE.equals(rep.getObjectForName("crs"));
    Vector v = (Vector) rep.getObjectForName("nodes");
    m_vNodeList = (v == null) ? new Vector() : new Vector(v);
    m_sOracleBase = (String) rep.getObjectForName("oracleBase");
  }

  public OiivVerIndObjectRep getVerIndRep()
  {
    OiivVerIndObjectRep rep = new OiivVerIndObjectRep(this);
    return mergeVerIndRep(rep);
  }

  public OiivVerIndObjectRep mergeVerIndRep(OiivVerIndObjectRep rep)
  {
    rep.setNVPair("index", new Integer(m_nIndex));
    rep.setNVPair("name", m_sName);
    rep.setNVPair("location", m_sLocation);
    rep.setNVPair("type", new Integer(m_nHomeType));
    rep.setNVPair("removed", Boolean.valueOf(m_bRemoved));
    rep.setNVPair("crs", Boolean.valueOf(m_bCRSHome));
    rep.setNVPair("nodes", new Vector(m_vNodeList));
    rep.setNVPair("oracleBase", m_sOracleBase);
    return rep;
  }

  /**
   * @return the name of a home type, as messages show it
   */
  public static String getHomeTypeString(int nHomeType)
  {
    switch (nHomeType)
    {
      case APPLTOP_HOME:
        return "APPL_TOP";
      case INDEPENDENT_PRODUCTS_HOME:
        return "Independent Products";
      default:
        return "Oracle home";
    }
  }

  /**
   * @return the index of the home in vHomes at the location, or -1. Locations are compared in
   *   their normal form, so /u01/oh, /u01/oh/ and /u01/x/../oh are the same home.
   */
  public static int getOHIndex(Vector vHomes, String sLoc)
  {
    String sNorm = OiipgFileSystem.comparableForm(sLoc);
    for (int i = 0; vHomes != null && sNorm != null && i < vHomes.size(); i++)
    {
      OiiiOracleHomeInfo ohi = (OiiiOracleHomeInfo) vHomes.elementAt(i);
      if (sNorm.equals(OiipgFileSystem.comparableForm(ohi.getLocation())))
      {
        return ohi.getIndex();
      }
    }
    return -1;
  }

  public int getIndex()
  {
    return m_nIndex;
  }

  public void setIndex(int nIndex)
  {
    m_nIndex = nIndex;
  }

  public String getLocation()
  {
    return m_sLocation;
  }

  public void setLocation(String sLocation)
  {
    m_sLocation = sLocation;
  }

  public String getName()
  {
    return m_sName;
  }

  public void setName(String sName)
  {
    m_sName = sName;
  }

  public int getHomeType()
  {
    return m_nHomeType;
  }

  public void setHomeType(int nHomeType)
  {
    m_nHomeType = nHomeType;
  }

  /**
   * Gives the home a new name and marks it to be saved.
   */
  public void renameTo(String sNewName)
  {
    m_sName = sNewName;
    m_bDirty = true;
  }

  /**
   * Gives the home a new location and marks it to be saved.
   */
  public void moveTo(String sNewLocation)
  {
    m_sLocation = sNewLocation;
    m_bDirty = true;
  }

  public boolean isRemoved()
  {
    return m_bRemoved;
  }

  public void setRemoved(boolean bRemoved)
  {
    m_bRemoved = bRemoved;
  }

  public boolean isRemovedInThisSession()
  {
    return m_bRemovedInThisSession;
  }

  public void setRemovedInThisSession(boolean b)
  {
    m_bRemovedInThisSession = b;
  }

  public boolean isDirty()
  {
    return m_bDirty;
  }

  public void setDirty(boolean bDirty)
  {
    m_bDirty = bDirty;
  }

  public boolean isCRSHome()
  {
    return m_bCRSHome;
  }

  public void setCRSHome(boolean bCRS)
  {
    m_bCRSHome = bCRS;
  }

  public boolean getSaveSHPropXML()
  {
    return m_bSaveSHPropXML;
  }

  public void setSaveSHPropXML(boolean b)
  {
    m_bSaveSHPropXML = b;
  }

  public boolean wasCreatedInThisSession()
  {
    return m_bCreatedInThisSession;
  }

  void setCreatedInThisSession(boolean b)
  {
    m_bCreatedInThisSession = b;
  }

  /**
   * @return the cluster nodes of the home (Vector of String), empty for a single-node home
   */
  public Vector getNodeList()
  {
    return m_vNodeList;
  }

  public void setNodeList(String[] nodes)
  {
    m_vNodeList = new Vector();
    for (int i = 0; nodes != null && i < nodes.length; i++)
    {
      m_vNodeList.addElement(nodes[i]);
    }
  }

  public OiiiHomeInvDetails getInvDetails()
  {
    return m_invDetails;
  }

  public void setInvDetails(OiiiHomeInvDetails invDetails)
  {
    m_invDetails = invDetails;
  }

  public String getOracleBase()
  {
    return m_sOracleBase;
  }

  public void setOracleBase(String sOracleBase)
  {
    m_sOracleBase = sOracleBase;
  }

  /**
   * A home equals another home with the same index, and an Integer equal to its index.
   */
  public boolean equals(Object o)
  {
    if (o instanceof Integer)
    {
      return ((Integer) o).intValue() == m_nIndex;
    }
    return (o instanceof OiiiOracleHomeInfo) && ((OiiiOracleHomeInfo) o).m_nIndex == m_nIndex;
  }

  public int hashCode()
  {
    return m_nIndex;
  }

  public String toString()
  {
    return m_sName + " (" + m_nIndex + ") " + m_sLocation;
  }
}
