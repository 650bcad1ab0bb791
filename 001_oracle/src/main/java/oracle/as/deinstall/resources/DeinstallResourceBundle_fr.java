/*
 * Holds French strings for the nine deinstall dialog keys. getBundle uses it for French locales
 * without a closer match; for example, fr_FR resolves here, while fr_CA has its own class.
 */
package oracle.as.deinstall.resources;

import java.util.ListResourceBundle;

public class DeinstallResourceBundle_fr extends ListResourceBundle 
{
	/**
	 * Keys come from ResourceKeyConstants, so a key renamed there is picked up here on
	 * recompilation with no edit to this table.
	 */
	static public final Object[][] contents = { 
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_TITLE, "Désinstaller"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_MESSAGE, "Cette option va désinstaller Oracle Application Server 10.1.3"},
       	{ResourceKeyConstants.OC_DEINSTALL_DIALOG_OK_BTTN, "OK"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_CANCEL_BTTN, "Annuler"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_PORTAL, "Niveau intermédiaire (middle tier) et infrastructure."},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_CORE, "- J2EE Server et Process Management."},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_ALLPRODUCTS, "- Integrated Web Server, J2EE Server et Process Management."},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_HTTP, "- Web Server et Process Management."},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_TOPLINK, "- TopLink."}
    };

    /**
     * Returns the static table; ListResourceBundle reads it once per bundle instance to build its
     * lookup map.
     */
    public Object[][] getContents() {
        return contents;
    }        
}
