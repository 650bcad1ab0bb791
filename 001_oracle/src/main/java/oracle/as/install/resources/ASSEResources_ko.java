package oracle.as.install.resources;

import java.util.ListResourceBundle;

/**
 *  Resource file for strings displayed thru' the UI
 */
public class ASSEResources_ko extends ListResourceBundle
{
  public Object[][] getContents()
  {
    // The shared static table is returned itself, not a copy, so every bundle instance reads the
    // same rows. Row order does not matter for lookups, since entries are found by key.
    return contents;
  }

  // strings go here
  public static final Object[][] contents =
  {
    // ********************************************************************
    // General resources
    // ********************************************************************
    {"OC_INSTALL_WIZARD_TITLE", "Oracle Application Server 10g 10.1.3.0.0 \uc124\uce58"},


    // ********************************************************************
    // Install Location Page Specific
    // ********************************************************************
    // PAGE TITLE
    {"OC_INSTALL_PAGE_TITLE", "Oracle Application Server 10g 10.1.3.0.0 \uc124\uce58"},

    // PAGE SUBTITLE
    {"OC_INSTALL_PAGE_SUBTITLE", "사용할 설치 디렉토리와 설치 모드를 지정하십시오."},

    // DESTINATION LOCATION LABEL
    {"OC_INSTALL_PAGE_DEST_LOC", "설치 디렉토리(&E):"},

    // BROWSE BUTTON LABEL
    {"OC_INSTALL_PAGE_BROWSE_BTTN", "찾아보기(&R)..."},

    // BASIC INSTALL MODE LABEL
    {"OC_INSTALL_PAGE_RADIO_BASIC", "기본 설치 모드(&S)"},

    // INSTALL TYPES LABEL
    {"OC_INSTALL_PAGE_INST_TYPES", "설치 유형(&T):"},

    // INSTANCE NAME LABEL
    {"OC_INSTALL_PAGE_INSTANCE_NAME", "인스턴스 이름(&M):"},

    // INSTANCE ADMIN PASSWD LABEL
    {"OC_INSTALL_PAGE_INSTANCE_PASSWD", "ias_admin 암호(&P):"},

    // INSTANCE ADMIN PASSWD CONFIRM LABEL
    {"OC_INSTALL_PAGE_INSTANCE_CONFIRM_PASSWD", "암호 확인(&C):"},

    // DATABASE PASSWD CONFIRM LABEL
    {"OC_INSTALL_PAGE_DB_CONFIRM_PASSWD", "암호 확인(&O):"},

    // GLOBAL DATABASE NAME LABEL
    {"OC_INSTALL_PAGE_GLOBAL_DB_NAME", "전역 데이터베이스 이름(&G):"},

    // DATABASE PASSWD LABEL
    {"OC_INSTALL_PAGE_DB_PASSWD", "데이터베이스 암호(&D):"},

    // DATABASE PASSWD DESCRIPTION
    {"OC_INSTALL_PAGE_DB_PASSW_DESC", "이 암호는 SYS, SYSTEM, SYSMAN 및 DBSNMP 계정에 사용됩니다."},

    // ADVANCED INSTALL MODE LABEL
    {"OC_INSTALL_PAGE_RADIO_ADV", "고급 설치 모드(&A)"},

    // ADVANCED INSTALL DESCRIPTION
    {"OC_INSTALL_PAGE_ADV_INSTALL_DESC", "특정 Oracle Application Server 구성 요소를 설치하려면 이 모드를 선택하십시오."},

    // DIRECTORY DIALOG TITLE
    {"OC_INSTALL_PAGE_DIR_DLG_TITLE", "디렉토리 선택"},

    // ********************************************************************
    // Available Products Page Specific
    // ********************************************************************
    //Available Products Page Title
    {"AVAILABLE_PROD_PAGE_TITLE", "고급 설치 모드"},
    // ********************************************************************
    // Validations
    // ********************************************************************
    //Empty Destination Location Error
    {"OC_INSTALL_PAGE_VAL_DESTLOC_EMPTY", "대상 위치를 제공하십시오."},

    //Empty Instance Name Error Description
    {"OC_INSTALL_PAGE_VAL_INSTNAME_EMPTY", "인스턴스 이름이 필요합니다. 고유한 인스턴스 이름을 입력하십시오."},

    //Empty Instance Password Error Description
    {"OC_INSTALL_PAGE_VAL_INSTPASSWD_EMPTY", "이 인스턴스의 ias_admin 암호를 입력하고 확인용 암호를 다시 입력하십시오."},

    //Instance Password Mismatch Error Description
    {"OC_INSTALL_PAGE_VAL_INSTPASSWD_MISMATCH", "ias_admin 암호와 확인용 암호가 일치하지 않습니다. 이 인스턴스의 ias_admin 암호를 입력하고 확인용 암호를 다시 입력하십시오."},

    //Empty Global Database Name Error Description
    {"OC_INSTALL_PAGE_VAL_GDBNAME_EMPTY", "전역 데이터베이스 이름이 필요합니다. 고유한 전역 데이터베이스 이름을 입력하십시오."},

    //Empty Database Password Error Description
    {"OC_INSTALL_PAGE_VAL_DBPASSWD_EMPTY", "데이터베이스 암호를 입력하고 확인용 암호를 다시 입력하십시오."},

    //Database Password Mismatch Error Description
    {"OC_INSTALL_PAGE_VAL_DBPASSWD_MISMATCH", "데이터베이스 암호와 확인용 암호가 일치하지 않습니다. 데이터베이스 암호를 입력하고 확인용 암호를 다시 입력하십시오."},

    // ********************************************************************
    // Install type descriptions and messages
    // ********************************************************************

    // ORACLE J2EE WEBSERVICES ADVANCED INSTALL DESCRIPTION
    {"ORACLE_J2EE_WEBSERVICES_ADVANCED_INSTALL_DESC",
     "이 옵션을 선택하면 웹 응용 프로그램 개발에 사용되는 구성 요소가 설치됩니다. 포함된 구성 요소는 Oracle HTTP Server 및 OC4J(OracleAS Container for Java)입니다."},

    // ORACLE PORTAL ADVANCED INSTALL DESCRIPTION
    {"ORACLE_PORTAL_ADVANCED_INSTALL_DESC", ""},

    // ORACLE PORTAL WITH LOCAL METADATA REPOSITORY ADVANCED INSTALL DESCRIPTION
    {"ORACLE_PORTAL_WITH_MR_ADVANCED_INSTALL_DESC",
     "Portal, J2EE 및 Webservices 구성 요소를 설치 및 구성합니다. 또한 OracleAS 10g Standard Edition 1 기반 구조(Identity Management 및 Metadata Repository)를 설치 및 구성합니다. 시스템에 1024MB의 RAM이 구성되어 있어야 합니다."},

    // ORACLE PORTAL WITH REMOTE METADATA REPOSITORY ADVANCED INSTALL DESCRIPTION
    {"ORACLE_PORTAL_WITHOUT_MR_ADVANCED_INSTALL_DESC",
     "Portal 및 Identity Management를 설치 및 구성합니다. 별도의 CD에 있는 OracleAS Repository Creation Assistant를 사용하여 생성된 기존 메타 데이터 저장소가 사용됩니다."},

     // OC_LAUNCH_OUI_DESC
    {"OC_LAUNCH_OUI_DESC", "다음 인수를 사용하여 Oracle Universal Installer를 실행하는 중입니다."},

    // OC_USER_SELECTION_DESC
    {"OC_USER_SELECTION_DESC", "선택한 사용자: "},

    // OC_USER_INPUT_DESC
    {"OC_USER_INPUT_DESC", "사용자 입력: "},

    // OC_USER_CANCEL_WARNING_DESC
    {"OC_USER_CANCEL_WARNING_DESC", "종료하겠습니까?"},

    // OC_USER_CANCEL_WARNING_TITLE
    {"OC_USER_CANCEL_WARNING_TITLE", "종료"},

     // OC_USER_ADVANCED_SELECTION_WARNING_TITLE
    {"OC_USER_ADVANCED_SELECTION_WARNING_TITLE", "경고"},

    // OC_USER_ADVANCED_SELECTION_WARNING_DESC
    {"OC_USER_ADVANCED_SELECTION_WARNING_DESC",
     "[고급 설치]를 시작한 후 [기본 설치]로 돌아가려면 설치 프로그램을 종료한 다음 재시작해야 합니다. [고급 설치]를 계속하겠습니까?"},

    {"OC_FINISH_WIZARD_BUTTON_LABEL", "설치(&I)"},

    {"OC_ORACLE_HOME_NON_EMPTY_WARNING_DESC",
     "지정한 이 제품의 설치 디렉토리가 비어 있지 않습니다. 비어 있거나 존재하지 않는 디렉토리를 지정하는 것이 좋습니다. 하지만 디렉토리에 운영 체제 생성 파일 또는 lost+found와 같은 하위 디렉토리가 포함된 경우에는 이 메시지를 무시하도록 선택할 수 있습니다.\n이 위치에 설치를 계속하겠습니까?"},

    {"OC_USER_VALIDATION_FAILURE_ERROR_TITLE", "오류"},

    {"OC_USER_INSTANCE_PASSWORD_CONFIRM_MISMATCH_ERR_DESC", "입력한 ias_admin 암호가 확인용 암호와 일치하지 않습니다. 암호를 입력하고 확인하십시오."},

    {"OC_USER_INSTANCE_PASSWORD_INVALID_CHARACTERS_ERR_DESC", "ias_admin 암호에는 문숫자, 밑줄(_), 달러($) 또는 파운드(#)만 사용할 수 있으며 문자로 시작해야 합니다. 숫자, 밑줄(_), 달러($) 또는 파운드(#)로 시작할 수 없습니다."},

    {"OC_USER_DB_PASSWORD_CONFIRM_MISMATCH_ERR_DESC", "입력한 데이터베이스 암호가 확인용 암호와 일치하지 않습니다. 암호를 입력하고 확인하십시오."},

    {"OC_USER_DB_PASSWORD_INVALID_CHARACTERS_ERR_DESC", "데이터베이스 암호에는 문숫자, 밑줄(_), 달러($) 또는 파운드(#)만 사용할 수 있으며 문자로 시작해야 합니다. 숫자, 밑줄(_), 달러($) 또는 파운드(#)로 시작할 수 없습니다."},

    {"OC_USER_DB_PASSWORD_NOT_SCHEMA_NAMES_ERR_DESC",
     "데이터베이스 암호는 다음 데이터베이스 스키마와 같을 수 없습니다. \nSYS, SYSTEM, DBSNMP, SYSMAN. \n 다른 데이터베이스 암호를 선택하십시오."},

    {"OC_USER_DB_PASSWORD_INVALID_LENGTH_ERR_DESC", "데이터베이스 암호는 4자에서 30자 사이여야 합니다."},

    {"OC_USER_INSTANCE_PASSWORD_INVALID_LENGTH_ERR_DESC",
     "ias_admin 암호의 초기 값은 \n5자에서 30자 사이여야 하며 \n적어도 하나의 숫자를 포함해야 합니다. ias_admin 암호를 다시 입력하십시오."},

    {"OC_USER_INSTANCE_PASSWORD_RESERVED_WORD_ERR_DESC",
     "ias_admin 암호는 Oracle 예약어일 수 없습니다. \n다른 암호를 입력하십시오."},

    // ********************************************************************
    // Fatal error dialog
    // ********************************************************************

    // FATAL ERROR OCCURED
    {"OC_FATAL_ERROR_CONTACT_SUPPORT", "이 제품을 설치하는 중 예상치 않은 오류가 발생했습니다. 오라클 고객 지원 센터로 문의하십시오."},

    // FATAL ERROR WINDOW DISPOSE
    {"OC_FATAL_ERROR_WINDOW_DISPOSE_CONFIRM", "확인(&O)"},

    // SHOW STACKTRACE
    {"OC_FATAL_ERROR_SHOW_STACKTRACE", "세부 정보(&D)"},

    //ORACLE_HOME existence error
    {"OC_USER_ORACLE_HOME_EXISTS_ERR_DESC", "ORACLE_HOME이 이 위치에 존재합니다. 다른 설치 디렉토리를 지정하십시오."},

    // ********************************************************************
    // Displayable Messages for non-basic mode/advanced components install
    // ********************************************************************
    //ORACLE J2EE WEBSERVICES business name
    {"ORACLE_J2EE_WEBSERVICES_BUSINESS_NAME", "Oracle J2EE 및 Web Services"},

    //ORACLE PORTAL WITH IM AND MR business name
    {"ORACLE_PORTAL_WITH_IM_MR_BUSINESS_NAME", "Identity Management 및 메타 데이터 저장소를 사용하는 Oracle Portal"},

    //ORACLE PORTAL business name
    {"ORACLE_PORTAL_BUSINESS_NAME", "Oracle Portal"},

    // ORACLE PORTAL with new metadata repository business name
    {"ORACLE_PORTAL_ADVANCED_IM_MR_BUSINESS_NAME", "새 메타 데이터 저장소를 사용하는 Oracle Portal"},
     // ORACLE PORTAL with existing metadata repository business name
    {"ORACLE_PORTAL_ADVANCED_IM_ONLY_BUSINESS_NAME", "기존 메타 데이터 저장소를 사용하는 Oracle Portal"},

    //Global database name invalid start character
    {"OC_GLOBAL_DB_NAME_INVALID_START_CHARACTER_ERR_DESC", "전역 데이터베이스 이름은 문자로 시작해야 합니다."},

    //Global database name empty
    {"OC_GLOBAL_DB_NAME_EMPTY_ERR_DESC", "전역 데이터베이스 이름은 값을 포함해야 합니다."},

    //GLOBAL DATABASE NAME NO DOMAIN
    {"OC_GLOBAL_DB_NAME_NO_DOMAIN_EMPTY_ERR_DESC", "전역 데이터베이스 이름에 대해 입력한 값은 도메인을 포함해야 합니다. 도메인을 포함하는 적합한 전역 데이터베이스 이름을 입력하십시오."},

    //GLOBAL DATABASE NAME DOMAIN NAME TOO LONG
    {"OC_GLOBAL_DB_DOMAIN_NAME_TOO_LONG_ERR_DESC", "전역 데이터베이스의 도메인 부분에 대해 선택하는 값은 128자를 초과할 수 없습니다."},

    //GLOBAL DATABASE NAME TOO LONG
    {"OC_GLOBAL_DB_NAME_TOO_LONG_ERR_DESC", "전역 데이터베이스 이름의 이름 부분에 대해 선택하는 값은 8자를 초과할 수 없습니다."},

    //GLOBAL DATABASE NAME BAD CHARS
    {"OC_GLOBAL_DB_NAME_BAD_CHARS_ERR_DESC", "전역 데이터베이스 이름에 대해 선택한 값에 하나 이상의 부적합한 문자가 포함되어 있습니다. 전역 데이터베이스 이름의 이름 부분에는 문숫자만 포함할 수 있습니다."},

    //GLOBAL DATABASE DOMAIN NAME BAD CHARS
    {"OC_GLOBAL_DB_DOMAIN_NAME_BAD_CHARS_ERR_DESC", "전역 데이터베이스 이름에 대해 선택한 값에 하나 이상의 부적합한 문자가 포함되어 있습니다. 전역 데이터베이스 이름의 도메인 부분에는 문자, 숫자, 밑줄(_), 파운드(#) 및 마침표(.)만 포함할 수 있습니다."},

    // BASIC INSTALL MODE DESCRIPTION
    {"OC_BASIC_INSTALL_DESC", "모든 Oracle Application Server 구성 요소를 설치하려면 이 모드를 선택하십시오."},

    // ORACLE AS 10.1.3 ADVANCED INSTALL     -  Resource Bundle support. No i18n
    {"ORACLE_AS_1013_ADVANCED_INSTALL", "ORACLE_AS_1013_ADVANCED_INSTALL"},

    // ORACLE AS 10.1.3 ADVANCED INSTALL DESCRIPTION     -  Resource Bundle support. No i18n
    {"ORACLE_AS_1013_ADVANCED_INSTALL_DESC", "ORACLE_AS_1013_ADVANCED_INSTALL"},

    // ORACLE J2EE SERVER BUSINESS DESCRIPTION
    {"ORACLE_J2EE_SERVER_BUSINESS_NAME", "J2EE 서버 및 프로세스 관리"},

    // Web Server BUSINESS DESCRIPTION
    {"ORACLE_WEB_SERVER_BUSINESS_NAME", "웹 서버 및 프로세스 관리"},

    // Integrated Web Server and J2EE Server BUSINESS DESCRIPTION
    {"ORACLE_J2EE_WEB_SERVER_BUSINESS_NAME", "통합된 웹 서버, J2EE 서버 및 프로세스 관리"},

    {"OC_INSTALL_PAGE_ADMIN_USER_NAME", "관리 사용자 이름: "},

    {"OC_INSTALL_PAGE_ADMIN_PASSWD", "관리 암호: "},

    {"OC_INSTALL_PAGE_ADMIN_CONFIRM_PASSWD", "암호 확인: "},

    {"OC_ADMIN_USER_NAME", "oc4jadmin"},

    // Admin password confirm mismatch
    {"OC_USER_ADMIN_PASSWORD_CONFIRM_MISMATCH_ERR_DESC", "입력한 관리자 암호가 확인용 암호와 일치하지 않습니다. 암호를 입력하고 확인하십시오."},

    // Invalid password characters
    {"OC_USER_ADMIN_PASSWORD_INVALID_CHARACTERS_ERR_DESC", "관리자 암호에는 문숫자, 밑줄(_), 달러($) 또는 파운드(#)만 사용할 수 있으며 문자로 시작해야 합니다. 숫자, 밑줄(_), 달러($) 또는 파운드(#)로 시작할 수 없습니다."},

    // Invalid password length
    {"OC_USER_ADMIN_PASSWORD_INVALID_LENGTH_ERR_DESC", "관리자 암호의 초기 값은 5자에서 30자\n사이여야 하며 적어도 하나의 숫자를 포함\n해야 합니다. 관리자 암호를 다시 입력하십시오."},

    // Password not reserved word.
    {"OC_USER_ADMIN_PASSWORD_RESERVED_WORD_ERR_DESC", "관리자 암호는 Oracle 예약어일 수 없습니다.\n다른 암호를 입력하십시오."},

    {"AVAILABLE_PROD_PAGE_SUBTITLE", "설치할 구성 요소를 선택하십시오."},

    {"OC_INSTANCE_NAME_TIP",
     "Application Server 인스턴스 이름에는 문숫자(a-z, A-Z, 0-9) 및 밑줄(_)만 사용할 수 있습니다. 이 이름은 설치할 컴퓨터에서 Oracle Application Server 인스턴스를 고유하게 식별해야 합니다."},

    {"OC_ORACLE_HOME_NOT_WRITABLE", "지정된 디렉토리를 생성할 수 없습니다. 적합한 설치 디렉토리를 입력하십시오."},

    {"OC_IAS_INSTANCE_NAME_INVALID_LENGTH_ERR_DESC", "인스턴스 길이는 64자 미만이어야 합니다. 인스턴스 이름을 다시 입력하십시오."},

    {"OC_IAS_INSTANCE_NAME_INVALID_CHARACTERS_ERR_DESC", "인스턴스 이름은 문숫자와 밑줄만 포함할 수 있습니다."}
  };
}
