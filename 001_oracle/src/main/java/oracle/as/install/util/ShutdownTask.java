package oracle.as.install.util;

import java.util.logging.Handler;
import java.util.logging.Logger;

/**
 * Shutdown hook of the one-click installer: flushes and closes the handlers of its log.
 */
public class ShutdownTask extends Thread
{
  public ShutdownTask()
  {
  }

  public void run()
  {
    Handler[] handlers = Logger.getLogger(OneClickConstants.OCC_LOGGER_NAME).getHandlers();
    for (int i = 0; i < handlers.length; i++)
      handlers[i].close();
  }
}
