/*
 * Supplies Spanish message texts for the installer's launch and prerequisite-check output as a
 * Java ListResourceBundle. The single table pairs each string key with its text, and
 * ListResourceBundle reads that table through getContents the first time a key is looked up on the
 * bundle. The class name ends in _es, so ResourceBundle.getBundle can pick it for a Spanish locale
 * under the base name OiibRuntimeRes in this package. Many texts are format patterns with
 * placeholders such as %s and %d, so a caller has to pass matching arguments.
 */
package oracle.sysman.oii.oiib;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own beyond the static table. ResourceBundle.getBundle instantiates it
 * reflectively, which needs the public no-argument constructor that the compiler supplies here.
 * Lookup via getString or getObject goes through the map ListResourceBundle builds from
 * getContents. A key not found here is searched in the parent bundle, if the loader has linked
 * one, before a MissingResourceException is thrown.
 */
public class OiibRuntimeRes_es extends ListResourceBundle {

    /**
     * Returns the shared static array itself rather than a copy. ListResourceBundle calls this
     * once, when it first builds its lookup map, and copies each key/value pair into that map.
     * Changing the array after the first lookup is therefore not seen by that bundle instance. A
     * null key or value in any row makes that first lookup fail with a NullPointerException, and a
     * key repeated later in the table would replace the earlier text.
     */
    protected Object[][] getContents() { return contents; }
    /**
     * Each row has exactly two elements: a String key first, then its String text. Several texts
     * use printf-style syntax in which %% stands for a literal percent sign, so S_ERPERDSP_10
     * prints as a single percent followed by xhost +. In S_ERGTRGVL the Java escape \\ yields one
     * backslash, so the result is key path, backslash, value name. Keys sharing a stem with
     * numeric suffixes, such as S_ERPERDSP_1 to _13 and S_FAILED_PRE_REQ_1 to _4, carry successive
     * pieces of one longer message. Their leading and trailing spaces and newlines fit the text
     * together when the pieces are joined, so edits should keep them.
     */
    static final Object[][] contents = {

      {"S_OUI", "Oracle Universal Installer" },

      {"S_EROPRGKY", "No se ha podido abrir la clave de registro %s\n" },

      {"S_ERGTRGVL", "No se ha podido obtener el valor de registro %s\\%s\n" },
      
      {"S_ERR_REG_ACCESS", "Error al acceder al registro del sistema. Puede que no tenga suficientes permisos para modificar el registro. No se puede continuar con la instalación." },

      {"S_ERPERROT", "\nEs un usuario root. Oracle Universal Installer no puede continuar con la instalación si es un usuario root.\n" },

      {"S_ERPERDSP", "\nNo se ha definido DISPLAY. Defina DISPLAY y vuelva a intentarlo.\n"},

      {"S_ERPERDSP_1", "Según el sistema operativo Unix, puede utilizar uno de los siguientes comandos como ejemplos para definir la variable de entorno DISPLAY:\n"},

      {"S_ERPERDSP_2", "- Para csh:  \t\t\t%% setenv DISPLAY 192.168.1.128:0.0\n"},

      {"S_ERPERDSP_3", "- Para sh, ksh y bash: \t$ DISPLAY=192.168.1.128:0.0; export DISPLAY\n"},

      {"S_ERPERDSP_4", "Utilice el siguiente comando para comprobar el sistema operativo utilizado:\n"},

      {"S_ERPERDSP_5", "\techo $SHELL\\n"},

      {"S_ERPERDSP_6", "Utilice el siguiente comando para visualizar el valor de la variable de entorno DISPLAY actual:\n"},

      {"S_ERPERDSP_7", "\techo $DISPLAY\\n"},

      {"S_ERPERDSP_8", "- Asegúrese de que los usuarios clientes están autorizados a conectar al servidor X.\n"},

      {"S_ERPERDSP_9", "Para que los usuarios clientes puedan acceder al servidor X, abra xterm, dtterm o xconsole como usuario que ha iniciado la sesión e introduzca el siguiente comando:\n"},

      {"S_ERPERDSP_10", "%% xhost +\n"},

      {"S_ERPERDSP_11", "Para probar que la variable de entorno DISPLAY está definida correctamente, ejecute un programa basado en X11 incluido con el sistema operativo nativo como 'xclock':\n"},

      {"S_ERPERDSP_12", "\t%% <ruta de acceso completa a xclock.. consulte a continuación>\n"},

      {"S_ERPERDSP_13", "Si no puede ejecutar xclock correctamente, consulte al proveedor del sistema operativo o del servidor PC-X para obtener ayuda.\n"},

      {"S_ERPERDSPXCLOCKLOC", "Ruta de acceso típica para xclock: %s\n" },

      {"S_ERRINVPRM", "No tiene suficientes permisos para acceder al inventario '%s'. No se puede continuar con la instalación. Asegúrese de que tiene permisos de lectura/escritura en el directorio de inventario y reinicie Installer." },

      {"S_JVMLOADMSG", "Inicializando Java Virtual Machine desde %s. Espere...\n" },
      
      {"S_STARTINSTALLERMSG", "Iniciando Oracle %s...\n" },
      
      {"S_BOOTSTRAPMSG", "Preparando para iniciar Oracle Universal Installer desde" },

      {"S_WAITMSG", "Espere..." },

      {"S_INSTALLER_APP_NAME", "Universal Installer" },
      
      {"S_PREREQCHECKER_APP_NAME", "Prerequisite Checker" },
      
      {"S_ERGOSLST", "Error en %s: %d \n" },
      
      {"S_ERVRVLBN", "%s = %s\n" },
      
      {"S_ERJRENFD", "No se ha encontrado Java Runtime Environment en %s. Por lo tanto, no se puede ejecutar Oracle Universal Installer.\nVisite http://www.javasoft.com e instale JRE versión %s o superior y vuelva a intentarlo.\n" },
      
      {"S_ERPERDIR", "\nError al escribir en el directorio %s. Oracle Universal Installer debe tener permiso en esta área para instalar. No se puede continuar con la instalación. Asegúrese de que TEMP está definido en un directorio válido en el que se permita la escritura.\n" },
      
      {"S_ERBOOTSTRAP", "\nError al escribir en el directorio %s. Asegúrese de que se puede escribir en este directorio y que tiene al menos %d MB de espacio en disco. No se puede continuar con la instalación.\n" },
      
      {"S_ERBOOTSTRAP_RANGE", "\nError al especificar el tamaño de los datos de inicialización en oraparam.ini. Asegúrese de que el valor definido es positivo y no es más de %d MB.\n" },

      {"S_ERORAPARAMNFD", "\nFalta el archivo oraparam.ini, por lo tanto no se puede ejecutar Oracle Universal Installer. Asegúrese de que hay un archivo oraparam.ini válido en el directorio de instalación." },

      {"S_ERRORUNIXCDMOUNT", "Error: No se puede iniciar OUI porque el directorio de trabajo actual está definido en el punto de montaje del CD-ROM. Si se inicia OUI desde este directorio, se dificultará el desmontaje del disco más adelante en la instalación. Cambie el directorio de trabajo y reinicie OUI."},

      {"S_ERRORINVOKINGFROMCD", "Error: No se puede llamar a Oracle Universal Installer con el argumento %s desde el CD. Llame a Oracle Universal Installer desde una ubicación instalada para realizar esta operación."},

      {"S_ERR_PREREQ_CONFIG_LOC", "Error: Debe especificar el parámetro PREREQ_CONFIG_LOCATION en oraparam.ini o en la línea de comandos para que Oracle Prerequisite Checker pueda continuar." },

      {"S_ERR_INVALID_PREREQ_CONFIG_LOC", "El siguiente parámetro PREREQ_CONFIG_LOCATION no existe: %s. Debe especificar el parámetro PREREQ_CONFIG_LOCATION en oraparam.ini o en la línea de comandos para que Oracle Prerequisite Checker pueda continuar." },

      {"S_CHECKING_REQ_PREREQ", "\nComprobando requisitos de Installer...\n"},

      {"S_CHECKING_FOR_OS_VERSION", "\nComprobando la versión del sistema operativo: debe ser "},

      {"S_CHECKING_FOR_PATCHES", "\nComprobando los parches del sistema operativo: "},

      {"S_CHECK_FOR_PATCH_FAILED", "\n    >>> falta el parche %s"},
      {"S_HIGHER_PATCH_FOUND", "\n    >>> se ha encontrado una versión superior del parche %s, el parche %s"},
      
      {"S_CHECKING_FOR_PATCH", "\nBuscando el parche "},

      {"S_FOUND_PATCH", "; se ha encontrado "},

      {"S_NOT_FOUND_PATCH", "; no se ha encontrado      "},

      {"S_OBSOLETED_PATCH", "; se ha encontrado %s obsoleto "},

      {"S_CHECKING_FOR_PACKAGES", "\nComprobando los paquetes del sistema operativo: "},

      {"S_CHECK_FOR_PACKAGE_FAILED", "\n    >>> Falta el paquete %s"},

      {"S_CHECKING_FOR_PROCESSOR", "\nComprobando el procesador: debe ser "},

      {"S_CHECKING_FOR_SWAP", "\nComprobando el espacio de intercambio: debe ser mayor que %s MB"},
      {"S_FAIL_CHECKING_FOR_SWAP", "\nComprobando el espacio de intercambio: %d MB disponibles, %s MB necesarios."},

      {"S_CHECK_FOR_CPU", "\nComprobando si la velocidad de CPU es superior a %s MHz"},

      {"S_CHECK_FOR_DISP_COL", "\nComprobando el monitor: debe estar configurado para mostrar al menos %s colores (y/n) [n] "},

      {"S_CHECKING_FOR_KERNEL_VERSION", "\nComprobando la versión del núcleo %s "},

      {"S_CHECKING_FOR_GLIBC_VERSION", "\nComprobando la versión de glibc %s "},

      {"S_CHECKING_FOR_BUNDLE", "\nBuscando grupos: "},

      {"S_CHECK_FOR_BUNDLE_FAILED", "\n    >>> falta el grupo %s versión %s"},

      {"S_CHECKING_FOR_TEMP_SPACE", "\nComprobando el espacio temporal: debe ser mayor que %s MB"},

      {"S_FAIL_CHECKING_FOR_TEMP_SPACE", "\nComprobando el espacio temporal: %d MB disponibles, %s MB necesarios."},

      {"S_ACTUAL_TEMP_SPACE", ".   Real %d MB"},

      {"S_CHECK_FOR_FILESET_FAILED", "\n    >>> falta el juego de archivos %s"},

      {"S_CHECKING_FOR_FILESET", "\nBuscando juegos de archivos: "},

      {"S_CHECKING_FOR_SERVICE_PACK", "\nBuscando SERVICE_PACK: debe ser "},

      {"S_CHECKING_FOR_DISP_COL", "\nComprobando el monitor: debe estar configurado para mostrar al menos %s colores"},

      {"S_CHECKING_FOR_CPU", "\nComprobando si la velocidad de CPU es superior a %s MHz"},

      {"S_REQUIRED_PRE_REQ", "necesario"},

      {"S_OPTIONAL_PRE_REQ", "opcional"},

      {"S_FAILED_PRE_REQ_1", "\n\nFallo de algunas comprobaciones de requisitos. Debe cumplir"},

      {"S_FAILED_PRE_REQ_2", " estos requisitos antes de\n\ncontinuar con la instalación,"},

      {"S_FAILED_PRE_REQ_3", "en cuyo "},

      {"S_FAILED_PRE_REQ_4", "momento se volverán a comprobar.\n\n"},

      {"S_FAILED_PATCHES_1", "\n\nFalta uno o más parches del sistema operativo o no está en el nivel necesario.\nPuede consultar '%s' para obtener más información.\n"},

      {"S_FAILED_PATCHES_2", "Si ha instalado parches aprobados por el proveedor que hacen que los parches que faltan\nse queden obsoletos, puede continuar con la instalación. De lo contrario, consulte la\nguía de instalación para obtener más información así como las ubicaciones de descarga.\n"},

      {"S_FAILED_PATCHES_SOLARIS", "\n\nConsejo: Puede aplicar el agrupamiento de parche recomendado de J2SE Solaris para \nsatisfacer los requisitos de parches. Sin embargo, los parches que forman parte de este \nagrupamiento pero no aparecen en el log no son necesarios en esta instalación.\n"},

      {"S_FAILED_OPTIONAL", "\n\nFallo de algunas comprobaciones de requisitos opcionales (consulte la información anterior). "},

      {"S_CONTINUE", "¿Desea continuar? (y/n) [n] "},

      {"S_CONTINUE_YES", "\nSeleccionado por el Usuario: Sí\n"},

      {"S_CONTINUE_NO", "\nSeleccionado por el Usuario: No\n"},

      {"S_PRE_REQ_RETRY_REQ", "\n\nVolviendo a comprobar los requisitos de Installer...\n"},

      {"S_PRE_REQREQ_PASSED", "\n\nSe han cumplido todos los requisitos de Installer.\n"},

      {"S_EXIT_CONTINUE", "\nPulse Intro para salir..."},

      {"S_SFAILED", "    Fallo <<<<"},

      {"S_SPASSED", "    Aprobado"},

       {"S_SPASSED_ON_NEWLINE", "\n                                      Aprobado\n"},
      
       {"S_SFAILED_ON_NEWLINE", "\n                                      Fallo <<<<\n"},

      {"S_ACTUAL", ".    Real %s"},

      {"S_ACTUAL_CPU", ".   Real %d MHz"},

      {"S_ACTUAL_SWAP", ".   Real %d MB"},

      {"S_CERTIFIED_VERSION", "Versiones Certificadas"},

      {"S_IGNORE_REQ_SYS_PREREQ", "\n\n>>> Ignorando fallos de requisitos necesarios. Continuando...\n"},
      
      {"S_IGNORE_PATCH_SYS_PREREQ", "\n\n>>> Ignorando fallos de requisitos de parches. Continuando...\n"},
      
      {"S_IGNORE_OPT_SYS_PREREQ", "\n\n>>> Ignorando fallos de requisitos opcionales. Continuando...\n"},

      {"S_NO_PREQ_RUN", "No se ha encontrado ninguna comprobación de requisitos en oraparam.ini, no se ejecutará ninguna comprobación de requisitos del sistema." },
      
      {"S_EXEC_FAILURE", "\n    >>> No se ha podido ejecutar %s"},
      
      {"S_AUTO_CHECK_FOR_DISPLAY_FAILED", "\n    >>> No se ha podido ejecutar la comprobación automática de colores de visualización con el comando %s. Compruebe si está definida la variable DISPLAY."},
      
      {"S_AUTO_CHECK_FOR_CPU_FAILED", "\n    >>> No se ha podido ejecutar la comprobación automática de CPU con el comando %s"},
      
      {"S_PROCESSOR_OPS_AT", "el procesador funciona en"},

      {"S_NOT_FOUND", ": no se ha encontrado"},

      {"S_CANNOT_EXECUTE", "no se puede ejecutar"},

      {"S_SWAP_EXEC_FAILURE", "\n  Se ha denegado el permiso de ejecución en %s. No se pueden realizar comprobaciones de espacio de intercambio"},
      
      {"S_EXIT_MSG", "\nSaliendo de Oracle Universal Installer, no se ha encontrado el log de esta sesión en %s\n"},

      {"S_PATCH_NOT_FOUND", "No había datos para" },

      {"S_INVALID_FILESET_FORMAT", "\n\t>>> Se ha especificado un formato no válido para el juego de archivos %s \n"},

      {"S_TOTAL_SWAP_MESSAGE", "Asignación total de intercambio"},

      {"S_SWLIST_SOFTWARE_MSG", "Software"},

      {"S_INVALID_BUNDLE_FORMAT", "\n\t>>> Se ha especificado un formato no válido para el grupo %s \n"},

      {"S_LNXMHZ_MSG", "MHz de CPU"}, 

      {"S_LINUX_NO_PATCH_CHECK", "No hay ninguna comprobación de parches necesaria para Linux\n"},

      {"S_CORRUPTED_ORAPARAM_FILE", "Parece que el archivo oraparam.ini está corrupto. Saliendo de Oracle Universal Installer.\n"},

      {"S_LNX_KERNEL_FAILURE_MSG", "\nEl requisito de núcleo de Linux es %s o superior. La versión actual del núcleo de Linux en el sistema es %s. Esta versión no está soportada por Oracle Corporation. "},

      {"S_CHECKING_FOR_PERL_VERSION", "\nComprobando la versión de Perl: debe ser %s \n"},

      {"S_CHECKING_FOR_GMAKE_VERSION", "\nComprobando la versión de Gmake: debe ser %s \n"},

      {"S_PERL_NOT_FOUND_MSG", "No se ha encontrado Perl en la ruta de acceso\n"},

      {"S_PERL_WRONG_VERSION_MSG", "La versión de Perl es incorrecta. Debe ser %s \n"},

      {"S_PERL_RIGHT_VERSION_MSG", "La versión de Perl es %s \n"},

      {"S_GMAKE_NOT_FOUND_MSG", "No se ha encontrado Gmake en la ruta de acceso\n"},

      {"S_GMAKE_WRONG_VERSION_MSG", "La versión de Gmake es incorrecta. Debe ser %s \n"},

      {"S_GMAKE_RIGHT_VERSION_MSG", "La versión de Gmake es %s \n"},

      {"S_ERPERM_1", "ERROR(1): Fallo al definir el permiso de '%s'.\n"},

      {"S_ERPERM_2", "ERROR(2): Fallo al definir el permiso de '%s'.\n"},

      {"S_ERFILE_MISSING", "ERROR(3): Puede que falte el archivo '%s'.\n"},

      {"S_ERJRE_MISSING", "ERROR: Falta JRE en la ruta de acceso de trabajo temporal"},

      {"S_EROPEN", "\nERROR: No se ha podido abrir %s\n"},

      {"S_ERFINDFILE", "ERROR: No se ha encontrado ningún archivo\n"},

      {"S_ERRORRET", "Error devuelto: %s:"},

      {"S_ERROR64RET", "Error64 devuelto: %s:"},

      {"S_HIGHER_THAN", "Mayor que %s"},
      
      {"S_ERMALLOC", "No se ha podido asignar %d bytes de memoria, no hay suficiente memoria en el sistema. Saliendo de Oracle Universal Installer\n"},

      {"S_ERREGTOOLARGE", "Clave de registro demasiado larga\n"},
      
      {"S_ERREGKEY", "Fallo al abrir la clave de registro\n"},

      {"S_ERJAVA_HOME_ENV_1", "No se ha encontrado la variable de entorno JAVA_HOME.\n" },

      {"S_ERJAVA_HOME_ENV_2", "Esta variable debe estar definida antes de llamar a Installer.\n" },

      {"S_TOTAL_ARGS", "Total de argumentos: %d\n"},

      {"S_CMDLINE_ARG_ELTS", "Elementos de matriz de argumento de la línea de comandos...\n"},

      {"S_ERUSR_PARAMFILE_NOT_FOUND", "ADVERTENCIA: No se ha encontrado paramFile: %s especificado por el usuario\n"},
      
      {"S_DEF_PARAMFILE", "Utilizando paramFile: %s por defecto\n\n"},
      
      {"S_USING_PARAMFILE", "Utilizando paramFile: %s\n\n"},
      
      {"S_LDLIBPATH_VAR", "\nVariable de entorno LD_LIBRARY_PATH:"},

      {"S_ERFAILED_ASSIGN_BYTES", "Fallo al asignar %d bytes\n"},

      {"S_ERRNO_IS", "ERRNO es %d\n"},

      {"S_ERVMOUNT_INFO", "No se puede obtener información de vmount.\n"},

      {"S_ERONE_INV_ENTRY", "Una entrada no válida\n"},

      {"S_ENTER_ENTER", "\n\nPulse Intro para salir "},

      {"S_ERABS_PATH", "No se ha podido obtener la ruta de acceso absoluta para %s\n"}

    };
}
