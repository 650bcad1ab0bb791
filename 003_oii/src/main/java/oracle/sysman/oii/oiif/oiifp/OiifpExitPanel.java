package oracle.sysman.oii.oiif.oiifp;

import oracle.sysman.oii.oiic.OiicInteractiveInterfaceManager;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;

/**
 * The exit of the install chain, after the end page: the wizard window closes and the session
 * goes on to its end.
 */
public class OiifpExitPanel extends OiifpWizPanel
{
  public OiifpExitPanel(OiifbWizChainDlgElem elem)
  {
    super(elem);
  }

  public int showPage() throws OiifbEndIterateException
  {
    OiicSessionInterfaceManager im = OiicSessionInterfaceManager.getInterfaceManager();
    if (!(im instanceof OiicInteractiveInterfaceManager))
    {
      return -1;
    }
    ((OiicInteractiveInterfaceManager) im).dispose();
    return 0;
  }
}
