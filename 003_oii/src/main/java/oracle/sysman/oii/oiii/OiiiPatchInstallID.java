package oracle.sysman.oii.oiii;

import java.util.Vector;

/**
 * Identifies a patch (component type 2) of a base component.
 */
public class OiiiPatchInstallID extends OiiiCompInstallID
{
  static final long serialVersionUID = 1L;

  private OiiiCompInstallID m_baseID;

  public OiiiPatchInstallID(String sName, OiiiVersion version, Vector vPlatforms, OiiiVersion replaceVersion,
                            int nHomeScope, String sReleaseLevel, boolean bNOH, OiiiCompInstallID baseID)
  {
    super(sName, version, vPlatforms, replaceVersion, 2, nHomeScope, sReleaseLevel, bNOH);
    m_baseID = baseID;
  }

  /**
   * @return the ID of the component this patch applies to
   */
  public OiiiCompInstallID getCompInstallID()
  {
    return m_baseID;
  }
}
