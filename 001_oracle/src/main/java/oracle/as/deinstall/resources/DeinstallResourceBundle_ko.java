/*
 * Holds Korean strings for the nine deinstall dialog keys, picked by getBundle for the ko locale
 * and for ko_KR.
 */
package oracle.as.deinstall.resources;

import java.util.ListResourceBundle;

public class DeinstallResourceBundle_ko extends ListResourceBundle 
{
	/**
	 * The values are non-ASCII literals, so the source must be compiled with its matching
	 * encoding, or the dialog shows garbled text.
	 */
	static public final Object[][] contents = { 
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_TITLE, "설치 해제"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_MESSAGE, "이 옵션을 선택하면 Oracle Application Server 10.1.3의 설치가 해제됩니다."},
       	{ResourceKeyConstants.OC_DEINSTALL_DIALOG_OK_BTTN, "확인"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_CANCEL_BTTN, "취소"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_PORTAL, "중간 계층 및 기반 구조입니다."},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_CORE, "- J2EE 서버 및 프로세스 관리"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_ALLPRODUCTS, "- 통합된 웹 서버, J2EE 서버 및 프로세스 관리"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_HTTP, "- 웹 서버 및 프로세스 관리"},
        {ResourceKeyConstants.OC_DEINSTALL_DIALOG_INSTALLTYPE_TOPLINK, "- TopLink"}
    };

    /**
     * Returns the static table that ListResourceBundle reads once per bundle instance.
     */
    public Object[][] getContents() {
        return contents;
    }        
}
