package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

/**
 * OiixOraparam provides entry points to the oraparam.ini file.
 * 
 * 
 */
public class OiixOraparam
{
  final public static String   DEFAULT_ORAPARAM_NAME       = "oraparam.ini";
  final public static String   SECTION_NAME                = "ORACLE";
  final public static String   LIC_VARIABLE_NAME           = "LICENSE_LOCATION";
  final public static String   LIC_TITLE_VARIABLE_NAME     = "LICENSE_TITLE";
  final public static String   DEFAULT_HOME_LOCATION_NAME  = "DEFAULT_HOME_LOCATION";
  final public static String   DEFAULT_APPLTOP_LOCATION_NAME = "DEFAULT_APPLTOP_LOCATION";
  final public static String   DEFAULT_HOME_NAME           = "DEFAULT_HOME_NAME";
  final public static String   IMAGE_SECTION_NAME          = "IMAGES";
  final public static String   NLS_ENABLED_NAME            = "NLS_ENABLED";
  final public static String   NO_BROWSE                   = "NO_BROWSE";
  final public static String   BOOTSTRAP                   = "BOOTSTRAP";
  final public static String   BOOTSTRAP_SIZE              = "BOOTSTRAP_SIZE";
  final public static String   USE_BUILD_NUMBER            = "USE_BUILD_NUMBER";
  final public static String   APPLTOP_STAGE               = "APPLTOP_STAGE";
  final public static String   REGISTRATION_URL            = "REGISTRATION_URL";
  final public static String   REGISTRATION_KEYWORD        = "REGISTRATION_KEYWORD";
  final public static String   DISPLAY_VERSION             = "DISPLAY_VERSION";
  final public static String   CLUSTERWARE                 = "CLUSTERWARE";
  final public static String   VENDORCLUSTERWARE           = "VENDORCLUSTERWARE";
  final public static String   OUI_LOCATION                = "OUI_LOCATION";
  final public static String   RUN_RECOMMENDED_CONFIGTOOLS_FIRST = "RUN_RECOMMENDED_CONFIGTOOLS_FIRST";
  final public static String   RUN_OUICA                   = "RUN_OUICA";
  final public static String   SHOW_HOSTNAME               = "SHOW_HOSTNAME";
  final public static String   CREATE_OLD_STYLE_REGENTRIES = "CREATE_OLD_STYLE_REGENTRIES";
  final public static String   USE_RUNNING_COUNT_FOR_DEFAULTS = "USE_RUNNING_COUNT_FOR_DEFAULTS";
  final public static String   USE_PREREQ_CHECKER          = "USE_PREREQ_CHECKER";
  final public static String   USE_OLD_INSTALL_PREREQS     = "USE_OLD_INSTALL_PREREQS";
  final public static String   ALWAYS_RUN_CONFIG           = "ALWAYS_RUN_CONFIG";
  final public static String   SUPPRESS_IGNORE_WARNINGS    = "SUPPRESS_IGNORE_WARNINGS";

  // definitions for showing hostname
  final public static String   S_ALWAYS_SHOW_HOSTNAME      = "ALWAYS_SHOW";
  final public static String   S_NEVER_SHOW_HOSTNAME       = "NEVER_SHOW";
  final public static String   S_CONDITION_SHOW_HOSTNAME   = "CONDITION_SHOW";

  /**
   * These are the values returned by getShowHostNameValue for the S_*_SHOW_HOSTNAME settings.
   */
  final public static int      NUM_NEVER_SHOW_HOSTNAME     = 0;
  final public static int      NUM_ALWAYS_SHOW_HOSTNAME    = 1;
  final public static int      NUM_CONDITION_SHOW_HOSTNAME = 2;

  final public static String   SHOW_VERSION_SUMMARY        = "SHOW_VERSION_SUMMARY";

  final public static String   AUTOOUI                     = "AUTOOUI";
  final public static String   S_AUTOOUI_DEFAULT           = "DEFAULT";
  final public static String   S_AUTOOUI_ALWAYS            = "ALWAYS";
  final public static String   S_AUTOOUI_NEVER             = "NEVER";

