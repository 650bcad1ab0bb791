/*
 * Defines the nine lookup keys shared by every deinstall bundle table, so each translation uses
 * the same key text. These are compile-time constants, so javac inlines their values into the
 * classes that use them; after changing a value, those classes must be recompiled.
 */
package oracle.as.deinstall.resources;

public interface ResourceKeyConstants
{
    /**
     * The lookup key is this value, not the constant's name, so bundles and callers match on the
     * value.
     */
    public static final String OC_DEINSTALL_DIALOG_TITLE ="OC_DEINSTALL_WIZARD_TITLE";
    /**
     * The same naming gap applies here: lookups use the value, OC_DEINSTALL_WIZARD_MESSAGE, not
     * the constant name.
     */
    public static final String OC_DEINSTALL_DIALOG_MESSAGE ="OC_DEINSTALL_WIZARD_MESSAGE";
    public static final String OC_DEINSTALL_DIALOG_OK_BTTN ="OC_DEINSTALL_DIALOG_OK_BTTN";
    public static final String OC_DEINSTALL_DIALOG_CANCEL_BTTN ="OC_DEINSTALL_DIALOG_CANCEL_BTTN";
    public static final String OC_DEINSTALL_DIALOG_INSTALLTYPE_CORE ="OC_DEINSTALL_DIALOG_INSTALLTYPE_CORE";
    public static final String OC_DEINSTALL_DIALOG_INSTALLTYPE_PORTAL ="OC_DEINSTALL_DIALOG_INSTALLTYPE_PORTAL";
    public static final String OC_DEINSTALL_DIALOG_INSTALLTYPE_ALLPRODUCTS ="OC_DEINSTALL_DIALOG_INSTALLTYPE_ALLPRODUCTS";
    public static final String OC_DEINSTALL_DIALOG_INSTALLTYPE_HTTP ="OC_DEINSTALL_DIALOG_INSTALLTYPE_HTTP";
    public static final String OC_DEINSTALL_DIALOG_INSTALLTYPE_TOPLINK ="OC_DEINSTALL_DIALOG_INSTALLTYPE_TOPLINK";
}
