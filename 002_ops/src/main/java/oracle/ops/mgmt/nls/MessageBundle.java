package oracle.ops.mgmt.nls;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The messages of one facility (for example "Prkc" for cluster information),
 * read from the resource bundle oracle.ops.mgmt.nls.&lt;facility&gt;. A message
 * is shown as "&lt;FACILITY&gt;-&lt;id&gt;: &lt;text&gt;".
 */
public class MessageBundle {

  private static Hashtable s_bundles = new Hashtable();

  private String m_facility;
  private ResourceBundle m_bundle;

  private MessageBundle(String facility) {
    m_facility = facility;
    try {
      m_bundle = ResourceBundle.getBundle("oracle.ops.mgmt.nls." + facility);
    }
    catch (MissingResourceException e) {
      m_bundle = null;
    }
  }

  /**
   * Returns the message bundle of a facility.
   * @param facility the facility name
   * @return the bundle; one that has no messages if the facility has none
   */
  public static synchronized MessageBundle getMessageBundle(String facility) {
    MessageBundle bundle = (MessageBundle) s_bundles.get(facility);
    if (bundle == null) {
      bundle = new MessageBundle(facility);
      s_bundles.put(facility, bundle);
    }
    return bundle;
  }

  /**
   * Returns the message of an id with its arguments filled in.
   * @param id the message id
   * @param args the arguments, or null
   * @return the message, or the id itself (with the arguments appended)
   * if the facility has no message with that id
   */
  public String getMessage(String id, Object[] args) {
    String text = null;
    if (m_bundle != null && id != null) {
      try {
        text = m_bundle.getString(id);
      }
      catch (MissingResourceException e) {
        text = null;
      }
    }
    if (text == null) {
      if (args == null || args.length == 0) {
        return id;
      }
      StringBuffer sb = new StringBuffer(String.valueOf(id));
      for (int i = 0; i < args.length; i++) {
        sb.append(i == 0 ? ": " : ", ").append(args[i]);
      }
      return sb.toString();
    }
    String prefix = Character.isDigit(id.charAt(0))
        ? m_facility.toUpperCase() + "-" + id + ": " : "";
    return prefix + MessageFormat.format(text, args == null ? new Object[0] : args);
  }
}
