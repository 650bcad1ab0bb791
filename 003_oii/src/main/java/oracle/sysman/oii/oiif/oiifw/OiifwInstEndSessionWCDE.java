package oracle.sysman.oii.oiif.oiifw;

import java.text.MessageFormat;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstPostActionsPhase;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * This class provides the custom WC processing for the
 * end of session on install screen (screen invoked when installation completes).
 *
 *
 */
public class OiifwInstEndSessionWCDE extends OiifbWizChainDlgElem
{
  //------------------------------------------------------------------------
  // Private members.
  //------------------------------------------------------------------------
  private OiicPullSession m_session = null;
  private OiicInstPostActionsPhase m_phase = null;
  private String[] m_readmeNames = null;
  private Vector m_toolNames = null;
  private boolean m_hasALtools = false;
  /**
   * Both flags are read in the constructor and read again in initialize. In add-node mode,
   * getSessionResultMessage forces both to true.
   */
  private boolean m_bSuccess = false;
  private boolean m_bToolSuccess = false;
  /**
   * Built on the first call to getDisplayName and reused after that.
   */
  private String m_sDisplayName = null;

  //------------------------------------------------------------------------
  //  Constants.
  //------------------------------------------------------------------------
  public static final String s_panelClass = "oracle.sysman.oii.oiif.oiifp.OiifpWizEndPanel";

  //---------------------------------------------------------------------------
  // Public Constructors
  //---------------------------------------------------------------------------

  /**
   * Constructor for OiifwInstEndSessionWCDE.
   * @param vo the instance of OiisVariableOwner for this WizChainDlgElem.
   * @param phase Post Actions Phase detail
   * @param readmeNames String array of product names for which Release notes
   * are to be displayed.
   * @param toolNames Vector of products for which tools have to be invoked.
   * @param compHasALtools whether the components have AL tools.
   */
  public OiifwInstEndSessionWCDE( OiisVariableOwner vo,
                                  OiicInstPostActionsPhase phase,
                                  String[] readmeNames,
                                  Vector toolNames,
                                  boolean compHasALtools )
  {
    super( vo );

    // Keep the session and the post-install details.
    m_session = vo.getSession();

    m_phase = phase;
    m_toolNames = toolNames;
    m_hasALtools = compHasALtools;

    // Whether this page is shown is governed by the SHOW_ENDSESSION variable.
    setDisplayControlVariable( OiicSessionContext.SHOW_ENDSESSION );

    if ( m_session.isAddNodeMode() )
    {
        setHelpKey( "S_OIIFW_ADDNODE_ENDPAGE_WCDE" );
    }
    else
    {
        setHelpKey( "OiifwInstEndSessionWCDE" );
    }
    setWizPanelClassName( s_panelClass );

    // Marks this element as the exit page of the install session.
    setWizardPageID( OiicInstallSession.EXIT_SESSION_IND );

    // Get SHOW_RELEASENOTES variable  from the session which tracks
    // whether release notes have to be shown.
    //
    OiisVariable v = m_session.getSessionContext().getVariable( OiicSessionContext.SHOW_RELEASENOTES );
    // Get the boolean value; null is treated as false.
    //
    Boolean bVal = (Boolean)v.getValue();

    // If user had selected to show release notes, return the product names
    if( bVal != null && bVal.booleanValue() == true )
    {
      // Names are kept only when SHOW_RELEASENOTES holds TRUE. A null or false value leaves
      // m_readmeNames null, so getReadmeNames returns null rather than an empty array.
      m_readmeNames = readmeNames;
    }
    else
    {
      m_readmeNames = null;
    }

    m_bSuccess = m_session.isSuccessfullInstallation();
    m_bToolSuccess = m_session.isSuccessfulOptionalTools();
  }


  //---------------------------------------------------------------------------
  // Public Methods
  //---------------------------------------------------------------------------

  /**
   * Override setup for the wizard panel class and do nothing;
   * the panel class name is set in the constructor.
   */
  public void setWizPanel()
  {
      // The panel class name is already set in the constructor, so nothing is set up here.
      return;
  }

