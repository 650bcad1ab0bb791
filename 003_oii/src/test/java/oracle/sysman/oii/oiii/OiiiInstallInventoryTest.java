/*
 * Exercises OiiiInstallInventory through the one held by OiiiInstallAreaControl: adding homes with
 * clash checks, forced removal, saving, and reading back. setUp points the area control at a fresh
 * oraInventory folder before each test, and inv and save fetch the current control on every call.
 * Calling initAreaControl again on the same folder swaps in an inventory read from disk, which is
 * how the tests show what saving keeps: home indexes, components with dependees, oneoffs and bug
 * texts.
 */
package oracle.sysman.oii.oiii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Vector;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The inventory rules attach and remove rest on, saving and reading back, and the dump of a
 * saved inventory.
 */
public class OiiiInstallInventoryTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private String m_sInv;

  @Before
  public void setUp() throws Exception
  {
    m_sInv = new File(tmp.getRoot(), "oraInventory").getPath();
    // Must run before inv() is used; each test gets its own inventory folder under the temporary
    // root.
    OiiiInstallAreaControl.initAreaControl(m_sInv);
  }

  private OiiiInstallInventory inv()
  {
    return OiiiInstallAreaControl.getInstallAreaControl().getInstallInventory();
  }

  private String home(String sName)
  {
    return new File(tmp.getRoot(), sName).getPath();
  }

  private void save() throws Exception
  {
    OiiiInstallAreaControl.getInstallAreaControl().saveInstallInventory();
  }

  @Test
  public void clashingNameOrLocationIsRefused() throws Exception
  {
    inv().addHome("OH1", home("oh1"), 0);
    try
    {
      // Names clash with case ignored: "oh1" against the existing "OH1".
      inv().addHome("oh1", home("other"), 0);
      fail("name clash, case ignored");
    }
    catch (IOException e)
    {
    }
    try
    {
      // x/../oh1/ normalises to the oh1 location, so the clash is found despite the detour and the
      // trailing slash.
      inv().addHome("OH2", home("x") + "/../oh1/", 0);
      fail("location clash, path normalised");
    }
    catch (IOException e)
    {
    }
    assertEquals(1, inv().getHomes().size());
  }

  @Test
  public void removedHomeGivesBackItsIndexAndNewHomesGoPastIt() throws Exception
  {
    inv().addHome("OH1", home("oh1"), 0);
    OiiiOracleHomeInfo oh2 = inv().addHome("OH2", home("oh2"), 0);
    // OH2 held index 2; after saving and reloading, the new OH3 gets 3, and re-adding OH2 with the
    // same name and location gets 2 back.
    inv().removeHomeForce(oh2, true);
    save();

    OiiiInstallAreaControl.initAreaControl(m_sInv);
    assertEquals(3, inv().addHome("OH3", home("oh3"), 0).getIndex());
    OiiiOracleHomeInfo again = inv().addHome("OH2", home("oh2"), 0);
    assertEquals(2, again.getIndex());
    // OH1, OH3 and the re-added OH2; the removed entry is not counted as a separate home.
    assertEquals(3, inv().getHomes().size());
  }

  @Test
  public void removedHomesWithTheNameAndTheLocationClash() throws Exception
  {
    inv().removeHomeForce(inv().addHome("A", home("a"), 0), true);
    inv().removeHomeForce(inv().addHome("B", home("b"), 0), true);
    try
    {
      // A matches one removed home by name and B another by location; with two different removed
      // homes matching, the add is refused.
      inv().addHome("A", home("b"), 0);
      fail("two removed homes match");
    }
    catch (IOException e)
    {
    }
  }

  @Test
  public void savedComponentsDependeesAndOneoffsReadBack() throws Exception
  {
    OiiiOracleHomeInfo oh = inv().addHome("OH1", home("oh1"), 0);
    int idx = oh.getIndex();
    OiiiCompInstallID base = new OiiiCompInstallID("oracle.base", new OiiiVersion("1.0"), null, null, 1, 0, null, true);
    OiiiCompInstallID srv = new OiiiCompInstallID("oracle.server", new OiiiVersion("10.1.0.3"),
                                                  null, new OiiiVersion("10.1"), 1, 0, null, false);
    // base goes into index 0 rather than the home's index, and is later read back as a no-home
    // component.
    inv().addCompInvEntry(new OiiiInstallCompInvEntry(base), 0);
    OiiiInstallCompInvEntry e = new OiiiInstallCompInvEntry(srv);
    e.addDependee(new OiiiCompIdOhPair(base, 0));
    inv().addCompInvEntry(e, idx);
    Vector bugs = new Vector();
    bugs.addElement(new OiiiBug("4711", "crash & burn"));
    OiiiInstallOneoffInvEntry oo = inv().createOneoffInvEntry("p1", bugs, false, idx);
    Vector bases = new Vector();
    bases.addElement(new OiiiCompIdOhPair(srv, idx));
    oo.setBaseComps(bases);
    inv().addOneoffInvEntry(oo, idx);
    save();

    OiiiInstallAreaControl.initAreaControl(m_sInv);
    // Looked up as 10.1.0.3.0, so a trailing zero must still match the saved 10.1.0.3.
    OiiiInstallCompInvEntry read = inv().getInstallCompInvEntry(
        new OiiiCompInstallID("oracle.server", new OiiiVersion("10.1.0.3.0"), null, null, 1, 0, null, false), idx);
    assertNotNull(read);
    // isCompatible is called on the read-back ID, so whatever it compares must survive the save
    // and reload.
    assertTrue(read.getCompInstallID().isCompatible(new OiiiCompInstallID("oracle.server", new OiiiVersion("10.1.0.1"), null, null, 1, 0, null, false)));
    OiiiCompIdOhPair dep = (OiiiCompIdOhPair) read.getDependees().elementAt(0);
    assertTrue(dep.getCompID().isNOHComp());
    assertNotNull(inv().getInstallCompInvEntry(dep.getCompID(), 0));
    OiiiInstallOneoffInvEntry readOo = inv().getOneoffInvEntry("p1", idx);
    assertEquals("crash & burn", ((OiiiBug) readOo.getBugs().elementAt(0)).getDescription());
    // The oneoff was tied to srv through its base components, so the reloaded srv entry lists it.
    assertEquals(1, read.getOneoffsVect().size());
  }

  @Test
  public void mainPrintsASavedInventoryAndItsUsage() throws Exception
  {
    inv().addHome("OH1", home("oh1"), 0);
    save();
    PrintStream out = System.out;
    PrintStream err = System.err;
    // Both streams are captured in buffers and restored in finally, so a failing call does not
    // leave the JVM writing into them.
    ByteArrayOutputStream bout = new ByteArrayOutputStream();
    ByteArrayOutputStream berr = new ByteArrayOutputStream();
    try
    {
      System.setOut(new PrintStream(bout, true));
      System.setErr(new PrintStream(berr, true));
      // With the saved inventory file, main prints its homes to standard output; with no arguments
      // it prints the usage line to standard error.
      OiiiInstallInventory.main(new String[] {OiiiInstallAreaControl.getInstallAreaControl().getSerializedInvFileLoc()});
      OiiiInstallInventory.main(new String[0]);
    }
    finally
    {
      System.setOut(out);
      System.setErr(err);
    }
    assertTrue(bout.toString(), bout.toString().contains("name = OH1"));
    assertTrue(berr.toString().contains("Usage : OiiiInstallInventory <inv file>"));
  }
}
