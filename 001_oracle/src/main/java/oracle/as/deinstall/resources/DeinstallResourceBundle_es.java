/*
 * Holds Spanish strings for the nine deinstall dialog keys. getBundle chooses it for Spanish
 * locales that have no more specific class; for example, es_MX resolves here.
 */
package oracle.as.deinstall.resources;

import java.util.ListResourceBundle;

public class DeinstallResourceBundle_es extends ListResourceBundle 
{
	/**
	 * Any key dropped from this table would fall through to the base English bundle, not raise
	 * MissingResourceException, because that bundle is the parent.
	 */
	static public final Object[][] contents = { 
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_TITLE, "Desinstalar"},        
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_MESSAGE, "Se desinstalará Oracle Application Server 10.1.3"},
       	{ResourceKeyConstants.OC_DEINSTALL_DIALOG_OK_BTTN, "Aceptar"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_CANCEL_BTTN, "Cancelar"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_PORTAL, "Capa Media e Infraestructura."},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_CORE, "- Servidor J2EE y Gestión de Procesos."},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_ALLPRODUCTS, "- Servidor Web Integrado, Servidor J2EE y Gestión de Procesos."},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_HTTP, "- Servidor Web y Gestión de Procesos."},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_TOPLINK, "- TopLink."}
    };

    /**
     * Supplies the key/value rows that ListResourceBundle turns into its lookup map.
     */
    public Object[][] getContents() {
        return contents;
    }        
}
