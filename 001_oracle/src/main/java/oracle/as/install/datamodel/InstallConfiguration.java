package oracle.as.install.datamodel;

/**
 * This interface represents all the installation data read in from
 * the response files and stored in an in memory representation.
 *
 * Since the installer and configuration tool are stand alone programs
 * that do one specific taks, the information contained in this
 * interface is Global in nature without any scope nesting. For instance,
 * the Net Configuration tool that users can run after Oracle Home Installation
 * is treated as a separate invocation and they get separate values for their
 * fields.
 *
 * Given the above description, this interface represents a set of Configurations
 * (see Configuration.java) That are picked up from the response file and stored
 * in a Collection for later consumption during installation or configuration
 * of this product
 *
 */
public interface InstallConfiguration
{
    /**
     * Adds a new configuration type that is read in from
     * any response file
     */
    public void addConfiguration(Configuration config);

    /**
     * Gets a named Configuration
     */
    public Configuration getConfiguration(String type);

    /**
     * Removes the specified configuration
     */
    public void removeConfiguration(String type);
}
