/*
 * Supplies the Canadian French texts for an installer's screens: window titles, field labels,
 * button captions, descriptions of install types, and the warning and error messages shown when
 * user input is rejected. Under the standard ResourceBundle naming rule, the _fr_CA suffix makes
 * this class the bundle for locale fr_CA of the base name
 * oracle.as.install.resources.ASSEResources. ResourceBundle.getBundle creates it through the
 * public no-argument constructor and then calls getContents, which hands back the static key/value
 * table. Keys not found here go up the locale parent chain, _fr and then the base bundle, if those
 * classes exist.
 */
package oracle.as.install.resources;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does all lookup work, so this subclass only has to provide the table. On the
 * first request for any key, the superclass reads getContents once and builds its own map from it.
 * After that, getString and getObject answer from that map. For example,
 * getString("OC_INSTALL_PAGE_BROWSE_BTTN") returns "Pa&rcourir...". A key absent from this bundle
 * and from every parent bundle raises MissingResourceException. A null key or null value in the
 * table makes that first load fail with NullPointerException.
 */
public class ASSEResources_fr_CA extends ListResourceBundle
{

    /**
     * Must stay public and take no arguments, because ResourceBundle.getBundle instantiates the
     * class by reflection. It has no state to set up, since the texts live in the static table and
     * the superclass builds its map later.
     */
    public ASSEResources_fr_CA()
    {
    }

    /**
     * Called by the ListResourceBundle machinery, normally once per bundle instance when the first
     * key is looked up. It returns the shared static array itself rather than building a new one,
     * so every instance of this class reads the same rows. Each row must be a two-element array: a
     * String key first, then the value. The value may be any Object, but getString casts it to
     * String, so every value here is a String.
     */
    public Object[][] getContents()
    {
        // When the superclass builds its map, the rows are inserted in array order. If a key were
        // ever repeated, the later row would replace the earlier one without any error, so each
        // key should appear once. Row order has no other effect on lookups.
        return contents;
    }

