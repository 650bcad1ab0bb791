/*
 * Shows one radio button per stage component in a given vector and, for the chosen one, the
 * installation types its dependency info lists, then writes the choices into session variables.
 * loadValues checks the product the session names (else the first) and builds the type buttons
 * with the session's type. itemStateChanged rebuilds them when the user picks another product.
 * saveValues writes the component, the checked type and, when the language button is present, the
 * languages chosen in its dialog. m_nTypesProduct records which product the type buttons belong
 * to, so a late selection event does not replace them.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;
import java.util.TreeSet;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.StringUtils;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifw.OiifwLangsSelWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwTopLevelSelWCDE;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiis.OiisDepMode;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixLanguage;

/**
 * The page that chooses the product of the stage (TOPLEVEL_COMPONENT) and its installation type
 * (INSTALL_TYPE), one radio button each. When its element offers the language button
 * (OiifwLangsSelWCDE.showLanguageButton), Product Languages... chooses SELECTED_LANGUAGES in the
 * language dialog.
 */
public class OiifpTopLevelSelPanel extends OiifpWizPanel implements ItemListener
{
  /**
   * Stage inventory entries; index i matches the radio button m_products[i].
   */
  private Vector m_entries;
  private LWCheckbox[] m_products;
  private LWCheckboxGroup m_productGroup = new LWCheckboxGroup();
  /**
   * Holds the type buttons; emptied and refilled by showInstallTypes.
   */
  private LWContainer m_typeBox = new LWContainer(new GridLayout(0, 1));
  /**
   * The type buttons now shown, read by saveValues to find the checked one.
   */
  private Vector m_types = new Vector();
  /**
   * Product whose types are shown; -1 when none.
   */
  private int m_nTypesProduct = -1;
  private PushButton m_langButton = null;
  /**
   * Languages picked in the dialog, starting from the session's SELECTED_LANGUAGES; null leaves
   * that variable alone on save.
   */
  private String[] m_asLangs = null;

  public OiifpTopLevelSelPanel(OiifbWizChainDlgElem elem)
  {
    // Top-level components of the stage, with the installation-type row.
    this(elem, elem.getVariableOwner().getSession().getStageInventory().getTopLevelComps(), true);
  }

