/*
 * Builds and logs the installer's summary step: on each pass it optionally logs the planned
 * install order and configuration tools, runs the base wizard operation, and records the session
 * when record mode is on. When the dialog is logged, it assembles one text block of global
 * settings, languages, per-volume disk space (with per-node figures in cluster mode) and products
 * grouped by action, then sends it through the session interface manager. doOperation assigns the
 * interface manager and both inventories, which logMessage and getCompDisplayName read, so the
 * summary relies on doOperation having run first. writeSpaceInfo also marks volumes found short of
 * space for invalidation once all space text is built.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiConfigToolID;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOneoffIdOhPair;
import oracle.sysman.oii.oiii.OiiiOneoffInstallID;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiio.oiiod.OiiodVolumeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisCompProperties;
import oracle.sysman.oii.oiis.OiisConfigToolDetails;
import oracle.sysman.oii.oiis.OiisDepInfo;
import oracle.sysman.oii.oiis.OiisDepMode;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Wizard chain element for the summary page; it shows no panel logic of its own (setWizPanel is
 * empty) and does its work through doOperation and logDialog.
 */
public class OiifwSummaryWCDE extends OiifbWizChainDlgElem
{

    private static final boolean s_debug      = false;
    private static final int     s_debugCategory = 1024;
    /**
     * Install session taken from the variable owner in the constructor; every section writer
     * reaches the dependency engine, session plan and session context through it.
     */
    OiicInstallSession           m_instSession;
    /**
     * Set only after a successful m_instSession.record(), so the session is recorded at most once
     * per instance even if doOperation runs again.
     */
    boolean                      m_bRecord    = false;
    /**
     * Passed to setWizPanelClassName in the constructor to name the panel used for this step.
     */
    public static final String   s_panelClass = "oracle.sysman.oii.oiif.oiifp.OiifpSummaryPanel";

    /**
     * Oiic Session Interface manager
     */
    private OiicSessionInterfaceManager m_interfaceManager;

    /**
     * Install Inventory object
     */
    private OiiiInstallInventory m_inventory;

    /**
     * Staged Inventory Object
     */
    private OiiiStageInventory m_stageInventory;

    private static long s_lStartTime;

    /**
     * A string used as indentation in the summary page
     */
    private static final String s_sSpace         = "   ";

    /**
     * System specific line separator
     */
    private static final String s_sLineSeparator = System.getProperty("line.separator", "\n");

    /**
     * A delimiter for printing out separate sections in the output.
     */
    private static final String s_sDelim         = "-----------------------------------------------------------------------------";

    /**
     * The cast throws ClassCastException if the owner's session is not an install session;
     * SHOW_SUMMARY is registered as the display control variable together with the help key and
     * panel class.
     */
    public OiifwSummaryWCDE(OiisVariableOwner vo)
    {
        super(vo);
        m_instSession = (OiicInstallSession) vo.getSession();

        setDisplayControlVariable(OiicSessionContext.SHOW_SUMMARY);
        setHelpKey("OiifwSummaryWCDE");
        setWizPanelClassName(s_panelClass);

        m_wizardPageID = 101;
    }

    /**
     * Volume info is invalidated on the dependency engine before the base initialization runs, so
     * anything the base class does during initialization already sees the invalidated state.
     */
    public void initialize() throws OiifbEndIterateException
    {
        OiiodDepEngine depEngine = m_instSession.getDepEngine();
        depEngine.invalidateVolumeInfo();

        super.initialize();
    }

    public void dispose()
    {
        super.dispose();
    }

    public void setWizPanel()
    {
    }

    /**
     * Always returns -1, whatever the session state.
     */
    public int getNext()
    {
        return -1;
    }

