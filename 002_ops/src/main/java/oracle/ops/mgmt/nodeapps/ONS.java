package oracle.ops.mgmt.nodeapps;

import java.util.Vector;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.LocalCommand;
import oracle.ops.mgmt.database.HAResourceStatus;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.operation.ha.HAOperationException;
import oracle.ops.mgmt.operation.ha.HAOperationResult;
import oracle.ops.mgmt.operation.ha.HAProfileOperation;
import oracle.ops.mgmt.operation.ha.HARegisterOperation;
import oracle.ops.mgmt.operation.ha.HASetPermOperation;
import oracle.ops.mgmt.operation.ha.HAStartOperation;
import oracle.ops.mgmt.operation.ha.HAStatusOperation;
import oracle.ops.mgmt.operation.ha.HAStopOperation;
import oracle.ops.mgmt.operation.ha.HAUnregisterOperation;
import oracle.ops.mgmt.trace.Trace;

/**
 * <p>This is an adapter class for the ONS resource management of a node.
 * It uses the HA Java Wrappers to perform the operations.
 */
public class ONS implements HALiterals
{
  
  private static final String s_fileSep = System.getProperty("file.separator");

  private String     m_nodeName        = null;
  private String     m_oracleHome      = null;    
  private boolean    m_runningStatus   = false;
  private String     m_resName         = null;
  private Version    m_version         = null;
  private MessageBundle m_appMsgBdl    = null;

  /**
   * Constructs an ONS Java Wrapper Object for the given node 
   * and the Oracle Home.
   * 
   * @param node the node for which the ONS object has to be constructed
   *
   * @param ohome the oracle home under which ONS is present
   *
   */
  
  public ONS(String node, String ohome) throws ONSException
  {
    m_nodeName = node;
    m_oracleHome = ohome;  
    m_version = new Version();
	
    // Built as "ora." + lowercased node + ".ons", so node "RacNode1" gives "ora.racnode1.ons". The
    // node must be non-null, or toLowerCase throws NullPointerException.
    m_resName = new StringBuffer().append("ora.").
                append(m_nodeName.toLowerCase()).
                append(".ons").toString();
	
    Trace.out("ONS resource name is "+m_resName);
  }

  /**
   * Constructs an ONS Java Wrapper Object for the given node
   * without an Oracle Home.
   * 
   * @param node the node for which the ONS object has to be constructed
   *
   */
 
  public ONS(String node) throws ONSException

  {
    // The Oracle home stays null until modifyHome sets it, and generateProfile passes it on as
    // null until then.
    this(node, null);
  }

  /**
   *<p> Returns the existence of the ONS Resource. 
   * ONS Resource is present on the clusterware 
   * if the status operation did not fail. 
   * 
   * @return <b>true</b> if the resource exists <br>
   * <b>false</b> if the resource does not exist
   *  
   * @see #isRunning()
   */
 
  public boolean exists() throws ONSException
  {
    Trace.out("Checking the existence of ONS resource on node: "+m_nodeName);

    HAStatusOperation statusOp = null;    
    try
    {
      statusOp = new HAStatusOperation(m_resName, m_version);
    }
    catch(HAOperationException haoe)
    {
      Trace.out("Failed to get the status of resource: "+m_resName);
      throw new ONSException(haoe.getMessage());
    }    

    Trace.out("Running"+ statusOp.getVerb()+ " operation for resource "+ m_resName);
    HAOperationResult result = null;
    LocalCommand localCmd = new LocalCommand(statusOp);
    localCmd.execute();
    result = (HAOperationResult)localCmd.getOperationResult();
    // Any nonzero status counts as "does not exist", including a status command that failed for
    // another reason. Unlike isRunning, this never throws on a failed command.
    if (result.getStatus() != 0)
    {
      Trace.out("exists returning false");
      return false;
    }
    else 
    {
      Trace.out("exists returning true");
      return true;
    }

  }
	
  /**
   * Returns the status of the ONS Resource
   * from the clusterware. It will call CRS 
   * to get the status.
   * 
   * @return <b>true</b> if the running status is true <br>
   * <b>false</b> if the running status is false
   *       
   * @exception ONSException 
   *            <p>HAResource can be null or HA Operations has failed
   *
   *            <p> Possible Causes:
   *            HA Operations has failed.
   *
   */

  public boolean isRunning() throws ONSException
  {
    Trace.out("Checking the status of ONS resource on node: " + m_nodeName);

    // Create a HA Status Operation
    HAStatusOperation statusOp = null;
    try
    {
      statusOp = new HAStatusOperation(m_resName, m_version);
    }
    catch(HAOperationException hoe)
    {
      Trace.out("Failed to get the status of resource: "+m_resName);
      throw new ONSException(hoe.getMessage());
    }

    LocalCommand localCmd = new LocalCommand(statusOp);
    localCmd.execute();
    
    HAOperationResult result = 
                              (HAOperationResult)localCmd.getOperationResult();
    // A failed status command is an error here, not "not running", so callers can tell the two
    // cases apart.
    if (result.getStatus() != 0) 
    {
      Trace.out("ONS: status operation failed");
      throw new ONSException(result.getOutputAll());
    }
    String[] statOutput = result.getOutput();
	  
    Vector stats = HAResourceStatus.parseHAStatusOutput(statOutput);
    boolean bStatus = false;
    // Empty parsed output yields false instead of an exception. Only the first parsed entry
    // decides the result.
    if (stats.size()!=0) {
    HAResourceStatus haResStatus = (HAResourceStatus)
                                          stats.elementAt(0); 
    bStatus = haResStatus.isOnline();}
	  
    Trace.out("Status of "+ m_resName+
            " on "+ m_nodeName + " is " +bStatus);
   
	return bStatus;
  }

