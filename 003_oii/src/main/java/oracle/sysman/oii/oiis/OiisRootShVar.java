package oracle.sysman.oii.oiis;

/**
 * The session variable that tells when the privileged root script runs in the post-install phase:
 * "BEFORE_CONFIG" (before the configuration tools), "AFTER_CONFIG" or "NONE".
 */
public class OiisRootShVar extends OiisVariable
{
  public static final String BEFORE_CONFIG = "BEFORE_CONFIG";
  public static final String AFTER_CONFIG = "AFTER_CONFIG";
  public static final String NONE = "NONE";

  public OiisRootShVar(String sName, String sDefault)
  {
    super(sName, String.class, sDefault);
  }

  public boolean isRootShBeforeConfig()
  {
    return BEFORE_CONFIG.equalsIgnoreCase(getValueAsString());
  }

  public boolean isRootShAfterConfig()
  {
    return AFTER_CONFIG.equalsIgnoreCase(getValueAsString());
  }
}
