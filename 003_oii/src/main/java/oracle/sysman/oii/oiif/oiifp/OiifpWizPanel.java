package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.StringUtils;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiic.OiicInteractiveInterfaceManager;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifm.OiifmDirectoryDlg;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * A page of the installer's wizard: the panel of one dialog element. It shows the session values
 * its element handles (loadValues) and, when the user goes on, puts what was typed back into them
 * (saveValues). showPage (called by OiifbUIManager) puts the panel into the wizard window of the
 * interactive interface manager and waits there: 0 for Next (after the element's onNext accepted
 * the values), 1 for Back.
 */
public abstract class OiifpWizPanel extends LWContainer
{
  protected static final String RES = "oracle.sysman.oii.oiir.OiirRuntimeRes";

  protected OiifbWizChainDlgElem m_elem;
  private LWContainer m_form;
  private int m_nRow = 0;

  public OiifpWizPanel(OiifbWizChainDlgElem elem)
  {
    super(new BorderLayout(0, 10));
    m_elem = elem;
  }

  /**
   * The help topic of the page: its element's help key.
   */
  public String getHelpKey()
  {
    return (m_elem == null) ? null : m_elem.getHelpKey();
  }

  /**
   * The title of the page: the display name of its element.
   */
  public String getTitle()
  {
    return m_elem.getDisplayName();
  }

  public int showPage() throws OiifbEndIterateException
  {
    OiicSessionInterfaceManager im = OiicSessionInterfaceManager.getInterfaceManager();
    if (!(im instanceof OiicInteractiveInterfaceManager))
    {
      return -1;
    }
    return ((OiicInteractiveInterfaceManager) im).getWizard().runPage(this);
  }

  /**
   * Fills the fields from the session values (each time the page is shown).
   */
  protected void loadValues()
  {
  }

  /**
   * Puts the typed values into the session; false (after telling the user) keeps the page.
   */
  protected boolean saveValues()
  {
    return true;
  }

  /**
   * Whether Back may leave this page.
   */
  public boolean canGoBack()
  {
    return true;
  }

  /**
   * Whether this page goes on with Install (the summary) rather than Next.
   */
  public boolean isInstallPage()
  {
    return false;
  }

  /**
   * Whether this page ends the wizard: it offers Exit in place of Cancel and nothing else.
   */
  public boolean isEndPage()
  {
    return false;
  }

  /**
   * Takes the page's values: saveValues, then the element's onNext; a refusal is shown in an alert.
   * Called on the installer's thread when the user presses Next or Install.
   */
  boolean acceptValues()
  {
    if (!saveValues())
    {
      return false;
    }
    try
    {
      if (m_elem.onNext())
      {
        return true;
      }
      String sMsg = m_elem.getErrorMessage();
      OiifmAlert.displayError((sMsg != null) ? sMsg : m_elem.getDisplayName());
    }
    catch (OiifbCancelException e)
    {
      OiifmAlert.displayError(e.getMessage());
    }
    return false;
  }

  //-------------------------------------------------------------------------
  // Helpers of the pages
  //-------------------------------------------------------------------------

  /**
   * A Browse... button that lets the user choose the directory of the field in the directory
   * dialog (a directory that does not exist yet may be named; it is created).
   */
  protected PushButton createBrowseButton(final LWTextField field)
  {
    String sLabel = getString("S_BROWSE");
    PushButton b = new PushButton(StringUtils.stripMnemonic(sLabel));
    b.setMnemonicIndex(StringUtils.getMnemonicIndex(sLabel));
    b.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        OiifmDirectoryDlg dlg = new OiifmDirectoryDlg(WindowUtils.parentFrame(OiifpWizPanel.this), getString("S_BROWSE_TITLE"));
        dlg.setCreateAllowed(true);
        dlg.setCenterOver(OiifpWizPanel.this);
        String sText = field.getText().trim();
        File chosen = dlg.runDialog(sText.length() > 0 ? new File(sText) : null);
        if (chosen != null)
        {
          field.setText(chosen.getPath());
        }
      }
    });
    return b;
  }

  protected OiisVariable getVariable(String sName)
  {
    return m_elem.getVariableOwner().getVariable(sName);
  }

  protected String getVarString(String sName)
  {
    OiisVariable var = getVariable(sName);
    return (var == null || var.getValue() == null) ? "" : var.getValueAsString();
  }

  /**
   * Sets a session variable to the typed text (an empty text clears it). A value the variable
   * refuses is shown in an alert and gives false.
   */
  protected boolean setVarString(String sName, String sText)
  {
    OiisVariable var = getVariable(sName);
    if (var == null)
    {
      return true;
    }
    String sValue = (sText == null) ? "" : sText.trim();
    return setVarValue(var, (sValue.length() == 0) ? null : sValue);
  }

  protected boolean setVarValue(OiisVariable var, Object value)
  {
    Object old = var.getValue();
    if (old == value || (old != null && old.equals(value)))
    {
      return true;
    }
    try
    {
      var.setValue(value, true);
      return true;
    }
    catch (OiisVarSettingException e)
    {
      OiifmAlert.displayError(e.getMessage());
    }
    catch (OiifbCancelException e)
    {
      OiifmAlert.displayError(e.getMessage());
    }
    return false;
  }

  protected static String getString(String sKey)
  {
    return OiixResourceBundle.getString(RES, sKey);
  }

  protected static String getString(String sKey, Object[] args)
  {
    return OiixResourceBundle.getString(RES, sKey, args);
  }

  /**
   * Text at the top of the page.
   */
  protected void setPrompt(String sText)
  {
    MultiLineLabel prompt = new MultiLineLabel(WordWrapper.getTextWrapper(), sText);
    prompt.setPreferredAspectRatio(6.0f);
    add(prompt, BorderLayout.NORTH);
  }

  /**
   * Adds a row to the page's form: a label and a field, with an optional button (Browse...).
   */
  protected void addRow(String sLabel, Component field, Component button)
  {
    if (m_form == null)
    {
      m_form = new LWContainer(new GridBagLayout());
      LWContainer holder = new LWContainer(new BorderLayout());
      holder.add(m_form, BorderLayout.NORTH);
      add(holder, BorderLayout.CENTER);
    }
    GridBagConstraints c = new GridBagConstraints();
    c.gridy = m_nRow++;
    c.insets = new Insets(4, 0, 4, 6);
    c.anchor = GridBagConstraints.WEST;
    c.gridx = 0;
    LWLabel label = new LWLabel(sLabel);
    label.setLabelFor(field);
    m_form.add(label, c);
    c.gridx = 1;
    c.weightx = 1.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    m_form.add(field, c);
    if (button != null)
    {
      c.gridx = 2;
      c.weightx = 0;
      c.fill = GridBagConstraints.NONE;
      m_form.add(button, c);
    }
  }
}