  /**
   * Starts the ONS Resource on the Node
   *
   * @exception ONSException <br>
   *            <p>HA Resource cannot be null
   *            <p> HA Operation Exception is thrown while performing
   *              HA Operation.
   *
   */

  public void start() throws ONSException
  {
    Trace.out("Starting ONS resource on node: "+m_nodeName);
    HAStartOperation startOp = null;
    try
    {
      startOp = new HAStartOperation(m_resName, m_version);
    }
    catch(HAOperationException hoe)
    {
      Trace.out("Failed to start the resource: "+m_resName);
      throw new ONSException(hoe.getMessage());
    }

    LocalCommand localCmd = new LocalCommand(startOp);
    localCmd.execute();
    
    HAOperationResult result = 
                           (HAOperationResult)localCmd.getOperationResult();
    if (result.getStatus() != 0)
    {
      Trace.out("ONS: start operation failed");
      throw new ONSException(result.getOutputAll());
    }
    Trace.out("ONS resource started successfully");
  }

  /**
   * Stops the ONS Resource
   *
   * @exception ONSException <br>
   *            <p>HA Resource cannot be null
   *            <p> HA Operation Exception is thrown while performing
   *              HA Operation.
   */
 
  public void stop() throws ONSException
  {
	
    Trace.out("Stopping ONS resource on node: "+m_nodeName);
    HAStopOperation stopOp = null;
    try
    {
      stopOp = new HAStopOperation(m_resName, m_version);
    }
    catch(HAOperationException hoe)
    {
      Trace.out("Failed to stop the resource: "+m_resName);
      throw new ONSException(hoe.getMessage());
    }

    LocalCommand localCmd = new LocalCommand(stopOp);
    localCmd.execute();
    
    HAOperationResult result = 
                          (HAOperationResult)localCmd.getOperationResult();
    if (result.getStatus() != 0)
    {
      Trace.out("ONS: stop operation failed");
      throw new ONSException(result.getOutputAll());
    }
    Trace.out("ONS resource stopped successfully");
  }
	
  /**
   * Creates and Registers the ONS Resource. It will
   * generate the profile necessary for 
   * the resource.
   * 
   * @see #modifyHome(String)
   *  
   * @exception ONSException <br>
   *            <p>HA Resource cannot be null
   *            <p> HA Operation Exception is thrown while performing
   *              HA Operation.
   */	

  public void create() throws ONSException
  {
    Trace.out("Creating & resgistering ONS resource for node: "+
                                                            m_nodeName);
    boolean bUpdate = false;
    // This goes through exists(), so a failed status check also leaves bUpdate false.
    if (this.exists())
    {
      Trace.out("ONS resource already exists, will update");
      bUpdate = true;
    }

    // Boolean.getBoolean reads a system property and is true only for the value "true", ignoring
    // case. Any other value, or no value, keeps the root check on.
    boolean checkRoot = !Boolean.getBoolean(
	    "srvm.vip.no_root_check");
    Util hasUtl = null;
    String oUser = null;
    if(checkRoot) {
       try {
      	  hasUtl = new Util();
    	  // oUser is set only when the caller has HA privilege. Otherwise it stays null.
    	  if(hasUtl.hasHAPrivilege()) {
    	    Trace.out("Getting Oracle User");
    	    oUser = hasUtl.getOracleUser(m_oracleHome,
       		      null);
    	  }
    	  }
    	  catch(UtilException e) {
    	      throw new ONSException(e.getMessage());
    	  }
    }  

    try
    {
    Trace.out("Generating profile for ONS resource "
                      +m_resName
                      +" on node "+
                      m_nodeName);
    // The steps run in order: profile, register, then the ownership change. A failure at any step
    // throws and skips the later ones, and the earlier steps stay in effect.
    this.generateProfile();       
      
     
      // bUpdate passes on whether the resource was found before this call.
      HARegisterOperation regOp = new HARegisterOperation(m_resName, 
                                                          bUpdate, m_version);

      LocalCommand localCmd = new LocalCommand(regOp);
      localCmd.execute();
      HAOperationResult result = 
                             (HAOperationResult)localCmd.getOperationResult();
      if (result.getStatus() != 0)
      {
        Trace.out("ONS: create operation failed");
        throw new ONSException(result.getOutputAll());
      } 
      HASetPermOperation setPermOp = null;
      // The ownership change runs only when the root check is on, the owner was looked up (with
      // HA privilege) and the OS group is not "WINDOWS".
      if(checkRoot && oUser != null && !DeterminePlatform.getOSGroup().equals("WINDOWS")) {
         try {
           setPermOp = new HASetPermOperation(m_resName, "-o", oUser, m_version);

        }
        catch (HAOperationException haoe)
        {
          throw new ONSException(haoe.getMessage());
        }
        Trace.out("setperm for " + setPermOp.getResourceName());
        localCmd = new LocalCommand(setPermOp);
        localCmd.execute();
        result = (HAOperationResult)localCmd.getOperationResult();
        if (result.getStatus() != 0)
        {
          throw new ONSException(result.getOutputAll());
        }
        Trace.out("ONS resource ownership changed successfully to user:" + oUser);
      }
      
    }

    catch(HAOperationException hoe)
    {
      Trace.out("Failed to register the resource: "+m_resName);
      throw new ONSException(hoe.getMessage());
    }  
    Trace.out("ONS resource created & registered successfully");
  }


