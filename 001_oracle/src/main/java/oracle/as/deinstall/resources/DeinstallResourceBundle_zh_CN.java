/*
 * Holds Simplified Chinese strings for the nine deinstall dialog keys. getBundle picks it only for
 * the zh_CN locale, because the country code is part of the class name.
 */
package oracle.as.deinstall.resources;

import java.util.ListResourceBundle;

public class DeinstallResourceBundle_zh_CN extends ListResourceBundle 
{
	/**
	 * The values are non-ASCII literals, so the source must be compiled in the encoding the file
	 * was saved in.
	 */
	static public final Object[][] contents = { 
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_TITLE, "卸装"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_MESSAGE, "此操作将卸装 Oracle Application Server 10.1.3"},
       	{ResourceKeyConstants.OC_DEINSTALL_DIALOG_OK_BTTN, "确定"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_CANCEL_BTTN, "取消"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_PORTAL, "中间层和基础结构。"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_CORE, "- J2EE 服务器和进程管理。"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_ALLPRODUCTS, "- 集成 Web 服务器, J2EE 服务器和进程管理。"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_HTTP, "- Web 服务器和进程管理。"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_TOPLINK, "- TopLink。"}
    };

    /**
     * Supplies the rows that ListResourceBundle loads into its lookup map.
     */
    public Object[][] getContents() {
        return contents;
    }        
}
