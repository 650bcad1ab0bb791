package oracle.ops.mgmt.nodeapps;

import java.io.File;
import java.util.Vector;

import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.LocalCommand;
import oracle.ops.mgmt.database.HAResourceStatus;
import oracle.ops.mgmt.database.ListenerException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.operation.ha.HAOperation;
import oracle.ops.mgmt.operation.ha.HAOperationException;
import oracle.ops.mgmt.operation.ha.HAOperationResult;
import oracle.ops.mgmt.operation.ha.HAProfileOperation;
import oracle.ops.mgmt.operation.ha.HARegisterOperation;
import oracle.ops.mgmt.operation.ha.HAStartOperation;
import oracle.ops.mgmt.operation.ha.HAStatusOperation;
import oracle.ops.mgmt.operation.ha.HAStopOperation;
import oracle.ops.mgmt.operation.ha.HAUnregisterOperation;
import oracle.ops.mgmt.trace.Trace;

/**
 *
 * Listener class for handling with OCR.
 *
 *
 */

public class Listener
  implements Constants, HALiterals
{
  /*
   * Class constructors for a Listener object.
   *
   * The default listener name is LISTENER_<NODENAME>, in upper case.
   *
   * The resource name has the form
   * ora.<nodename>.<LSNRNAME>.lsnr
   * where the node name is lower case and the listener name is upper case.
   *
   * @param lsnrName the listener name used in the resource name
   * @param node the node name
   * @param ohome oracle home dir
   */
  public Listener(String node)
      throws ListenerException
  {
    // A null Oracle home is later resolved lazily by getOracleHome.
    this(node, null);
  }

  public Listener(String node, String ohome)
      throws ListenerException
  {
    // The default listener name is "LISTENER_" plus the node in upper case: node "rac1" gives
    // "LISTENER_RAC1".
    this(new String("listener_" + node).toUpperCase(), node, ohome);
  }

  public Listener(String lsnrName, String node, String ohome)
      throws ListenerException
  {
    m_oracleHome = ohome;
    m_nodeName = node;
    // The listener name is upper-cased and the node lower-cased. For example, node "Rac1" with
    // listener "listener_rac1" gives "ora.rac1.LISTENER_RAC1.lsnr".
    m_listenerName = lsnrName.toUpperCase();
    m_resName = new StringBuffer("ora.").append(
        m_nodeName.toLowerCase()).append(".").
        append(m_listenerName).append(".lsnr").toString();

    Trace.out(
        "Creating listener with node name as " + m_nodeName +
        " and resource name as " + m_resName + " and listener name as " +
        m_listenerName);
  } // Constructor

  /*
   * Checks whether the listener resource exists
   *
   * @throws ListenerException, analyze the type
   */
  public boolean exists()
      throws ListenerException
  {
    //use HAStatus operation for this
    HAStatusOperation op = null;
    HAOperationResult result = null;
    try
    {
      op = new HAStatusOperation(m_resName, m_version);
      Trace.out("Running HAStatus operation for resource " +
                op.getResourceName());
      // runOp throws ListenerException for any non-zero exit, so the outcome is decided in the
      // catch below.
      result = runOp(op);
    }
    catch (ListenerException e)
    {
      int retVal = e.getHACmdExitVal();
      Trace.out("HAStatus for " + m_resName + " returned " + retVal);
      if (retVal == 0)
      {
        Trace.out("HAStatus operation for " + op.getResourceName() +
                  " succeeded");
        return true;
      }
      else if (retVal == 210) // unregistered=210
      {
        Trace.out("HAStatus operation for " + m_resName +
                  " returned resource does not exists error");
        return false;
      }
      else
      {
        throw e;
      }
    }
    catch (HAOperationException haoe)
    {
      throw new ListenerException(haoe.getMessage());
    }
    // Reaching here means the status operation exited with 0.
    Trace.out("exists test returning true");
    return true;
  }

  /*
   * Find if the Listener is running
   *
   * @return true if running
   * @throws ListenerException
   */
  public boolean isRunning()
      throws ListenerException
  {
    boolean retVal = false;
    Trace.out("Trying to find the status of " + m_resName + " on node " +
              m_nodeName);
    HAOperationResult opResult = null;
    HAStatusOperation statOp;
    try
    {
      statOp = new HAStatusOperation(m_resName, m_version);
      opResult = runOp(statOp);
    }
    catch (HAOperationException haoe)
    {
      throw new ListenerException(haoe.getMessage());
    }
    if (opResult.getStatus() != 0)
    {
      Trace.out("remote operation failed");
      throw new ListenerException(opResult.getStatus(), opResult.getOutputAll());
    }

    String statOutput[] = opResult.getOutput();

    // parse the status output
    Vector stats = HAResourceStatus.parseHAStatusOutput(statOutput);

    // Only the first parsed entry is read, since the status operation names a single resource.
    HAResourceStatus stat = (HAResourceStatus) stats.elementAt(0);
    boolean boolRetVal = stat.isOnline();
    Trace.out("online status of " + statOp.getResourceName() + " on " +
              m_nodeName + " is " + boolRetVal);

    return boolRetVal;
  }

  /*
   * Start up the LISTENER
   *
   * @throws ListenerExeption;
   */
  public void start()
      throws ListenerException
  {
    Trace.out("Running new start .. ");
    try
    {
      HAStartOperation op = new HAStartOperation(m_resName, m_version);
      runOp(op);
    }
    catch (HAOperationException haoe)
    {
      throw new ListenerException(haoe.getMessage());
    }
  }

  /*
   * Shut down the LISTENER.
   *
   * @throws ListenerException;
   */
  public void stop()
      throws ListenerException
  {
    try
    {
      HAStopOperation op = new HAStopOperation(m_resName, m_version);
      runOp(op);
    }
    catch (HAOperationException haoe)
    {
      throw new ListenerException(haoe.getMessage());
    }
  }

  /*
   * Shut down the LISTENER using the -f option.
   *
   * @throws ListenerException;
   */
  public void stopForce()
      throws ListenerException
  {

    try
    {
      // The "-f" option forces the stop. This call uses a fresh Version rather than m_version.
      HAStopOperation op = new HAStopOperation(m_resName, "-f", null,
                                               new Version());
      runOp(op);
    }
    catch (HAOperationException haoe)
    {
      throw new ListenerException(haoe.getMessage());
    }

  } // stopForce

  /**
   * Create a "lsnr" resource via the HAProfile & HARegister operations.
   * If the resource already exists, it is updated.
   *
   * @throws ListenerException
   */
  public void create()
      throws ListenerException
  {
    // An existing resource is re-registered as an update instead of failing as a duplicate.
    boolean update = exists();

    Trace.out("Listener.create: update=" + update);

    try
    {
      Trace.out("Creating profile");

      // generate the profile
      generateProfile();

      // register it
      HARegisterOperation op = new HARegisterOperation(m_resName, update,
          m_version);
      // The profile is generated before registration, and a profile failure throws before anything
      // is registered.
      runOp(op);
    }
    catch (HAOperationException haoe)
    {
      throw new ListenerException(haoe.getMessage());
    }

  } // done with HA create Listener

  /**
   * Unregister the listener resource
   *
   * @throws ListenerException
   */
  public void remove()
      throws ListenerException
  {
    HAUnregisterOperation op = null;

    try
    {
      op = new HAUnregisterOperation(m_resName, m_version);
      runOp(op);
    }
    catch (ListenerException e)
    {
      int retVal = e.getHACmdExitVal();
      Trace.out(
          op == null ? null :
          op.getVerb() + " for " + op.getResourceName() + " returned " + retVal);
      // Exit value 212 from unregister means the resource is already unregistered. It is treated
      // as success, so remove can be repeated.
      if (retVal != 212) // unregistered=212
      {
        throw e;
      }
    }
    catch (HAOperationException haoe)
    {
      throw new ListenerException(haoe.getMessage());
    }
  } // remove

  /**
   * Modify the metadata information for the resource
   * @param newOHome the new Oracle home to be set
   */
  public void modifyHome(String newOHome)
      throws ListenerException
  {
    Trace.out("Creating profile");
    // The new home must be stored before generateProfile, which builds the profile from
    // m_oracleHome.
    m_oracleHome = newOHome;


    // generate the profile
    generateProfile();

    // now register
    try
    {
      // The flag is always true, so this call only updates; unlike create, there is no existence
      // check.
      HARegisterOperation op = new HARegisterOperation(m_resName, true,
          m_version);
      Trace.out("Registering -u lsnr resource " + op.getResourceName());
      runOp(op);
    }
    catch (HAOperationException haoe)
    {
      throw new ListenerException(haoe.getMessage());
    }

  } // modifyHome

  /**
   * Generate the resource profile
   *
   * @throws ListenerException
   */
  private void generateProfile()
      throws ListenerException
  {
    String actionScript = m_oracleHome + File.separator + "bin" +
        File.separator + "racgwrap";

    String cmd[] = new String[18];

    NativeSystem nativeSystem = new SystemFactory().CreateSystem();
    actionScript = nativeSystem.getScriptFileName(actionScript);

    HAProfileOperation op;
    try
    {
      // The profile is built with resource type "lsnr" from the resource name, Oracle home and
      // node.
      op = new HAProfileOperation(m_resName, m_oracleHome,
                                  "lsnr", m_nodeName, m_version);
      runOp(op);
    }
    catch (HAOperationException haoe)
    {
      throw new ListenerException(haoe.getMessage());
    }
  }

  /*
   * Run the operation and return OperationResult
   * throws ListenerException if the exit code from
   * the operation is non-zero or it could not be
   * run.
   * @returns HAOperationResult
   */
  private HAOperationResult runOp(HAOperation op)
      throws ListenerException
  {

    Trace.out("running operation " + op);
    LocalCommand lc = new LocalCommand(op);
    lc.execute();
    HAOperationResult result = (HAOperationResult) lc.getOperationResult();

    if (result.getStatus() != 0)
    {
      throw new ListenerException(result.getStatus(), result.getOutputAll());
    }
    return result;
  }


  public String getOracleHome()
      throws ListenerException
  {
    // When no home was given, it is looked up from the node applications by resource name. The
    // result is cached, so the lookup runs once per object.
    if (m_oracleHome == null)
    {
      try
      {
        // check with nodeapps
        m_oracleHome = (new NodeApps(m_nodeName, m_version)).getOracleHome(m_resName);
      }
      catch (NodeException e)
      {
        throw new ListenerException(e.getMessage());
      }
    }
    return m_oracleHome;
  }

  public String getResourceName()
  {
    return m_resName;
  }

  //Members
  private String m_nodeName;

  private String m_oracleHome;

  private String m_listenerName;

  private MessageBundle m_mesgBdle = (oracle.ops.mgmt.nls.MessageBundle)
                                     MessageBundle.getMessageBundle("Prka");

  private String m_resName;

  private Version m_version = new Version();

} // class Listener