    /**
     * The interface manager and both inventories are fetched before anything else because
     * logInstallOrder, logMessage and getCompDisplayName depend on them, and the install order is
     * logged before the base operation runs.
     */
    public int doOperation(boolean isBack) throws OiifbEndIterateException
    {

        m_interfaceManager = OiicSessionInterfaceManager.getInterfaceManager();
        /*
         * Initialize member variables with session specific references
         */
        m_inventory = m_instSession.getInstallAreaControl().getInstallInventory();
        m_stageInventory = m_instSession.getSourceAccess().getStageInventory();

        /*
         * Log the installation order
         */
        logInstallOrder();

        // A result of 1 is treated as going back; any other value, such as 0, records the session
        // and resets the exit-on-back system property before returning.
        int retVal = super.doOperation(isBack);
        //check for back button
        if (retVal != 1)
        {
            record();
            // Reset the exit-on-back flag
            System.getProperties().setProperty("oracle.installer.exitonback",
                    "false");
        }
        // Runs on every path, including the back path, so read-only destination errors are raised
        // from here on regardless of direction.
        OiixFileOps.setThrowErrorOnReadOnlyDestination(true);
        return retVal;
    }

    /**
     * Uses the same S_SUMMARY resource key that writeSummaryInformation puts under the opening
     * delimiter.
     */
    public String getDisplayName()
    {
        String sTitle = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_SUMMARY");
        return sTitle;
    }

    /**
     * Only acts in record mode; a failure is logged and swallowed, and because m_bRecord stays
     * false a later call tries recording again.
     */
    public void record()
    {
        if (OiicPullSession.isRecordMode())
        {
            try
            {
                if (!m_bRecord)
                {
                    m_instSession.record();
                    m_bRecord = true;
                }
            }
            catch (Exception e)
            {
                OiiolTextLogger.appendText("Recording the session failed: " + e);
            }
        }
    }

    /**
     * The base dialog log is written first, then the summary text is appended after it.
     */
    protected void logDialog()
    {
        super.logDialog();
        writeSummaryInformation(OiicPullSession.isSilentMode());
    }

    /**
     * The section order is fixed: global settings, languages, disk space, then products, framed by
     * the same delimiter line above and below, and emitted as a single message rather than one per
     * line.
     */
    private void writeSummaryInformation(boolean bSilent)
    {
        StringBuffer sb = new StringBuffer(s_sDelim);
        sb.append(s_sLineSeparator);
        sb.append(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_SUMMARY"));
        sb.append(s_sLineSeparator);
        writeGlobalSettingsInfo(sb);
        writeProductLanguageInfo(sb);
        writeSpaceInfo(sb);
        writeProductInfo(sb);
        sb.append(s_sDelim);
        logMessage(sb.toString());
    }

    /**
     * Products are grouped by action, and each group is written only when its count is nonzero, as
     * a heading string followed by S_PRODUCTS formatted with the count and then one indented name
     * per line. For example, with two new installs and one upgrade, the new-install heading with
     * count 2 and two names are written, then the upgrade heading with count 1 and one name;
     * reinstall and downgrade write nothing.
     */
    private void writeProductInfo(StringBuffer sb)
    {

        String deinstallStr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_ONEOFF_DEINSTALL_STRING");
        String reinstallStr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_REINSTALL");
        String downgradeStr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_DOWNGRADES");
        String upgradeStr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_UPGRADES");
        String newStr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_NEW_INSTALL");
        String inMachineStr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_INMACHINE");

        int nReIns = 0;
        int nDowngrades = 0;
        int nUpgrades = 0;
        int nNew = 0;
        int nInMachine = 0;
        int nDeIns = 0;

        OiiodDepEngine depEngine = m_instSession.getDepEngine();
        // The session plan's successful additions are used as a filter: a component to install is
        // listed only if it appears here, unless its type is 4.
        Vector installIEs = m_instSession.getSessionPlan().getSuccessfulAdditions(10);

        Vector comps = depEngine.getCompsToInstallAsOhVector();
        depEngine.getSelectedPatchSetsAsOhVector();

        List vNewInstalls = new ArrayList(10);
        List vReinstalls = new ArrayList(5);
        List vUpgrades = new ArrayList(5);
        List vDowngrades = new ArrayList(5);

        int numElems = comps.size();
        for (int i = 0; i < numElems; i++)
        {
            OiiiCompIdOhPair coh = (OiiiCompIdOhPair) comps.elementAt(i);
            OiiiCompInstallID cid = coh.getCompID();

            // A component is kept when its type is 4 or when vectIndexOf finds it among the
            // successful additions; all others are dropped from every group.
            if ((cid.getCompType() == 4)
                    || (OiixVectorOps.vectIndexOf(installIEs, cid) != -1))
            {
                String sCompDispName = getCompDisplayName(cid, true);
                // Install types 0 to 3 map to new, upgrade, reinstall and downgrade; any other
                // value has no case, so that component is counted nowhere and not listed.
                switch (coh.getCompInstallType())
                {
                case 0:
                    vNewInstalls.add(sCompDispName);
                    nNew++;
                    break;

                case 1:
                    vUpgrades.add(sCompDispName);
                    nUpgrades++;
                    break;

                case 2:
                    vReinstalls.add(sCompDispName);
                    nReIns++;
                    break;

                case 3:
                    vDowngrades.add(sCompDispName);
                    nDowngrades++;
                    break;
                }
            }
        }

        Integer nProds = null;

        List  oOneoffs  = depEngine.getOneoffsToDeinstall();
        Map oConflictingOneoffs = depEngine.getConflictingOneoffs();
        Set oOneOffsList =oConflictingOneoffs.keySet();
        // The deinstall count adds both sources, so two conflicting one-offs and one one-off to
        // deinstall give nDeIns = 3 and a single heading for all three.
        nDeIns = oOneOffsList.size() + oOneoffs.size();
            String sProductInformation;
            if (nDeIns != 0)
            {
                nProds = new Integer(nDeIns);
                sProductInformation = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                        "S_PRODUCTS", new Object[]
                        { nProds });
                sb.append(deinstallStr);
                sb.append(sProductInformation);
                sb.append(s_sLineSeparator);

                OiiiOneoffIdOhPair   oOneoffIdOhPair;
                OiiiOneoffInstallID  oID;
                // Only the map's keys are used, each cast to OiiiOneoffIdOhPair; conflicting
                // one-offs are listed before the plain one-offs, each wrapped in the
                // S_CONFLICTING_ONE_OFF message.
                Iterator  iter = oOneOffsList.iterator();
                while (iter.hasNext()){
                     oOneoffIdOhPair = (OiiiOneoffIdOhPair)iter.next();
                     oID =oOneoffIdOhPair.getOneoffID();
                     sb.append(s_sSpace);
                     sb.append(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                             "S_CONFLICTING_ONE_OFF", new String[]
                             { oID.getDisplayString() }));
                     sb.append(s_sLineSeparator);

                }

                int iSize = oOneoffs.size();
                for (int k = 0; k < iSize; k++)
                {
                    oID = (OiiiOneoffInstallID) oOneoffs.get(k);
                    sb.append(s_sSpace);
                    sb.append(oID.getDisplayString());
                    sb.append(s_sLineSeparator);
                }
            }


