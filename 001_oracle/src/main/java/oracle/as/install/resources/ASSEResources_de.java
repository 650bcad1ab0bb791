/*
 * Maps string keys to German text for an installation wizard: page titles and subtitles, field and
 * button labels, product names, confirmation prompts, and validation and error messages. Java's
 * ResourceBundle.getBundle picks this class when the requested locale is German. Lookups for keys
 * missing here go on to the parent bundle for the same base name. Data flows one way: getContents
 * hands the static table to ListResourceBundle, which reads it on the first lookup and builds its
 * own key map. Callers then fetch each text with getString and one of the keys below.
 */
package oracle.as.install.resources;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does all lookup and key enumeration, so this subclass only has to supply the
 * table. getBundle creates the bundle by reflection through the implicit public no-argument
 * constructor. Adding any constructor that takes arguments, without keeping a public no-argument
 * one, would stop the bundle from loading. Keys here should match those of the base bundle, or
 * German users will silently see the fallback text instead.
 */
public class ASSEResources_de extends ListResourceBundle
{
    public static final Object[][] contents = {
      { "OC_INSTALL_WIZARD_TITLE", "Oracle Application Server 10g 10.1.3.0.0 - Installation" },
      { "OC_INSTALL_PAGE_TITLE", "Oracle Application Server 10g 10.1.3.0.0 - Installation" },
      { "OC_INSTALL_PAGE_SUBTITLE", "Geben Sie das Installationsverzeichnis und den Installationsmodus an." },
      { "OC_INSTALL_PAGE_DEST_LOC", "&Installationsverzeichnis:" },
      { "OC_INSTALL_PAGE_BROWSE_BTTN", "&Durchsuchen..." },
      { "OC_INSTALL_PAGE_RADIO_BASIC", "&Basisinstallation" },
      { "OC_INSTALL_PAGE_INST_TYPES", "&Installationsart:"},
      { "OC_INSTALL_PAGE_INSTANCE_NAME", "Instance-&Name:" },
      { "OC_INSTALL_PAGE_INSTANCE_PASSWD", "ias_admin-&Kennwort:" },
      { "OC_INSTALL_PAGE_INSTANCE_CONFIRM_PASSWD", "Kennwort &best\u00e4tigen:" },
      { "OC_INSTALL_PAGE_DB_CONFIRM_PASSWD", "&Kennwort best\u00e4tigen:" },
      { "OC_INSTALL_PAGE_GLOBAL_DB_NAME", "&Globaler Datenbankname:" },
      { "OC_INSTALL_PAGE_DB_PASSWD", "&Datenbankkennwort:" },
      { "OC_INSTALL_PAGE_DB_PASSW_DESC", "Dieses Kennwort wird f\u00fcr die Accounts SYS, SYSTEM, SYSMAN und DBSNMP verwendet." },
      { "OC_INSTALL_PAGE_RADIO_ADV", "&Erweiterte Installation" },
      { "OC_INSTALL_PAGE_ADV_INSTALL_DESC", "W\u00e4hlen Sie diesen Modus, um die gew\u00fcnschten Oracle Application Server-Komponenten f\u00fcr die Installation festzulegen." },
      { "OC_INSTALL_PAGE_DIR_DLG_TITLE", "Verzeichnis w\u00e4hlen" },
      { "AVAILABLE_PROD_PAGE_TITLE", "Erweiterte Installation" },
      { "OC_INSTALL_PAGE_VAL_DESTLOC_EMPTY", "Geben Sie ein Zielverzeichnis ein." },
      { "OC_INSTALL_PAGE_VAL_INSTNAME_EMPTY", "Ein Instance-Name ist erforderlich. Geben Sie einen eindeutigen Instance-Namen an." },
      { "OC_INSTALL_PAGE_VAL_INSTPASSWD_EMPTY", "Geben Sie ein ias_admin-Kennwort f\u00fcr diese Instance ein. Best\u00e4tigen Sie das Kennwort durch erneute Eingabe." },
      { "OC_INSTALL_PAGE_VAL_INSTPASSWD_MISMATCH", "Das ias_admin-Kennwort und die Kennwortbest\u00e4tigung stimmen nicht \u00fcberein. Geben Sie ein ias_admin-Kennwort f\u00fcr diese Instance ein. Best\u00e4tigen Sie das Kennwort durch erneute Eingabe." },
      { "OC_INSTALL_PAGE_VAL_GDBNAME_EMPTY", "Ein globaler Datenbankname ist erforderlich. Geben Sie einen eindeutigen globalen Datenbanknamen an." },
      { "OC_INSTALL_PAGE_VAL_DBPASSWD_EMPTY", "Geben Sie ein Datenbankkennwort ein. Best\u00e4tigen Sie das Kennwort durch erneute Eingabe." },
      { "OC_INSTALL_PAGE_VAL_DBPASSWD_MISMATCH", "Das Datenbankkennwort und die Kennwortbest\u00e4tigung stimmen nicht \u00fcberein. Geben Sie ein Datenbankkennwort ein. Best\u00e4tigen Sie das Kennwort durch erneute Eingabe" },
      { "ORACLE_J2EE_WEBSERVICES_ADVANCED_INSTALL_DESC", "Mit dieser Option werden Komponenten f\u00fcr die Entwicklung von Web-Anwendungen installiert. Hierzu geh\u00f6ren Oracle HTTP Server und OracleAS Container for Java (OC4J)." },
      { "ORACLE_PORTAL_ADVANCED_INSTALL_DESC", "" },
      { "ORACLE_PORTAL_WITH_MR_ADVANCED_INSTALL_DESC", "Mit dieser Option werden Komponenten f\u00fcr Portal, J2EE und Web Services sowie die OracleAS 10g Standard Edition One Infrastructure (Identity Management und Metadata Repository) installiert und konfiguriert. Hierzu m\u00fcssen 1024 MB RAM auf Ihrem Rechner konfiguriert sein." },
      { "ORACLE_PORTAL_WITHOUT_MR_ADVANCED_INSTALL_DESC", "Mit dieser Option werden die Komponenten Portal und Identity Management installiert sowie konfiguriert. Dabei wird ein vorhandenes Metadaten-Repository verwendet, das mit dem auf einer anderen CD verf\u00fcgbaren Assistenten zum Erstellen von OracleAS Repository erstellt wurde." },
      { "OC_LAUNCH_OUI_DESC", "Oracle Universal Installer wird mit folgenden Argumenten gestartet..." },
      { "OC_USER_SELECTION_DESC", "Ausgew\u00e4hlter Benutzer:" },
      { "OC_USER_INPUT_DESC", "Benutzereingabe:" },
      { "OC_USER_CANCEL_WARNING_DESC", "M\u00f6chten Sie wirklich beenden?" },
      { "OC_USER_CANCEL_WARNING_TITLE", "Beenden" },
      { "OC_USER_ADVANCED_SELECTION_WARNING_TITLE", "Warnung" },
      { "OC_USER_ADVANCED_SELECTION_WARNING_DESC", "Wenn Sie zur Basisinstallation zur\u00fcckkehren, nachdem Sie bereits mit der Ausf\u00fchrung der erweiterten Installation begonnen haben, m\u00fcssen Sie den Installer beenden und neu starten. M\u00f6chten Sie mit der erweiterten Installation fortfahren?" },
      { "OC_FINISH_WIZARD_BUTTON_LABEL", "&Installieren" },
      { "OC_ORACLE_HOME_NON_EMPTY_WARNING_DESC", "Sie haben ein nicht-leeres Verzeichnis zur Installation dieses Produktes angegeben. Es wird empfohlen, dass Sie entweder ein leeres oder ein nicht vorhandenes Verzeichnis angeben. Sie k\u00f6nnen diese Meldung jedoch ignorieren, wenn das Verzeichnis vom Betriebssystem generierte Dateien oder Unterverzeichnisse wie \"lost+found\" enth\u00e4lt.\nM\u00f6chten Sie mit der Installation in diesem Verzeichnis fortfahren?" },
      { "OC_USER_VALIDATION_FAILURE_ERROR_TITLE", "Fehler" },
      { "OC_USER_INSTANCE_PASSWORD_CONFIRM_MISMATCH_ERR_DESC", "Das eingegebene ias_admin-Kennwort stimmt nicht mit der Best\u00e4tigung \u00fcberein. Geben Sie das Kennwort erneut ein, und best\u00e4tigen Sie es" },
      { "OC_USER_INSTANCE_PASSWORD_INVALID_CHARACTERS_ERR_DESC", "Das ias_admin-Kennwort darf nur alphanumerische Zeichen, Unterstriche (_), Dollarsymbole ($) oder Nummernzeichen (#) enthalten und muss mit einem Buchstaben beginnen. Es darf nicht mit einem numerischen Zeichen oder mit einem Unterstrich (_), Dollarsymbol ($) oder Nummernzeichen (#) beginnen." },
      { "OC_USER_DB_PASSWORD_CONFIRM_MISMATCH_ERR_DESC", "Das eingegebene Datenbankkennwort stimmt nicht mit der Best\u00e4tigung \u00fcberein. Geben Sie das Kennwort erneut ein, und best\u00e4tigen Sie es" },
      { "OC_USER_DB_PASSWORD_INVALID_CHARACTERS_ERR_DESC", "Das Datenbankkennwort darf nur alphanumerische Zeichen, Unterstriche (_), Dollarsymbole ($) oder Nummernzeichen (#) enthalten und muss mit einem Buchstaben beginnen. Es darf nicht mit einem numerischen Zeichen oder mit einem Unterstrich (_), Dollarsymbol ($) oder Nummernzeichen (#) beginnen." },
      { "OC_USER_DB_PASSWORD_NOT_SCHEMA_NAMES_ERR_DESC", "Das Datenbankkennwort darf nicht mit den folgenden Datenbankschemas identisch sein: \nSYS, SYSTEM, DBSNMP, SYSMAN. \n W\u00e4hlen Sie ein anderes Datenbankkennwort." },
      { "OC_USER_DB_PASSWORD_INVALID_LENGTH_ERR_DESC", "Das Datenbankkennwort muss eine L\u00e4nge zwischen 4 und 30 Zeichen haben." },
      { "OC_USER_INSTANCE_PASSWORD_INVALID_LENGTH_ERR_DESC", "Der Ausgangswert f\u00fcr das ias_admin-Kennwort muss \nzwischen 5 Zeichen und 30 Zeichen lang sein\nund mindestens eine Zahl enthalten. Geben Sie das ias_admin-Kennwort erneut ein." },
      { "OC_USER_INSTANCE_PASSWORD_RESERVED_WORD_ERR_DESC", "Das ias_admin-Kennwort darf kein f\u00fcr Oracle reserviertes Wort sein. \nGeben Sie ein anderes Kennwort ein." },
      { "OC_FATAL_ERROR_CONTACT_SUPPORT", "W\u00e4hrend der Installation dieses Produktes ist ein unerwarteter Fehler aufgetreten. Nehmen Sie Verbindung mit Oracle Support auf. " },
      { "OC_FATAL_ERROR_WINDOW_DISPOSE_CONFIRM", "&OK" },
      { "OC_FATAL_ERROR_SHOW_STACKTRACE", "&Details" },
      { "OC_USER_ORACLE_HOME_EXISTS_ERR_DESC", "Dieses Verzeichnis enth\u00e4lt bereits ein ORACLE_HOME. Geben Sie ein anderes Installationsverzeichnis an." },
      { "ORACLE_J2EE_WEBSERVICES_BUSINESS_NAME", "Oracle J2EE und Web Services" },
      { "ORACLE_PORTAL_WITH_IM_MR_BUSINESS_NAME", "Oracle Portal mit Identity Management und Metadata Repository" },
      { "ORACLE_PORTAL_BUSINESS_NAME", "Oracle Portal" },
      { "ORACLE_PORTAL_ADVANCED_IM_MR_BUSINESS_NAME", "Oracle Portal mit einem neuen Metadaten-Repository" },
      { "ORACLE_PORTAL_ADVANCED_IM_ONLY_BUSINESS_NAME", "Oracle Portal mit einem vorhandenen Metadaten-Repository" },
      { "OC_GLOBAL_DB_NAME_INVALID_START_CHARACTER_ERR_DESC", "Der globale Datenbankname muss mit einem Buchstaben beginnen." },
      { "OC_GLOBAL_DB_NAME_EMPTY_ERR_DESC", "Der globale Datenbankname muss einen Wert enthalten." },
      { "OC_GLOBAL_DB_NAME_NO_DOMAIN_EMPTY_ERR_DESC", "Der Wert, den Sie f\u00fcr den globalen Datenbanknamen eingegeben haben, muss eine Dom\u00e4ne enthalten. Geben Sie einen g\u00fcltigen globalen Datenbanknamen mit der Dom\u00e4ne ein." },
      { "OC_GLOBAL_DB_DOMAIN_NAME_TOO_LONG_ERR_DESC", "Der Wert, den Sie f\u00fcr den Dom\u00e4nenbestandteil des globalen Datenbanknamens ausw\u00e4hlen, darf nicht l\u00e4nger als 128 Zeichen sein." },
      { "OC_GLOBAL_DB_NAME_TOO_LONG_ERR_DESC", "Der Wert, den Sie f\u00fcr den Namensbestandteil des globalen Datenbanknamens ausw\u00e4hlen, darf nicht l\u00e4nger als 8 Zeichen sein." },
      { "OC_GLOBAL_DB_NAME_BAD_CHARS_ERR_DESC", "Der Wert, den Sie f\u00fcr den globalen Datenbanknamen ausgew\u00e4hlt haben, enth\u00e4lt mindestens ein ung\u00fcltiges Zeichen. Der Namensbestandteil des globalen Datenbanknamens darf nur alphanumerische Zeichen enthalten." },
      { "OC_GLOBAL_DB_DOMAIN_NAME_BAD_CHARS_ERR_DESC", "Der Wert, den Sie f\u00fcr den globalen Datenbanknamen ausgew\u00e4hlt haben, enth\u00e4lt mindestens ein ung\u00fcltiges Zeichen. Der Dom\u00e4nenbestandteil des globalen Datenbanknamens darf nur alphanumerische Zeichen, Unterstriche (_), Nummernzeichen (#) und Punkte (.) enthalten." },
      { "OC_BASIC_INSTALL_DESC", "W\u00e4hlen Sie diesen Modus, wenn Sie alle Oracle Application Server-Komponenten installieren m\u00f6chten." },
      {"ORACLE_AS_1013_ADVANCED_INSTALL","ORACLE_AS_1013_ADVANCED_INSTALL" },
      {"ORACLE_AS_1013_ADVANCED_INSTALL_DESC","ORACLE_AS_1013_ADVANCED_INSTALL" },

      { "ORACLE_J2EE_SERVER_BUSINESS_NAME", "J2EE Server- und Prozessverwaltung" },
      { "ORACLE_WEB_SERVER_BUSINESS_NAME", "Web-Server- und Prozessverwaltung" },
      { "ORACLE_J2EE_WEB_SERVER_BUSINESS_NAME", "Integrierte Web Server-, J2EE Server- und Prozessverwaltung" },
      { "OC_INSTALL_PAGE_ADMIN_USER_NAME", "Administrations-Benutzername:" },
      { "OC_INSTALL_PAGE_ADMIN_PASSWD", "Administrations-Kennwort:" },
      { "OC_INSTALL_PAGE_ADMIN_CONFIRM_PASSWD", "Kennwort best\u00e4tigen:" },
      { "OC_ADMIN_USER_NAME", "oc4jadmin" },
      { "OC_USER_ADMIN_PASSWORD_CONFIRM_MISMATCH_ERR_DESC", "Das eingegebene Admin-Kennwort entspricht nicht der Best\u00e4tigung. Geben Sie das Kennwort und die Best\u00e4tigung erneut ein" },
      { "OC_USER_ADMIN_PASSWORD_INVALID_CHARACTERS_ERR_DESC", "Das Admin-Kennwort darf nur alphanumerische Zeichen, Unterstriche (_), Dollar- ($) oder Nummernzeichen (#) enthalten und muss mit einem alphabetischen Zeichen beginnen. Es darf nicht mit einem numerischen Zeichen oder mit einem Unterstrich (_), Dollar- ($) oder Nummernzeichen (#) beginnen." },
      { "OC_USER_ADMIN_PASSWORD_INVALID_LENGTH_ERR_DESC", "Der Ausgangswert f\u00fcr das Admin-Kennwort muss \nzwischen 5 Zeichen und 30 Zeichen lang sein\nund mindestens eine Zahl enthalten. Geben Sie das Admin-Kennwort erneut ein." },
      { "OC_USER_ADMIN_PASSWORD_RESERVED_WORD_ERR_DESC", "Das Admin-Kennwort darf kein reserviertes Wort von Oracle sein. \nGeben Sie ein anderes Kennwort ein." },
      { "AVAILABLE_PROD_PAGE_SUBTITLE", "W\u00e4hlen Sie die zu installierenden Komponenten." },
      { "OC_INSTANCE_NAME_TIP", "Der Instance-Name f\u00fcr Application Server darf nur alphanumerische Zeichen (a-z, A-Z, 0-9) und Unterstriche (_) enthalten. Dieser Name muss eine Oracle Application Server-Instance auf dem Rechner eindeutig bezeichnen, der die Installation ausf\u00fchrt." },
      { "OC_ORACLE_HOME_NOT_WRITABLE", "Das angegebene Verzeichnis kann nicht erstellt werden. Geben Sie ein g\u00fcltiges Installationsverzeichnis an" },
      { "OC_IAS_INSTANCE_NAME_INVALID_LENGTH_ERR_DESC", "Die Instance muss weniger als 64 Zeichen umfassen. Geben Sie den Instance-Namen erneut ein." },
      { "OC_IAS_INSTANCE_NAME_INVALID_CHARACTERS_ERR_DESC", "Der Instance-Name darf nur alphanumerische Zeichen und Unterstriche (_) enthalten." },
    };
    /**
     * ListResourceBundle calls this lazily, on the first getObject, getString or getKeys on a
     * bundle instance. It then caches the rows in its own map, so that instance no longer sees
     * later changes to the array's rows.
     */
    public Object[][] getContents() {
      // The static field itself is returned, not a copy, so every instance of this bundle builds
      // its map from the same row arrays.
      return contents;
    }
}
