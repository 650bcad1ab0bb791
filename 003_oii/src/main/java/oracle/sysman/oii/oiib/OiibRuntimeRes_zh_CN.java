/*
 * Supplies the Simplified Chinese text for runtime messages, keyed by short identifiers, through
 * the standard Java ResourceBundle mechanism. ResourceBundle.getBundle picks this class by its
 * zh_CN name suffix when that locale is requested. It then calls getContents to build its
 * key-to-string lookup. Keys missing here fall back to a parent bundle, if one exists, so each key
 * must be spelled exactly as callers request it.
 */
package oracle.sysman.oii.oiib;

import java.util.ListResourceBundle;

/**
 * The class keeps no state of its own beyond the static table, so instances created by the
 * ResourceBundle cache all share the same array.
 */
public class OiibRuntimeRes_zh_CN extends ListResourceBundle {
   /**
    * Each row is a {key, value} pair, and ListResourceBundle throws NullPointerException at load
    * if either is null. Many values are printf-style templates: the number and order of %s and %d
    * markers must match the arguments callers pass. Under printf rules %% prints one percent sign,
    * which is why shell prompts are written as %%. The "\\" in S_ERGTRGVL is one backslash, so the
    * arguments "A" and "B" would give A\B plus a newline. Strings joined with + are compile-time
    * constants and become single literals. The numbered keys such as S_ERPERDSP_1 to _13 and
    * S_FAILED_PRE_REQ_1 to _4 are separate fragments, and the bundle imposes no order among them.
    * The field is package-private, and only the array reference is final, not its rows.
    */
   final static Object[][] contents = {{"S_OUI", "Oracle Universal Installer"}, 
                            {"S_EROPRGKY", "无法打开注册表键 %s\n"} ,
                            {"S_ERGTRGVL", "无法获取注册表值 %s\\%s\n"} , 
                            {"S_ERR_REG_ACCESS", 
		 	                 "访问系统注册表时出现错误。您可能没有修改注册表的"+
			                 "足够权限。无法继续安装。"},
                            {"S_ERPERROT", 
			                 "\n该用户是 root 用户。如果用户是 root 用户,"+
			                 " Oracle Universal "+
			                 "Installer 将无法继续安装。\n"},
                            {"S_ERPERDSP", 
			                 "\nDISPLAY 尚未设置。请设置 DISPLAY 后重试。\n"},
			    {"S_ERPERDSP_1", "根据所使用的 Unix Shell, 您可以使用以下示例中的一个命令来设置 "+
			                 "DISPLAY 环境变量:\n"},
			    {"S_ERPERDSP_2", "- 对于 csh:            %% setenv DISPLAY 192.168.1.128:0.0\n"},
			    {"S_ERPERDSP_3", "- 对于 sh, ksh 和 bash: \t$ DISPLAY=192.168.1.128:0.0; export DISPLAY\n"},
			    {"S_ERPERDSP_4", 
			                 "使用以下命令来查看所使用的 shell:\n"},
			    {"S_ERPERDSP_5", "       echo $SHELL\n"},
			    {"S_ERPERDSP_6", 
			                 "使用以下命令来查看当前的 DISPLAY 环境变量设置:\n"},
			    {"S_ERPERDSP_7", "       echo $DISPLAY\n"},
			    {"S_ERPERDSP_8", 
			                 "- 确保客户机用户有权连接到 X 服务器。\n"},
			    {"S_ERPERDSP_9", "要允许客户机用户访问 X 服务器, 请以启动会话的用户"+
			                 "身份打开 xterm, dtterm 或 xconsole, 并键入以下命令:\n"},
			    {"S_ERPERDSP_10", "%% xhost +\n"},
		 	    {"S_ERPERDSP_11", 
			                 "要测试 DISPLAY 环境变量是否设置正确, 请运行本机操作系统自带"+
			                 "的基于 X11 的程序, 例如 'xclock':\n"},
			    {"S_ERPERDSP_12", "\t%% <xclock 的完整路径.. 参见下文>\n"},
			    {"S_ERPERDSP_13", "如果无法成功运行 xclock, 请与您的 PC-X 服务器"+
			                 "或操作系统供应商联系以获得帮助。\n"},
			    {"S_ERPERDSPXCLOCKLOC", "xclock 的典型路径为: %s\n"},
			    {"S_ERRINVPRM", "您没有访问 Inventory '%s' 的足够权限。"+
			                 "无法继续安装。确保您对 Inventory 目录具有读/写权限, 然后重新启动"+
			                 "安装程序。"},
			    {"S_JVMLOADMSG", "正在从 %s 初始化 Java 虚拟机。请稍候...\n"},
			    {"S_STARTINSTALLERMSG", "正在启动 Oracle %s...\n"},
			    {"S_BOOTSTRAPMSG", "准备从以下地址启动 Oracle Universal Installer"},
			    {"S_WAITMSG", "请稍候..."},
			    {"S_INSTALLER_APP_NAME", "Universal Installer"},
			    {"S_PREREQCHECKER_APP_NAME", "先决条件检查器"},
			    {"S_ERGOSLST", "%s 中出错: %d \n"},
			    {"S_ERVRVLBN", "%s = %s\n"},
			    {"S_ERJRENFD", "在 %s 中未找到 Java 运行时环境。因此, 无法"+
			                 "运行 Oracle Universal Installer。\n"+
			                 "请访问 http://www.javasoft.com 并安装 JRE 版本 %s 或更"+
			                 "高版本, 然后重试。\n"},
			    {"S_ERPERDIR", "\n写入目录 %s 时出错。Oracle Universal Installer"+
			                 " 要求您具有在此区域中执行安装的权限。无法继续安装。请确保将"+
			                 " TEMP 设置为有效的可写目录。\n"},
			    {"S_ERBOOTSTRAP", "\n写入目录 %s 时出错。请确保此目录是可写的, 并"+
			                 "且至少有 %d MB 的磁盘空间。无法继续安装。\n"},
                 {"S_ERBOOTSTRAP_RANGE", "\n在 oraparam.ini 中指定引导程序大"+
                                         "小时出错。请确保此值设置为正值并且"+
                                         "不超过 %dMB。\n"},
			    {"S_ERORAPARAMNFD", "\n缺失 oraparam.ini 文件, 因此无"+
			                 "法运行 Oracle Universal Installer。"+
			                 "请确保安装目录中存在有效的 oraparam.ini"+
			                 " 文件。"},			    
            {"S_ERRORUNIXCDMOUNT",
                        "错误: 因为当前工作目录已设置在 CD-ROM"+
			" 装载点上, 所以无法启动 OUI。如果从此目录启动 OUI, 以后的"+
			"安装过程中将难以卸载磁盘。请更改工作目录, 然后重新启动 OUI。"},
            {"S_ERRORINVOKINGFROMCD",
                        "错误: 不能使用参数 %s 从 CD 上调用 Oracle Universal"+
			" Installer。请从安装位置调用 Oracle Universal Installer, "+
			"以便执行此操作。"},
            {"S_ERR_PREREQ_CONFIG_LOC", "错误: 必须在 oraparam.ini 中或命令行上指"+
			            "定 PREREQ_CONFIG_LOCATION 参数, 才能继续执行 Oracle "+
			            "先决条件检查器。"},
            {"S_ERR_INVALID_PREREQ_CONFIG_LOC", "以下 PREREQ_CONFIG_LOCATION 不存在: %s。"+
			            "必须在 oraparam.ini 中或命令行上指定 PREREQ_CONFIG_LOCATION 参数, "+
			            "才能继续执行 Oracle 先决条件检查器。"},                     
			    {"S_CHECKING_REQ_PREREQ", "\n正在检查安装程序要求...\n"},
			    {"S_CHECKING_FOR_OS_VERSION", "\n检查操作系统版本: 必须是"},
			    {"S_CHECKING_FOR_PATCHES", "\n检查操作系统补丁程序: "},
			    {"S_CHECK_FOR_PATCH_FAILED", "\n    >>> 缺失补丁程序 %s"},
			    {"S_HIGHER_PATCH_FOUND", "\n    >>> 发现补丁程序 %s 的更高版本, 即补"+
			                             "丁程序 %s"},
			    {"S_CHECKING_FOR_PATCH", "\n检查补丁程序"},
			    {"S_FOUND_PATCH", "; 找到"},
			    {"S_NOT_FOUND_PATCH", "; 未找到  "},
			    {"S_OBSOLETED_PATCH", "; 找到过时的 %s"},
			    {"S_CHECKING_FOR_PACKAGES", "\n检查操作系统程序包: "},
			    {"S_CHECK_FOR_PACKAGE_FAILED", "\n    >>> 缺失程序包 %s"},
			    {"S_CHECKING_FOR_PROCESSOR", "\n检查 PROCESSOR: 必须是"},
			    {"S_CHECKING_FOR_SWAP", "\n检查交换空间: 必须大于 %s MB"},
			    {"S_FAIL_CHECKING_FOR_SWAP", "\n检查交换空间: 可用的交换空间为"+
			                 " %d MB, 所需的交换空间为 %s MB。"},
			    {"S_CHECK_FOR_CPU", "\n检查 CPU 速度是否大于 %s MHz"},
			    {"S_CHECK_FOR_DISP_COL", "\n检查监视器: 监视器配置至少必须显示"+
			                 " %s 种颜色 (y/n) [n] "},
			    {"S_CHECKING_FOR_KERNEL_VERSION", "\n检查内核版本 %s "},
			    {"S_CHECKING_FOR_GLIBC_VERSION", "\n检查 glibc 版本 %s "},
			    {"S_CHECKING_FOR_BUNDLE", "\n检查绑定: "},
			    {"S_CHECK_FOR_BUNDLE_FAILED", "\n    >>> 缺失绑定 %s 版本 %s"},
			    {"S_CHECKING_FOR_TEMP_SPACE", "\n检查临时空间: 必须大于 %s MB"},
			    {"S_FAIL_CHECKING_FOR_TEMP_SPACE", "\n检查临时空间: 可用的临时空间为"+
			                 " %d MB, 所需的临时空间为 %s MB。"},
			    {"S_ACTUAL_TEMP_SPACE", "。   实际为 %d MB"},
			    {"S_CHECK_FOR_FILESET_FAILED", "\n    >>> 缺失文件集 %s"},
			    {"S_CHECKING_FOR_FILESET", "\n检查文件集: "},
			    {"S_CHECKING_FOR_SERVICE_PACK", "\n检查 SERVICE_PACK: 必须为"},
			    {"S_CHECKING_FOR_DISP_COL", "\n检查监视器: 监视器配置至少必须"+
			                                "显示 %s 种颜色"},
			    {"S_CHECKING_FOR_CPU", "\n检查 CPU 速度是否大于 %s MHz"},
			    {"S_REQUIRED_PRE_REQ", "必需的"},
			    {"S_OPTIONAL_PRE_REQ", "可选的"},
			    {"S_FAILED_PRE_REQ_1", "\n\n未通过某些要求检查。必须先满足这些"},
			    {"S_FAILED_PRE_REQ_2", "要求, \n\n然后才能继续安装,"},
			    {"S_FAILED_PRE_REQ_3", "那时"},
			    {"S_FAILED_PRE_REQ_4", "将重新检查这些要求。\n\n"},
			    {"S_FAILED_PATCHES_1", "\n\n一个或多个操作系统补丁程序缺失或不是要求的级别。\n有关详细信息可以参阅 '%s'。\n"},
			    {"S_FAILED_PATCHES_2", "如果您安装了供应商认可的补丁程序, 这些程序将使缺失的\n补丁程序过时, 可以继续安装。否则, 请参阅\n“安装指南”以了解详细信息和下载位置。\n"},
			    {"S_FAILED_PATCHES_SOLARIS", "\n\n提示: 您可以应用 J2SE Solaris 建议的补丁程序集以满足\n补丁程序先决条件。J2SE Solaris 建议的补丁程序集的\n一部分未在日志中列出, 但它们不是此安装要求的\n补丁程序。\n"},
                            {"S_FAILED_OPTIONAL", "\n\n未通过某些可选的先决条件检查 (参见上文)。"},
			    {"S_CONTINUE", "是否继续? (y/n) [n] "},
			    {"S_CONTINUE_YES", "\n用户选择: 是\n"},
			    {"S_CONTINUE_NO", "\n用户选择: 否\n"},
			    {"S_PRE_REQ_RETRY_REQ", "\n\n正在重新检查安装程序要求....\n"},
			    {"S_PRE_REQREQ_PASSED", "\n\n所有安装程序要求均已满足。\n"},
			    {"S_EXIT_CONTINUE", "\n请按 Enter 键退出..."},
			    {"S_SFAILED", "    未通过 <<<<"},
			    {"S_SPASSED", "    通过"},
			    {"S_SPASSED_ON_NEWLINE", "\n                                      通过\n"},
			    {"S_SFAILED_ON_NEWLINE", 
			                "\n                                      未通过 <<<<\n"},
			    {"S_ACTUAL", "。    实际为 %s"},
			    {"S_ACTUAL_CPU", "。   实际为 %dMHz"},
			    {"S_ACTUAL_SWAP", "。   实际为 %dMB"},
			    {"S_CERTIFIED_VERSION", "经认证的版本"},
			    {"S_IGNORE_REQ_SYS_PREREQ", 
			                 "\n\n>>> 忽略未通过的必需先决条件。继续...\n"},
			    {"S_IGNORE_PATCH_SYS_PREREQ", 
			                 "\n\n>>> 忽略未通过的补丁程序先决条件。继续...\n"},
			    {"S_IGNORE_OPT_SYS_PREREQ", 
			                 "\n\n>>> 忽略未通过的可选先决条件。继续...\n"},
			    {"S_NO_PREQ_RUN", "在 oraparam.ini 中未找到"+
			                 "先决条件检查, 不执行系统先决条件检查。"},
			    {"S_EXEC_FAILURE", "\n    >>> 无法执行 %s"},
			    {"S_AUTO_CHECK_FOR_DISPLAY_FAILED", "\n    >>> 无法使用命令"+
			                 " %s 自动检查显示器颜色。"+
			                 "请检查是否设置了 DISPLAY 变量。"},
			    {"S_AUTO_CHECK_FOR_CPU_FAILED", "\n    >>> 无法使用命令"+
			                 " %s 自动检查 CPU"},
			    {"S_PROCESSOR_OPS_AT", "处理器运行频率为"},
			    {"S_NOT_FOUND", ": 未找到"},
			    {"S_CANNOT_EXECUTE", "无法执行"},
			    {"S_SWAP_EXEC_FAILURE", 
			                 "\n  拒绝对 %s 的执行许可。无法执行交换空间检查"},
			    {"S_EXIT_MSG", "\n正在退出 Oracle Universal Installer。"+
			                 "您可以在 %s 中找到本次会话的日志\n"},
			    {"S_PATCH_NOT_FOUND", "没有以下对象的数据"},
			    {"S_INVALID_FILESET_FORMAT", 
			                 "\n\t>>> 为文件集 %s 指定的格式无效\n"},
			    {"S_TOTAL_SWAP_MESSAGE", "分配的交换空间总量"},
			    {"S_SWLIST_SOFTWARE_MSG", "软件"},
			    {"S_INVALID_BUNDLE_FORMAT", 
			                 "\n\t>>> 为绑定 %s 指定的格式无效 \n"},
			    {"S_LNXMHZ_MSG", "cpu MHz"},
			    {"S_LINUX_NO_PATCH_CHECK", 
			                 "对 Linux 不必进行补丁程序检查\n"},
                 {"S_CORRUPTED_ORAPARAM_FILE", 
                              "oraparam.ini 文件似乎已损坏。"+
			                  "正在退出 Oracle Universal Installer。\n"},
			    {"S_LNX_KERNEL_FAILURE_MSG",
			                 "\n要求的 Linux 内核为 %s 或"+
				         "更高版本。当前系统上的 Linux"+
				         " 内核版本为 %s。Oracle Corporation"+
				         " 不支持此版本。"},
			    {"S_CHECKING_FOR_PERL_VERSION", "\n检查 Perl 的版本: 必须为 %s \n"},
			    {"S_CHECKING_FOR_GMAKE_VERSION", "\n检查 Gmake 的版本: 必须为 %s \n"},
			    {"S_PERL_NOT_FOUND_MSG", 
			                      "在路径中未找到 Perl\n"},
			    {"S_PERL_WRONG_VERSION_MSG",
					 "Perl 的版本不正确。它必须是 %s 之一\n"},
			    {"S_PERL_RIGHT_VERSION_MSG", "Perl 的版本为 %s \n"},
			    {"S_GMAKE_NOT_FOUND_MSG", 
					 "在路径中未找到 Gmake\n"},
			    {"S_GMAKE_WRONG_VERSION_MSG",
					 "Gmake 的版本不正确。它必须是 %s 之一\n"},
			    {"S_GMAKE_RIGHT_VERSION_MSG", "Gmake 的版本为 %s \n"},
                            {"S_ERPERM_1", "错误 (1): '%s' 的许可设置失败。\n"} , 
                            {"S_ERPERM_2", "错误 (2): '%s' 的许可设置失败。\n"} , 
                            {"S_ERFILE_MISSING", "错误 (3): 文件 '%s' 可能缺失。\n"} ,
                            {"S_ERJRE_MISSING", "错误: 暂存路径中缺失 JRE"},
                            {"S_EROPEN", "\n错误: 无法打开 %s\n"},
                            {"S_ERFINDFILE", "错误: 找不到文件\n"},                            
                            {"S_ERRORRET", "返回错误: %s:"},
                            {"S_ERROR64RET", "返回错误 64: %s:"},
                            {"S_HIGHER_THAN", "高于 %s"},
				{"S_ERMALLOC", "无法分配 malloc %d 个字节, 系统内存不足"+
		 "。正在退出 Oracle Universal Installer\n"},
                            {"S_ERREGTOOLARGE", "注册表键太长\n"} , 
                            {"S_ERREGKEY", "无法打开注册表键\n"} , 
                            {"S_ERJAVA_HOME_ENV_1", "找不到 JAVA_HOME 环境变量。\n"},
			    {"S_ERJAVA_HOME_ENV_2", "在调用安装程序前必须设置此变量。\n"},
				{"S_TOTAL_ARGS", "参数总数: %d\n"},
				{"S_CMDLINE_ARG_ELTS", "命令行参数数组元素...\n"},
				{"S_ERUSR_PARAMFILE_NOT_FOUND", 
		 				        "警告: 未找到用户指定的 paramFile: %s\n"},
				{"S_DEF_PARAMFILE", "使用默认的 paramFile: %s\n\n"},
				{"S_USING_PARAMFILE", "使用 paramFile: %s\n\n"},
				{"S_LDLIBPATH_VAR", "\nLD_LIBRARY_PATH 环境变量:"},
				{"S_ERFAILED_ASSIGN_BYTES", "无法分配 %d 个字节\n"},
				{"S_ERRNO_IS", "错误号为 %d\n"},
				{"S_ERVMOUNT_INFO", "无法获取 vmount 信息。\n"},
				{"S_ERONE_INV_ENTRY", "有一个条目无效\n"},
				{"S_ENTER_ENTER", "\n\n按 Enter 键退出"},
				{"S_ERABS_PATH", "无法获取 %s 的绝对路径\n"}
				};

    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle calls this lazily on
     * the first lookup and copies the pairs into its own map, so edits made to the array after
     * that first lookup would not reach the bundle's answers.
     */
    protected Object[][] getContents() {
        return contents;
    }
}
