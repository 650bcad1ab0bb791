package oracle.as.install.util;

/** 
 * This class contains all constants that are used during
 * the fast install (aka oneclick) sessions for AS installer.
 */
public interface OneClickConstants
{
  // width and height of window
  public static final int OCC_WIZARD_WIDTH = 646;
  /**
   * Both values are in pixels.
   */
  public static final int OCC_WIZARD_HEIGHT = 505;
  
  /**
   * Resource paths that begin with a slash are resolved from the classpath root.
   */
  public static final String OCC_BACKGROUND_IMAGE= "/oracle/sysman/oii/oiir/images/bg.jpg";
  public static final String OCC_ICON_IMAGE = "/oracle/sysman/oii/oiir/images/instIcon.gif";
  
  /**
   * Resolved once, when the interface is initialized, from the running JVM.
   */
  public static final String FILE_SEP = System.getProperty("file.separator");

  // property holding the installer startup location
  public static final String OCC_STARTUPLOC = "oracle.installer.startup_location";
  
  // file name for the configuration of installation contents  
  public static final String OCC_CONFIG_FILE = "install-config.xml";

  // file name for the configuration of logging capabilities  
  public static final String OCC_LOG_CONFIG_FILE = "log.properties";

  // file name for the configuration of oraInventoryLocation file    
  public static final String OCC_ORA_INVENTORY_LOCATIONS_FILE =
  "oraInventoryLocation.properties";

  // name of the log for oneclick
  public static final String OCC_LOGGER_NAME = "asse.oneclick";
  
  // directory (under base directory) holding response files
  public static final String OCC_RESPONSE_FILE_DIR = "Response";

  // basic install configuration type
  public static final String OCC_BASIC_INSTALL = "BASIC_INSTALL";
    
  // advanced installation configuration
  public static final String OCC_ADVANCED_INSTALL = "ADVANCED_INSTALL";
  
  // response file flag
  public static final String OCC_RESPONSE_FILE_FLAG = "-responseFile";
  
  // session oracle home name
  public static final String OCC_ORACLE_HOME_NAME = "session:ORACLE_HOME_NAME";  
  
  // session oracle home 
  public static final String OCC_ORACLE_HOME = "session:ORACLE_HOME";
  
  // oui splash image
  public static final String OCC_OUI_SPLASH_IMAGE = "/oracle/sysman/oio/images/10gOneClickbusybar.gif";

  // default directory to be used when dialog appears for install in owned directory
  public static final String OCC_DEFAULT_HOMEPATH = "product/10.1.3/OracleAS";
  
  // sets OUI to exit on prerequisite failure
  public static final String OCC_OUI_EXIT_ON_PREREQ_FAILURE = "-exitOnPrereqFailure";
  
  // sets OUI to exit on variable validation failure
  public static final String OCC_OUI_EXIT_ON_VAR_VALIDATION_FAILURE = "-exitOnVarValidationFailure";

  // to OUI that we should not be displaying any welcome dialog during 
  // installation session
  public static final String OCC_OUI_NO_WELCOME = "-nowelcome";
  
  // to OUI that it should see this home name and home directory as default during
  // install action
  public static final String OCC_OUI_DEFAULT_HOME_NAME = "-defaultHomeName";

  // OUI is not to clean up on exits
  public static final String OCC_OUI_NO_CLEANUP_ON_EXIT = "-nocleanUpOnExit";

  // OUI is not to show its splash screen
  public static final String OCC_OUI_NO_SPLASH = "-nosplash";
  
    // OUI is told to not display password value in logs
  public static final String OCC_SECURE_VARIABLE_TEXT_ECHO = "<Secure Value. Not to be logged.>";  

  // OUI is told to not display password that user types in on console and wizard
  public static final String OCC_SECURE_VARIABLE_CHAR_ECHO = "**********";  
  
  // OUI is told to invoke the next session at end of the current session
  public static final String NEXT_SESSION_TRUE = "NEXT_SESSION=true";  
  
  // OUI is told to not invoke the next session if current session executes with a failure
  public static final String NEXT_SESSION_ON_FAIL = "NEXT_SESSION_ON_FAIL=false";  
    
  /**
   * A key name only, unlike the two entries above, which carry a value.
   */
  public static final String NEXT_SESSION_RESPONSE = "NEXT_SESSION_RESPONSE";

  // defaultify language selection flag  
  public static final String OCC_OUI_DEFAULTIFY_LANGUAGES = "-defaultifyLanguages";

  // install in non-empty directory flag (this goes to oui)  
  public static final String OCC_OUI_FORCE_INSTALL_IN_NON_EMPTY_DIR = "-force";  

  // run in one click mode based on xml descriptor
  public static final String OCC_OUI_ONECLICK = "-oneclick";    
}
