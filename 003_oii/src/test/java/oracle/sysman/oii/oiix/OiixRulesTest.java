/*
 * Checks edge rules of the oiix helpers that callers rely on: resource look-ups with no arguments
 * or missing keys, element-driven equality in vectIndexOf, empty parts in explodeString, ini
 * parsing, and path joins.
 */
package oracle.sysman.oii.oiix;

import static oracle.sysman.oii.oiic.OiicStageInstallTest.write;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The rules the installer's callers rely on in the oiix helpers.
 */
public class OiixRulesTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void bundleFormsWithoutArgumentsGiveThePatternAndMissingKeysDoNotThrow()
  {
    String sBundle = "oracle.sysman.oii.oiir.OiirRuntimeRes";
    String sPattern = OiixResourceBundle.getString(sBundle, "S_HOME_LOC_NOT_FOUND");
    assertEquals(sPattern, OiixResourceBundle.getString("S_HOME_LOC_NOT_FOUND"));
    assertEquals(java.text.MessageFormat.format(sPattern, new Object[] { "/u01/oh" }),
                 OiixResourceBundle.getString(sBundle, "S_HOME_LOC_NOT_FOUND", new Object[] { "/u01/oh" }));
    // A missing key gives the key back, with its arguments ignored, rather than throwing; so does
    // a bundle that does not exist.
    assertEquals("NO_SUCH_KEY", OiixResourceBundle.getString("NO_SUCH_KEY", new Object[] { "x" }));
    assertEquals("NO_SUCH_KEY", OiixResourceBundle.getString("no.such.Bundle", "NO_SUCH_KEY"));
  }

  @Test
  public void vectIndexOfAsksTheElement()
  {
    // an element type that matches objects of another type (as homes match their index)
    class Home
    {
      int idx;
      Home(int i) { idx = i; }
      /**
       * Integer.equals(Home) is false, so finding 5 at index 1 shows that vectIndexOf calls the
       * element's equals with the target, not the other way round.
       */
      public boolean equals(Object o) { return (o instanceof Integer) ? ((Integer) o).intValue() == idx : o == this; }
      public int hashCode() { return idx; }
    }
    Vector v = new Vector();
    v.addElement(new Home(3));
    v.addElement(new Home(5));
    assertEquals(1, OiixVectorOps.vectIndexOf(v, Integer.valueOf(5)));
    assertEquals(-1, OiixVectorOps.vectIndexOf(v, Integer.valueOf(4)));
  }

  @Test
  public void explodeKeepsEmptyPartsAndAcceptsNull()
  {
    assertNull(OiixFunctionOps.explodeString(null, ","));
    // An empty string is one empty part, not zero parts.
    assertArrayEquals(new String[] { "" }, OiixFunctionOps.explodeString("", "|"));
    assertArrayEquals(new String[] { "n1", "", "n2" }, OiixFunctionOps.explodeString("n1||n2", "|"));
    assertEquals("n1,n2", OiixFunctionOps.implodeList(new String[] { "n1", "n2" }, ","));
  }

  @Test
  public void iniListsCommentsAndQuotes() throws Exception
  {
    File f = tmp.newFile("x.ini");
    // Section and key names match without regard to case here ([oracle] for ORACLE, a for A), and
    // the quotes and the spaces around the value are dropped.
    write(f, "#[ORACLE]\nA=outside\n[oracle]\n# A=commented\nA = \"a value\" \nL={\"x,y\", \"z\"}\nE={}\nS=single\n");
    OiixIniFile ini = new OiixIniFile(f.getPath());
    assertEquals("a value", ini.getProfileString("ORACLE", "a", null));
    // The comma inside quotes does not split the element; {} gives an empty array, and a bare
    // value gives a one-element list.
    assertArrayEquals(new String[] { "x,y", "z" }, ini.getProfileStringList("ORACLE", "L", null));
    assertArrayEquals(new String[0], ini.getProfileStringList("ORACLE", "E", null));
    assertArrayEquals(new String[] { "single" }, ini.getProfileStringList("ORACLE", "S", null));
    assertEquals("dflt", ini.getProfileString("OTHER", "A", "dflt"));
  }

  @Test
  public void pathJoinsAndParents()
  {
    // One slash joins the parts even when both sides carry one, and a null base gives the second
    // part alone.
    assertEquals("/u01/oh/bin", OiixPathOps.concatPath("/u01/oh/", "/bin"));
    assertEquals("bin", OiixPathOps.concatPath(null, "bin"));
    assertEquals("/u01/oh", OiixPathOps.getParentDir("/u01/oh/bin/"));
    assertEquals("/", OiixPathOps.getParentDir("/u01"));
    assertEquals("/u01/oh/", OiixPathOps.directorify("/u01/oh"));
    // 1536 * 1024 bytes is 1.5 times 1024 * 1024, shown with 2 decimals.
    assertEquals("1.50MB", OiixPathOps.getDiskSpaceString(1536L * 1024, 2));
  }
}
