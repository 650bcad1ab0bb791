package oracle.sysman.oii.oiic;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The Class OiicOUIEntryPoint. 
 *
 * This class handles all command line arguments/jvm arguments and user properties<br>
 * passed in by the OUI user.
 *
 */

public class OiicOUIEntryPoint
{
	/**
	 * s_debug variable for debugging
	 */
	private static final boolean s_debug = false;	// debug flag for this class

	/**
	 * variable holding debug level
	 */
	private static final int s_debugCategory = 4;	// level of debugging desired in this class

	/**
	 * hashtable holding command line args
	 */
	private static Hashtable commandLineArgsTable;	

	/**
	 * vector holding the invalid cmd line args
	 */
	private static Vector s_vInvalidCommandLineArgs;

	/*======================================================================
	|| Function		: displayBanner()
	|| description	: Displays the OUI version banner

	 * @param	None
	 * @return	None
 	 */
	public static void displayBanner()
	{
		String sProductName;
		sProductName = OiixResourceBundle.getString("S_OUI_NAME");
		OiiolTextLogger.writeMessageToConsole(sProductName + ", " + 
											  OiicInstVersion.getVersionString());
		OiiolTextLogger.writeMessageToConsole("S_BANNER_COPYRIGHT", null);
		OiiolTextLogger.writeMessageToConsole("");

	}

	/*======================================================================
	|| Function		: getInstallerExecutableName()
	|| description	: return string representation of installer executable
	||					name for the OS in question. (Used by help text)

	 * @param	None
	 * @return	String
 	 */
	protected static String getInstallerExecutableName()
	{
		// Platforms in group -1 get the Unix executable text and all others get the Windows one;
		// the help header starts with this name.
		String sExecutable = null;
		if  ( OiixPlatform.isPlatInGroup( -1, 
										  OiixPlatform.getCurrentPlatform() ) )
			sExecutable = OiixResourceBundle.getString("S_HELP_UNIX_EXECUTABLE");
		else
            sExecutable = OiixResourceBundle.getString("S_HELP_WINDOWS_EXECUTABLE");

		return sExecutable;
	}

