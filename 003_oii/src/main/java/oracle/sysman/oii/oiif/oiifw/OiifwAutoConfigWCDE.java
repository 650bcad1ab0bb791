package oracle.sysman.oii.oiif.oiifw;

import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstPostActionsPhase;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbConfigToolInfo;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiio.oiiol.OiiolXMLConfigLog;
import oracle.sysman.oii.oiis.OiisConfigToolDetails;
import oracle.sysman.oii.oiis.OiisPostInstallTool;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixSpawner;

/**
 * This class provides the custom WC processing for the configuration tools page: it runs the
 * recommended and the optional auto-launched configuration tools of the post-install phase, in
 * order, each with the command line of the mode its tool was initialized for. The result of each
 * tool goes to the install log and to the config log of its component; a failed tool makes the
 * session report that the optional tools did not all succeed.
 */
public class OiifwAutoConfigWCDE extends OiifbWizChainDlgElem
{
  //------------------------------------------------------------------------
  //  Constants.
  //------------------------------------------------------------------------
  public static final String s_panelClass = "oracle.sysman.oii.oiif.oiifp.OiifpAutoConfigPanel";

  /** Tool states kept in OiifbConfigToolInfo. */
  public static final int STATUS_NOT_RUN = 0;
  public static final int STATUS_RUNNING = 1;
  public static final int STATUS_SUCCEEDED = 2;
  public static final int STATUS_FAILED = 3;

  //------------------------------------------------------------------------
  // Private members.
  //------------------------------------------------------------------------
  private OiicInstPostActionsPhase m_phase;
  private Vector m_recToolNames;
  private Vector m_optALToolNames;
  private OiicPullSession m_session;
  /**
   * True when the tools run outside the install session's plan; the addition phases of the
   * components are then left alone.
   */
  private boolean m_bStandAlone;
  /** Set once the tools have run, so going through the page again does not run them twice. */
  private boolean m_bToolsRan = false;

  /**
   * Constructor for OiifwAutoConfigWCDE.
   * @param phase the post-install phase that prepared the tools
   * @param recToolNames OiifbConfigToolInfo of the recommended tools, in step with the phase's
   * recommended tool details
   * @param optALToolNames OiifbConfigToolInfo of the optional auto-launched tools, in step with the
   * phase's optional auto-launched tool details
   * @param bStandAlone true when the tools run outside the install session's plan
   * @param session the session
   */
  public OiifwAutoConfigWCDE( OiicInstPostActionsPhase phase, Vector recToolNames, Vector optALToolNames,
                              boolean bStandAlone, OiicPullSession session )
  {
    super( session.getSessionContext() );
    m_phase = phase;
    m_recToolNames = recToolNames;
    m_optALToolNames = optALToolNames;
    m_bStandAlone = bStandAlone;
    m_session = session;
    setHelpKey( "OiifwAutoConfigWCDE" );
    setWizPanelClassName( s_panelClass );
  }

  /**
   * Runs the tools (once), then shows the page with their results.
   */
  public int doOperation( boolean isBack ) throws OiifbEndIterateException
  {
    if ( !isBack && !m_bToolsRan )
    {
      runTools();
      m_bToolsRan = true;
    }
    return super.doOperation( isBack );
  }

  public String getDisplayName()
  {
    return OiixResourceBundle.getString( "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CONFIG_TOOLS" );
  }

  /**
   * Runs the recommended tools, then the optional auto-launched ones.
   */
  void runTools()
  {
    int nRec = ( m_recToolNames == null ) ? 0 : m_recToolNames.size();
    for ( int i = 0; i < nRec; i++ )
    {
      runTool( m_phase.getReqConfigToolDetails( i ), (OiifbConfigToolInfo) m_recToolNames.elementAt( i ) );
    }
    int nOpt = ( m_optALToolNames == null ) ? 0 : m_optALToolNames.size();
    for ( int i = 0; i < nOpt; i++ )
    {
      runTool( m_phase.getOptALConfigToolDetails( i ), (OiifbConfigToolInfo) m_optALToolNames.elementAt( i ) );
    }
  }

