/*
 * Supplies the zh_TW locale strings as key/value pairs. The keys name wizard pages, field labels,
 * buttons, install-option descriptions and validation or error messages. ResourceBundle.getBundle
 * picks this class when the requested locale is zh_TW, by appending the "_zh_TW" suffix to the
 * base name. The class holds a static table and one accessor that hands the table to
 * ListResourceBundle, which builds its lookup map from it. A key not found here is looked up in
 * the parent bundle that getBundle attaches. If no bundle in that chain has the key, getString
 * throws MissingResourceException.
 */
package oracle.as.install.resources;

import java.util.ListResourceBundle;

/**
 * The class name must keep the exact base name plus locale suffix, and the class must keep a
 * public no-argument constructor (here the implicit default one). ResourceBundle.getBundle finds
 * the class by building that name and instantiates it reflectively. If the class is renamed,
 * getBundle no longer matches it to zh_TW and serves a more general bundle in its place.
 */
public class ASSEResources_zh_TW extends ListResourceBundle
{
    public final static Object[][] contents =
    {
            {"OC_INSTALL_WIZARD_TITLE",
             "\u5b89\u88dd Oracle Application Server 10g 10.1.3.0.0"},
            {"OC_INSTALL_PAGE_TITLE",
             "\u5b89\u88dd Oracle Application Server 10g 10.1.3.0.0"},
            {"OC_INSTALL_PAGE_SUBTITLE",
             "\u8acb\u6307\u5b9a\u5b89\u88dd\u76ee\u9304\u548c\u5b89\u88dd\u6a21\u5f0f."},
            {"OC_INSTALL_PAGE_DEST_LOC",
             "\u5b89\u88dd\u76ee\u9304(&E) :"},
            {"OC_INSTALL_PAGE_BROWSE_BTTN",
             "\u700f\u89bd(&R)..."},
            {"OC_INSTALL_PAGE_RADIO_BASIC",
             "\u57fa\u672c\u5b89\u88dd\u6a21\u5f0f(&S)"},
            {"OC_INSTALL_PAGE_INST_TYPES",
             "\u5b89\u88dd\u985e\u578b(&T) :"},
            {"OC_INSTALL_PAGE_INSTANCE_NAME",
             "\u57f7\u884c\u8655\u7406\u540d\u7a31(&M) :"},
            {"OC_INSTALL_PAGE_INSTANCE_PASSWD",
             "ias_admin \u5bc6\u78bc(&P) :"},
            {"OC_INSTALL_PAGE_INSTANCE_CONFIRM_PASSWD",
             "\u78ba\u8a8d\u5bc6\u78bc(&C) :"},
            {"OC_INSTALL_PAGE_DB_CONFIRM_PASSWD",
             "\u78ba\u8a8d\u5bc6\u78bc(&O) :"},
            {"OC_INSTALL_PAGE_GLOBAL_DB_NAME",
             "\u5168\u57df\u8cc7\u6599\u5eab\u540d\u7a31(&G) :"},
            {"OC_INSTALL_PAGE_DB_PASSWD",
             "\u8cc7\u6599\u5eab\u5bc6\u78bc(&D) :"},
            {"OC_INSTALL_PAGE_DB_PASSW_DESC",
             "SYS, SYSTEM, SYSMAN \u548c DBSNMP \u7b49\u5e33\u6236\u90fd\u6703\u4f7f\u7528\u6b64\u5bc6\u78bc."},
            {"OC_INSTALL_PAGE_RADIO_ADV",
             "\u9032\u968e\u5b89\u88dd\u6a21\u5f0f(&A)"},
            {"OC_INSTALL_PAGE_ADV_INSTALL_DESC",
             "\u9078\u64c7\u6b64\u6a21\u5f0f\u53ef\u9078\u53d6\u5b89\u88dd\u7279\u5b9a\u7684 Oracle Application Server \u5143\u4ef6."},
            {"OC_INSTALL_PAGE_DIR_DLG_TITLE",
             "\u9078\u64c7\u76ee\u9304"},
            {"AVAILABLE_PROD_PAGE_TITLE",
             "\u9032\u968e\u5b89\u88dd\u6a21\u5f0f"},
            {"OC_INSTALL_PAGE_VAL_DESTLOC_EMPTY",
             "\u8acb\u8f38\u5165\u300c\u76ee\u7684\u5730\u4f4d\u7f6e\u300d."},
            {"OC_INSTALL_PAGE_VAL_INSTNAME_EMPTY",
             "\u5fc5\u9808\u8f38\u5165\u57f7\u884c\u8655\u7406\u540d\u7a31. " +
             "\u8acb\u8f38\u5165\u552f\u4e00\u7684\u57f7\u884c\u8655\u7406\u540d\u7a31."},
            {"OC_INSTALL_PAGE_VAL_INSTPASSWD_EMPTY",
             "\u8acb\u8f38\u5165\u6b64\u57f7\u884c\u8655\u7406\u7684 ias_admin \u5bc6\u78bc, \u7136\u5f8c\u91cd\u65b0\u8f38\u5165\u9032\u884c\u78ba\u8a8d."},
            {"OC_INSTALL_PAGE_VAL_INSTPASSWD_MISMATCH",
             "ias_admin \u5bc6\u78bc\u548c\u78ba\u8a8d\u5bc6\u78bc\u4e0d\u7b26. " +
             "\u8acb\u8f38\u5165\u6b64\u57f7\u884c\u8655\u7406\u7684 ias_admin \u5bc6\u78bc, \u7136\u5f8c\u91cd\u65b0\u8f38\u5165\u9032\u884c\u78ba\u8a8d."},
            {"OC_INSTALL_PAGE_VAL_GDBNAME_EMPTY",
             "\u5fc5\u9808\u8f38\u5165\u5168\u57df\u8cc7\u6599\u5eab\u540d\u7a31. " +
             "\u8acb\u8f38\u5165\u552f\u4e00\u7684\u5168\u57df\u8cc7\u6599\u5eab\u540d\u7a31."},
            {"OC_INSTALL_PAGE_VAL_DBPASSWD_EMPTY",
             "\u8acb\u8f38\u5165\u8cc7\u6599\u5eab\u5bc6\u78bc, \u7136\u5f8c\u91cd\u65b0\u8f38\u5165\u9032\u884c\u78ba\u8a8d."},
            {"OC_INSTALL_PAGE_VAL_DBPASSWD_MISMATCH",
             "\u8cc7\u6599\u5eab\u5bc6\u78bc\u548c\u78ba\u8a8d\u5bc6\u78bc\u4e0d\u7b26. " +
             "\u8acb\u8f38\u5165\u8cc7\u6599\u5eab\u5bc6\u78bc, \u7136\u5f8c\u91cd\u65b0\u8f38\u5165\u9032\u884c\u78ba\u8a8d."},
            {"ORACLE_J2EE_WEBSERVICES_ADVANCED_INSTALL_DESC",
             "\u6b64\u9078\u9805\u6703\u5b89\u88dd\u53ef\u7528\u4f86\u958b\u767c\u7db2\u8def\u61c9\u7528\u7a0b\u5f0f\u7684\u5143\u4ef6. " +
             "\u5305\u62ec Oracle HTTP Server \u548c OracleAS Container for Java (OC4J) \u7b49\u5143\u4ef6."},
            {"ORACLE_PORTAL_ADVANCED_INSTALL_DESC",
             ""},
            {"ORACLE_PORTAL_WITH_MR_ADVANCED_INSTALL_DESC",
             "\u5b89\u88dd\u4e26\u8a2d\u5b9a\u300c\u5165\u53e3\u7db2\u7ad9\u300d, J2EE \u548c Web \u670d\u52d9\u5143\u4ef6. " +
             "\u6b64\u5916, \u540c\u6642\u5b89\u88dd\u4e26\u8a2d\u5b9a OracleAS 10g \u6a19\u6e96\u7248 1 \u57fa\u790e\u67b6\u69cb " +
             "(\u300c\u8b58\u5225\u7ba1\u7406\u300d\u548c\u300c\u63cf\u8ff0\u8cc7\u6599\u5132\u5b58\u5340\u57df\u300d). " +
             "\u60a8\u7684\u6a5f\u5668\u4e0a\u5fc5\u9808\u8981\u6709 1024 MB RAM."},
            {"ORACLE_PORTAL_WITHOUT_MR_ADVANCED_INSTALL_DESC",
             "\u5b89\u88dd\u4e26\u8a2d\u5b9a\u300c\u5165\u53e3\u7db2\u7ad9\u548c\u8b58\u5225\u7ba1\u7406\u300d. " +
             "\u5b83\u6703\u4f7f\u7528\u300cOracleAS \u5132\u5b58\u5340\u57df\u5efa\u7acb\u8f14\u52a9\u7a0b\u5f0f\u300d" +
             "(\u5728\u500b\u5225\u7684 CD \u4e0a) \u5efa\u7acb\u7684\u73fe\u6709\u300c\u63cf\u8ff0\u8cc7\u6599\u5132\u5b58\u5340\u57df\u300d."},
            {"OC_LAUNCH_OUI_DESC" ,
             "\u6b63\u5728\u4f7f\u7528\u4e0b\u5217\u5f15\u6578\u555f\u52d5 Oracle Universal Installer ..."},
            {"OC_USER_SELECTION_DESC",
             "\u9078\u53d6\u7684\u4f7f\u7528\u8005 : "},
            {"OC_USER_INPUT_DESC",
             "\u4f7f\u7528\u8005\u8f38\u5165 : "},
            {"OC_USER_CANCEL_WARNING_DESC",
             "\u78ba\u5b9a\u8981\u7d50\u675f?"},
            {"OC_USER_CANCEL_WARNING_TITLE",
             "\u7d50\u675f"},
            {"OC_USER_ADVANCED_SELECTION_WARNING_TITLE",
             "\u8b66\u544a"},
            {"OC_USER_ADVANCED_SELECTION_WARNING_DESC",
             "\u5982\u679c\u60a8\u5728\u958b\u59cb\u300c\u9032\u968e\u5b89\u88dd\u300d" +
             "\u5f8c\u60f3\u56de\u5230\u300c\u57fa\u672c\u5b89\u88dd\u300d, \u60a8\u5fc5\u9808\u7d50\u675f\u4e26\u91cd\u65b0\u555f\u52d5\u5b89\u88dd\u7a0b\u5f0f. " +
             "\u8981\u7e7c\u7e8c\u300c\u9032\u968e\u5b89\u88dd\u300d?"},
            {"OC_FINISH_WIZARD_BUTTON_LABEL",
             "\u5b89\u88dd(&I)"},
            {"OC_ORACLE_HOME_NON_EMPTY_WARNING_DESC",
             "\u60a8\u6307\u5b9a\u5728\u975e\u7a7a\u7684\u76ee\u9304\u5b89\u88dd\u6b64\u7522\u54c1. " +
             "\u5efa\u8b70\u60a8\u6307\u5b9a\u7a7a\u7684\u76ee\u9304\u6216\u4e0d\u5b58\u5728\u7684\u76ee\u9304. " +
             "\u4f46\u5982\u679c\u76ee\u9304\u5305\u542b\u300c\u4f5c\u696d\u7cfb\u7d71\u300d\u7522\u751f\u7684\u6a94\u6848\u6216\u5b50\u76ee\u9304, " +
             "\u5247\u53ef\u4ee5\u9078\u64c7\u5ffd\u7565\u6b64\u8a0a\u606f.\n\u8981\u7e7c\u7e8c\u5728\u6b64\u4f4d\u7f6e\u9032\u884c\u5b89\u88dd?"},
            {"OC_USER_VALIDATION_FAILURE_ERROR_TITLE",
             "\u932f\u8aa4"},
            {"OC_USER_INSTANCE_PASSWORD_CONFIRM_MISMATCH_ERR_DESC",
             "\u8f38\u5165\u7684 ias_admin \u5bc6\u78bc\u8207\u78ba\u8a8d\u5bc6\u78bc\u4e0d\u76f8\u7b26. \u8acb\u8f38\u5165\u5bc6\u78bc\u4e26\u52a0\u4ee5\u78ba\u8a8d."},
            {"OC_USER_INSTANCE_PASSWORD_INVALID_CHARACTERS_ERR_DESC",
             "ias_admin \u5bc6\u78bc\u53ea\u80fd\u5305\u542b\u6587\u6578\u5b57, \u5e95\u7dda (_), \u8ca8\u5e63\u7b26\u865f ($) \u6216\u4e95\u865f (#) \u5b57\u5143, " +
             "\u800c\u4e14\u958b\u982d\u5fc5\u9808\u662f\u5b57\u6bcd\u5b57\u5143. " +
             "\u5b83\u4e0d\u80fd\u4ee5\u6578\u5b57\u5b57\u5143, \u5e95\u7dda (_), \u8ca8\u5e63\u7b26\u865f ($) \u6216\u4e95\u865f (#) \u5b57\u5143\u4f5c\u70ba\u958b\u982d."},
            {"OC_USER_DB_PASSWORD_CONFIRM_MISMATCH_ERR_DESC",
             "\u8f38\u5165\u7684\u8cc7\u6599\u5eab\u5bc6\u78bc\u8207\u78ba\u8a8d\u5bc6\u78bc\u4e0d\u76f8\u7b26. \u8acb\u8f38\u5165\u5bc6\u78bc\u4e26\u52a0\u4ee5\u78ba\u8a8d."},
            {"OC_USER_DB_PASSWORD_INVALID_CHARACTERS_ERR_DESC",
             "\u8cc7\u6599\u5eab\u5bc6\u78bc\u53ea\u80fd\u5305\u542b\u6587\u6578\u5b57, \u5e95\u7dda (_), \u8ca8\u5e63\u7b26\u865f ($) \u6216\u4e95\u865f (#) \u5b57\u5143, " +
             "\u800c\u4e14\u958b\u982d\u5fc5\u9808\u662f\u5b57\u6bcd\u5b57\u5143. " +
             "\u5b83\u4e0d\u80fd\u4ee5\u6578\u5b57\u5b57\u5143, \u5e95\u7dda (_), \u8ca8\u5e63\u7b26\u865f ($) \u6216\u4e95\u865f (#) \u5b57\u5143\u4f5c\u70ba\u958b\u982d."},
            {"OC_USER_DB_PASSWORD_NOT_SCHEMA_NAMES_ERR_DESC",
             "\u8cc7\u6599\u5eab\u5bc6\u78bc\u4e0d\u80fd\u8207\u4e0b\u5217\u8cc7\u6599\u5eab\u7db1\u8981\u76f8\u540c: \nSYS, SYSTEM, DBSNMP, SYSMAN. \n " +
             "\u8acb\u9078\u53d6\u4e0d\u540c\u7684\u8cc7\u6599\u5eab\u5bc6\u78bc."},
            {"OC_USER_DB_PASSWORD_INVALID_LENGTH_ERR_DESC",
             "\u8cc7\u6599\u5eab\u5bc6\u78bc\u7684\u9577\u5ea6\u5fc5\u9808\u5728 4 \u5230 30 \u7684\u5b57\u5143\u4e4b\u9593."},
            {"OC_USER_INSTANCE_PASSWORD_INVALID_LENGTH_ERR_DESC",
             "ias_admin \u5bc6\u78bc\u7684\u9577\u5ea6\u5fc5\u9808\u5728 5 \u5230 30 \u500b\n" +
             "\u5b57\u5143\u4e4b\u9593, \u800c\u4e14\u81f3\u5c11\u5fc5\u9808\u5305\u542b\u4e00\u500b\u6578\u5b57.\n" +
             "\u8acb\u91cd\u65b0\u8f38\u5165 ias_admin \u5bc6\u78bc."},
            {"OC_USER_INSTANCE_PASSWORD_RESERVED_WORD_ERR_DESC",
             "ias_admin \u5bc6\u78bc\u4e0d\u80fd\u70ba Oracle \u7684\u4fdd\u7559\u5b57\u4e4b\u4e00. \n" +
             "\u8acb\u8f38\u5165\u5176\u4ed6\u5bc6\u78bc."},
            {"OC_FATAL_ERROR_CONTACT_SUPPORT",
             "\u5b89\u88dd\u6b64\u7522\u54c1\u6642\u767c\u751f\u672a\u9810\u671f\u7684\u932f\u8aa4. \u8acb\u6d3d\u8a62\u300cOracle \u5ba2\u6236\u670d\u52d9\u90e8\u300d."},
            {"OC_FATAL_ERROR_WINDOW_DISPOSE_CONFIRM",
             "\u78ba\u5b9a(&O)"},
            {"OC_FATAL_ERROR_SHOW_STACKTRACE",
             "\u8a73\u7d30\u8cc7\u8a0a(&D)"},
            {"OC_USER_ORACLE_HOME_EXISTS_ERR_DESC",
             "\u6b64\u4f4d\u7f6e\u5df2\u7d93\u6709 ORACLE_HOME. \u8acb\u6307\u5b9a\u5176\u4ed6\u5b89\u88dd\u76ee\u9304."},
            {"ORACLE_J2EE_WEBSERVICES_BUSINESS_NAME",
             "Oracle J2EE \u548c Web Services"},
            {"ORACLE_PORTAL_WITH_IM_MR_BUSINESS_NAME",
             "\u4f7f\u7528\u300c\u8b58\u5225\u7ba1\u7406\u300d\u548c\u300c\u63cf\u8ff0\u8cc7\u6599\u5132\u5b58\u5340\u57df\u300d\u7684 Oracle Portal"},
            {"ORACLE_PORTAL_BUSINESS_NAME",
             "Oracle Portal"},
            {"ORACLE_PORTAL_ADVANCED_IM_MR_BUSINESS_NAME",
             "\u4f7f\u7528\u65b0\u300c\u63cf\u8ff0\u8cc7\u6599\u5132\u5b58\u5340\u57df\u300d\u7684 Oracle Portal"},
            {"ORACLE_PORTAL_ADVANCED_IM_ONLY_BUSINESS_NAME",
             "\u4f7f\u7528\u73fe\u6709\u300c\u63cf\u8ff0\u8cc7\u6599\u5132\u5b58\u5340\u57df\u300d\u7684 Oracle Portal"},
            {"OC_GLOBAL_DB_NAME_INVALID_START_CHARACTER_ERR_DESC",
             "\u300c\u5168\u57df\u8cc7\u6599\u5eab\u540d\u7a31\u300d\u5fc5\u9808\u4ee5\u5b57\u6bcd\u5b57\u5143\u4f5c\u70ba\u958b\u982d."},
            {"OC_GLOBAL_DB_NAME_EMPTY_ERR_DESC",
             "\u5fc5\u9808\u8f38\u5165\u300c\u5168\u57df\u8cc7\u6599\u5eab\u540d\u7a31\u300d."},
            {"OC_GLOBAL_DB_NAME_NO_DOMAIN_EMPTY_ERR_DESC",
             "\u8f38\u5165\u7684\u300c\u5168\u57df\u8cc7\u6599\u5eab\u540d\u7a31\u300d\u5fc5\u9808\u542b\u62ec\u7db2\u57df. " +
             "\u8acb\u8f38\u5165\u542b\u62ec\u7db2\u57df\u7684\u6709\u6548\u300c\u5168\u57df\u8cc7\u6599\u5eab\u540d\u7a31\u300d."},
            {"OC_GLOBAL_DB_DOMAIN_NAME_TOO_LONG_ERR_DESC",
             "\u9078\u53d6\u4e4b\u300c\u5168\u57df\u8cc7\u6599\u5eab\u540d\u7a31\u300d\u7684\u7db2\u57df\u90e8\u4efd\u4e0d\u80fd" +
             "\u8d85\u904e 128 \u500b\u5b57\u5143."},
            {"OC_GLOBAL_DB_NAME_TOO_LONG_ERR_DESC",
             "\u9078\u53d6\u4e4b\u300c\u5168\u57df\u8cc7\u6599\u5eab\u540d\u7a31\u300d\u7684\u540d\u7a31\u90e8\u4efd\u4e0d\u80fd\u8d85\u904e 8 \u500b\u5b57\u5143."},
            {"OC_GLOBAL_DB_NAME_BAD_CHARS_ERR_DESC",
             "\u9078\u53d6\u7684\u300c\u5168\u57df\u8cc7\u6599\u5eab\u540d\u7a31\u300d\u5305\u542b\u4e00\u6216\u591a\u500b\u7121\u6548\u7684\u5b57\u5143. " +
             "\u300c\u5168\u57df\u8cc7\u6599\u5eab\u540d\u7a31\u300d\u7684\u540d\u7a31\u90e8\u4efd\u53ea\u80fd\u5305\u542b\u6587\u6578\u5b57\u5b57\u5143."},
            {"OC_GLOBAL_DB_DOMAIN_NAME_BAD_CHARS_ERR_DESC",
             "\u9078\u53d6\u7684\u300c\u5168\u57df\u8cc7\u6599\u5eab\u540d\u7a31\u300d\u5305\u542b\u4e00\u6216\u591a\u500b\u7121\u6548\u7684\u5b57\u5143. " +
             " \u300c\u5168\u57df\u8cc7\u6599\u5eab\u540d\u7a31\u300d\u7684\u7db2\u57df\u90e8\u4efd\u53ea\u80fd\u5305\u542b\u5b57\u6bcd, " +
              "\u6578\u5b57, \u5e95\u7dda (_), \u4e95\u865f (#) \u548c\u53e5\u865f (.) \u5b57\u5143."},
            {"OC_BASIC_INSTALL_DESC",
             "\u9078\u64c7\u6b64\u6a21\u5f0f\u53ef\u5b89\u88dd\u6240\u6709 Oracle Application Server \u5143\u4ef6."},
            {"ORACLE_AS_1013_ADVANCED_INSTALL",
             "ORACLE_AS_1013_ADVANCED_INSTALL"},
            {"ORACLE_AS_1013_ADVANCED_INSTALL_DESC",
             "ORACLE_AS_1013_ADVANCED_INSTALL"},
            {"ORACLE_J2EE_SERVER_BUSINESS_NAME",
             "J2EE \u4f3a\u670d\u5668\u548c\u8655\u7406\u4f5c\u696d\u7ba1\u7406"},
            {"ORACLE_WEB_SERVER_BUSINESS_NAME",
             "Web \u4f3a\u670d\u5668\u548c\u8655\u7406\u4f5c\u696d\u7ba1\u7406"},
            {"ORACLE_J2EE_WEB_SERVER_BUSINESS_NAME",
             "\u6574\u5408\u7684 Web \u4f3a\u670d\u5668, J2EE \u4f3a\u670d\u5668\u548c\u8655\u7406\u4f5c\u696d\u7ba1\u7406"},
            {"OC_INSTALL_PAGE_ADMIN_USER_NAME",
             "\u7ba1\u7406\u4f7f\u7528\u8005\u540d\u7a31 :"},
            {"OC_INSTALL_PAGE_ADMIN_PASSWD",
             "\u7ba1\u7406\u5bc6\u78bc :"},
            {"OC_INSTALL_PAGE_ADMIN_CONFIRM_PASSWD",
             "\u78ba\u8a8d\u5bc6\u78bc :"},
            {"OC_ADMIN_USER_NAME",
             "oc4jadmin"},
            {"OC_USER_ADMIN_PASSWORD_CONFIRM_MISMATCH_ERR_DESC",
             "\u8f38\u5165\u7684\u7ba1\u7406\u5bc6\u78bc\u8207\u78ba\u8a8d\u5bc6\u78bc\u4e0d\u76f8\u7b26. \u8acb\u8f38\u5165\u5bc6\u78bc\u4e26\u52a0\u4ee5\u78ba\u8a8d."},
            {"OC_USER_ADMIN_PASSWORD_INVALID_CHARACTERS_ERR_DESC",
             "\u7ba1\u7406\u5bc6\u78bc\u53ea\u80fd\u5305\u542b\u6587\u6578\u5b57, \u5e95\u7dda (_), \u8ca8\u5e63\u7b26\u865f ($) \u6216\u4e95\u865f (#) \u5b57\u5143, " +
             "\u800c\u4e14\u958b\u982d\u5fc5\u9808\u662f\u5b57\u6bcd\u5b57\u5143. " +
             "\u5b83\u4e0d\u80fd\u4ee5\u6578\u5b57\u5b57\u5143, \u5e95\u7dda (_), \u8ca8\u5e63\u7b26\u865f ($) \u6216\u4e95\u865f (#) \u5b57\u5143\u4f5c\u70ba\u958b\u982d."},
            {"OC_USER_ADMIN_PASSWORD_INVALID_LENGTH_ERR_DESC",
             "\u7ba1\u7406\u5bc6\u78bc\u7684\u9577\u5ea6\u5fc5\u9808\u5728 5 \u5230 30 \u500b\n" +
             "\u5b57\u5143\u4e4b\u9593, \u800c\u4e14\u81f3\u5c11\u5fc5\u9808\u5305\u542b\u4e00\u500b\u6578\u5b57.\n" +
             "\u8acb\u91cd\u65b0\u8f38\u5165\u7ba1\u7406\u5bc6\u78bc."},
            {"OC_USER_ADMIN_PASSWORD_RESERVED_WORD_ERR_DESC",
             "\u7ba1\u7406\u5bc6\u78bc\u4e0d\u80fd\u70ba Oracle \u7684\u4fdd\u7559\u5b57\u4e4b\u4e00. \n" +
             "\u8acb\u8f38\u5165\u5176\u4ed6\u5bc6\u78bc."},
            {"AVAILABLE_PROD_PAGE_SUBTITLE",
             "\u9078\u53d6\u8981\u5b89\u88dd\u7684\u5143\u4ef6."},
            {"OC_INSTANCE_NAME_TIP",
             "\u300c\u61c9\u7528\u7a0b\u5f0f\u4f3a\u670d\u5668\u300d\u57f7\u884c\u8655\u7406\u540d\u7a31\u53ea\u80fd\u5305\u542b" +
             "\u6587\u6578\u5b57\u5b57\u5143 (a-z, A-Z, 0-9) \u548c\u5e95\u7dda\u5b57\u5143 (_). " +
             "\u6b64 Oracle Application Server \u57f7\u884c\u8655\u7406\u540d\u7a31\u5728\u5b89\u88dd\u7684\u6a5f\u5668\u4e0a" +
             "\u5fc5\u9808\u662f\u552f\u4e00\u7684."},
            {"OC_ORACLE_HOME_NOT_WRITABLE",
             "\u7121\u6cd5\u5efa\u7acb\u6307\u5b9a\u7684\u76ee\u9304. \u8acb\u8f38\u5165\u6709\u6548\u7684\u300c\u5b89\u88dd\u76ee\u9304\u300d."},
            {"OC_IAS_INSTANCE_NAME_INVALID_LENGTH_ERR_DESC",
             "\u57f7\u884c\u8655\u7406\u540d\u7a31\u7684\u9577\u5ea6\u5fc5\u9808\u5c0f\u65bc 64 \u500b\u5b57\u5143. \u8acb\u91cd\u65b0\u8f38\u5165\u57f7\u884c\u8655\u7406\u540d\u7a31."},
            {"OC_IAS_INSTANCE_NAME_INVALID_CHARACTERS_ERR_DESC",
             "\u57f7\u884c\u8655\u7406\u540d\u7a31\u53ea\u80fd\u5305\u542b\u6587\u6578\u5b57\u548c\u5e95\u7dda\u5b57\u5143."},

    };

    /**
     * ListResourceBundle calls this when it builds its lookup map, which happens at the first key
     * lookup, and then reads the table from its own map. Edits to the array's rows after that
     * point therefore do not change what getString returns. The method returns the shared static
     * array itself, not a copy. The parentheses around the value only group it and change nothing.
     */
    public Object[][] getContents()
    {
        // The returned table must not be null. ListResourceBundle walks its rows when loading, so
        // a null here would surface as a NullPointerException on the first key lookup. An empty
        // table would not throw; every lookup would go straight to the parent bundle.
        return (contents);
    }
}
