package oracle.sysman.oii.oiii;

/**
 * A patch installed on a base component. It knows the base entry and the patch set it came with,
 * if any.
 */
public class OiiiInstallPatchInvEntry extends OiiiInstallCompInvEntry
{
  static final long serialVersionUID = 1L;

  private OiiiInstallCompInvEntry m_baseInvEntry;
  private OiiiPatchSetInstallID m_psid;
  private int m_nPSetOHIndex = -1;

  public OiiiInstallPatchInvEntry(OiiiPatchInstallID pid)
  {
    super(pid);
  }

  /**
   * @return the ID of the base component the patch applies to
   */
  public OiiiCompInstallID getBaseID()
  {
    return ((OiiiPatchInstallID) getCompInstallID()).getCompInstallID();
  }

  public OiiiInstallCompInvEntry getBaseInvEntry()
  {
    return m_baseInvEntry;
  }

  public void setBaseInvEntry(OiiiInstallCompInvEntry baseInvEntry)
  {
    m_baseInvEntry = baseInvEntry;
  }

  /**
   * Records the patch set that holds this patch and the home of that patch set.
   */
  public void setPSetIDOH(OiiiPatchSetInstallID psid, int nOHIndex)
  {
    m_psid = psid;
    m_nPSetOHIndex = nOHIndex;
  }

  public OiiiPatchSetInstallID getPSetID()
  {
    return m_psid;
  }

  public int getPSetOHIndex()
  {
    return m_nPSetOHIndex;
  }
}
