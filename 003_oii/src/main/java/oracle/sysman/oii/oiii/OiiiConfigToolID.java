package oracle.sysman.oii.oiii;

import java.io.Serializable;

/**
 * Identifies a configuration tool by its internal name and the component it belongs to.
 */
public class OiiiConfigToolID implements Serializable
{
  static final long serialVersionUID = 1L;

  private String m_sInternalName;
  private OiiiCompInstallID m_cid;

  public OiiiConfigToolID(String sInternalName, OiiiCompInstallID cid)
  {
    m_sInternalName = sInternalName;
    m_cid = cid;
  }

  public String getInternalName()
  {
    return m_sInternalName;
  }

  public OiiiCompInstallID getCompID()
  {
    return m_cid;
  }

  /**
   * The internal name and the component, as the logs show them ("name (comp 1.0)").
   */
  public String toString()
  {
    return m_sInternalName + " (" + m_cid + ")";
  }
}
