package oracle.sysman.oii.oiii;

import java.io.Serializable;

/**
 * A oneoff patch ID together with the index of its Oracle home.
 */
public class OiiiOneoffIdOhPair implements Serializable
{
  static final long serialVersionUID = 1L;

  private OiiiOneoffInstallID m_id;
  private int m_nOHIndex;

  public OiiiOneoffIdOhPair(OiiiOneoffInstallID id, int nOHIndex)
  {
    m_id = id;
    m_nOHIndex = nOHIndex;
  }

  public OiiiOneoffInstallID getOneoffID()
  {
    return m_id;
  }

  public int getOHIndex()
  {
    return m_nOHIndex;
  }
}
