package oracle.sysman.oii.oiis;

/**
 * Names of the constants of a component. A constant may have texts per language, stored under its
 * name with the locale appended (COMPONENT_DESC_fr, COMPONENT_DESC_pt_BR); its default text is
 * stored under the plain name.
 */
public class OiisGenericConstant
{
  /**
   * The name of the default text of a constant: the name without a locale suffix.
   * "COMPONENT_DESC_fr" and "COMPONENT_DESC" both give "COMPONENT_DESC".
   */
  public static String formDefaultName(String sName)
  {
    if (sName == null)
    {
      return null;
    }
    return sName.replaceFirst("_[a-z]{2}(_[A-Z]{2})?$", "");
  }
}
