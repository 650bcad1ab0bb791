package oracle.sysman.oii.oiii;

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

  public OiiiStageInventory()
  {
  }

  /**
   * @return the stage entry whose ID equals cid, or null
   */
  public OiiiStageCompInvEntry getStageCompInvEntry(OiiiCompInstallID cid)
  {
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
