/*
 * Backs the new-inventory page: onNext keeps the user on the page with a runtime message while the
 * location is blank or is not writable, and logDialog records both the location and the group,
 * though the group itself is not checked here.
 */
package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiip.oiipg.OiipgPathException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The page for a new inventory: its location (INVENTORY_LOCATION, required, must be writable) and
 * the operating system group that may write it (UNIX_GROUP_NAME).
 */
public class OiifwInvLocationUnixGroupWCDE extends OiifbWizChainDlgElem
{
  private static final String s_panelClass = "oracle.sysman.oii.oiif.oiifp.OiifpInvLocationPanel";

  public OiifwInvLocationUnixGroupWCDE(OiisVariableOwner vo, int nextInd)
  {
    super(vo, nextInd);
    setDisplayControlVariable(OiicSessionContext.SHOW_INVENTORY_LOCATION);
    setHelpKey("OiifwInvLocationUnixGroupWCDE");
    setWizPanelClassName(s_panelClass);
    setWizardPageID(4);
  }

  public boolean onNext() throws OiifbCancelException
  {
    OiisVariable invVar = m_varOwner.getVariable(OiicSessionContext.INVENTORY_LOCATION);
    String sInvLoc = (String) invVar.getValue();
    // A value of only spaces counts as missing, the same as null.
    if (sInvLoc == null || sInvLoc.trim().length() == 0)
    {
      setErrorMessage(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_INVLOC_MISSING"));
      return false;
    }
    try
    {
      // The trimmed path is tested, so surrounding spaces typed on the page do not cause a false
      // failure. A path that fails raises OiipgPathException, and its message becomes the page
      // error.
      OiipgFileSystem.checkWritablePath(sInvLoc.trim());
    }
    catch (OiipgPathException pge)
    {
      setErrorMessage(pge.getMessage());
      return false;
    }
    // The stored variable is left as typed, untrimmed; only the check uses the trimmed form.
    return true;
  }

  public String getDisplayName()
  {
    return OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_INVLOC_TITLE");
  }

  protected void logDialog()
  {
    super.logDialog();
    logVariables(new String[] {OiicSessionContext.INVENTORY_LOCATION, OiicSessionContext.UNIX_GROUP_NAME});
  }
}