	/*======================================================================
	|| Function		: displayHelp()
	|| description	: display the command line options
 
	 * @param	None
	 * @return	None
	 */
	public static void displayHelp()
	{
		OiiolTextLogger.writeMessageToConsole("S_HELP_TITLE", null);
		OiiolTextLogger.writeMessageToConsole(getInstallerExecutableName() +
							OiixResourceBundle.getString("S_HELP_COMPLETE_OPTIONS"));

		OiiolTextLogger.writeMessageToConsole("");

		OiiolTextLogger.writeMessageToConsole("S_HELP_OPTIONS_TITLE", null);

		OiiolTextLogger.writeMessageToConsole("S_HELP_OPTION_HELP", null);		

		OiiolTextLogger.writeMessageToConsole("S_HELP_OPTION_SILENT", null);

		OiiolTextLogger.writeMessageToConsole("S_HELP_OPTION_RESPONSEFILE", null);

		OiiolTextLogger.writeMessageToConsole("S_HELP_OPTION_FORM_CLUSTER", null);

		// The remote shell and copy options are listed only for group -1 platforms, because
		// parseCmdLine accepts -remoteshell and -remotecp only on those platforms.
		if( OiixPlatform.isPlatInGroup( -1, 
										OiixPlatform.getCurrentPlatform() ) )
		{		
			String remShellMsg = OiixResourceBundle.getString("S_HELP_OPTION_REMOTESHELL");
			OiiolTextLogger.writeMessageToConsole(remShellMsg);
			
			String remCopyMsg = OiixResourceBundle.getString("S_HELP_OPTION_REMOTECOPY");
			OiiolTextLogger.writeMessageToConsole(remCopyMsg);
			
		}

		OiiolTextLogger.writeMessageToConsole("S_HELP_OPTION_RECORDMODE", null);

		OiiolTextLogger.writeMessageToConsole("S_HELP_OPTION_DEINSTALL", null);

		OiiolTextLogger.writeMessageToConsole("S_HELP_OPTION_DEBUG", null);

		OiiolTextLogger.writeMessageToConsole("S_HELP_OPTION_IGNORE_PREREQ", null);

		OiiolTextLogger.writeMessageToConsole("S_HELP_OPTION_EXECUTE_PREREQ", null);
					
		OiiolTextLogger.writeMessageToConsole("S_HELP_OPTION_PARAM_FILE", null);

		OiiolTextLogger.writeMessageToConsole("S_HELP_OPTION_CLONE", null);

		OiiolTextLogger.writeMessageToConsole("S_HELP_OPTION_FORCE", null);

		OiiolTextLogger.writeMessageToConsole("S_HELP_OPTION_NOCONSOLE", null);

		OiiolTextLogger.writeMessageToConsole("S_HELP_OPTION_REMOVE_ALL_ONEOFFS", null);

		OiiolTextLogger.writeMessageToConsole("S_HELP_OPTION_IGNORE_ONEOFF_PATCH_CONFLICTS", null);

		OiiolTextLogger.writeMessageToConsole("S_HELP_ADDNODE", null);

		OiiolTextLogger.writeMessageToConsole("S_HELP_REMOVEHOME", null);

		OiiolTextLogger.writeMessageToConsole("");


		OiiolTextLogger.writeMessageToConsole("S_HELP_VARIABLE_DEFINITION", null);
		OiiolTextLogger.writeMessageToConsole("");

		OiiolTextLogger.writeMessageToConsole("S_HELP_SESSION_VARIABLE_TITLE", null);
		OiiolTextLogger.writeMessageToConsole("S_HELP_SESSION_EX1", null);
		OiiolTextLogger.writeMessageToConsole("S_HELP_SESSION_EX2", null);
		OiiolTextLogger.writeMessageToConsole("S_HELP_SESSION_VARIABLE_LOOKUP", null);

		OiiolTextLogger.writeMessageToConsole("");
		
		OiiolTextLogger.writeMessageToConsole("S_HELP_COMPONENT_VARIABLE_TITLE", null);
		OiiolTextLogger.writeMessageToConsole("S_HELP_COMPONENT_EX1", null);
		OiiolTextLogger.writeMessageToConsole("S_HELP_COMPONENT_EX2", null);
		OiiolTextLogger.writeMessageToConsole("S_HELP_COMPONENT_EX2", null);
		OiiolTextLogger.writeMessageToConsole("S_HELP_COMPONENT_VARIABLE_LOOKUP", null);
		OiiolTextLogger.writeMessageToConsole("");
	}
	/*======================================================================
	|| Function		: isCommandLineArgsInvalid()
	|| description	: check for the validity of command line args
	|| param		: None
	 * @return	 
	 *			boolean indicating validity of args
	 */
	protected static boolean isCommandLineArgsInvalid()
	{
		// The list is created only when the first invalid argument is seen, so null and empty both
		// mean every argument was recognised.
		if (s_vInvalidCommandLineArgs == null)
		{
			return	false;
		}
		else if (s_vInvalidCommandLineArgs.size() == 0)
		{
			return	false;
		}
		else
		{
			return	true;
		}
	}

	/*======================================================================
	|| Function		: getInvalidCommandLineArgsList()
	|| description	: return the invalid cmd line args as a quoted,
	||				  comma separated list
	|| param		: None
	 * @return	 
	 *  String
	 */
	protected static String getInvalidCommandLineArgsList()
	{
		StringBuffer	sbRet = new StringBuffer();
		// Call this only after isCommandLineArgsInvalid returned true, because the list is still
		// null when no invalid argument was ever seen. For example, the invalid args -foo and bar
		// give 'foo' quoted as "'-foo', 'bar'".
		int		iSize = s_vInvalidCommandLineArgs.size();
		String		comma = ", ";
		String		quote = "'";

		for (int i=0;i < iSize; i++)
		{
			sbRet.append(quote + (String)s_vInvalidCommandLineArgs.elementAt(i) + quote);

			if (i + 1 < iSize)
				sbRet.append(comma);
		}

		return	sbRet.toString();
	}

	/*======================================================================
	|| Function		: getCommandLineArgsTable
	|| description	: Gets the table of command line args
	|| param		: None
	 * @return	 
	 *  Hashtable
	 */
	public static Hashtable getCommandLineArgsTable()
	{
		// Creates an empty table on first use so callers never get null; each parseCmdLine call
		// replaces it with a new table.
		if (commandLineArgsTable == null)
		{
			commandLineArgsTable = new Hashtable();
		}

		return commandLineArgsTable;
	}

	/*======================================================================
	|| Function		: resetCommandLineArgsTable()
	|| description	: reset the command line args
	|| param		: None
	 * @return	 
	 *  None
	 */
	static void resetCommandLineArgsTable()
	{
		// Afterwards getCommandLineArgsTable returns a new empty table, and
		// areCommandLineArgsSpecified returns false.
		commandLineArgsTable = null;
	}

	/*======================================================================
	|| Function		: processCommandLine()
	|| description	: process the command line args and merge them into
	||				  the system properties
	|| param		: String array containing the command line parameters
	 * @return	 
	 *  None
	 */
	 