  final public static String   DISABLE_OH_CHECK            = "DISABLE_OH_CHECK";

  // class variables.

  private static OiixIniFile    m_OraparamIniFile          = null;
  /**
   * This is a tri-state cache for isSuppressIgnoreWarnings: null until first read, then fixed.
   */
  private static Boolean       _bSuppressWarningFlag      = null;
  
  final public static String S_COPY_RETRY_APPEMPTS            = "COPY_RETRY_ATTEMPTS";
  final public static int    NUM_COPY_RETRY_APPEMPTS_DEFAULT  = 3;

  // adding support for language enablement through oraparam.ini 
  final public static String   SHOW_LANGUAGE_SCREEN   = "SHOW_LANGUAGE_SCREEN";

  /**
   * No instances; all members are static.
   */
  private OiixOraparam()
  {
  }

  /**
   * Get an ini file object for the oraparam.ini file.
   * 
   * @return
   */
  private static OiixIniFile getOraparamObject()
  {
    if (m_OraparamIniFile == null)
    {
      // an explicitly configured param file that exists takes precedence
      String iniFile = System.getProperty("oracle.installer.paramFile");
      // The explicit param file is used only if it exists. Otherwise lookup falls back to
      // startup_location/oraparam.ini, then to the startup directory's parent, then to the bare
      // name, which resolves against the working directory.
      if (iniFile == null || (new File(iniFile)).exists() == false) 
      {
    	// This is consulted only when no existing param file was named by
    	// oracle.installer.paramFile.
    	String dir = System.getProperty("oracle.installer.startup_location");
        if (dir != null)
        {
	      iniFile = OiixPathOps.concatPath(dir, DEFAULT_ORAPARAM_NAME);
	      File f = new File(iniFile);
	      if (f.exists() == false)
	      {
	        // check for parent dir too
	    	    File fStartupDir = new File(dir);
	        // Only the startup-directory candidate is checked for existence. The parent-directory
	        // path is used even if no file is there.
	        String sParentDir = fStartupDir.getParent();	        
	        if (sParentDir != null)
	        {
	          // load the ini file
	          iniFile = OiixPathOps.concatPath(sParentDir, DEFAULT_ORAPARAM_NAME);
	        }
	        else
	        {
	          // if no parent is found, use the name alone
              iniFile = DEFAULT_ORAPARAM_NAME;
	        }
	      }
        }	// end if dir is not null
	    else
	    {
	      // use defaults
	      iniFile = DEFAULT_ORAPARAM_NAME;
	    }
      }
	  // The resolved path is built once and cached for the life of the process, so later changes
	  // to the system properties have no effect. There is no locking: two threads arriving while
	  // the field is still null can each build an object, and the last assignment is kept.
	  m_OraparamIniFile = new OiixIniFile(iniFile);
    }
    return m_OraparamIniFile;
  }

  /**
   * The following two methods load the oraparam.ini file into a oiixIniFile object. Once there, we
   * use the ProfileStuff methods to retrieve the value contained therein.
   */
  public static String getOraparamProfileString(String sVarName, String sDefaultVal)
  {
    // Single-key lookups always search the ORACLE section.
    return getOraparamProfileString(SECTION_NAME, sVarName, sDefaultVal);
  }

  public static String[] getOraparamProfileStringList(String sVarName, String[] sDefaultVal)
  {
    return getOraparamProfileStringList(SECTION_NAME, sVarName, sDefaultVal);
  }
  
  /**
   * Get all variable names in a section
   * 
   * @param sectionName
   * @return
   */
  public static Vector getOraparamSectionVarNames(String sectionName)
  {
    // load the ini file
    Vector value = null;
    try
    {
      OiixIniFile oraparamIni = getOraparamObject();
      value = oraparamIni.getVarsInSection(sectionName);
    }
    catch (IOException ioe)
    {
      // Callers must handle null here, since a read failure is not reported in any other way.
      value = null;
    }
    return value;
  }