  /**
   * Returns a localized name of the associated wizard panel/wizard displayable entity,
   * to be displayed in the wizard page header's title area.
   *
   * @return The localized name of the wizard panel/displayable entity.
   */
  public String getDisplayName()
  {
      // Computed once, so a later change of session mode does not change the title.
      if (m_sDisplayName == null)
      {
          String sSessionStr = null;
          // Clone mode wins over add-node mode. The chosen word fills the single argument of
          // S_END_SESSION.
          if ( m_session.isCloneMode() )
          {
              sSessionStr = OiixResourceBundle.getString( "S_CLONING_CAP" );
          }
          else if ( m_session.isAddNodeMode() )
          {
              sSessionStr = OiixResourceBundle.getString( "S_ADDNODE" );
          }
          else
          {
              sSessionStr = OiixResourceBundle.getString( "S_INSTALLATION_CAP" );
          }
          m_sDisplayName = OiixResourceBundle.getString( "S_END_SESSION", new Object[] { sSessionStr } );
      }
      return m_sDisplayName;
  }

  /**
   * Override parent's initalize method to refresh the installation and
   * optional tools results from the session and log the session status.
   * @exception OiifbEndIterateException
   */
  public void initialize() throws OiifbEndIterateException
  {
    super.initialize();

    OiisVariable oVar = m_varOwner.getVariable( OiicSessionContext.NEXT_SESSION );
    Boolean bVal = (Boolean)oVar.getValue();
    // The results are refreshed so the status logged below reflects the session at the time the
    // page is shown.
    m_bSuccess = m_session.isSuccessfullInstallation();
    m_bToolSuccess = m_session.isSuccessfulOptionalTools();

    // This must come after the refresh. In add-node mode, logStatus sets both result flags to
    // true, which lets the root script check below run.
    logStatus();

    // Tell the user that the root script has to be run.
    if ( m_bSuccess )
    {
      if ( m_session.isInstRootSHNeeded() )
      {
        // The empty line separates the root script message from the output before it on the
        // console.
        OiiolTextLogger.writeToLogAndConsole("");
        OiiolTextLogger.writeToLogAndConsole( OiipgBootstrap.getInstRootSHNeededMsg() );
      }
    }
  }

  /**
   * Override parent's doOperation to run OUICA after a successful installation
   * and process reboots if indicated.
   * @param isBack - boolean to pass down whether user performed a "prev"
   *                 navigation (true) or otherwise (false).
   * @exceptions OiifbEndIterateException.
   * @return int - "navigation directive" return value.
   */
  public int doOperation( boolean isBack ) throws OiifbEndIterateException
  {
    int retVal = super.doOperation( isBack );

    // A return of 1 skips both OUICA and the reboot handling. Any other value runs them.
    if ( retVal != 1 )
    {
        // Call OUICA now unless a reboot is pending
        if ( !m_session.isRebootInfoSet() && m_session.isSuccessfullInstallation()
             && m_session.isInstallMode()  )
        {
          ((OiicInstallSession) m_session).runOuica( true );
        }
        // Runs whether or not OUICA ran. It acts only when reboot info is set.
        doRebootOperations();
    }
    return retVal;
  }

  /**
   * Write final status to log and console if in silent mode
   **/
  protected void logStatus()
  {
    // Write final status and details to log/console if in silent mode
    String status = getSessionResultMessage();
    // In silent mode the status goes to the console and the error text. A detail line then names
    // the current log file in clone mode, or the error log file otherwise.
    if ( OiicPullSession.isSilentMode() )
    {
      OiiolTextLogger.writeMessageToConsole( status );
      OiiolTextLogger.appendErrorText( status );

      String sDet = OiixResourceBundle.getString( "S_SILENT_INSTALL_DETAILS" );
      String []  objs = new String[1];
      if ( m_session.isCloneMode() )  {
        objs[0] = OiiolTextLogger.getCurLogFileName();
      }
      else {
        objs[0] = OiiolTextLogger.getErrorLogFileName();
      }
      sDet = MessageFormat.format( sDet, objs );
      OiiolTextLogger.writeMessageToConsole( sDet );
    }

    // The status is always written to the log, silent mode or not.
    OiiolTextLogger.appendText( status );
  }

