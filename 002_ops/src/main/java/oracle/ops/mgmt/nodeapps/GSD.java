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
 GSD class represents the Global Services Daemon resource.
*/

public class GSD implements HALiterals
{

  /**
    The file separator.
   */
  private static final String s_fileSep = System.getProperty("file.separator");

  /**
    The node for GSD.
   */
  private String m_nodeName;

  /**
    The Oracle home of GSD.
   */
  private String m_oracleHome;

  /**
    Whether GSD is running or not.
   */
  private boolean m_runningStatus;

  /**
    The GSD resource name.
   */
  private String m_resName;


  /**
    The version object
  */
  private Version m_version;

  /**
   The message bundle.
  */
  private MessageBundle m_appMsgBdl;

  /**
    Constructs a GSD object representing the GSD resource running on the
    specified node and the Oracle home.
    @param node the node where GSD resides.
    @param ohome the Oracle home of GSD.
    @exception DaemonException thrown if error occurs.
   */
  public GSD(String node, String ohome) throws DaemonException
  {
    m_nodeName = node;
    m_oracleHome = ohome;
    m_version = new Version();
    // The resource name is "ora.<node in lower case>.gsd", so node "RAC1" gives "ora.rac1.gsd".
    // The node name must not be null.
    m_resName = new StringBuffer("ora.").append(m_nodeName.toLowerCase()).append(".gsd").toString();
    
    // Every later operation addresses the resource by this name, so two GSD objects for the same
    // node act on the same resource.
    Trace.out(new StringBuffer("resource name is ").append(m_resName).toString());
    m_appMsgBdl = (oracle.ops.mgmt.nls.MessageBundle)
                   MessageBundle.getMessageBundle("Prka");
  }

  /**
    Constructs a GSD object representing the GSD resource running on the
    specified node.
    @param node the node where GSD resides.
    @exception DaemonException thrown if error occurs.
   */
  public GSD(String node) throws DaemonException
  {
    // The Oracle home stays null until modifyHome sets it, and generateProfile passes it to the
    // profile operation as is.
    this(node, null);
  }

  /**
    Returns <tt>true</tt> if GSD resource exists.
    @return <tt>true</tt> if GSD resource exists, <tt>false</tt> otherwise.
    @exception DaemonException thrown if error occurs.
   */
  public boolean exists() throws DaemonException
  {
    Trace.out(new StringBuffer("Checking existence of GSD resource: ").
                 append(m_resName).append(" on node ").
                 append(m_nodeName).toString());

    HAStatusOperation statusOp=null;
    HAOperationResult result = null;

    // create a HAStatus operation
    try
    {
      statusOp = new HAStatusOperation(m_resName, m_version);
    }
    catch(HAOperationException e)
    {
      Trace.out(new StringBuffer("Failed to get the status of resource: ").
                           append(m_resName).toString());
      throw new DaemonException(e.getMessage());
    }

    // create a local command with the operation and run it
    LocalCommand localCommand = null;

    localCommand = new LocalCommand(statusOp);
    localCommand.execute();
    result = (HAOperationResult) localCommand.getOperationResult();

    // a failed status operation means the resource does not exist
    if (result.getStatus() != 0)
    {
      Trace.out("GSD resource does not exist");
      return false;
    }

    Trace.out("GSD resource exists");
    return true;
  }

  /**
    Returns <tt>true</tt> if GSD is running.
    @return <tt>true</tt> if GSD is running, <tt>false</tt> otherwise.
    @exception DaemonException thrown if error occurs.
   */
  public boolean isRunning() throws DaemonException
  {
    Trace.out(new StringBuffer("Checking the status of GSD resource: ").append(m_resName).
        append(" on node ").append(m_nodeName).toString());

    HAStatusOperation statusOp;
    try 
    {
      statusOp = new HAStatusOperation(m_resName, m_version);
    } catch (HAOperationException hoe) {
        Trace.out(new StringBuffer("Failed to get the status of resource: ").append(m_resName).
            toString());
        throw new DaemonException(hoe.getMessage());
    }
    LocalCommand localCmd = new LocalCommand(statusOp);
    localCmd.execute();
    HAOperationResult result = (HAOperationResult) localCmd.getOperationResult();

    // Unlike exists, a failed status operation here is an error, because a missing resource has no
    // running state to report.
    if(result.getStatus()!=0)
    {
      Trace.out("GSD: status operation failed");
      throw new DaemonException(result.getOutputAll());
    }

    String statOutput[] = result.getOutput();

    // parse the status output
    Vector stats = HAResourceStatus.parseHAStatusOutput(statOutput);
    
    // An empty parse result counts as not running. Only the first parsed entry is read, since the
    // status operation names a single resource.
    boolean bStatus = false;
    if (stats.size() != 0) {
      HAResourceStatus haResStatus = (HAResourceStatus)stats.elementAt(0);
      bStatus = haResStatus.isOnline();
    }
    Trace.out(new StringBuffer("isRunning resource '").append(m_resName).
                           append("' on ").append(m_nodeName).append(" = ").
                           append(bStatus).toString());
    return bStatus;
  }