  /**
   * get a string from the ini file.
   * 
   * @param sectionName
   * @param sVarName
   * @param sDefaultVal
   * @return
   */
  public static String getOraparamProfileString(String sectionName, String sVarName, String sDefaultVal)
  {
    String value = sDefaultVal; 
	// getOraparamObject is called inside the try, so the ini is loaded on first use of any getter.
	try
    {
	  OiixIniFile oraparamIni = getOraparamObject();
	  value = oraparamIni.getProfileString(sectionName, sVarName, sDefaultVal);
	}
    catch (IOException ioe)
    {
	  // On an IOException the caller's default is returned, so a missing or unreadable ini looks
	  // the same as an absent key.
	  value = sDefaultVal;
	}
    return value;
  }

  /**
   * Get a list of oraparam.ini values.
   * 
   * @param sectionName
   * @param sVarName
   * @param sDefaultVal
   * @return
   */
  public static String[] getOraparamProfileStringList(String sectionName, String sVarName, String[] sDefaultVal)
  {
    String[] value = sDefaultVal; 
	try
    {
	  OiixIniFile oraparamIni = getOraparamObject();
	  value = oraparamIni.getProfileStringList(sectionName, sVarName, sDefaultVal);
	}
    catch (IOException ioe)
    {
	  value = sDefaultVal;
	}
    return value;
  }

  /**
   * Always execute config scripts if true.
   * @return
   */
  public static boolean alwaysRunConfig()
  {
    String sAlwaysExecuteConfig = getOraparamProfileString(ALWAYS_RUN_CONFIG, "false");
    // Only "true" in any case enables this. Any other value, including "yes" or "1", counts as
    // false.
    boolean bReturn = sAlwaysExecuteConfig.equalsIgnoreCase("true");
    return bReturn;
  }

  /**
   * Return true if we are supposed to use the original Installer prereqs, instead of our mapping of them  
   * @return
   */
  public static boolean useOldInstallPrereqs()
  {
    String sUseOldInstallPrereqs = getOraparamProfileString(USE_OLD_INSTALL_PREREQS, "false");
    boolean bReturn = sUseOldInstallPrereqs.equalsIgnoreCase("true");
    return bReturn;
  }

  /**
   * Return true if the prereq checker should be used
   * @return
   */
  public static boolean usePrereqChecker()
  {
    // This defaults to "true", so the checker is on unless the key is set to something other than
    // "true".
    String sUsePrereqChecker = getOraparamProfileString(USE_PREREQ_CHECKER, "true");
    boolean bReturn = sUsePrereqChecker.equalsIgnoreCase("true");
    return bReturn;
  }

  /**
   * Return true if a running count should be used for defaults.  
   * @return
   */
  public static boolean useRunningCountForDefaults()
  {
    // This defaults to "true", so a missing key enables the running count.
    String sUseRunningCount = getOraparamProfileString(USE_RUNNING_COUNT_FOR_DEFAULTS, "true");
    boolean bReturn = sUseRunningCount.equalsIgnoreCase("true");
    return bReturn;
  }
  
  /**
   * Return true if we should create "old-style" registry entries
   * @return
   */
  public static boolean createOldStyleRegEntries()
  {
    String sCreateOldStyleRegEntries = getOraparamProfileString(CREATE_OLD_STYLE_REGENTRIES, "false");
    boolean bReturn = sCreateOldStyleRegEntries.equalsIgnoreCase("true");
    return bReturn;
  }
  
  /**
   * Return true if we should display version info 
   * @return
   */
  public static boolean showVersion()
  {
    // This defaults to "true", so version info is shown unless the key says otherwise.
    String sDisplayVersion = getOraparamProfileString(DISPLAY_VERSION,"true");
    boolean bReturn = sDisplayVersion.equalsIgnoreCase("true");
    return bReturn;
  }
  
  /**
   * returns whether the install is a bootstrap mode or not
   * 
   */
  public static boolean isBootstrapMode()
  {
    String sBootstrap = getOraparamProfileString(BOOTSTRAP,"false");
    boolean bReturn = sBootstrap.equalsIgnoreCase("true");
    
    return bReturn;
  }
  
