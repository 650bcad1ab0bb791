/*
 * Holds Japanese strings for the nine deinstall dialog keys, chosen by getBundle for the ja
 * locale. The values are non-ASCII string literals.
 */
package oracle.as.deinstall.resources;

import java.util.ListResourceBundle;

public class DeinstallResourceBundle_ja extends ListResourceBundle 
{
	/**
	 * These literals keep their characters only if javac reads the source in the encoding the file
	 * was saved in.
	 */
	static public final Object[][] contents = { 
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_TITLE, "削除"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_MESSAGE, "Oracle Application Server 10gリリース2 (10.1.3)が削除されます"},
       	{ResourceKeyConstants.OC_DEINSTALL_DIALOG_OK_BTTN, "OK"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_CANCEL_BTTN, "取消"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_PORTAL, "中間層とインフラストラクチャ"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_CORE, "- J2EE Serverとプロセス管理。"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_ALLPRODUCTS, "- 統合されたWebサーバー、J2EE Serverおよびプロセス管理。"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_HTTP, "- Webサーバーとプロセス管理。"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_TOPLINK, "- TopLink。"}
    };

    /**
     * Supplies the key/value rows that ListResourceBundle loads into its map.
     */
    public Object[][] getContents() {
        return contents;
    }        
}
