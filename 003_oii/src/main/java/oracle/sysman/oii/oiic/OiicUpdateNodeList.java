package oracle.sysman.oii.oiic;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterRunCmd;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiix.OiixException;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Command-line entry point (-updateNodeList) that records the cluster nodes of an Oracle home in
 * the inventory: ORACLE_HOME=<home> CLUSTER_NODES=<a,b,..>. In cluster mode the same update is
 * then run on the other nodes of the list, with -noClusterEnabled so that they do not pass it on.
 */
public class OiicUpdateNodeList extends OiicOUIEntryPoint
{
    private static OiipgClusterRunCmd s_clsRunCmd = null;

    public OiicUpdateNodeList()
    {
    }

    /**
     * Records nodeList as the nodes of the home at oracleHome, saves the inventory, and, in
     * cluster mode, runs the same update on nodesToRunOn (may be null).
     *
     * @return false if the home is not in the inventory or the inventory could not be saved
     */
    public boolean setNodeList(OiiiInstallAreaControl iac, String oracleHome, String[] nodeList, String[] nodesToRunOn)
    {
        OiiiInstallInventory instinv = iac.getInstallInventory();
        OiiiOracleHomeInfo oInfo = (instinv != null) ? instinv.getHomeWithLocation(oracleHome) : null;
        if (oInfo == null)
        {
            String sError = OiixResourceBundle.getString("S_UPDATENODELIST_HOME_NOT_FOUND", new String[] { oracleHome });
            OiiolTextLogger.appendErrorText(sError);
            return false;
        }

        oInfo.setNodeList(nodeList);
        oInfo.setDirty(true);
        OiiolTextLogger.appendText(OiixResourceBundle.getString("S_UPDATENODELIST_DONE",
            new String[] { OiixFunctionOps.implodeList(nodeList, ","), oracleHome }));

        try
        {
            iac.saveInstallInventory(null);
        }
        catch (Exception e)
        {
            OiiolTextLogger.appendErrorText(e.getMessage());
            return false;
        }

        if (OiipgDetectCluster.getDetectCluster().isClusterEnabled() && nodesToRunOn != null && nodesToRunOn.length > 0)
        {
            return clsCmdUpdateNodeList(nodeList, nodesToRunOn, oracleHome, oInfo.getName());
        }
        return true;
    }

    /**
     * Runs the node list update on the given nodes.
     *
     * @return false if the command could not be run on some node
     */
    public boolean clsCmdUpdateNodeList(String[] nodeList, String[] nodesToRunOn, String oracleHome, String oracleHomeName)
    {
        if (s_clsRunCmd == null)
        {
            s_clsRunCmd = new OiipgClusterRunCmd();
        }

        String cmd = "-updateNodeList " +
                     "-noClusterEnabled " +
                     "ORACLE_HOME" + "=" + oracleHome +
                     " " +
                     "CLUSTER_NODES" + "=" + OiixFunctionOps.implodeList(nodeList, ",");
        try
        {
            s_clsRunCmd.runCmd(cmd, nodesToRunOn, oracleHomeName);
        }
        catch (OiixException ee)
        {
            OiiolTextLogger.appendErrorText(ee.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Runs the update from the command line and returns the exit code: 0, or -1 when an
     * argument is missing, the home is not in the inventory or a step failed.
     */
    public static int updateNodeList(String[] args)
    {
        int iExitCode = 0;
        try
        {
            processCommandLine(args);
            if (isHelpOptionSpecified())
            {
                displayHelp();
                return OiicExitCode.getExitCode();
            }

            Hashtable cmdLine = getCommandLineArgsTable();
            String sOracleHome = (String) cmdLine.get("ORACLE_HOME");
            String sNodeList = (String) cmdLine.get("CLUSTER_NODES");
            if (sOracleHome == null || sNodeList == null || sNodeList.length() == 0)
            {
                String sError = OiixResourceBundle.getString((sOracleHome == null)
                    ? "S_ORACLE_HOME_PATH_MISSING_UPDATENODELIST_ERROR" : "S_CLUSTER_NODES_MISSING_UPDATENODELIST_ERROR");
                OiiolTextLogger.appendText(sError);
                System.err.println(sError);
                OiicExitCode.setExitCode(-1);
                return -1;
            }
            String[] saNodeList = OiixFunctionOps.explodeString(sNodeList, ",");

            OiicStandardInventorySession invSession =
                new OiicStandardInventorySession("UpdateNodeList", OiicInstVersion.getVersionString());
            invSession.initSession(OiicStandardInventorySession.WRITE_ACCESS);
            try
            {
                OiiiInstallAreaControl iac = invSession.getInstallAreaControl();

                // the update runs here; the other nodes of the list get it through the remote shell
                String[] saRemoteNodes = null;
                if (!Boolean.getBoolean("oracle.installer.local"))
                {
                    Vector vRemote = OiipgDetectCluster.getDetectCluster().getRemoteNodes(saNodeList);
                    saRemoteNodes = OiixVectorOps.vect2StrArr(vRemote);
                }

                if (!new OiicUpdateNodeList().setNodeList(iac, sOracleHome, saNodeList, saRemoteNodes))
                {
                    System.err.println(OiixResourceBundle.getString("S_UPDATENODELIST_FAILED",
                                                                    new String[] { OiiolTextLogger.getCurLogFileName() }));
                    iExitCode = -1;
                }
            }
            finally
            {
                invSession.endSession();
            }
        }
        catch (Throwable e)
        {
            System.err.println("Exception " + e + " occurred..");
            e.printStackTrace();
            iExitCode = -1;
        }
        finally
        {
            if (s_clsRunCmd != null)
            {
                s_clsRunCmd.dispose();
                s_clsRunCmd = null;
            }
        }
        OiicExitCode.setExitCode(iExitCode);
        return iExitCode;
    }

    public static void main(String[] args)
    {
        System.exit(updateNodeList(args));
    }
}
