/*
 * Supplies the default English text for the nine deinstall dialog keys. ResourceBundle.getBundle
 * returns it when no locale-specific class matches, and it ends the parent chain behind the
 * suffixed variants.
 */
package oracle.as.deinstall.resources;

import java.util.ListResourceBundle;

public class DeinstallResourceBundle extends ListResourceBundle {
    /**
     * Each row pairs a ResourceKeyConstants key with its text. ListResourceBundle copies the rows
     * into a map on the first lookup, so a null key or value fails then rather than when the class
     * loads.
     */
    static public final Object[][] contents = { 
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_TITLE, "Deinstall"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_MESSAGE, "This will deinstall Oracle Application Server 10.1.3"},
       	{ResourceKeyConstants.OC_DEINSTALL_DIALOG_OK_BTTN, "Ok"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_CANCEL_BTTN, "Cancel"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_PORTAL, "Middle-tier and Infrastructure."},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_CORE, "- J2EE Server and Process Management."},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_ALLPRODUCTS, "- Integrated Web Server, J2EE Server, and Process Management."},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_HTTP, "- Web Server and Process Management."},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_TOPLINK, "- TopLink."}
    };
    /**
     * Returns the shared static array itself, not a copy.
     */
    public Object[][] getContents() {
        return contents;
    }        
}
