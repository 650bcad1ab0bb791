package oracle.sysman.oii.oiii;

/**
 * Rules of the inventory that do not need an inventory.
 */
public class OiiiInventoryHelper
{
  /**
   * A home name is valid when it is not blank, is at most 128 characters long, and holds only
   * letters, digits, '_' and '.'.
   */
  public static boolean isValidHomeName(String sName)
  {
    if (sName == null || sName.trim().length() == 0 || sName.length() > 128)
    {
      return false;
    }
    for (int i = 0; i < sName.length(); i++)
    {
      char c = sName.charAt(i);
      if (!Character.isLetterOrDigit(c) && c != '_' && c != '.')
      {
        return false;
      }
    }
    return true;
  }
}
