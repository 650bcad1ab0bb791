// Stand-in for the vendor UI toolkit's mnemonic string helpers (oracle.ewt).
package oracle.ewt.util;

/**
 * A mnemonic is marked by '&' before its character ("B&rowse..."); "&&" is a plain '&'.
 */
public class StringUtils
{
  /** The index of the mnemonic character in the stripped text, or -1. */
  public static int getMnemonicIndex(String text)
  {
    return oracle.bali.share.nls.StringUtils.getMnemonicIndex(text);
  }

  /** The text without its mnemonic marker. */
  public static String stripMnemonic(String text)
  {
    return oracle.bali.share.nls.StringUtils.stripMnemonic(text);
  }
}
