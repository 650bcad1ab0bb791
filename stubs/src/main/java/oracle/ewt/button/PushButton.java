// Stand-in for the vendor UI toolkit's push button (oracle.ewt), a lightweight AWT component.
package oracle.ewt.button;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;

/**
 * A click, Space or Enter while focused, or simulatePush fires an ActionEvent whose source is the
 * button. A side that is not leftmost or rightmost is left open, so that two buttons can be joined.
 * The default button gets a heavier frame.
 */
public class PushButton extends LWComponent
{
  private String _label;
  private int _mnemonicIndex = -1;
  private boolean _leftmost = true;
  private boolean _rightmost = true;
  private boolean _default;
  private boolean _pressed;
  private Painter _painter;
  private ActionListener _actionListener;

  public PushButton()
  {
    this("");
  }

  public PushButton(String label)
  {
    _label = label;
    setFocusable(true);
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK);
  }

  public void setLabel(String label)
  {
    _label = label;
    invalidate();
    repaint();
  }

  public String getLabel()
  {
    return _label;
  }

  public void setMnemonicIndex(int index)
  {
    _mnemonicIndex = index;
    repaint();
  }

  public int getMnemonicIndex()
  {
    return _mnemonicIndex;
  }

  /**
   * The mnemonic character, or char 0 when there is none.
   */
  public char getMnemonicChar()
  {
    if (_label != null && _mnemonicIndex >= 0 && _mnemonicIndex < _label.length())
    {
      return _label.charAt(_mnemonicIndex);
    }
    return (char) 0;
  }

  public void setLeftmost(boolean leftmost)
  {
    _leftmost = leftmost;
    repaint();
  }

  public void setRightmost(boolean rightmost)
  {
    _rightmost = rightmost;
    repaint();
  }

  public void setDefault(boolean isDefault)
  {
    _default = isDefault;
    repaint();
  }

  public boolean isDefault()
  {
    return _default;
  }

  /**
   * A painter replaces the button's own face.
   */
  public void setPainter(Painter painter)
  {
    _painter = painter;
    repaint();
  }

  public synchronized void addActionListener(ActionListener l)
  {
    _actionListener = AWTEventMulticaster.add(_actionListener, l);
  }

  /**
   * Acts as a click; a disabled or hidden button does nothing.
   */
  public void simulatePush()
  {
    if (isEnabled() && isVisible())
    {
      ActionListener l = _actionListener;
      if (l != null)
      {
        l.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, _label));
      }
    }
  }

  public Dimension getPreferredSize()
  {
    FontMetrics fm = getFontMetrics(font());
    String t = (_label == null) ? "" : _label;
    return new Dimension(fm.stringWidth(t) + 24, fm.getHeight() + 10);
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  public void paint(Graphics g)
  {
    int w = getWidth(), h = getHeight();
    if (_painter != null)
    {
      _painter.paint(null, g, 0, 0, w, h);
    }
    else
    {
      g.setColor(_pressed ? Color.lightGray : new Color(0xEEEEEE));
      g.fillRect(0, 0, w, h);
      g.setColor(Color.darkGray);
      g.drawLine(0, 0, w - 1, 0);
      g.drawLine(0, h - 1, w - 1, h - 1);
      if (_leftmost)
      {
        g.drawLine(0, 0, 0, h - 1);
      }
      if (_rightmost)
      {
        g.drawLine(w - 1, 0, w - 1, h - 1);
      }
      if (_default)
      {
        g.drawRect(1, 1, w - 3, h - 3);
      }
    }
    FontMetrics fm = getFontMetrics(font());
    String t = (_label == null) ? "" : _label;
    int x = (w - fm.stringWidth(t)) / 2;
    g.setFont(font());
    g.setColor(isEnabled() ? Color.black : Color.gray);
    int y = (h - fm.getHeight()) / 2 + fm.getAscent();
    g.drawString(t, x, y);
    if (_mnemonicIndex >= 0 && _mnemonicIndex < t.length())
    {
      int ux = x + fm.stringWidth(t.substring(0, _mnemonicIndex));
      g.drawLine(ux, y + 1, ux + fm.charWidth(t.charAt(_mnemonicIndex)) - 1, y + 1);
    }
    if (isFocusOwner())
    {
      g.drawRect(4, 4, w - 9, h - 9);
    }
  }

  protected void processEventImpl(AWTEvent event)
  {
    switch (event.getID())
    {
      case MouseEvent.MOUSE_PRESSED:
        if (isEnabled())
        {
          _pressed = true;
          requestFocus();
          repaint();
        }
        break;
      case MouseEvent.MOUSE_RELEASED:
        boolean inside = contains(((MouseEvent) event).getPoint());
        if (_pressed)
        {
          _pressed = false;
          repaint();
          if (inside)
          {
            simulatePush();
          }
        }
        break;
      case KeyEvent.KEY_PRESSED:
        int code = ((KeyEvent) event).getKeyCode();
        if (code == KeyEvent.VK_SPACE || code == KeyEvent.VK_ENTER)
        {
          ((KeyEvent) event).consume();
          simulatePush();
        }
        break;
      default:
        if (event.getID() == java.awt.event.FocusEvent.FOCUS_GAINED
            || event.getID() == java.awt.event.FocusEvent.FOCUS_LOST)
        {
          repaint();
        }
    }
    super.processEventImpl(event);
  }
}
