/*
 * Runs complete silent installs through OiicStageInstallTest.install against stages whose
 * components declare CONFIG_TOOL entries naming the nested OiisPostInstallTool subclasses below.
 * Each tool's init gives SILENT_INSTALL a shell command that appends the tool's letter to
 * order.txt in the home, so that file shows which tools ran and in what order. config.xml under
 * the home's inventory shows what was recorded for each tool and its status. System.out is
 * captured for every test so the session's closing message can be checked, and the record,
 * destination and response-file properties are cleared afterwards.
 */
package oracle.sysman.oii.oiic;

import static oracle.sysman.oii.oiic.OiicStageInstallTest.install;
import static oracle.sysman.oii.oiic.OiicStageInstallTest.read;
import static oracle.sysman.oii.oiic.OiicStageInstallTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import oracle.sysman.oii.oiis.OiisPostInstallTool;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Job: the post-install phase of a silent install runs the config tools the components declare
 * (in the order and with the suppressions the rules give), records them in the home's config
 * file and ends with the session result; -record writes a response file that installs the same.
 */
public class OiicPostInstallTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private PrintStream m_out;
  private ByteArrayOutputStream m_console;

  /** Appends its letter to order.txt in the home. */
  public static class ToolA extends OiisPostInstallTool
  {
    /**
     * The only thing ToolB, ToolC and ToolD change, so all four tools share the command line and
     * flags set in init.
     */
    protected String letter()
    {
      return "A";
    }

    public void init()
    {
      // %ORACLE_HOME% is expanded before the command is recorded and run, as
      // toolRunsIsLoggedAndRecordedInstallReplays checks in config.xml. printf writes no newline,
      // so the letters of several tools join into a string such as "ABA".
      setCommandLine(SILENT_INSTALL, "/bin/sh -c \"printf " + letter() + " >> %ORACLE_HOME%/order.txt\"");
      setRequired(true);
      setAutoLaunch(true);
    }
  }

  public static class ToolB extends ToolA
  {
    protected String letter()
    {
      return "B";
    }
  }

  public static class ToolC extends ToolA
  {
    protected String letter()
    {
      return "C";
    }
  }

  /** Optional and not auto-launched: listed, never run by the installer. */
  public static class ToolD extends ToolA
  {
    protected String letter()
    {
      return "D";
    }

    public void init()
    {
      // super.init must come first: it sets the command line and sets both flags to true, which
      // the two calls below then override; in the other order the tool would stay required and
      // auto-launched.
      super.init();
      setRequired(false);
      setAutoLaunch(false);
    }
  }

  /** Optional auto-launched tool that fails. */
  public static class FailTool extends OiisPostInstallTool
  {
    public void init()
    {
      // Exits with 3. setRequired is never called here, and the test below expects the tool to
      // count as optional.
      setCommandLine(SILENT_INSTALL, "/bin/sh -c \"exit 3\"");
      setAutoLaunch(true);
    }
  }

  @Before
  public void captureConsole()
  {
    System.setProperty("oracle.installer.nlsEnabled", "false");
    m_out = System.out;
    m_console = new ByteArrayOutputStream();
    System.setOut(new PrintStream(m_console, true));
  }

  @After
  public void restoreConsole()
  {
    System.setOut(m_out);
    // -record and -destinationFile leave these properties set; without this, a later install in
    // the same JVM would record again.
    System.clearProperty("oracle.installer.record");
    System.clearProperty("oracle.installer.destinationFile");
    System.clearProperty("oracle.installer.responseFile");
  }

  private static String tool(String sName, String sClass)
  {
    // The CLASS value is the nested class's binary name with '$', e.g. tool("a", "ToolA") yields
    // NAME 'a', EXT_NAME 'Tool a' and CLASS oracle.sysman.oii.oiic.OiicPostInstallTest$ToolA.
    return "<CONFIG_TOOL NAME='" + sName + "' EXT_NAME='Tool " + sName + "' CLASS='" + OiicPostInstallTest.class.getName()
        + "$" + sClass + "'/>";
  }

  /** A stage: t.top (with topTools) depends on t.lib (with libTools). */
  private File stage(String sName, String sTopTools, String sLibTools) throws Exception
  {
    File root = tmp.newFolder(sName);
    // The tool markup is spliced into each COMP element, so a test decides which tools belong to
    // t.top and which to t.lib.
    write(new File(root, "products.xml"), "<STAGE VER='2.0'>"
        + "<COMP NAME='t.top' VER='1.0' EXT_NAME='Test Top' LOC='top' TOPLEVEL='true'><INSTALL_TYPE NAME='Typical'/>"
        + "<DEP NAME='t.lib' VER='1.0'/><FILE NAME='bin/t.sh'/>"
        + "<README NAME='rm' EXT_NAME='Top readme' LOC='%ORACLE_HOME%/README.top'/>" + sTopTools + "</COMP>"
        + "<COMP NAME='t.lib' VER='1.0' LOC='lib'><FILE NAME='lib/t.txt'/>" + sLibTools + "</COMP></STAGE>");
    write(new File(root, "top/files/bin/t.sh"), "echo top\n");
    write(new File(root, "lib/files/lib/t.txt"), "lib\n");
    return new File(root, "products.xml");
  }

  private static String config(File oh) throws Exception
  {
    return read(new File(oh, "inventory/ContentsXML/config.xml"));
  }

  private static String comps(File oh) throws Exception
  {
    // Normalizes the parts of comps.xml that depend on the home: its path becomes "OH" and every
    // HOME_IDX="n" attribute loses its number, e.g. HOME_IDX="2" becomes HOME_IDX, so two homes
    // can be compared.
    return read(new File(oh, "inventory/ContentsXML/comps.xml")).replace(oh.getPath(), "OH")
        .replaceAll("HOME_IDX=\"\\d+\"", "HOME_IDX");
  }

  @Test
  public void toolRunsIsLoggedAndRecordedInstallReplays() throws Exception
  {
    File stage = stage("stage", tool("a", "ToolA"), "");
    File oh = new File(tmp.getRoot(), "oh1");
    File rsp = new File(tmp.getRoot(), "rec.rsp");
    // -record with -destinationFile writes rec.rsp from this session, which the second half of the
    // test replays.
    assertEquals(0, install(tmp.getRoot(), oh, new String[] {"FROM_LOCATION=" + stage, "TOPLEVEL_COMPONENT={\"t.top\",\"1.0\"}",
        "-record", "-destinationFile", rsp.getPath()}));
    assertEquals("A", read(new File(oh, "order.txt")));
    String sConfig = config(oh);
    assertTrue(sConfig, sConfig.contains("NAME=\"a\"") && sConfig.contains("STATUS=\"SUCCEEDED\""));
    // The recorded command is the expanded one, with ">>" escaped as &gt;&gt; in the XML.
    assertTrue(sConfig, sConfig.contains("printf A &gt;&gt; " + oh.getPath() + "/order.txt"));
    assertTrue(m_console.toString(), m_console.toString().contains("The installation of Test Top 1.0 was successful."));

    // the recorded file installs the same components into another home
    System.clearProperty("oracle.installer.record");
    System.clearProperty("oracle.installer.destinationFile");
    assertTrue(rsp.isFile());
    File oh2 = new File(tmp.getRoot(), "oh2");
    // Only the home arguments from install() and the response file are given; FROM_LOCATION and
    // the top-level component come from the recorded file.
    assertEquals(0, install(tmp.getRoot(), oh2, new String[] {"-responseFile", rsp.getPath()}));
    assertEquals("A", read(new File(oh2, "order.txt")));
    // The two config.xml files must match exactly once each home's path is replaced by "OH".
    assertEquals(config(oh).replace(oh.getPath(), "OH"), config(oh2).replace(oh2.getPath(), "OH"));
    // the same components, dependencies and files; only the location and index of the home differ
    assertEquals(comps(oh), comps(oh2));
  }

  @Test
  public void failedOptionalToolGivesSuccessLessTheOptionalTools() throws Exception
  {
    File stage = stage("stage", tool("f", "FailTool"), "");
    File oh = new File(tmp.getRoot(), "oh");
    // A failing optional tool still ends with exit code 0; the failure appears only as the FAILED
    // status and the wording of the closing message.
    assertEquals(0, install(tmp.getRoot(), oh, new String[] {"FROM_LOCATION=" + stage}));
    assertTrue(config(oh).contains("STATUS=\"FAILED\""));
    assertTrue(m_console.toString(), m_console.toString().contains(
        "The installation of Test Top 1.0 was successful, but some optional configuration tools failed"));
  }

  @Test
  public void noconfigLogsTheCommandsWithoutRunningThem() throws Exception
  {
    File stage = stage("stage", tool("a", "ToolA"), "");
    File oh = new File(tmp.getRoot(), "oh");
    try
    {
      // -noconfig sets oracle.installer.config to false, which restoreConsole does not clear, so
      // it is cleared here in finally.
      assertEquals(0, install(tmp.getRoot(), oh, new String[] {"FROM_LOCATION=" + stage, "-noconfig"}));
    }
    finally
    {
      System.clearProperty("oracle.installer.config");
    }
    assertFalse(new File(oh, "order.txt").exists());
    String sConfig = config(oh);
    // Without -noconfig the same tool would write order.txt; here its expanded command is still
    // recorded, with status NOT_RUN.
    assertTrue(sConfig, sConfig.contains("STATUS=\"NOT_RUN\"") && sConfig.contains("printf A"));
  }

  @Test
  public void toolsRunFromTheLastComponentUpSuppressedOtherPlatformAndNonAutoLaunchedOnesNot() throws Exception
  {
    // t.lib's tool c is suppressed by t.top; d is optional and not auto-launched; w is for Windows
    File stage = stage("stage", tool("a", "ToolA") + tool("b", "ToolB") + tool("d", "ToolD")
        + "<CONFIG_TOOL NAME='w' CLASS='" + OiicPostInstallTest.class.getName() + "$ToolC' PLATFORMS='-3'/>"
        + "<SUPPRESS_CONFIG_TOOL NAME='c' COMP='t.lib' VER='1.0'/>", tool("c", "ToolC") + tool("e", "ToolA"));
    File oh = new File(tmp.getRoot(), "oh");
    // Trace for "ABA": t.top gives a and b, skips d (not auto-launched) and w (its PLATFORMS is
    // not this platform); t.lib then gives e, which also uses ToolA and so appends A, while c is
    // suppressed.
    assertEquals(0, install(tmp.getRoot(), oh, new String[] {"FROM_LOCATION=" + stage}));
    // t.top's tools (later in the plan) before t.lib's
    assertEquals("ABA", read(new File(oh, "order.txt")));
    // The suppressed tool is not recorded in config.xml at all, not just left unrun.
    assertFalse(config(oh).contains("NAME=\"c\""));
  }

  @Test
  public void configOrderFileOfTheTopLevelAndInstallTypeDecidesOrderAndSelection() throws Exception
  {
    File stage = stage("stage", tool("a", "ToolA") + tool("b", "ToolB"), tool("c", "ToolC"));
    // The file goes in the scratch folder that install() passes as -scratchPath. The first
    // TOOLLIST names another top level and is not used; the second matches although it is written
    // 'T.TOP' and 'typical', so the match ignores case.
    write(new File(tmp.getRoot(), "scratch/config_order.xml"), "<CONFIGORDER>"
        + "<TOOLLIST TOPLEVEL_COMPNAME='other' INSTALL_TYPE='Typical'><TOOL NAME='a' COMPNAME='t.top'/></TOOLLIST>"
        + "<TOOLLIST TOPLEVEL_COMPNAME='T.TOP' INSTALL_TYPE='typical'>"
        + "<TOOL NAME='c' COMPNAME='t.lib'/><TOOL NAME='x' COMPNAME='t.top'/><TOOL NAME='a' COMPNAME='t.top'/></TOOLLIST>"
        + "</CONFIGORDER>");
    File oh = new File(tmp.getRoot(), "oh");
    assertEquals(0, install(tmp.getRoot(), oh, new String[] {"FROM_LOCATION=" + stage}));
    // only the listed tools, in the listed order; the unknown x is skipped
    assertEquals("CA", read(new File(oh, "order.txt")));
  }
}