  public static long getBootstrapSize()
  {
    long lBootStrapSize = 0;
    // The size is read only in bootstrap mode. Otherwise the result is 0 whatever BOOTSTRAP_SIZE
    // holds.
    if (isBootstrapMode())
    {
      String sBootstrapSize = getOraparamProfileString(BOOTSTRAP_SIZE,"0");
      // BOOTSTRAP_SIZE is in megabytes and is converted to bytes, e.g. "5" gives 5 * 1024 * 1024 =
      // 5242880. A non-numeric value yields 0.
      try
      {
        //convert to bytes.
        lBootStrapSize = Long.parseLong(sBootstrapSize) *1024 *1024;
      }
      catch(NumberFormatException nfe)
      {
        lBootStrapSize = 0;
      }
    }
    return lBootStrapSize;
  }
  /**
   * return an array of valid clusterware architectures
   */
  public static String[] getClusterwareInfo()
  {
    // A null default is passed, so a read failure yields null rather than an empty array.
    return getOraparamProfileStringList(CLUSTERWARE,null);
  }
  
  /**
   * return an array of components for which OH check needs to be disabled.
   */
  public static String[] getDisableOHCheckList()
  {
    // A null default is passed here too, so a read failure yields null rather than an empty array.
    return getOraparamProfileStringList(DISABLE_OH_CHECK,null);
  }
  
  /**
   * indicates whether Oracle Home supports vendor Clusterware
   */
  public static boolean isVendorClusterware()
  {
    String sVendorClusterware = getOraparamProfileString(VENDORCLUSTERWARE,"false");
    // Boolean.valueOf is also case-insensitive and gives false for null or any value other than
    // "true".
    return (Boolean.valueOf(sVendorClusterware)).booleanValue();
  }
  
  /**
   * return whether the install can ignore the build number mismatch  
   * @return
   */
  public static boolean canIgnoreBuildNumber()
  {
    //default is false
    String sUseBuildNumber = getOraparamProfileString(USE_BUILD_NUMBER, "false");
    // The result is inverted relative to the key. Ignoring is allowed when USE_BUILD_NUMBER is
    // "false" or absent. Any other value, not just "true", makes this return false.
    boolean bIgnore = sUseBuildNumber.equalsIgnoreCase("false");
    return bIgnore;
	  
  }
  
  /**
   * return whether the install is okay for appl_top
   */
  public static boolean isApplTopStage()
  {
    String sApplTopFlag = getOraparamProfileString(APPLTOP_STAGE, "false");
    return (Boolean.valueOf(sApplTopFlag)).booleanValue();
  }
  
  /**
   * return whether customer wants to register before you use
   * @return
   */
  public static boolean isRegisterBeforeUse()
  {
    String sURL = getRegistrationURL();
    sURL = sURL.trim();
    String sKeyword = getRegistrationKeyword();
    sKeyword = sKeyword.trim();
 
    // Both values are trimmed first, so whitespace-only entries count as unset. Registration
    // requires both the URL and the keyword.
    return (!(sURL.equals("")) && !(sKeyword.equals("")));  
  }
  
  /**
   * return registration URL if specified in oraparam.ini
   * else return ""
   */
  public static String getRegistrationURL()
  {
    String sRegister = getOraparamProfileString(REGISTRATION_URL, "");
    return (sRegister);
  }
  
  /**
   * return the keyword to be appended to URL if specified in oraparam.ini
   * else return ""
   */
  public static String getRegistrationKeyword()
  {
    String sRegister = getOraparamProfileString(REGISTRATION_KEYWORD, "");
    return (sRegister);
  }  
  
  public static boolean runRecommendedConfigToolsFirst()
  {
    String configFlag = getOraparamProfileString(RUN_RECOMMENDED_CONFIGTOOLS_FIRST,"false");
    return Boolean.valueOf(configFlag).booleanValue();    
  }
  
  public static String getOuicaScriptName()
  {
    String sRunOuica = getOraparamProfileString(RUN_OUICA, "");
	return sRunOuica;
  }
  
