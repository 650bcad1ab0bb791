package oracle.sysman.oii.oiix;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up installer messages in resource bundles. The forms without a bundle name use the
 * default bundle, oracle.sysman.oii.oiir.OiirRuntimeRes. The forms without arguments return the
 * stored pattern as it is (callers that format it themselves run MessageFormat on it); the forms
 * with arguments return the formatted text. A key that is not found (or a bundle that is not
 * found) never throws: the key itself is returned, so the caller still shows something.
 */
public class OiixResourceBundle
{
  /** The default bundle of the installer. */
  public static final String DEFAULT_BUNDLE = "oracle.sysman.oii.oiir.OiirRuntimeRes";

  private OiixResourceBundle()
  {
  }

  /**
   * Returns the pattern stored under sKey in the default bundle.
   */
  public static String getString(String sKey)
  {
    return getString(DEFAULT_BUNDLE, sKey);
  }

  /**
   * Returns the text stored under sKey in the default bundle, formatted with args.
   */
  public static String getString(String sKey, Object[] args)
  {
    return getString(DEFAULT_BUNDLE, sKey, args);
  }

  /**
   * Returns the pattern stored under sKey in the bundle sBundle, not formatted.
   */
  public static String getString(String sBundle, String sKey)
  {
    if (sKey == null)
      return null;
    try
    {
      ResourceBundle rb = ResourceBundle.getBundle(sBundle, Locale.getDefault());
      return rb.getString(sKey);
    }
    catch (MissingResourceException mre)
    {
      return sKey;
    }
  }

  /**
   * Returns the text stored under sKey in the bundle sBundle, formatted with args. With null
   * args the pattern is still run through MessageFormat, so '' becomes a single quote.
   */
  public static String getString(String sBundle, String sKey, Object[] args)
  {
    String sPattern = getString(sBundle, sKey);
    if (sPattern == null)
      return null;
    try
    {
      return MessageFormat.format(sPattern, (args == null) ? new Object[0] : args);
    }
    catch (IllegalArgumentException iae)
    {
      // not a valid pattern (e.g. text passed in place of a key): show it as it is
      return sPattern;
    }
  }
}
