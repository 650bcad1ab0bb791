/*
 * Holds only String constants, declared as fields of an interface, which Java makes implicitly
 * public, static and final. Each value is a key string, and every value but one spells exactly the
 * same as its constant's name. The interface has no methods and no state. Because each field is a
 * compile-time constant, the Java compiler copies its value into every class that reads it.
 * Changing a value therefore needs those classes to be recompiled as well.
 */
package oracle.as.install.resources;

/**
 * Interface contains the keys to the resource properties file
 */
public interface ResourceKeyConstants
{  

  /**
   * Constants from here down to the directory dialog title share the OC_INSTALL_PAGE_ prefix,
   * apart from this first one. Keeping each value identical to its name lets a key found in a
   * properties file be matched to its constant by plain text search.
   */
  public static final String OC_INSTALL_WIZARD_TITLE =
    "OC_INSTALL_WIZARD_TITLE";

  public static final String OC_INSTALL_PAGE_TITLE =
    "OC_INSTALL_PAGE_TITLE";

  public static final String OC_INSTALL_PAGE_SUBTITLE =
    "OC_INSTALL_PAGE_SUBTITLE";
  
  /**
   * The only constant in this group written on a single line; its value still equals its name like
   * its neighbours.
   */
  public static final String OC_INSTALL_PAGE_DEST_LOC ="OC_INSTALL_PAGE_DEST_LOC";  
  
  public static final String OC_INSTALL_PAGE_BROWSE_BTTN =
    "OC_INSTALL_PAGE_BROWSE_BTTN";
  
  public static final String OC_INSTALL_PAGE_RADIO_BASIC = 
    "OC_INSTALL_PAGE_RADIO_BASIC";
  
  public static final String OC_INSTALL_PAGE_RADIO_ADV = 
    "OC_INSTALL_PAGE_RADIO_ADV";
  
  public static final String OC_INSTALL_PAGE_INST_TYPES = 
    "OC_INSTALL_PAGE_INST_TYPES";

  public static final String OC_INSTALL_PAGE_INSTANCE_NAME = 
    "OC_INSTALL_PAGE_INSTANCE_NAME";

  /**
   * The password, confirm and database password keys are all separate strings. Reusing one value
   * for two constants would make both resolve to the same entry, so every value stays distinct.
   */
  public static final String OC_INSTALL_PAGE_INSTANCE_PASSWD= 
    "OC_INSTALL_PAGE_INSTANCE_PASSWD";

  public static final String OC_INSTALL_PAGE_INSTANCE_CONFIRM_PASSWD= 
    "OC_INSTALL_PAGE_INSTANCE_CONFIRM_PASSWD";

  public static final String OC_INSTALL_PAGE_DB_CONFIRM_PASSWD= 
    "OC_INSTALL_PAGE_DB_CONFIRM_PASSWD";

  public static final String OC_INSTALL_PAGE_GLOBAL_DB_NAME = 
    "OC_INSTALL_PAGE_GLOBAL_DB_NAME";

  public static final String OC_INSTALL_PAGE_DB_PASSWD = 
    "OC_INSTALL_PAGE_DB_PASSWD";

  /**
   * Unlike every other constant here, the value is OC_INSTALL_PAGE_DB_PASSW_DESC, not the
   * constant's name. Any entry looked up through this constant must use that shorter spelling; the
   * constant's name alone will not match it.
   */
  public static final String OC_INSTALL_PAGE_DB_PASSWD_DESC = 
    "OC_INSTALL_PAGE_DB_PASSW_DESC";

  public static final String OC_INSTALL_PAGE_ADV_INSTALL_DESC = 
    "OC_INSTALL_PAGE_ADV_INSTALL_DESC";
  
  public static final String OC_INSTALL_PAGE_DIR_DLG_TITLE =
    "OC_INSTALL_PAGE_DIR_DLG_TITLE";

  /**
   * The keys carrying a _VAL_ segment pair with the input keys above. The DESTLOC, INSTNAME,
   * INSTPASSWD, GDBNAME and DBPASSWD segments each name one of those inputs, followed by an EMPTY
   * or MISMATCH suffix.
   */
  public static final String OC_INSTALL_PAGE_VAL_DESTLOC_EMPTY = 
    "OC_INSTALL_PAGE_VAL_DESTLOC_EMPTY";

  public static final String OC_INSTALL_PAGE_VAL_INSTNAME_EMPTY = 
    "OC_INSTALL_PAGE_VAL_INSTNAME_EMPTY";

  public static final String OC_INSTALL_PAGE_VAL_INSTPASSWD_EMPTY = 
    "OC_INSTALL_PAGE_VAL_INSTPASSWD_EMPTY";

