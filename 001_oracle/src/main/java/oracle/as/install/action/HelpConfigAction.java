/*
 * Points the help system at a help set inside the installer's oneclick jar, choosing the one that
 * best matches the default locale. execute builds a jar: URL base from the OUI_SCRATCH_PATH value
 * in the data model. findLocalizedHelpset then tries locale-specific paths inside the jar, from
 * most to least specific, and checkURLFileExists tests each one by opening it. The URL that is
 * found goes to HelpManager.configure, and any exception is wrapped in ActionFailedException.
 */
package oracle.as.install.action;

import java.net.URL;
import java.util.Locale;

import oracle.as.install.datamodel.ASInstallDataModel;
import oracle.as.install.util.AbstractAction;
import oracle.as.install.util.ActionFailedException;
import oracle.as.install.util.HelpManager;

public class HelpConfigAction extends AbstractAction
{
	private static final String FILE_SEPARATOR = System.getProperty("file.separator");
	private static final String OS_NAME = System.getProperty("os.name");

	/**
	 * Constructor.
	 */
	public HelpConfigAction() {
		super();
	}

	/**
	 * Execute the action which is to intialize help
	 *
	 * @exception ActionFailedException
	 */
	public void execute() throws ActionFailedException
	{
		try
		{
			URL helpURL = null;
                        String baseURL = "jar:file:/";

			ASInstallDataModel dm = ASInstallDataModel.getInstance();
			String ouiBootstrapLoc = (String) dm.getProperty("OUI_SCRATCH_PATH");
			// add an extra slash on UNIX, and on Windows when the
			// OUI scratch path does not start with a drive letter
			if (FILE_SEPARATOR.equals("/") ||
					(OS_NAME.toLowerCase().startsWith("windows") && ouiBootstrapLoc.trim().startsWith(FILE_SEPARATOR))
			   )
			{
				baseURL = baseURL + "/";
			}

			baseURL = baseURL + ouiBootstrapLoc + FILE_SEPARATOR + "oui" + FILE_SEPARATOR + "jlib" + FILE_SEPARATOR + "oneclick";

	
			final Locale CURRENT_LOCALE = Locale.getDefault();

String helpSetJarNameFromXML ="1013_Install_Help.hs";
			helpURL = findLocalizedHelpset(baseURL, helpSetJarNameFromXML, "jar", CURRENT_LOCALE);
			HelpManager.configure(helpURL);
		}
		catch (Exception exc)
		{
			throw new ActionFailedException(exc);
		}
	}


	private URL findLocalizedHelpset(String baseURL, String helpSetFileName, String resourceFileExtension, Locale locale)
	{
		URL url = null;
		if (locale != null)
		{
			//Check in order from most unique locale (i.e language_country_variant), to least
			String language = locale.getLanguage();
			String country = locale.getCountry();
			String variant = locale.getVariant();
			StringBuffer buffer = new StringBuffer(baseURL);
			if ((language != null) && (language.length() > 0))
			{
				String languageStringURL = buffer.toString() + "." + resourceFileExtension + "!/" + "help" + "/" + language + "/" + helpSetFileName;
				if ((country != null) && (country.length() > 0))
				{
					String countryStringURL = buffer.toString() + "." + resourceFileExtension + "!/" + "help" + "/" + language + "_" + country + "/" + helpSetFileName;
					if ((variant != null) && (variant.length() > 0))
					{
						String variantStringURL = buffer.toString() + "." + resourceFileExtension + "!/" + "help" + "/" + language + "_" + country + "_" + variant + "/" + helpSetFileName;
						url = checkURLFileExists(variantStringURL);
					}
					if (url == null)
					{
						url = checkURLFileExists(countryStringURL);
					}
				}
				if (url == null)
				{
					url = checkURLFileExists(languageStringURL);
				}
			}
		}
		if (url == null)
		{
			String asIsStringURL = baseURL + "." + resourceFileExtension + "!/" + "help" + "/" + helpSetFileName;
			url = checkURLFileExists(asIsStringURL);
		}

		return url;
	}

	private URL checkURLFileExists(String url)
	{
		URL checkedURL = null;
		try
		{
			checkedURL = new URL(url);
			// Opening and at once closing the stream shows that the entry exists. Any failure,
			// including a malformed URL, gives null, so the caller moves on to the next candidate.
			checkedURL.openStream().close();
		}
		catch (Exception e)
		{
			checkedURL = null;
		}
		return checkedURL;
	}


}
