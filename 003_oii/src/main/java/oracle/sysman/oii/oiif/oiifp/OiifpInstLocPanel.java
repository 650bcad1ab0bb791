/*
 * Binds three text fields to three session variables: loadValues copies each variable's string
 * into its field, and saveValues copies the fields back in the same order and reports whether
 * every write succeeded. Only the home field's row gets a browse button, tied to that field.
 */
package oracle.sysman.oii.oiif.oiifp;

import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;

/**
 * The page of source and destination: the stage description (FROM_LOCATION), the home's directory
 * (ORACLE_HOME, Browse... opens the directory dialog) and the home's name (ORACLE_HOME_NAME).
 */
public class OiifpInstLocPanel extends OiifpWizPanel
{
  private LWTextField m_from = new LWTextField(40);
  private LWTextField m_home = new LWTextField(40);
  private LWTextField m_name = new LWTextField(20);

  public OiifpInstLocPanel(OiifbWizChainDlgElem elem)
  {
    super(elem);
    setPrompt(getString("S_INSTLOC_TEXT"));
    addRow(getString("S_FROMLOC_LABEL"), m_from, null);
    addRow(getString("S_ORACLE_HOME_LABEL"), m_home, createBrowseButton(m_home));
    addRow(getString("S_ORACLE_HOME_NAME_LABEL"), m_name, null);
  }

  protected void loadValues()
  {
    m_from.setText(getVarString(OiicSessionContext.FROM_LOCATION));
    m_home.setText(getVarString(OiicSessionContext.ORACLE_HOME_VAR_NAME));
    m_name.setText(getVarString(OiicSessionContext.ORACLE_HOME_NAME_VAR_NAME));
  }

  protected boolean saveValues()
  {
    // The && chain stops at the first setVarString that returns false, so when FROM_LOCATION is
    // refused neither home variable is written; this order decides which variable is written
    // first.
    return setVarString(OiicSessionContext.FROM_LOCATION, m_from.getText())
           && setVarString(OiicSessionContext.ORACLE_HOME_VAR_NAME, m_home.getText())
           && setVarString(OiicSessionContext.ORACLE_HOME_NAME_VAR_NAME, m_name.getText());
  }
}
