package oracle.sysman.oii.oiix;

import java.util.Hashtable;

/**
 * Help topics that installed components add to the installer's help, by component.
 */
public class OiixHelp
{
  private static Hashtable s_compHelp = new Hashtable();

  private OiixHelp()
  {
  }

  /**
   * Forgets the help of all components (when the components of the session are dropped).
   */
  public static void clearCompHelp()
  {
    s_compHelp.clear();
  }
}
