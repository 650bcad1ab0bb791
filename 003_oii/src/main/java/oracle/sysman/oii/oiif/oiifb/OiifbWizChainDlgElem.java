package oracle.sysman.oii.oiif.oiifb;

import oracle.sysman.oii.oiic.OiicInstaller;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * A dialog element of a wizard chain: a page (panel class named by the element) that shows and
 * sets variables of its owner. The page is shown only in an interactive session and when its
 * display-control variable is not false; otherwise the element only logs its values and goes on.
 * Going on calls onNext, which checks and takes the values; if it refuses, a silent session (where
 * nobody can correct them) ends with the element's message.
 */
public abstract class OiifbWizChainDlgElem implements OiifbCondWizOperation
{
  protected OiisVariableOwner m_varOwner;
  protected int m_wizardPageID = -1;

  private int m_nextInd = -1;
  private String m_sDisplayControlVar = null;
  private String m_sHelpKey = null;
  private String m_sPanelClassName = null;
  private String m_sErrorMessage = null;

  public OiifbWizChainDlgElem(OiisVariableOwner vo)
  {
    m_varOwner = vo;
  }

  public OiifbWizChainDlgElem(OiisVariableOwner vo, int nextInd)
  {
    this(vo);
    m_nextInd = nextInd;
  }

  public void setDisplayControlVariable(String sVarName)
  {
    m_sDisplayControlVar = sVarName;
  }

  public void setHelpKey(String sHelpKey)
  {
    m_sHelpKey = sHelpKey;
  }

  public String getHelpKey()
  {
    return m_sHelpKey;
  }

  public void setWizPanelClassName(String sClassName)
  {
    m_sPanelClassName = sClassName;
  }

  public String getWizPanelClassName()
  {
    return m_sPanelClassName;
  }

  public void setWizardPageID(int nPageID)
  {
    m_wizardPageID = nPageID;
  }

  public int getWizardPageID()
  {
    return m_wizardPageID;
  }

  /**
   * The owner of the variables the page shows and sets.
   */
  public OiisVariableOwner getVariableOwner()
  {
    return m_varOwner;
  }

  /**
   * Why onNext last refused the page's values (null when it gave no reason).
   */
  public String getErrorMessage()
  {
    return m_sErrorMessage;
  }

  /**
   * Sets up the panel class of the page; elements that know it from the start override this.
   */
  public void setWizPanel()
  {
  }

  public void initialize() throws OiifbEndIterateException
  {
    setWizPanel();
  }

  /**
   * Shows the page (interactive, displayed) or passes it, then takes its values with onNext or,
   * going back, onBack. Returns 1 to go back, 0 to go on.
   */
  public int doOperation(boolean isBack) throws OiifbEndIterateException
  {
    if (!OiicPullSession.isSilentMode() && isWCDEDisplayed())
    {
      // the page's Next calls onNext and stays on the page until it accepts
      int nRet = OiifbUIManager.showPage(this);
      if (nRet == 1)
      {
        onBack();
        return 1;
      }
      if (nRet == 0)
      {
        logDialog();
        return 0;
      }
    }
    if (isBack)
    {
      // a page that is not shown is passed through in the direction of travel
      return 1;
    }

    try
    {
      if (!onNext())
      {
        OiicInstaller.setVarValidationFailure();
        String sMsg = (m_sErrorMessage != null) ? m_sErrorMessage : getDisplayName();
        throw new OiifbEndIterateException(sMsg);
      }
    }
    catch (OiifbCancelException ce)
    {
      throw new OiifbEndIterateException(ce.getMessage());
    }
    logDialog();
    return 0;
  }

  public void dispose()
  {
  }

  public int getNext()
  {
    return m_nextInd;
  }

  public String getName()
  {
    return getClass().getName();
  }

  public String getDisplayName()
  {
    return getName();
  }

  /**
   * Called when the user goes on from the page (or a page that is not shown is passed): checks and
   * takes its values. false keeps the user on the page; setErrorMessage tells why.
   */
  public boolean onNext() throws OiifbCancelException
  {
    return true;
  }

  public boolean onBack()
  {
    return true;
  }

  /**
   * false when the display-control variable holds false; a page without one is displayed.
   */
  public boolean isWCDEDisplayed()
  {
    if (m_sDisplayControlVar == null || m_varOwner == null)
    {
      return true;
    }
    OiisVariable var = m_varOwner.getVariable(m_sDisplayControlVar);
    if (var == null || !(var.getValue() instanceof Boolean))
    {
      return true;
    }
    return ((Boolean) var.getValue()).booleanValue();
  }

  protected void setErrorMessage(String sMsg)
  {
    m_sErrorMessage = sMsg;
  }

  /**
   * Writes the page and its values to the log.
   */
  protected void logDialog()
  {
    OiiolTextLogger.appendText("Dialog: " + getDisplayName(), OiiolTextLogger.LOG_DETAILED);
  }

  /**
   * Logs "NAME = value" for each named variable of the owner.
   */
  protected void logVariables(String[] asNames)
  {
    for (int i = 0; i < asNames.length; i++)
    {
      OiisVariable var = m_varOwner.getVariable(asNames[i]);
      if (var != null)
      {
        OiiolTextLogger.appendText("  " + var.toString(), OiiolTextLogger.LOG_DETAILED);
      }
    }
  }
}
