package oracle.sysman.oii.oiif.oiifw;

import java.util.Vector;

import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The node selection page of a new home on a cluster: the nodes to install on (CLUSTER_NODES),
 * out of the nodes the clusterware reports. Without a choice all of them are taken. The local
 * node is always among the nodes, and first: the cluster steps take node [0] as this node.
 */
public class OiifwNodeSelWCDE extends OiifbWizChainDlgElem
{
    private static final String s_panelClass = "oracle.sysman.oii.oiif.oiifp.OiifpNodeSelectionPanel";

    public OiifwNodeSelWCDE(OiisVariableOwner vo, int nextInd)
    {
        super(vo, nextInd);
        setHelpKey("OiifwNodeSelWCDE");
        setWizPanelClassName(s_panelClass);
        setWizardPageID(11);
    }

    /**
     * The nodes the clusterware reports (the choices of the page), empty without clusterware.
     */
    public String[] getClusterNodes()
    {
        String[] nodes = OiipgDetectCluster.getDetectCluster().getNodeNames();
        return (nodes != null) ? nodes : new String[0];
    }

    public boolean onNext() throws OiifbCancelException
    {
        OiisVariable nodesVar = m_varOwner.getVariable(OiicSessionContext.CLUSTER_NODE_NAMES);
        String[] selected = (String[]) nodesVar.getValue();
        String[] clusterNodes = getClusterNodes();
        if (selected == null || selected.length == 0)
        {
            selected = clusterNodes;
        }
        else if (clusterNodes.length > 0)
        {
            // only nodes of the cluster can be chosen
            Vector vUnknown = new Vector();
            for (int i = 0; i < selected.length; i++)
            {
                if (indexOf(clusterNodes, selected[i]) < 0)
                {
                    vUnknown.addElement(selected[i]);
                }
            }
            if (vUnknown.size() > 0)
            {
                String[] args = { vUnknown.toString(), OiixFunctionOps.implodeList(clusterNodes, ",") };
                setErrorMessage(OiixResourceBundle.getString("S_NODES_NOT_IN_CLUSTER", args));
                return false;
            }
        }

        try
        {
            nodesVar.setValue(localNodeFirst(selected));
        }
        catch (OiisVarSettingException e)
        {
            setErrorMessage(e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * The nodes with the local node first and each node once; the local node is added if
     * missing.
     */
    static String[] localNodeFirst(String[] nodes)
    {
        Vector v = new Vector();
        String sLocal = OiipgDetectCluster.getDetectCluster().getLocalNodeName();
        if (sLocal != null)
        {
            v.addElement(sLocal);
        }
        for (int i = 0; nodes != null && i < nodes.length; i++)
        {
            String sNode = nodes[i].trim();
            if (sNode.length() > 0 && !v.contains(sNode))
            {
                v.addElement(sNode);
            }
        }
        String[] result = new String[v.size()];
        v.copyInto(result);
        return result;
    }

    static int indexOf(String[] arr, String s)
    {
        for (int i = 0; i < arr.length; i++)
        {
            if (arr[i].equals(s))
            {
                return i;
            }
        }
        return -1;
    }

    public String getDisplayName()
    {
        return OiixResourceBundle.getString("S_NODE_SELECTION_TITLE");
    }

    protected void logDialog()
    {
        super.logDialog();
        logVariables(new String[] { OiicSessionContext.CLUSTER_NODE_NAMES });
    }
}
