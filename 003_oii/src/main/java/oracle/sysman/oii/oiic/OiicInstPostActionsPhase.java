package oracle.sysman.oii.oiic;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbConfigToolInfo;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbLinearIterator;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifw.OiifwAutoConfigWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwEnableDeinstallWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwInstEndSessionWCDE;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiConfigToolID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiPatchInstallID;
import oracle.sysman.oii.oiii.OiiiReadmeID;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiio.oiiol.OiiolXMLConfigLog;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisCompJarLoader;
import oracle.sysman.oii.oiis.OiisCompProperties;
import oracle.sysman.oii.oiis.OiisConfigToolDetails;
import oracle.sysman.oii.oiis.OiisPostInstallTool;
import oracle.sysman.oii.oiis.OiisReadmeDetails;
import oracle.sysman.oii.oiis.OiisRootShVar;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixInvalidDataException;
import oracle.sysman.oii.oiix.OiixOraparam;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixSet;
import oracle.sysman.oix.oixs.OixsXMLOps;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNSNode;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLParser;

import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * This class is used to invoke configuration tools and show readmes as part of the install session, after the components of the
 * session <I>OiicPullSession</I> have been installed.
 * 
 */

public class OiicInstPostActionsPhase implements OiifbWizOperation {

    /**
     * This variable keeps a tab on debug for this class.
     */
    private static final boolean s_debug = false;

    /**
     * This display names the category for this java file.
     */
    private static final int s_debugCategory = 4;

    /**
     * This variable is used to store the String which, when found in the clone execute tools file, indicates that the config tools
     * should be added to the config log and not to be run during clone
     */
    private static final String s_sOnlyLogConfigCommands = "OnlyLogCommands";

    /**
     * This variable is used to store the default delimiter used in a String.
     */
    private static final String DELIMITER = ":";

    /**
     * This variable coontains details of the toolds to suppress
     */
    Vector m_toolsToSuppress;

    /**
     * This variable contains details of the readmes to suppress
     */
    Vector m_readmesToSuppress;

    /**
     * This variable contains details of tools in the order in which they are considered
     */
    Vector m_toolDetails;

    /**
     * This variable contains details of the readme data
     */
    Vector m_readmeDetails;

    /**
     * This variable contains details of "required" tools in the order in which they should be executed, which is the same in the
     * vector m_toolDetails
     */
    Vector m_recToolDetails;

    /** External names corresponding to the m_recToolDetails vector */
    Vector m_recToolNames;

    /**
     * This variable contains details of "optional" tools which are auto-launchable, corresponding to the tools in m_optALToolNames
     */
    Vector m_optALToolDetails;

    /** External names corresponding to m_optALToolDetails vector */
    Vector m_optALToolNames;

    /** Contains OiisConfigToolDetails corresponding to optional tools that are not autolaunchable, in the desired order */
    Vector m_optNonALToolDetails;

    /** External names corresponding to teh m_optNonALToolDetails vector */
    Vector m_optNonALToolNames;

    /** Holds the external names of all the tools prepared by 'prepareListOfTools' */
    String[] m_toolNames;

    /**
     * This variable holds an array of readme names of the components to be shown to the user. This variable is initialized by
     * 'prepareListOfReadmes' and updated by 'getNewReadmes'.
     */
    String[] m_readmeNames;

    /**
     * This instance of <B>OiifbLinearIterator</B> is not initialized by the constructor. It is built by 'initialize' and iterated by
     * 'doOperation'.
     */
    OiifbLinearIterator m_iter;

    /**
     * The primary purpose of this member is to store a reference to the instance of <I>OiicPullSession</I> presided over by this
     * object.
     */
    private OiicPullSession m_pullSession;

    /**
     * The purpose of this member is to store a reference to the instance of <I>OiicSessionPlan</I> for the session presided over by
     * this object.
     */
    private OiicSessionPlan m_sessionPlan;

    /**
     * The purpose of this member is to store the names of the tools to be run during a clone session.
     */
    private ArrayList m_alToolsToExecuteForClone;

    /**
     * The purpose of this member is to store the names of the tools to be run during an add node session.
     */
    private ArrayList m_alToolsToExecuteForAddNode;

    /**
     * This member is used to store the collection of config logs to be saved.
     */
    OiixSet m_vConfigLogs;

    /**
     * Instantiates an object of OiicInstPostActionsPhase.
     * 
     * @param pullSession The calling session
     */
    public OiicInstPostActionsPhase(OiicPullSession pullSession) {
        m_pullSession = pullSession;
        try {
            // If creation fails, m_vConfigLogs stays null.
            m_vConfigLogs = new OiixSet("oracle.sysman.oii.oiio.oiiol.OiiolXMLConfigLog");
        } catch (OiixInvalidDataException oEx) {
            oEx.printStackTrace();
        }
    }

    /**
     * Clears the collections held by this class and disposes the iterator.
     */
    public void dispose() {

        // Collections are cleared rather than nulled, so checkConfigToolsRan returns false
        // afterwards, and holders of these same Vectors see them empty. m_vConfigLogs is released
        // by OiicConfigLogSaveWCCE instead.
        if (m_toolsToSuppress != null)
            m_toolsToSuppress.removeAllElements();
        if (m_readmesToSuppress != null)
            m_readmesToSuppress.removeAllElements();
        if (m_toolDetails != null)
            m_toolDetails.removeAllElements();
        if (m_readmeDetails != null)
            m_readmeDetails.removeAllElements();
        if (m_recToolDetails != null)
            m_recToolDetails.removeAllElements();
        if (m_optALToolDetails != null)
            m_optALToolDetails.removeAllElements();
        if (m_optNonALToolDetails != null)
            m_optNonALToolDetails.removeAllElements();
        if (m_recToolNames != null)
            m_recToolNames.removeAllElements();
        if (m_optALToolNames != null)
            m_optALToolNames.removeAllElements();
        if (m_optNonALToolNames != null)
            m_optNonALToolNames.removeAllElements();
        if (m_alToolsToExecuteForClone != null)
            m_alToolsToExecuteForClone.clear();
        if (m_alToolsToExecuteForAddNode != null)
            m_alToolsToExecuteForAddNode.clear();
        if (m_iter != null)
            m_iter.dispose();
    }

    /**
     * This method is used by the UI code to get the detailed description of the tools. These details can then be used by the UI to
     * display information about the tools to the user.
     * 
     * @param i Index of the config tool in the list of tools whose details need to be returned
     * @return The config tool details corresponding to the zero-based index i
     */
    public OiisConfigToolDetails getConfigToolDetails(int i) {
        // The index refers to m_toolDetails after suppression and ordering.
        return (OiisConfigToolDetails) m_toolDetails.elementAt(i);
    }

    /*
     * This method is used by the UI code to get the detailed description of the 'required' configuration tools. These details can then
     * be used by the UI to display information about the tools to the user.
     * @param i The zero-based index for the tool.
     * @return The config tool details corresponding to the zero-based index i for the
     * vector of recommended(required) tools.
     */
    public OiisConfigToolDetails getReqConfigToolDetails(int i) {
        return (OiisConfigToolDetails) m_recToolDetails.elementAt(i);
    }

