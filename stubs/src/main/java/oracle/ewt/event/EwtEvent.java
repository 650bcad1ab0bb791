// Stand-in for the vendor UI toolkit's event base class (oracle.ewt).
package oracle.ewt.event;

import java.awt.AWTEvent;

public class EwtEvent extends AWTEvent
{
  public EwtEvent(Object source, int id)
  {
    super(source, id);
  }
}
