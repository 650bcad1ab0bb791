/*
 * Holds the strings for Canadian French, fr_CA, and they match the generic French bundle word for
 * word. getBundle picks this class first for fr_CA and sets DeinstallResourceBundle_fr as its
 * parent.
 */
package oracle.as.deinstall.resources;

import java.util.ListResourceBundle;

public class DeinstallResourceBundle_fr_CA extends ListResourceBundle 
{
	/**
	 * Every key is defined here, so the French parent is never consulted; an entry removed here
	 * would silently show the parent's text instead.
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
     * Supplies the rows that ListResourceBundle loads into its lookup map.
     */
    public Object[][] getContents() {
        return contents;
    }        
}