    /*
     * This method is used by the UI code to get the detailed description of the 'optional' and autolaunchable
     * configuration tools. These details can then be used by the UI to display information about the tools to the user.
     * @param i The zero-based index for the tool.
     * @return The config tool details corresponding to the zero-based index i for the vector of optional,
     * autolaunchable tools.
     */
    public OiisConfigToolDetails getOptALConfigToolDetails(int i) {
        // Determine whether path is to use 'recommended' or 'optional autolaunchable'
        // configuration tools
        if (OiixOraparam.runRecommendedConfigToolsFirst())
            // Optional autolaunchable are displayed as a separate panel
            return (OiisConfigToolDetails) m_optALToolDetails.elementAt(i);
        else
            // Optional autolaunchable are displayed at the end of the
            // 'recommended' vector
            return getReqConfigToolDetails(i);
    }

    /*
     * This method is used by the UI code to get the detailed description of the non-autolaunchable, non-required configuration tools.
     * These details can then be used by the UI to display information about the tools to the user.
     */
    public OiisConfigToolDetails getOptNonALConfigToolDetails(int i) {
        return (OiisConfigToolDetails) m_optNonALToolDetails.elementAt(i);
    }

    /**
     * This method is used by the UI code to get the detailed description of the readme. These details can then be used by the UI to
     * display information about the readmes to the user.
     * 
     * @param i The zero-based index for the readme.
     * @return The readme details corrsponding to the zero-based index i
     */
    public OiisReadmeDetails getReadmeDetails(int i) {
        return (OiisReadmeDetails) m_readmeDetails.elementAt(i);
    }

    /**
     * Creates a config log for the given path and adds it to the collection of config logs to be saved.
     * 
     * @param sConfigLogPath Absolute path
     * @return Object of type OiiolXMLConfigLog, which gets added to the Object Collection m_vConfigLogs
     */
    public OiiolXMLConfigLog getConfigLog(String sConfigLogPath) {
        OiiolXMLConfigLog oConfigLog = null;
        try {
            OiiolXMLConfigLog oLog = new OiiolXMLConfigLog(sConfigLogPath);
            // The log returned is the one addElement hands back. Null is returned if creating or
            // adding the log failed.
            oConfigLog = (OiiolXMLConfigLog) m_vConfigLogs.addElement(oLog);
        } catch (OiixInvalidDataException oEx) {
            oEx.printStackTrace();
        }
        return oConfigLog;
    }

    /**
     * Adds the given config log to the collection of config logs to be saved.
     * 
     * @param oConfigLog Object of type OiiolXMLConfigLog
     */
    public void registerConfigLogToSave(OiiolXMLConfigLog oConfigLog) {
        try {
            m_vConfigLogs.addElement(oConfigLog);
        } catch (OiixInvalidDataException oInvalidDataEx) {
            oInvalidDataEx.printStackTrace();
        }
    }

    /**
     * This method is required by the OiifbWizOperation interface.
     * 
     * @param isBack
     * @return
     * @throws OiifbEndIterateException
     */
    public int doOperation(boolean isBack) throws OiifbEndIterateException {
        int retVal;
        // The first step goes in the requested direction. After that the direction is forced
        // backward for as long as an operation answers 1, so a pass-through step such as
        // OiicConfigLogSaveWCCE, which answers 1 when moving back, is skipped within a single
        // call. Any other value ends the loop and is returned.
        do {
            retVal = m_iter.iterate(isBack);
            isBack = true;
        } while (retVal == 1);
        return retVal;
    }

    /**
     * This method builds the iterator for this session, and populates it with the following wizard operations: <br>
     * 
     * <blockquote>
     * <ul>
     * <li>The privileged operations (root.sh), if they are to be run before configuration.
     * <li>OiifwAutoConfigWCDE, if there are recommended or optional autolaunchable configuration tools.
     * <li>OiicConfigLogSaveWCCE, if the session is not in clone mode.
     * <li>OiifwEnableDeinstallWCCE: added by default.
     * <li>The privileged operations (root.sh), if they are to be run after configuration.
     * <li>OiifwInstEndSessionWCDE: added by default.
     * </ul>
     * </blockquote>
     */
    public void initialize() {

        // Object is accessed in different methods in the class, so retrieve it once here
        // to avoid multiple retrieve calls
        OiicSessionContext sessionContext = m_pullSession.getSessionContext();

        // Create the iterator with default initsize, and incrementsize
        OiisRootShVar oRootShVar = (OiisRootShVar) sessionContext.getVariable(OiicSessionContext.ROOTSH_STATUS);
        m_iter = new OiifbLinearIterator(true);

        // Prepare list of all applicable .xml readmes
        prepareListOfReadmes();

        // Prepare list of all applicable configuration tools
        prepareListOfTools();

        // The readme and tool lists must be prepared before this point, because these flags, the
        // reboot exit tools and the end-session operation all read them.
        boolean showRecAL = ((m_recToolNames != null && m_recToolNames.size() > 0));

        /*
         * Note: showOptAL includes optional tools (ALs) only if they are not displayed in the 'required' panel
         */
        boolean showOptAL = ((m_optALToolNames != null && m_optALToolNames.size() > 0));
        /*
         * The config tool execution pane should be shown if and only if either 'recommended configuration tools needed to be run', or
         * 'optional configuration tools (auto-launchable)'
         */
        boolean showAL = (showRecAL || showOptAL);

        // Run before configuration root.sh (if required)

        if (oRootShVar.isRootShBeforeConfig()) {
            // The same privileged operation is fetched for both root.sh positions; null means
            // there is nothing to add.
            OiifbWizOperation wizOp = m_pullSession.getPgActionsPhase().getPrivelegedOps();
            if (wizOp != null)
                m_iter.addElement(wizOp);
        }

        if ((m_recToolNames != null && !m_recToolNames.isEmpty())
                || (m_optALToolNames != null && !m_optALToolNames.isEmpty())) {
            // This step is added only when there is at least one recommended or optional
            // autolaunch tool, which is the same test as showAL.
            m_iter.addElement(new OiifwAutoConfigWCDE(this, m_recToolNames, m_optALToolNames, false, m_pullSession));
        }

        // Save the config logs only if not being run during clone install
        if (!m_pullSession.isCloneMode()) {
            m_iter.addElement(new OiicConfigLogSaveWCCE());
        }

        // Add this operation to enable 'deinstall' mode
        m_iter.addElement(new OiifwEnableDeinstallWCCE(sessionContext, false, 1));

        // Run after configuration root.sh (if required)
        if (oRootShVar.isRootShAfterConfig()) {
            OiifbWizOperation wizOp = m_pullSession.getPgActionsPhase().getPrivelegedOps();
            if (wizOp != null)
                m_iter.addElement(wizOp);
        }

        // Set the information to run the exittools during reboot, if required.
        this.setRebootExitToolsInfo();

        // The end-session operation is always added last. It receives the readme names, the
        // optional non-autolaunch names and whether the config tool pane was shown.
        m_iter.addElement(new OiifwInstEndSessionWCDE(sessionContext, this, m_readmeNames, m_optNonALToolNames, showAL));
    }

