package oracle.ops.mgmt.trace;

/**
 * Trace output of the cluster management classes. It is written to standard
 * error when the system property oracle.ops.trace is "true".
 */
public class Trace {

  private Trace() {
  }

  private static boolean isEnabled() {
    return Boolean.getBoolean("oracle.ops.trace");
  }

  /**
   * Writes a trace line.
   * @param msg the text
   */
  public static void out(String msg) {
    if (isEnabled()) {
      System.err.println("[ops] " + msg);
    }
  }

  /**
   * Writes an exception and its stack.
   * @param t the exception
   */
  public static void out(Throwable t) {
    if (isEnabled()) {
      System.err.print("[ops] ");
      t.printStackTrace();
    }
  }
}
