// Stand-in for the vendor UI toolkit's lightweight component (oracle.ewt), written over AWT with
// only the members the installer's code calls.
package oracle.ewt.lwAWT;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.util.Locale;

import javax.accessibility.AccessibleContext;

import oracle.ewt.event.HelpEvent;
import oracle.ewt.help.HelpCapable;

/**
 * A lightweight AWT container. Every event, also the toolkit's own events handed to processEvent,
 * goes synchronously through processEventImpl. Key events that nobody consumed go up the parents
 * through postProcessKey.
 */
public class LWComponent extends Container implements HelpCapable
{
  /** Reading directions as getActualReadingDirection gives them. */
  public static final int READING_DIRECTION_LEFT_TO_RIGHT = 2;
  public static final int READING_DIRECTION_RIGHT_TO_LEFT = 3;

  private int _frozen;
  private boolean _repaintPending;

  /**
   * Only components that take input (buttons, check boxes) are focusable.
   */
  public LWComponent()
  {
    setFocusable(false);
    enableEvents(AWTEvent.KEY_EVENT_MASK);
  }

  /**
   * The native side of the component: null until addNotify, as the removed Component.getPeer was.
   */
  public Object getPeer()
  {
    return isDisplayable() ? this : null;
  }

  protected void processEvent(AWTEvent event)
  {
    processEventImpl(event);
  }

  protected void processEventImpl(AWTEvent event)
  {
    super.processEvent(event);
    if (event instanceof KeyEvent && !((KeyEvent) event).isConsumed())
    {
      postProcessKey((KeyEvent) event);
    }
  }

  /**
   * Called with key events nobody consumed; passes them on to the parent.
   */
  public void postProcessKey(KeyEvent event)
  {
    Container p = getParent();
    if (!event.isConsumed() && p instanceof LWComponent)
    {
      ((LWComponent) p).postProcessKey(event);
    }
  }

  public void setLocale(Locale l)
  {
    Locale old = localeOf(this);
    super.setLocale(l);
    updateLocale(old, l);
  }

  protected void updateLocale(Locale oldLocale, Locale newLocale)
  {
  }

  public void setComponentOrientation(ComponentOrientation o)
  {
    super.setComponentOrientation(o);
    updateReadingDirection(getActualReadingDirection());
  }

  protected void updateReadingDirection(int direction)
  {
  }

  public int getActualReadingDirection()
  {
    return getComponentOrientation().isLeftToRight() ? READING_DIRECTION_LEFT_TO_RIGHT
                                                     : READING_DIRECTION_RIGHT_TO_LEFT;
  }

  /**
   * No look-and-feel delegate is installed by this stand-in.
   */
  public Object getUI()
  {
    return null;
  }

  public AccessibleContext getAccessibleContext()
  {
    if (accessibleContext == null)
    {
      accessibleContext = createAccessibleContext();
    }
    return accessibleContext;
  }

  protected AccessibleContext createAccessibleContext()
  {
    return new AccessibleAWTContainer() {};
  }

  /**
   * Repaints asked for while frozen are held back until the last unfreeze.
   */
  public void freezeRepaints()
  {
    _frozen++;
  }

  public void unfreezeRepaints()
  {
    if (_frozen > 0 && --_frozen == 0 && _repaintPending)
    {
      _repaintPending = false;
      repaint();
    }
  }

  public void repaint(long tm, int x, int y, int width, int height)
  {
    if (_frozen > 0)
    {
      _repaintPending = true;
      return;
    }
    super.repaint(tm, x, y, width, height);
  }

  /**
   * The component that has the keyboard focus. Focus on a native part inside a toolkit component
   * counts as focus on that component.
   */
  public static Component getFocusedComponent()
  {
    Component c = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
    if (c != null && !(c instanceof LWComponent) && c.getParent() instanceof LWComponent)
    {
      return c.getParent();
    }
    return c;
  }

  /**
   * The help topic of the nearest parent that has one.
   */
  public String getHelpTopic()
  {
    Container p = getParent();
    return (p instanceof HelpCapable) ? ((HelpCapable) p).getHelpTopic() : null;
  }

  public void showHelp()
  {
    processEvent(new HelpEvent(this, HelpEvent.HELP_REQUESTED));
  }

  /**
   * This stand-in shows no tool tips.
   */
  public void setToolTipValue(String value)
  {
  }

  /**
   * The font to draw with: the component's, or Dialog 12 while it has none.
   */
  protected Font font()
  {
    Font f = getFont();
    return (f != null) ? f : new Font("Dialog", Font.PLAIN, 12);
  }

  private static Locale localeOf(Component c)
  {
    try
    {
      return c.getLocale();
    }
    catch (RuntimeException e)
    {
      return null;
    }
  }
}