	public static void processCommandLine(String[] args)
	{
		// parse the command line for property definitions, etc
		Properties cmdProps = parseCmdLine(args);

		// parseCmdLine always sets a "false" default for silent, so this value is present unless a
		// flag set it to "true".
		String	sSilentStatus	= cmdProps.getProperty("oracle.installer.silent");
		boolean bSilent = (new Boolean(sSilentStatus)).booleanValue();
		if (!bSilent)
		{
			// -help forces silent mode, and this must happen before the merge below so that
			// isSilent sees the change.
			String sHelpOptionSpecified = cmdProps.getProperty("oracle.installer.help");
			if (sHelpOptionSpecified != null &&
			    sHelpOptionSpecified.equalsIgnoreCase("true"))
			{
				// -help -silent will always work w/o response file
				cmdProps.put("oracle.installer.silent", "true");
				bSilent = true;
			}
		}
		// ATTACHHOME
		if (!bSilent)
		{
			// -attachHome also forces silent mode. Unless name=value arguments are given,
			// isResponseFileRequired then returns true.
			String sAttachHomeOptionSpecified = cmdProps.getProperty("oracle.installer.attachHome");
			if (sAttachHomeOptionSpecified != null &&
			    sAttachHomeOptionSpecified.equalsIgnoreCase("true"))
			{
				cmdProps.put("oracle.installer.silent", "true");
				bSilent = true;
			}
		}

		// check if NLS is enabled
		String sNls = System.getProperty("oracle.installer.nlsEnabled");
		// The launcher must define oracle.installer.nlsEnabled, because a missing property fails
		// here. Quotes become spaces and are trimmed, so "FALSE" in quotes still selects English.
		sNls = sNls.replace('"', ' ');
		sNls = sNls.trim();
		if (sNls.equalsIgnoreCase("FALSE"))
		{
			Locale.setDefault(OiixLanguage.ENGLISH);
		}
		else
		{
			
			Locale.setDefault(OiixLanguage.getDefaultLocale());
		}
		
		// get the current System properties
		Properties props = System.getProperties();
		// add in the command line properties
		Enumeration propNames = cmdProps.propertyNames();

		// Command line values overwrite system properties of the same name, including the defaults
		// for every boolean flag, so an earlier -D value for a listed flag is always replaced.
		while (propNames.hasMoreElements())
		{
			String propName = (String)propNames.nextElement();
			props.put(propName, cmdProps.get(propName));
		}

		// get the OUI location and derive the native library location from it
		String sOUILoc = System.getProperty("oracle.installer.oui_loc");
		// library_loc is set only when oui_loc is defined. It becomes <oui_loc>/lib/<platform
		// directory> in native path form.
		if (sOUILoc != null)
		{
			String sLibraryLoc = OiixPathOps.concatPath(sOUILoc,
							"lib");
			sLibraryLoc = OiixPathOps.concatPath(sLibraryLoc, OiixPlatform.getCurrentPlatformDirectoryName());
			// get the platform specific form of the path
			// handles both absolute and virtual paths
			sLibraryLoc = OiixPathOps.getNativeForm(sLibraryLoc);
			System.setProperty("oracle.installer.library_loc", sLibraryLoc);
		}
		
		// Boolean.getBoolean reads system properties, so this check must follow the merge loop.
		// Cluster mode is turned off when -local or -noclusterEnabled is given.
		if( Boolean.getBoolean("oracle.installer.local") || (!Boolean.getBoolean("oracle.installer.clusterEnabled")))
		{
			OiipgDetectCluster.setClusterModeEnabled(false);
		}
	}

	/*======================================================================
	|| Functions for parsing the command line args by the "properties" they
	|| correspond to.
	 */
	private static String[] getStringSRVMProps()
	{
		// These options store their values under oracle.srvm.* instead of oracle.installer.*, and
		// they are recognised only on group -1 platforms.
		String[] srvmProps =
		{
			"remotecp",
			"remoteshell",
				
		};

		return srvmProps;
	}

	private static String[] getStringProps()
	{
		// Each of these options takes the next argument as its value. For example, "-responseFile
		// r.rsp" sets oracle.installer.responseFile to r.rsp.
		String[] stringProps =
		{
			"sourceLoc",
			"sessionType",
			"scratchPath",
			"proxyHost",
			"proxyPort",
			"platform",
			"responseFile",
			"invPtrLoc",
			"sourceType",
			"timestamp",
			"destinationFile",
			"exit_config_loc",
			"paramFile",
			"logLevel",
			"monitorFile",
			"jreLoc",
			"crsLocation",
			"clusterware"
		};

		return stringProps;
	}

