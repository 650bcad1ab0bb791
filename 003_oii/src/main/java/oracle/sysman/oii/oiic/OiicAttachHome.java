package oracle.sysman.oii.oiic;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiMissingDependeeException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterRunCmd;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiix.OiixException;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixTeePrintStream;

/**
 * Command-line entry point that registers an existing oracle home in the inventory and, on a
 * cluster, on the listed nodes.
 */
public class OiicAttachHome extends OiicOUIEntryPoint
{

    private static OiipgClusterRunCmd s_clsRunCmd = null;
    private static String s_sOracleHome = null;
    private static String s_sOracleHomeName = null;
    private static String s_nodeList = null;
    private static String[] s_saNodeList = null;
    private static boolean s_bCRS = false;

    /**
     * OiicAttachHome class does the work needed to add an oracle home info to the inventory 
     * and optionally on a cluster
     */
    public OiicAttachHome()
    {
        // set the system properties so that this session can be run
        // in silent attach home mode.
        Properties props = System.getProperties();
        // These properties make the later session run silently in attach-home mode.
        props.put("oracle.installer.attachHome", "true");
        props.put("oracle.installer.silent", "true");
    }

    /**
     * attachHome method does the work needed to add an oracle home info to the inventory
     * and optionally on a cluster
     * @param iac OiiiInstallAreaControl
     * @param oracleHome String oracle home location
     * @param oracleHomeName String home name
     * @param nodeListArr String[] array of cluster nodes
     * @param nodesToRunOn String[] array of cluster nodes to run on
     * @param mbCRS boolean indicates if the home is attached as a CRS home
     */
    public void attachHome(OiiiInstallAreaControl iac, String oracleHome, String oracleHomeName, String[] nodeListArr, String[] nodesToRunOn, boolean mbCRS)
    {
        OiiiInstallInventory instinv = iac.getInstallInventory();
        // A single zero entry is passed as the dependee home list.
        int[] depOhs = { 0 };

        if (mbCRS)
        {// if a CRS home is already in the inventory, CRS is turned off and a warning is logged
            OiiiOracleHomeInfo oCRSHomeInfo = null;
            // mbCRS stays true only when the inventory has no CRS home. Otherwise the home is
            // attached as non-CRS, and the warning names both homes.
            mbCRS = ((oCRSHomeInfo = instinv.getCRSHomeInfo()) == null);
            if (mbCRS == false)
            {//CRS exists in the inventory
                String sWarning = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CRS_INSTALLED_ATTACHHOME_ERROR", new String[]{oracleHomeName, oCRSHomeInfo.getName()});
                OiiolTextLogger.appendErrorText(sWarning);
            }
        }

        try
        {
            // Attach failures are logged and end the attach with exit code -1.
            instinv.attachHome(oracleHomeName, oracleHome, 0, depOhs, nodeListArr, mbCRS);
        }
        catch (OiiiMissingDependeeException mde)
        {
            OiiolTextLogger.appendErrorText(mde.getMessage());
            OiicExitCode.setExitCode(-1);
            return;
        }
        catch (IOException ioe)
        {
            OiiolTextLogger.appendErrorText(ioe.getMessage());
            OiicExitCode.setExitCode(-1);
            return;
        }

        try
        {
            iac.saveInstallInventory(null);
        }
        catch (OiifbCancelException e)
        {
            OiiolTextLogger.appendErrorText(e.getMessage());
        }
        catch (Exception e)
        {
            OiiolTextLogger.appendErrorText(e.getMessage());
        }

        OiipgDetectCluster detectCluster = OiipgDetectCluster.getDetectCluster();

                    
        boolean clsEnabled = detectCluster.isClusterEnabled();

        // Remote attach runs only on a cluster-enabled system with at least one node to run on.
        if ((clsEnabled == true) && (nodesToRunOn != null) && (nodesToRunOn.length > 0))
        {
            clsCmdAttachHome(nodeListArr, nodesToRunOn, oracleHome, oracleHomeName, mbCRS);
        }

    }

