package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * Chooses whether the inventory location page is needed: on a machine without an inventory (no
 * pointer file naming one) the chain goes to the inventory location and group page, otherwise
 * straight to the inventory set-up.
 */
public class OiifwInvLocWCCE implements OiifbCondWizOperation
{
  private OiisVariableOwner m_vo;
  private int m_invLocPageInd;
  private int m_invSetupInd;
  private int m_nextInd;

  public OiifwInvLocWCCE(OiisVariableOwner vo, int invLocPageInd, int invSetupInd)
  {
    m_vo = vo;
    m_invLocPageInd = invLocPageInd;
    m_invSetupInd = invSetupInd;
    m_nextInd = invSetupInd;
  }

  public void initialize()
  {
  }

  public int doOperation(boolean isBack) throws OiifbEndIterateException
  {
    if (isBack)
    {
      return 1;
    }
    OiicPullSession session = m_vo.getSession();
    m_nextInd = (session.getInvLoc() == null) ? m_invLocPageInd : m_invSetupInd;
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
