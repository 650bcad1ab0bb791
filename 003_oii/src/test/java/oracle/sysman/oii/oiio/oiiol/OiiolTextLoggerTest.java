/*
 * Checks that OiiolTextLogger keeps text appended before any log location is set and writes it
 * into the log file once setLogLoc is called. The test also checks that LOG_TRACE text is filtered
 * out, that error text also reaches the silent-install error log, and that log file names carry
 * the session time stamp from OiixUtilityOps.
 */
package oracle.sysman.oii.oiio.oiiol;

import static oracle.sysman.oii.oiic.OiicStageInstallTest.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import oracle.sysman.oii.oiix.OiixTeePrintStream;
import oracle.sysman.oii.oiix.OiixUtilityOps;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OiiolTextLoggerTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @After
  public void restoreStreams() throws Exception
  {
    // Logging set up during the test may have replaced System.out and System.err, so both are put
    // back after each test.
    OiixTeePrintStream.restoreSystemOut();
    OiixTeePrintStream.restoreSystemErr();
  }

  @Test
  public void textBeforeTheLocationIsKeptAndLevelsFilter() throws Exception
  {
    // as at the start of a session: no log location yet
    for (String f : new String[] { "s_logWriter", "s_sLogFileName" })
    {
      // Static state outlives a test within one JVM, so it is reset by reflection; these strings
      // must match the logger's field names.
      java.lang.reflect.Field fld = OiiolTextLogger.class.getDeclaredField(f);
      fld.setAccessible(true);
      fld.set(null, null);
    }
    OiiolTextLogger.appendText("before the location");
    OiiolTextLogger.appendText("trace detail", OiiolTextLogger.LOG_TRACE);
    File dir = tmp.newFolder("logs");
    OiiolTextLogger.setLogLoc(dir.getPath(), "unitActions");
    OiiolTextLogger.setSilentInstallErrLog(dir.getPath());
    OiiolTextLogger.appendText("after the location");
    OiiolTextLogger.appendErrorText("it failed");

    String ts = OiixUtilityOps.getSessionTimeStamp();
    File log = new File(dir, "unitActions" + ts + ".log");
    // The log file name is the base name from setLogLoc plus the session time stamp plus ".log".
    assertEquals(log.getPath(), OiiolTextLogger.getCurLogFileName());
    assertEquals(dir.getPath(), OiiolTextLogger.getLogDir());
    String text = read(log);
    assertTrue(text.contains("before the location"));
    assertTrue(text.contains("after the location"));
    assertTrue(text.contains("it failed"));
    assertFalse(text.contains("trace detail"));
    File err = new File(OiiolTextLogger.getErrorLogFileName());
    assertEquals("silentInstall" + ts + ".log", err.getName());
    // Only the error text reaches the silent-install log, not the ordinary messages.
    assertEquals("it failed", read(err).trim());
    assertTrue(new File(dir, "oraInstall" + ts + ".out").exists());
  }
}