    /**
     * Logs the name and component name of each of the given tools
     */
    private void printTools(Vector tools) {
        if (null != tools) {
            for (int i = 0; i < tools.size(); i++) {
                OiisConfigToolDetails oToolDetails = (OiisConfigToolDetails) tools.elementAt(i);
                OiiiConfigToolID oToolID = oToolDetails.getConfigToolID();
                OiiolTextLogger.appendText("CTNAME = " + oToolDetails.getConfigToolID().getInternalName() + " COMP NAME = "
                        + oToolID.getCompID().getName());
            }

            return;
        }
    }

    /**
     * This method orders the configuration tools in the order given in the config_order.xml
     * 
     * @param oOldOrderTools Unordered list of tools to be executed
     * @param sTLName Name of the top level component being installed
     * @param sInstallTypeName Name of the install type invoked (typical:custom ... )
     * @param doc The XML document read from config_order.xml
     * @return vNewConfigOrder: This contains the ordered set of toos
     */
    private Vector orderConfigTools(Vector oOldOrderTools, String sTLName, String sInstallTypeName, XMLDocument doc) {

        Vector vNewConfigOrder = new Vector();
        OiiolTextLogger.appendText("checking if therei s CONFIGORDER element in the xml");
        NodeList tools = ((XMLElement) doc).getChildrenByTagName("CONFIGORDER");
        if (null != tools) {
            if (tools.getLength() > 0) {
                OiiolTextLogger.appendText("CONFIGORDER element found. Using the first CONFIGORDER element");
                XMLElement configorder = (XMLElement) tools.item(0);
                OiiolTextLogger.appendText("Checking if there is TOOLLIST element in the xml");
                NodeList toollists = configorder.getChildrenByTagName("TOOLLIST");
                if (null != toollists) {
                    OiiolTextLogger.appendText("Toollist entries found");
                    for (int i = 0; i < toollists.getLength(); i++) {
                        XMLElement toollistentry = (XMLElement) toollists.item(i);
                        if (toollistentry.hasAttributes()) {
                            String sToplevelCompname = ((XMLElement) toollistentry).getAttribute("TOPLEVEL_COMPNAME");
                            String sInstallType = ((XMLElement) toollistentry).getAttribute("INSTALL_TYPE");
                            OiiolTextLogger
                                    .appendText("Checking the top level name and install type in TOOLLIST element with the component installed and the install type");

                            if (sToplevelCompname.compareToIgnoreCase(sTLName) == 0
                                    && sInstallType.compareToIgnoreCase(sInstallTypeName) == 0) {
                                OiiolTextLogger.appendText("They are the same");
                                if (((XMLNode) toollistentry).hasChildNodes()) {
                                    OiiolTextLogger.appendText("Checking for TOOL entries in XML");
                                    NodeList configtoollist = ((XMLElement) toollistentry).getChildrenByTagName("TOOL");
                                    if (null != configtoollist) {
                                        // Look for a matching tool from oOldTools Vector
                                        for (int j = 0; j < configtoollist.getLength(); j++) {
                                            XMLElement configtoolelement = (XMLElement) configtoollist.item(j);
                                            String sToolName = ((XMLElement) configtoolelement).getAttribute("NAME");
                                            String sCompName = ((XMLElement) configtoolelement).getAttribute("COMPNAME");
                                            // Look for the element from the oOldOrderTools Vector
                                            OiisConfigToolDetails oConfigTool = getConfigToolDetails(oOldOrderTools, sToolName,
                                                    sCompName);
                                            // TOOL entries with no match in the prepared list are
                                            // skipped, and an entry named twice is added twice.
                                            if (null != oConfigTool) {
                                                OiiolTextLogger
                                                        .appendText("The entry in the xml corresponds to the one in the prepared list, so adding it to the new list");
                                                vNewConfigOrder.addElement(oConfigTool);
                                            }
                                        }

                                        // The first TOOLLIST whose TOPLEVEL_COMPNAME and
                                        // INSTALL_TYPE both match, ignoring case, decides the
                                        // result. Later TOOLLIST elements are never read, even
                                        // when this one yields no tools.
                                        return vNewConfigOrder;
                                    } else {
                                        return vNewConfigOrder;
                                    }
                                } else {
                                    return vNewConfigOrder;
                                }
                            }
                        }
                    }
                } else {
                    return vNewConfigOrder;
                }
            } else {
                return vNewConfigOrder;
            }
        } else {
            return vNewConfigOrder;
        }

        return vNewConfigOrder;
    }

    /**
     * This method gets the OiisConfigToolDetails object for matching passed name of the tool and its corresponding comp name
     * 
     * @param oOldList The vector to get the OiisConfigToolDetails object from
     * @param toolname
     * @param compname
     * @return OiisConfigToolDetails The matching object, null if not found
     */
    private OiisConfigToolDetails getConfigToolDetails(Vector oOldList, String toolname, String compname) {

        OiisConfigToolDetails oConfigTool = null;

        if (null != oOldList) {
            for (int i = 0; i < oOldList.size(); i++) {
                OiisConfigToolDetails oToolDetails = (OiisConfigToolDetails) oOldList.elementAt(i);
                OiiiConfigToolID oToolID = oToolDetails.getConfigToolID();
                // Both the tool name and the component name are compared ignoring case, and the
                // first match wins.
                if (oToolID.getInternalName().compareToIgnoreCase(toolname) == 0
                        && oToolID.getCompID().getName().compareToIgnoreCase(compname) == 0) {
                    oConfigTool = oToolDetails;
                    return oConfigTool;
                }
            }

            return oConfigTool;
        } else {
            return oConfigTool;
        }
    }

    /**
     * This method parses the config_order.xml passed as an argument and creates a Document object
     * 
     * @param fConfigOrderFile the config_order.xml file passed for the parser to work on
     * @return A Document object, null if parsing failed
     */
    private XMLDocument parseConfigOrderXML(File fConfigOrderFile) {

        DOMParser m_parser = OixsXMLOps.createDOMParser();
        XMLDocument m_xmldoc = null;

        m_parser.showWarnings(true);

        FileInputStream m_iStream = null;
        try {
            OiiolTextLogger.appendText("Trying to parse the file");
            m_iStream = new FileInputStream(fConfigOrderFile);
            ((XMLParser) m_parser).parse(new InputSource(m_iStream));
            m_xmldoc = m_parser.getDocument();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (m_iStream != null)
                    m_iStream.close();
            } catch (IOException ie) {
            }
        }

