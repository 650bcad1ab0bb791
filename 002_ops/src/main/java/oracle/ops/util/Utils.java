/*
 * Provides static helpers that join a string array with a separator, split a string into tokens,
 * and read one property from a properties file. The property lookup reads the file twice: once
 * through Properties, then line by line, so that each line containing the platform path separator
 * overrides the parsed value with its raw text. All methods are synchronized on the class, so
 * calls run one at a time.
 */
package oracle.ops.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

import oracle.ops.mgmt.trace.Trace;

public class Utils {

  private Utils() {
  }

  public synchronized static String getString(String[] sArray, String separator) {
    if (sArray == null)
      return null;
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < sArray.length; i++)
      sb.append(sArray[i] + separator);
    return sb.toString();
  }

  public synchronized static String[] getStringArray(String mString, String separator) {
    if (mString == null)
      return new String[0];
    StringTokenizer st = new StringTokenizer(mString, separator);
    // The array is sized before reading, and StringTokenizer skips empty tokens, so "a,,b" split
    // on "," gives two entries.
    String[] sArray = new String[st.countTokens()];
    int i = 0;
    while( st.hasMoreTokens())
      sArray[i++] = st.nextToken();
    return sArray;
  }

  public synchronized static String getPropertyValue(String fileName, String propName, 
                                                     boolean ignoreCase) 
      throws FileNotFoundException, IOException {
    
    String propValue = null;
    FileInputStream fis = null;
    BufferedReader reader = null;
    try {
      fis = new FileInputStream(fileName);
      Properties props = new Properties();
      props.load(fis);
      // Re-read lines containing a path separator verbatim, so that
      // Properties.load() escape handling does not alter their values.
      reader = new BufferedReader(new FileReader(fileName));
      String line = "";
      while( (line = reader.readLine()) != null) {
        if (line.indexOf(File.separator) != -1) {
          // Only the first two "=" tokens are used, so "k=a=b" stores "a".
          StringTokenizer st = new StringTokenizer(line, "=");
          String keyName = st.nextToken().trim();
          if (st.hasMoreTokens()) {
            propValue = st.nextToken().trim();
            Trace.out("keyName=" + keyName
                                 + " props.val=" + props.getProperty(keyName) + " propValue=" + propValue);
            props.setProperty(keyName, propValue);
          }
        }
      }
      
      if (ignoreCase) {
        // Clears any value left over from the override loop; the first key in enumeration order
        // that matches case-insensitively wins.
        propValue = null;
        for (Enumeration e = props.propertyNames(); e.hasMoreElements();) {
          String keyName = (String)e.nextElement();
          if (keyName.equalsIgnoreCase(propName)) {
            propValue = props.getProperty(keyName);
            break;
          }
        }
      } else {
        propValue = props.getProperty(propName);
      }
    } catch (FileNotFoundException e) {
      Trace.out(e);
      throw e;
    } catch (IOException e) {
      Trace.out(e);
      throw e;
    } finally {
      // Errors on close are ignored so they cannot replace the result or the rethrown exception.
      if (fis != null) {
        try {
          fis.close();
        } catch (IOException e) {}
      }
      if (reader != null) {
        try {
          reader.close();
        } catch (IOException e) {}
      }
    }
    
    Trace.out("propName=" + propName + " propValue=" + propValue);
    return propValue;
  }
}