  /**
   * Access private member toolNames.
   * @return toolNames vector.
   */
  public Vector getToolNames()
  {
    return m_toolNames;
  }

  /**
   * Access private member readmeNames.
   * @return readmeNames String array.
   */
  public String[] getReadmeNames()
  {
    return m_readmeNames;
  }

  /**
   * Access private member phase.
   * @return phase OiicInstPostActionsPhase.
   */
  public OiicInstPostActionsPhase getPostActionPhase()
  {
    return m_phase;
  }

  /**
   * Access private member bSuccess.
   * @return bSuccess boolean primitive.
   */
  public boolean isInstallSuccess()
  {
    return m_bSuccess;
  }

  /**
   * Access private member bToolSuccess.
   * @return bToolSuccess boolean primitive.
   */
  public boolean isToolSuccess()
  {
    return m_bToolSuccess;
  }

  /**
   * Access private member hasALTools.
   * @return hasALTools boolean primitive.
   */
  public boolean hasALTools()
  {
    return m_hasALtools;
  }

  /*
   * Computes session result message
   */
  public String getSessionResultMessage()
  {
    String sessionStr = null;
    String targetStr = null;

    // Clone mode reports the home name as the target, while add-node mode reports the home
    // location.
    if ( m_session.isCloneMode() )
    {
      sessionStr = OiixResourceBundle.getString( "S_CLONING" );
      OiisVariable homeNameVar = m_session.getSessionContext().getVariable( OiicSessionContext.ORACLE_HOME_NAME_VAR_NAME );
      targetStr = (String)homeNameVar.getValue();
    }
    else if ( m_session.isAddNodeMode() )
    {
      sessionStr = OiixResourceBundle.getString( "S_ADDNODE" );
      OiisVariable homeNameVar = m_session.getSessionContext().getVariable( OiicSessionContext.ORACLE_HOME_VAR_NAME );
      targetStr = (String)homeNameVar.getValue();
      // Addnode does not run OUICA, so report success for tools too
      m_bSuccess = true;
      m_bToolSuccess = true;
    }
    else
    {
      sessionStr = OiixResourceBundle.getString( "S_INSTALLATION" );
      OiiiCompInstallID[] cids = m_session.getSelTopLevelCompIDs();
      // With several selected top-level components a generic label is used. With one, its own name
      // is used, so at least one selected component is expected here.
      if ( cids.length > 1 )
      {
        targetStr = OiixResourceBundle.getString( "S_SEL_PRODS" );
      }
      else
      {
        targetStr = m_session.getStgCompName(cids[0]);
      }
    }

    String status = null;
    // There are three outcomes: full success, success without the optional tools, and failure.
    // Tool success only matters when the installation succeeded.
    if ( m_bSuccess )
    {
      if ( m_bToolSuccess )
      {
        status = OiixResourceBundle.getString( "S_SESSION_SUCCESS" );
      }
      else
      {
        status = OiixResourceBundle.getString( "S_SESSION_SUCCESS_MINUS_OPTTOOLS" );
      }
    }
    else
    {
      status = OiixResourceBundle.getString( "S_SESSION_FAILURE" );
    }

    // The message argument {0} takes the session word and {1} the target, for example the cloning
    // word and the home name.
    String[] arr = {sessionStr, targetStr};
    status = MessageFormat.format( status, arr );

    return status;
  }

  //---------------------------------------------------------------------------
  // Private Methods
  //---------------------------------------------------------------------------

  /**
   * Conditionally conduct any reboot operations.
   */
  private void doRebootOperations()
  {
    // Reboot handling is passed to the interface manager only when the session holds reboot info.
    if ( m_session.isRebootInfoSet() )
    {
      OiicSessionInterfaceManager osim = OiicSessionInterfaceManager.getInterfaceManager();
      osim.doRebootOperations();
    }
  }
}
