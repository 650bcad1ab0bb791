package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbUIManager;
import oracle.sysman.oii.oiif.oiifw.OiifwAddNodePhaseWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwAddNodeSummaryWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwAddNodeWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwCloneDepCalcWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwClusterChecksWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwClusterHostNameCheckWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwWelcomeWCDE;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiTargetAreaControl;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterRunCmd;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiip.oiipg.OiipgPathException;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiis.OiisCompLoadingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixTeePrintStream;

/**
 * Add-node session. The constructor needs an inventory before initialize() runs, because
 * initialize() looks up the oracle home in m_installInv.
 */
public class OiicAddNodeSession extends OiicPullSession
{

	private static final boolean s_debug = false;
	private static final int s_debugCategory = 4;
	private OiipgClusterRunCmd m_clusterRunCmd = null;
    
    // Indexes into pages.
    // They should be in the same order as the IterElements.
	// GOTCHA
	// These should be updated whenever iter elements are added to or removed
	// from getIterElements.
	public static final int WELCOME_IND = 0;	
	public static final int ADDNODE_IND = 1;	
	public static final int CLUSTER_CHECK_IND = 2;	
	public static final int HOSTNAME_CHECK_IND = 3;
	public static final int ACCESS_SETUP = 4;
	public static final int CLONE_DEP_IND = 5;
	public static final int INST_SUMMARY_IND = 6;
	public static final int ADDNODE_PROGRESS_IND = 7;
    // END GOTCHA

	private static final String ADDNODE_README_LOC = "install/addnodereadme.txt";

  /**
   * Restore the original System.out and System.err streams.
   */
	public void resetStreams()
	{
		// An IOException from either restore is swallowed. If restoring System.out throws,
		// System.err is not restored.
		try
		{
			OiixTeePrintStream.restoreSystemOut();
			OiixTeePrintStream.restoreSystemErr();
		}
		catch (IOException e)
		{
		}
	} //EOM

  /**
   * Location of the add node readme inside the oracle home.
   */
	protected String getReadmeLoc()
	{
		// For example, a home of "/oh" gives a path for install/addnodereadme.txt under "/oh".
		String sOracleHome = (String) getSessionVarValue(OiicSessionContext.ORACLE_HOME_VAR_NAME);
		return OiixPathOps.concatPath(sOracleHome, ADDNODE_README_LOC);
	} //EOM

	public OiicAddNodeSession(OiicInstaller  install, boolean silentMode)
		throws OiifbEndIterateException
	{
		// The order matters here. setAreaControls fills m_installInv, and initialize()
		// dereferences it.
		super(install, silentMode);
		// Passing null means the inventory comes from the location file, unless an inventory
		// location is already set.
		setAreaControls(null);
		initialize();
	}
    
  /**
   * Creates a non-silent add node session.
   */
	public OiicAddNodeSession(OiicInstaller  install)
		throws OiifbEndIterateException 
	{
		this(install, false);
	} //EOM
    
  /**
   * Release objects.
   */
	public void dispose()
	{
		super.dispose();

		// Clears the session that setupAccessObjects registered with the UI manager.
		OiifbUIManager.setSession(null);    
	} //EOM  
    
  /**
   * Nothing to release for this session.
   */
	public void disposeUnusedUIObjects()
	{ 
		return;
	} //EOM   
    
    
  /**
   * Create Iter Elements and hand to the Installer engine
   */
	public Vector getIterElements()
	{ 
		// The order of addElement calls fixes the page indexes WELCOME_IND (0) through
		// ADDNODE_PROGRESS_IND (7). The second constructor argument runs 1 to 7, so it is always
		// the index plus one.
		Vector iterEls 						= new Vector();
		OiifwWelcomeWCDE welcome			= null;
		OiifwClusterHostNameCheckWCCE hostCheck  = null;
		OiifwAddNodeSummaryWCDE summary		= null;
		OiifwAddNodePhaseWCDE addnodeWCDE	= null;
		OiifwAddNodeWCDE addNode			= null;
		OiicInstAccessSetupWCCE setupAccess = null;
		OiifwCloneDepCalcWCCE depCalc		= null;
		OiifwClusterChecksWCCE clsCheck 	= null;
 
		welcome = new OiifwWelcomeWCDE(m_sessionContext, 1);
		iterEls.addElement(welcome);
  
		addNode = new OiifwAddNodeWCDE(m_sessionContext, 2);
		iterEls.addElement(addNode);
	
		clsCheck = new OiifwClusterChecksWCCE(m_sessionContext, 3);
		iterEls.addElement(clsCheck);
  	
		hostCheck = new OiifwClusterHostNameCheckWCCE(m_sessionContext, 4);
		iterEls.addElement(hostCheck);
	
		setupAccess = new OiicInstAccessSetupWCCE(m_sessionContext, 5);
		iterEls.addElement(setupAccess);
   
		depCalc = new OiifwCloneDepCalcWCCE(m_sessionContext, 6);
		iterEls.addElement(depCalc);
  	
		summary = new OiifwAddNodeSummaryWCDE(m_sessionContext, 7);
		iterEls.addElement(summary);
  
		// The phase element is last and is built without a number.
		addnodeWCDE = new OiifwAddNodePhaseWCDE(m_sessionContext);
		iterEls.addElement(addnodeWCDE);
    
		return iterEls;
	} //EOM  
    
	
  /**
   * OiicAddNodeSession.initSession()
   *
   * Initialize session.
   * 
   */   
	public void initSession() throws OiifbEndIterateException
	{    
		//init variables and session context
		m_namespaceTable 	= new Hashtable();
        m_sessionContext 	= new OiicSessionContext(this);  
        m_namespaceTable.put(m_sessionContext, new Hashtable());
        m_sessionContext.setVariables();    

		setInventoryLocation(getInvLoc());
		
		// need to set session mode to facilitate metadata parsing
		this.setSessionMode("AddNode");

		try
		{	
			OiisVariable homeVar = m_sessionContext.getVariable(
										OiicSessionContext.ORACLE_HOME_VAR_NAME
									);
			OiisVariable fromLocVar = m_sessionContext.getVariable (
										OiicSessionContext.FROM_LOCATION
									  );

			String sHomeLoc = (String) homeVar.getValue();
			
			OiixPathOps.concatPath(sHomeLoc,"inventory");
			
			// Points FROM_LOCATION at the component XML file inside the home being extended.
			String sCompsFileLoc = OiiiInstallAreaControl.getXMLCompsFileLoc(sHomeLoc);
			
			fromLocVar.setValue(sCompsFileLoc); 
			fromLocVar.setAdvice(true); 			
		}
		catch (Throwable e)
		{
			// Any failure here is only printed, and the dependency engine below is still created.
			e.printStackTrace();
		}

    	// The dependency engine is set up last, after the session mode and FROM_LOCATION.
    	OiiodDepEngine depEngine = new  OiiodDepEngine(this);
		this.setDepEngine(depEngine);
	} // EOM
	
