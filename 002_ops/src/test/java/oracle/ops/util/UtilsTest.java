/*
 * Tests how Utils joins and splits strings and how it reads one key from a properties-style file,
 * each file written into a per-test temporary folder.
 */
package oracle.ops.util;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilsTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void stringsAndArrays() {
    // Every element is followed by the separator, the last one included.
    assertEquals("a,b,", Utils.getString(new String[] { "a", "b" }, ","));
    assertNull(Utils.getString(null, ","));
    // Any character of ",;" splits, and empty tokens are dropped: "a,,b;c" gives a, b, c.
    assertArrayEquals(new String[] { "a", "b", "c" }, Utils.getStringArray("a,,b;c", ",;"));
    // A null input gives an empty array here, but null from getString.
    assertEquals(0, Utils.getStringArray(null, ",").length);
  }

  @Test
  public void propertyValues() throws Exception {
    File f = tmp.newFile("srvm.properties");
    Files.writeString(f.toPath(), "name=ops\nhome=/u01/app\\x\nCRS_HOME=/u01/crs\nbase = /u01/b\\y\n");
    assertEquals("ops", Utils.getPropertyValue(f.getPath(), "name", false));
    // a line with a path keeps its backslashes
    assertEquals("/u01/app\\x", Utils.getPropertyValue(f.getPath(), "home", false));
    assertEquals("/u01/b\\y", Utils.getPropertyValue(f.getPath(), "base", false));
    // With true the key matches without case, so crs_home finds CRS_HOME; with false it does not.
    assertEquals("/u01/crs", Utils.getPropertyValue(f.getPath(), "crs_home", true));
    assertNull(Utils.getPropertyValue(f.getPath(), "crs_home", false));
    // A key that is absent gives null rather than an exception.
    assertNull(Utils.getPropertyValue(f.getPath(), "missing", true));
    try {
      Utils.getPropertyValue(new File(tmp.getRoot(), "none").getPath(), "name", false);
      fail();
    }
    catch (FileNotFoundException e) {
      // traced and rethrown
    }
  }
}
