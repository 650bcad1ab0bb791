package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;

/**
 * Sets up the session's access to the home and the source (setupAccessObjects: the home created
 * and registered in the inventory, the stage read). Going back through it undoes what the session
 * set up for the chosen locations (onBackIntoLocations). A failure ends the session with its
 * message.
 */
public class OiicInstAccessSetupWCCE implements OiifbCondWizOperation
{
  private OiicSessionContext m_sessionContext;
  private int m_nextInd;

  public OiicInstAccessSetupWCCE(OiicSessionContext ctx, int nextInd)
  {
    m_sessionContext = ctx;
    m_nextInd = nextInd;
  }

  public void initialize()
  {
  }

  public int doOperation(boolean isBack) throws OiifbEndIterateException
  {
    OiicPullSession session = m_sessionContext.getSession();
    if (isBack)
    {
      session.onBackIntoLocations();
      return 1;
    }
    try
    {
      session.setupAccessObjects();
    }
    catch (Exception e)
    {
      if (!OiicPullSession.isSilentMode())
      {
        // interactive: the user is shown why and corrects the locations
        OiifmAlert.displayError(e.getMessage());
        session.onBackIntoLocations();
        return 1;
      }
      throw new OiifbEndIterateException(e);
    }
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
