package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Vector;

/**
 * Everything the inventory has loaded for one home index: its components (Vector of
 * OiiiInstallCompInvEntry), its oneoffs (Vector of OiiiInstallOneoffInvEntry), its libraries,
 * and, once loaded, the home's stage inventory and clone information.
 */
public class OiiiInvHomeInfo implements Serializable
{
  static final long serialVersionUID = 1L;

  private int m_nHomeIndex;
  private Vector m_vComps;
  private Vector m_vOneoffs;
  private OiiiLibrariesInfo m_libsInfo;
  private OiiiStageInventory m_homeStageInventory;
  private OiiiCloneInfo m_cloneInfo;

  public OiiiInvHomeInfo(int nHomeIndex, Vector vComps, Vector vOneoffs)
  {
    m_nHomeIndex = nHomeIndex;
    m_vComps = vComps;
    m_vOneoffs = (vOneoffs == null) ? new Vector() : vOneoffs;
  }

  public int getHomeIndex()
  {
    return m_nHomeIndex;
  }

  public Vector getCompsVect()
  {
    return m_vComps;
  }

  public void setCompsVect(Vector vComps)
  {
    m_vComps = vComps;
  }

  public Vector getOneoffsVect()
  {
    return m_vOneoffs;
  }

  public OiiiLibrariesInfo getLibsInfo()
  {
    return m_libsInfo;
  }

  public void setLibsInfo(OiiiLibrariesInfo libsInfo)
  {
    m_libsInfo = libsInfo;
  }

  public OiiiStageInventory getHomeStageInventory()
  {
    return m_homeStageInventory;
  }

  public void setHomeStageInventory(OiiiStageInventory stageInv)
  {
    m_homeStageInventory = stageInv;
  }

  public OiiiCloneInfo getCloneInfo()
  {
    return m_cloneInfo;
  }

  public void setCloneInfo(OiiiCloneInfo cloneInfo)
  {
    m_cloneInfo = cloneInfo;
  }

  /**
   * A home can be cloned when its stage inventory holds the install definition of every one of
   * its components, since a clone runs them again.
   */
  public boolean checkHomeClonable()
  {
    if (m_homeStageInventory == null || m_vComps == null)
    {
      return false;
    }
    for (int i = 0; i < m_vComps.size(); i++)
    {
      OiiiCompInvEntry cie = (OiiiCompInvEntry) m_vComps.elementAt(i);
      if (m_homeStageInventory.getStageCompInvEntry(cie.getCompInstallID()) == null)
      {
        return false;
      }
    }
    return true;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer("home " + m_nHomeIndex + ":");
    for (int i = 0; m_vComps != null && i < m_vComps.size(); i++)
    {
      sb.append("\n      component ").append(m_vComps.elementAt(i));
    }
    for (int i = 0; i < m_vOneoffs.size(); i++)
    {
      sb.append("\n      oneoff ").append(m_vOneoffs.elementAt(i));
    }
    return sb.toString();
  }
}
