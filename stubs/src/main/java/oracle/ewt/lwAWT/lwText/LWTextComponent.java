// Stand-in for the vendor UI toolkit's text component (oracle.ewt): a lightweight holder of an AWT
// text component.
package oracle.ewt.lwAWT.lwText;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.TextComponent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.lwAWT.LWComponent;

/**
 * Text listeners hear of every change with this component as the source; keys the field does not
 * use go up the parents through postProcessKey.
 */
public class LWTextComponent extends LWComponent
{
  private final TextComponent _field;
  private TextListener _textListener;

  LWTextComponent(TextComponent field)
  {
    _field = field;
    setLayout(new BorderLayout());
    add(field, BorderLayout.CENTER);
    field.addTextListener(new TextListener() {
      public void textValueChanged(TextEvent e)
      {
        TextListener l = _textListener;
        if (l != null)
        {
          l.textValueChanged(new TextEvent(LWTextComponent.this, e.getID()));
        }
      }
    });
    field.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent e)
      {
        if (!e.isConsumed())
        {
          postProcessKey(e);
        }
      }
    });
  }

  public synchronized void addTextListener(TextListener l)
  {
    _textListener = AWTEventMulticaster.add(_textListener, l);
  }

  public String getText()
  {
    return _field.getText();
  }

  public void setText(String text)
  {
    _field.setText(text);
  }

  public void setEditable(boolean editable)
  {
    _field.setEditable(editable);
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    _field.setEnabled(enabled);
  }

  public void requestFocus()
  {
    _field.requestFocus();
  }

  public Dimension getPreferredSize()
  {
    return _field.getPreferredSize();
  }

  public Dimension getMinimumSize()
  {
    return _field.getMinimumSize();
  }
}