  public static final String OC_INSTALL_PAGE_VAL_INSTPASSWD_MISMATCH = 
    "OC_INSTALL_PAGE_VAL_INSTPASSWD_MISMATCH";

  public static final String OC_INSTALL_PAGE_VAL_GDBNAME_EMPTY = 
    "OC_INSTALL_PAGE_VAL_GDBNAME_EMPTY";

  public static final String OC_INSTALL_PAGE_VAL_DBPASSWD_EMPTY = 
    "OC_INSTALL_PAGE_VAL_DBPASSWD_EMPTY";

  public static final String OC_INSTALL_PAGE_VAL_DBPASSWD_MISMATCH = 
    "OC_INSTALL_PAGE_VAL_DBPASSWD_MISMATCH";

  /**
   * The AVAILABLE_PROD_ and ORACLE_ prefixed keys start here and drop the OC_ prefix used
   * elsewhere. Code that filters keys by prefix must allow for both forms.
   */
  public static final String AVAILABLE_PROD_PAGE_TITLE=
    "AVAILABLE_PROD_PAGE_TITLE";

  public static final String ORACLE_J2EE_WEBSERVICES_ADVANCED_INSTALL_DESC=
    "ORACLE_J2EE_WEBSERVICES_ADVANCED_INSTALL_DESC";

  public static final String ORACLE_PORTAL_ADVANCED_INSTALL_DESC=
    "ORACLE_PORTAL_ADVANCED_INSTALL_DESC";

  public static final String ORACLE_PORTAL_WITH_MR_ADVANCED_INSTALL_DESC=
    "ORACLE_PORTAL_WITH_MR_ADVANCED_INSTALL_DESC";

  public static final String ORACLE_PORTAL_WITHOUT_MR_ADVANCED_INSTALL_DESC=
    "ORACLE_PORTAL_WITHOUT_MR_ADVANCED_INSTALL_DESC";

  public static final String OC_LAUNCH_OUI_DESC=
    "OC_LAUNCH_OUI_DESC";

  public static final String OC_USER_SELECTION_DESC=
    "OC_USER_SELECTION_DESC";

  public static final String OC_USER_INPUT_DESC=
    "OC_USER_INPUT_DESC";
 
  /**
   * Title and description keys come in pairs with the suffixes _TITLE and _DESC, such as the
   * cancel warning here and the advanced selection warning below. Adding one half of a pair
   * usually means adding the other half too.
   */
  public static final String OC_USER_CANCEL_WARNING_DESC = 
    "OC_USER_CANCEL_WARNING_DESC";
  
 /**
  * This declaration is indented one space less than its neighbours. The value still equals the
  * name, and the field is still implicitly public static final.
  */
 public static final String OC_USER_CANCEL_WARNING_TITLE = 
   "OC_USER_CANCEL_WARNING_TITLE";

  public static final String OC_USER_ADVANCED_SELECTION_WARNING_TITLE =
    "OC_USER_ADVANCED_SELECTION_WARNING_TITLE";
  
  public static final String OC_USER_ADVANCED_SELECTION_WARNING_DESC =
    "OC_USER_ADVANCED_SELECTION_WARNING_DESC";
  
  public static final String OC_FINISH_WIZARD_BUTTON_LABEL  = 
    "OC_FINISH_WIZARD_BUTTON_LABEL";
  
  public static final String OC_ORACLE_HOME_NON_EMPTY_WARNING_DESC   = 
    "OC_ORACLE_HOME_NON_EMPTY_WARNING_DESC";

  /**
   * The _ERR_DESC keys that follow cover the instance, database and admin passwords. For each of
   * these fields the name segments name the check, such as CONFIRM_MISMATCH, INVALID_CHARACTERS,
   * INVALID_LENGTH or RESERVED_WORD. The database password keys add NOT_SCHEMA_NAMES instead of
   * RESERVED_WORD.
   */
  public static final String OC_USER_VALIDATION_FAILURE_ERROR_TITLE = 
    "OC_USER_VALIDATION_FAILURE_ERROR_TITLE";

  public static final String OC_USER_INSTANCE_PASSWORD_CONFIRM_MISMATCH_ERR_DESC=
    "OC_USER_INSTANCE_PASSWORD_CONFIRM_MISMATCH_ERR_DESC";
  
  public static final String OC_USER_INSTANCE_PASSWORD_INVALID_CHARACTERS_ERR_DESC =
    "OC_USER_INSTANCE_PASSWORD_INVALID_CHARACTERS_ERR_DESC";

  public static final String OC_USER_DB_PASSWORD_CONFIRM_MISMATCH_ERR_DESC=
    "OC_USER_DB_PASSWORD_CONFIRM_MISMATCH_ERR_DESC";
  
  public static final String OC_USER_DB_PASSWORD_INVALID_CHARACTERS_ERR_DESC =
    "OC_USER_DB_PASSWORD_INVALID_CHARACTERS_ERR_DESC";
  
