package oracle.as.install.datamodel;

import java.util.List;

/**
 * This interface represents the various configurations defined in a
 * response file. Note that a response file can contain three different
 * types Configuration. Eg: ADVANCED, GLOBAL, BASIC
 * Each of these could define a different set of inputs to be specified.
 * This interface essentially defines a container for all different types
 * of Properties that a response file needs to read in from a response file
 * and other places and store them in memory for consumption during the install
 * process
 */
public interface Configuration
{
    /**
     * These are the type names a configuration can carry; InstallConfigurationImpl finds a
     * configuration by an exact, case-sensitive match on this string.
     */
    public static final String GLOBAL = "GLOBAL";
    public static final String BASIC_INSTALL = "BASIC_INSTALL";
    public static final String ADVANCED_INSTALL = "ADVANCED_INSTALL";

    /**
     * Sets the type name for this configuration . This string
     * is used as a unique identification for this particular configuration
     * in a response file.
     * @param name String object
     */
    public void setType(String name);

    /**
     * Gets the name of this Configuration Type
     */
    public String getType();

    /**
     * Adds another property type to this Configuration. The
     * various type of properties that could be added here could
     * be any subtype of the abstract Property class.
     */
    public void addProperty(Property p);

    /**
     * Gets a specific property under this configuration.
     */
    public Property getProperty(String name);

    /**
     * Removes the specified property from this config, if it exists.
     */
    public void removeProperty(String name);

    /**
     * Gets all properties for this configuration
     */
    public List getAllProperties();

    /**
     * Gets all properties of the specified type.
     */
    public List getAllProperties(String type);
}
