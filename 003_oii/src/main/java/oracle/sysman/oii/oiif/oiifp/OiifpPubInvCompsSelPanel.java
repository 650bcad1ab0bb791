package oracle.sysman.oii.oiif.oiifp;

import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;

/**
 * The page that chooses the component to install (TOPLEVEL_COMPONENT) from a source that publishes
 * all its components; no installation type applies.
 */
public class OiifpPubInvCompsSelPanel extends OiifpTopLevelSelPanel
{
  public OiifpPubInvCompsSelPanel(OiifbWizChainDlgElem elem)
  {
    super(elem, elem.getVariableOwner().getSession().getStageInventory().getAllCompsVect(0), false);
  }
}
