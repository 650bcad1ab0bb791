/*
 * Resolves localized message text from one resource bundle, found by the name of a class loaded
 * when this class initializes and read for the default locale; getMessage reads from that bundle.
 */
package oracle.as.install.util;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ResourceHelper {
    static Class classASSEResources;
    private static ResourceBundle s_stringBundle = ResourceBundle.getBundle((classASSEResources == null ? (classASSEResources = loadClass("oracle.as.install.resources.ASSEResources")) : classASSEResources).getName(), Locale.getDefault());

    // Falls back to the key itself when no message is defined for it.
    public static final String getMessage(String name) {
        String object = null;
        try {
            object = s_stringBundle.getString(name);
        } catch (MissingResourceException missingResourceException) {
            object = name;
        }
        return object;
    }

    static Class loadClass(String string) {
        try {
            return Class.forName(string);
        } catch (ClassNotFoundException classNotFoundException) {
            // Rewrapping as an Error lets the failure escape the static field initializer, which
            // cannot throw a checked exception, so a missing class makes this class fail to
            // initialize.
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }
}