  /**
   * Get flag indicating whether hostname should be shown or not.
   */
  public static int getShowHostNameValue()
  {
    String sShowHostName = getOraparamProfileString(SHOW_HOSTNAME, S_NEVER_SHOW_HOSTNAME);
    
    // Matching is case-insensitive. Any unrecognised value is treated as NEVER_SHOW rather than
    // rejected.
    if ( sShowHostName.equalsIgnoreCase(S_NEVER_SHOW_HOSTNAME) )
    {
      return NUM_NEVER_SHOW_HOSTNAME;
    }
    else if ( sShowHostName.equalsIgnoreCase(S_ALWAYS_SHOW_HOSTNAME) )
    {
      return NUM_ALWAYS_SHOW_HOSTNAME;
    }
    else if ( sShowHostName.equalsIgnoreCase(S_CONDITION_SHOW_HOSTNAME) )
    {
      return NUM_CONDITION_SHOW_HOSTNAME;
    }
    else
    {
      return NUM_NEVER_SHOW_HOSTNAME;
    }
  }
  
  /**
   * Get flag indicating whether warnings are to be supressed, i.e. that no warnings are to be shown to the user at all, 
   * i.e. press OK button transparently on behalf of the user.
   * 
   * @return
   */
  public static boolean isSuppressIgnoreWarnings()
  {
    // The flag is read from the ini once and cached. null means it has not been loaded yet.
    if ( _bSuppressWarningFlag == null)
    {
      String sFlag = getOraparamProfileString(SUPPRESS_IGNORE_WARNINGS, "false");
      _bSuppressWarningFlag = Boolean.valueOf(sFlag);
    }
    return _bSuppressWarningFlag.booleanValue();
  }

  /**
   * Whether or not to show summary screen since version checking.
   */
  public static boolean canShowSummaryVersion()
  {
      // This defaults to "true", so the summary is shown unless the key is set to something else.
      String sFlag = getOraparamProfileString(SHOW_VERSION_SUMMARY, "true");
      return Boolean.valueOf(sFlag).booleanValue();
  }
  
  /**
   * Whether or to show language screen which allows the user to select different 
   * locales through installed installer languages for multilanguage products.
   */
  public static boolean canShowLanguageScreen()
  {
      // This defaults to "false", so the language screen stays hidden unless the key is explicitly
      // "true".
      String sFlag = getOraparamProfileString(SHOW_LANGUAGE_SCREEN, "false"); //default is false
      return Boolean.valueOf(sFlag).booleanValue();
  }  
  
  /**
   * Whether OUI should be installed
   *
   * @return  S_AUTOOUI_ALWAYS means OUI will be installed
   *          S_AUTOOUI_NEVER means OUI should never be installed
   *          S_AUTOOUI_DEFAULT means the InstallActions.cxx logic should control the OUI installation , ie it should only be installed if the OH does not already contain it
   */
  public static String getAutoOUIInstall()
  {
    // The raw string is returned without normalising case or checking it against the S_AUTOOUI_*
    // values.
    String sAutooui = getOraparamProfileString(AUTOOUI, S_AUTOOUI_DEFAULT);
	return sAutooui;
  }  

  /**
   * Gets the java package names that need to be excluded
   * 
   */
  public static String getExcludeJreDetails()
  {
	// This key is written inline rather than as a named constant.
	String sJre = getOraparamProfileString("EXCLUDE_JRE_COMP","");
	return sJre;
  }
  
  /**
   * Gets the java package names that need be included
   * 
   */
  public static String getIncludeJdkDetails()
  {
	// This key is written inline rather than as a named constant.
	String sJdk = getOraparamProfileString("INCLUDE_JDK_COMP","");
	return sJdk;
  }
  
  public static int getCopyRetryAttempts()
  {
    // The literal 3 here and below repeats NUM_COPY_RETRY_APPEMPTS_DEFAULT, so change them
    // together.
    int nRet = 3;
    String sNum = getOraparamProfileString(S_COPY_RETRY_APPEMPTS, "3");
    try
    {
      // No range check is applied, so zero or negative counts are returned as given. A non-numeric
      // value falls back to 3.
      nRet = Integer.parseInt(sNum);
    }
    catch (NumberFormatException nfe)
    {
      nRet = 3;
    }
    return nRet;
  }
  
}
