// Stand-in for the vendor's shared NLS string helpers (oracle.bali.share): mnemonic markers.
package oracle.bali.share.nls;

/**
 * A mnemonic is marked by '&' before its character ("B&rowse..."); "&&" is a plain '&'.
 */
public class StringUtils
{
  /** The index of the mnemonic character in the stripped text, or -1. */
  public static int getMnemonicIndex(String text)
  {
    if (text == null)
    {
      return -1;
    }
    int removed = 0;
    for (int i = 0; i < text.length() - 1; i++)
    {
      if (text.charAt(i) == '&')
      {
        if (text.charAt(i + 1) != '&')
        {
          return i - removed;
        }
        removed++;
        i++;
      }
    }
    return -1;
  }

  /** The text without its mnemonic marker; "&&" becomes '&'. */
  public static String stripMnemonic(String text)
  {
    if (text == null)
    {
      return null;
    }
    StringBuffer b = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == '&' && i + 1 < text.length())
      {
        c = text.charAt(++i);
      }
      b.append(c);
    }
    return b.toString();
  }
}
