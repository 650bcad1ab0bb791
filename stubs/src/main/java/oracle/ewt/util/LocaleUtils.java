// Stand-in for the vendor UI toolkit's locale helpers (oracle.ewt).
package oracle.ewt.util;

import java.awt.Component;
import java.util.Locale;

public class LocaleUtils
{
  /** The component's locale, or the default locale while it has none. */
  public static Locale getDefaultableLocale(Component c)
  {
    try
    {
      return c.getLocale();
    }
    catch (RuntimeException e)
    {
      return Locale.getDefault();
    }
  }
}
