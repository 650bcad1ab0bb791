/*
 * Looks up localized deinstall messages in a resource bundle that is loaded once, for the default
 * locale, when the class initializes. getMessage returns the key itself when the bundle has no
 * entry for it.
 */
package oracle.as.deinstall.util;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ResourceHelper
{
	private static ResourceBundle s_stringBundle = ResourceBundle.getBundle((ResourceHelper.deinstallResourceBundleClass == null ? (ResourceHelper.deinstallResourceBundleClass = loadClass("oracle.as.deinstall.resources.DeinstallResourceBundle")) : ResourceHelper.deinstallResourceBundleClass).getName(), Locale.getDefault());
	static Class deinstallResourceBundleClass;

	public static final String getMessage(String key)
	{
		String msg = null;
		try
		{
			msg = s_stringBundle.getString(key);
		}
		catch (MissingResourceException e)
		{
			// A missing key yields the key text, so the caller still gets a string it can display.
			msg = key;
		}
		return msg;
	}
	
    /**
     * Turns a missing bundle class into NoClassDefFoundError, which is unchecked, so it can be
     * thrown from the static field initializer above.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
          // throw a NoClassDefFoundError to defer the problem
        throw new NoClassDefFoundError(e.getMessage());
        }    
    }

}
