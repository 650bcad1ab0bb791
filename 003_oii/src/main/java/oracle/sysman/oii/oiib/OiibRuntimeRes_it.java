/*
 * Supplies Italian text for an installer's runtime and prerequisite-check messages as a
 * ListResourceBundle, mapping fixed string keys to localized values. The JDK's ResourceBundle
 * machinery calls getContents, which hands back the single static contents table; nothing here
 * formats, prints or chooses among the messages. Many values carry C-style placeholders (%s, %d,
 * %%), so callers must supply arguments in the order and kind each placeholder expects. Several
 * long messages are split across numbered keys, such as the _1 to _13 display help lines or the
 * four S_FAILED_PRE_REQ pieces, each keeping its own leading or trailing spaces and newlines.
 */
package oracle.sysman.oii.oiib;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _it suffix when the requested locale is
 * Italian. A key absent here is looked up in the parent bundle chain, and MissingResourceException
 * is thrown only if no bundle has it. So every key should be spelled exactly as the code that
 * reads it expects; a misspelled key silently falls back to another language instead of failing.
 */
public class OiibRuntimeRes_it extends ListResourceBundle
{
     /**
      * ListResourceBundle calls this lazily, on the first key lookup, and copies the pairs into
      * its own lookup table, so edits to contents after that first lookup are not seen by this
      * bundle instance. Each inner array must hold exactly a String key followed by its value. A
      * null key or value makes ListResourceBundle throw NullPointerException while building that
      * table, which breaks every lookup on the bundle, not just the bad entry.
      */
     protected Object[][] getContents()
     {
          // Returns the shared static table itself rather than a fresh array, so every instance of
          // this bundle reads the same pairs.
          return contents;
     } // getContents()

