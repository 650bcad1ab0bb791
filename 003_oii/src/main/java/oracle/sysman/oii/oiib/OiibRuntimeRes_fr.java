/*
 * Supplies French text for messages that the runtime side of the installer shows or logs, such as
 * startup and wait notices, registry and permission errors, DISPLAY setup help, and the results of
 * the system prerequisite checks. Lookup is left to the standard ResourceBundle machinery:
 * getContents hands over one static table of key and text pairs, and ListResourceBundle turns it
 * into its lookup map. Callers ask for a key such as S_ERPERDSP and then fill in any placeholders
 * in the returned text themselves.
 */
package oracle.sysman.oii.oiib;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for French locales by appending the _fr suffix to the
 * base name OiibRuntimeRes. A key that is not in this table is looked up in the parent bundle of
 * the chain, if one exists. If no bundle in the chain has the key, getString throws
 * MissingResourceException. Adding a key here without adding it to the bundles for the other
 * locales therefore gives French users a different result from everyone else.
 */
public class OiibRuntimeRes_fr extends ListResourceBundle
{
        /**
         * ListResourceBundle calls this lazily, on the first lookup, and loads every pair into a
         * map. Each row must be a two-element array with a String key first. A null key or a null
         * value makes that loading throw NullPointerException. If a key appears twice, the later
         * row replaces the earlier one in the map.
         */
        protected Object[][] getContents() {
                // Returns the same static array on every call, so each instance of this bundle
                // reads one shared table.
                return contents;
        }
        static final Object[][] contents = {

        { "S_OUI"                    ,    "Oracle Universal Installer" },
        { "S_EROPRGKY"               ,    "Impossible d'ouvrir la cl\u00E9 de base de registres %s\n" },
        { "S_ERGTRGVL"               ,    "Impossible d'obtenir la valeur de base de registres %s\\%s\n" },
        { "S_ERR_REG_ACCESS"         ,    "Erreur lors de l'acc\u00E8s \u00E0 la base de registres syst\u00E8me. Les droits d'acc\u00E8s dont vous disposez sont peut-\u00EAtre insuffisants pour modifier la base de registres. Impossible de poursuivre l'installation." },
        { "S_ERPERROT"               ,    "\nL'utilisateur est root. Oracle Universal Installer ne peut pas poursuivre l'installation si l'utilisateur est root.\n" },
        { "S_ERPERDSP"               ,    "\nVariable d'environnement DISPLAY non d\u00E9finie. D\u00E9finissez cette variable et r\u00E9essayez.\n" },
        { "S_ERPERDSP_1"             ,    "Selon le shell Unix, vous pouvez utiliser l'une des commandes suivantes comme exemple pour d\u00E9finir la variable d'environnement DISPLAY :\n" },
        { "S_ERPERDSP_2"             ,    "- Pour csh :  \t\t\t%% setenv DISPLAY 192.168.1.128:0.0\n" },
        { "S_ERPERDSP_3"             ,    "- Pour sh, ksh et bash : \t$ DISPLAY=192.168.1.128:0.0; export DISPLAY\n" },
        { "S_ERPERDSP_4"             ,    "Utilisez la commande suivante pour identifier le shell utilis\u00E9 :\n" },
        { "S_ERPERDSP_5"             ,    "\techo $SHELL\n" },
        { "S_ERPERDSP_6"             ,    "Utilisez la commande suivante pour visualiser le param\u00E8tre de variable d'environnement DISPLAY en cours :\n" },
        { "S_ERPERDSP_7"             ,    "\techo $DISPLAY\n" },
        { "S_ERPERDSP_8"             ,    "- V\u00E9rifiez que les utilisateurs client sont autoris\u00E9s \u00E0 se connecter au serveur X.\n" },
        { "S_ERPERDSP_9"             ,    "Pour permettre aux utilisateurs client d'acc\u00E9der au serveur X, ouvrez xterm, dtterm ou xconsole sous le nom de l'utilisateur ayant d\u00E9marr\u00E9 la session, puis entrez la commande suivante :\n" },
        { "S_ERPERDSP_10"            ,    "%% xhost +\n" },
        { "S_ERPERDSP_11"            ,    "Pour v\u00E9rifier que la variable d'environnement DISPLAY est correctement param\u00E9tr\u00E9e, ex\u00E9cutez un programme X11 fourni avec le syst\u00E8me d'exploitation natif, comme 'xclock' :\n" },
        { "S_ERPERDSP_12"            ,     "\t%% <chemin complet de xclock... voir ci-dessous>\n" },
        { "S_ERPERDSP_13"            ,    "Si vous ne parvenez pas \u00E0 ex\u00E9cuter xclock, contactez le fournisseur de votre serveur PC-X ou de votre syst\u00E8me d'exploitation pour obtenir de l'aide.\n" },
        { "S_ERPERDSPXCLOCKLOC"      ,    "Chemin standard de xclock : %s\n" },
        { "S_ERRINVPRM"              ,    "Vous ne disposez pas de droits d'acc\u00E8s suffisants pour acc\u00E9der \u00E0 l'inventaire '%s'. Impossible de poursuivre l'installation. V\u00E9rifiez que vous pouvez acc\u00E9der en lecture/\u00E9criture au r\u00E9pertoire de l'inventaire et relancez le programme d'installation." },
        { "S_JVMLOADMSG"             ,    "Initialisation de la JVM \u00E0 partir de %s. Veuillez patienter...\n" },
        { "S_STARTINSTALLERMSG"      ,    "D\u00E9marrage d'Oracle %s...\n" },
        { "S_BOOTSTRAPMSG"           ,    "Pr\u00E9paration du lancement d'Oracle Universal Installer \u00E0 partir de" },
        { "S_WAITMSG"                ,    "Veuillez patienter..." },
        { "S_INSTALLER_APP_NAME"     ,    "Universal Installer" },
        { "S_PREREQCHECKER_APP_NAME" ,    "Prerequisite Checker" },
        { "S_ERGOSLST"               ,    "Erreur dans %s: %d \n" },
        { "S_ERVRVLBN"               ,    "%s = %s\n" },
        { "S_ERJRENFD"               ,    "Java RunTime Environment est introuvable \u00E0 l'emplacement suivant : %s. Par cons\u00E9quent, Oracle Universal Installer ne peut pas \u00EAtre ex\u00E9cut\u00E9.\nVisitez le site http://www.javasoft.com, installez Java RunTime Environment version %s ou sup\u00E9rieure, et r\u00E9essayez.\n" },
        { "S_ERPERDIR"               ,    "\nErreur lors de l'\u00E9criture dans le r\u00E9pertoire %s. Pour proc\u00E9der \u00E0 l'installation, Oracle Universal Installer a besoin que vous disposiez de droits d'acc\u00E8s dans cette zone. Impossible de poursuivre l'installation. V\u00E9rifiez que TEMP est param\u00E9tr\u00E9 sur un r\u00E9pertoire accessible en \u00E9criture valide.\n" },
        { "S_ERBOOTSTRAP"            ,    "\nErreur lors de l'\u00E9criture dans le r\u00E9pertoire %s. V\u00E9rifiez que ce r\u00E9pertoire est accessible en \u00E9criture et comporte au moins %d Mo d'espace disque. Impossible de poursuivre l'installation.\n" },
        { "S_ERBOOTSTRAP_RANGE"      ,    "\nErreur lors de l'indication de la taille du segment de bootstrap dans le fichier oraparam.ini. V\u00E9rifiez que la valeur d\u00E9finie est positive et inf\u00E9rieure \u00E0 %d Mo.\n" },
        { "S_ERORAPARAMNFD"          ,    "\nLe fichier oraparam.ini est manquant. Par cons\u00E9quent, Oracle Universal Installer ne peut pas \u00EAtre ex\u00E9cut\u00E9. V\u00E9rifiez qu'un fichier oraparam.ini valide figure dans le r\u00E9pertoire d'installation." },
        { "S_ERRORUNIXCDMOUNT"       ,    "Erreur : impossible de lancer OUI, car le r\u00E9pertoire de travail en cours est param\u00E9tr\u00E9 sur le point de montage CD-ROM. " +
                                          "Si vous lancez OUI \u00E0 partir de ce r\u00E9pertoire, il sera difficile de d\u00E9monter le disque ult\u00E9rieurement au cours de " +
                                          "l'installation. Changez de r\u00E9pertoire de travail et relancez OUI." },
        { "S_ERRORINVOKINGFROMCD"    ,    "Erreur : impossible d'appeler Oracle Universal Installer avec l'argument %s \u00E0 partir du CD. Appelez Oracle Universal Installer \u00E0 partir d'un disque dur pour effectuer cette op\u00E9ration." },
        { "S_ERR_PREREQ_CONFIG_LOC"      ,    "Erreur : vous devez indiquer le param\u00E8tre PREREQ_CONFIG_LOCATION dans le fichier oraparam.ini ou sur la ligne de commande pour qu'Oracle Prerequisite Checker puisse poursuivre." },
        { "S_ERR_INVALID_PREREQ_CONFIG_LOC" ,  "L'emplacement PREREQ_CONFIG_LOCATION suivant n'existe pas :%s. Vous devez indiquer le param\u00E8tre PREREQ_CONFIG_LOCATION dans le fichier oraparam.ini ou sur la ligne de commande pour qu'Oracle Prerequisite Checker puisse continuer." },
        { "S_CHECKING_REQ_PREREQ"    ,    "\nV\u00E9rification des exigences du programme d'installation...\n" },
        { "S_CHECKING_FOR_OS_VERSION",    "\nV\u00E9rification de la version du syst\u00E8me d'exploitation : il doit s'agir de" },
        { "S_CHECKING_FOR_PATCHES"   ,    "\nV\u00E9rification des patches de syst\u00E8me d'exploitation : " },
        { "S_CHECK_FOR_PATCH_FAILED" ,    "\n    >>> le patch %s est manquant" },
        { "S_HIGHER_PATCH_FOUND"     ,    "\n    >>> a d\u00E9tect\u00E9 une version ult\u00E9rieure du patch %s (patch %s)" },
        { "S_CHECKING_FOR_PATCH"     ,    "\nV\u00E9rification du patch " },
        { "S_FOUND_PATCH"            ,    "; trouv\u00E9 " },
        { "S_NOT_FOUND_PATCH"        ,    "; introuvable      " },
        { "S_OBSOLETED_PATCH"        ,    "; %s \u00E9l\u00E9ments obsol\u00E8tes trouv\u00E9s" },
        { "S_CHECKING_FOR_PACKAGES"  ,    "\nV\u00E9rification des packages de syst\u00E8me d'exploitation : " },
        { "S_CHECK_FOR_PACKAGE_FAILED",   "\n    >>> Le package %s est manquant"},
        { "S_CHECKING_FOR_PROCESSOR" ,    "\nV\u00E9rification de PROCESSOR : il doit s'agir de " },
        { "S_CHECKING_FOR_SWAP"      ,    "\nV\u00E9rification de l'espace de swap : il doit \u00EAtre sup\u00E9rieur \u00E0 %s Mo" },
        { "S_FAIL_CHECKING_FOR_SWAP"     , "\nV\u00E9rification de l'espace de swap : %d Mo disponibles, %s Mo requis." },
        { "S_CHECK_FOR_CPU"          ,    "\nV\u00E9rifiez si la vitesse de l'UC est sup\u00E9rieure \u00E0 %s MHz" },
        { "S_CHECK_FOR_DISP_COL"     ,    "\nV\u00E9rification de l'\u00E9cran : doit \u00EAtre configur\u00E9 pour afficher au moins %s couleurs (y/n) [n] " },
        { "S_CHECKING_FOR_KERNEL_VERSION"  ,"\nV\u00E9rification de la version du noyau %s " },
        { "S_CHECKING_FOR_GLIBC_VERSION"   ,"\nV\u00E9rification de la version de glibc %s " },
        { "S_CHECKING_FOR_BUNDLE"    ,    "\nV\u00E9rification des groupes de produits : " },
        { "S_CHECK_FOR_BUNDLE_FAILED",    "\n    >>> le groupe de produits %s, version %s, est manquant" },
        { "S_CHECKING_FOR_TEMP_SPACE",    "\nV\u00E9rification de l'espace temporaire : doit \u00EAtre sup\u00E9rieur \u00E0 %s Mo" },
        { "S_FAIL_CHECKING_FOR_TEMP_SPACE",    "\nV\u00E9rification de l'espace temporaire : %d Mo disponibles, %s Mo requis." },
        { "S_ACTUAL_TEMP_SPACE"      ,    ".   R\u00E9el %d Mo" },
        { "S_CHECK_FOR_FILESET_FAILED",   "\n    >>> le jeu de fichiers %s est manquant" },
        { "S_CHECKING_FOR_FILESET"   ,    "\nV\u00E9rification des jeux de fichiers : " },
        { "S_CHECKING_FOR_SERVICE_PACK",  "\nV\u00E9rification de SERVICE_PACK : il doit s'agir de "},
        { "S_CHECKING_FOR_DISP_COL",      "\nV\u00E9rification de l'\u00E9cran : doit \u00EAtre configur\u00E9 pour afficher au moins %s couleurs"},
        { "S_CHECKING_FOR_CPU",           "\nV\u00E9rification que la vitesse de l'UC est sup\u00E9rieure \u00E0 %s MHz"},
        { "S_REQUIRED_PRE_REQ",           "obligatoire"},
        { "S_OPTIONAL_PRE_REQ",           "facultatif"},
        { "S_FAILED_PRE_REQ_1",           "\n\nEchec de la v\u00E9rification de certaines exigences. Vous devez r\u00E9pondre \u00E0 ces" },
        { "S_FAILED_PRE_REQ_2",           " exigences pour\n\npouvoir poursuivre l'installation,"},
        { "S_FAILED_PRE_REQ_3",           "moment"},
        { "S_FAILED_PRE_REQ_4",           "auquel elles feront l'objet d'une nouvelle v\u00E9rification.\n\n" },
        { "S_FAILED_PATCHES_1",           "\n\nDes patches de syst\u00E8me d'exploitation sont manquants ou ne figurent pas au niveau requis.\n" +
                                                 "Pour plus de d\u00E9tails, reportez-vous \u00E0 '%s'.\n" },
        { "S_FAILED_PATCHES_2",           "Si vous avez install\u00E9 des patches approuv\u00E9s par le fournisseur qui ont rendu les patches manquants \n" +
                                                 "obsol\u00E8tes, vous pouvez poursuivre les installations. Sinon, reportez-vous au \n" +
                                                 "manuel d'installation pour obtenir plus de d\u00E9tails et conna\u00EEtre les sites de t\u00E9l\u00E9chargement.\n"},
        { "S_FAILED_PATCHES_SOLARIS",     "\n\nConseil : vous pouvez appliquer le cluster de patches J2SE Solaris recommand\u00E9 pour satisfaire le \n" +
                                                 "pr\u00E9requis de patch. Les patches faisant partie du cluster de patches \n" +
                                                 "J2SE Solaris recommand\u00E9 mais non r\u00E9pertori\u00E9s dans le journal ne sont pas obligatoires pour cette \n" +
                                                 "installation.\n"},
        { "S_FAILED_OPTIONAL",            "\n\nCertaines v\u00E9rifications facultatives du pr\u00E9requis ont \u00E9chou\u00E9 (voir ci-dessus). "},
        { "S_CONTINUE",                   "Voulez-vous poursuivre ? (y/n) [n] "},
        { "S_CONTINUE_YES",               "\nS\u00E9lectionn\u00E9 par l'utilisateur : Oui\n"},
        { "S_CONTINUE_NO",                "\nS\u00E9lectionn\u00E9 par l'utilisateur : Non\n"},
        { "S_PRE_REQ_RETRY_REQ",          "\n\nNouvelle v\u00E9rification des exigences du programme d'installation....\n"},
        { "S_PRE_REQREQ_PASSED",          "\n\nToutes les exigences du programme d'installation sont remplies.\n"},
        { "S_EXIT_CONTINUE",              "\nAppuyez sur Entr\u00E9e pour quitter..."},
        { "S_SFAILED",                    "    Echec <<<<" },
        { "S_SPASSED",                    "    R\u00E9ussite" },
        { "S_SPASSED_ON_NEWLINE",         "\n                                      R\u00E9ussite\n" },
        { "S_SFAILED_ON_NEWLINE",         "\n                                      Echec <<<<\n" },
        { "S_ACTUAL",                     ".    R\u00E9el %s"},
        { "S_ACTUAL_CPU",                 ".   R\u00E9el %d MHz"},
        { "S_ACTUAL_SWAP",                ".   R\u00E9el %d Mo"},
        { "S_CERTIFIED_VERSION",          "Versions certifi\u00E9es"},
        { "S_IGNORE_REQ_SYS_PREREQ",      "\n\n>>> Non-prise en compte de l'\u00E9chec de la v\u00E9rification obligatoire du pr\u00E9requis. " +
                                          "Poursuite de l'op\u00E9ration...\n" },
        { "S_IGNORE_PATCH_SYS_PREREQ",    "\n\n>>> Non-prise en compte de l'\u00E9chec de la v\u00E9rification du pr\u00E9requis de patch. " +
                                          "Poursuite de l'op\u00E9ration...\n" },
        { "S_IGNORE_OPT_SYS_PREREQ",      "\n\n>>> Non-prise en compte de l'\u00E9chec de la v\u00E9rification facultative du pr\u00E9requis. " +
                                          "Poursuite de l'op\u00E9ration...\n" },
        { "S_NO_PREQ_RUN"             ,   "Aucune v\u00E9rification du pr\u00E9requis trouv\u00E9e dans le fichier oraparam.ini ; " +
                                          "aucune v\u00E9rification du pr\u00E9requis syst\u00E8me ne sera ex\u00E9cut\u00E9e." },
        { "S_EXEC_FAILURE",               "\n    >>> Impossible d'ex\u00E9cuter %s" },
        { "S_AUTO_CHECK_FOR_DISPLAY_FAILED", "\n    >>> Impossible d'ex\u00E9cuter la v\u00E9rification automatique des couleurs d'affichage \u00E0 " +
                                                  "l'aide de la commande %s. V\u00E9rifiez que la variable DISPLAY est d\u00E9finie." },
        { "S_AUTO_CHECK_FOR_CPU_FAILED",   "\n    >>> Impossible d'ex\u00E9cuter la v\u00E9rification automatique de l'UC \u00E0 l'aide de la commande %s" },
        { "S_PROCESSOR_OPS_AT",      "vitesse du processeur"},
        { "S_NOT_FOUND",                  ": introuvable"},
        { "S_CANNOT_EXECUTE",             "ex\u00E9cution impossible"},
        { "S_SWAP_EXEC_FAILURE",          "\n  Droit d'acc\u00E8s Execute refus\u00E9 sur %s. Impossible de v\u00E9rifier l'espace de swap" },
        { "S_EXIT_MSG",                   "\nFermeture d'Oracle Universal Installer ; le journal de cette session figure \u00E0 l'emplacement %s\n"},
        { "S_PATCH_NOT_FOUND",            "Aucune donn\u00E9e pour" },
        { "S_INVALID_FILESET_FORMAT",     "\n\t>>> Format non valide indiqu\u00E9 pour le jeu de fichiers %s \n"},
        { "S_TOTAL_SWAP_MESSAGE",         "Espace de swap total allou\u00E9"},
        { "S_SWLIST_SOFTWARE_MSG",        "Logiciel"},
        { "S_INVALID_BUNDLE_FORMAT",      "\n\t>>> Format non valide indiqu\u00E9 pour le groupe de produits %s \n"},
        { "S_LNXMHZ_MSG",                 "UC MHz"},
        { "S_LINUX_NO_PATCH_CHECK",        "Aucune v\u00E9rification de patch n\u00E9cessaire pour Linux\n" },
        { "S_CORRUPTED_ORAPARAM_FILE",    "Le fichier oraparam.ini semble \u00EAtre endommag\u00E9. Fermeture d'Oracle Universal Installer.\n" },
        { "S_LNX_KERNEL_FAILURE_MSG",     "\nVersion %s ou ult\u00E9rieure du noyau Linux requise. Version actuelle du noyau Linux sur le syst\u00E8me : %s. Cette version n'est pas prise en charge par Oracle Corporation. " },
        { "S_CHECKING_FOR_PERL_VERSION",  "\nV\u00E9rification de la version de Perl : il doit s'agir de %s \n" },
        { "S_CHECKING_FOR_GMAKE_VERSION", "\nV\u00E9rification de la version de Gmake : il doit s'agir de %s \n" },
        { "S_PERL_NOT_FOUND_MSG",         "Perl est introuvable \u00E0 l'emplacement\n" },
        { "S_PERL_WRONG_VERSION_MSG",     "La version de Perl est incorrecte. Il doit s'agir de l'une des versions suivantes : %s \n" },
        { "S_PERL_RIGHT_VERSION_MSG",     "Version de Perl : %s \n" },
        { "S_GMAKE_NOT_FOUND_MSG",        "Gmake est introuvable \u00E0 l'emplacement\n" },
        { "S_GMAKE_WRONG_VERSION_MSG",    "La version de Gmake est incorrecte. Il doit s'agir de l'une des versions suivantes : %s \n" },
        { "S_GMAKE_RIGHT_VERSION_MSG",    "Version de Gmake : %s \n"},
        { "S_ERPERM_1"               ,    "ERREUR(1) : \u00E9chec du param\u00E8tre de droit d'acc\u00E8s de '%s'.\n" },
        { "S_ERPERM_2"               ,    "ERREUR(2) : \u00E9chec du param\u00E8tre de droit d'acc\u00E8s de '%s'.\n" },
        { "S_ERFILE_MISSING"         ,    "ERREUR(3) : le fichier '%s' est peut-\u00EAtre manquant.\n" },
        { "S_ERJRE_MISSING"          ,    "ERREUR : JRE manquant \u00E0 l'emplacement de travail" },
        { "S_EROPEN"                 ,    "\nERREUR : impossible d'ouvrir %s\n" },
        { "S_ERFINDFILE"             ,    "ERREUR Aucun fichier trouv\u00E9\n" },
        { "S_ERRORRET"               ,    "Erreur renvoy\u00E9e : %s :" },
        { "S_ERROR64RET"             ,    "Erreur64 renvoy\u00E9e : %s :" },
        { "S_HIGHER_THAN"            ,    "Sup\u00E9rieur \u00E0 %s" },
        { "S_ERMALLOC"               ,    "Impossible d'allouer %d octets de m\u00E9moire ; m\u00E9moire insuffisante. Fermeture d'Oracle Universal Installer\n" },
        { "S_ERREGTOOLARGE"          ,    "Cl\u00E9 de base de registres trop volumineuse\n" },
        { "S_ERREGKEY"               ,    "Impossible d'ouvrir la cl\u00E9 de base de registres\n" },
        { "S_ERJAVA_HOME_ENV_1"      ,    "Variable d'environnement JAVA_HOME introuvable.\n" },
        { "S_ERJAVA_HOME_ENV_2"      ,    "Cette variable doit \u00EAtre d\u00E9finie avant l'appel du programme d'installation.\n" },
        { "S_TOTAL_ARGS"             ,    "Nbre total d'arguments : %d\n" },
        { "S_CMDLINE_ARG_ELTS"       ,    "El\u00E9ments de tableau de l'argument de ligne de commande ...\n" },
        { "S_ERUSR_PARAMFILE_NOT_FOUND"   ,"AVERTISSEMENT : le paramFile %s indiqu\u00E9 par l'utilisateur est introuvable\n" },
        { "S_DEF_PARAMFILE"          ,    "Utilisation du paramFile par d\u00E9faut : %s\n\n" },
        { "S_USING_PARAMFILE"        ,    "Utilisation du paramFile : %s\n\n" },
        { "S_LDLIBPATH_VAR"          ,    "\nVariable d'environnement LD_LIBRARY_PATH :" },
        { "S_ERFAILED_ASSIGN_BYTES"  ,    "Impossible d'allouer %d octets\n" },
        { "S_ERRNO_IS"               ,    "ERRNO : %d\n" },
        { "S_ERVMOUNT_INFO"          ,    "Impossible d'obtenir les informations vmount.\n" },
        { "S_ERONE_INV_ENTRY"        ,    "Une entr\u00E9e non valide\n" },
        { "S_ENTER_ENTER"             ,   "\n\nAppuyez sur Entr\u00E9e pour quitter" },
        { "S_ERABS_PATH"             ,    "Impossible d'obtenir le chemin absolu de %s\n" },
        
     };
}
