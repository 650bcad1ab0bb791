/*
 * Supplies the Japanese text for an application server installer as a ListResourceBundle, pairing
 * each string key with the label, description or validation message shown for it. Following the
 * standard Java naming convention, ResourceBundle.getBundle picks this class by its _ja suffix
 * when the Japanese locale is requested for the ASSEResources base name, and it falls back to a
 * parent bundle for keys missing here. The single contents table is the only state; the lookup
 * machinery reads it through getContents, and callers then fetch values by key with getString or
 * getObject. Every row must be a two-element key/value pair, and keys must match those used by the
 * installer code exactly.
 */
package oracle.as.install.resources;

import java.util.ListResourceBundle;

/**
 * The Resources class provide Japanese language strings for the Oracle Application
 * Server Standard Edition. 
 */
public class ASSEResources_ja 
   extends ListResourceBundle
{          
   /**
    * <code>contents</code> is the table of key and value pairs of the resource.
   */   
   public static final Object[][] contents = {
   
   // Install wizard's page headings
   {"OC_INSTALL_WIZARD_TITLE", "Oracle Application Server 10g 10.1.3.0.0インストレーション"},
   {"OC_INSTALL_PAGE_TITLE", "Oracle Application Server 10g 10.1.3.0.0インストレーション"}, 
   {"OC_INSTALL_PAGE_SUBTITLE", "インストール・ディレクトリおよび使用するインストール・モードを指定してください。"}, 
   
   // Oracle Home Page 
   {"OC_INSTALL_PAGE_DEST_LOC", "インストール・ディレクトリ(&E):"},    
   {"OC_INSTALL_PAGE_BROWSE_BTTN", "参照(&R)..."},         
   {"OC_INSTALL_PAGE_RADIO_BASIC", "基本インストール・モード(&S)"},         
   {"OC_INSTALL_PAGE_INST_TYPES", "インストール・タイプ(&T):"},         
   {"OC_INSTALL_PAGE_INSTANCE_NAME", "インスタンス名(&M):"},         
   {"OC_INSTALL_PAGE_INSTANCE_PASSWD", "ias_adminパスワード(&P):"},         
   {"OC_INSTALL_PAGE_INSTANCE_CONFIRM_PASSWD", "パスワードの確認(&C):"},         
   {"OC_INSTALL_PAGE_DB_CONFIRM_PASSWD", "パスワードの確認(&O):"},         
   {"OC_INSTALL_PAGE_GLOBAL_DB_NAME", "グローバル・データベース名(&G):"},         
   {"OC_INSTALL_PAGE_DB_PASSWD", "データベース・パスワード(&D):"},      
   {"OC_INSTALL_PAGE_DB_PASSW_DESC", "このパスワードは、SYS、SYSTEM、SYSMANおよびDBSNMPアカウントに使用されます。"},
   {"OC_INSTALL_PAGE_RADIO_ADV", "拡張インストール・モード(&A)"},    
   {"OC_INSTALL_PAGE_ADV_INSTALL_DESC", "インストールする特定のOracle Application Serverコンポーネントを選択する場合はこのモードを選択します。" },    
   {"OC_INSTALL_PAGE_DIR_DLG_TITLE", "ディレクトリの選択"},         
   {"AVAILABLE_PROD_PAGE_TITLE", "拡張インストール・モード"},            
   {"OC_INSTALL_PAGE_VAL_DESTLOC_EMPTY", "インストール先を指定してください。"},         
   {"OC_INSTALL_PAGE_VAL_INSTNAME_EMPTY", "インスタンス名が必要です。一意のインスタンス名を入力してください。"},         
   {"OC_INSTALL_PAGE_VAL_INSTPASSWD_EMPTY", "このインスタンスのias_adminパスワードを入力し、確認のためにそのパスワードを再入力してください。"},         
   {"OC_INSTALL_PAGE_VAL_INSTPASSWD_MISMATCH", "ias_adminパスワードと確認のパスワードが一致しません。このインスタンスのias_adminパスワードを入力し、確認のためにそのパスワードを再入力してください。"},         
   {"OC_INSTALL_PAGE_VAL_GDBNAME_EMPTY", "グローバル・データベース名が必要です。一意のグローバル・データベース名を入力してください。"}, 
   {"OC_INSTALL_PAGE_VAL_DBPASSWD_EMPTY", "データベース・パスワードを入力し、確認のためにそのパスワードを再入力してください。"},         
   {"OC_INSTALL_PAGE_VAL_DBPASSWD_MISMATCH", "データベース・パスワードと確認のパスワードが一致しません。データベース・パスワードを入力し、確認のためにそのパスワードを再入力してください"},                       
   {"ORACLE_J2EE_WEBSERVICES_ADVANCED_INSTALL_DESC", "このオプションでは、Webアプリケーション開発に使用されるコンポーネントがインストールされます。インストールされるコンポーネントには、Oracle HTTP ServerおよびOracleAS Containers for J2EE(OC4J)が含まれます。"},
   {"ORACLE_PORTAL_ADVANCED_INSTALL_DESC", ""},
   {"ORACLE_PORTAL_WITH_MR_ADVANCED_INSTALL_DESC", "Portal、J2EEおよびWebサービスのコンポーネントをインストールおよび構成します。また、OracleAS 10g Standard Edition Oneインフラストラクチャ(ID管理およびメタデータ・リポジトリ)のインストールおよび構成も行われます。マシン上の設定で1024MBのRAMが必要です。"},
   {"ORACLE_PORTAL_WITHOUT_MR_ADVANCED_INSTALL_DESC", "PortalとID管理をインストールおよび構成します。別のCDに収録されているOracleASリポジトリ作成アシスタントを使用して作成された、既存のメタデータ・リポジトリを使用します。"},
   {"OC_LAUNCH_OUI_DESC", "次の引数を使用してOracle Universal Installerを起動中です..."},
   {"OC_USER_SELECTION_DESC", "選択されたユーザー: "},
   {"OC_USER_INPUT_DESC", "ユーザー入力: "},
   {"OC_USER_CANCEL_WARNING_DESC", "終了しますか。"},          
   {"OC_USER_CANCEL_WARNING_TITLE", "終了"},
   {"OC_USER_ADVANCED_SELECTION_WARNING_TITLE", "警告"},
   {"OC_USER_ADVANCED_SELECTION_WARNING_DESC", "拡張インストールを始めてから基本インストールへ戻る場合は、インストーラを終了して再起動する必要があります。拡張インストールを続行しますか。"},
   {"OC_FINISH_WIZARD_BUTTON_LABEL", "インストール(&I)"},
   {"OC_ORACLE_HOME_NON_EMPTY_WARNING_DESC", "製品のインストール先として、空ではないディレクトリを指定しました。空のディレクトリ、または存在しないディレクトリを指定することをお薦めします。ただし、オペレーティング・システムで生成されたlost+foundなどのファイルまたはサブディレクトリがディレクトリにある場合は、このメッセージを無視することもできます。\nこの場所へのインストールを続行しますか。"},
   // General error message titles
   {"OC_USER_VALIDATION_FAILURE_ERROR_TITLE", "エラー"},
   // Validation errors for panel values
   {"OC_USER_INSTANCE_PASSWORD_CONFIRM_MISMATCH_ERR_DESC", "入力されたias_adminパスワードが確認パスワードと一致しません。パスワードと確認パスワードを入力してください。"},
   {"OC_USER_INSTANCE_PASSWORD_INVALID_CHARACTERS_ERR_DESC", "ias_adminパスワードに使用できるのは、英数字、アンダースコア(_)、ドル記号($)または番号記号(#)のみであり、先頭はアルファベット文字にする必要があります。先頭には数字、アンダースコア(_)、ドル記号 ($)または番号記号(#)を使用できません。"},
   {"OC_USER_DB_PASSWORD_CONFIRM_MISMATCH_ERR_DESC", "入力されたデータベース・パスワードが確認パスワードと一致しません。パスワードと確認パスワードを入力してください。"},
   {"OC_USER_DB_PASSWORD_INVALID_CHARACTERS_ERR_DESC", "データベース・パスワードに使用できるのは、英数字、アンダースコア(_)、ドル記号($)または番号記号(#)のみであり、先頭はアルファベット文字にする必要があります。先頭には数字、アンダースコア(_)、ドル記号 ($)または番号記号(#)を使用できません。"},                                   
   {"OC_USER_DB_PASSWORD_NOT_SCHEMA_NAMES_ERR_DESC", "データベース・パスワードは次のデータベース・スキーマと同じにすることはできません: \nSYS、SYSTEM、DBSNMP、SYSMAN。\n 異なるデータベース・パスワードを選択してください。"},
   {"OC_USER_DB_PASSWORD_INVALID_LENGTH_ERR_DESC", "データベース・パスワードは4から30文字の長さにする必要があります。"},
   {"OC_USER_INSTANCE_PASSWORD_INVALID_LENGTH_ERR_DESC", "ias_adminパスワードの初期値は、5文字以上\n30文字以内で指定し、1文字以上の数字を含める必要があります。\nias_adminパスワードを再入力してください。"},
   {"OC_USER_INSTANCE_PASSWORD_RESERVED_WORD_ERR_DESC", "ias_adminパスワードにはOracleの予約語を使用できません。\n別のパスワードを入力してください。"},   
   {"OC_FATAL_ERROR_CONTACT_SUPPORT", "この製品のインストール中に予期しないエラーが発生しました。オラクル社カスタマ・サポート・センターに連絡してください。"},
   {"OC_FATAL_ERROR_WINDOW_DISPOSE_CONFIRM", "&OK"},
   {"OC_FATAL_ERROR_SHOW_STACKTRACE", "詳細(&D)"},
   {"OC_USER_ORACLE_HOME_EXISTS_ERR_DESC", "ORACLE_HOMEはこの場所にすでに存在します。異なるインストール・ディレクトリを指定してください。"},   

   
   // Business Names
   {"ORACLE_J2EE_WEBSERVICES_BUSINESS_NAME", "Oracle J2EEとWebサービス"},
   {"ORACLE_PORTAL_WITH_IM_MR_BUSINESS_NAME", "ID管理とメタデータ・リポジトリを使用するOracle Portal"},   
   {"ORACLE_PORTAL_BUSINESS_NAME", "Oracle Portal"},
   {"ORACLE_PORTAL_ADVANCED_IM_MR_BUSINESS_NAME", "新規のメタデータ・リポジトリを使用するOracle Portal"},
   {"ORACLE_PORTAL_ADVANCED_IM_ONLY_BUSINESS_NAME", "既存のメタデータ・リポジトリを使用するOracle Portal"},
   
   {"OC_GLOBAL_DB_NAME_INVALID_START_CHARACTER_ERR_DESC", "グローバル・データベース名の先頭文字にはアルファベットを使用する必要があります。"},	
   {"OC_GLOBAL_DB_NAME_EMPTY_ERR_DESC", "グローバル・データベース名には値が必要です。"},
   {"OC_GLOBAL_DB_NAME_NO_DOMAIN_EMPTY_ERR_DESC", "グローバル・データベース名として入力した値には、ドメインを含める必要があります。ドメインを含めた有効なグローバル・データベース名を入力してください。"},
   {"OC_GLOBAL_DB_DOMAIN_NAME_TOO_LONG_ERR_DESC", "グローバル・データベース名のドメイン部分に選択する値は、128文字以下にする必要があります。"},
   {"OC_GLOBAL_DB_NAME_TOO_LONG_ERR_DESC", "グローバル・データベース名の名前部分に選択する値は、8文字以下にする必要があります。"},
   {"OC_GLOBAL_DB_NAME_BAD_CHARS_ERR_DESC", "グローバル・データベース名として選択した値に、1つ以上の無効な文字が含まれています。グローバル・データベース名の名前部分には英数字のみを使用できます。"},
   {"OC_GLOBAL_DB_DOMAIN_NAME_BAD_CHARS_ERR_DESC", "グローバル・データベース名として選択した値に、1つ以上の無効な文字が含まれています。グローバル・データベース名のドメイン部分には、アルファベット、数字、アンダースコア (_)、番号記号 (#)およびピリオド(.)のみを使用できます。"},   {"OC_BASIC_INSTALL_DESC", "すべてのOracle Application Serverコンポーネントをインストールする場合はこのモードを選択します。"},

   // Installation type names 	
   {"ORACLE_AS_1013_ADVANCED_INSTALL", "ORACLE_AS_1013_ADVANCED_INSTALL"},
   {"ORACLE_AS_1013_ADVANCED_INSTALL_DESC", "ORACLE_AS_1013_ADVANCED_INSTALL"},

      
   /** Business names */
   {"ORACLE_J2EE_SERVER_BUSINESS_NAME", "J2EE Serverおよびプロセス管理"},
   {"ORACLE_WEB_SERVER_BUSINESS_NAME", "Webサーバーおよびプロセス管理"},
   {"ORACLE_J2EE_WEB_SERVER_BUSINESS_NAME", "統合されたWebサーバー、J2EE Serverおよびプロセス管理"},	
   /************************ End Business names           ******************************/ 
   
   {"OC_INSTALL_PAGE_ADMIN_USER_NAME", "管理ユーザー名:"},
   {"OC_INSTALL_PAGE_ADMIN_PASSWD", "管理パスワード:"},
   {"OC_INSTALL_PAGE_ADMIN_CONFIRM_PASSWD", "パスワード確認:"},
	
   {"OC_ADMIN_USER_NAME", "oc4jadmin"},
   {"OC_USER_ADMIN_PASSWORD_CONFIRM_MISMATCH_ERR_DESC", "入力された管理パスワードが確認パスワードと一致しません。パスワードと確認パスワードを入力してください。"},
   {"OC_USER_ADMIN_PASSWORD_INVALID_CHARACTERS_ERR_DESC", "管理パスワードに使用できるのは、英数字、アンダースコア(_)、ドル記号($)または番号記号(#)のみであり、先頭はアルファベット文字にする必要があります。先頭には数字、アンダースコア(_)、ドル記号 ($)または番号記号(#)を使用できません。"},
   {"OC_USER_ADMIN_PASSWORD_INVALID_LENGTH_ERR_DESC", "管理パスワードの初期値は、5文字以上\n30文字以内で指定し、1文字以上の数字を含める必要があります。\n管理パスワードを再入力してください。"},
   {"OC_USER_ADMIN_PASSWORD_RESERVED_WORD_ERR_DESC", "管理パスワードにはOracleの予約語を使用できません。\n別のパスワードを入力してください。"},
   {"AVAILABLE_PROD_PAGE_SUBTITLE", "インストールするコンポーネントを選択してください。"},
   {"OC_INSTANCE_NAME_TIP", "Application Serverのインスタンス名には、英数字(a-z、A-Z、0-9)およびアンダースコア(_)のみを使用できます。この名前は、インストール中のマシンでOracle Application Serverインスタンスを一意に識別するものである必要があります。"},
   {"OC_ORACLE_HOME_NOT_WRITABLE", "指定されたディレクトリを作成できません。有効なインストール・ディレクトリを入力してください"},
   {"OC_IAS_INSTANCE_NAME_INVALID_LENGTH_ERR_DESC", "インスタンスは64文字より短くする必要があります。インスタンス名を再入力してください。"},
   {"OC_IAS_INSTANCE_NAME_INVALID_CHARACTERS_ERR_DESC", "インスタンス名に含めることができるのは、英数字およびアンダースコアのみです。"},
   }; 
   
   /**
    * gets contents of the resource
    *
    * @return The table contains error message and its corresponding message ID
    */
   public Object[][] getContents()
   {
      // Returns the shared public static array itself rather than a copy, so anything that changes
      // contents also changes what this bundle and later bundle instances load. ListResourceBundle
      // calls this method lazily on the first key lookup and copies the rows into its own lookup
      // map. A null key or null value in any row makes that load throw NullPointerException. If a
      // key appears twice, the later row replaces the earlier one in the map. Keys of any other
      // type than String would fail with a ClassCastException during the same load.
      return (contents);
   }

}