     /**
      * Package-private, so code in the same package can read these pairs directly without going
      * through getBundle. Rules kept by the values: a doubled %% becomes one percent sign only
      * when the string is passed through a printf-style formatter such as String.format; printed
      * raw it stays doubled. Likewise "\\%s" in Java source is one backslash followed by a
      * placeholder, so the registry message prints two values joined by a single backslash. Each
      * placeholder count must match the caller's arguments; for example S_FAIL_CHECKING_FOR_SWAP
      * takes a %d number and then a %s string, so reordering them in a translation would misformat
      * or throw at run time. Values that start or end with \n, a tab or runs of spaces, such as
      * S_SPASSED_ON_NEWLINE, control how the check results line up on the console. Keep that
      * whitespace when editing, because pieces like S_FAILED_PRE_REQ_1 to _4 only read as one
      * sentence when printed in sequence.
      */
     static final Object[][] contents =
     {
          {"S_OUI",                               "Oracle Universal Installer"},
          {"S_EROPRGKY",                          "Impossibile aprire la chiave di registro %s\n"},
          {"S_ERGTRGVL",                          "Impossibile richiamare il valore di registro %s\\%s\n"},
          {"S_ERR_REG_ACCESS",                    "Errore durante l'accesso al registro di sistema. È possibile che non si disponga delle autorizzazioni necessarie per modificare il registro. Impossibile continuare l'installazione."},

          {"S_ERPERROT",                          "\nL'utente è root. Oracle Universal Installer non può continuare l'installazione se l'utente è root.\n"},
          {"S_ERPERDSP",                          "\nDISPLAY non impostata. Impostare DISPLAY e riprovare.\n"},
          {"S_ERPERDSP_1",                        "A seconda della shell Unix in uso, la variabile di ambiente DISPLAY può essere impostata tramite uno dei seguenti comandi di esempio:\n"},
          {"S_ERPERDSP_2",                        "- Per csh:  \t\t\t%% setenv DISPLAY 192.168.1.128:0.0\n"},
          {"S_ERPERDSP_3",                        "- Per sh, ksh e bash: \t$ DISPLAY=192.168.1.128:0.0; export DISPLAY\n"},
          {"S_ERPERDSP_4",                        "Utilizzare il seguente comando per vedere quale shell è in uso:\n"},
          {"S_ERPERDSP_5",                        "\techo $SHELL\n"},
          {"S_ERPERDSP_6",                        "Per visualizzare l'impostazione corrente della variabile di ambiente DISPLAY, utilizzare il seguente comando:\n"},
          {"S_ERPERDSP_7",                        "\techo $DISPLAY\n"},
          {"S_ERPERDSP_8",                        "- Verificare che gli utenti client dispongano dell'autorizzazione necessaria per connettersi all'X Server.\n"},
          {"S_ERPERDSP_9",                        "Per consentire agli utenti client di accedere all'X Server, aprire un xterm, un dtterm o una xconsole come utente che ha avviato la sessione e digitare il seguente comando:\n"},
          {"S_ERPERDSP_10",                       "%% xhost +\n"},
          {"S_ERPERDSP_11",                       "Per verificare che la variabile di ambiente DISPLAY sia impostata correttamente, eseguire un programma basato su X11 fornito con il sistema operativo nativo come 'xclock':\n"},
          {"S_ERPERDSP_12",                       "\t%% <percorso completo di xclock.. vedere di seguito>\n"},
          {"S_ERPERDSP_13",                       "Se il comando xclock non viene eseguito regolarmente, rivolgersi al fornitore del PC-X Server o del sistema operativo per ulteriore assistenza.\n"},
          {"S_ERPERDSPXCLOCKLOC",                 "Percorso standard di xclock: %s\n"},

          {"S_ERRINVPRM",                         "Non si dispone delle autorizzazioni necessarie per accedere all'inventario '%s'. Impossibile continuare l'installazione. Verificare di disporre delle autorizzazioni di lettura/scrittura sulla directory di inventario e riavviare l'Installer."},

          {"S_JVMLOADMSG",                        "Inizializzazione di Java Virtual Machine da %s in corso. Attendere...\n"},

          {"S_STARTINSTALLERMSG",                 "Avvio di Oracle %s in corso...\n"},

          {"S_BOOTSTRAPMSG",                      "Preparazione per l'avvio di Oracle Universal Installer da"},
          {"S_WAITMSG",                           "Attendere..."},

          {"S_INSTALLER_APP_NAME",                "Universal Installer"},
          {"S_PREREQCHECKER_APP_NAME",            "Prerequisite Checker"},

          {"S_ERGOSLST",                          "Errore in %s: %d \n"},
          {"S_ERVRVLBN",                          "%s = %s\n"},
          {"S_ERJRENFD",                          "Java RunTime Environment non trovata in %s, pertanto non è possibile eseguire Oracle Universal Installer.\nVisitare il sito http://www.javasoft.com e installare JRE versione %s o superiore e riprovare.\n"},
          {"S_ERPERDIR",                          "\nErrore durante la scrittura sulla directory %s. Oracle Universal Installer richiede l'autorizzazione in questa area per l'installazione. Impossibile continuare l'installazione. Verificare che TEMP sia impostata su una directory disponibile per la scrittura valida.\n"},
          {"S_ERBOOTSTRAP",                       "\nErrore durante la scrittura sulla directory %s. Verificare che questa directory sia disponibile per la scrittura e che abbia almeno %d MB di spazio su disco. Impossibile continuare l'installazione.\n"},
          {"S_ERBOOTSTRAP_RANGE",                 "\nErrore durante la specifica della dimensione di bootstrap in oraparam.ini. Verificare che il valore impostato sia positivo e non superiore a %dMB.\n"},
          {"S_ERORAPARAMNFD",                     "\nFile oraparam.ini mancante, pertanto non è possibile eseguire Oracle Universal Installer. Verificare che un file oraparam.ini valido sia presente nella directory di installazione."},
          {"S_ERRORUNIXCDMOUNT",                  "Errore: impossibile avviare OUI poiché la directory di lavoro corrente è impostata sul punto di accesso del CD-ROM. L'avvio di OUI da questa directory renderà difficile la disintallazione del disco in una fase successiva dell'installazione. Cambiare la directory di lavoro e riavviare OUI."},
          {"S_ERRORINVOKINGFROMCD",               "Errore: impossibile richiamare Oracle Universal Installer con l'argomento %s dal CD. Richiamare Oracle Universal Installer da una posizione in cui è stata eseguita l'installazione per eseguire questa operazione."},
          {"S_ERR_PREREQ_CONFIG_LOC",             "Errore: specificare il parametro PREREQ_CONFIG_LOCATION nel file oraparam.ini o sulla riga di comando affinché Oracle Prerequisite Checker possa continuare."},
          {"S_ERR_INVALID_PREREQ_CONFIG_LOC",     "Il seguente parametro PREREQ_CONFIG_LOCATION non esiste:%s. Specificare il parametro PREREQ_CONFIG_LOCATION nel file oraparam.ini o sulla riga di comando affinché Oracle Prerequisite Checker possa continuare."},
          {"S_CHECKING_REQ_PREREQ",               "\nVerifica dei requisiti dell'Installer in corso...\n"},
          {"S_CHECKING_FOR_OS_VERSION",           "\nVerifica della versione del sistema operativo: deve essere "},
          {"S_CHECKING_FOR_PATCHES",              "\nVerifica delle patch del sistema operativo: "},
          {"S_CHECK_FOR_PATCH_FAILED",            "\n    >>> patch %s mancante"},
          {"S_HIGHER_PATCH_FOUND",                "\n    >>> trovata versione superiore della patch %s, ad esempio patch %s"},
          {"S_CHECKING_FOR_PATCH",                "\nVerifica di patch "},
          {"S_FOUND_PATCH",                       "; trovata "},
          {"S_NOT_FOUND_PATCH",                   "; non trovata      "},
          {"S_OBSOLETED_PATCH",                   "; trovata %s obsoleta "},
          {"S_CHECKING_FOR_PACKAGES",             "\nVerifica dei package del sistema operativo: "},
          {"S_CHECK_FOR_PACKAGE_FAILED",          "\n    >>> Package %s mancante"},
          {"S_CHECKING_FOR_PROCESSOR",            "\nVerifica del PROCESSORE: deve essere "},
          {"S_CHECKING_FOR_SWAP",                 "\nVerifica dello spazio di swap: deve essere maggiore di %s MB"},
          {"S_FAIL_CHECKING_FOR_SWAP",            "\nVerifica dello spazio di swap: %d MB disponibili, %s MB richiesti."},
          {"S_CHECK_FOR_CPU",                     "\nVerifica che la velocità della CPU sia superiore a %s MHZ"},
          {"S_CHECK_FOR_DISP_COL",                "\nVerifica del monitor: deve essere configurato per visualizzare almeno %s colori (y/n) [n] "},
          {"S_CHECKING_FOR_KERNEL_VERSION",       "\nVerifica della versione Kernel %s "},
          {"S_CHECKING_FOR_GLIBC_VERSION",        "\nVerifica della versione glibc %s "},
          {"S_CHECKING_FOR_BUNDLE",               "\nVerifica dei bundle: "},
          {"S_CHECK_FOR_BUNDLE_FAILED",           "\n    >>> bundle %s versione %s mancante"},
          {"S_CHECKING_FOR_TEMP_SPACE",           "\nVerifica dello spazio Temp: deve essere maggiore di %s MB"},
          {"S_FAIL_CHECKING_FOR_TEMP_SPACE",      "\nVerifica dello spazio temp: %d MB disponibili, %s MB richiesti."},
          {"S_ACTUAL_TEMP_SPACE",                 ".   Effettivi %d MB"},
          {"S_CHECK_FOR_FILESET_FAILED",          "\n    >>> fileset %s mancante"},
          {"S_CHECKING_FOR_FILESET",              "\nVerifica di fileset: "},
          {"S_CHECKING_FOR_SERVICE_PACK",         "\nVerifica di SERVICE_PACK: deve essere "},
          {"S_CHECKING_FOR_DISP_COL",             "\nVerifica del monitor: deve essere configurato per visualizzare almeno %s colori"},
          {"S_CHECKING_FOR_CPU",                  "\nVerifica se la velocità della CPU è superiore a %s MHZ"},
          {"S_REQUIRED_PRE_REQ",                  "richiesto"},
          {"S_OPTIONAL_PRE_REQ",                  "facoltativo"},
          {"S_FAILED_PRE_REQ_1",                  "\n\nAlcune verifiche dei requisiti non sono riuscite. Soddisfare questi"},
          {"S_FAILED_PRE_REQ_2",                  " requisiti prima\n\ndi continuare l'installazione,"},
          {"S_FAILED_PRE_REQ_3",                  "momento in cui"},
          {"S_FAILED_PRE_REQ_4",                  "verranno nuovamente verificati.\n\n"},
          {"S_FAILED_PATCHES_1",                  "\n\nUna o più patch del sistema operativo mancano o non sono al livello richiesto.\nÈ possibile fare riferimento a '%s' per i dettagli.\n"},
          {"S_FAILED_PATCHES_2",                  "Se sono state installate patch approvate dai fornitori che hanno reso obsolete le patch \nmancanti, è possibile continuare con le installazioni. In caso contrario, \nfare riferimento alla guida all'installazione per ulteriori dettagli e posizioni di scaricamento.\n"},
          {"S_FAILED_PATCHES_SOLARIS",            "\n\nSuggerimento: per soddisfare i prerequisiti delle patch, è possibile applicare \nJ2SE Solaris Recommended Patch Cluster. Le patch che fanno parte di J2SE Solaris Recommended \nPatch Cluster ma che non sono elencate nel log non sono comunque richieste per \nquesta installazione.\n"},
          {"S_FAILED_OPTIONAL",                   "\n\nAlcuni controlli dei prerequisiti facoltativi non sono riusciti (vedere sopra). "},
          {"S_CONTINUE",                          "Continuare? (y/n) [n] "},
          {"S_CONTINUE_YES",                      "\nL'utente ha selezionato: Yes\n"},
          {"S_CONTINUE_NO",                       "\nL'utente ha selezionato: No\n"},
          {"S_PRE_REQ_RETRY_REQ",                 "\n\nNuova verifica dei requisiti dell'Installer in corso...\n"},
          {"S_PRE_REQREQ_PASSED",                 "\n\nTutti i requisiti dell'Installer sono stati soddisfatti.\n"},
          {"S_EXIT_CONTINUE",                     "\nPremere Invio per uscire..."},
          {"S_SFAILED",                           "    Non superato <<<<"},
          {"S_SPASSED",                           "    Superato"},
          {"S_SPASSED_ON_NEWLINE",                "\n                                      Superato\n"},
          {"S_SFAILED_ON_NEWLINE",                "\n                                      Non superato <<<<\n"},
          {"S_ACTUAL",                            ".    Effettivo %s"},
          {"S_ACTUAL_CPU",                        ".   Effettivi %dMHZ"},
          {"S_ACTUAL_SWAP",                       ".   Effettivi %dMB"},
          {"S_CERTIFIED_VERSION",                 "Versioni certificate"},
          {"S_IGNORE_REQ_SYS_PREREQ",             "\n\n>>> Errori dei prerequisiti necessari ignorati. L'installazione continua...\n"},
          {"S_IGNORE_PATCH_SYS_PREREQ",           "\n\n>>> Errori dei prerequisiti delle PATCH ignorati. L'installazione continua...\n"},
          {"S_IGNORE_OPT_SYS_PREREQ",             "\n\n>>> Errori dei prerequisiti facoltativi ignorati. L'installazione continua...\n"},
          {"S_NO_PREQ_RUN",                       "Non è stata trovata nessuna verifica dei prerequisiti nel file oraparam.ini; non verranno eseguite verifiche dei prerequisiti di sistema."},
          {"S_EXEC_FAILURE",                      "\n    >>> Impossibile eseguire %s"},
          {"S_AUTO_CHECK_FOR_DISPLAY_FAILED",     "\n    >>> Impossibile eseguire la verifica automatica per i colori del display utilizzando il comando %s. Verificare che sia stata impostata la variabile DISPLAY."},
          {"S_AUTO_CHECK_FOR_CPU_FAILED",         "\n    >>> Impossibile eseguire la verifica automatica per la CPU utilizzando il comando %s"},
          {"S_PROCESSOR_OPS_AT",                  "processore esegue operazioni su"},
          {"S_NOT_FOUND",                         ": non trovato"},
          {"S_CANNOT_EXECUTE",                    "impossibile eseguire"},
          {"S_SWAP_EXEC_FAILURE",                 "\n  Autorizzazione di esecuzione negata su %s. Impossibile eseguire le verifiche dello spazio di swap."},
          {"S_EXIT_MSG",                          "\nUscita da Oracle Universal Installer in corso; è possibile trovare il log per questa sessione in %s\n"},
          {"S_PATCH_NOT_FOUND",                   "Non ci sono dati per"},
          {"S_INVALID_FILESET_FORMAT",            "\n\t>>> Formato non valido specificato per il fileset %s \n"},
          {"S_TOTAL_SWAP_MESSAGE",                "Allocazione swap totale"},
          {"S_SWLIST_SOFTWARE_MSG",               "Software"},
          {"S_INVALID_BUNDLE_FORMAT",             "\n\t>>> Formato non valido specificato per il bundle %s \n"},
          {"S_LNXMHZ_MSG",                        "cpu MHZ"},
          {"S_LINUX_NO_PATCH_CHECK",              "Nessuna verifica delle patch necessaria per Linux\n"},
          {"S_CORRUPTED_ORAPARAM_FILE",           "file oraparam.ini apparentemente danneggiato. Uscita da Oracle Universal Installer in corso.\n"},
          {"S_LNX_KERNEL_FAILURE_MSG",            "\nIl requisito Linux Kernel è %s o superiore. La versione corrente di Linux Kernel sul sistema è %s. Questa versione non è supportata dalla Oracle Corporation. "},
          {"S_CHECKING_FOR_PERL_VERSION",         "\nVerifica della versione di Perl: deve essere %s \n"},
          {"S_CHECKING_FOR_GMAKE_VERSION",        "\nVerifica della versione di Gmake: deve essere %s \n"},
          {"S_PERL_NOT_FOUND_MSG",                "Perl non trovato nel percorso\n"},
          {"S_PERL_WRONG_VERSION_MSG",            "Versione errata di Perl. Deve essere una di %s \n"},
          {"S_PERL_RIGHT_VERSION_MSG",            "La versione di Perl è %s \n"},
          {"S_GMAKE_NOT_FOUND_MSG",               "Gmake non trovato nel percorso\n"},
          {"S_GMAKE_WRONG_VERSION_MSG",           "Versione errata di Gmake. Deve essere una di %s \n"},
          {"S_GMAKE_RIGHT_VERSION_MSG",           "La versione di Gmake è %s \n"},

          {"S_ERPERM_1",                          "ERRORE(1): impostazione dell'autorizzazione di '%s' non riuscita.\n"},
          {"S_ERPERM_2",                          "ERRORE(2): impostazione dell'autorizzazione di '%s' non riuscita.\n"},
          {"S_ERFILE_MISSING",                    "ERRORE(3): il file '%s' potrebbe mancare.\n"},
          {"S_ERJRE_MISSING",                     "ERRORE: JRE mancante nel percorso temporaneo"},
          {"S_EROPEN",                            "\nERRORE: impossibile aprire %s\n"},
          {"S_ERFINDFILE",                        "ERRORE: nessun file trovato\n"},
          {"S_ERRORRET",                          "Errore restituito:%s:"},
          {"S_ERROR64RET",                        "Error64 restituito:%s:"},
          {"S_HIGHER_THAN",                       "Superiore a %s"},
          {"S_ERMALLOC",                          "Impossibile allocare %d byte di memoria; memoria insufficiente del sistema. Uscita da Oracle Universal Installer in corso\n"},
          {"S_ERREGTOOLARGE",                     "Chiave di registro troppo grande\n"},
          {"S_ERREGKEY",                          "Impossibile aprire la chiave di registro\n"},
          {"S_ERJAVA_HOME_ENV_1",                 "Impossibile trovare la variabile di ambiente JAVA_HOME.\n"},
          {"S_ERJAVA_HOME_ENV_2",                 "Impostare questa variabile prima di richiamare l'Installer.\n"},
          {"S_TOTAL_ARGS",                        "Totale argomenti: %d\n"},
          {"S_CMDLINE_ARG_ELTS",                  "Elementi array argomento della riga di comando...\n"},
          {"S_ERUSR_PARAMFILE_NOT_FOUND",         "AVVERTENZA: l'utente ha specificato paramFile: %s non trovato\n"},
          {"S_DEF_PARAMFILE",                     "Utilizzo di paramFile predefinito: %s\n\n"},
          {"S_USING_PARAMFILE",                   "Utilizzo di paramFile: %s\n\n"},
          {"S_LDLIBPATH_VAR",                     "\nvariabile di ambiente LD_LIBRARY_PATH:"},
          {"S_ERFAILED_ASSIGN_BYTES",             "Impossibile assegnare %d byte\n"},
          {"S_ERRNO_IS",                          "Numero di errore %d\n"},
          {"S_ERVMOUNT_INFO",                     "Impossibile ottenere le informazioni vmount.\n"},
          {"S_ERONE_INV_ENTRY",                   "Una voce non valida\n"},
          {"S_ENTER_ENTER",                       "\n\nPremere Invio per uscire "},
          {"S_ERABS_PATH",                        "Impossibile ottenere il percorso assoluto per %s\n"},
     }; // contents

} // class OiibRuntimeRes_it
