/*
 * Supplies the Spanish (Spain) text for an installer's wizard pages, input-validation errors,
 * warnings, buttons and product names as a table of string keys and string values.
 * ResourceBundle.getBundle picks this class when the requested locale is es_ES and the base name
 * is this class name without its locale suffix. Callers then fetch text with getString and a key.
 * ListResourceBundle calls getContents lazily on the first lookup and copies the rows into its own
 * key map, so the static table is the only state. No call order is required beyond getting the
 * bundle before looking up keys.
 */
package oracle.as.install.resources;

import java.util.ListResourceBundle;

/**
 * As an es_ES bundle it sits in a fallback chain. A key absent here is looked up next in a
 * language-only es bundle and then in the base bundle, if those exist. A key found nowhere makes
 * getString throw MissingResourceException. Every value in this table is a String, so getString's
 * cast succeeds. A typed call such as getStringArray on any key here would fail with
 * ClassCastException. Adding a key therefore also means adding it to the other locale bundles, or
 * this locale silently shows the fallback text.
 */
public class ASSEResources_es_ES extends ListResourceBundle 
{

  public static final Object[][] contents = {  
  { "OC_INSTALL_WIZARD_TITLE"               ,"Instalaci\u00f3n de Oracle Application Server 10g 10.1.3.0.0"                   },
  { "OC_INSTALL_PAGE_TITLE"                 ,"Instalaci\u00f3n de Oracle Application Server 10g 10.1.3.0.0"                   },
  { "OC_INSTALL_PAGE_SUBTITLE"              ,"Especifique el directorio de instalaci\u00f3n y el modo de instalaci\u00f3n que desea utilizar."},
  { "OC_INSTALL_PAGE_DEST_LOC"              ,"Dir&ectorio de Instalaci\u00f3n:"                                                },
  { "OC_INSTALL_PAGE_BROWSE_BTTN"           ,"E&xaminar..."                                                           },
  { "OC_INSTALL_PAGE_RADIO_BASIC"           ,"Modo de Instalaci\u00f3n &B\u00e1sica"                                          },
  { "OC_INSTALL_PAGE_INST_TYPES"            ,"&Tipo de Instalaci\u00f3n:"                                                      },
  { "OC_INSTALL_PAGE_INSTANCE_NAME"         ,"&Nombre de la Instancia:"                                                    },
  { "OC_INSTALL_PAGE_INSTANCE_PASSWD"       ,"&Contrase\u00f1a ias_admin:"                                                   },
  { "OC_INSTALL_PAGE_INSTANCE_CONFIRM_PASSWD","C&onfirmar Contrase\u00f1a:"                                                   },
  { "OC_INSTALL_PAGE_DB_CONFIRM_PASSWD"     ,"Con&firmar Contrase\u00f1a:"                                                   },
  { "OC_INSTALL_PAGE_GLOBAL_DB_NAME"        ,"Nombre de Base de Datos &Global:"                                            },
  { "OC_INSTALL_PAGE_DB_PASSWD"             ,"Contrase\u00f1a de Base de &Datos:"                                              },
  { "OC_INSTALL_PAGE_DB_PASSW_DESC"         ,"Esta contrase\u00f1a se utiliza para las cuentas SYS, SYSTEM, SYSMAN y DBSNMP."},
  { "OC_INSTALL_PAGE_RADIO_ADV"             ,"Modo de Instalaci\u00f3n &Avanzada"                                             },  
  { "OC_INSTALL_PAGE_ADV_INSTALL_DESC"      ,"Elija este modo para seleccionar los componentes espec\u00edficos de Oracle Application Server que desea instalar."},  
  { "OC_INSTALL_PAGE_DIR_DLG_TITLE"         ,"Seleccionar Directorio"                                                         },
  { "AVAILABLE_PROD_PAGE_TITLE"             ,"Modo de Instalaci\u00f3n Avanzada"                                     					},

// validation messages
{ "OC_INSTALL_PAGE_VAL_DESTLOC_EMPTY"         ,"Proporcione una ubicaci\u00f3n de destino."                                                            }, 
{ "OC_INSTALL_PAGE_VAL_INSTNAME_EMPTY"        ,"Se necesita un nombre de instancia. Introduzca un nombre de instancia \u00fanico."                     }, 
{ "OC_INSTALL_PAGE_VAL_INSTPASSWD_EMPTY"      ,"Introduzca una contrase\u00f1a ias_admin para esta instancia y vuelva a introducir la contrase\u00f1a para confirmarla."},                  
{ "OC_INSTALL_PAGE_VAL_INSTPASSWD_MISMATCH"   ,"Los campos de contrase\u00f1a ias_admin y de confirmaci\u00f3n de contrase\u00f1a no coinciden. Introduzca una contrase\u00f1a ias_admin para esta instancia y vuelva a introducir la contrase\u00f1a para confirmarla."},                  
{ "OC_INSTALL_PAGE_VAL_GDBNAME_EMPTY"         ,"Se necesita un nombre de base de datos global. Introduzca un nombre de base de datos global \u00fanico."                    }, 
{ "OC_INSTALL_PAGE_VAL_DBPASSWD_EMPTY"        ,"Introduzca una contrase\u00f1a de base de datos y vuelva a introducir la contrase\u00f1a para confirmarla."},                  
{ "OC_INSTALL_PAGE_VAL_DBPASSWD_MISMATCH"     ,"Los campos de contrase\u00f1a de base de datos y de confirmaci\u00f3n de contrase\u00f1a no coinciden. Introduzca una contrase\u00f1a de base de datos y vuelva a introducir la contrase\u00f1a para confirmarla"}, 


{ "ORACLE_J2EE_WEBSERVICES_ADVANCED_INSTALL_DESC"  ,"Esta opci\u00f3n instala los componentes utilizados para el desarrollo de aplicaciones Web. Los componentes incluidos son Oracle HTTP Server y OracleAS Container for Java (OC4J).", },
{ "ORACLE_PORTAL_ADVANCED_INSTALL_DESC"            ,"",                                                                                                                    },
{ "ORACLE_PORTAL_WITH_MR_ADVANCED_INSTALL_DESC"    ,
    "Instala y configura los componentes de Portal, J2EE y servicios Web. Tambi\u00e9n instala y configura una infraestructura " +
    "(Gesti\u00f3n de Identidad y repositorio de metadatos) de OracleAS 10g Standard Edition. Necesita 1024 MB de RAM configurados en la m\u00e1quina." , },
{ "ORACLE_PORTAL_WITHOUT_MR_ADVANCED_INSTALL_DESC" ,
    "Instala y configura Portal e Identity Management. " + 
    "Utilizar\u00e1 un repositorio de metadatos existente creado con el Asistente de Creaci\u00f3n de Repositorios de OracleAS (disponible en otro CD)." }, 


{ "OC_LAUNCH_OUI_DESC"                      ,"Iniciando Oracle Universal Installer con los siguientes argumentos..."                     },
{ "OC_USER_SELECTION_DESC"                  ,"Usuario Seleccionado: "                                                                    },
{ "OC_USER_INPUT_DESC"                      ,"Entrada de Usuario: "                                                                      },
{ "OC_USER_CANCEL_WARNING_DESC"             ,"\u00bfSeguro que desea salir?"                                                                      },
{ "OC_USER_CANCEL_WARNING_TITLE"            ,"Salir"                                                                                     },

// the warning in the title bar 
{ "OC_USER_ADVANCED_SELECTION_WARNING_TITLE" ,"Advertencia"           },
{ "OC_USER_ADVANCED_SELECTION_WARNING_DESC"  ,"Si desea volver a la instalaci\u00f3n b\u00e1sica despu\u00e9s de iniciar la instalaci\u00f3n avanzada, tendr\u00e1 que salir y reiniciar Installer. \u00bfDesea continuar con la instalaci\u00f3n avanzada?" },

{ "OC_FINISH_WIZARD_BUTTON_LABEL"           ,"&Instalar"                                                                                 },    
{ "OC_ORACLE_HOME_NON_EMPTY_WARNING_DESC"   ,"Ha especificado un directorio no vac\u00edo para instalar este producto. "
                                            +"Se recomienda especificar un directorio vac\u00edo "
                                            +"o no existente. Sin embargo, puede ignorar este mensaje si el directorio contiene subdirectorios o archivos generados por el sistema operativo como 'lost+found'.\n"
                                            +"\u00bfDesea continuar con la instalaci\u00f3n en esta ubicaci\u00f3n?" },
                                              
//user validation messages

{ "OC_USER_VALIDATION_FAILURE_ERROR_TITLE"                ,"Error"                                                                                                                                                      },
{ "OC_USER_INSTANCE_PASSWORD_CONFIRM_MISMATCH_ERR_DESC"   ,"La contrase\u00f1a ias_admin introducida no coincide con la confirmaci\u00f3n. Introduzca la contrase\u00f1a y conf\u00edrmela." }, 
{ "OC_USER_INSTANCE_PASSWORD_INVALID_CHARACTERS_ERR_DESC" ,
    "La contrase\u00f1a ias_admin s\u00f3lo puede contener caracteres alfanum\u00e9ricos, de subrayado (_), el signo del d\u00f3lar ($) o el signo de almohadilla num\u00e9rica (#) " + 
    "y debe empezar por un car\u00e1cter alfab\u00e9tico. No puede empezar por un car\u00e1cter num\u00e9rico o de subrayado (_), el signo del d\u00f3lar ($) ni "           + 
    "el signo de la almohadilla num\u00e9rica (#)." }, 
{ "OC_USER_DB_PASSWORD_CONFIRM_MISMATCH_ERR_DESC"         ,"La contrase\u00f1a de base de datos introducida no coincide con la confirmaci\u00f3n. Introduzca la contrase\u00f1a y conf\u00edrmela." }, 
{ "OC_USER_DB_PASSWORD_INVALID_CHARACTERS_ERR_DESC"       ,
    "La contrase\u00f1a de base de datos s\u00f3lo puede contener caracteres alfanum\u00e9ricos, de subrayado (_), el signo del d\u00f3lar ($) o el signo de almohadilla num\u00e9rica (#) "  + 
    "y debe empezar por un car\u00e1cter alfab\u00e9tico. No puede empezar por un car\u00e1cter num\u00e9rico o de subrayado (_), el signo del d\u00f3lar ($) ni "           + 
    "el signo de la almohadilla num\u00e9rica (#)."                                                                                                                                                 }, 
{ "OC_USER_DB_PASSWORD_NOT_SCHEMA_NAMES_ERR_DESC"         ,"La contrase\u00f1a de base de datos no puede ser la misma que la de los siguientes esquemas de base de datos: \n"  +
                                                            "SYS, SYSTEM, DBSNMP, SYSMAN. \n "                                                                                             +      
                                                            "Seleccione una contrase\u00f1a de base de datos diferente."                                                                   }, 
{ "OC_USER_DB_PASSWORD_INVALID_LENGTH_ERR_DESC"           ,"La contrase\u00f1a de base de datos debe tener entre 4 y 30 caracteres."                                                            }, 
{ "OC_USER_INSTANCE_PASSWORD_INVALID_LENGTH_ERR_DESC"     ,"El valor inicial de la contrase\u00f1a ias_admin debe tener \n"             +
                                                            "al menos 5 caracteres y hasta 30 caracteres \n"             +      
                                                            "y debe contener al menos un n\u00famero. Vuelva a introducir la contrase\u00f1a ias_admin."}, 
{ "OC_USER_INSTANCE_PASSWORD_RESERVED_WORD_ERR_DESC"      ,"La contrase\u00f1a ias_admin no puede ser una de las palabras reservadas de Oracle. \n"  
                                                            +"Introduzca otra contrase\u00f1a."              }, 
{ "OC_FATAL_ERROR_CONTACT_SUPPORT"                        ,"Se ha producido un error inesperado durante la instalaci\u00f3n de este producto. P\u00f3ngase en contacto con los Servicios de Soporte Oracle. " },  
{ "OC_FATAL_ERROR_WINDOW_DISPOSE_CONFIRM"                 ,"&Aceptar"                         },  
{ "OC_FATAL_ERROR_SHOW_STACKTRACE"                        ,"&Detalles"                                                            },
{ "OC_USER_ORACLE_HOME_EXISTS_ERR_DESC"                   ,"Ya existe un directorio ra\u00edz de Oracle en esta ubicaci\u00f3n. " +
                                                            "Especifique un directorio de instalaci\u00f3n diferente."              },


{ "ORACLE_J2EE_WEBSERVICES_BUSINESS_NAME"             ,"Oracle J2EE y Web Services"                  	}, 
{ "ORACLE_PORTAL_WITH_IM_MR_BUSINESS_NAME"            ,"Oracle Portal con Gesti\u00f3n de Identidad y Repositorio de Metadatos"  }, 
{ "ORACLE_PORTAL_BUSINESS_NAME"                       ,"Oracle Portal"  								}, 

{ "ORACLE_PORTAL_ADVANCED_IM_MR_BUSINESS_NAME"        ,"Oracle Portal con Nuevo Repositorio de Metadatos"   		}, 
{ "ORACLE_PORTAL_ADVANCED_IM_ONLY_BUSINESS_NAME"      ,"Oracle Portal con Repositorio de Metadatos Existente"   	}, 
{ "OC_GLOBAL_DB_NAME_INVALID_START_CHARACTER_ERR_DESC"   ,"El nombre de la base de datos global debe empezar por un car\u00e1cter alfab\u00e9tico."           }, 
{ "OC_GLOBAL_DB_NAME_EMPTY_ERR_DESC"                     ,"El nombre de la base de datos global debe contener un valor."                           }, 
{ "OC_GLOBAL_DB_NAME_NO_DOMAIN_EMPTY_ERR_DESC"           ,
  "El valor introducido para el nombre de la base de datos global debe incluir un dominio. " +
  "Introduzca un nombre de base de datos global que incluya el dominio."                                                                                    }, 
{ "OC_GLOBAL_DB_DOMAIN_NAME_TOO_LONG_ERR_DESC"           ,
  "El valor seleccionado para la parte del dominio del nombre de la base de datos global "   + 
  "no puede exceder los 128 caracteres."                                                                                                                    }, 
{ "OC_GLOBAL_DB_NAME_TOO_LONG_ERR_DESC"                  ,
  "El valor seleccionado para la parte del nombre de la base de datos global no puede exceder los "   + 
  "8 caracteres."                                                                                                                                           },  
{ "OC_GLOBAL_DB_NAME_BAD_CHARS_ERR_DESC"                 ,
  "El valor seleccionado para el nombre de la base de datos global contiene uno o m\u00e1s caracteres no v\u00e1lidos. "   + 
  "La parte del nombre de la base de datos global s\u00f3lo puede contener caracteres alfanum\u00e9ricos."        },  
{ "OC_GLOBAL_DB_DOMAIN_NAME_BAD_CHARS_ERR_DESC"          ,
  "El valor seleccionado para el nombre de la base de datos global contiene uno o m\u00e1s caracteres no v\u00e1lidos. "   + 
  "La parte del dominio del nombre de la base de datos global s\u00f3lo puede contener caracteres alfanum\u00e9ricos, "   +                              
  "de subrayado (_), el signo de almohadilla num\u00e9rica (#) y el punto (.)."                                                                              },
{ "OC_BASIC_INSTALL_DESC"                                ,
  "Seleccione este modo para instalar todos los componentes de Oracle Application Server."                                                                  },  
{ "ORACLE_AS_1013_ADVANCED_INSTALL"                      ,
  "ORACLE_AS_1013_ADVANCED_INSTALL"                                                                                                                         },  
{ "ORACLE_AS_1013_ADVANCED_INSTALL_DESC"                 ,"ORACLE_AS_1013_ADVANCED_INSTALL"     }, 

{ "ORACLE_J2EE_SERVER_BUSINESS_NAME"                 ,"Servidor J2EE y Gesti\u00f3n de Procesos"               }, 
{ "ORACLE_WEB_SERVER_BUSINESS_NAME"                  ,"Servidor Web y Gesti\u00f3n de Procesos"                }, 
{ "ORACLE_J2EE_WEB_SERVER_BUSINESS_NAME"             ,"Servidor Web Integrado, Servidor J2EE y Gesti\u00f3n de Procesos"   }, 

{ "OC_INSTALL_PAGE_ADMIN_USER_NAME"                 ,"Usuario de Administraci\u00f3n:"   		},   
{ "OC_INSTALL_PAGE_ADMIN_PASSWD"                    ,"Contrase\u00f1a de Administraci\u00f3n:"    		},   
{ "OC_INSTALL_PAGE_ADMIN_CONFIRM_PASSWD"            ,"Confirmar Contrase\u00f1a:"     },   
{ "OC_ADMIN_USER_NAME"                              ,"oc4jadmin"                      },   
{ "OC_USER_ADMIN_PASSWORD_CONFIRM_MISMATCH_ERR_DESC" ,
  "La contrase\u00f1a del administrador introducida no coincide con la confirmaci\u00f3n. " +
  "Introduzca la contrase\u00f1a y conf\u00edrmela"                        }, 
{ "OC_USER_ADMIN_PASSWORD_INVALID_CHARACTERS_ERR_DESC"   ,
  "La contrase\u00f1a del administrador s\u00f3lo puede contener caracteres alfanum\u00e9ricos, de subrayado (_), el signo del d\u00f3lar ($) "  +
  "o el signo de almohadilla num\u00e9rica (#) y debe empezar por un car\u00e1cter alfab\u00e9tico. " +
  "No puede empezar por un car\u00e1cter num\u00e9rico o de subrayado (_), el signo del d\u00f3lar ($) ni el signo de la almohadilla num\u00e9rica (#)."       }, 
{ "OC_USER_ADMIN_PASSWORD_INVALID_LENGTH_ERR_DESC"       ,
  "El valor inicial de la contrase\u00f1a del administrador debe tener \n" +
  "al menos 5 caracteres y hasta 30 caracteres \n" +
  "y debe contener al menos un n\u00famero. Vuelva a introducir la contrase\u00f1a del administrador."   }, 
{ "OC_USER_ADMIN_PASSWORD_RESERVED_WORD_ERR_DESC"        ,
  "La contrase\u00f1a del administrador no puede ser una de las palabras reservadas de Oracle. \n"  +
  "Introduzca otra contrase\u00f1a."  }, 

{ "AVAILABLE_PROD_PAGE_SUBTITLE"           	   , "Seleccione los componentes que desea instalar."},
{ "OC_INSTANCE_NAME_TIP"                        ,
   "El nombre de instancia de Application Server debe contener s\u00f3lo caracteres alfanum\u00e9ricos (a-z, A-Z, 0-9) y el car\u00e1cter de subrayado (_). "     +
   "Este nombre debe identificar como \u00fanica a la instancia de Oracle Application Server en la m\u00e1quina de la instalaci\u00f3n."                                              },
{ "OC_ORACLE_HOME_NOT_WRITABLE"                 ,
   "No se ha podido crear el directorio especificado. Introduzca un directorio de instalaci\u00f3n v\u00e1lido"                                                                         },
// IAS instance name validation
{ "OC_IAS_INSTANCE_NAME_INVALID_LENGTH_ERR_DESC"  ,
  "La instancia debe tener menos de 64 caracteres. Vuelva a introducir el nombre de la instancia."       },
{ "OC_IAS_INSTANCE_NAME_INVALID_CHARACTERS_ERR_DESC"      ,
  "El nombre de instancia s\u00f3lo puede contener caracteres alfanum\u00e9ricos y de subrayado."     },
}; // contents
  
  /**
   * ListResourceBundle requires this method and calls it on first lookup to fill its internal map.
   * It returns the static table itself rather than a copy. Because the framework reads the rows
   * only once, changes made to contents after a bundle instance has done its first lookup do not
   * show up in that instance.
   */
  public Object[][] getContents()
  {
    // The same array object is returned on every call. It is never rebuilt per locale or per call,
    // so each instance of this bundle reads identical rows.
    return contents;
  }

} // ASSEResources_es_ES
