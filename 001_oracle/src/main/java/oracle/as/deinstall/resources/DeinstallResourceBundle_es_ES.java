/*
 * Holds the strings for Spain's Spanish locale, es_ES, with text identical to the generic Spanish
 * bundle. getBundle matches this class before DeinstallResourceBundle_es and makes that class its
 * parent.
 */
package oracle.as.deinstall.resources;

import java.util.ListResourceBundle;

public class DeinstallResourceBundle_es_ES extends ListResourceBundle 
{
	/**
	 * All nine keys are present here, so lookups never reach the parent
	 * DeinstallResourceBundle_es; edit both tables together to keep them matching.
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
     * Supplies the key/value rows that ListResourceBundle loads into its map.
     */
    public Object[][] getContents() {
        return contents;
    }        
}
