/*
 * Holds German strings for the same nine keys as the base bundle. getBundle picks this class for
 * any German locale, so de_DE or de_AT also land here, because only the language suffix is given.
 */
package oracle.as.deinstall.resources;

import java.util.ListResourceBundle;

public class DeinstallResourceBundle_de extends ListResourceBundle 
{
	/**
	 * Each key appears exactly once, so the lookup map built from these rows has nine entries.
	 */
	static public final Object[][] contents = { 
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_TITLE, "Deinstallieren"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_MESSAGE, "Mit dieser Option wird Oracle Application Server 10.1.3 deinstalliert"},
       	{ResourceKeyConstants.OC_DEINSTALL_DIALOG_OK_BTTN, "OK"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_CANCEL_BTTN, "Abbrechen"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_PORTAL, "Middle Tier und Infrastructure."},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_CORE, "- J2EE-Server- und Prozessverwaltung."},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_ALLPRODUCTS, "- Integrierte Web-Server-, J2EE-Server- und Prozessverwaltung"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_HTTP, "- Web-Server- und Prozessverwaltung"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_TOPLINK, "- TopLink."}
    };

    /**
     * Hands ListResourceBundle the static table above; the lookup map is built from it once per
     * bundle instance.
     */
    public Object[][] getContents() {
        return contents;
    }        
}
