package oracle.sysman.oii.oiii;

import java.util.Vector;

/**
 * Identifies a patch set (component type 4), a group of patches installed together.
 */
public class OiiiPatchSetInstallID extends OiiiCompInstallID
{
  static final long serialVersionUID = 1L;

  public OiiiPatchSetInstallID(String sName, OiiiVersion version, Vector vPlatforms, OiiiVersion replaceVersion,
                               int nHomeScope, String sReleaseLevel, boolean bNOH)
  {
    super(sName, version, vPlatforms, replaceVersion, 4, nHomeScope, sReleaseLevel, bNOH);
  }
}