	/**
	 * Cleanup Scratch Area.
	 */
	public  void cleanupScratchPath()
	{
		String compLoc = System.getProperty("oracle.installer.scratchPath");
        compLoc = OiixPathOps.getNativeForm(compLoc);
        // Recursively deletes the whole directory named by oracle.installer.scratchPath.
        OiixFileOps.recdelete(new File(compLoc));
	} //EOM 

   
	 /**
	  * OiicAddNodeSession.releaseReaderLock()
	  *
	  * Release any locks held by the Reader object.
	  *
	  */
  	public void releaseReaderLock()
  	{
    	try
      	{
			// Exceptions are ignored. Without a target area control there is nothing to release.
			OiiiTargetAreaControl otac = this.getTargetAreaControl();
        	if (otac!=null)   	
        	{
         		 otac.releaseReaderLock(); 
        	}
     	}
  	    catch (Exception e)
  		{
  		}
  	}
    
  /**
   * OiicAddNodeSession.setAreaControls()
   *
   * Gets the install inventory and installer scratch area locations.
   *   
   * 
   */
	public void setAreaControls(String sInvLoc) throws OiifbEndIterateException
	{
		String invLoc = getInvLoc();
		// Once an inventory location exists, sInvLoc is ignored and nothing is reloaded.
		if (invLoc != null)
		{
			// the inventory location is already set; return from call
			return;
		}

		try
		{  
    		// read up in the default loc file
    		OiipgPropertyLoader pl = new OiipgPropertyLoader();
    
			invLoc	= sInvLoc;

			// An explicit location takes precedence over the one from the location file.
			if (invLoc == null)
			{
				invLoc	= pl.getLocationFileLoc();
			}

    		if(invLoc != null) 
    		{  
				// Throws OiipgPathException if the location is not writable, which is handled
				// below.
				OiipgFileSystem.checkWritablePath(invLoc);
        		OiiiInstallAreaControl.initAreaControl(invLoc);
        		OiiiInstallAreaControl targetAreaControl = 
					OiiiInstallAreaControl.getInstallAreaControl();	

				m_installInv = targetAreaControl.getInstallInventory();

                
                // A missing inventory ends the session. The exception is not caught here, so
                // setInvLoc is not called.
                if (m_installInv == null)
                {
                     invLoc = null;
                     String sMsg = OiixResourceBundle.getString("S_INV_SETUP_ERR");
                     throw new OiifbEndIterateException(sMsg);
                }
				else
				{
					// continue; we got a good inv loc in invLoc
             		setTargetAreaControl(targetAreaControl);
             		// The log goes to the "logs" area of the target, under the name
             		// addNodeActions.
             		String logLoc = targetAreaControl.genFileSysLoc("logs");
             		//init log
					OiiolTextLogger.setLogLoc(logLoc, "addNodeActions");
					OiiolTextLogger.setSilentInstallErrLog(logLoc);
					OiiolTextLogger.appendText(OiixResourceBundle.getString("S_TL_INSTVER") + 
											   OiicInstaller.getInstallerVersion().toString() +
											   System.getProperty("line.separator")
											  );

				}																							
			}
			// invLoc is still null when neither the argument nor the location file supplied one.
			setInvLoc(invLoc);
		}
		catch(IOException e)
		{ 
    		// An IOException clears the location without ending the session.
    		invLoc = null; 
    		setInvLoc(invLoc);
		}
		catch (OiitTargetLockNotAvailableException le)
		{
			throw new OiifbEndIterateException(le);
		}
		catch (OiipgPathException pge)
		{
    		// An invalid path is deleted before the session is ended.
    		if (pge.getLevel() == OiipgPathException.INVALID_PATH)
    		{
     			File f = new File(invLoc); 
     			f.delete();
    		}  
    			Object[] args = {invLoc}; 
				String sMsg=OiixResourceBundle.getString("S_INV_START_SETUP_ERR", args);
				throw new OiifbEndIterateException(sMsg);
  		}
	} //EOM
	
