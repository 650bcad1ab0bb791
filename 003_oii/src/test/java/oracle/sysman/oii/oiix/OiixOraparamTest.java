/*
 * OiixOraparam finds oraparam.ini once and keeps it in the static m_OraparamIniFile, so resetCache
 * clears that field by reflection, and clearProps does so after each case together with the two
 * properties that steer the search. The first case points oracle.installer.paramFile at a missing
 * file, so the search falls to oraparam.ini in oracle.installer.startup_location. It reads values
 * of several kinds, then deletes the file and finds each checked getter back at its default. The
 * second case shows that a paramFile which exists wins over the startup folder.
 */
package oracle.sysman.oii.oiix;

import static oracle.sysman.oii.oiic.OiicStageInstallTest.write;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OiixOraparamTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private static void resetCache() throws Exception
  {
    // the ini file is found once per process; each case looks it up afresh
    Field f = OiixOraparam.class.getDeclaredField("m_OraparamIniFile");
    f.setAccessible(true);
    f.set(null, null);
  }

  @After
  public void clearProps() throws Exception
  {
    System.clearProperty("oracle.installer.paramFile");
    System.clearProperty("oracle.installer.startup_location");
    resetCache();
  }

  @Test
  public void readsTheFileInTheStartupLocationAndFallsBackToDefaults() throws Exception
  {
    File startup = tmp.newFolder("startup");
    File ini = new File(startup, "oraparam.ini");
    write(ini, "# installer settings\n"
             + "[ORACLE]\n"
             + "SHOW_HOSTNAME=ALWAYS_SHOW\n"
             + "CLUSTERWARE={\"crs\", \"10.1.0\"}\n"
             + "COPY_RETRY_ATTEMPTS=5\n"
             + "REGISTRATION_URL=\"http://reg.example/\"\n"
             + "REGISTRATION_KEYWORD=key\n"
             + "USE_PREREQ_CHECKER=false\n"
             + "\n[IMAGES]\n"
             + "img1=a.gif\n"
             + "img2=\"b.gif\"\n");
    // Cleared before any getter runs, so the first getter searches with the properties set next.
    resetCache();
    System.setProperty("oracle.installer.paramFile", new File(tmp.getRoot(), "absent.ini").getPath());
    System.setProperty("oracle.installer.startup_location", startup.getPath());

    assertEquals(OiixOraparam.NUM_ALWAYS_SHOW_HOSTNAME, OiixOraparam.getShowHostNameValue());
    assertArrayEquals(new String[] { "crs", "10.1.0" }, OiixOraparam.getClusterwareInfo());
    assertEquals(5, OiixOraparam.getCopyRetryAttempts());
    assertFalse(OiixOraparam.usePrereqChecker());
    // Surrounding quotes are dropped from values, as for img2 below.
    assertEquals("http://reg.example/", OiixOraparam.getRegistrationURL());
    assertTrue(OiixOraparam.isRegisterBeforeUse());
    // Names come back in file order.
    assertEquals(Arrays.asList("img1", "img2"), OiixOraparam.getOraparamSectionVarNames("IMAGES"));
    assertEquals("b.gif", OiixOraparam.getOraparamProfileString("IMAGES", "img2", null));
    // keys that are not in the file
    assertFalse(OiixOraparam.alwaysRunConfig());
    assertTrue(OiixOraparam.showVersion());
    assertNull(OiixOraparam.getDisableOHCheckList());

    // the file goes away: every getter gives its default
    assertTrue(ini.delete());
    assertEquals(3, OiixOraparam.getCopyRetryAttempts());
    assertEquals(OiixOraparam.NUM_NEVER_SHOW_HOSTNAME, OiixOraparam.getShowHostNameValue());
    assertNull(OiixOraparam.getClusterwareInfo());
    assertTrue(OiixOraparam.usePrereqChecker());
  }

  @Test
  public void anExistingParamFileComesBeforeTheStartupLocation() throws Exception
  {
    File startup = tmp.newFolder("startup");
    write(new File(startup, "oraparam.ini"), "[ORACLE]\nCOPY_RETRY_ATTEMPTS=7\n");
    File param = tmp.newFile("my.ini");
    write(param, "[ORACLE]\nCOPY_RETRY_ATTEMPTS=9\n");
    resetCache();
    System.setProperty("oracle.installer.paramFile", param.getPath());
    System.setProperty("oracle.installer.startup_location", startup.getPath());

    // 9 comes from my.ini; the startup folder's 7 is not used.
    assertEquals(9, OiixOraparam.getCopyRetryAttempts());
  }
}
