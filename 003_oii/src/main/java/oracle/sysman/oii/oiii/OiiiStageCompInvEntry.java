package oracle.sysman.oii.oiii;

/**
 * A component as a stage (or the copy of the stage kept in a home) describes it.
 */
public class OiiiStageCompInvEntry extends OiiiCompInvEntry
{
  static final long serialVersionUID = 1L;

  public OiiiStageCompInvEntry(OiiiCompInstallID cid)
  {
    super(cid);
  }
}
