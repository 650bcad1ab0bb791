/*
 * Builds the read-only text of the summary page from the session and its dependency engine: global
 * settings, chosen languages, space needed per volume, then the products grouped by how each is to
 * be installed. loadValues rebuilds the whole text each time the page is shown, so choices changed
 * after Back show up. getSummaryText writes the fixed sections itself and calls appendProducts
 * once per install kind and once for the products already present; each call adds its heading only
 * when it found products.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.util.List;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiio.oiiod.OiiodVolumeInfo;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * The summary page: what Install will do. Global settings (source, home, nodes, installation type), the
 * product languages, the space needed per volume, and the products by kind (new installations,
 * reinstalls, upgrades, downgrades, already installed). The page goes on with Install.
 */
public class OiifpSummaryPanel extends OiifpWizPanel
{
  /**
   * Indent placed before every item line under a section heading.
   */
  private static final String IND = "    ";
  private static final String NL = "\n";

  private LWTextArea m_text = new LWTextArea("", 18, 70);

  public OiifpSummaryPanel(OiifbWizChainDlgElem elem)
  {
    super(elem);
    m_text.setEditable(false);
    add(m_text, java.awt.BorderLayout.CENTER);
  }

  /**
   * Makes the wizard frame offer Install, enabled and default, in place of Next on this page.
   */
  public boolean isInstallPage()
  {
    return true;
  }

  protected void loadValues()
  {
    // Computed on each showing rather than once in the constructor, since the session can change
    // between visits.
    m_text.setText(getSummaryText());
  }

  /**
   * The text of the page.
   */
  public String getSummaryText()
  {
    OiicPullSession session = m_elem.getVariableOwner().getSession();
    OiiodDepEngine depEngine = session.getDepEngine();
    StringBuffer sb = new StringBuffer();

    sb.append(getString("S_SUMMARY_TREE_GS")).append(NL);
    sb.append(IND).append(getString("S_SUMMARY_INFO_STAGE", new Object[] {getVarString(OiicSessionContext.FROM_LOCATION)})).append(NL);
    sb.append(IND).append(getString("S_SUMMARY_INFO_OH", new Object[] {getVarString(OiicSessionContext.ORACLE_HOME_VAR_NAME),
                                                                      getVarString(OiicSessionContext.ORACLE_HOME_NAME_VAR_NAME)})).append(NL);
    OiisVariable nodes = getVariable(OiicSessionContext.CLUSTER_NODE_NAMES);
    // A missing variable or a null value gives no node lines; the loop guard covers both.
    String[] asNodes = (nodes == null) ? null : (String[]) nodes.getValue();
    for (int i = 0; asNodes != null && i < asNodes.length; i++)
    {
      sb.append(IND).append(getString("S_SUMMARY_NODES_INFO", new Object[] {asNodes[i]})).append(NL);
    }
    String sType = getVarString(OiicSessionContext.INSTALL_TYPE_ID);
    // getVarString returns an empty string when the variable is missing or unset, so the type line
    // is left out, as after pages that choose no installation type.
    if (sType.length() > 0)
    {
      sb.append(IND).append(getString("S_SUMMARY_INFO_IT", new Object[] {sType})).append(NL);
    }

    sb.append(getString("S_SUMMARY_TREE_LANG")).append(NL);
    Object langs = getVariable(OiicSessionContext.SELECTED_LANGUAGES).getValue();
    Vector vLangs = OiixLanguage.getLangsVector((String[]) langs);
    for (int i = 0; i < vLangs.size(); i++)
    {
      Locale l = (Locale) vLangs.elementAt(i);
      String sName = OiixLanguage.getDisplayName(l);
      // Falls back to the locale's own display language when OiixLanguage has no name for it.
      sb.append(IND).append((sName != null) ? sName : l.getDisplayLanguage()).append(NL);
    }

    sb.append(getString("S_SUMMARY_TREE_SPACE")).append(NL);
    List volumes = depEngine.getRequiredSpace(false);
    for (int i = 0; i < volumes.size(); i++)
    {
      OiiodVolumeInfo vol = (OiiodVolumeInfo) volumes.get(i);
      long lReq = vol.getTotalRequiredSpace(true);
      // Volumes needing no space are not listed.
      if (lReq > 0)
      {
        sb.append(IND).append(getString("S_SUMMARY_INFO_SPACE", new Object[] {vol.getVolumeName(),
            OiixPathOps.getDiskSpaceString(lReq, 1), OiixPathOps.getDiskSpaceString(vol.getAvailableSpace(), 1)})).append(NL);
      }
    }

    // products by kind: getCompInstallType 0 new, 1 upgrade, 2 reinstall, 3 downgrade
    String[] asKinds = {"S_NEW_INSTALL", "S_UPGRADES", "S_REINSTALL", "S_DOWNGRADES"};
    Vector comps = depEngine.getCompsToInstallAsOhVector();
    // Prints the kinds as new, reinstall, upgrade, downgrade. For example, order[1] is 2, which
    // picks asKinds[2], S_REINSTALL, and keeps only components whose install type is 2.
    int[] order = {0, 2, 1, 3};
    for (int k = 0; k < order.length; k++)
    {
      appendProducts(sb, session, comps, getString(asKinds[order[k]]), order[k]);
    }
    // Kind -1 lists every component of this second vector, with no filtering.
    appendProducts(sb, session, depEngine.getAlreadyIntalledCompsAsOhVector(), getString("S_INMACHINE"), -1);
    return sb.toString();
  }

  /**
   * The products of one kind (all with nKind -1) under their heading; nothing when there are none.
   */
  private void appendProducts(StringBuffer sb, OiicPullSession session, Vector comps, String sHeading, int nKind)
  {
    // Names are gathered apart from sb because the heading, which carries the count, has to be
    // written first.
    StringBuffer names = new StringBuffer();
    int n = 0;
    for (int i = 0; i < comps.size(); i++)
    {
      OiiiCompIdOhPair coh = (OiiiCompIdOhPair) comps.elementAt(i);
      if (nKind != -1 && coh.getCompInstallType() != nKind)
      {
        continue;
      }
      OiiiCompInstallID cid = coh.getCompID();
      OiiiStageCompInvEntry e = session.getStageInventory().getStageCompInvEntry(cid);
      // Uses the stage inventory's full display name; a component without a stage entry shows as
      // its name, a space and its version.
      names.append(IND).append((e != null) ? e.getFullDisplayName() : cid.getName() + " " + cid.getVersion()).append(NL);
      n++;
    }
    // A kind with no products adds neither a heading nor lines.
    if (n > 0)
    {
      sb.append(sHeading).append(getString("S_PRODUCTS", new Object[] {new Integer(n)})).append(NL).append(names);
    }
  }
}
