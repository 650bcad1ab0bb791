package oracle.ops.mgmt.database;

import java.util.Vector;

/**
 * The state of a clusterware resource as the status tool prints it: for each
 * resource a block of NAME=, TYPE=, TARGET= and STATE= lines, blocks parted by
 * empty lines. STATE is "ONLINE on &lt;node&gt;" or "OFFLINE".
 */
public class HAResourceStatus {

  private String m_name;
  private String m_state;

  private HAResourceStatus(String name) {
    m_name = name;
  }

  /**
   * Parses status output.
   * @param lines the output lines
   * @return a Vector of HAResourceStatus, one per NAME= line
   */
  public static Vector parseHAStatusOutput(String[] lines) {
    Vector stats = new Vector();
    HAResourceStatus cur = null;
    for (int i = 0; i < lines.length; i++) {
      String line = lines[i].trim();
      int eq = line.indexOf('=');
      if (eq == -1) {
        continue;
      }
      String key = line.substring(0, eq);
      String value = line.substring(eq + 1).trim();
      if (key.equals("NAME")) {
        cur = new HAResourceStatus(value);
        stats.addElement(cur);
      }
      else if (key.equals("STATE") && cur != null) {
        cur.m_state = value;
      }
    }
    return stats;
  }

  /**
   * @return true if the resource is online
   */
  public boolean isOnline() {
    return m_state != null && m_state.startsWith("ONLINE");
  }

  public String toString() {
    return m_name + " " + m_state;
  }
}
