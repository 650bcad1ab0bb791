package oracle.sysman.oii.oiii;

import java.io.Serializable;

/**
 * An entry of the file map of a home.
 */
public class OiiiFileMapEntry implements Serializable
{
  static final long serialVersionUID = 1L;

  /**
   * @return true for a path from the root of the home (starting with a separator), as opposed to
   *   a member name inside an owner file
   */
  public static boolean pathStartsFromRoot(String sPath)
  {
    return sPath != null && (sPath.startsWith("/") || sPath.startsWith("\\") || sPath.startsWith("%ORACLE_HOME%"));
  }
}