  public static final String OC_USER_DB_PASSWORD_NOT_SCHEMA_NAMES_ERR_DESC = 
    "OC_USER_DB_PASSWORD_NOT_SCHEMA_NAMES_ERR_DESC";
  
  public static final String OC_USER_DB_PASSWORD_INVALID_LENGTH_ERR_DESC =
    "OC_USER_DB_PASSWORD_INVALID_LENGTH_ERR_DESC";

  public static final String OC_USER_INSTANCE_PASSWORD_INVALID_LENGTH_ERR_DESC =
    "OC_USER_INSTANCE_PASSWORD_INVALID_LENGTH_ERR_DESC";
  
  public static final String OC_USER_INSTANCE_PASSWORD_RESERVED_WORD_ERR_DESC =
    "OC_USER_INSTANCE_PASSWORD_RESERVED_WORD_ERR_DESC";

  /**
   * The three OC_FATAL_ERROR_ keys form their own group, separate from the validation keys around
   * them.
   */
  public static final String OC_FATAL_ERROR_CONTACT_SUPPORT =
    "OC_FATAL_ERROR_CONTACT_SUPPORT";
    
  public static final String OC_FATAL_ERROR_WINDOW_DISPOSE_CONFIRM =
    "OC_FATAL_ERROR_WINDOW_DISPOSE_CONFIRM";
  
  public static final String OC_FATAL_ERROR_SHOW_STACKTRACE =
    "OC_FATAL_ERROR_SHOW_STACKTRACE";
  
  public static final String OC_USER_ORACLE_HOME_EXISTS_ERR_DESC =
    "OC_USER_ORACLE_HOME_EXISTS_ERR_DESC";


  /**
   * The _BUSINESS_NAME keys parallel the _ADVANCED_INSTALL_DESC keys, though not one for one. For
   * example, the WITH_MR and WITHOUT_MR description keys above have no business-name key with the
   * same segments.
   */
  public static final String ORACLE_J2EE_WEBSERVICES_BUSINESS_NAME =
    "ORACLE_J2EE_WEBSERVICES_BUSINESS_NAME";
  
  public static final String ORACLE_PORTAL_WITH_IM_MR_BUSINESS_NAME =
    "ORACLE_PORTAL_WITH_IM_MR_BUSINESS_NAME";
  
  public static final String ORACLE_PORTAL_BUSINESS_NAME =
    "ORACLE_PORTAL_BUSINESS_NAME";

  public static final String ORACLE_PORTAL_ADVANCED_IM_MR_BUSINESS_NAME =
    "ORACLE_PORTAL_ADVANCED_IM_MR_BUSINESS_NAME";

  public static final String ORACLE_PORTAL_ADVANCED_IM_ONLY_BUSINESS_NAME =
    "ORACLE_PORTAL_ADVANCED_IM_ONLY_BUSINESS_NAME";

  /**
   * The OC_GLOBAL_DB_ keys split their checks between the name part and the DOMAIN part. There are
   * TOO_LONG and BAD_CHARS variants for each part, plus start-character and empty checks.
   */
  public static final String OC_GLOBAL_DB_NAME_INVALID_START_CHARACTER_ERR_DESC = 
    "OC_GLOBAL_DB_NAME_INVALID_START_CHARACTER_ERR_DESC";
  
  public static final String OC_GLOBAL_DB_NAME_EMPTY_ERR_DESC = 
    "OC_GLOBAL_DB_NAME_EMPTY_ERR_DESC";
  
  public static final String OC_GLOBAL_DB_NAME_NO_DOMAIN_EMPTY_ERR_DESC =
    "OC_GLOBAL_DB_NAME_NO_DOMAIN_EMPTY_ERR_DESC";

  public static final String OC_GLOBAL_DB_DOMAIN_NAME_TOO_LONG_ERR_DESC =
    "OC_GLOBAL_DB_DOMAIN_NAME_TOO_LONG_ERR_DESC";

  public static final String OC_GLOBAL_DB_NAME_TOO_LONG_ERR_DESC =
    "OC_GLOBAL_DB_NAME_TOO_LONG_ERR_DESC";

  public static final String OC_GLOBAL_DB_NAME_BAD_CHARS_ERR_DESC =
    "OC_GLOBAL_DB_NAME_BAD_CHARS_ERR_DESC";

  public static final String OC_GLOBAL_DB_DOMAIN_NAME_BAD_CHARS_ERR_DESC =
    "OC_GLOBAL_DB_DOMAIN_NAME_BAD_CHARS_ERR_DESC";