  /**
   * Removes the ONS Resource from the clusterware
   *  
   * @exception ONSException 
   *            <p>HAResource can be null or HA Operations has failed
   */
	
  public void remove() throws ONSException
  {
    Trace.out("Removing ONS resource for node: " + m_nodeName);
    HAUnregisterOperation unregOp = null;
    try
    {
      unregOp =  
       new HAUnregisterOperation(m_resName, m_version);
    }
    catch(HAOperationException haoe)
    {
      Trace.out("Failed to unregister resource: "+m_resName);
      throw new ONSException(haoe.getMessage());
    }

    LocalCommand localCommand = null;
    HAOperationResult result = null;
    Trace.out("Unregistering ONS with resource name "+
                      m_resName+ " on node "+m_nodeName);
    localCommand = new LocalCommand(unregOp);
    localCommand.execute();
    result = (HAOperationResult)localCommand.getOperationResult();
    if (result.getStatus() != 0)
    {
      Trace.out("ONS: remove operation failed");
      throw new ONSException(result.getOutputAll());
    }
    Trace.out("ONS resource unregistered and removed successfully");
  }

  /**
   *  @exception ONSException <br>
   *  HA Resource cannot be null, HA Operation Exception is thrown
   */

   public void modifyHome(String newOHome) throws ONSException
   {
     Trace.out("Modifying Oracle home of the resource: "+m_resName);
     // A missing resource is not an error here. The method returns without changing the stored
     // home.
     if (!exists())
     {
       Trace.out("Resource: "+m_resName+
                 " does not exist to modify");
       return;
     }
     // The home is assigned before generateProfile, because that method reads m_oracleHome. If a
     // later step throws, this object keeps the new home.
     this.m_oracleHome  = newOHome;
     
     Trace.out("Generating profile for ONS resource "
                    +m_resName
                    +" on node "+
                    m_nodeName);
     this.generateProfile();       

     HARegisterOperation modifyOp = null;
     try
     {
       // The update flag is always true, since the resource was found to exist above.
       modifyOp = new HARegisterOperation(m_resName, true,
                                          m_version);
     }
     catch(HAOperationException hoe)
     {
       Trace.out("Error registering the modified resource: "
                      +m_resName);
       throw new ONSException(hoe.getMessage());
     }
     LocalCommand localCmd = new LocalCommand(modifyOp);
     localCmd.execute();
     HAOperationResult result = 
                            (HAOperationResult)localCmd.getOperationResult();
     if (result.getStatus() != 0)
     {
       Trace.out("ONS: modify operation failed");
       throw new ONSException(result.getOutputAll());
     }
     Trace.out("ONS resource modified successfully");
   }

   /**
    * This is shared by create and modifyHome. It builds the profile from the current name, home
    * and node with type "ons". A nonzero status becomes an ONSException carrying the command
    * output.
    */
   private void generateProfile() throws ONSException
   {
     HAProfileOperation profileOp = null;
     try
     {
       profileOp =
       new HAProfileOperation(m_resName, m_oracleHome,
                              "ons", m_nodeName, m_version);
     }
     catch(HAOperationException haoe)
     {
       Trace.out("Error generating profile for resource: "+m_resName);
       throw new ONSException(haoe.getMessage());
     }

     LocalCommand localCommand = null;
     localCommand = new LocalCommand(profileOp);
     localCommand.execute();
     HAOperationResult result = null;
     result = (HAOperationResult)localCommand.getOperationResult();
     if (result.getStatus() != 0)
     {
       Trace.out("ONS: profile operation failed");
       throw new ONSException(result.getOutputAll());
     }
   }

   public String getOracleHome()
   {
     return m_oracleHome;
   }

  /**
   * Returns the resource name as given by the HA status operation,
   * falling back to the locally built name on failure.
   */

  public String getResourceName()
  {
    // If the status operation cannot be built, this falls back to the locally built name, so it
    // never returns null.
    String resourceName = null;
    try
    {
     HAStatusOperation statOp = new HAStatusOperation(m_resName, m_version);
    
     resourceName = statOp.getResourceName();
    }
    catch(HAOperationException haoe)
    {
      Trace.out("Error getting ONS resource name");
      resourceName = m_resName;
    }
    return resourceName;
  }
}
