package oracle.ops.mgmt.operation.ha;

/**
 * The result of an HA operation: the exit status of its tool and the lines it
 * wrote.
 */
public class HAOperationResult {

  private int m_status;
  private String[] m_output;
  private String[] m_error;

  /**
   * @param status the exit status
   * @param output the standard output lines
   * @param error the standard error lines
   */
  public HAOperationResult(int status, String[] output, String[] error) {
    m_status = status;
    m_output = output;
    m_error = error;
  }

  /**
   * @return the exit status, 0 on success
   */
  public int getStatus() {
    return m_status;
  }

  /**
   * @return the standard output lines
   */
  public String[] getOutput() {
    return m_output;
  }

  /**
   * @return the output and then the error lines, one per line
   */
  public String getOutputAll() {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < m_output.length; i++) {
      sb.append(m_output[i]).append('\n');
    }
    for (int i = 0; i < m_error.length; i++) {
      sb.append(m_error[i]).append('\n');
    }
    return sb.toString().trim();
  }
}
