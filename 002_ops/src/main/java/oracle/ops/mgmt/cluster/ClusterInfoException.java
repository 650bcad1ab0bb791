package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Thrown when cluster information cannot be obtained. The message is given
 * either as a message id of the "Prkc" bundle (with optional arguments) or as
 * plain text; an id that the bundle does not know is taken as text.
 */
public class ClusterInfoException extends Exception {

  private static final String FACILITY = "Prkc";

  /**
   * @param idOrText a message id or the message text
   */
  public ClusterInfoException(String idOrText) {
    this(idOrText, (Object[]) null);
  }

  /**
   * @param id the message id
   * @param args the arguments of the message
   */
  public ClusterInfoException(String id, Object[] args) {
    super(MessageBundle.getMessageBundle(FACILITY).getMessage(id, args));
  }

  /**
   * @param id the message id
   * @param args the arguments of the message, or null
   * @param cause the cause
   */
  public ClusterInfoException(String id, Object[] args, Throwable cause) {
    super(MessageBundle.getMessageBundle(FACILITY).getMessage(id, args), cause);
  }

  /**
   * @param lines the error lines of a command, joined as the message
   */
  public ClusterInfoException(String[] lines) {
    super(String.join(System.getProperty("line.separator"), lines));
  }

  /**
   * @param text the message text
   * @param cause the cause
   */
  public ClusterInfoException(String text, Throwable cause) {
    this(text, null, cause);
  }
}