  /**
   * OiicAddNodeSession.setTargetAreaControl()
   *
   * Set the target Area Control object for this target area control 
   * and get the install inventory instantiated..
   *   
   * 
   */

	protected void setTargetAreaControl(OiiiTargetAreaControl targetAreaControl)
	{	
		super.setTargetAreaControl(targetAreaControl);
		// targetAreaControl must be an OiiiInstallAreaControl, otherwise the cast fails.
		m_installInv = ((OiiiInstallAreaControl)  targetAreaControl).getInstallInventory();
	} /* OiicAddNodeSession.setTargetAreaControl() */    
	
    
  /**
   * OiicAddNodeSession.setupAccessObjects()
   *
   * Registers the session, grabs the locks and sets up the access objects.
   * 
   */
	public void setupAccessObjects()  throws IOException,
												ClassNotFoundException,
												OiisCompLoadingException,
												OiitTargetLockNotAvailableException
	{
		// set the session
		OiifbUIManager.setSession(this);	

		// grab the locks first
		if (this.getTargetAreaControl() != null)
		{
			// Locks are taken and the actions phase initialized before the base setup, and only
			// when a target area control exists.
			this.grabLocks();
			this.getPgActionsPhase().initialize();
		}

		super.setupAccessObjects();

		OiixPlatform.optimize();
	}

    /** 
    * Get a variable from our session context
    * 
    *@param varName the name of variable to get
    */
   public OiisVariable getSessionVariable(String varName)
   {
	   OiisVariable var = null;
	   // Returns null before initSession has created the context.
	   if (m_sessionContext != null)
      {
		   var =  m_sessionContext.getVariable(varName);
	   }

	   return var;
   }

   
   /** 
    * Dispose the pre-state-change elements.
    */
    void disposePreStateObjects()
	{
     	OiicSessionInterfaceManager.getInterfaceManager().
         disposePreStateChangeElements();
  	}    
    

  /**
   * finalize()
   *
   * Releases the session objects.
   * 
   */
	public void finalize()
	{	
		super.dispose(); 	
	}

	public String getName()
	{
		// The name is the fully qualified class name.
		return getClass().getName();   	
	}

   	
  /**
   * initialize()
   *
   * Init this object 
   * 
   */
	public void initialize() throws OiifbEndIterateException
	{
		try
		{
			// A failed base initialization only logs and sets exit code -1. The rest of this
			// method still runs.
			super.initialize();
		}
		catch (OiifbEndIterateException ee)
		{
			OiiolTextLogger.appendText(ee.getMessage());
			OiicExitCode.setExitCode(-1);
		}

		OiisVariable homeVar = m_sessionContext.getVariable(
			OiicSessionContext.ORACLE_HOME_VAR_NAME
		);

		String sHomeLoc = (String) homeVar.getValue();

		// A missing inventory, or a home the inventory does not have, ends the session.
		if (m_installInv == null)
			throw new OiifbEndIterateException(OiixResourceBundle.getString("S_INV_SETUP_ERR"));
		OiiiOracleHomeInfo homeInfo = m_installInv.getHomeWithLocation(
			(String) homeVar.getValue()
		);
		if (homeInfo == null)
			throw new OiifbEndIterateException(OiixResourceBundle.getString("S_ADDNODE_HOME_NOT_IN_INV", new Object[] {sHomeLoc}));
 		this.setOHIndex(homeInfo.getIndex());  // for turning off comps in setkeyvalue
 
		try
		{
			
			OiisVariable logLocVar = m_sessionContext.getVariable(OiicSessionContext.LOG_LOCATION);
			// For example, a home of "/oh" gives "/oh/cfgtoollogs" as the configuration log
			// location.
			logLocVar.setValue(OiixPathOps.concatPath(sHomeLoc,"cfgtoollogs"),true);

            OiiolTextLogger.setConfigLogLoc(sHomeLoc);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}	
       

   	   // Created once and reused if initialize runs again.
   	   if (m_clusterRunCmd == null)
		  m_clusterRunCmd = new OiipgClusterRunCmd();
   }
    /**
     * getClusterRunCmd()
     * @return OiipgClusterRunCmd
     */
	public OiipgClusterRunCmd getClusterRunCmd()
	{
    	return m_clusterRunCmd;
   }
    
	
} //EOC
