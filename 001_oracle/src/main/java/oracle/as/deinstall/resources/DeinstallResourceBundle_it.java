/*
 * Holds Italian strings for the nine deinstall dialog keys. getBundle uses it for any Italian
 * locale; for example, it_IT and it_CH both resolve here.
 */
package oracle.as.deinstall.resources;

import java.util.ListResourceBundle;

public class DeinstallResourceBundle_it extends ListResourceBundle 
{
	/**
	 * Keys missing from this table would resolve through the parent chain to the base English
	 * text.
	 */
	static public final Object[][] contents = { 
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_TITLE, "Disinstalla"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_MESSAGE, "Questa opzione disinstallerà Oracle Application Server 10.1.3"},
       	{ResourceKeyConstants.OC_DEINSTALL_DIALOG_OK_BTTN, "OK"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_CANCEL_BTTN, "Annulla"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_PORTAL, "Livello intermedio e infrastruttura."},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_CORE, "- Gestione di server J2EE e processi."},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_ALLPRODUCTS, "- Gestione integrata di server Web, server J2EE e processi."},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_HTTP, "- Gestione di server Web e processi."},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_TOPLINK, "- TopLink."}
    };

    /**
     * Returns the static array that ListResourceBundle turns into its lookup map on the first
     * lookup.
     */
    public Object[][] getContents() {
        return contents;
    }        
}
