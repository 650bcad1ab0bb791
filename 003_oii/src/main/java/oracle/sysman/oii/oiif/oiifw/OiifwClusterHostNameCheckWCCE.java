package oracle.sysman.oii.oiif.oiifw;

import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Checks the names of the nodes to add (CLUSTER_NEW_NODES): each is a host name (letters,
 * digits, '-', '.', '_'), is named once, and is neither this node nor a node the home already
 * has. A wrong name ends a silent session with its message; an interactive one goes back to the
 * page of new nodes.
 */
public class OiifwClusterHostNameCheckWCCE implements OiifbCondWizOperation
{
    private OiisVariableOwner m_vo;
    private int m_nextInd;

    public OiifwClusterHostNameCheckWCCE(OiisVariableOwner vo, int nextInd)
    {
        m_vo = vo;
        m_nextInd = nextInd;
    }

    public void initialize()
    {
    }

    public int doOperation(boolean isBack) throws OiifbEndIterateException
    {
        if (isBack)
            return 1;

        String[] newNodes = (String[]) m_vo.getVariable(OiicSessionContext.CLUSTER_NEW_NODES).getValue();
        String[] homeNodes = OiifwSelectedNodesWCDE.getHomeNodes(m_vo);
        String sLocal = OiipgDetectCluster.getDetectCluster().getLocalNodeName();

        Vector vSeen = new Vector();
        for (int i = 0; newNodes != null && i < newNodes.length; i++)
        {
            String sNode = newNodes[i];
            String sKey = null;
            if (!sNode.matches("[A-Za-z0-9][A-Za-z0-9._-]*"))
                sKey = "S_ADDNODE_BAD_HOSTNAME";
            else if (vSeen.contains(sNode))
                sKey = "S_ADDNODE_NODE_TWICE";
            else if (sNode.equals(sLocal) || OiifwNodeSelWCDE.indexOf(homeNodes, sNode) >= 0)
                sKey = "S_ADDNODE_NODE_EXISTS";
            vSeen.addElement(sNode);

            if (sKey != null)
            {
                String sMsg = OiixResourceBundle.getString(sKey, new String[] { sNode });
                if (OiicPullSession.isSilentMode())
                    throw new OiifbEndIterateException(sMsg);
                OiifmAlert.displayError(sMsg);
                return 1;
            }
            OiiolTextLogger.appendText(OiixResourceBundle.getString("S_ADDNODE_HOSTNAME_OK", new String[] { sNode }));
        }
        return 0;
    }

    public void dispose()
    {
    }

    public int getNext()
    {
        return m_nextInd;
    }

    public String getName()
    {
        return this.getClass().getName();
    }
}
