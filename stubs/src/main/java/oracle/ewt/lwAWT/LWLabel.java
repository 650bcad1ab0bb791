// Stand-in for the vendor UI toolkit's label (oracle.ewt), a lightweight AWT component.
package oracle.ewt.lwAWT;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * One line of text; the mnemonic character is underlined, and a disabled label is drawn grey.
 */
public class LWLabel extends LWComponent
{
  private String _text;
  private int _mnemonicIndex = -1;
  private Component _labelFor;

  public LWLabel()
  {
    this("");
  }

  public LWLabel(String text)
  {
    _text = text;
  }

  public void setText(String text)
  {
    _text = text;
    invalidate();
    repaint();
  }

  public String getText()
  {
    return _text;
  }

  public void setMnemonicIndex(int index)
  {
    _mnemonicIndex = index;
    repaint();
  }

  /**
   * The component that the mnemonic of this label moves the focus to.
   */
  public void setLabelFor(Component c)
  {
    _labelFor = c;
  }

  public Dimension getPreferredSize()
  {
    FontMetrics fm = getFontMetrics(font());
    String t = (_text == null) ? "" : _text;
    return new Dimension(fm.stringWidth(t) + 4, fm.getHeight());
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  public void paint(Graphics g)
  {
    drawText(this, g, _text, _mnemonicIndex, 2);
  }

  /**
   * Draws the text vertically centred at x, underlining the mnemonic character.
   */
  static void drawText(LWComponent c, Graphics g, String text, int mnemonic, int x)
  {
    if (text == null)
    {
      return;
    }
    g.setFont(c.font());
    FontMetrics fm = g.getFontMetrics();
    Color fg = c.getForeground();
    g.setColor(c.isEnabled() ? (fg != null ? fg : Color.black) : Color.gray);
    int y = (c.getHeight() - fm.getHeight()) / 2 + fm.getAscent();
    g.drawString(text, x, y);
    if (mnemonic >= 0 && mnemonic < text.length())
    {
      int ux = x + fm.stringWidth(text.substring(0, mnemonic));
      int uw = fm.charWidth(text.charAt(mnemonic));
      g.drawLine(ux, y + 1, ux + uw - 1, y + 1);
    }
  }
}
