package oracle.ops.mgmt.command;

import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.operation.ha.HAOperation;
import oracle.ops.mgmt.operation.ha.HAOperationResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Runs an HA operation on the local node.
 */
public class LocalCommand {

  private HAOperation m_op;
  private HAOperationResult m_result;

  public LocalCommand(HAOperation op) {
    m_op = op;
  }

  /**
   * Runs the operation's command; a command that cannot be started gives
   * status -1.
   */
  public void execute() {
    RuntimeExec exec = new RuntimeExec(m_op.getCommand(), null, null);
    exec.runCommand();
    Trace.out(m_op + " exit " + exec.getExitValue());
    m_result = new HAOperationResult(exec.getExitValue(), exec.getOutput(), exec.getError());
  }

  /**
   * @return the result of the last execute
   */
  public HAOperationResult getOperationResult() {
    return m_result;
  }
}
