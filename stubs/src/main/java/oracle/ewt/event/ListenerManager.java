// Stand-in for the vendor UI toolkit's listener list (oracle.ewt).
package oracle.ewt.event;

import java.util.Enumeration;
import java.util.Vector;

/**
 * getListeners gives a snapshot, so listeners may add or remove listeners while being called.
 */
public class ListenerManager
{
  private final Vector _listeners = new Vector();

  public ListenerManager()
  {
  }

  public synchronized void addListener(Object l)
  {
    if (!_listeners.contains(l))
    {
      _listeners.addElement(l);
    }
  }

  public synchronized void removeListener(Object l)
  {
    _listeners.removeElement(l);
  }

  /** Null when there are no listeners. */
  public synchronized Enumeration getListeners()
  {
    return _listeners.isEmpty() ? null : ((Vector) _listeners.clone()).elements();
  }
}
