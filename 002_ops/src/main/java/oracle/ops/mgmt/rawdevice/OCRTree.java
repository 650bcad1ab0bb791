package oracle.ops.mgmt.rawdevice;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.TreeMap;
import java.util.Vector;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * The key tree of the cluster registry (OCR). Keys are dotted names
 * (for example SYSTEM.css.diskfile); the registry at the location the
 * platform reports holds one key=value line per key.
 */
public class OCRTree {

  private Properties m_keys;

  OCRTree(Properties keys) {
    m_keys = keys;
  }

  /**
   * Opens the OCR of a clusterware version.
   * @param v the clusterware version
   * @param level the access level (7 normal, 2 at reboot)
   * @return the opened tree
   * @throws OCRException if the OCR location is unknown or the OCR cannot be read
   */
  public static OCRTree init(Version v, int level) throws OCRException {
    String loc;
    try {
      loc = new SystemFactory().CreateSystem().getOCRLocation(v);
    }
    catch (NativeException e) {
      throw new OCRException(e.getMessage(), e);
    }
    Trace.out("Opening OCR " + loc + " at level " + level);
    Properties keys = new Properties();
    try {
      InputStream in = new FileInputStream(loc);
      try {
        keys.load(in);
      }
      finally {
        in.close();
      }
    }
    catch (IOException e) {
      throw new OCRException("Cannot read the OCR " + loc + ": " + e.getMessage(), e);
    }
    return new OCRTreeHA(keys);
  }

  /**
   * @param key the key name
   * @return the value of the key
   * @throws OCRException if the key does not exist
   */
  public String getKeyValue(String key) throws OCRException {
    String value = m_keys.getProperty(key);
    if (value == null) {
      throw new OCRException("OCR key " + key + " does not exist");
    }
    return value.trim();
  }

  /**
   * @param key a key name
   * @return the values of the direct subkeys of the key, ordered by subkey name
   */
  public String[] getSubKeyValues(String key) {
    String prefix = key + ".";
    TreeMap found = new TreeMap();
    for (Enumeration e = m_keys.propertyNames(); e.hasMoreElements(); ) {
      String name = (String) e.nextElement();
      if (name.startsWith(prefix) && name.indexOf('.', prefix.length()) == -1) {
        found.put(name, m_keys.getProperty(name).trim());
      }
    }
    Vector values = new Vector(found.values());
    String[] result = new String[values.size()];
    values.copyInto(result);
    return result;
  }
}
