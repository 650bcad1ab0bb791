package oracle.sysman.oii.oiic;

import java.util.Hashtable;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryUpdateException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterRunCmd;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiix.OiixException;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixTeePrintStream;

/**
 * Entry point for a remove-home session. It deletes an Oracle home from the local inventory and
 * can repeat the removal on cluster nodes.
 */
public class OiicRemoveHome extends OiicOUIEntryPoint
{

	private static OiipgClusterRunCmd s_clsRunCmd = null;

	/*============================================================
	|| Function		:	removeHome
	|| description	: entry function for a remove Home session
	||
	|| @param		:	OiiiInstallAreaControl iac, String oracleHome, String[] nodesToRunOn
	|| @exception	: 
	|| return		: 
	*/
	public void removeHome(OiiiInstallAreaControl iac, String oracleHome, String[] nodesToRunOn)
	{
		// update the install inventory
		OiiiInstallInventory instinv = iac.getInstallInventory();
		OiiiOracleHomeInfo oInfo = instinv.getHomeWithLocation(oracleHome);
		// The home name is read before the inventory entry is removed, because the remote command
		// needs it afterwards.
		String sOracleHomeName = oInfo.getName();
		
		// An inventory failure is only logged, so the save and the remote removal still run.
		try
		{
			// removes the oracle home info node
			// and the sub-nodes from install inventory
			instinv.removeHomeForce(oInfo, true);
		}
		catch(OiiiInventoryUpdateException iue)
		{
			OiiolTextLogger.appendErrorText(iue.getMessage());
		}

		// save the install inv to the physical inv.xml
		try
		{
			// The inventory is saved even if the removal above failed.
			iac.saveInstallInventory();
		}
		catch(OiifbCancelException oe)
		{
			OiiolTextLogger.appendErrorText(oe.getMessage());
			OiicExitCode.setExitCode(-1);
		}
		catch(Exception e)
		{
			OiiolTextLogger.appendErrorText(e.getMessage());
			OiicExitCode.setExitCode(-1);
		}


		// The removal is repeated on remote nodes only when cluster mode is on and a non-empty
		// node list was given.
		OiipgDetectCluster detectCluster = OiipgDetectCluster.getDetectCluster();	

		// Change in case user does not specify the nodeList or Cluster
		if(detectCluster.isClusterEnabled() && 
			((nodesToRunOn != null) && (nodesToRunOn.length > 0)))
		{
			// Now call the runCmd method to start
			// executing the same command on the remote cluster nodes if nodeList is valid
			clsCmdRemoveHome(nodesToRunOn, oracleHome, sOracleHomeName);
		}

		return;
	}

	/*============================================================
	|| Function		:	clsCmdRemoveHome
	|| description	: method to remove Ora Home on all cluster nodes
	||
	|| @param		:	String[] nodesToRunOn, String oracleHome, String oracleHomeName
	|| @return		:	void
	*/
	public void clsCmdRemoveHome(String[] nodesToRunOn, String oracleHome, String oracleHomeName)
	{
		{
			// main normally creates the runner. When it is missing, it is created only if the
			// interface manager has a session, and the method returns if there is no manager.
			if ( s_clsRunCmd == null )
			{
				OiicSessionInterfaceManager osim =
					OiicSessionInterfaceManager.getInterfaceManager();
				
				if( osim == null) return ;
				
				OiicPullSession session =
					(OiicPullSession) osim.getSession ();
				if ( session != null )
				{
					s_clsRunCmd = new OiipgClusterRunCmd();
				}
			}

			// -noClusterEnabled makes each remote run turn off cluster mode, so a node does not
			// send the command on again. ORACLE_HOME is passed as a name=value argument.
			String cmd = "-removeHome" + " -noClusterEnabled ORACLE_HOME=" + oracleHome ;
			
			try
			{
				s_clsRunCmd.runCmd(cmd, nodesToRunOn, oracleHomeName);
			}
			catch( OiixException ee )
			{
				// Remote failures are printed to stderr and are not rethrown.
				System.err.println(ee.getMessage());
			}
		}
	}
	
