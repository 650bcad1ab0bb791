/*
 * Builds an OiicSessionContext with a null argument, defines its variables with setVariables, then
 * calls applyValues with a command-line table and a response file parsed by OiixIniFile. The
 * single test checks the precedence: a session:-prefixed command-line key beats the plain key, the
 * command line beats the response file, and the response file beats the defaults. It also checks
 * how string values become arrays and booleans, and which flags mark a value as given by the user.
 */
package oracle.sysman.oii.oiic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;

import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixIniFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OiicSessionContextTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void commandLineBeatsResponseFileWhichBeatsDefaults() throws Exception
  {
    File rsp = tmp.newFile("install.rsp");
    // A [General] section with the file version, then [SESSION] values in the three forms used: a
    // quoted string, a brace list and a bare boolean.
    Files.write(rsp.toPath(), ("[General]\nRESPONSEFILE_VERSION=2.2.1.0.0\n[SESSION]\n"
        + "ORACLE_HOME=\"/rsp/oh\"\nORACLE_HOME_NAME=\"RspName\"\nFROM_LOCATION=\"/stage/products.xml\"\n"
        + "SELECTED_LANGUAGES={\"en\",\"fr\"}\nSHOW_SUMMARY_PAGE=true\n").getBytes("UTF-8"));

    Hashtable<String, String> cmdLine = new Hashtable<String, String>();
    cmdLine.put("ORACLE_HOME", "/plain/oh");
    // Both forms of the key are given; the "session:" form is the one that wins (see the first
    // assertion).
    cmdLine.put("session:ORACLE_HOME", "/session/oh");
    cmdLine.put("ORACLE_HOME_NAME", "CmdName");
    // The string "false" is turned into Boolean.FALSE and beats true from the response file.
    cmdLine.put("SHOW_SUMMARY_PAGE", "false");
    // Given as CLUSTER_NODES and read back through CLUSTER_NODE_NAMES as the two-element array
    // {"n1", "n2"}.
    cmdLine.put("CLUSTER_NODES", "n1,n2");

    OiicSessionContext ctx = new OiicSessionContext(null);
    ctx.setVariables();
    ctx.applyValues(cmdLine, new OiixIniFile(rsp.getPath()));

    assertEquals("/session/oh", ctx.getVariableValue("ORACLE_HOME"));
    assertEquals("CmdName", ctx.getVariableValue("ORACLE_HOME_NAME"));
    // FROM_LOCATION is given only in the response file, so its value comes through unchanged.
    assertEquals("/stage/products.xml", ctx.getVariableValue("FROM_LOCATION"));
    assertArrayEquals(new String[] {"en", "fr"}, (String[]) ctx.getVariableValue("SELECTED_LANGUAGES"));
    assertEquals(Boolean.FALSE, ctx.getVariableValue(OiicSessionContext.SHOW_SUMMARY));
    assertArrayEquals(new String[] {"n1", "n2"}, (String[]) ctx.getVariableValue(OiicSessionContext.CLUSTER_NODE_NAMES));

    OiisVariable home = ctx.getVariable("ORACLE_HOME");
    // A value that came from outside the defaults is flagged as set by the user and as advice.
    assertTrue(home.isValueSetByUser() && home.getAdvice());
    OiisVariable type = ctx.getVariable(OiicSessionContext.INSTALL_TYPE_ID);
    // INSTALL_TYPE_ID is given nowhere, so it stays null with both flags false.
    assertNull(type.getValue());
    assertFalse(type.isValueSetByUser() || type.getAdvice());
    assertEquals(Boolean.TRUE, ctx.getVariableValue(OiicSessionContext.SHOW_ENDSESSION));
  }
}
