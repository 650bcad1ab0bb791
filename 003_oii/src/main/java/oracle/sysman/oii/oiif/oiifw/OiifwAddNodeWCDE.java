package oracle.sysman.oii.oiif.oiifw;

import java.util.Vector;

import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The page of the add-node session that names the new nodes (CLUSTER_NEW_NODES, required). The
 * home's nodes from the inventory and the new nodes together become CLUSTER_NODES (local node
 * first), the list the cluster checks and the inventory update work on; ORACLE_HOME_NAME becomes
 * the home's name in the inventory.
 */
public class OiifwAddNodeWCDE extends OiifbWizChainDlgElem
{
    private static final String s_panelClass = "oracle.sysman.oii.oiif.oiifp.OiifpAddNodePanel";

    public OiifwAddNodeWCDE(OiisVariableOwner vo, int nextInd)
    {
        super(vo, nextInd);
        setHelpKey("OiifwAddNodeWCDE");
        setWizPanelClassName(s_panelClass);
        setWizardPageID(1);
    }

    public boolean onNext() throws OiifbCancelException
    {
        String[] newNodes = (String[]) m_varOwner.getVariable(OiicSessionContext.CLUSTER_NEW_NODES).getValue();
        if (newNodes == null || newNodes.length == 0)
        {
            setErrorMessage(OiixResourceBundle.getString("S_ADDNODE_NO_NEW_NODES"));
            return false;
        }

        // the home's name, as the inventory records it
        OiisVariable nameVar = m_varOwner.getVariable(OiicSessionContext.ORACLE_HOME_NAME_VAR_NAME);
        String sHome = (String) m_varOwner.getVariable(OiicSessionContext.ORACLE_HOME_VAR_NAME).getValue();
        OiiiOracleHomeInfo oInfo =
            OiiiInstallAreaControl.getInstallAreaControl().getInstallInventory().getHomeWithLocation(sHome);

        // the home's nodes, then the new ones
        String[] homeNodes = OiifwSelectedNodesWCDE.getHomeNodes(m_varOwner);
        Vector v = new Vector();
        for (int i = 0; i < homeNodes.length; i++)
            v.addElement(homeNodes[i]);
        for (int i = 0; i < newNodes.length; i++)
            v.addElement(newNodes[i]);
        String[] allNodes = new String[v.size()];
        v.copyInto(allNodes);

        OiisVariable nodesVar = m_varOwner.getVariable(OiicSessionContext.CLUSTER_NODE_NAMES);
        try
        {
            nodesVar.setValue(OiifwNodeSelWCDE.localNodeFirst(allNodes));
            if (oInfo != null)
                nameVar.setValue(oInfo.getName());
        }
        catch (OiisVarSettingException e)
        {
            setErrorMessage(e.getMessage());
            return false;
        }
        return true;
    }

    public String getDisplayName()
    {
        return OiixResourceBundle.getString("S_ADDNODE_TITLE");
    }

    protected void logDialog()
    {
        super.logDialog();
        logVariables(new String[] { OiicSessionContext.CLUSTER_NEW_NODES, OiicSessionContext.CLUSTER_NODE_NAMES,
                                    OiicSessionContext.ORACLE_HOME_NAME_VAR_NAME });
    }
}