        return m_xmldoc;
    }

    /**
     * This method reads the scratch path and returns the config_order.xml file if found null otherwise.
     * 
     * @return fConfigOrderXMLFile The config_order.xml file
     */
    private File getConfigToolOrderXMLFile() {
        String sConfigToolOrderXMLFileName;

        // Retrieve the scratch path
        String sScratchPath = System.getProperty("oracle.installer.scratchPath");
        OiiolTextLogger.appendText("The scratch path is =" + sScratchPath);

        // Without the scratch path property, or without the file in that directory, null is
        // returned and the component order is kept.
        if (sScratchPath == null) {
            OiiolTextLogger.appendText("Scratch path is null hence returning null");
            return null; // Unable to retrieve the file location
        }

        // add the file separator at the end of the scratch path
        String sLoc = OiixPathOps.getStandardForm(sScratchPath);
        String sStgAbsLoc = sLoc + java.io.File.separator;

        sConfigToolOrderXMLFileName = sStgAbsLoc.concat("config_order.xml");
        File sConfigOrderXMLFile = new File(sConfigToolOrderXMLFileName);
        if (!sConfigOrderXMLFile.exists()) {
            sConfigOrderXMLFile = null;
        }
        OiiolTextLogger.appendText("The config_order.xml is " + sConfigOrderXMLFile);
        return sConfigOrderXMLFile;
    }

    /**
     * This sets up the information about the tools, the OUI is supposed to run, when the reboot is invoked.
     */
    private void setRebootExitToolsInfo() {

        if (m_pullSession.isRebootInfoSet()) {
            m_pullSession.getRebootInfo();

            // Non autolaunchable tools, including the silent install tools
            // need to be ran when reboot is invoked.
            if (m_optNonALToolNames != null && m_optNonALToolNames.size() > 0) {
                // Commands are appended to any exit tools the session already holds; a new Vector
                // is made only when there are none.
                Vector vExitTools = m_pullSession.getOnRebootExitTools();
                if (vExitTools == null) {
                    vExitTools = new Vector(m_optNonALToolNames.size());
                }
                OiisPostInstallTool pTool;
                String sCommand;
                for (int iSize = m_optNonALToolNames.size(), i = 0; i < iSize; i++) {
                    // The index runs in step with m_optNonALToolNames, and every tool in
                    // m_optNonALToolDetails had its post-install tool set in prepareListOfTools.
                    pTool = getOptNonALConfigToolDetails(i).getPostInstallTool();
                    sCommand = pTool.constructCommandLine(1);

                    // Log the command.
                    OiiolTextLogger.appendText(OiixResourceBundle.getString("S_REBOOT_LOG_MESSAGE_EXITTOOLS_COMMAND"));
                    OiiolTextLogger.appendText(sCommand);

                    // add them to the Vector
                    vExitTools.addElement(sCommand);
                }
                m_pullSession.setOnRebootExitTools(vExitTools);
            }
        }
    }

    /**
     * Returns the list of readme names after removing the readmes of the given deinstalled components.
     * 
     * @param vDeinstallCompIds
     * @return
     */
    public String[] getNewReadmes(Vector vDeinstallCompIds) {
        for (int i = 0; i < m_readmeDetails.size(); i++) {
            OiisReadmeDetails rmd = (OiisReadmeDetails) m_readmeDetails.elementAt(i);
            OiiiCompInstallID id = rmd.getReadmeID().getCompID();
            int nComps = vDeinstallCompIds.size();
            for (int j = 0; j < nComps; j++) {
                OiiiCompIdOhPair ohPair = (OiiiCompIdOhPair) vDeinstallCompIds.elementAt(j);
                if (ohPair.getCompID().equalsWithPlatInt(id)) {
                    // Stepping i back after a removal revisits the element that moved into slot i,
                    // and the break prevents removing the same index twice.
                    m_readmeDetails.removeElementAt(i);
                    i--;
                    break;
                }
            }
        }

        int totalReadmes = m_readmeDetails.size();
        // A new array replaces m_readmeNames, so holders of the old array keep the old names.
        m_readmeNames = new String[totalReadmes];
        for (int i = 0; i < totalReadmes; i++) {
            OiisReadmeDetails rmd = (OiisReadmeDetails) m_readmeDetails.elementAt(i);
            m_readmeNames[i] = rmd.getExternalName();
        }

        return m_readmeNames;
    }

    /**
     * Returns the list of non-autolaunchable tool names after removing the tools of the given deinstalled components.
     * 
     * @param vDeinstallCompIds
     * @return
     */
    public Vector getNewTools(Vector vDeinstallCompIds) {
        for (int i = 0; i < m_optNonALToolDetails.size(); i++) {
            OiisConfigToolDetails tool = (OiisConfigToolDetails) m_optNonALToolDetails.elementAt(i);
            OiiiCompInstallID id = tool.getConfigToolID().getCompID();
            int nComps = vDeinstallCompIds.size();
            for (int j = 0; j < nComps; j++) {
                OiiiCompIdOhPair ohPair = (OiiiCompIdOhPair) vDeinstallCompIds.elementAt(j);
                if (ohPair.getCompID().equalsWithPlatInt(id)) {
                    m_optNonALToolDetails.removeElementAt(i);
                    i--;
                    break;
                }
            }
        }
        int nConfigSize = m_optNonALToolDetails.size();
        // A new Vector replaces m_optNonALToolNames, rebuilt so that names stay index-aligned with
        // m_optNonALToolDetails. getOptNonALConfigToolDetails and setRebootExitToolsInfo rely on
        // that alignment.
        m_optNonALToolNames = new Vector();
        for (int i = 0; i < nConfigSize; i++) {
            OiisConfigToolDetails tool = (OiisConfigToolDetails) m_optNonALToolDetails.elementAt(i);
            m_optNonALToolNames.addElement(tool.getExternalName());
        }

        return m_optNonALToolNames;
    }

    /**
     * This is a helper method to aid 'initialize' in preparing the list of readmes that must shown to the user
     */
    public void prepareListOfReadmes() {
        // Retrieve the referenced install session record
        m_sessionPlan = m_pullSession.getSessionPlan();
        // m_sessionPlan, assigned just above, must be set before allDepsPastPhase runs, because
        // that method reads it.
        Vector installIEs = m_sessionPlan.getSuccessfulAdditions(40, true);
        int numInstalls = installIEs.size();

        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        iac.getInstallInventory();

        // Create vector to store readmes to be suppressed & readmes only
        m_readmesToSuppress = new Vector();
        m_readmeDetails = new Vector();

        // Start from the bottom of the session plan
        for (int i = numInstalls - 1; i >= 0; i--) {
            OiiiInstallCompInvEntry icie = (OiiiInstallCompInvEntry) installIEs.elementAt(i);
            OiiiCompInstallID cid = icie.getCompInstallID();
            if (allDepsPastPhase(icie, 60) == true) {
                // Retrieve the components associated with compinstall id
                OiisCompInstallation ci;
                ci = m_pullSession.getCompInstall(cid);

                // Retrieve comp properties
                OiisCompProperties compProps = ci.getProperties();
                Vector readmes = compProps.getReadmeDetails();
                Vector suppressReadmes = compProps.getReadmesToSuppress();
                int noOfReadmesToSuppress = suppressReadmes.size();
                int j;
                for (j = 0; j < noOfReadmesToSuppress; j++) {
                    m_readmesToSuppress.addElement(suppressReadmes.elementAt(j));
                }

                int noOfReadmes = readmes.size();

                for (j = 0; j < noOfReadmes; j++) {
                    OiisReadmeDetails dt = (OiisReadmeDetails) readmes.elementAt(j);
                    // Instantiate references in the locations
                    String l_Loc = ci.instantiate(dt.getLocation());
                    dt.setLocation(l_Loc);
                    dt.setPreferredDisplayTool(ci.instantiate(dt.getPreferredDisplayTool()));

                    if (dt.isApplicableOnThisPlatform()) {
                        m_readmeDetails.addElement(dt);
                    }
                }
            }
        }

        // Remove readmes that are to be suppressed
        Vector removeList = new Vector();
        int totalReadmes = m_readmeDetails.size();
        int i;
        for (i = 0; i < totalReadmes; i++) {
            OiisReadmeDetails readmeDet = (OiisReadmeDetails) m_readmeDetails.elementAt(i);
            OiiiReadmeID readmeId = readmeDet.getReadmeID();
            if (readmeShouldBeSuppressed(readmeId, m_readmesToSuppress)) {
                removeList.addElement(readmeDet);
            }
        }

        int numRemoves = removeList.size();
        for (i = 0; i < numRemoves; i++) {
            m_readmeDetails.removeElement(removeList.elementAt(i));
        }

        totalReadmes = m_readmeDetails.size();
        m_readmeNames = new String[totalReadmes];
        for (i = 0; i < totalReadmes; i++) {
            OiisReadmeDetails rmd = (OiisReadmeDetails) m_readmeDetails.elementAt(i);
            m_readmeNames[i] = rmd.getExternalName();
        }
    }

    /**
     * This is a helper method to aid 'initialize' in preparing the list of tools that must shown to the user
     */
    public void prepareListOfTools() {
        // Retrieve the referenced install session record
        m_sessionPlan = m_pullSession.getSessionPlan();
        Vector installIEs = new Vector();

        if (m_pullSession.isAddNodeMode()) {
            // If it is add node mode, then if the property is not set, then return.
            if (!Boolean.getBoolean("oracle.installer.config")) {
                return;
            }
            installIEs = m_sessionPlan.getSuccessfulAdditionsForAddNode();
        } else {
            installIEs = m_sessionPlan.getSuccessfulAdditions(40, true);
        }
        int numInstalls = installIEs.size();
        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        iac.getInstallInventory();

        // Create vector to store tools to be suppressed only
        m_toolsToSuppress = new Vector();
        m_toolDetails = new Vector(numInstalls);

        // Get the list of tools that can be ran on clone install over here.
        if (m_pullSession.isCloneMode()) {
            // Update the m_alToolsToExecuteForClone array
            updateToolsToExecute(iac.getExecuteToolsAtCloneFileLoc(m_pullSession.getOHIndex()));
        }

        // Loop though the components installed during this session,
        // and pick up config tools which belong to these components.
        // Start from the bottom of the session plan.
        OiiiInstallCompInvEntry icie = null;
        OiiiCompInstallID cid = null;
        boolean bLog = (OiiolTextLogger.getLogLevel() == OiiolTextLogger.LOG_DETAILED) ? true : false;

        // Entries are visited from last to first, so tools of later session-plan entries come
        // first in m_toolDetails. Each component's own tools keep their order.
        for (int i = numInstalls - 1; i >= 0; i--) {
            icie = (OiiiInstallCompInvEntry) installIEs.elementAt(i);
            cid = icie.getCompInstallID();
            if (allDepsPastPhase(icie, 60) == true) {
                // Retrieve the components associated with compinstall id
                if (bLog)
                    OiiolTextLogger.appendText("CONFIG : Computing tool list for :" + cid);
                OiisCompInstallation ci;
                ci = m_pullSession.getCompInstall(cid);

                // Retrieve comp properties
                OiisCompProperties compProps = ci.getProperties();

                // Retrieve tools and remove tools to be suppressed
                Vector tools = compProps.getConfigToolDetails();
                Vector suppressTools = compProps.getConfigToolsToSuppress();
                int noOfTools = tools.size();
                int noOfToolsToSuppress = suppressTools.size();
                int j;
                // Suppressions from all components are gathered before any removal, so a component
                // can suppress tools of entries on either side of it.
                for (j = 0; j < noOfToolsToSuppress; j++) {
                    m_toolsToSuppress.addElement(suppressTools.elementAt(j));
                    if (bLog)
                        OiiolTextLogger.appendText("CONFIG : Adding to list of Suppress Config Tool :"
                                + suppressTools.elementAt(j).toString());

                }

                // Loop through the config tool details and add those supported
                // on the current platform
                for (j = 0; j < noOfTools; j++) {
                    OiisConfigToolDetails cd = (OiisConfigToolDetails) tools.elementAt(j);
                    if (cd.isCurrentPlatSupported(OiixPlatform.getCurrentPlatform())) {
                        m_toolDetails.addElement(cd);
                        if (bLog)
                            OiiolTextLogger.appendText("CONFIG : Adding to List of tools :" + cd);
                    }
                }
            }
        }

        // Remove tools that are to be suppressed
        Vector removeList = new Vector();
        int totalTools = m_toolDetails.size();
        int i;
        for (i = 0; i < totalTools; i++) {
            OiisConfigToolDetails configDet = (OiisConfigToolDetails) m_toolDetails.elementAt(i);
            OiiiConfigToolID configId = configDet.getConfigToolID();
            if (toolShouldBeSuppressed(configId, m_toolsToSuppress)) {
                removeList.addElement(configDet);
                if (bLog)
                    OiiolTextLogger.appendText("CONFIG : TOOL would be Suppressed" + configDet + ", " + configId);
            }
        }

        // Removal goes through a separate list so the indexes of the scan above do not shift.
        int numRemoves = removeList.size();
        for (i = 0; i < numRemoves; i++) {
            m_toolDetails.removeElement(removeList.elementAt(i));
        }

        // Order the config tools. The order is obtained from the config_order.xml file present
        // If the config_order.xml file is not present then the config tools are executed
        // in the order the comp.xml is set
        try {
            // Get the config tool order xml file from the scratch path
            OiiolTextLogger.appendText("Trying to check if config_order xml is present");
            // Any exception while locating, parsing or applying the order leaves m_toolDetails as
            // built from the components.
            File fConfigOrderXML = getConfigToolOrderXMLFile();
            if (null != fConfigOrderXML) {
                OiiolTextLogger.appendText("Config_order.xml file is present, now parsing the config_order.xml file");
                XMLDocument oConfigOrderDoc = parseConfigOrderXML(fConfigOrderXML);

                if (null != oConfigOrderDoc) {
                    OiiolTextLogger.appendText("Parsing of config_order.xml complete");
                    String sTopLevelCompname = "";
                    String sInstallType = "";
                    // Get the top level component
                    OiisVariable variable = m_pullSession.getSessionContext().getVariable(
                            OiicSessionContext.TOPLEVEL_COMPONENT_ID);
                    OiiiCompInstallID oID = (OiiiCompInstallID) variable.getValue();
                    sTopLevelCompname = oID.getName();

                    // Get the installtype: Typical,Standard,Custom ...
                    variable = m_pullSession.getSessionContext().getVariable(OiicSessionContext.INSTALL_TYPE_ID);
                    sInstallType = variable.getValueAsString();
                    OiiolTextLogger.appendText("Ordering the config tools for the top level component = " + sTopLevelCompname
                            + " for install type = " + sInstallType);
                    // Get the ordered Tool details
                    Vector orderedTools = orderConfigTools(m_toolDetails, sTopLevelCompname, sInstallType, oConfigOrderDoc);
                    // An empty result means no TOOLLIST matched, so the component order is kept. A
                    // non-empty result replaces the list outright, and tools not named in the
                    // matching TOOLLIST are dropped. For example, prepared tools A, B and C with a
                    // TOOLLIST naming C then A leave only C, A, and B is neither listed nor run.
                    if (orderedTools.size() > 0) {
                        OiiolTextLogger
                                .appendText("Ordering complete.Using the ordered tools hereon. The number of ordered tools are = "
                                        + orderedTools.size());
                        m_toolDetails = orderedTools;
                    }
                }
            }
        } catch (Exception e) {
            // Catching if any exception occurs. We don't want any exception to block the flow
            e.printStackTrace();
        }

        // Go through the list of tools to prepare special list
        // of recommended tools and optional autoconfig tools (for display)
        totalTools = m_toolDetails.size();
        m_recToolDetails = new Vector(); // required in proper order
        m_optALToolDetails = new Vector(); // optional & autolaunch in opt order
        m_optNonALToolDetails = new Vector();// opt in opt order
        m_recToolNames = new Vector();
        m_optALToolNames = new Vector();
        m_optNonALToolNames = new Vector();

        for (i = 0; i < m_toolDetails.size(); i++) {
            OiisConfigToolDetails cd = (OiisConfigToolDetails) m_toolDetails.elementAt(i);
            OiiiConfigToolID confToolID = cd.getConfigToolID();
            OiiiCompInstallID cid1 = cd.getConfigToolID().getCompID();
            OiisCompInstallation ci = m_pullSession.getCompInstall(cid1);
            OiisCompJarLoader cjl = ci.getCompJarLoader();
            OiisCompContext compContext = ci.getContext();
            OiisPostInstallTool pTool = null;
            try {
                String toolClassName = cd.getToolClassName();
                if (toolClassName != null) {
                    pTool = cjl.loadConfigTool(toolClassName);
                }
            } catch (ClassNotFoundException cnfe) {
                cnfe.printStackTrace();
            } catch (InstantiationException ie) {
                ie.printStackTrace();
            } catch (IllegalAccessException iacs) {
                iacs.printStackTrace();
            }

            // A tool with no class name, or one that failed to load, gets no post-install tool and
            // lands in no display list, but it stays in m_toolDetails and m_toolNames.
            if (pTool != null) {
                // Set the current component context: in add-node mode, that of the tool's own component in the home
                if (m_pullSession.isAddNodeMode()) {
                    compContext = OiisCompContext.createContextFromInstallInv(iac.getInstallInventory().getInstallCompInvEntry(cid1,
                            m_pullSession.getOHIndex()), m_pullSession.getOHIndex());
                }

                pTool.setCompContext(compContext);
                pTool.init();

                // push required tools onto recommended list, and others onto optional list
                if (pTool.getInvokeAtInstall()) {
                    // Clone-capable tools get clone initialization, and the rest fall back to
                    // silent or interactive initialization. In add-node mode only add-node tools
                    // are initialized.
                    if (m_pullSession.isCloneMode()) {
                        if (pTool.isClone()) {
                            // call the cloneinitialize if it is a clonable tool
                            pTool.cloneInitialize();
                        } else if (OiicPullSession.isSilentMode() && pTool.isSilentInstall()) {
                            pTool.silentInstallInitialize();
                        } else {
                            pTool.interactiveInstallInitialize();
                        }
                    } else if (m_pullSession.isAddNodeMode()) {
                        if (pTool.isAddNode()) {
                            pTool.addNodeInitialize();
                        }
                    } else {
                        if (OiicPullSession.isSilentMode()) {
                            pTool.silentInstallInitialize();
                        } else
                            pTool.interactiveInstallInitialize();
                    }
                    // Only tools invoked at install reach this point. Every tool placed in a
                    // display list below therefore has its post-install tool set, which
                    // setRebootExitToolsInfo relies on.
                    cd.setPostInstallTool(pTool);

                    // In add-node mode only add-node tools are listed; in other modes every tool
                    // passes this test.
                    if (!m_pullSession.isAddNodeMode() || pTool.isAddNode()) {
                        // In clone mode a tool that does not clone itself is kept only when its
                        // internal name appears in the execute-tools file, and that check is
                        // case-sensitive. If the file could not be read the list is empty, so
                        // every such tool is skipped here.
                        if (m_pullSession.isCloneMode() && !pTool.isClone()) {
                            // Check if the tool is to be executed. m_alToolsToExecuteForClone will have the list
                            // of tools to be executed. If not present, log an error.
                            if (m_alToolsToExecuteForClone.indexOf(confToolID.getInternalName()) == -1) {
                                // This is erroneous. Log an error.
                                Object[] obj = { cd.getExternalName() };
                                String sMsg = OiixResourceBundle.getString("S_CONFIG_CLONE_FAILURE");
                                sMsg = MessageFormat.format(sMsg, obj);
                                OiiolTextLogger.appendText(sMsg, OiiolTextLogger.LOG_BASIC);
                                continue;
                            } else {
                                // Print a standard message saying it is to be executed as required to run it.
                                Object[] obj = { cd.getExternalName() };
                                String sMsg = OiixResourceBundle.getString("S_CONFIG_CLONE_FORCE_EXECUTE");
                                sMsg = MessageFormat.format(sMsg, obj);
                                OiiolTextLogger.appendText(sMsg, OiiolTextLogger.LOG_BASIC);
                            }
                        }

                        if (pTool.isRequired() && pTool.isAutoLaunch()) {
                            m_recToolDetails.addElement(cd);
                            m_recToolNames.addElement(new OiifbConfigToolInfo(cd.getExternalName(), 0, 0));
                            if (bLog)
                                OiiolTextLogger.appendText("CONFIG : Adding to Recommended Tools" + cd);
                        } else if (OiicPullSession.isSilentMode() && !pTool.isSilentInstall()) {
                            Object[] obj = { cd.getExternalName() };
                            String sMsg = OiixResourceBundle.getString("S_CONFIG_INSTALL_FAILURE");
                            sMsg = MessageFormat.format(sMsg, obj);
                            OiiolTextLogger.appendText(sMsg, OiiolTextLogger.LOG_BASIC);
                        } else {
                            // A null list from the component context admits every optional tool.
                            // Otherwise the internal name must appear in it, compared ignoring
                            // case.
                            String sToolsName[] = compContext.getOptionalConfigTools();
                            boolean bAddTool = true;

                            if (sToolsName != null) {
                                // Check if the current tool is to be ran
                                bAddTool = isToolPresent(cd.getConfigToolID().getInternalName(), sToolsName);
                            }

                            if (bAddTool) {
                                if (pTool.isAutoLaunch()) {
                                    OiifbConfigToolInfo ctInfo = new OiifbConfigToolInfo(cd.getExternalName(), 1, 0);
                                    // This flag decides where optional autolaunch tools are
                                    // stored, and getOptALConfigToolDetails reads them from the
                                    // same place, so the two must agree.
                                    if (OiixOraparam.runRecommendedConfigToolsFirst()) {
                                        // display auto-launch as separate panel
                                        m_optALToolDetails.addElement(cd);
                                        m_optALToolNames.addElement(ctInfo);
                                        if (bLog)
                                            OiiolTextLogger.appendText("CONFIG : Adding Optional tool" + cd);
                                    } else {
                                        // display auto-launch as part of recommended
                                        m_recToolDetails.addElement(cd);
                                        m_recToolNames.addElement(ctInfo);
                                        if (bLog)
                                            OiiolTextLogger.appendText("CONFIG : Adding Recomennded tool :" + cd);
                                    }
                                } else if (pTool.isVisible() && !pTool.isRequired()) {
                                    // Non auto-launch non-required tool instance
                                    m_optNonALToolDetails.addElement(cd);
                                    m_optNonALToolNames.addElement(cd.getExternalName());
                                }
                            }
                        }
                    }
                }
            }
        }

        // Find the installed components which have no tool in the recommended list
        for (i = 0; i < numInstalls; i++) {
            boolean found = false;
            icie = (OiiiInstallCompInvEntry) installIEs.elementAt(i);
            cid = icie.getCompInstallID();
            int nPlat = OiixPlatform.getCurrentPlatform();
            // When runRecommendedConfigToolsFirst is false, optional autolaunch tools also sit in
            // m_recToolDetails, so their components count as found and are not marked here.
            // Components are matched with equalsNoPlat at the current platform.
            int nSize = m_recToolDetails.size();
            for (int j = 0; j < nSize; j++) {
                OiisConfigToolDetails cd = (OiisConfigToolDetails) m_recToolDetails.elementAt(j);
                OiiiCompInstallID rcid = cd.getConfigToolID().getCompID();
                if (rcid.equalsNoPlat(cid, nPlat) == true) {
                    found = true;
                    break;
                }
            }

            // We mark the completion of the configure phase here over all
            // install phase components which don't have any configtools which
            // are true required or autolaunch.
            if (!found) {
                m_pullSession.getSessionPlan().setAdditionPhase(cid, 50);
            }
        }

        // totalTools was taken after ordering, and m_toolDetails does not change afterward, so
        // m_toolNames matches it index for index.
        m_toolNames = new String[totalTools];
        for (i = 0; i < totalTools; i++) {
            OiisConfigToolDetails cfd = (OiisConfigToolDetails) m_toolDetails.elementAt(i);
            m_toolNames[i] = cfd.getExternalName();
        }
    }

    /**
     * Helper function to load the contents of the execute tools file in the member variable m_alToolsToExecuteForClone
     * 
     * @param sFileName
     */
    private void updateToolsToExecute(String sFileName) {
        // The list is replaced before the file is opened, so a missing or unreadable file leaves
        // it empty rather than null.
        m_alToolsToExecuteForClone = new ArrayList();
        BufferedReader br = null;

        try {
            br = new BufferedReader(new FileReader(sFileName));
            String s;
            StringTokenizer st;
            String sConfigToolName;
            while ((s = br.readLine()) != null) {
                // Only the text before the first ':' counts; for example, the line "toolA:x:y"
                // adds "toolA". Lines with no token, such as empty lines, are skipped.
                st = new StringTokenizer(s, OiicInstPostActionsPhase.DELIMITER);

                if (st.hasMoreElements()) {
                    sConfigToolName = st.nextToken();
                    // The keyword is matched ignoring case and is not itself added as a tool. In
                    // this class the property is read only by the add-node check in
                    // prepareListOfTools.
                    if (sConfigToolName.equalsIgnoreCase(OiicInstPostActionsPhase.s_sOnlyLogConfigCommands)) {
                        // Set the property to false. Hence config tools will not be ran.
                        System.setProperty("oracle.installer.config", "false");
                    } else {
                        m_alToolsToExecuteForClone.add(sConfigToolName);
                    }
                }
            }

            return;
        } catch (FileNotFoundException f) {
            // Generate Warning message.
            OiiolTextLogger.appendText(f.getMessage());
            return;
        } catch (IOException e) {
            // Generate Error message.
            OiiolTextLogger.appendText(e.getMessage());
            return;
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException ei) {
                    System.err.println("Error closing file " + sFileName);
                }
            }
        }
    }

    /**
     * This is a helper method used by the method 'prepareListOfTools' -- which checks the list of tools to be suppressed in order to
     * decide if the specified tool 'configID' should be considered.
     * 
     * @param configID The id of the config tool
     * @param toolsToSuppress The list of tools to suppress
     * @return Boolean indicating if the config tool should be suppressed of not.
     */
    private boolean toolShouldBeSuppressed(OiiiConfigToolID configID, Vector toolsToSuppress) {
        int size = toolsToSuppress.size();
        for (int i = 0; i < size; i++) {
            OiiiConfigToolID cfgid = (OiiiConfigToolID) toolsToSuppress.elementAt(i);
            // Internal names must match exactly, including case, and the component IDs must also
            // be compatible.
            if (configID.getInternalName().equals(cfgid.getInternalName())) {
                OiiiCompInstallID cid1 = configID.getCompID();
                OiiiCompInstallID cid2 = cfgid.getCompID();
                if (cid1.isCompatible(cid2))
                    return true;
            }
        }
        return false;
    }

    /**
     * This helper method, used by the method prepareListOfReadmes, is used to determine if a given readme, 'readmeID', being
     * considered to be included in the list, belongs to the list of readme's to be suppressed. Note that 'suppress' is interpreted
     * to mean 'do NOT show'.
     * 
     * @param readmeID The readmeid of the README be considered for exclusion from the 'show-list'
     * @param readmesToSuppress Vector (of the kind OiiiReadmeID) of readmes to exclude from being shown to the user.
     * @return Boolean indicating if the readme should be suppressed or not.
     */
    private boolean readmeShouldBeSuppressed(OiiiReadmeID readmeID, Vector readmesToSuppress) {
        int size = readmesToSuppress.size();
        for (int i = 0; i < size; i++) {
            OiiiReadmeID rdid = (OiiiReadmeID) readmesToSuppress.elementAt(i);
            // Internal names must match exactly, including case, and the component IDs must also
            // be compatible.
            if (readmeID.getInternalName().equals(rdid.getInternalName())) {
                OiiiCompInstallID cid1 = readmeID.getCompID();
                OiiiCompInstallID cid2 = rdid.getCompID();
                if (cid1.isCompatible(cid2))
                    return true;
            }
        }
        return false;
    }

    /**
     * This method is used to check if the 'autolaunch' tool is to be executed during install or not. toolsList contains the list of
     * tools that needs to be executed during install time.
     * 
     * @param sToolName
     * @param toolsList
     * @return
     */
    private boolean isToolPresent(String sToolName, String toolsList[]) {
        for (int i = 0; i < toolsList.length; i++) {
            // Names are compared ignoring case.
            if (sToolName.equalsIgnoreCase(toolsList[i])) {
                return true;
            }
        }

        return false;
    }

    /**
     * This is a helper method used by the methods 'prepareListOfTools' and 'prepareListOfReadmes'. Its job is to check the
     * additionphase flag of all dependencies of this component, and see that all of them have completed at least upto the given phase.
     * 
     * @param cie The inventory entry of the component
     * @param phase The phase the dependencies must have reached
     * @return boolean The boolean to indicate if all deps completed upto the given phase.
     */
    public boolean allDepsPastPhase(OiiiCompInvEntry cie, int phase) {
        boolean bAllDepsPast = true;
        // This method reads m_sessionPlan, which prepareListOfReadmes and prepareListOfTools
        // assign before calling it.
        Vector dependees = cie.getDependees();
        int numDeps = dependees.size();
        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        OiiiInstallInventory instInv = iac.getInstallInventory();
        for (int i = 0; i < numDeps; i++) {

            /*
             * A dependency blocks only if it has not reached the phase, is not already present in the install inventory, and its
             * dependency type is not 0.
             */

            OiiiCompIdOhPair depIdOh = (OiiiCompIdOhPair) dependees.elementAt(i);
            OiiiCompInstallID depID = depIdOh.getCompID();
            if (m_sessionPlan.getAdditionPhase(depID) < phase && instInv.getCompatCompEntry(depID, depIdOh.getOHIndex()) == null
                    && depIdOh.getDepType() != 0) {
                bAllDepsPast = false;
                break;
            }
        }

        /*
         * For a patch, the base component must also have reached the phase or be installed.
         */
        OiiiCompInstallID id = cie.getCompInstallID();
        if (id.getCompType() == 2) {
            OiiiCompInstallID baseId = ((OiiiPatchInstallID) (id)).getCompInstallID();
            // The base component's home index comes from the session rather than from a dependency
            // pair.
            if (m_sessionPlan.getAdditionPhase(baseId) < phase
                    && instInv.getCompatCompEntry(baseId, m_pullSession.getHomeIndex(baseId)) == null)
                bAllDepsPast = false;
        }

        return bAllDepsPast;
    }

    /**
     * Retrieves the 'session' object associated with this phase-class.
     * 
     * @return oracle.sysman.oii.oiic.OiicPullSession Session object associated with this particular phase
     */
    public OiicPullSession getSession() {
        return m_pullSession;
    }

    /**
     * Merges the registered config logs into the config tools log file of the Oracle home and writes it.
     */
    public void writeConfigLog() {
        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        String configFileLoc = iac.getXMLConfigToolsLoc(m_pullSession.getOHIndex());

        XMLDocument doc = null;

        File f = new File(configFileLoc);
        if (f.exists()) {
            DOMParser parser = OixsXMLOps.createDOMParser();
            parser.showWarnings(true);
            FileInputStream iStream = null;
            try {
                iStream = new FileInputStream(f);
                ((XMLParser) parser).parse(iStream);
                doc = parser.getDocument();
            } catch (Exception e) {
                OiiolTextLogger.appendText(OiixResourceBundle.getString("S_ERROR_PARSING_CONFIGTOOLS_LOG"));
            } finally {
                try {
                    if (iStream != null)
                        iStream.close();
                } catch (IOException ie) {
                }
            }
        }

        int nConfigLogCount = m_vConfigLogs.size();
        Vector vConfigLogs = m_vConfigLogs.elementsVect();

        // If a configuration file was not found initially create a new one
        XMLElement components = null;
        // If the file is absent or fails to parse, a new COMP_LIST is built, and entries the old
        // file held are not carried over.
        if (doc == null)
            components = new XMLElement("COMP_LIST");
        else
            components = (XMLElement) doc.getDocumentElement();

        Vector vComponents = new Vector(nConfigLogCount);

        for (int i = 0; i < nConfigLogCount; i++) {
            OiiolXMLConfigLog oConfigLog = (OiiolXMLConfigLog) vConfigLogs.elementAt(i);
            XMLElement component = oConfigLog.getComponentTools();
            String compName = component.getAttribute("NAME");
            XMLElement comp = null;
            // If a previous entry for the component is present remove it first
            try {
                // Quote the name so that an apostrophe in it does not alter the expression
                String sQuote = (compName != null && compName.indexOf('\'') != -1) ? "\"" : "'";
                comp = (XMLElement) ((XMLNode) components).selectSingleNode("//COMP[@NAME=" + sQuote + compName + sQuote
                        + "]");
            } catch (Exception e) {
                OiiolTextLogger.appendText(OiixResourceBundle.getString("S_ERROR_SEARCH_COMP"));
            }
            // When the search failed or found nothing, comp is null and the new entry is simply
            // appended. A failed search can therefore leave two entries for one component.
            if (comp != null)
                ((XMLNSNode) components).removeChild(comp);

            // Add the current entry to get saved
            ((XMLNSNode) components).appendChild(oConfigLog.getComponentTools());
        }

        // Now write the config log file the OracleHome.
        writeConfigLog(components, f);
    }

    /**
     * Helper method to write the the XML DOM to the config log file 'f', from the XMLElement components. The file is overwritten if
     * components has child nodes, and deleted otherwise.
     * 
     * @param components XMLDOM containing the new config log elements
     * @param f XMLConfigLog file
     */
    private void writeConfigLog(XMLElement components, File f) {
        // An empty component list deletes the file instead of writing an empty document.
        if (components == null || components.getChildNodes().getLength() == 0) {
            if (f.exists()) {
                f.delete();
            }
            return;
        }
        FileWriter oFileWriter = null;
        BufferedWriter oBufferedWriter = null;
        PrintWriter oPrintWriter = null;
        try {
            oFileWriter = new FileWriter(f);
            oBufferedWriter = new BufferedWriter(oFileWriter);
            oPrintWriter = new PrintWriter(oBufferedWriter);
            // The XML directive and the standard header precede the tree.
            oPrintWriter.println(OixsXMLOps.createXMLDirective(true));

            oPrintWriter.println(OixsXMLOps.getStandardHeader());
            components.print(oPrintWriter);
        } catch (IOException e) {
            e.printStackTrace();
            OiiolTextLogger.appendText(OiixResourceBundle.getString("S_ERROR_WRITTING_CONFIGTOOLS_LOG", new Object[] { f.getName() }));
        } finally {
            // Closing the PrintWriter also closes the writers beneath it. The later closes matter
            // only when it was never created, and their errors are ignored.
            if (oPrintWriter != null)
                oPrintWriter.close();
            try {
                if (oBufferedWriter != null)
                    oBufferedWriter.close();
            } catch (Exception oEx) {
            }
            try {
                if (oFileWriter != null)
                    oFileWriter.close();
            } catch (Exception oEx) {
            }
        }
    }

    /**
     * Simple helper method to query whether there are recommended or optional autolaunchable config tools to run.
     * 
     * @return Boolean indicating value for whether any config tools were run
     */
    public boolean checkConfigToolsRan() {
        boolean bRecAL = m_recToolNames != null && m_recToolNames.size() > 0;
        boolean bOptAL = m_optALToolNames != null && m_optALToolNames.size() > 0;
        return bRecAL || bOptAL;
    }

    /**
     * This class has been added to aid in saving the configlog file.
     */
    private class OiicConfigLogSaveWCCE implements OiifbWizOperation {

        /**
         * Creates an instance of OiicConfigLogSaveWCCE;
         */
        public OiicConfigLogSaveWCCE() {
        }

        public void initialize() {

        }

        public int doOperation(boolean isBack) throws OiifbEndIterateException {
            // Save the documents in the config log file.
            writeConfigLog();

            // The log is written each time this step is reached, in either direction. Answering 1
            // when moving back lets the outer doOperation loop step past it.
            return isBack ? 1 : 0;
        }

        public void dispose() {
            // Release memory associated with all config log instances
            m_vConfigLogs.removeAllElements();
            // After this, getConfigLog, registerConfigLogToSave and writeConfigLog cannot be used,
            // since they all read m_vConfigLogs.
            m_vConfigLogs = null;
        }
    }
}
