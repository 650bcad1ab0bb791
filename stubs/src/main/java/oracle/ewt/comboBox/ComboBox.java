// Stand-in for the vendor UI toolkit's combo box (oracle.ewt): a lightweight holder of an AWT
// Choice. Item listeners get this combo box as the event source.
package oracle.ewt.comboBox;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.LWComponent;

public class ComboBox extends LWComponent implements ItemSelectable
{
  private final Choice _choice = new Choice();
  private ItemListener _itemListener;

  /**
   * The argument tells whether the text may be typed; this stand-in offers the list only.
   */
  public ComboBox(boolean editable)
  {
    setLayout(new BorderLayout());
    add(_choice, BorderLayout.CENTER);
    _choice.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e)
      {
        ItemListener l = _itemListener;
        if (l != null)
        {
          l.itemStateChanged(new ItemEvent(ComboBox.this, e.getID(), e.getItem(),
                                           e.getStateChange()));
        }
      }
    });
  }

  public void setItems(String[] items)
  {
    _choice.removeAll();
    for (int i = 0; i < items.length; i++)
    {
      _choice.add(items[i]);
    }
  }

  public int getSelectedIndex()
  {
    return _choice.getSelectedIndex();
  }

  public Object[] getSelectedObjects()
  {
    return _choice.getSelectedObjects();
  }

  public synchronized void addItemListener(ItemListener l)
  {
    _itemListener = AWTEventMulticaster.add(_itemListener, l);
  }

  public synchronized void removeItemListener(ItemListener l)
  {
    _itemListener = AWTEventMulticaster.remove(_itemListener, l);
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    _choice.setEnabled(enabled);
  }

  /** The preferred size, whatever the length of the entries. */
  public java.awt.Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  public void requestFocus()
  {
    _choice.requestFocus();
  }
}
