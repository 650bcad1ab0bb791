package oracle.ops.mgmt.database;

/**
 * Thrown when a listener operation fails; carries the exit value of the
 * clusterware tool when one ran (-1 otherwise).
 */
public class ListenerException extends Exception {

  private int m_haExit = -1;

  public ListenerException(String msg) {
    super(msg);
  }

  /**
   * @param haExit the exit value of the clusterware tool
   * @param msg its output
   */
  public ListenerException(int haExit, String msg) {
    super(msg);
    m_haExit = haExit;
  }

  /**
   * @return the exit value of the clusterware tool, -1 if none ran
   */
  public int getHACmdExitVal() {
    return m_haExit;
  }
}
