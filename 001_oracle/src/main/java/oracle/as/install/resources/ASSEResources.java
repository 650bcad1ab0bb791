/*
 * Supplies the installer's user-facing text as a list resource bundle. The text covers window and
 * page titles, field labels, option descriptions, validation and error messages, and product
 * names, and each entry is looked up by a fixed string key. The base class calls getContents to
 * build its key-to-value lookup. After that, getString or getObject on a bundle of this class
 * returns the text stored beside a key. Only strings are held here. The messages describe rules
 * for passwords, names and lengths, but nothing in this class checks any input against those
 * rules.
 */
package oracle.as.install.resources;

import java.util.ListResourceBundle;

/**
 * ASSE Constants
 */
public class ASSEResources extends ListResourceBundle 
{
	/**
	 * Each row is a two-element pair, with the key first and the value second. The base class
	 * throws NullPointerException while building its lookup if either element of a row is null.
	 * Literals joined with + are compile-time constants, so each value is one string. Characters
	 * such as '&' inside labels, and embedded \n line breaks, are stored verbatim and come back
	 * unchanged from getString. A key that is absent from this table makes getString throw
	 * MissingResourceException when no parent bundle supplies it, so renaming a key here affects
	 * every lookup that still uses the old name.
	 */
	public static final Object[][] contents =
	{
      {"OC_INSTALL_WIZARD_TITLE",
		"Oracle Application Server 10g 10.1.3.0.0 Installation"},
      {"OC_INSTALL_PAGE_TITLE",
		"Oracle Application Server 10g 10.1.3.0.0 Installation"},
      {"OC_INSTALL_PAGE_SUBTITLE",
        "Specify the installation directory and installation mode to use."},
      {"OC_INSTALL_PAGE_DEST_LOC",
        "Installation Dir&ectory :"},
      {"OC_INSTALL_PAGE_BROWSE_BTTN",
        "B&rowse..."},
      {"OC_INSTALL_PAGE_RADIO_BASIC",
        "Basic In&stallation Mode"},
      {"OC_INSTALL_PAGE_INST_TYPES",
        "Installation &Type :"},
      {"OC_INSTALL_PAGE_INSTANCE_NAME",
        "Instance Na&me :"},
      {"OC_INSTALL_PAGE_INSTANCE_PASSWD",
        "ias_admin &Password :"},
      {"OC_INSTALL_PAGE_INSTANCE_CONFIRM_PASSWD",
        "&Confirm Password :"},
       {"OC_INSTALL_PAGE_DB_CONFIRM_PASSWD",
        "C&onfirm Password :"},
       {"OC_INSTALL_PAGE_GLOBAL_DB_NAME",
        "&Global Database Name :"},
       {"OC_INSTALL_PAGE_DB_PASSWD",
        "&Database Password :"},
       {"OC_INSTALL_PAGE_DB_PASSW_DESC",
        "This password is used for the SYS, SYSTEM, SYSMAN and DBSNMP accounts."},
      {"OC_INSTALL_PAGE_RADIO_ADV",
        "&Advanced Installation Mode"},
      {"OC_INSTALL_PAGE_ADV_INSTALL_DESC",
        "Choose this mode to select the specific Oracle Application Server components to install."},
      {"OC_INSTALL_PAGE_DIR_DLG_TITLE",
        "Choose Directory"},
      {"AVAILABLE_PROD_PAGE_TITLE",
        "Advanced Installation Mode"},
      {"OC_INSTALL_PAGE_VAL_DESTLOC_EMPTY",
		"Please provide a Destination Location."},
      {"OC_INSTALL_PAGE_VAL_INSTNAME_EMPTY",
        "An instance name is required. Please enter an unique instance name."},
      {"OC_INSTALL_PAGE_VAL_INSTPASSWD_EMPTY",
        "Please enter an ias_admin password for this instance, and re-enter the password to confirm."},
      {"OC_INSTALL_PAGE_VAL_INSTPASSWD_MISMATCH",
        "The ias_admin password and the confirm password do not match." +
        "Please enter an ias_admin password for this instance, and re-enter" +
        " the password to confirm."},
      {"OC_INSTALL_PAGE_VAL_GDBNAME_EMPTY",
        "A global database name is required. Please enter an unique global database name."},
      {"OC_INSTALL_PAGE_VAL_DBPASSWD_EMPTY",
        "Please enter a database password, and re-enter the password to confirm."},
      {"OC_INSTALL_PAGE_VAL_DBPASSWD_MISMATCH",
        "The database password and the confirm password do not match. Please enter a database password," +
        " and re-enter the password to confirm"},
       {"ORACLE_J2EE_WEBSERVICES_ADVANCED_INSTALL_DESC",
				"This option installs components used to develop web applications. Included components are" +
				" Oracle HTTP Server and OracleAS Container for Java(OC4J)."},
       {"ORACLE_PORTAL_ADVANCED_INSTALL_DESC",
				""},
			{"ORACLE_PORTAL_WITH_MR_ADVANCED_INSTALL_DESC",
				"Installs and configures Portal, J2EE and Webservices components. "+
				"Also installs and configures an OracleAS 10g Standard Edition One "+
				"Infrastructure (Identity Management and Metadata Repository)."+
        " Requires 1024 MB RAM configured on your machine."},
			{"ORACLE_PORTAL_WITHOUT_MR_ADVANCED_INSTALL_DESC",
				"Installs and configures Portal and Identity Management. It will use an"+
				" existing Metadata Repository created using the"+
				" OracleAS Repository Creation Assistant (available on separate CD)."},
      {"OC_LAUNCH_OUI_DESC",
        "Launching Oracle Universal Installer with the following arguments ..."},
      {"OC_USER_SELECTION_DESC",
        "User Selected : "},
      {"OC_USER_INPUT_DESC",
        "User Input : "},
      {"OC_USER_CANCEL_WARNING_DESC",
        "Do you really want to exit?"},
      {"OC_USER_CANCEL_WARNING_TITLE",
        "Exit"},
      {"OC_USER_ADVANCED_SELECTION_WARNING_TITLE",
        "Warning"},
      {"OC_USER_ADVANCED_SELECTION_WARNING_DESC",
        "If you wish to return to the Basic Installation once you have already begun the Advanced Installation you will be required to quit and restart the installer. Do you wish to continue to the Advanced Installation?"},

      {"OC_FINISH_WIZARD_BUTTON_LABEL",
        "&Install"},
      {"OC_ORACLE_HOME_NON_EMPTY_WARNING_DESC",
        "You have specified a non-empty directory to install this product. " +
        "It is recommended to specify either an empty or a non-existent directory. " +
        "You may, however, choose to ignore this message if the directory contains Operating System generated "+
        "files or subdirectories like lost+found. \nDo you wish to proceed with the installation in this location?"},
      {"OC_USER_VALIDATION_FAILURE_ERROR_TITLE",
        "Error"},
      {"OC_USER_INSTANCE_PASSWORD_CONFIRM_MISMATCH_ERR_DESC",
        "The ias_admin password entered does not match the confirmation. Please enter the password and confirm"},

      {"OC_USER_INSTANCE_PASSWORD_INVALID_CHARACTERS_ERR_DESC",
        "The ias_admin password may only contain alphanumeric, underscore (_), " +
        "dollar ($) or pound (#) characters, and it must begin with an alphabetic character. " +
        "It cannot begin with a numeric character or with underscore (_), dollar ($), or" +
        " pound (#) characters."},
      
      {"OC_USER_DB_PASSWORD_CONFIRM_MISMATCH_ERR_DESC",
        "The database password entered does not match the confirmation. Please enter the password and confirm"},

      {"OC_USER_DB_PASSWORD_INVALID_CHARACTERS_ERR_DESC",
        "The database password may only contain alphanumeric, underscore (_), " +
        "dollar ($) or pound (#) characters, and it must begin with an alphabetic character. " +
        "It cannot begin with a numeric character or with underscore (_), dollar ($), or" +
        " pound (#) characters."},
      
      {"OC_USER_DB_PASSWORD_NOT_SCHEMA_NAMES_ERR_DESC",
        "The database password cannot be same as the following database schemas: \n" +
         "SYS, SYSTEM, DBSNMP, SYSMAN. \n Please select a different database password."},

      {"OC_USER_DB_PASSWORD_INVALID_LENGTH_ERR_DESC",
       "The database password must be between 4 and 30 characters long."},

      {"OC_USER_INSTANCE_PASSWORD_INVALID_LENGTH_ERR_DESC",
       "The initial value of the ias_admin password must be \n" +
	   "at least 5 characters long and up to 30 characters long,\n" +
	   "and must contain at least one number." +
           "Please re-enter the ias_admin password."},

      {"OC_USER_INSTANCE_PASSWORD_RESERVED_WORD_ERR_DESC",
       "The ias_admin password cannot be one of Oracle's reserved words. \n"+
       "Please enter another password."},

      {"OC_FATAL_ERROR_CONTACT_SUPPORT",
       "An unexpected error occured during the installation of this product. " +
       "Please contact Oracle support. "},

      {"OC_FATAL_ERROR_WINDOW_DISPOSE_CONFIRM",
       "&Ok"},

      {"OC_FATAL_ERROR_SHOW_STACKTRACE",
       "&Details"},

      {"OC_USER_ORACLE_HOME_EXISTS_ERR_DESC",
      "An ORACLE_HOME already exists at this location. Please specify a different "+
		"installation directory."},

      {"ORACLE_J2EE_WEBSERVICES_BUSINESS_NAME",
		"Oracle J2EE and Web Services"},

      {"ORACLE_PORTAL_WITH_IM_MR_BUSINESS_NAME",
		"Oracle Portal with Identity Management and Metadata Repository"},

      {"ORACLE_PORTAL_BUSINESS_NAME",
		"Oracle Portal"},

      {"ORACLE_PORTAL_ADVANCED_IM_MR_BUSINESS_NAME",
		"Oracle Portal with a new Metadata Repository"},

      {"ORACLE_PORTAL_ADVANCED_IM_ONLY_BUSINESS_NAME",
		"Oracle Portal using an existing Metadata Repository"},

	  	{"OC_GLOBAL_DB_NAME_INVALID_START_CHARACTER_ERR_DESC",
				"Global Database Name must begin with an alpha character."},
		{"OC_GLOBAL_DB_NAME_EMPTY_ERR_DESC",
				"Global Database Name must contain a value."},
		{"OC_GLOBAL_DB_NAME_NO_DOMAIN_EMPTY_ERR_DESC",
				"The value you have entered for the Global Database Name must include "+
				"a domain. Please enter a valid Global Database Name including the domain."},
		{"OC_GLOBAL_DB_DOMAIN_NAME_TOO_LONG_ERR_DESC",
				"The value you select for the domain portion of Global Database Name may "+
				"not exceed 128 characters."},
		{"OC_GLOBAL_DB_NAME_TOO_LONG_ERR_DESC",
				"The value you select for the name portion of Global Database Name may "+
				"not exceed 8 characters."},
		{"OC_GLOBAL_DB_NAME_BAD_CHARS_ERR_DESC",
				"The value you have selected for the Global Database Name contains one "+
				"or more invalid characters. The name portion of Global Database Name may "+
				"contain only alpha-numeric characters."},
		{"OC_GLOBAL_DB_DOMAIN_NAME_BAD_CHARS_ERR_DESC",
				"The value you have selected for the Global Database Name contains one "+
				"or more invalid characters.  The domain portion of Global Database Name may "+
				"contain only alpha, numeric, underscore (_), pound (#) and period (.) characters."},

	  	{"OC_BASIC_INSTALL_DESC",
				"Choose this mode to  install all Oracle Application Server components."},

	  	{"ORACLE_AS_1013_ADVANCED_INSTALL",
				"ORACLE_AS_1013_ADVANCED_INSTALL"},

	  	{"ORACLE_AS_1013_ADVANCED_INSTALL_DESC",
				"ORACLE_AS_1013_ADVANCED_INSTALL"},

	  	{"ORACLE_J2EE_SERVER_BUSINESS_NAME",
				"J2EE Server and Process Management"},

	  	{"ORACLE_WEB_SERVER_BUSINESS_NAME",
				"Web Server and Process Management"},

	  	{"ORACLE_J2EE_WEB_SERVER_BUSINESS_NAME",
				"Integrated Web Server, J2EE Server and Process Management"},

	  	{"OC_INSTALL_PAGE_ADMIN_USER_NAME",
	    		"Administration Username :"},
	    {"OC_INSTALL_PAGE_ADMIN_PASSWD",
       		"Administration Password :"},
       {"OC_INSTALL_PAGE_ADMIN_CONFIRM_PASSWD",
       		"Confirm Password :"},
       {"OC_ADMIN_USER_NAME",
       		"oc4jadmin"},
       {"OC_USER_ADMIN_PASSWORD_CONFIRM_MISMATCH_ERR_DESC",
        	"The admin password entered does not match the confirmation. Please enter the password and confirm"},
      	{"OC_USER_ADMIN_PASSWORD_INVALID_CHARACTERS_ERR_DESC",
        	"The admin password may only contain alphanumeric, underscore (_), " +
        	"dollar ($) or pound (#) characters, and it must begin with an alphabetic character. " +
        	"It cannot begin with a numeric character or with underscore (_), dollar ($), or" +
        	" pound (#) characters."},
      	{"OC_USER_ADMIN_PASSWORD_INVALID_LENGTH_ERR_DESC",
       		"The initial value of the admin password must be \n" +
	     	"at least 5 characters long and up to 30 characters long,\n" +
	   	 	"and must contain at least one number." +
           		"Please re-enter the admin password."},
      	{"OC_USER_ADMIN_PASSWORD_RESERVED_WORD_ERR_DESC",
       		"The admin password cannot be one of Oracle's reserved words. \n"+
       		"Please enter another password."},
		{"AVAILABLE_PROD_PAGE_SUBTITLE",
        	"Select the Components to Install."},

         {"OC_INSTANCE_NAME_TIP",
                 "The Application Server instance name must contain only alphanumeric characters (a-z, A-Z, 0-9) and the underscore character (_). This name must uniquely identify an Oracle Application Server instance on the installing machine."},

         {"OC_ORACLE_HOME_NOT_WRITABLE",
                 "Unable to create the specified directory. Please enter a valid Installation Directory"},

         {"OC_IAS_INSTANCE_NAME_INVALID_LENGTH_ERR_DESC",
                   "The instance must be less than 64 characters long. Please re-enter the instance name."},
         {"OC_IAS_INSTANCE_NAME_INVALID_CHARACTERS_ERR_DESC",
                   "The instance name may contain alphanumeric and underscore characters only."}

	};

	/**
	 * Method to obtain the key value pair in the resource bundle
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy. ListResourceBundle calls this
		// once per bundle instance, the first time that instance needs a value, and copies the
		// rows into its own map. After that point, changes to the array no longer alter what that
		// instance returns, though bundles built later would see them.
		return contents;
	}

}
