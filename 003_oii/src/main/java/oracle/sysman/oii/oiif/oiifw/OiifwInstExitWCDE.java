/*
 * Defines the exit page as a chain element: it passes the variable owner with -1 as its next
 * index, names its help key and panel class, and takes its title from the runtime resources.
 */
package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The last element of the install chain: the exit page. Nothing follows it.
 */
public class OiifwInstExitWCDE extends OiifbWizChainDlgElem
{
  private static final String s_panelClass = "oracle.sysman.oii.oiif.oiifp.OiifpExitPanel";

  public OiifwInstExitWCDE(OiisVariableOwner vo)
  {
    super(vo, -1);
    setHelpKey("OiifwInstExitWCDE");
    setWizPanelClassName(s_panelClass);
  }

  public String getDisplayName()
  {
    return OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_EXIT");
  }
}