	/**
	 * These default to "true" and are set to "false" only by the "-no" form. For example, -nowait
	 * sets oracle.installer.wait to false.
	 */
	private static String[] getNegBoolProps()
	{
		// These are boolProps whose sense are inverted.
		String negBoolProps[] = 
			{
			"repeat",
			"welcome",
			"splash",
			"clusterEnabled",
			"wait",
			"config",
			"console",
			"copy",
			"fileActions",
			"link",
			"ntw32FoldersActions",
			"cleanUpOnExit"
			};

		return negBoolProps;
	}

	private static String[] getBoolProps()
	{
		// These default to "false", and "-<name>" sets them to "true".
		String boolProps[] = 
			{
			"silent",
			"showLoadProgress",
			"suppressedSource",
			"printtime",
			"deinstall",
			"help",
			"printmemory",
			"record",
			"printdiskusage",
			"showVariables",
			"debug",
			"clone",
			"ignorePreReq",
			"ignoreSysPrereqs",
			"executeSysPrereqs",
			"forceClone",
			"preCloneSetup",
			"force",
			"printtimeverbose",
			"updateNodeList",
			"local",
			"oneclick",			
			"addNode",
			"attachHome",
			"removeHome",
			"waitforcompletion",
			"exitOnPrereqFailure",
			"exitOnVarValidationFailure",
			"exitOnStopInstall",
			//defaultHome-related flag
			"defaultHomeName",
			"ignorePatchConflicts",
			"removeAllPatches",
			"defaultifyLanguages",
			"exitonback",
			// whether to ignore disk checks.
			"ignoreDiskWarning"
			};

		return boolProps;
	}

	private static String[] getBoolSRVMProps()
	{
		// Unlike getBoolProps, these get no default, so the property stays absent unless the
		// option is given. They are stored under oracle.installer.*.
		String[] srvmProps =
		{
			"formCluster",
		};

		return	srvmProps;
	}

	/*======================================================================
	|| Function		: parseCmdLine(String[] args)
	|| description	: Add -myProperty value or name=value to the 
	|| 				command line to dynamically add properties. Configuration 
	|| 				states for the installer are defaulted, then have 
	|| 				values associated if a command line option is provided.
	 * @param	    String array containing the command line parameters, 
	 *				if any
	 * @return	    Properties
	 *				returns the properties parsed from the 
	 *				command line. this will be merged with the system 
	 *				properties table during installation execution run.
   */

