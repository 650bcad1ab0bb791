/*
 * Holds Brazilian Portuguese strings for the nine deinstall dialog keys. Because both language and
 * country are in the class name, getBundle picks it only for pt_BR, and a plain pt locale does not
 * match it.
 */
package oracle.as.deinstall.resources;

import java.util.ListResourceBundle;

public class DeinstallResourceBundle_pt_BR extends ListResourceBundle 
{
	/**
	 * The rows follow the same key set as the base bundle; any key left out here would resolve to
	 * the base English text.
	 */
	static public final Object[][] contents = { 
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_TITLE, "Desinstalar"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_MESSAGE, "Esta opção irá desinstalar o Oracle Application Server 10.1.3"},
       	{ResourceKeyConstants.OC_DEINSTALL_DIALOG_OK_BTTN, "Ok"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_CANCEL_BTTN, "Cancelar"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_PORTAL, "Camada intermediária e Infra-estrutura."},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_CORE, "- Servidor J2EE e Gerenciamento de Processos."},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_ALLPRODUCTS, "- Servidor Web Integrado, Servidor J2EE e Gerenciamento de Processos."},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_HTTP, "- Servidor Web e Gerenciamento de Processos."},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_TOPLINK, "- TopLink."}
    };

    /**
     * Returns the static array that ListResourceBundle turns into its lookup map.
     */
    public Object[][] getContents() {
        return contents;
    }        
}