    public static final Object contents[][] = {
        {
            "OC_INSTALL_WIZARD_TITLE", "Installation d'Oracle Application Server 10g 10.1.3.0.0"
        }, {
            "OC_INSTALL_PAGE_TITLE", "Installation d'Oracle Application Server 10g 10.1.3.0.0"
        }, {
            "OC_INSTALL_PAGE_SUBTITLE", "Indiquez le r\u00E9pertoire et le mode d'installation \u00E0 utiliser."
        }, {
            "OC_INSTALL_PAGE_DEST_LOC", "R\u00E9p&ertoire d'installation :"
        }, {
            "OC_INSTALL_PAGE_BROWSE_BTTN", "Pa&rcourir..."
        }, {
            "OC_INSTALL_PAGE_RADIO_BASIC", "Mode In&stallation de base"
        }, {
            "OC_INSTALL_PAGE_INST_TYPES", "&Type d'installation :"
        }, {
            "OC_INSTALL_PAGE_INSTANCE_NAME", "No&m d'instance :"
        }, {
            "OC_INSTALL_PAGE_INSTANCE_PASSWD", "Mot de &passe ias_admin :"
        }, {
            "OC_INSTALL_PAGE_INSTANCE_CONFIRM_PASSWD", "&Confirmer le mot de passe :"
        }, {
            "OC_INSTALL_PAGE_DB_CONFIRM_PASSWD", "C&onfirmer le mot de passe :"
        }, {
            "OC_INSTALL_PAGE_GLOBAL_DB_NAME", "Nom &global de base de donn\u00E9es :"
        }, {
            "OC_INSTALL_PAGE_DB_PASSWD", "Mot de passe de base de &donn\u00E9es :"
        }, {
            "OC_INSTALL_PAGE_DB_PASSW_DESC", "Ce mot de passe est utilis\u00E9 pour les comptes SYS, SYSTEM, SYSMAN et DBSNMP."
        }, {
            "OC_INSTALL_PAGE_RADIO_ADV", "Mode Installation &avanc\u00E9e"
        }, {
            "OC_INSTALL_PAGE_ADV_INSTALL_DESC", "Choisissez ce mode pour s\u00E9lectionner les composants Oracle Application Server sp\u00E9cifiques \u00E0 installer."
        }, {
            "OC_INSTALL_PAGE_DIR_DLG_TITLE", "S\u00E9lectionner un r\u00E9pertoire"
        }, {
            "AVAILABLE_PROD_PAGE_TITLE", "Mode Installation avanc\u00E9e"
        }, {
            "OC_INSTALL_PAGE_VAL_DESTLOC_EMPTY", "Indiquez un emplacement de destination."
        }, {
            "OC_INSTALL_PAGE_VAL_INSTNAME_EMPTY", "Nom d'instance obligatoire. Entrez un nom d'instance unique."
        }, {
            "OC_INSTALL_PAGE_VAL_INSTPASSWD_EMPTY", "Entrez un mot de passe ias_admin pour cette instance, puis ressaisissez-le pour le confirmer."
        }, {
            "OC_INSTALL_PAGE_VAL_INSTPASSWD_MISMATCH", "Le mot de passe ias_admin et le mot de passe de confirmation ne correspondent pas. Entrez un mot de passe ias_admin pour cette instance, puis ressaisissez-le pour le confirmer."
        }, {
            "OC_INSTALL_PAGE_VAL_GDBNAME_EMPTY", "Nom global de base de donn\u00E9es obligatoire. Entrez un nom global de base de donn\u00E9es unique."
        }, {
            "OC_INSTALL_PAGE_VAL_DBPASSWD_EMPTY", "Entrez un mot de passe de base de donn\u00E9es, puis ressaisissez-le pour le confirmer."
        }, {
            "OC_INSTALL_PAGE_VAL_DBPASSWD_MISMATCH", "Le mot de passe de base de donn\u00E9es et le mot de passe de confirmation ne correspondent pas. Entrez un mot de passe de base de donn\u00E9es, puis ressaisissez-le pour le confirmer"
        }, {
            "ORACLE_J2EE_WEBSERVICES_ADVANCED_INSTALL_DESC", "Cette option permet d'installer les composants utilis\u00E9s pour le d\u00E9veloppement d'applications Web. Les composants inclus sont les suivants : Oracle HTTP Server et OracleAS Container for Java (OC4J)."
        }, {
            "ORACLE_PORTAL_ADVANCED_INSTALL_DESC", ""
        }, {
            "ORACLE_PORTAL_WITH_MR_ADVANCED_INSTALL_DESC", "Permet d'installer et de configurer les composants Portal, J2EE et Webservices. Permet \u00E9galement d'installer et de configurer une infrastructure OracleAS 10g Standard Edition One (gestion des identit\u00E9s et r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es). Quantit\u00E9 de RAM n\u00E9cessaire sur l'ordinateur : 1 024 Mo."
        }, {
            "ORACLE_PORTAL_WITHOUT_MR_ADVANCED_INSTALL_DESC", "Installe et configure Portal et la gestion des identit\u00E9s. Utilise un r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es existant cr\u00E9\u00E9 \u00E0 l'aide de l'assistant Cr\u00E9ation de r\u00E9f\u00E9rentiel OracleAS (disponible sur un autre CD)."
        }, {
            "OC_LAUNCH_OUI_DESC", "Lancement d'Oracle Universal Installer avec les arguments suivants..."
        }, {
            "OC_USER_SELECTION_DESC", "S\u00E9lectionn\u00E9 par l'utilisateur : "
        }, {
            "OC_USER_INPUT_DESC", "Entr\u00E9e utilisateur : "
        }, {
            "OC_USER_CANCEL_WARNING_DESC", "Voulez-vous fermer l'application ?"
        }, {
            "OC_USER_CANCEL_WARNING_TITLE", "Quitter"
        }, {
            "OC_USER_ADVANCED_SELECTION_WARNING_TITLE", "Avertissement"
        }, {
            "OC_USER_ADVANCED_SELECTION_WARNING_DESC", "Pour revenir \u00E0 l''installation de base si vous avez d\u00E9j\u00E0 commenc\u00E9 \u00E0 ex\u00E9cuter l'installation avanc\u00E9e, vous devrez quitter le programme d'installation et le red\u00E9marrer. Voulez-vous poursuivre l'installation avanc\u00E9e ?"
        }, {
            "OC_FINISH_WIZARD_BUTTON_LABEL", "&Installer"
        }, {
            "OC_ORACLE_HOME_NON_EMPTY_WARNING_DESC", "Le r\u00E9pertoire que vous avez indiqu\u00E9 pour l'installation de ce produit n'est pas vide. Il est recommand\u00E9 d'indiquer un r\u00E9pertoire vide ou inexistant. Toutefois, vous pouvez choisir d'ignorer ce message si le r\u00E9pertoire contient des fichiers g\u00E9n\u00E9r\u00E9s par le syst\u00E8me d'exploitation ou des sous-r\u00E9pertoires de type 'lost+found'.\nVoulez-vous poursuivre l'installation \u00E0 cet endroit ?"
        }, {
            "OC_USER_VALIDATION_FAILURE_ERROR_TITLE", "Erreur"
        }, {
            "OC_USER_INSTANCE_PASSWORD_CONFIRM_MISMATCH_ERR_DESC", "Le mot de passe ias_admin entr\u00E9 et sa confirmation ne concordent pas. Entrez le mot de passe et confirmez-le."
        }, {
            "OC_USER_INSTANCE_PASSWORD_INVALID_CHARACTERS_ERR_DESC", "Le mot de passe ias_admin ne peut contenir que des caract\u00E8res alphanum\u00E9riques, ou les caract\u00E8res soulign\u00E9 (_), dollar ($) ou di\u00E8se (#). En outre, il doit commencer par une lettre. Il ne peut pas commencer par un chiffre, ni par les caract\u00E8res soulign\u00E9 (_), dollar ($) ou di\u00E8se (#)."
        }, {
            "OC_USER_DB_PASSWORD_CONFIRM_MISMATCH_ERR_DESC", "Le mot de passe de base de donn\u00E9es entr\u00E9 et sa confirmation ne concordent pas. Entrez le mot de passe et confirmez-le"
        }, {
            "OC_USER_DB_PASSWORD_INVALID_CHARACTERS_ERR_DESC", "Le mot de passe de base de donn\u00E9es ne peut contenir que des caract\u00E8res alphanum\u00E9riques, ou les caract\u00E8res soulign\u00E9 (_), dollar ($) ou di\u00E8se (#). En outre, il doit commencer par une lettre. Il ne peut pas commencer par un chiffre, ni par les caract\u00E8res soulign\u00E9 (_), dollar ($) ou di\u00E8se (#)."
        }, {
            "OC_USER_DB_PASSWORD_NOT_SCHEMA_NAMES_ERR_DESC", "Le mot de passe de base de donn\u00E9es ne peut pas \u00EAtre identique aux noms de sch\u00E9ma de base de donn\u00E9es suivants : \nSYS, SYSTEM, DBSNMP, SYSMAN. \n S\u00E9lectionnez un autre mot de passe de base de donn\u00E9es."
        }, {
            "OC_USER_DB_PASSWORD_INVALID_LENGTH_ERR_DESC", "Le mot de passe de base de donn\u00E9es doit comporter entre 4 et 30 caract\u00E8res."
        }, {
            "OC_USER_INSTANCE_PASSWORD_INVALID_LENGTH_ERR_DESC", "La valeur initiale du mot de passe ias_admin doit\ncomporter entre 5 et 30 caract\u00E8res,\ndont au moins un chiffre. Ressaisissez le mot de passe ias_admin."
        }, {
            "OC_USER_INSTANCE_PASSWORD_RESERVED_WORD_ERR_DESC", "Le mot de passe ias_admin ne peut pas \u00EAtre l'un des mots r\u00E9serv\u00E9s Oracle. \nEntrez un autre mot de passe."
        }, {
            "OC_FATAL_ERROR_CONTACT_SUPPORT", "Une erreur inattendue s'est produite lors de l'installation de ce produit. Contactez le support Oracle. "
        }, {
            "OC_FATAL_ERROR_WINDOW_DISPOSE_CONFIRM", "&OK"
        }, {
            "OC_FATAL_ERROR_SHOW_STACKTRACE", "&D\u00E9tails"
        }, {
            "OC_USER_ORACLE_HOME_EXISTS_ERR_DESC", "Il existe d\u00E9j\u00E0 un r\u00E9pertoire d'origine ORACLE_HOME \u00E0 cet emplacement. Indiquez un autre r\u00E9pertoire d'installation."
        }, {
            "ORACLE_J2EE_WEBSERVICES_BUSINESS_NAME", "Oracle J2EE et Web Services"
        }, {
            "ORACLE_PORTAL_WITH_IM_MR_BUSINESS_NAME", "Oracle Portal avec la gestion des identit\u00E9s et le r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es"
        }, {
            "ORACLE_PORTAL_BUSINESS_NAME", "Oracle Portal"
        }, {
            "ORACLE_PORTAL_ADVANCED_IM_MR_BUSINESS_NAME", "Oracle Portal avec un nouveau r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es"
        }, {
            "ORACLE_PORTAL_ADVANCED_IM_ONLY_BUSINESS_NAME", "Oracle Portal avec un r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es existant"
        }, {
            "OC_GLOBAL_DB_NAME_INVALID_START_CHARACTER_ERR_DESC", "Le nom global de base de donn\u00E9es doit commencer par une lettre."
        }, {
            "OC_GLOBAL_DB_NAME_EMPTY_ERR_DESC", "Le champ de nom global de base de donn\u00E9es doit contenir une valeur."
        }, {
            "OC_GLOBAL_DB_NAME_NO_DOMAIN_EMPTY_ERR_DESC", "La valeur entr\u00E9e comme nom global de base de donn\u00E9es doit inclure un domaine. Entrez un nom global de base de donn\u00E9es valide pr\u00E9cisant le domaine."
        }, {
            "OC_GLOBAL_DB_DOMAIN_NAME_TOO_LONG_ERR_DESC", "La valeur s\u00E9lectionn\u00E9e pour la partie domaine du nom global de base de donn\u00E9es ne doit pas d\u00E9passer 128 caract\u00E8res."
        }, {
            "OC_GLOBAL_DB_NAME_TOO_LONG_ERR_DESC", "La valeur s\u00E9lectionn\u00E9e pour la partie nom du nom global de base de donn\u00E9es ne doit pas d\u00E9passer 8 caract\u00E8res."
        }, {
            "OC_GLOBAL_DB_NAME_BAD_CHARS_ERR_DESC", "La valeur s\u00E9lectionn\u00E9e comme nom global de base de donn\u00E9es contient au moins un caract\u00E8re non valide. La partie nom du nom global de base de donn\u00E9es ne doit contenir que des caract\u00E8res alphanum\u00E9riques."
        }, {
            "OC_GLOBAL_DB_DOMAIN_NAME_BAD_CHARS_ERR_DESC", "La valeur s\u00E9lectionn\u00E9e comme nom global de base de donn\u00E9es contient au moins un caract\u00E8re non valide. La partie domaine du nom global de base de donn\u00E9es ne doit contenir que des lettres, des chiffres, ou les caract\u00E8res soulign\u00E9 (_), di\u00E8se (#) et point (.)."
        }, {
            "OC_BASIC_INSTALL_DESC", "Choisissez ce mode pour installer tous les composants Oracle Application Server."
        }, {
            "ORACLE_AS_1013_ADVANCED_INSTALL", "ORACLE_AS_1013_ADVANCED_INSTALL"
        }, {
            "ORACLE_AS_1013_ADVANCED_INSTALL_DESC", "ORACLE_AS_1013_ADVANCED_INSTALL"
        }, {
            "ORACLE_J2EE_SERVER_BUSINESS_NAME", "Serveur J2EE et gestion des processus"
        }, {
            "ORACLE_WEB_SERVER_BUSINESS_NAME", "Serveur Web et gestion des processus"
        }, {
            "ORACLE_J2EE_WEB_SERVER_BUSINESS_NAME", "Serveur Web int\u00E9gr\u00E9, serveur J2EE et gestion des processus"
        }, {
            "OC_INSTALL_PAGE_ADMIN_USER_NAME", "Nom utilisateur d'administration :"
        }, {
            "OC_INSTALL_PAGE_ADMIN_PASSWD", "Mot de passe d'administration :"
        }, {
            "OC_INSTALL_PAGE_ADMIN_CONFIRM_PASSWD", "Confirmer le mot de passe :"
        }, {
            "OC_ADMIN_USER_NAME", "oc4jadmin"
        }, {
            "OC_USER_ADMIN_PASSWORD_CONFIRM_MISMATCH_ERR_DESC", "Le mot de passe admin entr\u00E9 et sa confirmation ne concordent pas. Entrez le mot de passe et confirmez-le"
        }, {
            "OC_USER_ADMIN_PASSWORD_INVALID_CHARACTERS_ERR_DESC", "Le mot de passe admin ne peut contenir que des caract\u00E8res alphanum\u00E9riques, ou les caract\u00E8res soulign\u00E9 (_), dollar ($) ou di\u00E8se (#). En outre, il doit commencer par une lettre. Il ne peut pas commencer par un chiffre, ni par les caract\u00E8res soulign\u00E9 (_), dollar ($) ou di\u00E8se (#)."
        }, {
            "OC_USER_ADMIN_PASSWORD_INVALID_LENGTH_ERR_DESC", "La valeur initiale du mot de passe admin doit\ncomporter entre 5 et 30 caract\u00E8res,\ndont au moins un chiffre. Ressaisissez le mot de passe admin."
        }, {
            "OC_USER_ADMIN_PASSWORD_RESERVED_WORD_ERR_DESC", "Le mot de passe admin ne peut pas \u00EAtre l'un des mots r\u00E9serv\u00E9s Oracle. \nEntrez un autre mot de passe."
        }, {
            "AVAILABLE_PROD_PAGE_SUBTITLE", "S\u00E9lectionnez les composants \u00E0 installer."
        }, {
            "OC_INSTANCE_NAME_TIP", "Le nom d'instance Application Server ne doit contenir que des caract\u00E8res alphanum\u00E9riques (a-z, A-Z, 0-9) ou le caract\u00E8re soulign\u00E9 (_). Ce nom doit identifier de fa\u00E7on unique une instance Oracle Application Server sur l'ordinateur d'installation."
        }, {
            "OC_ORACLE_HOME_NOT_WRITABLE", "Impossible de cr\u00E9er le r\u00E9pertoire indiqu\u00E9. Entrez un r\u00E9pertoire d'installation valide"
        }, {
            "OC_IAS_INSTANCE_NAME_INVALID_LENGTH_ERR_DESC", "Le nom d'instance doit contenir moins de 64 caract\u00E8res. Ressaisissez-le."
        }, {
            "OC_IAS_INSTANCE_NAME_INVALID_CHARACTERS_ERR_DESC", "Le nom d'instance ne doit contenir que des caract\u00E8res alphanum\u00E9riques et des traits de soulignement."
        }
    };
}