    /**
     * clsCmdAttachHome method does the work needed to attach home on a cluster
     * @param nodeList String[] array of cluster nodes
     * @param nodesToRunOn String[] array of cluster nodes to run on
     * @param oracleHome String oracle home location
     * @param oracleHomeName String home name
     * @param bCRS boolean indicates if the home is attached as a CRS home
     */
    public void clsCmdAttachHome(String[] nodeList, String[] nodesToRunOn, String oracleHome, String oracleHomeName, boolean bCRS)
    {

        // main creates the command up front, so this lazy creation applies only to other callers.
        // It needs an active session.
        if (s_clsRunCmd == null)
        {
            OiicSessionInterfaceManager osim = OiicSessionInterfaceManager.getInterfaceManager();
            if (osim != null)
            {
                OiicPullSession session = (OiicPullSession) osim.getSession();
                s_clsRunCmd = (session != null) ? new OiipgClusterRunCmd() : null;

                if (s_clsRunCmd == null)
                {
                    String sError = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_SESSION_MANAGER_NOT_CREATED");
                    OiiolTextLogger.appendErrorText(sError);
                    return;
                }
            }
        }

        String sNodeList = OiixFunctionOps.implodeList(nodeList, ",");
        // For example, home "/oh", name "OH1" and nodes {"n1","n2"} give "-attachHome
        // -noClusterEnabled ORACLE_HOME=/oh ORACLE_HOME_NAME=OH1 CLUSTER_NODES=n1,n2". With bCRS
        // set, " CRS=true" is appended.
        String cmd = "-attachHome " +
                     "-noClusterEnabled " +
                     "ORACLE_HOME" + "=" + oracleHome +
                     " " +
                     "ORACLE_HOME_NAME" + "=" + oracleHomeName +
                     " " +
                     "CLUSTER_NODES" + "=" + sNodeList;

        if (bCRS)
        { // CRS=true
            cmd = cmd.concat(" " + "CRS" + "=" + "true");
        }

        try
        {
            // Remote failures are logged and do not stop the caller.
            s_clsRunCmd.runCmd(cmd, nodesToRunOn, oracleHomeName);
        }
        catch (OiixException ee)
        {
            OiiolTextLogger.appendErrorText(ee.getMessage());
        }

    }

    /**
     * commandlineHelper method parses cmdline arguments and displays errors if mandatory arguments arent specified
     */
    private static void commandlineHelper()
    {

        Hashtable cmdLine = OiicOUIEntryPoint.getCommandLineArgsTable();
        int iExitCode = 0;

        // get the command lines args
        if (cmdLine.containsKey("ORACLE_HOME"))
        {
            s_sOracleHome = (String) cmdLine.get("ORACLE_HOME");
        }
        else
        {
            String sError = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ORACLE_HOME_PATH_MISSING_ATTACHHOME_ERROR");
            OiiolTextLogger.appendText(sError);
            System.err.println(sError);
            // A missing ORACLE_HOME or ORACLE_HOME_NAME ends the JVM with the current exit code,
            // without ending the inventory session.
            System.exit(OiicExitCode.getExitCode());
        }

        if (cmdLine.containsKey("ORACLE_HOME_NAME"))
        {
            s_sOracleHomeName = (String) cmdLine.get("ORACLE_HOME_NAME");
        }
        else
        {
            String sError = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ORACLE_HOME_NAME_MISSING_ATTACHHOME_ERROR");
            OiiolTextLogger.appendText(sError);
            System.err.println(sError);
            System.exit(OiicExitCode.getExitCode());
        }

        if (cmdLine.containsKey("CRS"))
        {
            String sCRS = (String) cmdLine.get("CRS");
            // Only "true" in any letter case turns CRS on. Any other value leaves the default of
            // false.
            s_bCRS = (sCRS.equalsIgnoreCase("true") ? true : s_bCRS);
        }

        if (cmdLine.containsKey("CLUSTER_NODES"))
        {
            s_nodeList = (String) cmdLine.get("CLUSTER_NODES");
        }
        else
        {
            // Without CLUSTER_NODES the run is local with clustering off, and s_nodeList stays
            // null when it is exploded below.
            Properties props = System.getProperties();
            props.put("oracle.installer.local", "true");
            props.put("oracle.installer.clusterEnabled", "false");
        }

        s_saNodeList = OiixFunctionOps.explodeString(s_nodeList, ",");

    }

