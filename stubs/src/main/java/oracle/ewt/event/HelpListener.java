// Stand-in for the vendor UI toolkit's help listener (oracle.ewt).
package oracle.ewt.event;

import java.util.EventListener;

public interface HelpListener extends EventListener
{
  void helpRequested(HelpEvent event);
}