  protected OiifpTopLevelSelPanel(OiifbWizChainDlgElem elem, Vector entries, boolean bInstallTypes)
  {
    super(elem);
    m_entries = entries;
    // Subclasses passing false get a different prompt and no type row.
    setPrompt(getString(bInstallTypes ? "S_TOPLEVEL_TEXT" : "S_PUBINV_TEXT"));
    LWContainer productBox = new LWContainer(new GridLayout(0, 1));
    m_products = new LWCheckbox[entries.size()];
    for (int i = 0; i < entries.size(); i++)
    {
      OiiiStageCompInvEntry e = (OiiiStageCompInvEntry) entries.elementAt(i);
      m_products[i] = new LWCheckbox(e.getFullDisplayName(), m_productGroup, false);
      m_products[i].addItemListener(this);
      productBox.add(m_products[i]);
    }
    addRow(getString("S_TOPLEVEL_PRODUCT"), productBox, null);
    if (bInstallTypes)
    {
      addRow(getString("S_TOPLEVEL_INSTALL_TYPE"), m_typeBox, null);
    }
    // The button appears only for elements that are OiifwLangsSelWCDE and ask for it; otherwise
    // m_langButton stays null and saveValues skips the languages.
    if (elem instanceof OiifwLangsSelWCDE && ((OiifwLangsSelWCDE) elem).showLanguageButton())
    {
      String sLabel = getString("S_PRODUCT_LANGUAGES");
      m_langButton = new PushButton(StringUtils.stripMnemonic(sLabel));
      m_langButton.setMnemonicIndex(StringUtils.getMnemonicIndex(sLabel));
      m_langButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          String[] asChosen = new OiifpLanguageDlg(WindowUtils.parentFrame(OiifpTopLevelSelPanel.this),
                                                   getOfferedLangs(), m_asLangs).runDialog();
          // A null result, as when the dialog is left without choosing, keeps the earlier choice.
          if (asChosen != null)
          {
            m_asLangs = asChosen;
          }
        }
      });
      LWContainer row = new LWContainer(new FlowLayout(FlowLayout.RIGHT));
      row.add(m_langButton);
      add(row, BorderLayout.SOUTH);
    }
  }

  protected void loadValues()
  {
    OiisVariable tl = getVariable(OiicSessionContext.TOPLEVEL_COMPONENT_ID);
    Object value = (tl == null) ? null : tl.getValue();
    // the product the value names, as the element resolves it; else the first
    OiiiStageCompInvEntry named = (value == null) ? null : OiifwTopLevelSelWCDE.findComp(m_entries, value);
    // Example: a value naming the third entry gives 2; no value or no match gives 0; an empty
    // vector gives -1, which leaves no button checked and no types.
    int nSel = (named != null) ? m_entries.indexOf(named) : (m_entries.size() > 0) ? 0 : -1;
    if (nSel >= 0)
    {
      m_products[nSel].setState(true);
    }
    showInstallTypes(nSel, getVarString(OiicSessionContext.INSTALL_TYPE_ID));
    OiisVariable langs = getVariable(OiicSessionContext.SELECTED_LANGUAGES);
    m_asLangs = (langs == null) ? null : (String[]) langs.getValue();
  }

  protected boolean saveValues()
  {
    int nSel = getSelectedProduct();
    if (nSel < 0)
    {
      // With no product checked there is nothing to write, so the page is left without changes.
      return true;
    }
    OiiiStageCompInvEntry e = (OiiiStageCompInvEntry) m_entries.elementAt(nSel);
    if (!setVarValue(getVariable(OiicSessionContext.TOPLEVEL_COMPONENT_ID), e.getCompInstallID()))
    {
      return false;
    }
    for (int i = 0; i < m_types.size(); i++)
    {
      LWCheckbox box = (LWCheckbox) m_types.elementAt(i);
      // Only the checked type is written; a product with no types leaves INSTALL_TYPE_ID as it
      // was.
      if (box.getState() && !setVarString(OiicSessionContext.INSTALL_TYPE_ID, box.getLabel()))
      {
        return false;
      }
    }
    OiisVariable langs = getVariable(OiicSessionContext.SELECTED_LANGUAGES);
    // Languages are written only when the button exists, the variable exists and a list is held.
    if (m_langButton != null && langs != null && m_asLangs != null)
    {
      return setVarValue(langs, m_asLangs);
    }
    return true;
  }

  public void itemStateChanged(ItemEvent e)
  {
    // only another product's: loadValues' setState reports late, after the session's type is shown
    if (e.getStateChange() == ItemEvent.SELECTED && getSelectedProduct() != m_nTypesProduct)
    {
      showInstallTypes(getSelectedProduct(), null);
      // Lays out the rebuilt type buttons.
      validate();
    }
  }

  private int getSelectedProduct()
  {
    for (int i = 0; i < m_products.length; i++)
    {
      if (m_products[i].getState())
      {
        return i;
      }
    }
    return -1;
  }

  /**
   * The installation types of the chosen product, the named one (else the first) selected.
   */
  private void showInstallTypes(int nProduct, String sSelected)
  {
    // Recorded before the early return, so -1 is remembered too.
    m_nTypesProduct = nProduct;
    m_typeBox.removeAll();
    m_types.removeAllElements();
    if (nProduct < 0)
    {
      return;
    }
    OiiiStageCompInvEntry e = (OiiiStageCompInvEntry) m_entries.elementAt(nProduct);
    Vector modes = e.getDepInfo().getDepModes();
    LWCheckboxGroup group = new LWCheckboxGroup();
    for (int i = 0; i < modes.size(); i++)
    {
      String sName = ((OiisDepMode) modes.elementAt(i)).getName();
      // A null or empty sSelected checks the first mode; otherwise only the mode of that name is
      // checked, and none if no mode matches. Example: modes A, B with sSelected B checks B; with
      // null it checks A.
      boolean bSel = (sSelected != null && sSelected.length() > 0) ? sName.equals(sSelected) : (i == 0);
      LWCheckbox box = new LWCheckbox(sName, group, bSel);
      m_types.addElement(box);
      m_typeBox.add(box);
    }
  }

  /**
   * The languages the installer offers (locale strings).
   */
  static String[] getOfferedLangs()
  {
    // TreeSet sorts the locale strings and drops duplicates, so "fr" comes before "fr_CA".
    TreeSet set = new TreeSet();
    Locale[] locales = Locale.getAvailableLocales();
    for (int i = 0; i < locales.length; i++)
    {
      // Only locales that OiixLanguage can name are offered.
      if (OiixLanguage.getDisplayName(locales[i]) != null)
      {
        set.add(locales[i].toString());
      }
    }
    return (String[]) set.toArray(new String[set.size()]);
  }
}
