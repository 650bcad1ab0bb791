// Stand-in for the vendor UI toolkit's alert (oracle.ewt): a modal message box.
package oracle.ewt.alert;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.StringUtils;
import oracle.ewt.util.WindowUtils;

/**
 * runAlert shows the message modally and gives the number of the button pressed: 1 for the first
 * (OK or Yes), 2 for the second (No). Closing the box gives 2.
 */
public class Alert
{
  /** Icons. */
  public static final int ICON_WARNING = 1;
  /** Button sets. */
  public static final int BUTTONS_OK = 1;
  public static final int BUTTONS_OK_CANCEL = 2;
  public static final int BUTTONS_YES_NO = 3;

  private static final int ICON_SIZE = 32;

  private final Frame _parent;
  private final String _message;
  private final int _icon;
  private final int _buttons;
  private String _title = "";
  private int _defaultButton = 1;
  private int _result;

  public Alert(Frame parent, String message, int icon, int buttons)
  {
    _parent = parent;
    _message = message;
    _icon = icon;
    _buttons = buttons;
  }

  public void setTitle(String title)
  {
    _title = title;
  }

  public void setDefaultButton(int button)
  {
    _defaultButton = button;
  }

  public int runAlert()
  {
    final Dialog d = new Dialog(_parent, _title, true);
    d.setLayout(new BorderLayout(10, 10));
    MultiLineLabel text = new MultiLineLabel(WordWrapper.getTextWrapper(), _message);
    text.setPreferredAspectRatio(4.0f);
    d.add(new Icon(), BorderLayout.WEST);
    d.add(text, BorderLayout.CENTER);
    LWComponent row = new LWComponent();
    row.setLayout(new FlowLayout(FlowLayout.RIGHT));
    String[] labels;
    switch (_buttons)
    {
      case BUTTONS_YES_NO:
        labels = new String[] { "&Yes", "&No" };
        break;
      case BUTTONS_OK_CANCEL:
        labels = new String[] { "OK", "Cancel" };
        break;
      default:
        labels = new String[] { "OK" };
    }
    _result = 2;
    PushButton focus = null;
    for (int i = 0; i < labels.length; i++)
    {
      final int number = i + 1;
      PushButton b = new PushButton(StringUtils.stripMnemonic(labels[i]));
      b.setMnemonicIndex(StringUtils.getMnemonicIndex(labels[i]));
      b.setDefault(number == _defaultButton);
      b.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e)
        {
          _result = number;
          d.dispose();
        }
      });
      row.add(b);
      if (number == _defaultButton || focus == null)
      {
        focus = b;
      }
    }
    d.add(row, BorderLayout.SOUTH);
    d.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e)
      {
        _result = 2;
        d.dispose();
      }
    });
    d.pack();
    if (_parent != null && _parent.isShowing())
    {
      d.setLocation(_parent.getX() + (_parent.getWidth() - d.getWidth()) / 2,
                    _parent.getY() + (_parent.getHeight() - d.getHeight()) / 2);
    }
    else
    {
      WindowUtils.centerWindow(d);
    }
    final PushButton first = focus;
    d.addWindowListener(new WindowAdapter() {
      public void windowOpened(WindowEvent e)
      {
        first.requestFocus();
      }
    });
    d.setVisible(true);
    return _result;
  }

  /** A warning sign for the icon kinds; nothing for others. */
  private class Icon extends LWComponent
  {
    public Dimension getPreferredSize()
    {
      return new Dimension(ICON_SIZE + 16, ICON_SIZE + 16);
    }

    public void paint(Graphics g)
    {
      if (_icon != ICON_WARNING)
      {
        return;
      }
      int[] xs = { 8 + ICON_SIZE / 2, 8 + ICON_SIZE, 8 };
      int[] ys = { 8, 8 + ICON_SIZE, 8 + ICON_SIZE };
      g.setColor(Color.yellow);
      g.fillPolygon(xs, ys, 3);
      g.setColor(Color.black);
      g.drawPolygon(xs, ys, 3);
      g.drawString("!", 8 + ICON_SIZE / 2 - 2, 8 + ICON_SIZE - 6);
    }
  }
}
