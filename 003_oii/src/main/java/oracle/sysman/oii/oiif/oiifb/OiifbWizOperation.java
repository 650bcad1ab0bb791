package oracle.sysman.oii.oiif.oiifb;

/**
 * An operation of a wizard chain: initialized when the chain reaches it, run (forward or back),
 * then disposed. doOperation returns 0 to go on and 1 to go back.
 */
public interface OiifbWizOperation
{
  public void initialize() throws OiifbEndIterateException;

  public int doOperation(boolean isBack) throws OiifbEndIterateException;

  public void dispose();
}
