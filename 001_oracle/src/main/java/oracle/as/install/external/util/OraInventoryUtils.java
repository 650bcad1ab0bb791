/*
 * Finds the installer inventory entry whose location equals a given home path. Each lookup opens a
 * new read-only inventory session, scans the inventory's list of homes, and ends the session on a
 * miss or an error. If the data model holds a custom inventory pointer location, that location is
 * used when the session opens.
 */
package oracle.as.install.external.util;

import java.util.Vector;

import oracle.as.install.datamodel.ASInstallDataModel;
import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;

public class OraInventoryUtils {
    private String owner = "asse.oneclick";
    private String version = "10.1.2.0.0";
    private OiiiInstallInventory inv;
    private OiicStandardInventorySession session;

    /**
     * Method to perform initial ops
     */
    private void init() {
        try {
            // The system property is set only when the data model has a value, so otherwise the
            // installer's default pointer location applies.
            if (ASInstallDataModel.getInstance().getProperty("OUI_INVPTR_LOC") != null)
                System.setProperty("oracle.installer.invPtrLoc",
                        (String) ASInstallDataModel.getInstance().getProperty("OUI_INVPTR_LOC"));

            session = new OiicStandardInventorySession(owner, version);
            session.initSession(OiicStandardInventorySession.READ_ACCESS);
            inv = session.getInstallAreaControl().getInstallInventory();

        } catch (Exception e) {
            // On any opening failure, inv is cleared and the session is ended before the exception
            // is rethrown.
            inv = null;
            closeInventorySession();
            throw new IllegalStateException("Unable to open the inventory session", e);
        }
    }

    /**
     * Method to close the Inventory Session
     */
    public void closeInventorySession() {
        try {
            // Failures are swallowed, including the NullPointerException raised when no session
            // was ever created.
            session.endSession();
        } catch (Exception e) {
        }
    }

    /**
     * Method to get the Inventory details of for a given oracle home
     * 
     * @param oracle_home
     */
    public OiiiOracleHomeInfo getOracleHomeInfo(String oracle_home) {
        // The IllegalStateException from init reaches the caller, because it is thrown outside the
        // try below.
        init();
        try {
            Vector homes = inv.getHomes();
            for (int i = 0; i < homes.size(); i++) {
                OiiiOracleHomeInfo ohInfo = (OiiiOracleHomeInfo) homes.elementAt(i);
                // The comparison is exact and case-sensitive, and the first match is returned at
                // once. A null path lands in the catch and yields null.
                if (oracle_home.equals(ohInfo.getLocation())) {
                    return ohInfo;
                }
            }

            closeInventorySession();
            return null;
        }

        catch (Exception e) {
            closeInventorySession();
            return null;
        }
    }

}
