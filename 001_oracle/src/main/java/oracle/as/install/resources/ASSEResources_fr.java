/*
 * Supplies the French text for an installer's wizard pages, field labels, prompts, validation
 * error messages and product names, as a table of string keys paired with translated strings. The
 * class extends java.util.ListResourceBundle, so ResourceBundle.getBundle can select it by its _fr
 * suffix when the requested locale is French. It then calls getContents to build its key lookup.
 * Callers ask for text by key through the bundle and never see the table directly. The class keeps
 * no state beyond that static table and has no logic of its own.
 */
package oracle.as.install.resources;

import java.util.ListResourceBundle;

/**
 * Lookups through this bundle are answered from the table below. A key that is not listed falls
 * back to whatever parent bundle ResourceBundle.getBundle chains in. getString throws
 * MissingResourceException when no bundle in that chain has the key. ListResourceBundle reads
 * getContents on the first lookup and caches the resulting map. Edits to the array after that
 * first lookup are therefore not seen by an already loaded bundle instance.
 */
public class ASSEResources_fr extends ListResourceBundle
  {

      /**
       * Each inner array is one pair: element 0 is the String key and element 1 is the String
       * value that getString returns. ListResourceBundle casts each key to String while loading
       * and throws NullPointerException for a null key or a null value. If a key appeared twice,
       * the later pair would replace the earlier one in the loaded map. The order of the pairs has
       * no effect on lookup. Values are handed to callers exactly as written, including an
       * ampersand before one letter in many labels and embedded \n line breaks. For example, the
       * browse button key yields "Pa&rcourir...". The length limits quoted in messages, such as 4
       * to 30 or 5 to 30 characters, are only text here; nothing in this class checks them.
       */
      public static final Object [][] contents = {
                                    { "OC_INSTALL_WIZARD_TITLE", "Installation d'Oracle Application Server 10g 10.1.3.0.0" },
                                    { "OC_INSTALL_PAGE_TITLE", "Installation d'Oracle Application Server 10g 10.1.3.0.0" },
                                    { "OC_INSTALL_PAGE_SUBTITLE", "Indiquez le répertoire et le mode d'installation à utiliser." },
                                    { "OC_INSTALL_PAGE_DEST_LOC", "Rép&ertoire d'installation :"},
                                    { "OC_INSTALL_PAGE_BROWSE_BTTN", "Pa&rcourir..." },
                                    { "OC_INSTALL_PAGE_RADIO_BASIC", "Mode In&stallation de base"},
                                    { "OC_INSTALL_PAGE_INST_TYPES", "&Type d'installation :" },
                                    { "OC_INSTALL_PAGE_INSTANCE_NAME", "No&m d'instance :" },
                                    { "OC_INSTALL_PAGE_INSTANCE_PASSWD", "Mot de &passe ias_admin :" },
                                    { "OC_INSTALL_PAGE_INSTANCE_CONFIRM_PASSWD", "&Confirmer le mot de passe :" },
                                    { "OC_INSTALL_PAGE_DB_CONFIRM_PASSWD", "C&onfirmer le mot de passe :" },
                                    { "OC_INSTALL_PAGE_GLOBAL_DB_NAME", "Nom &global de base de données :" },
                                    { "OC_INSTALL_PAGE_DB_PASSWD", "Mot de passe de base de &données :" },
                                    { "OC_INSTALL_PAGE_DB_PASSW_DESC", "Ce mot de passe est utilisé pour les comptes SYS, SYSTEM, SYSMAN et DBSNMP." },
                                    { "OC_INSTALL_PAGE_RADIO_ADV", "Mode Installation &avancée" },
                                    { "OC_INSTALL_PAGE_ADV_INSTALL_DESC", "Choisissez ce mode pour sélectionner les composants Oracle Application Server spécifiques à installer." },
                                    { "OC_INSTALL_PAGE_DIR_DLG_TITLE", "Sélectionner un répertoire" },
                                    { "AVAILABLE_PROD_PAGE_TITLE", "Mode Installation avancée" },
                                    { "OC_INSTALL_PAGE_VAL_DESTLOC_EMPTY", "Indiquez un emplacement de destination." },
                                    { "OC_INSTALL_PAGE_VAL_INSTNAME_EMPTY", "Nom d'instance obligatoire. Entrez un nom d'instance unique." },
                                    { "OC_INSTALL_PAGE_VAL_INSTPASSWD_EMPTY", "Entrez un mot de passe ias_admin pour cette instance, puis ressaisissez-le pour le confirmer." },
                                    { "OC_INSTALL_PAGE_VAL_INSTPASSWD_MISMATCH", "Le mot de passe ias_admin et le mot de passe de confirmation ne correspondent pas. Entrez un mot de passe ias_admin pour cette instance, puis ressaisissez-le pour le confirmer." },
                                    { "OC_INSTALL_PAGE_VAL_GDBNAME_EMPTY", "Nom global de base de données obligatoire. Entrez un nom global de base de données unique." },
                                    { "OC_INSTALL_PAGE_VAL_DBPASSWD_EMPTY", "Entrez un mot de passe de base de données, puis ressaisissez-le pour le confirmer." },
                                    { "OC_INSTALL_PAGE_VAL_DBPASSWD_MISMATCH", "Le mot de passe de base de données et le mot de passe de confirmation ne correspondent pas. Entrez un mot de passe de base de données, puis ressaisissez-le pour le confirmer" },
                                    { "ORACLE_J2EE_WEBSERVICES_ADVANCED_INSTALL_DESC", "Cette option permet d'installer les composants utilisés pour le développement d'applications Web. Les composants inclus sont les suivants : Oracle HTTP Server et OracleAS Container for Java (OC4J)."},
                                    { "ORACLE_PORTAL_ADVANCED_INSTALL_DESC", "" },
                                    { "ORACLE_PORTAL_WITH_MR_ADVANCED_INSTALL_DESC", "Permet d'installer et de configurer les composants Portal, J2EE et Webservices. Permet également d'installer et de configurer une infrastructure OracleAS 10g Standard Edition One (gestion des identités et référentiel de métadonnées). Quantité de RAM nécessaire sur l'ordinateur : 1 024 Mo." },
                                    { "ORACLE_PORTAL_WITHOUT_MR_ADVANCED_INSTALL_DESC", "Installe et configure Portal et la gestion des identités. Utilise un référentiel de métadonnées existant créé à l'aide de l'assistant Création de référentiel OracleAS (disponible sur un autre CD)." },
                                    { "OC_LAUNCH_OUI_DESC", "Lancement d'Oracle Universal Installer avec les arguments suivants..." },
                                    { "OC_USER_SELECTION_DESC", "Sélectionné par l'utilisateur : " },
                                    { "OC_USER_INPUT_DESC", "Entrée utilisateur : " },
                                    { "OC_USER_CANCEL_WARNING_DESC", "Voulez-vous fermer l'application ?" },
                                    { "OC_USER_CANCEL_WARNING_TITLE", "Quitter" },
                                    { "OC_USER_ADVANCED_SELECTION_WARNING_TITLE", "Avertissement" },
                                    { "OC_USER_ADVANCED_SELECTION_WARNING_DESC", "Pour revenir à l''installation de base si vous avez déjà commencé à exécuter l'installation avancée, vous devrez quitter le programme d'installation et le redémarrer. Voulez-vous poursuivre l'installation avancée ?" },
                                    { "OC_FINISH_WIZARD_BUTTON_LABEL", "&Installer" },
                                    { "OC_ORACLE_HOME_NON_EMPTY_WARNING_DESC", "Le répertoire que vous avez indiqué pour l'installation de ce produit n'est pas vide. Il est recommandé d'indiquer un répertoire vide ou inexistant. Toutefois, vous pouvez choisir d'ignorer ce message si le répertoire contient des fichiers générés par le système d'exploitation ou des sous-répertoires de type 'lost+found'.\nVoulez-vous poursuivre l'installation à cet endroit ?" },
                                    { "OC_USER_VALIDATION_FAILURE_ERROR_TITLE", "Erreur" },
                                    { "OC_USER_INSTANCE_PASSWORD_CONFIRM_MISMATCH_ERR_DESC", "Le mot de passe ias_admin entré et sa confirmation ne concordent pas. Entrez le mot de passe et confirmez-le." },
                                    { "OC_USER_INSTANCE_PASSWORD_INVALID_CHARACTERS_ERR_DESC", "Le mot de passe ias_admin ne peut contenir que des caractères alphanumériques, ou les caractères souligné (_), dollar ($) ou dièse (#). En outre, il doit commencer par une lettre. Il ne peut pas commencer par un chiffre, ni par les caractères souligné (_), dollar ($) ou dièse (#)." },
                                    { "OC_USER_DB_PASSWORD_CONFIRM_MISMATCH_ERR_DESC", "Le mot de passe de base de données entré et sa confirmation ne concordent pas. Entrez le mot de passe et confirmez-le" },
                                    { "OC_USER_DB_PASSWORD_INVALID_CHARACTERS_ERR_DESC", "Le mot de passe de base de données ne peut contenir que des caractères alphanumériques, ou les caractères souligné (_), dollar ($) ou dièse (#). En outre, il doit commencer par une lettre. Il ne peut pas commencer par un chiffre, ni par les caractères souligné (_), dollar ($) ou dièse (#)." },
                                    { "OC_USER_DB_PASSWORD_NOT_SCHEMA_NAMES_ERR_DESC", "Le mot de passe de base de données ne peut pas être identique aux noms de schéma de base de données suivants : \nSYS, SYSTEM, DBSNMP, SYSMAN. \n Sélectionnez un autre mot de passe de base de données." },
                                    { "OC_USER_DB_PASSWORD_INVALID_LENGTH_ERR_DESC", "Le mot de passe de base de données doit comporter entre 4 et 30 caractères." },
                                    { "OC_USER_INSTANCE_PASSWORD_INVALID_LENGTH_ERR_DESC", "La valeur initiale du mot de passe ias_admin doit\ncomporter entre 5 et 30 caractères,\ndont au moins un chiffre. Ressaisissez le mot de passe ias_admin." },
                                    { "OC_USER_INSTANCE_PASSWORD_RESERVED_WORD_ERR_DESC", "Le mot de passe ias_admin ne peut pas être l'un des mots réservés Oracle. \nEntrez un autre mot de passe." },
                                    { "OC_FATAL_ERROR_CONTACT_SUPPORT", "Une erreur inattendue s'est produite lors de l'installation de ce produit. Contactez le support Oracle. " },
                                    { "OC_FATAL_ERROR_WINDOW_DISPOSE_CONFIRM", "&OK" },
                                    { "OC_FATAL_ERROR_SHOW_STACKTRACE", "&Détails" },
                                    { "OC_USER_ORACLE_HOME_EXISTS_ERR_DESC", "Il existe déjà un répertoire d'origine ORACLE_HOME à cet emplacement. Indiquez un autre répertoire d'installation." },
                                    { "ORACLE_J2EE_WEBSERVICES_BUSINESS_NAME", "Oracle J2EE et Web Services" },
                                    { "ORACLE_PORTAL_WITH_IM_MR_BUSINESS_NAME", "Oracle Portal avec la gestion des identités et le référentiel de métadonnées" },
                                    { "ORACLE_PORTAL_BUSINESS_NAME", "Oracle Portal" },
                                    { "ORACLE_PORTAL_ADVANCED_IM_MR_BUSINESS_NAME", "Oracle Portal avec un nouveau référentiel de métadonnées" },
                                    { "ORACLE_PORTAL_ADVANCED_IM_ONLY_BUSINESS_NAME", "Oracle Portal avec un référentiel de métadonnées existant" },
                                    { "OC_GLOBAL_DB_NAME_INVALID_START_CHARACTER_ERR_DESC", "Le nom global de base de données doit commencer par une lettre." },
                                    { "OC_GLOBAL_DB_NAME_EMPTY_ERR_DESC", "Le champ de nom global de base de données doit contenir une valeur." },
                                    { "OC_GLOBAL_DB_NAME_NO_DOMAIN_EMPTY_ERR_DESC", "La valeur entrée comme nom global de base de données doit inclure un domaine. Entrez un nom global de base de données valide précisant le domaine." },
                                    { "OC_GLOBAL_DB_DOMAIN_NAME_TOO_LONG_ERR_DESC", "La valeur sélectionnée pour la partie domaine du nom global de base de données ne doit pas dépasser 128 caractères." },
                                    { "OC_GLOBAL_DB_NAME_TOO_LONG_ERR_DESC", "La valeur sélectionnée pour la partie nom du nom global de base de données ne doit pas dépasser 8 caractères." },
                                    { "OC_GLOBAL_DB_NAME_BAD_CHARS_ERR_DESC", "La valeur sélectionnée comme nom global de base de données contient au moins un caractère non valide. La partie nom du nom global de base de données ne doit contenir que des caractères alphanumériques." },
                                    { "OC_GLOBAL_DB_DOMAIN_NAME_BAD_CHARS_ERR_DESC", "La valeur sélectionnée comme nom global de base de données contient au moins un caractère non valide. La partie domaine du nom global de base de données ne doit contenir que des lettres, des chiffres, ou les caractères souligné (_), dièse (#) et point (.)." },
                                    { "OC_BASIC_INSTALL_DESC", "Choisissez ce mode pour installer tous les composants Oracle Application Server." },
                                    { "ORACLE_AS_1013_ADVANCED_INSTALL", "ORACLE_AS_1013_ADVANCED_INSTALL" },
                                    { "ORACLE_AS_1013_ADVANCED_INSTALL_DESC", "ORACLE_AS_1013_ADVANCED_INSTALL" },
                                    { "ORACLE_J2EE_SERVER_BUSINESS_NAME", "Serveur J2EE et gestion des processus" },
                                    { "ORACLE_WEB_SERVER_BUSINESS_NAME", "Serveur Web et gestion des processus" },
                                    { "ORACLE_J2EE_WEB_SERVER_BUSINESS_NAME", "Serveur Web intégré, serveur J2EE et gestion des processus" },
                                    { "OC_INSTALL_PAGE_ADMIN_USER_NAME", "Nom utilisateur d'administration :" },
                                    { "OC_INSTALL_PAGE_ADMIN_PASSWD", "Mot de passe d'administration :" },
                                    { "OC_INSTALL_PAGE_ADMIN_CONFIRM_PASSWD", "Confirmer le mot de passe :" },
                                    { "OC_ADMIN_USER_NAME", "oc4jadmin" },
                                    { "OC_USER_ADMIN_PASSWORD_CONFIRM_MISMATCH_ERR_DESC", "Le mot de passe admin entré et sa confirmation ne concordent pas. Entrez le mot de passe et confirmez-le" },
                                    { "OC_USER_ADMIN_PASSWORD_INVALID_CHARACTERS_ERR_DESC", "Le mot de passe admin ne peut contenir que des caractères alphanumériques, ou les caractères souligné (_), dollar ($) ou dièse (#). En outre, il doit commencer par une lettre. Il ne peut pas commencer par un chiffre, ni par les caractères souligné (_), dollar ($) ou dièse (#)." },
                                    { "OC_USER_ADMIN_PASSWORD_INVALID_LENGTH_ERR_DESC", "La valeur initiale du mot de passe admin doit\ncomporter entre 5 et 30 caractères,\ndont au moins un chiffre. Ressaisissez le mot de passe admin." },
                                    { "OC_USER_ADMIN_PASSWORD_RESERVED_WORD_ERR_DESC", "Le mot de passe admin ne peut pas être l'un des mots réservés Oracle. \nEntrez un autre mot de passe." },
                                    { "AVAILABLE_PROD_PAGE_SUBTITLE", "Sélectionnez les composants à installer." },
                                    { "OC_INSTANCE_NAME_TIP", "Le nom d'instance Application Server ne doit contenir que des caractères alphanumériques (a-z, A-Z, 0-9) ou le caractère souligné (_). Ce nom doit identifier de façon unique une instance Oracle Application Server sur l'ordinateur d'installation." },
                                    { "OC_ORACLE_HOME_NOT_WRITABLE", "Impossible de créer le répertoire indiqué. Entrez un répertoire d'installation valide" },
                                    { "OC_IAS_INSTANCE_NAME_INVALID_LENGTH_ERR_DESC", "Le nom d'instance doit contenir moins de 64 caractères. Ressaisissez-le."  },
                                    { "OC_IAS_INSTANCE_NAME_INVALID_CHARACTERS_ERR_DESC", "Le nom d'instance ne doit contenir que des caractères alphanumériques et des traits de soulignement." }

      };

      /**
       * ListResourceBundle calls this when it first needs a key, to fill its lookup map. It
       * returns the shared static table itself rather than a copy, so every instance of this
       * bundle class loads the same pairs.
       */
      public Object[][] getContents()
      {
          // Because the field is public and returned directly, whatever contents holds at the
          // moment of the first lookup is what the bundle caches. A key added to the table above
          // therefore becomes available to every caller of this French bundle without any other
          // change in this class.
          return contents;
      }

  }
