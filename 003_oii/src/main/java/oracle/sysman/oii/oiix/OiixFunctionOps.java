package oracle.sysman.oii.oiix;

import java.util.regex.Pattern;

/**
 * String list helpers.
 */
public class OiixFunctionOps
{
  private OiixFunctionOps()
  {
  }

  /**
   * Splits s at every occurrence of sSep (taken literally). Empty parts are kept, so "" gives one
   * empty string and "a,,b" gives three parts. null gives null.
   */
  public static String[] explodeString(String s, String sSep)
  {
    if (s == null)
      return null;
    return s.split(Pattern.quote(sSep), -1);
  }

  /**
   * Joins the strings with sSep between them. null gives "".
   */
  public static String implodeList(String[] list, String sSep)
  {
    StringBuffer sb = new StringBuffer();
    if (list != null)
    {
      for (int i = 0; i < list.length; i++)
      {
        if (i > 0)
          sb.append(sSep);
        sb.append(list[i]);
      }
    }
    return sb.toString();
  }
}
