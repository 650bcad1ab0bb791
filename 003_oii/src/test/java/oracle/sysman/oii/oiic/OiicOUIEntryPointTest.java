/*
 * Tests the static command-line handling of OiicOUIEntryPoint, which turns options into
 * oracle.installer.* system properties and a static NAME=value table, and its help and banner
 * printers, which take their texts from OiixResourceBundle. Because all of these results are
 * process-wide, save snapshots the system properties, System.out and the default locale, and
 * restore puts them back and re-enables cluster mode, which -local turns off. captureOut collects
 * what one printer writes to System.out.
 */
package oracle.sysman.oii.oiic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Locale;
import java.util.Properties;

import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiix.OiixResourceBundle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class OiicOUIEntryPointTest
{
  private Properties m_saved;
  private PrintStream m_out;
  private Locale m_locale;

  @Before
  public void save()
  {
    // A clone, because setProperties later swaps in this object whole; the clone is not touched by
    // the properties processCommandLine sets.
    m_saved = (Properties) System.getProperties().clone();
    m_out = System.out;
    m_locale = Locale.getDefault();
    System.setProperty("oracle.installer.nlsEnabled", "\"FALSE\"");
  }

  @After
  public void restore()
  {
    System.setOut(m_out);
    System.setProperties(m_saved);
    // processCommandLineSetsPropertiesAndArgumentTable passes -local, which leaves cluster mode
    // off; turning it back on keeps that out of later tests.
    OiipgDetectCluster.setClusterModeEnabled(true);
    Locale.setDefault(m_locale);
  }

  /**
   * Redirects System.out to a buffer while r runs and restores it in finally; the bytes are
   * decoded with the platform default charset.
   */
  private String captureOut(Runnable r)
  {
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    try
    {
      r.run();
    }
    finally
    {
      System.setOut(m_out);
    }
    return buf.toString();
  }

  @Test
  public void processCommandLineSetsPropertiesAndArgumentTable()
  {
    // Mixes an upper-case option, a value that holds a second '=', a blank argument and the
    // misspelled -silnet, to cover case matching, the split at the first '=', and the
    // invalid-argument list.
    OiicOUIEntryPoint.processCommandLine(new String[] {
      "-responseFile", "/tmp/r.rsp", "-SILENT", "-noconfig", "ORACLE_HOME=/u01/a=b", "-local", " ", "-silnet" });

    assertEquals("/tmp/r.rsp", System.getProperty("oracle.installer.responseFile"));
    assertEquals("true", System.getProperty("oracle.installer.silent"));
    assertEquals("false", System.getProperty("oracle.installer.config"));
    // Neither option was given; processCommandLine still fills in welcome as true and debug as
    // false.
    assertEquals("true", System.getProperty("oracle.installer.welcome"));
    assertEquals("false", System.getProperty("oracle.installer.debug"));
    // "ORACLE_HOME=/u01/a=b" is split at its first '=' only, so the value keeps "a=b".
    assertEquals("/u01/a=b", OiicOUIEntryPoint.getCommandLineArgsTable().get("ORACLE_HOME"));
    assertFalse(OiipgDetectCluster.isClusterModeEnabled());
    assertTrue(OiicOUIEntryPoint.isResponseFileSpecified());
    assertTrue(OiicOUIEntryPoint.isCommandLineArgsInvalid());
    // Invalid entries are kept in single quotes, with -silnet as the last entry.
    assertTrue(OiicOUIEntryPoint.getInvalidCommandLineArgsList().endsWith("'-silnet'"));
  }

  @Test
  public void helpMakesTheRunSilent()
  {
    // -help alone sets the silent property as well as the help property.
    OiicOUIEntryPoint.processCommandLine(new String[] { "-help" });
    assertEquals("true", System.getProperty("oracle.installer.silent"));
    assertEquals("true", System.getProperty("oracle.installer.help"));
  }

  @Test
  public void helpAndBannerPrintTheirTextsFromTheBundle()
  {
    String help = captureOut(new Runnable()
    {
      public void run()
      {
        OiicOUIEntryPoint.displayHelp();
      }
    });
    assertTrue(help.contains(OiixResourceBundle.getString("S_HELP_TITLE")));
    // The Unix executable text is followed directly by the complete-options text, with nothing
    // between them.
    assertTrue(help.contains(OiixResourceBundle.getString("S_HELP_UNIX_EXECUTABLE")
                             + OiixResourceBundle.getString("S_HELP_COMPLETE_OPTIONS")));
    assertTrue(help.contains(OiixResourceBundle.getString("S_HELP_OPTION_SILENT")));
    assertTrue(help.contains(OiixResourceBundle.getString("S_HELP_OPTION_REMOTESHELL")));
    // No key name is left in the output, so every S_HELP_ entry was resolved to its text.
    assertFalse(help.contains("S_HELP_"));

    String banner = captureOut(new Runnable()
    {
      public void run()
      {
        OiicOUIEntryPoint.displayBanner();
      }
    });
    // The banner opens with the product name, a comma and a space, then the version string from
    // OiicInstVersion.
    assertTrue(banner.startsWith(OiixResourceBundle.getString("S_OUI_NAME") + ", "
                                 + OiicInstVersion.getVersionString()));
    assertTrue(banner.contains(OiixResourceBundle.getString("S_BANNER_COPYRIGHT")));
  }
}
