/*
 * Supplies the Brazilian Portuguese text for an install wizard: window titles, field labels,
 * buttons, confirmation prompts and validation error messages. Each text is stored under a fixed
 * string key. ResourceBundle.getBundle finds this class when the requested locale is pt_BR. It
 * then answers getString calls from the key and value pairs in the contents table, which
 * getContents hands to the ListResourceBundle superclass. The class keeps no state beyond that
 * static table, and callers need no set-up step. The superclass loads the table itself on the
 * first lookup.
 */
package oracle.as.install.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this bundle by its name: the base name followed by the locale
 * suffix _pt_BR. It creates the object through the implicit public no-argument constructor, so
 * renaming the class or adding only constructors that take arguments would stop it from being
 * loaded. A key that is not found here is looked up in the parent bundle, which is the less
 * specific locale or the base bundle. If no bundle in that chain has the key, getString throws
 * MissingResourceException.
 */
public class ASSEResources_pt_BR extends ListResourceBundle
{
    /**
     * Each row is a pair: a String key, then its translated value. ListResourceBundle reads the
     * pairs into a hash map, so a repeated key keeps only the later row. A null key or value makes
     * the first lookup throw NullPointerException. Keys must be spelled exactly as the callers
     * spell them. For example, getString("OC_USER_CANCEL_WARNING_TITLE") under locale pt_BR
     * returns "Sair". The escaped \n sequences become real line breaks inside the message text.
     * The ampersands and the limits quoted in the messages are plain text, and nothing in this
     * class checks them.
     */
    public static final Object[][] contents = {
        {"OC_INSTALL_WIZARD_TITLE", "Instalação do Oracle Application Server 10g 10.1.3.0.0"},
        {"OC_INSTALL_PAGE_TITLE", "Instalação do Oracle Application Server 10g 10.1.3.0.0"},
        {"OC_INSTALL_PAGE_SUBTITLE", "Especifique o diretório de instalação e o modo de instalação a serem usados."},
        {"OC_INSTALL_PAGE_DEST_LOC", "Dir&etório de Instalação:"},
        {"OC_INSTALL_PAGE_BROWSE_BTTN", "P&rocurar..."},
        {"OC_INSTALL_PAGE_RADIO_BASIC", "Modo de In&stalação Básica"},
        {"OC_INSTALL_PAGE_INST_TYPES", "&Tipo de Instalação:"},
        {"OC_INSTALL_PAGE_INSTANCE_NAME", "No&me da Instância:"},
        {"OC_INSTALL_PAGE_INSTANCE_PASSWD", "&Senha ias_admin :"},
        {"OC_INSTALL_PAGE_INSTANCE_CONFIRM_PASSWD", "&Confirmar Senha:"},
        {"OC_INSTALL_PAGE_DB_CONFIRM_PASSWD", "C&onfirmar Senha:"},
        {"OC_INSTALL_PAGE_GLOBAL_DB_NAME","Nome do Banco de Dados &Global:"},
        {"OC_INSTALL_PAGE_DB_PASSWD", "Senha do Banco de &Dados:"},
        {"OC_INSTALL_PAGE_DB_PASSW_DESC", "Esta senha é usada para as contas SYS, SYSTEM, SYSMAN e DBSNMP."},        
        {"OC_INSTALL_PAGE_RADIO_ADV", "Modo de Instalação &Avançada"},
        {"OC_INSTALL_PAGE_ADV_INSTALL_DESC", "Escolha este modo para selecionar os componentes do Oracle Application Server a serem instalados."},
        {"OC_INSTALL_PAGE_DIR_DLG_TITLE", "Escolha o Diretório"},
        {"AVAILABLE_PROD_PAGE_TITLE", "Modo de Instalação Avançada"},
        {"OC_INSTALL_PAGE_VAL_DESTLOC_EMPTY", "Forneça um Local de Destino."},
        {"OC_INSTALL_PAGE_VAL_INSTNAME_EMPTY", "Um nome de instância é necessário. Informe um nome de instância exclusivo."},
        {"OC_INSTALL_PAGE_VAL_INSTPASSWD_EMPTY", "Informe uma senha ias_admin para esta instância. Em seguida, informe-a novamente para confirmar."},
        {"OC_INSTALL_PAGE_VAL_INSTPASSWD_MISMATCH", "A senha ias_admin e a senha de confirmação não coincidem. Informe uma senha ias_admin para esta instância. Em seguida, informe-a novamente para confirmar."},
        {"OC_INSTALL_PAGE_VAL_GDBNAME_EMPTY", "Um nome de banco de dados global é necessário. Informe um nome de banco de dados global exclusivo."},
        {"OC_INSTALL_PAGE_VAL_DBPASSWD_EMPTY", "Informe uma senha para o banco de dados. Em seguida, informe-a novamente para confirmar."},
        {"OC_INSTALL_PAGE_VAL_DBPASSWD_MISMATCH","A senha do banco de dados e a senha de confirmação não coincidem. Informe uma senha para o banco de dados. Em seguida, informe-a novamente para confirmar."},
        {"ORACLE_J2EE_WEBSERVICES_ADVANCED_INSTALL_DESC", "Esta opção instala componentes usados para desenvolver aplicações web. Os componentes incluídos são o Oracle HTTP Server e o OracleAS Container for Java(OC4J)."},
        {"ORACLE_PORTAL_ADVANCED_INSTALL_DESC", ""},
        {"ORACLE_PORTAL_WITH_MR_ADVANCED_INSTALL_DESC", "Instala  e configura componentes do Portal, do J2EE e de Serviços Web. Instala e configura também um OracleAS 10g Standard Edition One Infrastructure (Gerenciamento de Identidades e Repositório de Metadados). Requer a configuração de 1024 MB de RAM na máquina."},        
        {"ORACLE_PORTAL_WITHOUT_MR_ADVANCED_INSTALL_DESC", "Instala e configura o Portal e o Gerenciamento de Identidades. Usará um Repositório de Metadados existente, criado a partir do Assistente de Criação de Repositório do OracleAS (disponível em um CD separado)."},
        {"OC_LAUNCH_OUI_DESC", "Acionando o Oracle Universal Installer com os seguintes argumentos..."},
        {"OC_USER_SELECTION_DESC", "Usuário Selecionado:"},
        {"OC_USER_INPUT_DESC", "Entrada do Usuário:"},
        {"OC_USER_CANCEL_WARNING_DESC", "Deseja realmente sair?"},
        {"OC_USER_CANCEL_WARNING_TITLE", "Sair"},
        {"OC_USER_ADVANCED_SELECTION_WARNING_TITLE", "Advertência"},
        {"OC_USER_ADVANCED_SELECTION_WARNING_DESC", "Caso deseje voltar para a Instalação Básica após ter iniciado a Instalação Avançada, será necessário sair e reiniciar o Installer. Deseja prosseguir com a Instalação Avançada?"},
        {"OC_FINISH_WIZARD_BUTTON_LABEL", "&Instalar"},
        {"OC_ORACLE_HOME_NON_EMPTY_WARNING_DESC", "Você especificou um diretório que não está vazio para instalar o produto. É recomendável especificar um diretório vazio ou não existente. Entretanto, você pode ignorar esta mensagem se o diretório contém arquivos gerados pelo Sistema Operacional ou subdiretórios como 'lost+found'. \nDeseja prosseguir com a instalação neste local?"},
        {"OC_USER_VALIDATION_FAILURE_ERROR_TITLE", "Erro"},
        {"OC_USER_INSTANCE_PASSWORD_CONFIRM_MISMATCH_ERR_DESC", "A senha ias_admin informada não corresponde à confirmação. Informe a senha e confirme"},
        {"OC_USER_INSTANCE_PASSWORD_INVALID_CHARACTERS_ERR_DESC", "A senha ias_admin só pode conter caracteres alfanuméricos, sublinhado (_), símbolo de dólar ($) ou símbolo numérico (#), e deve começar com um caractere alfabético. Ela não pode começar com um caractere numérico nem com os caracteres de sublinhado (_), símbolo de dólar ($) ou símbolo numérico (#)."},

        {"OC_USER_DB_PASSWORD_CONFIRM_MISMATCH_ERR_DESC", "A senha de banco de dados informada não corresponde à confirmação. Informe a senha e confirme."},
        {"OC_USER_DB_PASSWORD_INVALID_CHARACTERS_ERR_DESC", "A senha de banco de dados só pode conter caracteres alfanuméricos, sublinhado (_), símbolo de dólar ($) ou símbolo numérico (#), e deve começar com um caractere alfabético. Ela não pode começar com um caractere numérico nem com os caracteres de sublinhado (_), símbolo de dólar ($) ou símbolo numérico (#)."},
        {"OC_USER_DB_PASSWORD_NOT_SCHEMA_NAMES_ERR_DESC", "A senha de banco de dados não pode ser a mesma que a dos seguintes esquemas de banco de dados: \nSYS, SYSTEM, DBSNMP, SYSMAN. \n Selecione outra senha de banco de dados."},
        {"OC_USER_DB_PASSWORD_INVALID_LENGTH_ERR_DESC", "A senha de banco de dados deve ter de 4 a 30 caracteres."},

        {"OC_USER_INSTANCE_PASSWORD_INVALID_LENGTH_ERR_DESC", "O valor inicial da senha ias_admin deve ter \nde 5 a 30 caracteres \ne deve conter pelo menos um número. Informe novamente a senha ias_admin."},
        {"OC_USER_INSTANCE_PASSWORD_RESERVED_WORD_ERR_DESC", "A senha ias_admin não pode ser uma das palavras reservadas do Oracle. \nInforme outra senha."},
 
        {"OC_FATAL_ERROR_CONTACT_SUPPORT", "Ocorreu um erro inesperado durante a instalação deste produto. Entre em contato com o suporte Oracle."},
        {"OC_FATAL_ERROR_WINDOW_DISPOSE_CONFIRM", "&Ok"},
        {"OC_FATAL_ERROR_SHOW_STACKTRACE", "&Detalhes"},
        {"OC_USER_ORACLE_HOME_EXISTS_ERR_DESC", "Já existe um ORACLE_HOME neste local. Especifique outro diretório de instalação."},

        {"ORACLE_J2EE_WEBSERVICES_BUSINESS_NAME", "Oracle J2EE e Serviços Web"},
        {"ORACLE_PORTAL_WITH_IM_MR_BUSINESS_NAME", "Oracle Portal com Gerenciamento de Identidades e Repositório de Metadados"},
        {"ORACLE_PORTAL_BUSINESS_NAME", "Oracle Portal"},

        {"ORACLE_PORTAL_ADVANCED_IM_MR_BUSINESS_NAME", "Oracle Portal com um novo Repositório de Metadados"},
        {"ORACLE_PORTAL_ADVANCED_IM_ONLY_BUSINESS_NAME", "Oracle Portal usando um Repositório de Metadados existente"},

        {"OC_GLOBAL_DB_NAME_INVALID_START_CHARACTER_ERR_DESC","O Nome do Banco de Dados Global deve começar por um caractere alfa."},
        {"OC_GLOBAL_DB_NAME_EMPTY_ERR_DESC", "O Nome do Banco de Dados Global deve conter um valor."},
        {"OC_GLOBAL_DB_NAME_NO_DOMAIN_EMPTY_ERR_DESC", "O valor informado para o Nome do Banco de Dados Global deve incluir um domínio. Informe um Nome do Banco de Dados Global válido, incluindo o domínio."},
        {"OC_GLOBAL_DB_DOMAIN_NAME_TOO_LONG_ERR_DESC", "O valor selecionado para a parte do domínio do Nome do Banco de Dados Global não pode exceder 128 caracteres."},
        {"OC_GLOBAL_DB_NAME_TOO_LONG_ERR_DESC", "O valor selecionado para a parte do Nome do Banco de Dados Global não pode exceder 8 caracteres."},
        {"OC_GLOBAL_DB_NAME_BAD_CHARS_ERR_DESC", "O valor selecionado para o Nome do Banco de Dados Global contém um ou mais caracteres inválidos. A parte do Nome do Banco de Dados Global só pode conter caracteres alfanuméricos."},
        {"OC_GLOBAL_DB_DOMAIN_NAME_BAD_CHARS_ERR_DESC", "O valor selecionado para o Nome do Banco de Dados Global contém um ou mais caracteres inválidos. A parte do domínio do Nome do Banco de Dados Global só pode conter caracteres alfanuméricos, sublinhado (_), quadrado (#) e ponto final (.)."},

        {"OC_BASIC_INSTALL_DESC", "Escolha este modo para instalar todos os componentes do Oracle Application Server."},

        {"ORACLE_AS_1013_ADVANCED_INSTALL", "ORACLE_AS_1013_ADVANCED_INSTALL"},
        {"ORACLE_AS_1013_ADVANCED_INSTALL_DESC", "ORACLE_AS_1013_ADVANCED_INSTALL"},

        {"ORACLE_J2EE_SERVER_BUSINESS_NAME", "Servidor J2EE e Gerenciamento de Processos"},
        {"ORACLE_WEB_SERVER_BUSINESS_NAME", "Servidor Web e Gerenciamento de Processos"},
        {"ORACLE_J2EE_WEB_SERVER_BUSINESS_NAME", "Servidor Web Integrado, Servidor J2EE e Gerenciamento de Processos"},

        {"OC_INSTALL_PAGE_ADMIN_USER_NAME","Nome do Usuário para Administração :"},
        {"OC_INSTALL_PAGE_ADMIN_PASSWD","Senha para Administração :"},
        {"OC_INSTALL_PAGE_ADMIN_CONFIRM_PASSWD","Confirme a Senha :"},
        {"OC_ADMIN_USER_NAME", "oc4jadmin"},
        {"OC_USER_ADMIN_PASSWORD_CONFIRM_MISMATCH_ERR_DESC","A senha para administração informada não corresponde à confirmação. Informe a senha e confirme"},
        {"OC_USER_ADMIN_PASSWORD_INVALID_CHARACTERS_ERR_DESC","A senha para administração só pode conter caracteres alfanuméricos, sublinhado (_), cifrão ($) ou cerquilha (#), e deve começar com um caractere alfabético. Ela não pode começar com um caractere numérico nem com os caracteres de sublinhado (_), cifrão ($) ou cerquilha (#)."},
        {"OC_USER_ADMIN_PASSWORD_INVALID_LENGTH_ERR_DESC","O valor inicial da senha para administração deve ter \nde 5 a 30 caracteres \ne deve conter pelo menos um número. Informe novamente a senha para administração."},
        {"OC_USER_ADMIN_PASSWORD_RESERVED_WORD_ERR_DESC","A senha para administração não pode ser uma das palavras reservadas do Oracle. \nInforme outra senha."},
        {"AVAILABLE_PROD_PAGE_SUBTITLE", "Selecione os Componentes para Instalação."},
	 {"OC_INSTANCE_NAME_TIP", "O nome da instância do Servidor de Aplicações deve conter apenas caracteres alfanuméricos (a-z, A-Z, 0-9) e o caractere sublinhado (_). Esse nome deve identificar exclusivamente uma instância do Oracle Application Server em uma máquina de instalação."},
	 {"OC_ORACLE_HOME_NOT_WRITABLE", "Não é possível criar o diretório especificado. Informe um Diretório de Instalação válido"},
        {"OC_IAS_INSTANCE_NAME_INVALID_LENGTH_ERR_DESC", "A instância deve ter menos de 64 caracteres. Informe novamente o nome da instância." },
        {"OC_IAS_INSTANCE_NAME_INVALID_CHARACTERS_ERR_DESC", "O nome da instância pode conter apenas caracteres alfanuméricos e sublinhados." }
   };

    /**
     * ListResourceBundle requires this override. The value it returns is the only source of
     * entries for this locale, so any key that should resolve here must appear in that array.
     */
    public Object[][] getContents()
    {
        // Returns the same static array on every call, not a copy. ListResourceBundle calls this
        // once, when it first needs its lookup table, and keeps its own map of the pairs. Changes
        // made to the array after that first lookup are therefore not seen by getString or getKeys
        // on an already loaded bundle.
        return contents;
    }
}
