/*
 * Runs the installer's prerequisite checks as one wizard step. initialize() reads session
 * variables to decide whether checks run at all. It then finds the prerequisite directory, falling
 * back to a "prereq" directory beside the stage location. It copies prerequisite.properties and
 * every file it lists into the scratch path, and also into the home's prereq location. Finally it
 * loads the listed Java libraries and registers progress, logger and writer listeners on a new
 * checker. doOperation() later runs the checks on a worker thread, joins it and returns the next
 * step index from the progress object. The flags m_bExecPrereqs and m_bInitializeError are set in
 * initialize() and gate what doOperation() does, so initialize() must run first.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.io.File;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoader;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoaderFactory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oip.oipc.oipcl.OipclPrereqLogger;
import oracle.sysman.oip.oipc.oipcp.OipcpIProgressUIListener;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqChecker;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqExecException;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqProgress;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqResultsSummary;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqWriter;
import oracle.sysman.oip.oipc.oipcu.OipcuPrereqProps;

public class OiifwPrereqWCDE implements OiifbWizOperation
{
    /**
     * Set by the constructor and cleared by dispose(). initialize(), getEntryPoint() and
     * getOHPrereqLoc() dereference it, so they must run before dispose().
     */
    private OiicPullSession  m_pullSession = null;
    /**
     * Fixed at construction and handed back unchanged by getNext().
     */
    private int              m_nextInd;
    protected transient String m_helpKey;

    /**
     * Created only in initialize() once properties, files and libraries load without error. Until
     * then getProgressUIListener() returns null and getPrereqResultsSummary() throws
     * NullPointerException.
     */
    private OipcpPrereqChecker  m_oPrereqChecker;
    private OipcpPrereqProgress m_oPrereqProgress;
    private OipcuPrereqProps    m_oPrereqProps;
    /**
     * Started by doOperation() through startPrereqs() and joined in waitForSessionEnd().
     */
    private Thread              m_oPrereqThread;
    /**
     * Written on the worker thread and read only after join(), which makes the write visible to
     * the calling thread.
     */
    private OipcpPrereqExecException  m_oPrereqException = null;

    private static final String PREREQ_PROPS_FILENAME = "prerequisite.properties";
    private static final String PREREQ_RESULTS_DIR    = "results";
    private static final String S_DEFAULT_DIR_NAME = "prereq";

    /**
     * Set by any failure after the properties file was fetched. Once set, later setup steps and
     * the run in doOperation() are skipped.
     */
    private boolean             m_bInitializeError = false;
    /**
     * Starts from the USE_PREREQ_CHECKER session value. It is turned off when no usable
     * prerequisite directory or properties file can be fetched.
     */
    private boolean             m_bExecPrereqs = true;

    public OiifwPrereqWCDE(OiisVariableOwner vo, int nextInd)
        {
          // The owner's session must be an OiicPullSession, or the cast throws ClassCastException.
          this.m_pullSession = (OiicPullSession)vo.getSession();
          this.m_nextInd = nextInd;
          m_helpKey = "OiifwPrereqWCDE";
        }

    public int getNext()
        {
          return m_nextInd;
        }

    public OipcpIProgressUIListener getProgressUIListener()
        {
          return m_oPrereqChecker;
        }

    public OipcpPrereqResultsSummary getPrereqResultsSummary()
    {
        return m_oPrereqChecker.getResultsSummary();
    }

    /**
     * Default prereq location, used when the prereq config variable does not
     * point to a valid dir: the "prereq" dir beside the stage location.
     */
    private String getDefaultLocation(String sStageLocation)
    {
        // Example: a stage location of "/stage/Disk1/stage" has parent "/stage/Disk1", giving
        // "/stage/Disk1/prereq".
        String sFromLoc = (new File(sStageLocation)).getParent();
        return OiixPathOps.concatPath(sFromLoc, S_DEFAULT_DIR_NAME);
    }

    public void initialize() throws OiifbEndIterateException
    {
        oracle.sysman.oii.oiis.OiisVariable oPrereqConfigVar;
        String                      sPrereqDir;

        OiicSessionContext sessionContext =
          ((OiicSessionContext)m_pullSession.getSessionContext());
        oPrereqConfigVar =
         sessionContext.getVariable(OiicSessionContext.PREREQ_CONFIG_LOCATION);


        sPrereqDir = (String) oPrereqConfigVar.getValue();

        OiisVariable oUsePrereqChecker =
                sessionContext.getVariable("USE_PREREQ_CHECKER");
        // The session value must be a Boolean, or the cast throws ClassCastException.
        this.m_bExecPrereqs = ((Boolean)oUsePrereqChecker.getValue()).booleanValue();

        if (this.m_bExecPrereqs)
        {
            // Falls back when the configured directory is null, empty, or lacks
            // prerequisite.properties. The flag is cleared first so that only a found default
            // location turns it back on.
            if ( (sPrereqDir == null) ||
                 (sPrereqDir.length() == 0) ||
                 ! (new File( OiixPathOps.concatPath(sPrereqDir,
                                                     this.PREREQ_PROPS_FILENAME) ) ).exists()
               )
            {

                // Try reinitializing to the default location based upon the stage location
                this.m_bExecPrereqs = false;
                OiisVariable oStageLoc = sessionContext.getVariable(OiicSessionContext.FROM_LOCATION);
                String sDefaultPrereqLoc = getDefaultLocation((String)oStageLoc.getValue());
                // Make sure not already at defaultLoc
                if (!OiipgFileSystem.equalPathStrs(sPrereqDir, sDefaultPrereqLoc))
                {
                    sPrereqDir = sDefaultPrereqLoc;
                    File testFile = new File( OiixPathOps.concatPath(sPrereqDir, this.PREREQ_PROPS_FILENAME) );
                    if (testFile.exists())
                    {
                        // Failures to update the variable are ignored. The default location is
                        // still used, because the flag is set true after the catch blocks.
                        try
                        {
                            // It exists.  Update the variable to the default location.
                            oPrereqConfigVar.setValue(sPrereqDir, false);
                            System.setProperty("oracle.installer.prereqConfigLoc", sPrereqDir);
                            // log this
                            OiiolTextLogger.appendText(OiixResourceBundle.getString(
                                  "oracle.sysman.oii.oiir.OiirRuntimeRes",
                                  "OIIFW1000",
                                  new Object[]{ sPrereqDir }));
                        }
                        catch (oracle.sysman.oii.oiif.oiifb.OiifbCancelException oEx)
                        {
                        }
                        catch (oracle.sysman.oii.oiis.OiisVarSettingException oEx)
                        {
                        }
                        this.m_bExecPrereqs = true;
                    }
                }

                // Neither location holds the properties file, so only a log message is written and
                // the checks stay off.
                if (!this.m_bExecPrereqs)
                {

                    String sNoPrereqMsg  =
                      OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                   "18006");
                    OiiolTextLogger.appendText(sNoPrereqMsg);
                }
            }

            if (this.m_bExecPrereqs)
            {
               this.logPageName();

               // Reached only with a non-null directory: a null one either became the default
               // location or left the flag false.
               sPrereqDir = sPrereqDir.trim();
               String sPrereqPropsFile =
                 OiixPathOps.concatPath(sPrereqDir, PREREQ_PROPS_FILENAME);

               String sScratchPath = getScratchPath();

               OiisVariable oOracleHome = sessionContext.getVariable(
                                              OiicSessionContext.ORACLE_HOME_VAR_NAME);
               String sOracleHome = (String)oOracleHome.getValue();

               // The home's prereq location receives a second copy of every fetched file.
               String sOracleHomePrereqDir = getOHPrereqLoc();

               OiiofFileLoader ofl=null;
               try
               {
                  ofl = OiiofFileLoaderFactory.createFileLoader(sPrereqDir,
                                                                sScratchPath);
                  // The returned local copy in the scratch path replaces the source path, so the
                  // properties are later parsed from that copy.
                  sPrereqPropsFile = fetchAndSaveFile(ofl, sPrereqDir, PREREQ_PROPS_FILENAME,
                                                      sScratchPath, sOracleHomePrereqDir);
               }
               catch (java.io.IOException oEx)
               {
                   String sNoPrereqMsg  = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                    "18006");
                   OiiolTextLogger.appendText(sNoPrereqMsg);
                   m_bExecPrereqs=false;

               }
               catch (oracle.sysman.oii.oiif.oiifb.OiifbCancelException oEx)
               {
                   String sNoPrereqMsg  = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                    "18006");
                   OiiolTextLogger.appendText(sNoPrereqMsg);
                   m_bExecPrereqs=false;
               }

               if(m_bExecPrereqs)
               {
               String sLogLoc = getPrereqLogLoc();
               // Example: a log directory of "/tmp/logs" gives results under "/tmp/logs/results".
               String sPrereqResultsLoc =getPrereqResultsLoc(sLogLoc);

               try
               {
                  // If the constructor throws, m_oPrereqProps stays null. The m_bInitializeError
                  // check below keeps it from being used.
                  m_oPrereqProps = new OipcuPrereqProps(sPrereqPropsFile,
                                                        sScratchPath,
                                                        sPrereqResultsLoc);

               }
               catch (oracle.sysman.oip.oipc.oipcc.OipccEndPrereqSessionException pe)
               {
                  m_bInitializeError = true;
                 String sNoPrereqMsg =
                   OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                "18004");
                 oracle.sysman.oii.oiif.oiifm.OiifmAlert.displayError(sNoPrereqMsg);
               }

               if (!m_bInitializeError)
               {
               try
               {
                   // A copy failure sets the error flag, but the jar loop below still runs. The
                   // flag then stops the checker from being created.
                   fetchAndSavePrereqFiles(ofl, m_oPrereqProps, sPrereqDir, sScratchPath, sOracleHomePrereqDir);

               }
               catch (java.io.IOException oEx)
               {

                  oracle.sysman.oii.oiif.oiifm.OiifmAlert.displayError(oEx.getMessage());
                  m_bInitializeError = true;
               }
               catch (oracle.sysman.oii.oiif.oiifb.OiifbCancelException oEx)
               {
                  oracle.sysman.oii.oiif.oiifm.OiifmAlert.displayError(oEx.getMessage());
                  m_bInitializeError = true;
               }

               // Load the jar files needed
               java.util.Iterator oJavaLibs =
                                  m_oPrereqProps.getFilesListForProperty("javalibs");
               if (oJavaLibs != null)
               {
                   while(oJavaLibs.hasNext())
                   {
                       String sLibrary = (String) oJavaLibs.next();

                       try
                       {
                           OiixJarClassLoader.createLoader(
                                                 OiixPathOps.concatPath(sScratchPath,
                                                                        sLibrary),
                                                 true,
                                                 true);
                       }
                       catch (java.io.IOException oEx)
                       {
                           oracle.sysman.oii.oiif.oiifm.OiifmAlert.displayError(oEx.getMessage());
                           m_bInitializeError = true;
                           break;
                       }
                    }
               }
               }

               if (!m_bInitializeError)
               {
                   // initialize the prereq checker
                   m_oPrereqChecker = new OipcpPrereqChecker(m_oPrereqProps);
                   try
                   {
                       m_oPrereqChecker.initialize();
                   }
                   catch (oracle.sysman.oip.oipc.oipcr.OipcrRulesEngineInitException re)
                   {
                       m_bInitializeError = true;
                       String sNoPrereqMsg =
                          OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                       "18005",
                                                       new Object[]{re.getMessage()});
                       oracle.sysman.oii.oiif.oiifm.OiifmAlert.displayError(sNoPrereqMsg);
                   }

                   if (!m_bInitializeError)
                   {
                       OiicSessionInterfaceManager interfaceManager =
                                OiicSessionInterfaceManager.getInterfaceManager();
                       // Listeners are registered in this order: the progress object first, then
                       // the shared logger, then the results writer.
                       m_oPrereqProgress = interfaceManager.getPrereqProgress(this);
                       m_oPrereqChecker.addPrereqListener(m_oPrereqProgress);

                       // Add the prereq logger to the prereq checker
                       OipclPrereqLogger.init();
                       OipclPrereqLogger oLogger = OipclPrereqLogger.getLogger();
                       m_oPrereqChecker.addPrereqListener(oLogger);


                       OipcpPrereqWriter oWriter = new OipcpPrereqWriter(m_oPrereqProps);
                       m_oPrereqChecker.addPrereqListener(oWriter);

                       // The progress object is initialized last, with the same properties the
                       // checker uses.
                       m_oPrereqProgress.initialize(m_oPrereqProps);
                   }
               }
               } // if prereq properties fetched
           }// if exec prereqs
        }// if run prereqs variable
    }// end initialize

	/**
	 * Going forward, it runs the checks if enabled and returns the progress object's next index.
	 * It returns 0 when the checks were off, failed to initialize or threw. Going back, it waits
	 * for the progress session with isBack set and returns its next index, or 1 when there is no
	 * progress object.
	 */
	public int doOperation(boolean isBack) throws OiifbEndIterateException
        {
            int retVal = 1;

            if (!isBack)
            {
                if (this.m_bExecPrereqs && !m_bInitializeError)
                {
                    try
                    {
                        String sEntryPoint = this.getEntryPoint();

                        OiiolTextLogger.appendText("Entry point:" + sEntryPoint);
                        m_oPrereqThread = this.startPrereqs(sEntryPoint);
                        this.waitForSessionEnd();
                    }
                    catch (OipcpPrereqExecException pe)
                    {
                       OiiolTextLogger.appendText( pe.getErrorMessage() );
                       m_bInitializeError = true;
                    }
                }
                // Example: if USE_PREREQ_CHECKER was false, m_oPrereqProgress was never created,
                // so retVal becomes 0.
                if ( (m_oPrereqProgress != null) && !m_bInitializeError)
                {
                    retVal = m_oPrereqProgress.getNext();
                }
                else
                {
                    retVal = 0;
                }
            }
            else
            {
                if(m_oPrereqProgress!=null)
                {
                    m_oPrereqProgress.waitForSessionEnd(isBack);
                    retVal=m_oPrereqProgress.getNext();
                }
                else
                {
                    retVal = 1;
                }

            }
            return retVal;
        }

        /**
         * The configured entry point is used only when it is non-null and its advice flag is true.
         * Otherwise one is built from the top-level component name and the install type, e.g.
         * "oracle.server" and "EE" give "oracle.server_EE".
         */
        private String getEntryPoint()
        {
           OiicSessionContext sessionContext =
             ((OiicSessionContext)m_pullSession.getSessionContext());

           // Get the prerequisite variable to see if we need
           // to set the entry point ourselves
           oracle.sysman.oii.oiis.OiisVariable oPrereqEntryPoint =
                  sessionContext.getVariable(OiicSessionContext.PREREQ_ENTRY_POINT);
           String sEntryPoint = (String) oPrereqEntryPoint.getValue();

           if ( (sEntryPoint == null) ||
                !(oPrereqEntryPoint.getAdvice()) )
           {
               // Need to build an entry point.
               oracle.sysman.oii.oiis.OiisVariable oTopLevelVar =
                   sessionContext.getVariable(OiicSessionContext.TOPLEVEL_COMPONENT_ID);
               // The top-level component variable must hold an OiiiCompInstallID.
               OiiiCompInstallID oID = (OiiiCompInstallID) oTopLevelVar.getValue();
               String sTopLevel = oID.getName();

               oracle.sysman.oii.oiis.OiisVariable oInstTypeVar =
                  sessionContext.getVariable(OiicSessionContext.INSTALL_TYPE_ID);
               String sInstallType = (String) oInstTypeVar.getValue();

               sEntryPoint = sTopLevel + "_" + sInstallType;
            }

           return sEntryPoint;
        }

        public String getDisplayName()
        {
         String sTitle = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                 "OIIX2000");
         return sTitle;
        }

	/**
	 * Only the session reference is released; the checker, progress object and thread fields are
	 * left as they are.
	 */
	public void dispose()
    {
         this.m_pullSession = null;
    }

    // Runs the prereqs on a separate thread.
    private Thread startPrereqs(final String sEntryPoint)
    {
        Runnable runnable = new Runnable()
           {
              public void run()
              {
                 try
                 {
                    m_oPrereqChecker.executePrereqs(sEntryPoint);
                 }
                 catch (OipcpPrereqExecException e)
                 {
                     // stash this; it is rethrown after the thread is joined
                     m_oPrereqException = e;
                 }
              }
           };
        Thread prereqThread = new Thread(runnable);
        prereqThread.start();
        return prereqThread;
    }

    private void waitForSessionEnd()
    throws OipcpPrereqExecException
    {
        // If the worker has already finished, the join is skipped, but its stored exception is
        // still checked below.
        if (m_oPrereqThread.isAlive())
        {
           try
           {
               m_oPrereqThread.join();
           }
           catch (java.lang.InterruptedException e)
           {
             e.printStackTrace();
           }

        }

       if (m_oPrereqException != null)
       {
          // rethrow the exception caught by the thread
          throw m_oPrereqException;
       }

       // The progress object is waited on only when the checker run did not throw.
       m_oPrereqProgress.waitForSessionEnd();
    }

    public String getHelpKey()
    {
        return m_helpKey;
    }

    /**
     * The step's display name is written at basic log level on a new line, formatted through the
     * S_LOG_PAGE resource.
     */
    private void logPageName()
    {
      String arr[] = new String[1];
      arr[0] = this.getDisplayName();

      String sLogMsg = OiixResourceBundle.
                        getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                  "S_LOG_PAGE", arr);


      OiiolTextLogger.appendText(OiiolTextLogger.NEW_LINE + sLogMsg,
                                 OiiolTextLogger.LOG_BASIC);
    }

    /**
     * The file is fetched through the loader into the temp directory, using the native path form.
     * The path the loader reports is returned as the local copy.
     */
    private String fetchAndSaveFile(OiiofFileLoader ofl, String sSrcDir,
                                    String sSrcFile, String sTempDir,
                                    String sDestDir)
      throws java.io.IOException,
             oracle.sysman.oii.oiif.oiifb.OiifbCancelException
    {
       int retVal=0;
       String sLocalFile = OiixPathOps.concatPath(sTempDir, sSrcFile);
       sLocalFile = OiixPathOps.getNativeForm(sLocalFile);
       String sSrcFilePath = OiixPathOps.concatPath(sSrcDir, sSrcFile);

       String sTempLoc = ofl.getLocalCopyToDest(sSrcFile, sLocalFile);
       // Permissions are set to 0770 only when getPlatGroup returns -1. A native failure is
       // printed and the fetch continues.
       if (OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()) ==
           -1)
       {
            try
            {
                // add exec perms to group and other ...
	            retVal = oracle.sysman.oii.oiip.osd.unix.OiipuUnixOps.changePermission(sTempLoc, 0770);
	       }
	        catch (OiilNativeException natEx)
	        {
	            // Do not abort for this
	            natEx.printStackTrace();
	        }
       }
       // The second copy is skipped when no destination is given, or when it is the source
       // directory, so a file is never copied onto itself.
       if (sDestDir != null)
       {
          if (!OiipgFileSystem.equalPathStrs(sDestDir, sSrcDir))
          {
              String sDestFilePath = OiixPathOps.concatPath(sDestDir, sSrcFile);
              OiixFileOps.copyFile(sTempLoc, sDestFilePath,
                                   true,
                                   true,
                                   true,
                                   "0770",
                                   null,
                                   null
                                  );
          }
       }
       return sTempLoc;
    }

    /**
     * Every file in the properties' list is fetched in order. The first IOException or cancel
     * stops the rest and propagates to initialize().
     */
    private void fetchAndSavePrereqFiles(OiiofFileLoader ofl,
                                         OipcuPrereqProps oPrereqProps,
                                         String sSrcDir,
                                         String sTempDir,
                                         String sDestDir)
        throws java.io.IOException,
               oracle.sysman.oii.oiif.oiifb.OiifbCancelException
    {
         java.util.Iterator iter = oPrereqProps.getFilesList();
         while(iter.hasNext())
         {
              String sSrcFile = (String)iter.next();
              fetchAndSaveFile(ofl, sSrcDir, sSrcFile, sTempDir, sDestDir);
         }
    }

    private String getPrereqLogLoc()
    {
        return OiiolTextLogger.getLogDir();
    }
    private String getPrereqResultsLoc(String sLogLoc)
    {
        return OiixPathOps.concatPath(sLogLoc, PREREQ_RESULTS_DIR);
    }

    /**
     * The session's Oracle home index selects which prereq location the install area returns.
     */
    private String getOHPrereqLoc()
    {
        int iHomeIndex = m_pullSession.getOHIndex();
        return m_pullSession.getInstallAreaControl().getPrereqsLoc(iHomeIndex);
    }

    public OiicPullSession getInstallSession()
    {
      return m_pullSession;
    }

    /**
     * Returns null if the scratch-path system property was never set.
     */
    private String getScratchPath()
    {
        return System.getProperty("oracle.installer.scratchPath");
    }
}
