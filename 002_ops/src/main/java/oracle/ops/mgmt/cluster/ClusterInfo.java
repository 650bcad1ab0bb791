package oracle.ops.mgmt.cluster;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.rawdevice.OCRTree;
import oracle.ops.mgmt.rawdevice.OCRTreeHA;
import oracle.ops.mgmt.trace.Trace;

/**
 * A utility class to get information for a RAC cluster.
 */ 
public class ClusterInfo {

  private RuntimeExec m_runtimeExec;
  /**
   * Static and shared by every instance and by the static methods; each constructor call replaces
   * it, and the static methods create it only when no instance has done so yet.
   */
  private static NativeSystem m_nativeSystem;
  // Utility Path Names
  private static final String OLSNODES    = "olsnodes";
  private static final String LSNODES     = "lsnodes";
  
  /**
   * Set only by the constructor, to either CRSHome/bin/<exe> or CRSHome/<exe>; every olsnodes call
   * runs this path.
   */
  private String m_olsnodesPath = null;
  private Version m_version;
  
  private static String LOCAL_NODE_OPTION = "-l";
  private static String NODE_NUMBER_OPTION = "-n";

  /**
   * Creates a new ClusterInfo object.
   * @param CRSHome The Oracle Clusterware Home directory.
   * @throws ClusterInfoException When the version of the cluster software can
   * not be determined
   * @throws NoSuchCRSHomeException If the Oracle Clusterware directory does not
   * exist.
   * @throws NoSuchExecutableException If the executable utilies required by
   * the constructor do not exist.
   */
  public ClusterInfo(String CRSHome) throws ClusterInfoException,
    NoSuchCRSHomeException, NoSuchExecutableException {
      this(CRSHome, new Version());
    }

  /**
   * Creates a new ClusterInfo object based on the specified vendor and 
   * version.
   * @param CRSHome The Oracle Clusterware Home directory.
   * @param ver The version of the cluster software or null
   * @throws ClusterInfoException When the version of the cluster software can
   * not be determined
   * @throws NoSuchCRSHomeException If the Oracle Clusterware directory does not
   * exist.  If Oracle Clusterware is not installed, then this can be the Oracle
   * RDBMS home.
   * @throws NoSuchExecutableException If the executable utilies required by
   * the constructor do not exist.
   */
  public ClusterInfo(String CRSHome, Version ver) throws ClusterInfoException,
    NoSuchCRSHomeException, NoSuchExecutableException {
    // The delegated constructor never touches m_version, so it is assigned here after the path
    // checks succeed; the one-argument constructor passes a default Version.
    this(CRSHome, Version.isPre10i(ver));
    m_version = ver;
  }

  /**
   * Creates a new ClusterInfo object based on the vendor and version
   * of the cluster software.
   * @param CRSHome The Oracle Clusterware Home directory.
   * @param isPre10iVer A flag indicating if this is an Oracle Pre 10.i
   * Clusterware Home.
   * @throws ClusterInfoException When the version of the cluster software can
   * not be determined
   * @throws NoSuchCRSHomeException If the Oracle Clusterware directory does not
   * exist.  If Oracle Clusterware is not installed, then this can be the Oracle
   * RDBMS home.
   * @throws NoSuchExecutableException If the executable utilies required by
   * the constructor do not exist.
   */
  private ClusterInfo(String CRSHome, boolean isPre10iVer) throws ClusterInfoException,
    NoSuchCRSHomeException, NoSuchExecutableException {

    // Create a SystemFactory object.
    m_nativeSystem = (new SystemFactory()).CreateSystem();

    // If this is not an Oracle Clusterware install, then use the Oracle
    // RDBMS home directory.

    if( CRSHome == null ) {
      // Use 1036 - Use one arg constructor.
      throw new ClusterInfoException("1036");
    }

    // A null home is rejected above with 1036; a path that exists but is not a directory fails
    // here as well.
    File crsDir = new File(CRSHome);
    if( !(crsDir.isDirectory()) ) {
      Object[] args = { CRSHome };
      throw new NoSuchCRSHomeException(args);
    }

    // Set up the olsnodes path based on the vendor and version of the
    // cluster software.

    if( isPre10iVer ) {
      m_olsnodesPath = CRSHome + File.separator + "bin" + File.separator +
        m_nativeSystem.getExeName(LSNODES);
    } 
    else {
      m_olsnodesPath = CRSHome + File.separator + "bin" + File.separator +
        m_nativeSystem.getExeName(OLSNODES);
    }

    // Check for the existence of the executable utility.

    File exe = new File(m_olsnodesPath);
    // Falls back to the executable directly under CRSHome, with no bin directory, when CRSHome/bin
    // lacks it.
    if( !(exe.exists()) ) {
      // Use different method.
      String path;
      if( isPre10iVer ) {
        path = CRSHome + File.separator +
          m_nativeSystem.getExeName(LSNODES);
      } 
      else {
        path = CRSHome + File.separator +
          m_nativeSystem.getExeName(OLSNODES);
      }

      // Check for the existence of the executable utility.

      exe = new File(path);
      if( !(exe.exists()) ) {
        // The exception names the bin path tried first, not the fallback path.
        Object[] args = { m_olsnodesPath };
        throw new NoSuchExecutableException(args);
      } 
      else {
        m_olsnodesPath = path;
      }
    }

    Trace.out("m_olsnodesPath=" + m_olsnodesPath);
  }

