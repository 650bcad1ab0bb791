package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiii.OiiiStageInventory;

/**
 * Picks how components are selected: from the top level components of the stage, or, for a
 * source that names no top level component, from all components it publishes.
 */
public class OiicPickSelMethodWCCE implements OiifbCondWizOperation
{
  private OiicInstallSession m_session;
  private int m_nStageInd;
  private int m_nPubInvInd;
  private int m_nextInd;

  public OiicPickSelMethodWCCE(OiicInstallSession session, int nStageInd, int nPubInvInd)
  {
    m_session = session;
    m_nStageInd = nStageInd;
    m_nPubInvInd = nPubInvInd;
    m_nextInd = nStageInd;
  }

  public void initialize() throws OiifbEndIterateException
  {
  }

  public int doOperation(boolean isBack) throws OiifbEndIterateException
  {
    if (isBack)
      return 1;
    OiiiStageInventory stageInv = m_session.getStageInventory();
    if (stageInv == null)
      throw new OiifbEndIterateException(oracle.sysman.oii.oiix.OiixResourceBundle.getString(
          "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_FROMLOC"));
    m_nextInd = (stageInv.getTopLevelComps().size() > 0) ? m_nStageInd : m_nPubInvInd;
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
