package oracle.sysman.oii.oiip.oiipg;

import java.util.Vector;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.SharedDeviceException;
import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixException;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * The install's work on the other nodes of the cluster: after the files were copied into the
 * Oracle home on this node, the home is copied to each remote node, unless it sits on storage
 * that the nodes share. The local node is never a target.
 */
public class OiipgClusterExecution
{
    private OiicInstallTimeSession m_session;
    private OiifrProgressActionListener m_progressListener;

    protected OiipgClusterExecution(OiicInstallTimeSession session, OiifrProgressActionListener progressListener)
    {
        m_session = session;
        m_progressListener = progressListener;
    }

    /**
     * The cluster execution for the session; progressListener may be null.
     */
    public static OiipgClusterExecution getClusterExecutionObj(OiicInstallTimeSession session,
                                                               OiifrProgressActionListener progressListener)
    {
        return new OiipgClusterExecution(session, progressListener);
    }

    /**
     * Copies the session's Oracle home to the given nodes (the local node among them is left
     * out). Every node is tried; the nodes that could not be reached end the phase with their
     * names.
     */
    public void executeClusterActions(String[] nodes) throws OiifbEndIterateException
    {
        String sOracleHome = (String) m_session.getSessionContext()
            .getVariable(OiicSessionContext.ORACLE_HOME_VAR_NAME).getValue();

        OiipgDetectCluster detectCluster = OiipgDetectCluster.getDetectCluster();
        String sLocalNode = detectCluster.getLocalNodeName();
        String[] remoteNodes = OiixVectorOps.vect2StrArr(detectCluster.getRemoteNodes(nodes));
        if (remoteNodes == null || remoteNodes.length == 0)
        {
            return;
        }

        String sRemoteNodes = OiixFunctionOps.implodeList(remoteNodes, ",");
        String[] allNodes = new String[remoteNodes.length + 1];
        allNodes[0] = sLocalNode;
        System.arraycopy(remoteNodes, 0, allNodes, 1, remoteNodes.length);
        try
        {
            String sNativeHome = OiixPathOps.getNativeForm(OiixPathOps.directorify(sOracleHome));
            if (Cluster.isShared(sNativeHome, allNodes, sLocalNode))
            {
                OiiolTextLogger.appendText(OiixResourceBundle.getString("S_CLUSTER_SHARED_HOME_NO_COPY",
                                                                        new String[] { sOracleHome, sRemoteNodes }));
                return;
            }
        }
        catch (SharedDeviceException e)
        {
            // not known to be shared: copy
            OiiolTextLogger.appendText(e.getMessage());
        }

        if (m_progressListener != null)
        {
            m_progressListener.setTotalBytes(remoteNodes.length);
        }

        Vector vFailedNodes = new Vector();
        for (int i = 0; i < remoteNodes.length; i++)
        {
            String[] args = { sOracleHome, remoteNodes[i] };
            String sStatus = OiixResourceBundle.getString("S_CLUSTER_COPY_HOME", args);
            if (m_progressListener != null)
            {
                m_progressListener.setStatus(sStatus);
            }
            else
            {
                OiiolTextLogger.appendText(sStatus);
            }

            try
            {
                OiipgFileSystem.copyDirsToNodes(new String[] { remoteNodes[i] }, sOracleHome);
            }
            catch (OiixException e)
            {
                OiiolTextLogger.appendErrorText(e.getMessage());
                vFailedNodes.addElement(remoteNodes[i]);
            }

            if (m_progressListener != null)
            {
                m_progressListener.addBytes(1);
            }
        }

        if (vFailedNodes.size() > 0)
        {
            String[] args = { sOracleHome, OiixFunctionOps.implodeList(OiixVectorOps.vect2StrArr(vFailedNodes), ",") };
            throw new OiifbEndIterateException(OiixResourceBundle.getString("S_CLUSTER_COPY_HOME_ERROR", args));
        }
    }
}
