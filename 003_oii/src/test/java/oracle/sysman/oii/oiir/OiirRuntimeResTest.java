/*
 * Gathers every resource key that the code names as a string literal, from the .java files of this
 * module and of 001_oracle, together with the values of OiirResID's public fields. It fails with
 * the list of keys that the English bundle named by OiirResID.resource lacks.
 */
package oracle.sysman.oii.oiir;

import static oracle.sysman.oii.oiic.OiicStageInstallTest.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class OiirRuntimeResTest
{
  // a literal key handed to the default-bundle look-ups (optionally after the bundle's name)
  private static final Pattern LOOKUP = Pattern.compile(
    "(?:OiixResourceBundle\\s*\\.\\s*getString\\s*\\(\\s*(?:\"oracle\\.sysman\\.oii\\.oiir\\.OiirRuntimeRes\"\\s*,\\s*)?"
    + "|writeMessageToConsole\\s*\\(\\s*(?=\"[^\"]*\"\\s*,)"
    + "|new\\s+OiiiOneoffException\\s*\\(\\s*)\"([^\"]+)\"");

  private static void scan(File f, TreeSet<String> keys) throws Exception
  {
    if (f.isDirectory())
    {
      for (File c : f.listFiles())
        scan(c, keys);
    }
    else if (f.getName().endsWith(".java"))
    {
      Matcher m = LOOKUP.matcher(read(f));
      while (m.find())
        keys.add(m.group(1));
    }
  }

  @Test
  public void everyKeyTheCodeLooksUpIsInTheBundle() throws Exception
  {
    TreeSet<String> keys = new TreeSet<String>();
    scan(new File("src/main/java"), keys);
    scan(new File("../001_oracle/src/main/java"), keys);
    for (Field fld : OiirResID.class.getFields())
    {
      // These two fields name the bundle, not a key.
      if (!fld.getName().equals("resource") && !fld.getName().equals("S_RESOURCE_BUNDLE"))
        keys.add((String) fld.get(null));
    }
    // Guards against the relative source paths, which only resolve from the module folder, finding
    // nothing.
    assertTrue("too few keys found: " + keys.size(), keys.size() > 150);

    ResourceBundle rb = ResourceBundle.getBundle(OiirResID.resource, Locale.ENGLISH);
    List<String> missing = new ArrayList<String>();
    for (String k : keys)
    {
      if (!rb.containsKey(k))
        missing.add(k);
    }
    assertEquals(new ArrayList<String>(), missing);
  }
}
