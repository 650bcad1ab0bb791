package oracle.as.install.datamodel;

import java.util.Hashtable;

/**
 * The data model that all UI and OUI needs for storing and
 * sharing data. This is quite different from the core data
 * model, which is essentially the representation of all
 * Configurations found in all the RSP files
 */
public class ASInstallDataModel
{
    public static final String INSTALL_CONFIGURATION = "INSTALL_CONFIGURATION";
    public static final String INSTALL_WIZARD = "INSTALL_WIZARD";
    public static final String INSTALL_WIZARD_FRAME = "INSTALL_WIZARD_FRAME";
    public static final String OUI_RUNTIME_ARGS = "OUI_RUNTIME_ARGS";
    public static final String LAUNCH_OUI_FLAG = "LAUNCH_OUI_FLAG";
    public static final String LOG_FILE_LOCATION = "LOG_FILE_LOCATION";
    public static final String OUI_SCRATCH_PATH = "OUI_SCRATCH_PATH";
    public static final String OUI_INVPTR_LOC = "OUI_INVPTR_LOC";

    private static ASInstallDataModel sharedInstance = null;

    private Hashtable sharedDataMine = null;

    private ASInstallDataModel() {
        sharedDataMine = new Hashtable(5);
    }

    /**
     * Creates the one shared instance on first use; synchronized so two threads calling first at
     * the same time cannot each create one.
     */
    public static synchronized ASInstallDataModel getInstance()
    {
        if(sharedInstance == null)
            sharedInstance = new ASInstallDataModel();

        return sharedInstance;
    }

    public void setProperty(String key, Object value)
    {
        // Hashtable rejects null keys and null values, so a null key or value here throws
        // NullPointerException instead of clearing the entry.
        sharedDataMine.put(key, value);
    }

    public Object getProperty(String key)
    {
        return sharedDataMine.get(key);
    }
}
