package oracle.sysman.oii.oiif.oiifb;

/**
 * A one-shot gate: sync waits until signal has been called once; later syncs pass at once.
 */
public class OiifbSyncObject
{
  private boolean m_bSignaled = false;

  public synchronized void sync()
  {
    while (!m_bSignaled)
    {
      try
      {
        wait();
      }
      catch (InterruptedException e)
      {
        return;
      }
    }
  }

  public synchronized void signal()
  {
    m_bSignaled = true;
    notifyAll();
  }
}