    /**
     * main entry point
     * @param args String[] array of cmdline args
     */
    public static void main(String[] args)
    {
        // Created here so that clsCmdAttachHome reuses it, and disposed after the attach.
        s_clsRunCmd = new OiipgClusterRunCmd();
        OiicAttachHome oAttachHome = new OiicAttachHome();
        int iExitCode = 0;

        // Run installer using try/catch.  We want application to exit cleanly
        // if an error occurs.
        try
        {
            processCommandLine(args);
            if (isHelpOptionSpecified())
            {
                displayHelp();
                iExitCode = OiicExitCode.getExitCode();
            }
            else
            {
                // Initialize the session.
                OiicStandardInventorySession invSession = new OiicStandardInventorySession(
                    "AttachHome",
                    OiicInstVersion.getVersionString()
                );

                try
                {
                    // An initSession failure is printed and ends the run as an abnormal termination.
                    invSession.initSession(OiicStandardInventorySession.WRITE_ACCESS);
                 }
                 catch (Exception e)
                 {
                     e.printStackTrace();
                     throw new RuntimeException(e);
                 }

                // Arguments are validated only after the inventory session is initialised.
                commandlineHelper(); // get and validate the command line args

                OiiiInstallAreaControl iac = invSession.getInstallAreaControl();

                // The same node array serves as both the recorded cluster nodes and the nodes to
                // run on.
                oAttachHome.attachHome(iac, s_sOracleHome, s_sOracleHomeName, s_saNodeList, s_saNodeList, s_bCRS);

                invSession.endSession();

                s_clsRunCmd.dispose();
            }
        }
        catch (Throwable e)
        {
            // An exception that occured here has not been handled.
            System.err.println("Exception " + e + " occurred..");
            e.printStackTrace();
            // Any uncaught failure sets exit code -1 before the error dialog is shown.
            OiicExitCode.setExitCode(-1);

            // Inform the user of the error/abnormal termination.
            String sUnknown = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_LOG_UNKNOWN");
            String sLogLoc = OiiolTextLogger.getCurLogFileName();
            // A null or empty log, error or output location is shown as the "unknown" text.
            sLogLoc = ((sLogLoc == null) || (sLogLoc.equals("")) ? sUnknown : sLogLoc);
            String sErrLoc = OiixTeePrintStream.getErrFileLoc();
            sErrLoc = ((sErrLoc == null) || (sErrLoc.equals("")) ? sUnknown : sErrLoc);

            String sOutLoc = OiixTeePrintStream.getOutFileLoc();
            sOutLoc = ((sOutLoc == null) || (sOutLoc.equals("")) ? sUnknown : sOutLoc);
            Object[] args2 = new Object[3];

            args2[0] = sLogLoc;
            args2[1] = sErrLoc;
            args2[2] = sOutLoc;

            String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CALL_SUPPORT", args2);


            // The support message is prefixed with the abnormal-termination text.
            sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ABNORMAL_TERMINATION_MSG")
                   + " " +
                   sMsg;

            OiifmAlert.displayError(
                sMsg,
                OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ABNORMAL_TERMINATION_TITLE")
            );

            iExitCode = OiicExitCode.getExitCode();
        }
        // the run ends with its exit code (iExitCode on the paths that set it)
        System.exit(OiicExitCode.getExitCode());
    } // EOM
} //EOC