  /**
   * Returns the name as known by Oracle CRS for the local node.
   * In most cases, this will return the short hostname of the local node.
   * @return A String containing the name as known by Oracle for this node.
   * From this name, RDBMS instance names are formed. For example,
   * if this name is "t50nd1", then the RDBMS instance names for "t50nd1" would
   * be like "orcl1" for a database named orcl.
   * @throws ClusterInfoException if no local nodename can be found
   */
  public String getLocalNodeName() throws ClusterInfoException {

    String[] cmd = new String[2];
    cmd[0] = m_olsnodesPath;
    cmd[1] = LOCAL_NODE_OPTION;
    Trace.out( " cmd=" + cmd[0] + " " + cmd[1] );
    // Each call replaces m_runtimeExec, so calls on one instance share this field and the getters
    // below read this command's results.
    m_runtimeExec = new RuntimeExec(cmd, null, null);
    m_runtimeExec.runCommand();

    // Return the first (and only) line from the output.

    Trace.out( "exit value " + m_runtimeExec.getExitValue() );
    if( m_runtimeExec.getExitValue() == 0 ) {
      String[] output = m_runtimeExec.getOutput();
      Trace.out( "output.length=" + output.length);
      for( int i = 0; i < output.length; i++ ) {
        Trace.out("output[" + i + "]=" + output[i]);
      }
      // Only the first line is used; any further lines are traced and ignored.
      if( output.length > 0 ) {
        return output[0];
      }
      else {
        // The above call could not extract the local node name. This
        // can happen if Oracle CRS is not installed. In this case, get the
        // local host name using Java. Here "local" means hostname as the
        // node name, since CSS is not running/installed. A get hostname
        // using a Java program does the job.

        String hostName = null;

        // Zero exit with no output never returns a name: the host name is looked up only to put it
        // in the 1034 exception below.
        try {
          hostName = InetAddress.getLocalHost().getHostName();
        }
        catch(UnknownHostException ue) {
          // A failed host lookup raises the same 1034 code, with no arguments but with the lookup
          // error as cause.
          throw new ClusterInfoException("1034", null, ue);
        }

        // Trace this condition.

        Trace.out( "CSS could not return a node name for local hostname=" +
            hostName);

        String[] args = { hostName };
        throw new ClusterInfoException("1034", args);
      }
    }
    else {
      // A non-zero exit becomes an exception built from the command's error lines.
      String[] error = m_runtimeExec.getError();
      Trace.out( "error.length=" + error.length);
      for( int i = 0; i < error.length; i++ ) {
        Trace.out("error[" + i + "]=" + error[i]);
      }
      throw new ClusterInfoException(error);
    }
  }

  /**
   * Gets the CRS defined node names for the Oracle RAC database.
   * @return A String array containing the CRS defined node names.
   * No particular node order is guaranteed.
   * If the cluster consists of a single node, an array of size 1
   * is returned with the value of the local nodename.
   * @throws ClusterInfoException if the node names cannot be retrieved
   */
  public String[] getNodeNames() throws ClusterInfoException {

    String[] cmd = new String[1];
    cmd[0] = m_olsnodesPath;

    m_runtimeExec = new RuntimeExec(cmd, null, null);
    m_runtimeExec.runCommand();

    // Check for errors, and throw a CST exception if necessary.

    String[] error = m_runtimeExec.getError();
    if( m_runtimeExec.getExitValue() != 0 ) {
      throw new ClusterInfoException(error);
    }

    // Use the output if there was no error.

    String[] output = m_runtimeExec.getOutput();
    // Zero exit with no output is still an error (1035), so a successful return always has at
    // least one entry.
    if( output.length == 0 ) {
      throw new ClusterInfoException("1035");
    }
    Trace.out( "Number of nodes=" + output.length);

    // Raw output lines, one node name per line, in the order the command prints them.
    return output;
  }

  /**
   * Gets the hostname associated with the given cluster nodename.
   * @param nodeName The cluster nodename as identified by Oracle.
   * @return A String containing the name the OS knows nodeName by, either
   * fully qualified or just the short name.
   * The format is whatever the native "rsh" command requires to be executed
   * on that node.
   * @throws ClusterInfoException if hostname could not be obtained
   */
  public String getHostName(String nodeName) throws ClusterInfoException {
    return ClusterInfo.getHostName(nodeName, m_version);
  }

