package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * This class provides the custom WC processing that enables 'deinstall' once the products of the
 * session are installed: from then on the session may offer to deinstall products. Moving back
 * through this element sets the state given at construction.
 */
public class OiifwEnableDeinstallWCCE implements OiifbCondWizOperation
{
  //------------------------------------------------------------------------
  // Private members.
  //------------------------------------------------------------------------

  /** Whether deinstall is enabled in this process. */
  private static boolean s_bDeinstallEnabled = false;

  private OiisVariableOwner m_varOwner;
  private boolean m_bEnableOnBack;
  private int m_nextInd;

  /**
   * Constructor for OiifwEnableDeinstallWCCE.
   * @param vo the variable owner of the session
   * @param bEnableOnBack the state deinstall is set to when moving back through this element
   * @param nextInd index of the next element
   */
  public OiifwEnableDeinstallWCCE( OiisVariableOwner vo, boolean bEnableOnBack, int nextInd )
  {
    m_varOwner = vo;
    m_bEnableOnBack = bEnableOnBack;
    m_nextInd = nextInd;
  }

  /**
   * Whether deinstall has been enabled.
   */
  public static boolean isDeinstallEnabled()
  {
    return s_bDeinstallEnabled;
  }

  public void initialize() throws OiifbEndIterateException
  {
  }

  /**
   * Enables deinstall when moving forward; sets the back state when moving back.
   * @return 1 when moving back, else 0.
   */
  public int doOperation( boolean isBack ) throws OiifbEndIterateException
  {
    if ( isBack )
    {
      s_bDeinstallEnabled = m_bEnableOnBack;
      return 1;
    }
    s_bDeinstallEnabled = true;
    OiiolTextLogger.appendText( "Deinstall enabled", OiiolTextLogger.LOG_DETAILED );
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
}