  /**
    Starts up GSD.
    @exception DaemonException thrown if error occurs.
   */
  public void start() throws DaemonException
  {
    Trace.out(new StringBuffer("Starting the GSD resource: ").append(m_resName).append(" on node ").
        append(m_nodeName).toString());

    HAStartOperation startOp;
    try 
    {
        startOp = new HAStartOperation(m_resName, m_version);
    } 
    catch (HAOperationException hoe) 
    {
        Trace.out(new StringBuffer("Failed to start the resource: ").append(m_resName).toString());
        throw new DaemonException(hoe.getMessage());
    }
    LocalCommand localCmd = new LocalCommand(startOp);
    localCmd.execute();
    HAOperationResult result = (HAOperationResult) localCmd.getOperationResult();

    if(result.getStatus()!=0)
    {
      Trace.out("GSD: start operation failed");
      throw new DaemonException(result.getOutputAll());
    }

    Trace.out("GSD resource started successfully");

  }

  /**
    Shuts down GSD.
    @exception DaemonException thrown if error occurs.
   */
  public void stopForce() throws DaemonException
  {
    Trace.out(new StringBuffer("Stopping the GSD resource: ").append(m_resName).append(" on node ").
        append(m_nodeName).toString());

    HAStopOperation stopOp;
    try 
    {
        stopOp = new HAStopOperation(m_resName, m_version);
    } 
    catch (HAOperationException hoe) 
    {
        Trace.out(new StringBuffer("Failed to stop the resource: ").append(m_resName).toString());
        throw new DaemonException(hoe.getMessage());
    }
    LocalCommand localCmd = new LocalCommand(stopOp);
    localCmd.execute();
    HAOperationResult result = (HAOperationResult) localCmd.getOperationResult();

    if(result.getStatus()!=0)
    {
      Trace.out("GSD: stop operation failed");
      throw new DaemonException(result.getOutputAll());
    }

    Trace.out("GSD resource stopped successfully");

  }

  /**
    Shuts down GSD.
    @exception DaemonException thrown if error occurs.
   */
  public void stop() throws DaemonException
  {
    // Both stop methods issue the same stop operation; no force option is passed for GSD.
    stopForce();
  }

  /**
    Creates a new GSD resource. If the resource already exists,
    it is updated.
    @exception DaemonException thrown if error occurs.
   */
  public void create() throws DaemonException
  {
    Trace.out(new StringBuffer("Creating the GSD resource: ").append(m_resName).append(" on node ").
        append(m_nodeName).toString());

    // The update flag makes the register operation overwrite an existing resource instead of
    // failing on it.
    boolean bUpdate = false; // stores whether to update or not
    if(exists())
    { // resource exists, so we'll "update" i.e. overwrite 
      Trace.out("GSD resource already exists, will update");
      bUpdate = true;
    }
    // Setting the system property srvm.vip.no_root_check to "true" skips both the owner lookup and
    // the later setperm step.
    boolean checkRoot = !(Boolean.getBoolean("srvm.vip.no_root_check"));
    Util hasUtl = null;
    String oUser = null;

    if(checkRoot)
    {
      try
      {
        // get the oracle user if we are root
        hasUtl = new Util();
        // The owner is looked up only with HA privilege; otherwise oUser stays null.
        if(hasUtl.hasHAPrivilege())
        {
          Trace.out("Getting Oracle User");
          oUser = hasUtl.getOracleUser(m_oracleHome, null);
        }
    } 
    catch(UtilException e)
    {
      throw new DaemonException(e.getMessage());
    }
    }
    
    // The profile must exist before registration, so generateProfile runs first and throws on
    // failure, leaving nothing registered.
    HARegisterOperation regOp;

    try
    {
       // need to generate the profile before we register
      Trace.out(new StringBuffer("Generating profile for GSD resource ").append(m_resName).
          append(" on node ").append(m_nodeName).toString());
      // generate the profile
      generateProfile(m_resName);

      regOp = new HARegisterOperation(m_resName, bUpdate, m_version);

      // register the resource, or update it if it already exists
      LocalCommand localCmd = new LocalCommand(regOp);
      localCmd.execute();
      HAOperationResult result = (HAOperationResult) localCmd.getOperationResult();

      // A failed register aborts before setperm, so ownership is only changed on a registered
      // resource.
      if(result.getStatus()!=0)
      {
        Trace.out("GSD: create operation failed");
        throw new DaemonException(result.getOutputAll());
      }

      // now setperm the resource
      HASetPermOperation setPermOp = null;

      if(checkRoot)
      {
        // Ownership is changed only on non-Windows platforms, only when the root check is on and
        // only when the owner was looked up (with HA privilege).
        if(!(DeterminePlatform.getOSGroup().equals("WINDOWS")) && oUser != null)
        {
          try
          {
            setPermOp = new HASetPermOperation(m_resName, "-o", oUser, m_version);
          }
          catch (HAOperationException haoe)
          {
            throw new DaemonException(haoe.getMessage());
          }
          Trace.out(new StringBuffer("setperm for ").append(setPermOp.getResourceName()).toString());
          localCmd = new LocalCommand(setPermOp);
          localCmd.execute();
          result = (HAOperationResult)localCmd.getOperationResult();
          // A failure here is thrown after the resource is already registered; the registration is
          // not undone.
          if(result.getStatus() != 0)
            throw new DaemonException(result.getOutputAll());
          Trace.out(new StringBuffer("GSD resource ownership changed successfully to user:").
              append(oUser).toString());
        }
      }
    }
    catch(HAOperationException hoe) 
    {
      Trace.out(new StringBuffer("Failed to register the resource: ").append(m_resName).toString());
      throw new DaemonException(hoe.getMessage());
    }
    Trace.out("GSD resource created & registered successfully");
  }

