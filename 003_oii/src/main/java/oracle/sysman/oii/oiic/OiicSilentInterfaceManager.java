package oracle.sysman.oii.oiic;

/**
 * The interface manager of a silent session: no pages are shown, messages go to the log.
 */
public class OiicSilentInterfaceManager extends OiicSessionInterfaceManager
{
  public OiicSilentInterfaceManager(OiicInstallTimeSession session)
  {
    super(session);
  }
}
