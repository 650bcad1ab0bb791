/*
 * Checks how OiifwTopLevelSelWCDE.select resolves the TOPLEVEL_COMPONENT and INSTALL_TYPE session
 * variables against the top-level components of a stage. Each case parses a small stage XML into
 * candidates with topLevel, puts both variables into a hashtable served by an anonymous
 * OiisVariableOwner, calls select, and reads the variables back through chosen. select is expected
 * to return null when a choice is made and a message when it is refused.
 */
package oracle.sysman.oii.oiif.oiifw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicStageInstallTest;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiStageInvLoader;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The selection rules of TOPLEVEL_COMPONENT and INSTALL_TYPE.
 */
public class OiifwTopLevelSelWCDETest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private final Hashtable m_vars = new Hashtable();
  /**
   * Answers variable lookups from m_vars alone and has no session, so select has to work while
   * getSession returns null.
   */
  private final OiisVariableOwner m_owner = new OiisVariableOwner()
  {
    public OiisVariable getVariable(String sName)
    {
      return (OiisVariable) m_vars.get(sName);
    }

    public OiicPullSession getSession()
    {
      return null;
    }
  };

  private Vector topLevel(String sComps) throws Exception
  {
    File f = tmp.newFile();
    OiicStageInstallTest.write(f, "<STAGE>" + sComps + "</STAGE>");
    OiiiStageInventory stage = new OiiiStageInvLoader(f.getPath()).getStageInventory();
    // Only components marked TOPLEVEL='true' are expected among the candidates, which is why
    // naming 'lib' later is refused.
    return stage.getTopLevelComps();
  }

  private String select(Vector candidates, Object top, String sType) throws Exception
  {
    OiisVariable tl = new OiisVariable(OiicSessionContext.TOPLEVEL_COMPONENT_ID, null, null);
    tl.setValue(top);
    OiisVariable it = new OiisVariable(OiicSessionContext.INSTALL_TYPE_ID, String.class, null);
    it.setValue(sType);
    // Stored under the variables' own names so the owner's getVariable finds them; each call
    // replaces the pair set by the previous call.
    m_vars.put(tl.getName(), tl);
    m_vars.put(it.getName(), it);
    return OiifwTopLevelSelWCDE.select(m_owner, candidates, true);
  }

  private String chosen()
  {
    // Reads back what select wrote: the TOPLEVEL value was set as a string but must now be a
    // component ID, printed like "a 1.0", joined by a slash to the chosen install type.
    return ((OiiiCompInstallID) m_owner.getVariable(OiicSessionContext.TOPLEVEL_COMPONENT_ID).getValue()) + "/"
        + m_owner.getVariable(OiicSessionContext.INSTALL_TYPE_ID).getValue();
  }

  @Test
  public void componentByNameAndVersionOrLatestOrTheOnlyOne() throws Exception
  {
    Vector two = topLevel("<COMP NAME='a' VER='1.0' TOPLEVEL='true'><INSTALL_TYPE NAME='T1'/><INSTALL_TYPE NAME='T2'/></COMP>"
        + "<COMP NAME='a' VER='1.2' TOPLEVEL='true'/><COMP NAME='lib' VER='1.0'/>");
    assertNull(select(two, "{\"a\",\"1.0\"}", "T2"));
    assertEquals("a 1.0/T2", chosen());
    // A bare name picks the latest version, 1.2; that component declares no install types, so
    // "Complete" is expected.
    assertNull(select(two, "a", null));
    assertEquals("a 1.2/Complete", chosen());
    // With no install type given, the first one declared, T1, is taken.
    assertNull(select(two, "{\"a\",\"1.0\"}", null));
    assertEquals("a 1.0/T1", chosen());

    assertTrue(select(two, null, null).startsWith("No top level component"));
    assertTrue(select(two, "lib", null).startsWith("The component lib given"));
    assertNull(select(topLevel("<COMP NAME='only' VER='3' TOPLEVEL='true'/>"), null, null));
    assertEquals("only 3/Complete", chosen());
  }

  @Test
  public void unknownInstallTypeIsRefused() throws Exception
  {
    Vector one = topLevel("<COMP NAME='a' VER='1.0' TOPLEVEL='true'><INSTALL_TYPE NAME='T1'/></COMP>");
    assertEquals("The install type T9 is not one of those of a 1.0: T1", select(one, "a", "T9"));
  }
}