  /**
    Removes the GSD resource.
    @exception DaemonException thrown if error occurs.
   */
  public void remove() throws DaemonException
  {
    Trace.out(new StringBuffer("Removing the GSD resource: ").append(m_resName).append(" on node ").
        append(m_nodeName).toString());

    HAUnregisterOperation op ;
    try
    {
      op = new HAUnregisterOperation(m_resName, m_version);
    }
    catch (HAOperationException haoe)
    {
      throw new DaemonException(haoe.getMessage());
    }

    LocalCommand localCommand = null;
    HAOperationResult result = null;

    Trace.out(new StringBuffer("Unregistering GSD with resource name ").append(m_resName).
        append(" on node ").append(m_nodeName).toString());

    localCommand = new LocalCommand(op);
    localCommand.execute();

    result = (HAOperationResult) localCommand.getOperationResult();

    if(result.getStatus()!=0)
    {
      String mesg = result.getOutputAll();
      throw new DaemonException(mesg);
    }

    Trace.out("GSD resource unregistered & removed successfully");

  }

  /**
   Modify the metadata information for the resource
   @param newOHome the new Oracle home of the resource
   @exception DaemonException thrown if error occurs.
  */
  public void modifyHome(String newOHome) throws DaemonException
  {
    Trace.out(new StringBuffer("Modifying Oracle home of the resource: ").append(m_resName).toString());
    // A missing resource is left alone and reported only in the trace; the stored Oracle home is
    // not changed in that case.
    if(!exists())
    {
      Trace.out(new StringBuffer("Resource: ").append(m_resName).append(" does not exist to modify").toString());
      return;
    }

    // The new home must be stored before generateProfile, which builds the profile from
    // m_oracleHome.
    m_oracleHome = newOHome;
    HARegisterOperation modifyOp;

    Trace.out(new StringBuffer("Generating profile for GSD resource ").append(m_resName).
        append(" on node ").append(m_nodeName).toString());
    // generate the profile
    generateProfile(m_resName);

    try
    {
      // The flag is always true here, because the resource is known to exist.
      modifyOp = new HARegisterOperation(m_resName, true, m_version);
    }
    catch (HAOperationException hoe)
    {
      Trace.out(new StringBuffer("Error registering the modified resource: ").append(m_resName).toString());
      throw new DaemonException(hoe.getMessage());
    }

    LocalCommand localCmd = new LocalCommand(modifyOp);
    localCmd.execute();
    HAOperationResult result = (HAOperationResult)localCmd.getOperationResult();
    
    if(result.getStatus() != 0)
    {
      Trace.out("GSD: modify operation failed");
      throw new DaemonException(result.getOutputAll());
    }
    Trace.out("GSD resource modified successfully");  
    
  }

  /**
   * Builds the resource profile from m_resName, m_oracleHome and m_nodeName with resource type
   * "gsd". Throws DaemonException if the operation cannot be built or exits non-zero.
   */
  private void generateProfile(String resourceName) throws DaemonException
  {
    HAProfileOperation profileOp = null;
    // create a HAProfileOperation
    try 
    {
      profileOp = new HAProfileOperation(m_resName, m_oracleHome, "gsd", m_nodeName, m_version);
    }
    catch(HAOperationException haoe) 
    {
      Trace.out(new StringBuffer("Error generating profile for resource: ").append(m_resName).toString());
      throw new DaemonException(haoe.getMessage());
    }

    // create a local command with the operation and run it
    LocalCommand localCommand = null;

    localCommand = new LocalCommand(profileOp);
    localCommand.execute();

    HAOperationResult result = null;
    result = (HAOperationResult) localCommand.getOperationResult();

    if(result.getStatus()!=0)
    {
      Trace.out("GSD: profile operation failed");
      throw new DaemonException(result.getOutputAll());
    }
  }

  public String getOracleHome()
  {
    return m_oracleHome;
  }

  /**
   * Returns the name as resolved by a status operation. Falls back to the name built in the
   * constructor if that operation cannot be created.
   */
  public String getResourceName()
  {
    String resourceName = null;
    try
    {
      HAStatusOperation statOp = new HAStatusOperation(m_resName, m_version);
      resourceName = statOp.getResourceName();
      
    } 
    catch (HAOperationException haoe) 
    {
      Trace.out("Error getting GSD resource name");
      resourceName = m_resName;
    }
    return resourceName;
  }
}