        // Names in each list already begin with the three-space indent added by
        // getCompDisplayName, so no extra indent is appended here.
        if (nNew != 0)
        {
            nProds = new Integer(nNew);
            sProductInformation = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                    "S_PRODUCTS", new Object[]
                    { nProds });
            sb.append(newStr);
            sb.append(sProductInformation);
            sb.append(s_sLineSeparator);

            int iSize = vNewInstalls.size();
            for (int k = 0; k < iSize; k++)
            {
                sb.append((String) vNewInstalls.get(k));
                sb.append(s_sLineSeparator);
            }
        }

        if (nReIns != 0)
        {
            nProds = new Integer(nReIns);
            sProductInformation = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                    "S_PRODUCTS", new Object[]
                    { nProds });
            sb.append(reinstallStr);
            sb.append(sProductInformation);
            sb.append(s_sLineSeparator);
            int iSize = vReinstalls.size();
            for (int k = 0; k < iSize; k++)
            {
                sb.append((String) vReinstalls.get(k));
                sb.append(s_sLineSeparator);
            }
        }

        if (nUpgrades != 0)
        {
            nProds = new Integer(nUpgrades);
            sProductInformation = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                    "S_PRODUCTS", new Object[]
                    { nProds });
            sb.append(upgradeStr);
            sb.append(sProductInformation);
            sb.append(s_sLineSeparator);
            int iSize = vUpgrades.size();
            for (int k = 0; k < iSize; k++)
            {
                sb.append((String) vUpgrades.get(k));
                sb.append(s_sLineSeparator);
            }
        }

        if (nDowngrades != 0)
        {
            nProds = new Integer(nDowngrades);
            sProductInformation = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                    "S_PRODUCTS", new Object[]
                    { nProds });
            sb.append(downgradeStr);
            sb.append(sProductInformation);
            sb.append(s_sLineSeparator);
            int iSize = vDowngrades.size();
            for (int k = 0; k < iSize; k++)
            {
                sb.append((String) vDowngrades.get(k));
                sb.append(s_sLineSeparator);
            }
        }
        // The comps vector is reused for components already installed; every entry here is listed,
        // with no filter against the session plan.
        comps = depEngine.getAlreadyIntalledCompsAsOhVector();
        nInMachine = comps.size();

        if (nInMachine != 0)
        {
            nProds = new Integer(nInMachine);
            sProductInformation = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                    "S_PRODUCTS", new Object[]
                    { nProds });
            sb.append(inMachineStr);
            sb.append(sProductInformation);
            sb.append(s_sLineSeparator);
            for (int k = 0; k < nInMachine; k++)
            {
                OiiiCompIdOhPair coh = (OiiiCompIdOhPair) comps.elementAt(k);
                OiiiCompInstallID cid = coh.getCompID();
                // Passing false makes the name lookup use the install inventory and the
                // component's home index instead of the stage inventory.
                sb.append(getCompDisplayName(cid, false));
                sb.append(s_sLineSeparator);
            }
        }
    }

    /**
     * Writes one line per volume needing space, then remote-node lines in cluster mode, and
     * finally invalidates available space on each volume found short. Flags are collected in
     * abInvalidateOnUse and applied only after both passes, so the cluster pass still runs on
     * volumes the local pass has already flagged.
     */
    private void writeSpaceInfo(StringBuffer sb)
    {
        sb.append(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_SUMMARY_TREE_SPACE"));
        sb.append(s_sLineSeparator); // NEW_LINE

        OiiodDepEngine depEngine = m_instSession.getDepEngine();

        List oVolumeInfo = depEngine.getRequiredSpace(false);
        int nSize = oVolumeInfo.size();
        boolean bDisplayClusterSpace = false;
        OiicSessionContext oContext = m_instSession.getSessionContext();
        // One flag per volume, all false until a volume is found short of space locally or on a
        // remote node.
        boolean abInvalidateOnUse[] = new boolean[nSize];

        OiisVariable oNodeNames = oContext.getVariable(OiicSessionContext.CLUSTER_NODE_NAMES);

        String[] nodeMsgArr = (String[]) oNodeNames.getValue();
        // Per-node space is shown only in cluster mode with more than one node name; a null or
        // single-entry node list keeps the output local only.
        if (OiipgDetectCluster.isClusterModeEnabled() && nodeMsgArr != null && nodeMsgArr.length > 1)
        {
            bDisplayClusterSpace = true;
        }

        for (int i = 0; i < nSize; i++)
        {
            OiiodVolumeInfo oVolInfo = (OiiodVolumeInfo) oVolumeInfo.get(i);
            String sVolume = oVolInfo.getVolumeName();
            oVolInfo.getRequiredSpace();
            long lTempSize = oVolInfo.getTempSpace(); // Space needed on the
            // Volume that hosts temp.
            // dir
            oVolInfo.getPostInstallSpace();
            // The total from getTotalRequiredSpace(true) is both the figure displayed and the
            // figure compared with available space.
            long lSpacePerDrive = oVolInfo.getTotalRequiredSpace(true);

            String sReqSpace = OiixPathOps.getDiskSpaceString(lSpacePerDrive,
                    1);
            String sTempSpace = OiixPathOps.getDiskSpaceString(lTempSize,
                    2);
            long lAvailSpace = oVolInfo.getAvailableSpace();
            String sAvailSpace;

            // When required exceeds available, the available figure is formatted with 2 instead of
            // 1 as the second argument and the volume is flagged for invalidation.
            if (lSpacePerDrive > lAvailSpace)
            {
                sAvailSpace = OiixPathOps.getDiskSpaceString(lAvailSpace,
                        2);
                abInvalidateOnUse[i] = true;
            }
            else
            {
                sAvailSpace = OiixPathOps.getDiskSpaceString(lAvailSpace,
                        1);
                abInvalidateOnUse[i] = false;
            }

            String sLabel;
            
            // Three label shapes exist: without temp space, S_SUMMARY_INFO_SPACE takes volume,
            // required and available; with temp space, SPACE2 is used when required exceeds temp,
            // otherwise SPACE3. For example, required 100 and temp 300 choose SPACE3 with obj[1]
            // overwritten, so its arguments become volume, temp, temp, available.
            if (lTempSize > 0)
            {
                String[] obj = new String[]
                        { sVolume, sReqSpace, sTempSpace, sAvailSpace };

                if (lSpacePerDrive > lTempSize)
                {
                    sLabel = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                            "S_SUMMARY_INFO_SPACE2");
                    sLabel = MessageFormat.format(sLabel, obj);
                }
                else
                {
                    obj[1] = sTempSpace;
                    sLabel = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                            "S_SUMMARY_INFO_SPACE3");
                    sLabel = MessageFormat.format(sLabel, obj);
                }
            }
            else
            {
                String[] obj = new String[]
                        { sVolume, sReqSpace, sAvailSpace };
                sLabel = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                        "S_SUMMARY_INFO_SPACE");
                sLabel = MessageFormat.format(sLabel, obj);
            }

            // Volumes whose required total is zero or less print nothing, though their
            // invalidation flag was still computed above.
            if (lSpacePerDrive > 0)
            {
                sb.append(s_sSpace);
                sb.append(sLabel);
                sb.append(s_sLineSeparator);
            }
        }// end for loop -nSize

        // The cluster pass compares against getTotalRequiredSpace(false), a different total from
        // the local pass, and queries available space per node name.
        if (bDisplayClusterSpace)
        {
            for (int j = 0; j < nSize; j++)
            {
                OiiodVolumeInfo oVolInfo = (OiiodVolumeInfo) oVolumeInfo.get(j);
                String sVolume = oVolInfo.getVolumeName();
                long lReqSize = oVolInfo.getTotalRequiredSpace(false);
                String sReqSpace = OiixPathOps.getDiskSpaceString(lReqSize, 1);

                // Volumes reported as CFS get no remote-node block at all.
                if (!oVolInfo.isCFS()) // if CFS, no need to display this info again
                {
                    String clusterNodes = OiixResourceBundle.getString(
                            "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_REMOTE_NODES");
                    sb.append("        ");
                    sb.append(clusterNodes);
                    sb.append(s_sLineSeparator);

                    String sClusterLabel = null;
                    long lAvailSpaceCluster = 0;
                    String sAvailSpaceCluster = null;

                    // Node names start at index 1, so the first entry of the node list gets no
                    // remote-node line here, unlike in writeGlobalSettingsInfo, which lists every
                    // entry.
                    for (int nodeIndex = 1; nodeIndex < nodeMsgArr.length; nodeIndex++)
                    {
                        sb.append("            ");
                        sb.append(nodeMsgArr[nodeIndex]); // Node Name
                        sb.append(s_sLineSeparator);

                        lAvailSpaceCluster = oVolInfo.getAvailableSpace(nodeMsgArr[nodeIndex]);

                        // A node short of space sets this volume's flag, and no later node clears
                        // it.
                        if (lReqSize > lAvailSpaceCluster)
                        {
                            sAvailSpaceCluster = OiixPathOps.getDiskSpaceString(lAvailSpaceCluster,
                                    2);
                            abInvalidateOnUse[j] = true;
                        }
                        else
                        {
                            sAvailSpaceCluster = OiixPathOps.getDiskSpaceString(lAvailSpaceCluster,
                                    1);
                        }

                        String clusterobj_p[] = new String[3];
                        clusterobj_p[0] = sVolume;
                        clusterobj_p[1] = sReqSpace;
                        clusterobj_p[2] = sAvailSpaceCluster;
                        sClusterLabel =OiixResourceBundle.getString(
                                "oracle.sysman.oii.oiir.OiirRuntimeRes",
                                "S_CLUSTER_SUMMARY_INFO_SPACE");

                        sClusterLabel = MessageFormat.format(sClusterLabel, clusterobj_p);
                        sb.append("                ");
                        sb.append(sClusterLabel);
                        sb.append(s_sLineSeparator);
                    }
                }
            }
        }// END  (bDisplayClusterSpace)

        // Invalidation is deferred until all text is built, so no volume is invalidated while
        // either pass is still reading its space figures.
        for (int i = 0; i < nSize; i++)
        {
            OiiodVolumeInfo oVolInfo = (OiiodVolumeInfo) oVolumeInfo.get(i);
            if (abInvalidateOnUse[i])
            {
                oVolInfo.invalidateAvailableSpace();
            }
        }
    }

    /**
     * Lists the session's languages under the S_SUMMARY_TREE_LANG heading, one indented display
     * name per line.
     */
    private void writeProductLanguageInfo(StringBuffer sb)
    {
        sb.append(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_SUMMARY_TREE_LANG"));
        sb.append(s_sLineSeparator);

        OiicSessionContext oContext = m_instSession.getSessionContext();
        Vector sLangs = null;
        // When the selected top-level component has type 4, languages come from the successful
        // additions through getPatchsetLangs instead of the SELECTED_LANGUAGES session variable.
        if (m_instSession.getSelTopLevelCompID().getCompType() == 4)
        {
            sLangs = getPatchsetLangs();
        }
        else
        {
            OiisVariable oLangs = oContext.getVariable(OiicSessionContext.SELECTED_LANGUAGES);
            String strLangs[] = (String[]) oLangs.getValue();
            sLangs = OiixLanguage.getLangsVector(strLangs);
        }

        for (int i = 0; i < sLangs.size(); i++)
        {
            Locale l = (Locale) sLangs.elementAt(i);
           String displayString = OiixLanguage.getDisplayName(l);
            // When OiixLanguage has no display name for a locale, Locale.getDisplayLanguage is
            // used, which names the language in the JVM's default locale.
            if(displayString == null)
            {
                displayString = l.getDisplayLanguage();
            }
           sb.append(s_sSpace);
           sb.append(displayString);
           sb.append(s_sLineSeparator);
        }
    }

    /**
     * Collects the union of languages from successful additions whose component type is 2, with
     * each Locale kept once as its own key in the Hashtable. For example, entries with [en, fr]
     * and [fr, ja] yield three locales. The result follows the Hashtable's key enumeration, not
     * the order in which languages were found, and is empty when no entry has type 2.
     */
    public Vector getPatchsetLangs()
    {
        Vector installIEs = m_instSession.getSessionPlan().getSuccessfulAdditions(10);
        Hashtable hLangs = new Hashtable(5);

        int iSize = installIEs.size();
        for (int i = 0; i < iSize; i++)
        {
            OiiiCompInvEntry oEntry = (OiiiCompInvEntry) installIEs.elementAt(i);
            if (oEntry.getCompInstallID().getCompType() == 2)
            {
                Vector vLangs = oEntry.getLanguages();
                int iLangs = vLangs.size();

                for (int j = 0; j < iLangs; j++)
                {
                    Locale l = (Locale) vLangs.elementAt(j);
                    if (hLangs.get(l) == null)
                    {
                        hLangs.put(l, l);
                    }
                }
            }
        }
        Vector retVect = new Vector(hLangs.size());
        for (Enumeration eLangs = hLangs.keys(); eLangs.hasMoreElements();)
        {
            retVect.addElement(eLangs.nextElement());
        }

        return retVect;
    }

    /**
     * Writes source location, Oracle home path and name, every cluster node name, and the install
     * type name, each indented by four spaces and formatted through MessageFormat.
     */
    private void writeGlobalSettingsInfo(StringBuffer sb)
    {
        sb.append(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_SUMMARY_TREE_GS"));
        sb.append(s_sLineSeparator);
        // Source Staging
        OiicSessionContext oContext = m_instSession.getSessionContext();
        OiisVariable oSource = oContext.getVariable(OiicSessionContext.FROM_LOCATION);

        String[] msgArr = new String[]
                { (String) oSource.getValue() };
        String sStgLabel = MessageFormat.format(OiixResourceBundle.getString(
                "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_SUMMARY_INFO_STAGE"), msgArr);
        sb.append("    ");
        sb.append(sStgLabel);
        sb.append(s_sLineSeparator);

        // Oracle Home
        OiisVariable oOH = oContext.getVariable(OiicSessionContext.ORACLE_HOME_VAR_NAME);
        OiisVariable oOHNameVar = oContext.getVariable(OiicSessionContext.ORACLE_HOME_NAME_VAR_NAME);

        String[] msgArr1 = new String[]
                { (String) oOH.getValue(), (String) oOHNameVar.getValue() };
        String sOHLabel = MessageFormat.format(OiixResourceBundle.getString(
                "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_SUMMARY_INFO_OH"), msgArr1);
        sb.append("    ");
        sb.append(sOHLabel);
        sb.append(s_sLineSeparator);

        // Node names

        OiisVariable oNodeNames = oContext.getVariable(OiicSessionContext.CLUSTER_NODE_NAMES);

        String[] nodeMsgArr = (String[]) oNodeNames.getValue();
        // A null node list skips node lines entirely; otherwise each name is written on its own
        // line with a fresh S_SUMMARY_NODES_INFO message, reusing one argument array.
        if (nodeMsgArr != null)
        {
            String[] sNodeMsg = new String[1];

            for (int i = 0; i < nodeMsgArr.length; i++)
            {
                sNodeMsg[0] = nodeMsgArr[i];
                String sNodeNamesLabel = MessageFormat.format(OiixResourceBundle.getString(
                        "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_SUMMARY_NODES_INFO"), sNodeMsg);

                sb.append("    ");
                sb.append(sNodeNamesLabel);
                sb.append(s_sLineSeparator);
            }
        }

        // Install Type
        OiiiCompInstallID[] cids = m_instSession.getSelTopLevelCompIDs();
        // Only the first selected top-level component decides whether an install type line
        // appears.
        OiiiCompInstallID tlComp = cids[0];

        // For type 1, the INSTALL_TYPE_ID value is looked up in the staged entry's dependency info
        // and that mode's name is shown; other types write no install type line.
        if (tlComp.getCompType() == 1)
        {
            OiiiStageInventory stageInventory = m_instSession.getSourceAccess().getStageInventory();
            OiiiStageCompInvEntry entry = stageInventory.getStageCompInvEntry(tlComp);
            OiisVariable oDepMode = oContext.getVariable(OiicSessionContext.INSTALL_TYPE_ID);
            String nMode = (String) oDepMode.getValue();
            OiisDepInfo depInfo = entry.getDepInfo();
            OiisDepMode oMode = depInfo.getDepMode(nMode);
            String[] msgArr2 =
                    { oMode.getName() };
            String sModeLabel = MessageFormat.format(OiixResourceBundle.getString(
                "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_SUMMARY_INFO_IT"), msgArr2);
            sb.append("    ");
            sb.append(sModeLabel);
            sb.append(s_sLineSeparator);

        }
    }

    /**
     * Depends on m_interfaceManager, which is assigned only at the start of doOperation.
     */
    private void logMessage(String sMessage)
    {
        m_interfaceManager.logMessage(sMessage);
    }

    /**
     * bStageInv chooses the lookup: true reads the stage inventory by component ID, false reads
     * the install inventory at the session's home index for that component. The result is the full
     * display name prefixed with the three-space indent, so callers append it as a ready-made
     * indented line.
     */
    private String getCompDisplayName(OiiiCompInstallID cid, boolean bStageInv)
    {
        OiiiCompInvEntry entry;
        if (bStageInv)
        {
            entry = m_stageInventory.getStageCompInvEntry(cid);
        }
        else
        {
            // session Specific inventory object should be passed
            entry = m_inventory.getCompInvEntry(cid, m_instSession.getHomeIndex(cid));
        }
        return new StringBuffer().append(s_sSpace).append(entry.getFullDisplayName()).toString();
    }

    /**
     * Logs the install order and the config tools to run when the log level
     * is detailed or the session is in debug mode.
     */
    private void logInstallOrder()
    {
        // Nothing is logged unless the log level is detailed or the session runs in debug mode.
        boolean bLog = (OiiolTextLogger.getLogLevel() == OiiolTextLogger.LOG_DETAILED)
                || OiicPullSession.isDebugMode();
        if (!bLog)
            return;

        // Any exception ends the logging silently and doOperation continues with the base
        // operation.
        try
        {
            Vector installIEs = m_instSession.getSessionPlan().getSuccessfulAdditions(10);
            int numInstalls = installIEs.size();
            OiiolTextLogger.appendText("INSTALLORDER : Number of components :" + numInstalls);

            OiiiInstallCompInvEntry icie = null;
            OiiiCompInstallID cid = null;
            OiisCompInstallation ci = null;

            Vector vTools = new Vector();
            Vector vSuppressTools = new Vector();

            // Additions are walked from last to first, and config tools and suppression entries
            // from every component are pooled, so a suppression declared by one component can
            // remove a tool contributed by another.
            for (int i = numInstalls - 1; i >= 0; i--)
            {
                icie = (OiiiInstallCompInvEntry) installIEs.elementAt(i);
                cid = icie.getCompInstallID();
                OiiolTextLogger.appendText("INSTALLORDER :Component  :" + cid);
                ci = m_instSession.getCompInstall(cid);
                OiisCompProperties compProps = ci.getProperties();
                Vector tools = compProps.getConfigToolDetails();
                Vector suppressTools = compProps.getConfigToolsToSuppress();
                int noOfTools = tools.size();
                int noOfToolsToSuppress = suppressTools.size();
                // Components with neither tools nor suppressions get only their component line,
                // without the tool count line.
                if (noOfTools != 0 || noOfToolsToSuppress != 0){
                OiiolTextLogger.appendText("   INSTALLORDER : Numbet of CAs :" + noOfTools);

                for (int j = 0; j < noOfTools; j++)
                {
                    OiisConfigToolDetails cd = (OiisConfigToolDetails) tools.elementAt(j);
                    OiiolTextLogger.appendText("   INSTALLORDER : Config Tool :" + cd);
                    vTools.addElement(cd);
                }

                for (int j = 0; j < noOfToolsToSuppress; j++)
                {
                    OiiolTextLogger.appendText("   INSTALLORDER : Suppress Config Tool :"
                            + suppressTools.elementAt(j).toString());
                    vSuppressTools.addElement(suppressTools.elementAt(j));
                }
                }
            }

            // if there are any tools , process the tools to suppress.
            int totalTools = vTools.size();
            // Tools to drop are gathered first and removed afterwards, so the index loop over
            // vTools is not shifted by removals made during it.
            Vector removeList = new Vector();
            if (totalTools > 0)
            {
                // Now check for Tools to suppress
                OiiolTextLogger.appendText("INSTALLORDER : CONFIG Details");
                for (int i = 0; i < totalTools; i++)
                {

                    OiisConfigToolDetails configDet = (OiisConfigToolDetails) vTools.elementAt(i);
                    OiiiConfigToolID configId = configDet.getConfigToolID();
                    if (toolShouldBeSuppressed(configId, vSuppressTools))
                    {
                        removeList.addElement(configDet);
                    }

                }

                int numRemoves = removeList.size();
                for (int i = 0; i < numRemoves; i++)
                {
                    // removeElement drops the first element equal to the entry, so each collected
                    // entry removes one occurrence from the final list.
                    vTools.removeElement(removeList.elementAt(i));
                }

                for (int i = 0; i < vTools.size(); i++)
                {
                    OiiolTextLogger.appendText("INSTALLORDER : CONFIG TOOL In the final list:"
                            + vTools.elementAt(i).toString());
                }
            }

        }
        catch (Exception ex)
        {
        }

        return;

    }

    /**
     * A tool is suppressed when some entry has the same internal name and the tool's component is
     * compatible with that entry's component; the first such match is logged and returns true, and
     * an empty list returns false.
     */
    private boolean toolShouldBeSuppressed(OiiiConfigToolID configID, Vector toolsToSuppress)
    {

        int size = toolsToSuppress.size();
        for (int i = 0; i < size; i++)
        {
            OiiiConfigToolID cfgid = (OiiiConfigToolID) toolsToSuppress.elementAt(i);
            // A name match alone is not enough; the component check below must also pass before
            // the tool counts as suppressed.
            if (configID.getInternalName().equals(cfgid.getInternalName()))
            {
                OiiiCompInstallID configCompID = configID.getCompID();
                OiiiCompInstallID toolCompID = cfgid.getCompID();
                if (configCompID.isCompatible(toolCompID))
                {
                    OiiolTextLogger.appendText("INSTALLORDER : CONFIG Tool getting Suppressed :"
                            + configID + " , From :" + cfgid);
                    return true;
                }
            }
        }

        return false;

    }

}
