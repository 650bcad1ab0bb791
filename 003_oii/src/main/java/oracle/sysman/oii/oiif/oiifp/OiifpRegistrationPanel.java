package oracle.sysman.oii.oiif.oiifp;

import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifw.OiifwRegistrationWCDE;

/**
 * The registration page: the address at which the product is to be registered before use.
 */
public class OiifpRegistrationPanel extends OiifpWizPanel
{
  public OiifpRegistrationPanel(OiifbWizChainDlgElem elem)
  {
    super(elem);
    setPrompt(getString("S_REGISTRATION_TEXT"));
    LWTextField address = new LWTextField(40);
    address.setText(((OiifwRegistrationWCDE) elem).getRegistrationAddress());
    address.setEditable(false);
    addRow(getString("S_REGISTRATION_ADDRESS"), address, null);
  }
}
