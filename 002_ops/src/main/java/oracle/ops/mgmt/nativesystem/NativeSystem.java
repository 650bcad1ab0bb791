package oracle.ops.mgmt.nativesystem;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.HostnameException;
import oracle.ops.mgmt.cluster.RemoteCopyException;
import oracle.ops.mgmt.cluster.RemoteShellException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Platform facts the cluster classes need: executable and script names, host
 * names, the remote shell and copy commands, the cluster nodes and the OCR
 * location.
 *
 * Settings (system properties):
 * oracle.srvm.remoteshell / oracle.srvm.remotecp: the remote shell and copy
 * commands (the installer sets them from -remoteshell / -remotecp);
 * oracle.ops.ocr.loc: the OCR location file, whose ocrconfig_loc entry names
 * the OCR; oracle.ops.crs.home: the clusterware home (see has.Util).
 */
public abstract class NativeSystem {

  public static final String REMOTE_SHELL_PROPERTY = "oracle.srvm.remoteshell";
  public static final String REMOTE_COPY_PROPERTY = "oracle.srvm.remotecp";
  public static final String OCR_LOC_PROPERTY = "oracle.ops.ocr.loc";
  private static final String OCR_CONFIG_KEY = "ocrconfig_loc";

  /**
   * @param name the base name of an executable, e.g. "olsnodes"
   * @return the file name of the executable on this platform
   */
  public abstract String getExeName(String name);

  /**
   * @param name the path of a script without suffix
   * @return the path of the script on this platform
   */
  public abstract String getScriptFileName(String name);

  /** @return the remote shell commands tried when none is set */
  protected abstract String[] getDefaultRemoteShells();

  /** @return the remote copy commands tried when none is set */
  protected abstract String[] getDefaultRemoteCopies();

  /** @return the OCR location file used when none is set */
  protected abstract String getDefaultOCRLocFile();

  /**
   * Returns the host name the operating system knows a node by.
   * @param node the cluster node name
   * @return the (possibly fully qualified) host name
   * @throws HostnameException if the node name does not resolve
   */
  public String getHostName(String node) throws HostnameException {
    try {
      return InetAddress.getByName(node).getCanonicalHostName();
    }
    catch (UnknownHostException e) {
      throw new HostnameException("Unknown host: " + node);
    }
  }

  /**
   * @return the remote shell command
   * @throws RemoteShellException if the set or default command does not exist
   */
  public String getRemoteShellCmd() throws RemoteShellException {
    String cmd = findCommand(REMOTE_SHELL_PROPERTY, getDefaultRemoteShells());
    if (cmd == null) {
      throw new RemoteShellException("No remote shell command found (set "
          + REMOTE_SHELL_PROPERTY + ")");
    }
    return cmd;
  }

  /**
   * @return the remote copy command
   * @throws RemoteCopyException if the set or default command does not exist
   */
  public String getRemoteCopyCmd() throws RemoteCopyException {
    String cmd = findCommand(REMOTE_COPY_PROPERTY, getDefaultRemoteCopies());
    if (cmd == null) {
      throw new RemoteCopyException("No remote copy command found (set "
          + REMOTE_COPY_PROPERTY + ")");
    }
    return cmd;
  }

  // The command set by the property if it exists, else the first default that
  // exists, else null.
  private static String findCommand(String property, String[] defaults) {
    String set = System.getProperty(property);
    if (set != null && set.trim().length() > 0) {
      return new File(set).isFile() ? set : null;
    }
    for (int i = 0; i < defaults.length; i++) {
      if (new File(defaults[i]).isFile()) {
        return defaults[i];
      }
    }
    return null;
  }

  /**
   * Returns true if the node is the only node of the cluster, as listed by the
   * clusterware's olsnodes (lsnodes before 10i).
   * @param node the node name
   * @param v the clusterware version
   * @return true if the cluster has this node alone
   * @throws NativeException if the nodes cannot be listed or the node is not
   * one of them
   */
  public boolean isLocalOnly(String node, Version v) throws NativeException {
    String crsHome;
    try {
      crsHome = new Util().getCRSHome();
    }
    catch (UtilException e) {
      throw new NativeException(e.getMessage(), e);
    }
    if (crsHome == null) {
      throw new NativeException("No clusterware home is set");
    }
    String[] nodes;
    try {
      nodes = new ClusterInfo(crsHome, v).getNodeNames();
    }
    catch (ClusterInfoException e) {
      throw new NativeException(e.getMessage(), e);
    }
    boolean found = false;
    for (int i = 0; i < nodes.length; i++) {
      if (nodes[i].trim().equalsIgnoreCase(node)) {
        found = true;
      }
    }
    if (!found) {
      throw new NativeException("Node " + node + " is not a cluster node");
    }
    Trace.out("nodes=" + nodes.length + " node=" + node);
    return nodes.length == 1;
  }

  /**
   * Returns the location of the OCR, read from the OCR location file.
   * @param v the clusterware version
   * @return the OCR location
   * @throws NativeException if the location file cannot be read or has no
   * location
   */
  public String getOCRLocation(Version v) throws NativeException {
    String locFile = System.getProperty(OCR_LOC_PROPERTY, getDefaultOCRLocFile());
    if (locFile == null) {
      throw new NativeException("No OCR location file is set (" + OCR_LOC_PROPERTY + ")");
    }
    String loc;
    try {
      loc = Utils.getPropertyValue(locFile, OCR_CONFIG_KEY, false);
    }
    catch (IOException e) {
      throw new NativeException("Cannot read the OCR location file "
          + locFile + ": " + e.getMessage(), e);
    }
    if (loc == null || loc.trim().length() == 0) {
      throw new NativeException("No " + OCR_CONFIG_KEY + " in " + locFile);
    }
    return loc.trim();
  }
}
