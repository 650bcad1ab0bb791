/*
 * Checks OiiodDepEngine.compute on a three-component stage where a needs b only for install type
 * Full and b always needs c. Each compute call gets the stage, a home inventory built in memory by
 * home(), home index 1, the components asked for and an install type. The tests then read the
 * plan, the components already installed, dependees, missing dependencies and the oneoffs to
 * remove. One engine serves several calls within a test, so each compute has to replace the
 * results of the one before.
 */
package oracle.sysman.oii.oiio.oiiod;

import static oracle.sysman.oii.oiic.OiicStageInstallTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInstallOneoffInvEntry;
import oracle.sysman.oii.oiii.OiiiInvHomeInfo;
import oracle.sysman.oii.oiii.OiiiStageInvLoader;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiVersion;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The dependency rules: install order, install types, what the home already has (satisfied,
 * upgraded, reinstalled, downgraded), missing dependencies and oneoffs of replaced components.
 */
public class OiiodDepEngineTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private OiiiStageInventory m_stage;
  private OiiodDepEngine m_engine = new OiiodDepEngine(null);

  @Before
  public void stage() throws Exception
  {
    m_stage = load("<COMP NAME='a' VER='2.0' TOPLEVEL='true'>"
        + "<INSTALL_TYPE NAME='Full'><DEP NAME='b' VER='1.0'/></INSTALL_TYPE><INSTALL_TYPE NAME='Basic'/></COMP>"
        + "<COMP NAME='b' VER='1.0'><DEP NAME='c' VER='1.0'/></COMP>"
        + "<COMP NAME='c' VER='1.0'/>");
  }

  private OiiiStageInventory load(String sComps) throws Exception
  {
    File f = tmp.newFile();
    write(f, "<STAGE VER='2.0'>" + sComps + "</STAGE>");
    return new OiiiStageInvLoader(f.getPath()).getStageInventory();
  }

  private static OiiiCompInstallID id(String sName, String sVer)
  {
    OiiiVersion v = new OiiiVersion(sVer);
    // Both version arguments get the same value and the rest is fixed, so an ID built here for an
    // assertion equals the one the engine returns.
    return new OiiiCompInstallID(sName, v, null, v, 1, 2, "Production", false);
  }

  private static OiiiInstallInventory home(String[][] comps, Vector oneoffs)
  {
    OiiiInstallInventory inv = new OiiiInstallInventory(false, 0);
    Vector v = new Vector();
    for (int i = 0; i < comps.length; i++)
      v.addElement(new OiiiInstallCompInvEntry(id(comps[i][0], comps[i][1])));
    // The components go into home index 1, the index also passed to compute.
    inv.setInvHomeInfo(1, new OiiiInvHomeInfo(1, v, oneoffs));
    return inv;
  }

  private String plan()
  {
    StringBuffer sb = new StringBuffer();
    // Each pair prints as the ID and its install type code, e.g. "c 1.0:0"; below, 0 is a fresh
    // install, 1 an upgrade of an older copy, 2 a reinstall of the same version and 3 a
    // replacement of a later one.
    Vector v = m_engine.getCompsToInstallAsOhVector();
    for (int i = 0; i < v.size(); i++)
    {
      OiiiCompIdOhPair p = (OiiiCompIdOhPair) v.elementAt(i);
      sb.append(p.getCompID()).append(':').append(p.getCompInstallType()).append(' ');
    }
    return sb.toString().trim();
  }

  @Test
  public void installTypeDecidesTheDependenciesWhichComeFirst()
  {
    m_engine.compute(m_stage, home(new String[0][], null), 1, new OiiiCompInstallID[] {id("a", "2.0")}, "Full");
    // Dependencies come before their dependents: c before b, which needs it, and b before a.
    assertEquals("c 1.0:0 b 1.0:0 a 2.0:0", plan());
    assertEquals(0, m_engine.getMissingDependencies().size());

    m_engine.compute(m_stage, home(new String[0][], null), 1, new OiiiCompInstallID[] {id("a", "2.0")}, "Basic");
    // Basic declares no dependency, so a alone is planned.
    assertEquals("a 2.0:0", plan());
  }

  @Test
  public void theHomeSatisfiesOrIsUpgradedOrReplaced()
  {
    // c 1.5 in the home is later than the stage's: kept; b 0.9 is too old: upgraded
    m_engine.compute(m_stage, home(new String[][] {{"c", "1.5"}, {"b", "0.9"}}, null), 1,
        new OiiiCompInstallID[] {id("a", "2.0")}, null);
    assertEquals("b 1.0:1 a 2.0:0", plan());
    assertEquals("[c 1.5 (1)]", m_engine.getAlreadyIntalledCompsAsOhVector().toString());
    // b's dependee is the home's c 1.5 in home index 1, not the stage's c 1.0.
    assertTrue(m_engine.getDependees(id("b", "1.0")).contains(new OiiiCompIdOhPair(id("c", "1.5"), 1)));

    m_engine.compute(m_stage, home(new String[][] {{"a", "2.0"}, {"b", "1.0"}, {"c", "1.0"}}, null), 1,
        new OiiiCompInstallID[] {id("a", "2.0")}, "Full");
    // a, asked for by name, is planned again as a reinstall (code 2) though the home holds the
    // same version.
    assertEquals("a 2.0:2", plan());
    // b is the home's; what b needs is not looked at again
    assertEquals("[b 1.0 (1)]", m_engine.getAlreadyIntalledCompsAsOhVector().toString());

    m_engine.compute(m_stage, home(new String[][] {{"a", "3.0"}}, null), 1, new OiiiCompInstallID[] {id("a", "2.0")}, "Basic");
    // The home holds a later a 3.0; asking for 2.0 plans a replacement, code 3.
    assertEquals("a 2.0:3", plan());
  }

  @Test
  public void missingDependencyIsReported() throws Exception
  {
    OiiiStageInventory stage = load("<COMP NAME='a' VER='2.0' TOPLEVEL='true'><DEP NAME='b' VER='1.1'/></COMP>"
        + "<COMP NAME='b' VER='1.0'/>");
    m_engine.compute(stage, home(new String[][] {{"b", "1.0"}}, null), 1, new OiiiCompInstallID[] {id("a", "2.0")}, null);
    // Neither the home's nor the stage's b 1.0 meets the 1.1 a needs, so the dependency is
    // reported along with the component that asked for it.
    assertEquals("[b 1.1 (a 2.0)]", m_engine.getMissingDependencies().toString());
  }

  @Test
  public void oneoffsOfAReplacedComponentGo()
  {
    OiiiInstallOneoffInvEntry oneoff = new OiiiInstallOneoffInvEntry("1234", new Vector(), new Vector(), false, 1, null);
    Vector bases = new Vector();
    bases.addElement(new OiiiCompIdOhPair(id("a", "1.0"), 1));
    oneoff.setBaseComps(bases);
    Vector oneoffs = new Vector();
    oneoffs.addElement(oneoff);
    // a 1.0 is upgraded to 2.0 (code 1), and the oneoff based on a 1.0 in home 1 is listed for
    // removal by its ID.
    m_engine.compute(m_stage, home(new String[][] {{"a", "1.0"}}, oneoffs), 1, new OiiiCompInstallID[] {id("a", "2.0")}, "Basic");
    assertEquals("a 2.0:1", plan());
    assertEquals(1, m_engine.getOneoffsToDeinstall().size());
    assertEquals(oneoff.getID(), m_engine.getOneoffsToDeinstall().get(0));
  }
}
