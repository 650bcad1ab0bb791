/*
 * Builds the summary of an add-node session from the session's variables and the central
 * inventory, as a vector of text lines that the page shows and that logDialog also writes to the
 * log.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.util.Vector;

import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The summary page of the add-node session: the home, its nodes, the nodes to add and the
 * products of the home that are copied to them. The summary goes to the log as well.
 */
public class OiifwAddNodeSummaryWCDE extends OiifbWizChainDlgElem
{
    private static final String s_panelClass = "oracle.sysman.oii.oiif.oiifp.OiifpAddNodeSummaryPanel";

    public OiifwAddNodeSummaryWCDE(OiisVariableOwner vo, int nextInd)
    {
        super(vo, nextInd);
        setDisplayControlVariable(OiicSessionContext.SHOW_SUMMARY);
        setHelpKey("OiifwAddNodeSummaryWCDE");
        setWizPanelClassName(s_panelClass);
        setWizardPageID(6);
    }

    /**
     * The lines of the summary.
     */
    public Vector getSummaryLines()
    {
        String sHome = (String) m_varOwner.getVariable(OiicSessionContext.ORACLE_HOME_VAR_NAME).getValue();
        String[] newNodes = (String[]) m_varOwner.getVariable(OiicSessionContext.CLUSTER_NEW_NODES).getValue();
        String[] homeNodes = OiifwSelectedNodesWCDE.getHomeNodes(m_varOwner);

        Vector v = new Vector();
        // Order of lines: home location, its current nodes, the nodes to add, then a products
        // heading; each node array is joined into one argument, so {"n1","n2"} becomes "n1,n2".
        v.addElement(OiixResourceBundle.getString("S_ADDNODE_SUMMARY_HOME", new String[] { sHome }));
        v.addElement(OiixResourceBundle.getString("S_ADDNODE_SUMMARY_NODES",
                                                  new String[] { OiixFunctionOps.implodeList(homeNodes, ",") }));
        v.addElement(OiixResourceBundle.getString("S_ADDNODE_SUMMARY_NEW_NODES",
                                                  new String[] { OiixFunctionOps.implodeList(newNodes, ",") }));
        v.addElement(OiixResourceBundle.getString("S_ADDNODE_SUMMARY_PRODUCTS"));

        OiiiInstallInventory inv = OiiiInstallAreaControl.getInstallAreaControl().getInstallInventory();
        // The home is found by its location; if no inventory home has that location, comps stays
        // null and the summary ends with the products heading alone.
        OiiiOracleHomeInfo oInfo = inv.getHomeWithLocation(sHome);
        Vector comps = (oInfo != null) ? inv.getAllCompsVect(oInfo.getIndex()) : null;
        // The null test sits in the loop condition, so a missing home skips the loop instead of
        // failing on comps.size().
        for (int i = 0; comps != null && i < comps.size(); i++)
        {
            OiiiCompInvEntry entry = (OiiiCompInvEntry) comps.elementAt(i);
            // The three-space indent sets each product under the products heading.
            v.addElement("   " + entry.getFullDisplayName());
        }
        return v;
    }

    public String getDisplayName()
    {
        return OiixResourceBundle.getString("S_ADDNODE_SUMMARY_TITLE");
    }

    protected void logDialog()
    {
        // The base class logs the page first, so the summary lines follow its entry.
        super.logDialog();
        // The lines are rebuilt on each call from the current variable values and inventory.
        Vector lines = getSummaryLines();
        for (int i = 0; i < lines.size(); i++)
        {
            OiiolTextLogger.appendText((String) lines.elementAt(i));
        }
    }
}