  /**
   * This basic-install description key sits among the ORACLE_ advanced install descriptions rather
   * than beside OC_INSTALL_PAGE_ADV_INSTALL_DESC.
   */
  public static final String OC_BASIC_INSTALL_DESC = 
    "OC_BASIC_INSTALL_DESC";
  
  public static final String ORACLE_J2EE_SERVER_ADVANCED_INSTALL_DESC = 
    "ORACLE_J2EE_SERVER_ADVANCED_INSTALL_DESC";
  
  public static final String ORACLE_WEB_SERVER_ADVANCED_INSTALL_DESC = 
    "ORACLE_WEB_SERVER_ADVANCED_INSTALL_DESC";

  public static final String ORACLE_J2EE_WEB_SERVER_ADVANCED_INSTALL_DESC = 
    "ORACLE_J2EE_WEB_SERVER_ADVANCED_INSTALL_DESC";

  public static final String ORACLE_J2EE_SERVER_BUSINESS_NAME =
    "ORACLE_J2EE_SERVER_BUSINESS_NAME";
  
  public static final String ORACLE_WEB_SERVER_BUSINESS_NAME =
    "ORACLE_WEB_SERVER_BUSINESS_NAME";

  public static final String ORACLE_J2EE_WEB_SERVER_BUSINESS_NAME =
    "ORACLE_J2EE_WEB_SERVER_BUSINESS_NAME";

  /**
   * The admin keys repeat the instance password pattern. There are three input keys, then the four
   * _ERR_DESC checks from CONFIRM_MISMATCH through INVALID_LENGTH.
   */
  public static final String OC_INSTALL_PAGE_ADMIN_USER_NAME = 
    "OC_INSTALL_PAGE_ADMIN_USER_NAME";

  public static final String OC_INSTALL_PAGE_ADMIN_PASSWD= 
    "OC_INSTALL_PAGE_ADMIN_PASSWD";

  public static final String OC_INSTALL_PAGE_ADMIN_CONFIRM_PASSWD= 
    "OC_INSTALL_PAGE_ADMIN_CONFIRM_PASSWD";


  /**
   * Lacks the INSTALL_PAGE_ segment, so it is a different string from
   * OC_INSTALL_PAGE_ADMIN_USER_NAME above, and the two constants are not interchangeable.
   */
  public static final String OC_ADMIN_USER_NAME =
    "OC_ADMIN_USER_NAME";

  public static final String OC_USER_ADMIN_PASSWORD_CONFIRM_MISMATCH_ERR_DESC=
    "OC_USER_ADMIN_PASSWORD_CONFIRM_MISMATCH_ERR_DESC";
  
  public static final String OC_USER_ADMIN_PASSWORD_INVALID_CHARACTERS_ERR_DESC =
    "OC_USER_ADMIN_PASSWORD_INVALID_CHARACTERS_ERR_DESC";

  public static final String OC_USER_ADMIN_PASSWORD_RESERVED_WORD_ERR_DESC =
    "OC_USER_ADMIN_PASSWORD_RESERVED_WORD_ERR_DESC";

  public static final String OC_USER_ADMIN_PASSWORD_INVALID_LENGTH_ERR_DESC =
    "OC_USER_ADMIN_PASSWORD_INVALID_LENGTH_ERR_DESC";

  public static final String AVAILABLE_PROD_PAGE_SUBTITLE=
    "AVAILABLE_PROD_PAGE_SUBTITLE";
  
  /**
   * Two keys share the ORACLE_AS_1013_ADVANCED_INSTALL stem. The second adds the _DESC suffix, so
   * the two values differ only by that suffix.
   */
  public static final String ORACLE_AS_1013_ADVANCED_INSTALL = 
    "ORACLE_AS_1013_ADVANCED_INSTALL"; 
  
  public static final String ORACLE_AS_1013_ADVANCED_INSTALL_DESC = 
    "ORACLE_AS_1013_ADVANCED_INSTALL_DESC";

  public static final String OC_INSTANCE_NAME_TIP =
    "OC_INSTANCE_NAME_TIP";

  public static final String OC_ORACLE_HOME_NOT_WRITABLE = 
    "OC_ORACLE_HOME_NOT_WRITABLE";

  /**
   * The last two keys cover the instance name, with INVALID_CHARACTERS and INVALID_LENGTH variants
   * under the OC_IAS_ prefix. This prefix differs from the OC_USER_INSTANCE_ prefix used for the
   * password checks.
   */
  public static final String OC_IAS_INSTANCE_NAME_INVALID_CHARACTERS_ERR_DESC=
    "OC_IAS_INSTANCE_NAME_INVALID_CHARACTERS_ERR_DESC";
  
  public static final String OC_IAS_INSTANCE_NAME_INVALID_LENGTH_ERR_DESC =
    "OC_IAS_INSTANCE_NAME_INVALID_LENGTH_ERR_DESC";


}