  /**
   * Gets the hostname associated with the given cluster nodename.
   * @param nodeName The cluster nodename as identified by Oracle.
   * @return A String containing the name the OS knows nodeName by, either
   * fully qualified or just the short name.
   * The format is whatever the native "rsh" command requires to be executed
   * on that node.
   * @throws ClusterInfoException if hostname could not be obtained
   */
  public static String getHostName(String nodeName, Version version)
      throws ClusterInfoException {

    // Make sure the caller specified valid parameters.

    if( nodeName == null ) {
      throw new ClusterInfoException("1045");
    }

    // Create a SystemFactory object.

    if (m_nativeSystem == null) {
      m_nativeSystem = (new SystemFactory()).CreateSystem();
    }

    String hostname = null;
    try
    {
      // Get the hostname.

      hostname = m_nativeSystem.getHostName(nodeName);
    }
    catch (HostnameException he) {
      Trace.out("Hostname exception caught: " + he.getMessage()) ;
      // Only the message is carried over; the HostnameException itself is not attached as the
      // cause.
      throw new ClusterInfoException (he.getMessage());
    }

    if( hostname == null ) {
      Object[] args = { nodeName };
      throw new ClusterInfoException("1056", args);
    }

    // There is no need to return the fully qualified name if this has a
    // dot in it. Simply return the characters up to the dot.

    int dot = hostname.indexOf('.');
    // Keeps only the text before the first dot, for example "node1.a.b" becomes "node1"; a name
    // without a dot is returned unchanged.
    if( dot != -1 ) {
      hostname = hostname.substring(0, dot);
    }

    Trace.out("Hostname = " + hostname);

    return hostname;
  }

  /**
   * Get the name of the remote shell command for this platform.
   * @return The name of the remote shell command necessary to run a command
   * on a cluster node.
   * @throws RemoteShellException if the operation fails
   */
  public String getRemoteShell()
      throws RemoteShellException {

    if( m_nativeSystem == null ) {
      m_nativeSystem = (new SystemFactory()).CreateSystem();
    }

    return m_nativeSystem.getRemoteShellCmd();
  }

  /**
   * Get the name of the remote copy command for this platform.
   * @return The name of the remote copy command necessary to copy a file
   * to a cluster node.
   * @throws RemoteCopyException if the operation fails
   */
  public String getRemoteCopy()
      throws RemoteCopyException {

    if( m_nativeSystem == null ) {
      m_nativeSystem = (new SystemFactory()).CreateSystem();
    }

    return m_nativeSystem.getRemoteCopyCmd();
  }

  /** Returns true if the local node is the only node in the cluster.
   * @return true if the local node is the only node in the cluster
   * @throws ClusterInfoException if the local node doesn't belong to a cluster
   */
  public boolean isLocalOnly() throws ClusterInfoException {
    // Passes this instance's version, or a default Version when none was given.
    return ClusterInfo.isLocalOnly(getLocalNodeName(),
        (m_version != null) ? m_version : new Version());
  }

  /** Returns true if the given nodename is the only node in the cluster.
   * @param node The node name
   * @return true if the local node is the only node in the cluster
   * @throws ClusterInfoException if the local node doesn't belong to a cluster
   */
  public static boolean isLocalOnly(String node) throws ClusterInfoException {
    return ClusterInfo.isLocalOnly(node, new Version());
  }

  /** Returns true if the given nodename is the only node in the cluster.
   * @param node The node name
   * @param version The version of the cluster software
   * @return true if the local node is the only node in the cluster
   * @throws ClusterInfoException if the local node doesn't belong to a cluster
   */
  public static boolean isLocalOnly(String node, Version version) throws ClusterInfoException {

    // Make sure the caller specified valid parameters.

    if( node == null ) {
      throw new ClusterInfoException("1045");
    }

    // Create a SystemFactory object.

    if (m_nativeSystem == null) {
      m_nativeSystem = (new SystemFactory()).CreateSystem();
    }

    try {
      return m_nativeSystem.isLocalOnly(node, version);
    }
    catch(NativeException e) {
      Trace.out(e);
      throw new ClusterInfoException(e.getMessage(), e);
    }
  }