	public static void main(String args[])
	{
		// The runner is created up front so that clsCmdRemoveHome does not depend on a session.
		s_clsRunCmd = new OiipgClusterRunCmd();
		
		OiicRemoveHome oRemoveHome = new OiicRemoveHome();

		int iExitCode = 0;
		try
		{
			// Process the command line arguments into the system properties
			OiicOUIEntryPoint.processCommandLine(args);
			
			// Now issue/take any action based on the command line options
			if(OiicOUIEntryPoint.isHelpOptionSpecified())
			{
				OiicOUIEntryPoint.displayHelp();
				iExitCode = OiicExitCode.getExitCode();
			}
			else
			{
				Hashtable cmdLine = OiicOUIEntryPoint.getCommandLineArgsTable();

				// retrieve the values of the following arguments from the 
				// table filled by parsing the command line.
				String sOracleHome = null;
				String nodeList = null;

				// ORACLE_HOME is required; without it the process exits with the current exit
				// code.
				if( cmdLine.containsKey( "ORACLE_HOME" ) == true )
					sOracleHome = (String)cmdLine.get( "ORACLE_HOME" );
				else
				{					
					// no ORACLE_HOME given: exit with the current exit code
					iExitCode = OiicExitCode.getExitCode();
					System.exit( iExitCode );
				}

				if( cmdLine.containsKey( "CLUSTER_NODES" ) == true )
					nodeList = (String)cmdLine.get( "CLUSTER_NODES" );
			
				// CLUSTER_NODES is a comma-separated list. For example, "n1,n2" gives {"n1","n2"}.
				String[] saNodeList = OiixFunctionOps.explodeString( nodeList, "," );
				
				OiicStandardInventorySession invSession = new OiicStandardInventorySession( "RemoveHome",
																							OiicInstVersion.getVersionString() );
				try
				{		
					// A failure to initialise the session is printed and ends the run as an abnormal
					// termination.
					invSession.initSession(OiicStandardInventorySession.WRITE_ACCESS);			
				}
				catch (Exception e)
				{	
					e.printStackTrace();
					throw new RuntimeException(e);
				}
				OiiiInstallAreaControl iac = invSession.getInstallAreaControl();

				oRemoveHome.removeHome(iac, sOracleHome, saNodeList);		
				invSession.endSession();
				
				// The runner is disposed only on the normal path.
				s_clsRunCmd.dispose();
			}
		}
		catch( Throwable e )
		{    		
			// Any failure sets the exit code to -1 and shows an alert that names the log, error
			// and output file locations. A location that is null or empty is replaced by the
			// unknown text.
			System.err.println("Exception " + e + " occurred..");
			e.printStackTrace();

			// Set the exit code
			OiicExitCode.setExitCode(-1);
			String sMsg = "";
			String sUnknown = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_LOG_UNKNOWN");
			String sLogLoc = OiiolTextLogger.getCurLogFileName();

			if( sLogLoc != null && !sLogLoc.equals("") )
			{				
				sLogLoc = sLogLoc;
			} 
			else 
			{
				sLogLoc = sUnknown;
			}

			String sErrLoc = OiixTeePrintStream.getErrFileLoc();

			if( sErrLoc != null && !sErrLoc.equals("") )
			{
				sErrLoc = sErrLoc;
			}
			else
			{
				sErrLoc = sUnknown;
			}

			String sOutLoc = OiixTeePrintStream.getOutFileLoc();

			if( sOutLoc != null && !sOutLoc.equals("") )
			{
				sOutLoc = sOutLoc;	
			} 
			else 
			{				
				sOutLoc = sUnknown;
			}
	
			sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CALL_SUPPORT", new Object[] { sLogLoc, sErrLoc, sOutLoc });

			sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ABNORMAL_TERMINATION_MSG") +
                " " +
				sMsg;
			OiifmAlert.displayError(sMsg, 
				OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", 
                "S_ABNORMAL_TERMINATION_TITLE"));
			iExitCode = OiicExitCode.getExitCode();			
		}
		// the run ends with its exit code (iExitCode on the paths that set it)
		System.exit(OiicExitCode.getExitCode());
	}
}
