/*
 * Calls each ResourceHelper's static getMessage by reflection through a new class loader, with the
 * default locale set first and restored afterwards. The tests compare English and German texts and
 * the result for an unknown key.
 */
package oracle.as.install.util;

import static org.junit.Assert.assertEquals;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.Locale;

import org.junit.Test;

/**
 * Both helpers load their bundle once, for the default locale of the moment, so each locale is
 * tried with the classes loaded afresh.
 */
public class ResourceHelperTest
{
  private static String message(String helper, Locale locale, String key) throws Exception
  {
    Locale old = Locale.getDefault();
    URL classes = ResourceHelper.class.getProtectionDomain().getCodeSource().getLocation();
    // The loader reads only the location that holds ResourceHelper, with the platform loader as
    // parent, so the helper class is defined anew rather than taken from the test's own class
    // loader.
    try (URLClassLoader loader = new URLClassLoader(new URL[] { classes },
                                                    ClassLoader.getPlatformClassLoader()))
    {
      Locale.setDefault(locale);
      // Initialising the class here runs its static setup while the chosen locale is the default.
      Class c = Class.forName(helper, true, loader);
      return (String) c.getMethod("getMessage", String.class).invoke(null, key);
    }
    finally
    {
      Locale.setDefault(old);
    }
  }

  @Test
  public void installMessagesFollowTheDefaultLocale() throws Exception
  {
    String h = "oracle.as.install.util.ResourceHelper";
    assertEquals("Do you really want to exit?",
                 message(h, Locale.US, "OC_USER_CANCEL_WARNING_DESC"));
    assertEquals("M\u00f6chten Sie wirklich beenden?",
                 message(h, Locale.GERMANY, "OC_USER_CANCEL_WARNING_DESC"));
    // An unknown key comes back unchanged as the message.
    assertEquals("NO_SUCH_KEY", message(h, Locale.GERMANY, "NO_SUCH_KEY"));
  }

  @Test
  public void deinstallMessagesFollowTheDefaultLocale() throws Exception
  {
    String h = "oracle.as.deinstall.util.ResourceHelper";
    assertEquals("Deinstall", message(h, Locale.US, "OC_DEINSTALL_WIZARD_TITLE"));
    assertEquals("Deinstallieren", message(h, Locale.GERMANY, "OC_DEINSTALL_WIZARD_TITLE"));
    assertEquals("NO_SUCH_KEY", message(h, Locale.US, "NO_SUCH_KEY"));
  }
}
