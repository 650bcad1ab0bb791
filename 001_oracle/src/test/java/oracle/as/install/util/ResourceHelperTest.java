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
    try (URLClassLoader loader = new URLClassLoader(new URL[] { classes },
                                                    ClassLoader.getPlatformClassLoader()))
    {
      Locale.setDefault(locale);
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
    assertEquals("Oracle Application Server 10g 10.1.3.0.0 Installation",
                 message(h, Locale.US, "OC_INSTALL_WIZARD_TITLE"));
    assertEquals("Oracle Application Server 10g 10.1.3.0.0 - Installation",
                 message(h, Locale.GERMANY, "OC_INSTALL_WIZARD_TITLE"));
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