  /**
   * Runs one tool and records its result.
   */
  private void runTool( OiisConfigToolDetails cd, OiifbConfigToolInfo info )
  {
    OiisPostInstallTool pTool = cd.getPostInstallTool();
    String sCommand = pTool.constructCommandLine( pTool.getMode() );
    OiiiCompInstallID compID = cd.getConfigToolID().getCompID();

    // -noconfig, or a clone whose tools file says OnlyLogCommands: the command goes to the config
    // log without being run
    if ( "false".equalsIgnoreCase( System.getProperty( "oracle.installer.config" ) ) )
    {
      OiiolTextLogger.appendText( OiixResourceBundle.getString( "oracle.sysman.oii.oiir.OiirRuntimeRes",
          "S_CONFIG_TOOL_NOT_RUN", new Object[] { cd.getExternalName(), String.valueOf( sCommand ) } ) );
      recordResult( cd, pTool, sCommand, OiiolXMLConfigLog.NOT_RUN, -1 );
      return;
    }

    info.setStatus( STATUS_RUNNING );
    String sMsg = OiixResourceBundle.getString( "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CONFIG_TOOL_START",
                                                new Object[] { cd.getExternalName(), String.valueOf( sCommand ) } );
    OiiolTextLogger.appendText( sMsg );
    if ( OiicPullSession.isSilentMode() )
    {
      OiiolTextLogger.writeMessageToConsole( sMsg );
    }

    int nExitCode = -1;
    if ( sCommand != null )
    {
      try
      {
        OiixSpawner oSpawn = new OiixSpawner();
        nExitCode = oSpawn.execute( splitCommandLine( sCommand ) );
      }
      catch ( Exception e )
      {
        OiiolTextLogger.appendText( e.toString() );
        nExitCode = -1;
      }
    }

    boolean bSuccess = ( nExitCode == 0 );
    info.setStatus( bSuccess ? STATUS_SUCCEEDED : STATUS_FAILED );
    Object[] args = new Object[] { cd.getExternalName(), String.valueOf( nExitCode ) };
    if ( bSuccess )
      sMsg = OiixResourceBundle.getString( "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CONFIG_TOOL_SUCCEEDED", args );
    else
      sMsg = OiixResourceBundle.getString( "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CONFIG_TOOL_FAILED", args );
    OiiolTextLogger.appendText( sMsg );
    if ( OiicPullSession.isSilentMode() )
    {
      OiiolTextLogger.writeMessageToConsole( sMsg );
    }

    recordResult( cd, pTool, sCommand, bSuccess ? OiiolXMLConfigLog.SUCCEEDED : OiiolXMLConfigLog.FAILED, nExitCode );

    if ( !bSuccess )
    {
      m_session.setSuccessfulOptionalTools( false );
    }
    else if ( !m_bStandAlone )
    {
      // the component is configured
      m_session.getSessionPlan().setAdditionPhase( compID, 50 );
    }
  }

  /**
   * Records the tool's command and result in the config log of its component.
   */
  private void recordResult( OiisConfigToolDetails cd, OiisPostInstallTool pTool, String sCommand, String sStatus,
                             int nExitCode )
  {
    OiiiCompInstallID compID = cd.getConfigToolID().getCompID();
    OiiolXMLConfigLog oLog = m_phase.getConfigLog( getConfigLogPath( compID ) );
    if ( oLog != null )
    {
      oLog.setComponent( compID.getName(), String.valueOf( compID.getVersion() ) );
      oLog.addToolResult( cd.getConfigToolID().getInternalName(), cd.getExternalName(), pTool.isRequired(),
                          sCommand, sStatus, nExitCode );
    }
  }

  /**
   * The file of a component's config log: <LOG_LOCATION>/<name>_<version>.xml, where LOG_LOCATION
   * is the Oracle home's cfgtoollogs directory.
   */
  private String getConfigLogPath( OiiiCompInstallID compID )
  {
    String sLogLoc = null;
    OiisVariable logLocVar = m_session.getSessionContext().getVariable( OiicSessionContext.LOG_LOCATION );
    if ( logLocVar != null )
    {
      sLogLoc = (String) logLocVar.getValue();
    }
    if ( sLogLoc == null )
    {
      String sHome = (String) m_session.getSessionContext().getVariable( OiicSessionContext.ORACLE_HOME_VAR_NAME ).getValue();
      sLogLoc = OiixPathOps.concatPath( sHome, "cfgtoollogs" );
    }
    return OiixPathOps.concatPath( sLogLoc, compID.getName() + "_" + compID.getVersion() + ".xml" );
  }

  /**
   * Splits a command line into its arguments at blanks; double quotes group an argument that holds
   * blanks and are removed.
   */
  static String[] splitCommandLine( String sCommand )
  {
    Vector vArgs = new Vector();
    StringBuffer sb = new StringBuffer();
    boolean bInQuotes = false;
    boolean bInArg = false;
    for ( int i = 0; i < sCommand.length(); i++ )
    {
      char c = sCommand.charAt( i );
      if ( c == '"' )
      {
        bInQuotes = !bInQuotes;
        bInArg = true;
      }
      else if ( Character.isWhitespace( c ) && !bInQuotes )
      {
        if ( bInArg )
        {
          vArgs.addElement( sb.toString() );
          sb.setLength( 0 );
          bInArg = false;
        }
      }
      else
      {
        sb.append( c );
        bInArg = true;
      }
    }
    if ( bInArg )
    {
      vArgs.addElement( sb.toString() );
    }
    String[] args = new String[vArgs.size()];
    vArgs.copyInto( args );
    return args;
  }
}
