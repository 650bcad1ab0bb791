/*
 * Wizard page that lists the nodes of an existing clustered home. On Next, it reads the session's
 * home path, looks that home up in the install inventory, and passes the recorded nodes through
 * OiifwNodeSelWCDE.localNodeFirst. It then stores the result in the cluster node variable, which
 * logDialog afterwards writes to the log. getHomeNodes is static, so it also serves other code
 * holding the same variable owner.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.util.List;

import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * The page that shows the nodes of an existing clustered home: an install into that home goes to
 * the nodes the inventory records for it, which become CLUSTER_NODES (local node first).
 */
public class OiifwSelectedNodesWCDE extends OiifbWizChainDlgElem
{
    private static final String s_panelClass = "oracle.sysman.oii.oiif.oiifp.OiifpSelectedNodesPanel";

    public OiifwSelectedNodesWCDE(OiisVariableOwner vo, int nextInd)
    {
        super(vo, nextInd);
        setHelpKey("OiifwSelectedNodesWCDE");
        setWizPanelClassName(s_panelClass);
        setWizardPageID(12);
    }

    /**
     * The nodes the inventory records for the session's home (ORACLE_HOME of vo).
     */
    public static String[] getHomeNodes(OiisVariableOwner vo)
    {
        String sHome = (String) vo.getVariable(OiicSessionContext.ORACLE_HOME_VAR_NAME).getValue();
        OiiiOracleHomeInfo oInfo =
            OiiiInstallAreaControl.getInstallAreaControl().getInstallInventory().getHomeWithLocation(sHome);
        // A home missing from the inventory and a home without a node list both end in an empty
        // array, so callers never get null back.
        List nodes = (oInfo != null) ? oInfo.getNodeList() : null;
        return (nodes != null) ? OiixVectorOps.list2StrArr(nodes) : new String[0];
    }

    public boolean onNext() throws OiifbCancelException
    {
        OiisVariable nodesVar = m_varOwner.getVariable(OiicSessionContext.CLUSTER_NODE_NAMES);
        try
        {
            // The nodes are computed afresh from the inventory at each Next rather than taken from
            // the panel. The variable therefore reflects the inventory as it stands when the user
            // leaves the page.
            nodesVar.setValue(OiifwNodeSelWCDE.localNodeFirst(getHomeNodes(m_varOwner)));
        }
        catch (OiisVarSettingException e)
        {
            // Returning false keeps the wizard on this page and shows the setter's message, so a
            // rejected node list never goes forward.
            setErrorMessage(e.getMessage());
            return false;
        }
        return true;
    }

    public String getDisplayName()
    {
        return OiixResourceBundle.getString("S_SELECTED_NODES_TITLE");
    }

    protected void logDialog()
    {
        super.logDialog();
        logVariables(new String[] { OiicSessionContext.CLUSTER_NODE_NAMES });
    }
}