  /**
   * Get the node number for a cluster node.
   * @param node The name of the cluster node to get the node number for
   * @return The node number for the cluster node.
   * @throws ClusterInfoException if olsnodes did not return a node number
   */
  public String getNodeNumber(String node) throws ClusterInfoException
  {
    // Make sure the caller specified valid parameters.

    if( node == null ) {
      throw new ClusterInfoException("1045");
    }

    String nodeNum = null;

    // Get Cluster Node Map
    Hashtable map = getClusterNodeMap();

    // Search for the passed in node name
    Enumeration enumeration = map.keys();
    // Hashtable keys are case-sensitive, so a linear scan with equalsIgnoreCase is used. If
    // several keys differ only by case, whichever the enumeration reaches first wins, and
    // Hashtable defines no order.
    for( ; enumeration.hasMoreElements(); ) {
      String nodeName = (String) enumeration.nextElement();
      if( node.equalsIgnoreCase(nodeName) ) {
        nodeNum = (String) map.get(nodeName);
        break;
      }
    }

    Trace.out("node=" + node + " nodeNum=" + nodeNum);
    // No match, ignoring case, raises 1066 rather than returning null.
    if( nodeNum == null ) {
      throw new ClusterInfoException("1066");
    }
    return nodeNum;
  }

  /** Get the Cluster Node Map.
   * @return The map containing the node names and associated
   *         node numbers for this cluster.
   * @throws ClusterInfoException if olsnodes returned an error
   */
  public Hashtable getClusterNodeMap() throws ClusterInfoException
  {
    String[] cmd = new String[2];
    cmd[0] = m_olsnodesPath;
    cmd[1] = NODE_NUMBER_OPTION;
    m_runtimeExec = new RuntimeExec(cmd, null, null);
    m_runtimeExec.runCommand();

    // Check for errors, and throw a CST exception if necessary.

    String[] error = m_runtimeExec.getError();
    if( m_runtimeExec.getExitValue() != 0 ) {
      throw new ClusterInfoException(error);
    }

    // Use the output if there was no error.

    String[] output = m_runtimeExec.getOutput();
    if( output.length == 0 ) {
      throw new ClusterInfoException("1035");
    }
    Trace.out("Number of nodes=" + output.length );

    // Create new hashtable for nodenames and node numbers
    Hashtable map = new Hashtable(output.length);

    for( int i = 0; i < output.length; i++ ) {
      // Each line is split on whitespace: the first token is the node name and the second is the
      // number, for example "node1 1" maps "node1" to "1". A line with fewer than two tokens makes
      // nextToken throw NoSuchElementException, which escapes this method unwrapped. Tokens after
      // the second are ignored.
      StringTokenizer st = new StringTokenizer(output[i]);
      String nodeName = st.nextToken();
      String nodeNum = st.nextToken();
      Trace.out( "i=" + i + " nodeName=" + nodeName + " nodeNum=" + nodeNum);
      // A node name that repeats exactly replaces the earlier entry, so the last line wins.
      map.put(nodeName.trim(), nodeNum.trim());
    }
    return map;
  }

  /**
   * Gets the CSS voting disk location.,
   * @return the CSS voting disk location
   */
  public static String getVoteDiskLocation() throws ClusterInfoException {
    Trace.out( "Reading the location CSS voting disk from OCR" );
    try {
      // Opens the OCR at level 7 first. The cast assumes init returns an OCRTreeHA, and a
      // ClassCastException is not caught.
      OCRTreeHA ocrTree = (OCRTreeHA)OCRTree.init(new Version(), 7 );
      final String votedisk = ocrTree.getVoteDiskKeyValue();
      return votedisk;
    } catch( OCRException oe ) {
      Trace.out( "Retrieving voting disk lkocation at reboot level" );
      // Try OCR_REBOOT level, might work at that level 
      try {
        // Retries at level 2, the reboot level named in the comment above, after any OCRException
        // at level 7.
        OCRTreeHA ocrTree = (OCRTreeHA)OCRTree.init(new Version(), 2 );
        final String votedisk = ocrTree.getVoteDiskKeyValue();
        return votedisk;
      } catch( OCRException e ) {
        Trace.out( "Error reading CSS voting disk from OCR" );
        // When both attempts fail, the first attempt's exception supplies the message and cause,
        // and the retry's exception is dropped.
        throw new ClusterInfoException( oe.getMessage(), oe );
      }
    }
  }  

  /**
   * Gets the OCR location.,
   * @return the OCR location
   */
  public static String getOCRLocation(Version v) throws ClusterInfoException {
    Trace.out( "Reading the location of OCR disk" );

    // Created lazily because this static method may run before any ClusterInfo is constructed.
    if( m_nativeSystem == null ) {
      m_nativeSystem = (new SystemFactory()).CreateSystem();
    }
    try {
      return m_nativeSystem.getOCRLocation(v);
    }
    catch(NativeException e) {
      // NativeException is wrapped with its message and kept as the cause, so callers only need to
      // handle ClusterInfoException.
      Trace.out(e);
      throw new ClusterInfoException(e.getMessage(), e);
    }
  }

}
