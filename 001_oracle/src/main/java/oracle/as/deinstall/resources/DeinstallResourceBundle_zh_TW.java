/*
 * Holds Traditional Chinese strings for the nine deinstall dialog keys. getBundle selects it only
 * for zh_TW, so Taiwan users get this table while zh_CN gets the Simplified one.
 */
package oracle.as.deinstall.resources;

import java.util.ListResourceBundle;

public class DeinstallResourceBundle_zh_TW extends ListResourceBundle 
{
	/**
	 * All nine keys appear once, so the parent bundle is never consulted for this locale.
	 */
	static public final Object[][] contents = { 
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_TITLE, "解除安裝"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_MESSAGE, "這會解除安裝 Oracle Application Server 10.1.3"},
       	{ResourceKeyConstants.OC_DEINSTALL_DIALOG_OK_BTTN, "確定"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_CANCEL_BTTN, "取消"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_PORTAL, "中間層和基礎架構."},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_CORE, "- J2EE 伺服器和處理作業管理"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_ALLPRODUCTS, "- 整合的 Web 伺服器, J2EE 伺服器和處理作業管理"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_HTTP, "- Web 伺服器和處理作業管理"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_TOPLINK, "- TopLink."}
    };

    /**
     * Returns the static table that ListResourceBundle reads into its map.
     */
    public Object[][] getContents() {
        return contents;
    }        
}