	public static Properties parseCmdLine(String args[])
	{
		Hashtable prereqProps = new Hashtable();
		Hashtable vipcaProps = new Hashtable();
		String[] stringSRVMProps = getStringSRVMProps();
		String[] stringProps = getStringProps();
		String[] negBoolProps = getNegBoolProps();
		String[] boolProps = getBoolProps();
		String[] boolSrvmProps = getBoolSRVMProps();
		String curArg;

		Properties props = new Properties();
		// The name=value table is rebuilt on every call, but the invalid-argument list keeps
		// entries from earlier calls.
		commandLineArgsTable = new Hashtable();  // Create this object
		// setup the property defaults. They get overridden by properties defined
		// by the user on the command line.
		for (int i=0; i < negBoolProps.length; i++)
		{
			// Defaults are written before parsing so any flag on the command line overrides them.
			props.put("oracle.installer." + negBoolProps[i], "true");
		}

		for (int i=0; i < boolProps.length; i++)
		{
			props.put("oracle.installer." + boolProps[i], "false");
		}

		// Iterate over the arguments once, checking for known properties.
		// Unknown arguments of the form name=value are collected in the
		// command line args table; any other unknown argument is invalid.

		for (int ctr=0; ctr < args.length; )
		{
			// advVal becomes 2 when a string option consumes the following argument as its value.
			int advVal = 1;
			boolean found = false;
			curArg = args[ctr].trim();
			// Option names match without regard to case. A string option given as the last
			// argument has no value, so found stays false and the option is reported as invalid
			// unless a later check matches it.
			for (int i=0; i < stringProps.length; ++i)
			{
				if (curArg.equalsIgnoreCase("-" + stringProps[i]))          
				{
					if (ctr + 1 < args.length)
					{
						// The option value is not trimmed, unlike the option name.
						String val = args[ctr + 1];
						props.put("oracle.installer." + stringProps[i], val);
						advVal = 2;
						found = true;
					}

					break;
				}
			}
			
			if(!found)
			{
				if( OiixPlatform.isPlatInGroup( -1, OiixPlatform.getCurrentPlatform() ) )
				{					
					for(int i=0;i<stringSRVMProps.length;++i)
					{
						if(curArg.equalsIgnoreCase("-"+stringSRVMProps[i]))
						{
							if(ctr+1 < args.length)
							{
								String val = args[ctr + 1];
								props.put("oracle.srvm." + stringSRVMProps[i],val);
								advVal = 2;
								found = true;
							}
							
							break;
						}
					}
				}
			}

			// The checks run in a fixed order, and an argument takes the first match: string
			// options, srvm string options, srvm flags, "-no" flags, plain flags, then name=value.
			if (!found)
			{
				for (int i=0; i < boolSrvmProps.length; ++i)
				{
					if (curArg.equalsIgnoreCase("-" + boolSrvmProps[i]))          
					{
						props.put("oracle.installer." + boolSrvmProps[i], "true");
						found = true;
						break;
					}
				}
			}

			if (!found)
			{
				for (int i=0; i < negBoolProps.length; ++i)
				{
					if (curArg.equalsIgnoreCase("-no" + negBoolProps[i]))          
					{
						props.put("oracle.installer." + negBoolProps[i], "false");
						found = true;
						break;
					}
				}
			}

			if (!found)
			{
				for (int i=0; i < boolProps.length; ++i)
				{
					if (curArg.equalsIgnoreCase("-" + boolProps[i]))          
					{
						props.put("oracle.installer." + boolProps[i], "true");
						found = true;
						break;
					}
				}
			}
			
			
			if (!found)
			{				
				// name=value syntax for variable definitions
				int iIndex = curArg.indexOf("=");
				if (iIndex != -1)
				{					
					// The split happens at the first '='. For example, "ORACLE_HOME=/u01/a=b"
					// gives the key ORACLE_HOME and the value "/u01/a=b". A repeated name keeps
					// its last value.
					String varName = curArg.substring(0, iIndex);
					String varValue = curArg.substring(iIndex + 1, 
												  curArg.length());
												  
					// found is set becaue enough
					// processing has happened
					found = true;
					
					// add it to the command line table
					commandLineArgsTable.put(varName, varValue);
				}
			}

			if( !found )
			{
				// Blank arguments are skipped without being reported as invalid.
				if( curArg.trim().length() == 0 )  // a blank is definitely ok
				{
					ctr++;
					continue;
				}

				// current argument is not a valid one.
				if( s_vInvalidCommandLineArgs == null )
					s_vInvalidCommandLineArgs = new Vector();

				s_vInvalidCommandLineArgs.addElement( curArg );
			}

			ctr += advVal;
			

		}
		
		return props;
	}


    /*======================================================================
    || function   :  isResponseFileSpecified
    || description
    *  check whether a responsefile argument is provided
    * @return boolean
    *  false if not, otherwise true
    */
    protected static boolean isResponseFileSpecified()
    {
		String sRespFileArg =
			(String)System.getProperty("oracle.installer.responseFile");
		// A value made only of whitespace counts as no response file.
		if (sRespFileArg == null || sRespFileArg.trim().length() == 0)
		{
			return false;
		}

		return true;
    }

    /*======================================================================
    || function   :  isSilent
    || description
    *  check whether the silent flag is set
    * @return boolean
    *  false if not, otherwise true
    */
    private static boolean isSilent()
    {
		// Boolean.valueOf(null) gives false, so an unset property means not silent.
		Boolean bSilent =
			(Boolean)Boolean.valueOf(System.getProperty("oracle.installer.silent"));
		return bSilent.booleanValue();
    }

    /*======================================================================
    || function   :  areCommandLineArgsSpecified
    || description
    *  check whether command line args were provided
    * @return boolean
    *  false if not, otherwise true
    */
    private static boolean areCommandLineArgsSpecified()
    {
		if (commandLineArgsTable != null &&
			commandLineArgsTable.size() > 0)
		{
			return true;
		}
		
		return false;
    }

    /*======================================================================
    function   :  isResponseFileRequired
    description
    *  check  whether responsefile specification is required
    * @return boolean
    *  false if not, otherwise true
    */
    protected static boolean isResponseFileRequired()
    {
		// A silent run needs a response file unless name=value arguments supply the values.
		if (isSilent() && !areCommandLineArgsSpecified())
		{
			return true;
		}
		
		return false;
	}

    /*======================================================================
    function   :  isHelpOptionSpecified
    description
    *  check  whether help flag is set
    * @return boolean
    *  false if not, otherwise true
    */
    static boolean isHelpOptionSpecified()
    {
		Boolean bHelp =
			(Boolean)Boolean.valueOf(System.getProperty("oracle.installer.help"));
		return bHelp.booleanValue();
    }
}
