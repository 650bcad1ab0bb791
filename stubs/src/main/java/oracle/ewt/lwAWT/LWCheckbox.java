// Stand-in for the vendor UI toolkit's check box (oracle.ewt), a lightweight AWT component; in a
// LWCheckboxGroup it is a radio button.
package oracle.ewt.lwAWT;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * A click changes the state and tells the item listeners at once. setState tells them later,
 * from the event queue, and not before the box is in a displayable window, so a listener added
 * before the rest of a page is built sees the change only after the page is complete. In a group
 * only the box that becomes selected reports.
 */
public class LWCheckbox extends LWComponent implements ItemSelectable
{
  private static final int BOX = 13;

  private String _label;
  private boolean _state;
  private LWCheckboxGroup _group;
  private int _mnemonicIndex = -1;
  private ItemListener _itemListener;
  private ItemEvent _pending;

  public LWCheckbox()
  {
    this("", false, null);
  }

  public LWCheckbox(String label)
  {
    this(label, false, null);
  }

  public LWCheckbox(String label, boolean state)
  {
    this(label, state, null);
  }

  public LWCheckbox(String label, LWCheckboxGroup group, boolean state)
  {
    this(label, state, group);
  }

  public LWCheckbox(String label, boolean state, LWCheckboxGroup group)
  {
    _label = label;
    _group = group;
    _state = state;
    if (state && group != null)
    {
      group.select(this);
    }
    setFocusable(true);
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK);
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

  public boolean getState()
  {
    return _state;
  }

  public void setState(boolean state)
  {
    if (changeState(state))
    {
      _pending = itemEvent(state);
      if (isDisplayable())
      {
        firePendingLater();
      }
    }
  }

  public void addNotify()
  {
    super.addNotify();
    firePendingLater();
  }

  private void firePendingLater()
  {
    final ItemEvent e = _pending;
    _pending = null;
    if (e != null)
    {
      EventQueue.invokeLater(new Runnable() {
        public void run()
        {
          fireItem(e);
        }
      });
    }
  }

  public synchronized void addItemListener(ItemListener l)
  {
    _itemListener = AWTEventMulticaster.add(_itemListener, l);
  }

  public synchronized void removeItemListener(ItemListener l)
  {
    _itemListener = AWTEventMulticaster.remove(_itemListener, l);
  }

  public Object[] getSelectedObjects()
  {
    return _state ? new Object[] { _label } : null;
  }

  public Dimension getPreferredSize()
  {
    FontMetrics fm = getFontMetrics(font());
    String t = (_label == null) ? "" : _label;
    return new Dimension(BOX + 8 + fm.stringWidth(t), Math.max(BOX, fm.getHeight()) + 4);
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  public void paint(Graphics g)
  {
    int y = (getHeight() - BOX) / 2;
    g.setColor(Color.white);
    if (_group != null)
    {
      g.fillOval(1, y, BOX - 1, BOX - 1);
      g.setColor(isEnabled() ? Color.darkGray : Color.gray);
      g.drawOval(1, y, BOX - 1, BOX - 1);
      if (_state)
      {
        g.fillOval(4, y + 3, BOX - 7, BOX - 7);
      }
    }
    else
    {
      g.fillRect(1, y, BOX - 1, BOX - 1);
      g.setColor(isEnabled() ? Color.darkGray : Color.gray);
      g.drawRect(1, y, BOX - 1, BOX - 1);
      if (_state)
      {
        g.drawLine(3, y + 6, 5, y + 9);
        g.drawLine(5, y + 9, 10, y + 3);
      }
    }
    if (isFocusOwner())
    {
      g.drawRect(BOX + 3, 0, getWidth() - BOX - 4, getHeight() - 1);
    }
    LWLabel.drawText(this, g, _label, _mnemonicIndex, BOX + 6);
  }

  protected void processEventImpl(AWTEvent event)
  {
    if (isEnabled())
    {
      if (event.getID() == MouseEvent.MOUSE_RELEASED && contains(((MouseEvent) event).getPoint()))
      {
        requestFocus();
        userToggle();
      }
      else if (event.getID() == KeyEvent.KEY_PRESSED
               && ((KeyEvent) event).getKeyCode() == KeyEvent.VK_SPACE)
      {
        userToggle();
        ((KeyEvent) event).consume();
      }
    }
    super.processEventImpl(event);
  }

  void clearState()
  {
    _state = false;
    repaint();
  }

  private void userToggle()
  {
    boolean state = (_group != null) || !_state;
    if (changeState(state))
    {
      fireItem(itemEvent(state));
    }
  }

  private boolean changeState(boolean state)
  {
    if (state == _state)
    {
      return false;
    }
    _state = state;
    if (_group != null)
    {
      if (state)
      {
        _group.select(this);
      }
      else
      {
        _group.deselect(this);
      }
    }
    repaint();
    return true;
  }

  private ItemEvent itemEvent(boolean state)
  {
    return new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, _label,
                         state ? ItemEvent.SELECTED : ItemEvent.DESELECTED);
  }

  private void fireItem(ItemEvent e)
  {
    ItemListener l = _itemListener;
    if (l != null)
    {
      l.itemStateChanged(e);
    }
  }
}
