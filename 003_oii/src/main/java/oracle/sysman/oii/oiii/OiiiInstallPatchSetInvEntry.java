package oracle.sysman.oii.oiii;

import java.util.Vector;

/**
 * A patch set installed in a home; it lists the IDs of its patches (OiiiPatchInstallID).
 */
public class OiiiInstallPatchSetInvEntry extends OiiiInstallCompInvEntry
{
  static final long serialVersionUID = 1L;

  private Vector m_vPatches = new Vector();

  public OiiiInstallPatchSetInvEntry(OiiiPatchSetInstallID psid)
  {
    super(psid);
  }

  public Vector getPatches()
  {
    return m_vPatches;
  }

  public void setPatches(Vector vPatches)
  {
    m_vPatches = (vPatches == null) ? new Vector() : vPatches;
  }
}
