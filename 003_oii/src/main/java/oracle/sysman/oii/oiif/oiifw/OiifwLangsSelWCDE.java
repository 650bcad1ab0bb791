package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixOraparam;

/**
 * This class performs the processing needed for displaying of the languages button.
 *
 * <p> The button is shown when the SELECTED_LANGUAGES variable carries no advice
 * and the language screen cannot be shown.  The selected languages are
 * updated when the user moves on from this element.
 *
 *
 */
public class OiifwLangsSelWCDE extends OiifbWizChainDlgElem
{
  //----------------------------------------------------------------------------
  // Private member declarations.
  //----------------------------------------------------------------------------
  private boolean m_bShowLanguageButton;
  private OiicInstallSession m_instSession;
  private OiisVariable m_langsVariable;

  /**
   * This class will execute the necessary processing to show the language button.
   * @param vo OiisVariableOwner - An instance of the variable owner
   */
  public OiifwLangsSelWCDE( OiisVariableOwner vo )
  {
    super( vo );
  }

  /**
   * Override parent initialize method to calculate whether the language button
   * should be displayed for this element.
   *
   * @exception OiifbEndIterateException
   */
  public void initialize() throws OiifbEndIterateException
  {
    super.initialize();

    OiicInstallSession m_instSession = (OiicInstallSession) m_varOwner.getSession();

    // Show the language button only if the SELECTED_LANGUAGES variable has no
    // advice and the language screen cannot be shown.
    OiisVariable langsVariable = m_varOwner.getVariable( OiicSessionContext.SELECTED_LANGUAGES );
    // Recomputed on every initialize. Once SELECTED_LANGUAGES carries advice, or the language
    // screen can be shown, the button is hidden.
    m_bShowLanguageButton = (!langsVariable.getAdvice() && !OiixOraparam.canShowLanguageScreen());
  }

  /**
   * Indicates whether the language button should be shown on this wizard page.
   * @return boolean indicating whether the language button should be shown on this wizard page.
   */
  public boolean showLanguageButton()
  {
    return m_bShowLanguageButton;
  }

  /**
   * Performs command sequencing for this element.
   *
   * @see  OiifbWizOperation
   * @param isBack boolean indicating whether the user navigated backward to initiate this action.
   * @return int - see OiicSessionContext.xxx navigation codes.
   */
  public int doOperation( boolean isBack ) throws OiifbEndIterateException
  {
    if ( isBack )
    {
      // Going Back clears the advice that moving forward set, so the next initialize shows the
      // button again.
      if (  m_bShowLanguageButton )
      {
        OiisVariable langsVariable = m_varOwner.getVariable( OiicSessionContext.SELECTED_LANGUAGES );
        langsVariable.setAdvice( false );
      }
    }

    // The parent runs after the advice is cleared, so it sees the variable as it is on a fresh
    // visit.
    int retVal = super.doOperation( isBack );

    // The language list is updated only when the parent returns 0.
    if ( retVal == 0 )
    {
      // Update the selected languages.
      OiisVariable langsVariable = m_varOwner.getVariable( OiicSessionContext.SELECTED_LANGUAGES );
      String[] strList = (String[])langsVariable.getValue();
      strList = OiixLanguage.getUpdatedLangs23( strList );

      // Keep the advice flag while the value is replaced.
      boolean bAdvice = langsVariable.getAdvice();
      try
      {
         langsVariable.setValue( strList, false );
         langsVariable.setAdvice( bAdvice );
      }
      catch ( OiifbCancelException e )
      {
      }
      catch ( OiisVarSettingException e )
      {
      }

      // Advice is set only when the button was shown and this element was displayed. The next
      // initialize then computes m_bShowLanguageButton as false.
      if (  m_bShowLanguageButton &&  isWCDEDisplayed() )
      {
        langsVariable.setAdvice( true );
      }
    }

    return retVal;
  }

  /*
   * Performs operations when button "Next" was clicked.
   * @return boolean
   */
  public boolean onNext() throws OiifbCancelException
  {
    boolean bRet = super.onNext();
    // Advice is set only when the parent allowed the move to the next page.
    if ( bRet )
    {
      OiisVariable langsVariable = m_varOwner.getVariable( OiicSessionContext.SELECTED_LANGUAGES );
      if (  m_bShowLanguageButton &&  isWCDEDisplayed() )
      {
        langsVariable.setAdvice( true );
      }
    }
    return bRet;
  }

  /*
   * Performs operations when a "Back" button was clicked.
   * @return boolean
   */
  public boolean onBack()
  {
    boolean bRet = super.onBack();
    if ( bRet )
    {
      // This mirrors the Back branch of doOperation. Advice is cleared only when the parent
      // allowed going back and the button was shown.
      if ( m_bShowLanguageButton )
      {
        OiisVariable langsVariable = m_varOwner.getVariable( OiicSessionContext.SELECTED_LANGUAGES );
        langsVariable.setAdvice( false );
      }
    }
    return bRet;
  }

  /*
   * Destroys members for this WC DlgElem.
   */
  public void dispose()
  {
    super.dispose();
    m_instSession = null;
    m_langsVariable = null;
  }
}
