// Stand-in for the vendor UI toolkit's window helpers (oracle.ewt).
package oracle.ewt.util;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;

public class WindowUtils
{
  /** The frame that holds the component, or null. */
  public static Frame parentFrame(Component c)
  {
    while (c != null && !(c instanceof Frame))
    {
      c = c.getParent();
    }
    return (Frame) c;
  }

  /** The window that holds the component, or null. */
  public static Window getWindow(Component c)
  {
    while (c != null && !(c instanceof Window))
    {
      c = c.getParent();
    }
    return (Window) c;
  }

  /** Centres the window on the screen. */
  public static void centerWindow(Window w)
  {
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    w.setLocation(Math.max(0, (screen.width - w.getWidth()) / 2),
                  Math.max(0, (screen.height - w.getHeight()) / 2));
  }
}
