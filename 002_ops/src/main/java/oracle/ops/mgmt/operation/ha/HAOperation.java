package oracle.ops.mgmt.operation.ha;

import java.io.File;
import java.util.Vector;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.SystemFactory;

/**
 * An operation on a clusterware (HA) resource: the command line of the
 * clusterware's tool for one verb, run by oracle.ops.mgmt.command.LocalCommand.
 * The tool is looked up in the clusterware home (has.Util.getCRSHome).
 */
public abstract class HAOperation implements HALiterals {

  private String m_resName;
  private String m_verb;
  private String[] m_command;

  /**
   * @param verb the verb, one of the HALiterals
   * @param resName the resource name
   * @param args the arguments after the resource name
   * @param v the clusterware version
   * @throws HAOperationException if the resource name is missing or the
   * clusterware home or its tool is not found
   */
  protected HAOperation(String verb, String resName, String[] args, Version v)
      throws HAOperationException {
    if (resName == null) {
      throw new HAOperationException("No resource name given for " + verb);
    }
    String crsHome;
    try {
      crsHome = new Util().getCRSHome();
    }
    catch (UtilException e) {
      throw new HAOperationException(e.getMessage());
    }
    if (crsHome == null) {
      throw new HAOperationException("No clusterware home is set ("
          + Util.CRS_HOME_PROPERTY + ")");
    }
    String tool = crsHome + File.separator + "bin" + File.separator
        + new SystemFactory().CreateSystem().getExeName("crs_" + verb);
    if (!new File(tool).exists()) {
      throw new HAOperationException("The clusterware tool " + tool + " does not exist");
    }
    m_resName = resName;
    m_verb = verb;
    Vector cmd = new Vector();
    cmd.addElement(tool);
    if (verb.equals(HA_PROFILE)) {
      cmd.addElement("-create");
    }
    cmd.addElement(resName);
    for (int i = 0; i < args.length; i++) {
      cmd.addElement(args[i]);
    }
    m_command = new String[cmd.size()];
    cmd.copyInto(m_command);
  }

  /**
   * @return the resource name
   */
  public String getResourceName() {
    return m_resName;
  }

  /**
   * @return the verb of the operation
   */
  public String getVerb() {
    return m_verb;
  }

  /**
   * @return the command line of the operation
   */
  public String[] getCommand() {
    return m_command;
  }

  public String toString() {
    return m_verb + " " + m_resName + ": " + String.join(" ", m_command);
  }
}
