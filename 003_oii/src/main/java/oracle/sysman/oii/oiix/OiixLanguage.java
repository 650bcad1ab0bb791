package oracle.sysman.oii.oiix;

import java.awt.Font;
import java.util.Locale;
import java.util.Vector;

/**
 * The languages of the installer. Languages are named by locale strings ("en", "fr", "zh_CN").
 */
public class OiixLanguage
{
  /** English, the language every product is installed in. */
  public static final Locale ENGLISH = new Locale("en", "");

  /** The base locale: it selects the base (untranslated) bundles. */
  public static final Locale DEFAULT_LOCALE = new Locale("", "");

  /** The languages the installer offers, as locale strings. */
  private static final String[] s_supportedLangs =
  {
    "en", "fr", "de", "it", "es", "pt_BR", "ja", "ko", "zh_CN", "zh_TW"
  };

  /** The locale of the system the installer was started on (before it sets its own). */
  private static final Locale s_startupLocale = Locale.getDefault();

  private OiixLanguage()
  {
  }

  /**
   * The locale of the system the installer was started on.
   */
  public static Locale getDefaultLocale()
  {
    return s_startupLocale;
  }

  /**
   * The locale for a locale string such as "zh_CN".
   */
  public static Locale getLocale(String sLang)
  {
    String[] parts = OiixFunctionOps.explodeString(sLang, "_");
    if (parts.length == 1)
      return new Locale(parts[0]);
    if (parts.length == 2)
      return new Locale(parts[0], parts[1]);
    return new Locale(parts[0], parts[1], parts[2]);
  }

  /**
   * The locales of the given locale strings, in order.
   */
  public static Vector getLangsVector(String[] langs)
  {
    Vector v = new Vector();
    if (langs != null)
    {
      for (int i = 0; i < langs.length; i++)
        v.addElement(getLocale(langs[i]));
    }
    return v;
  }

  /**
   * The name of a language the installer offers, in the current language; null for a language
   * it does not offer.
   */
  public static String getDisplayName(Locale l)
  {
    for (int i = 0; i < s_supportedLangs.length; i++)
    {
      if (getLocale(s_supportedLangs[i]).equals(l))
        return l.getDisplayName(Locale.getDefault());
    }
    return null;
  }

  /**
   * The language list with three-letter (ISO 639-2) language codes replaced by the two-letter
   * codes the installer uses, and duplicates dropped.
   */
  public static String[] getUpdatedLangs23(String[] langs)
  {
    if (langs == null)
      return null;
    Vector v = new Vector();
    String[] iso2 = Locale.getISOLanguages();
    for (int i = 0; i < langs.length; i++)
    {
      String sLang = langs[i];
      String[] parts = OiixFunctionOps.explodeString(sLang, "_");
      if (parts[0].length() == 3)
      {
        for (int j = 0; j < iso2.length; j++)
        {
          if (new Locale(iso2[j]).getISO3Language().equalsIgnoreCase(parts[0]))
          {
            sLang = iso2[j] + sLang.substring(3);
            break;
          }
        }
      }
      if (!v.contains(sLang))
        v.addElement(sLang);
    }
    return OiixVectorOps.vect2StrArr(v);
  }

  /**
   * The font style to use for the current language: bold is dropped for Chinese, Japanese and
   * Korean, whose characters do not read well in bold.
   */
  public static int getFontStyle(int nStyle)
  {
    String sLang = Locale.getDefault().getLanguage();
    if (sLang.equals("zh") || sLang.equals("ja") || sLang.equals("ko"))
      return nStyle & ~Font.BOLD;
    return nStyle;
  }
}
