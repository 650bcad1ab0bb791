// Stand-in for the vendor UI toolkit's multi-line label (oracle.ewt): wrapped text.
package oracle.ewt.multiLineLabel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.textWrapper.TextWrapper;

/**
 * The text is wrapped to the label's width. The preferred width follows the aspect ratio
 * (width / height) the label is given; a ratio of 0 or less asks for a width of about 60
 * average characters and leaves the rest to the layout.
 */
public class MultiLineLabel extends LWComponent
{
  private final TextWrapper _wrapper;
  private String _text;
  private float _aspectRatio;

  public MultiLineLabel(TextWrapper wrapper, String text)
  {
    _wrapper = wrapper;
    _text = (text == null) ? "" : text;
  }

  public String getText()
  {
    return _text;
  }

  public void setPreferredAspectRatio(float ratio)
  {
    _aspectRatio = ratio;
    invalidate();
  }

  public Dimension getPreferredSize()
  {
    FontMetrics fm = getFontMetrics(font());
    int width = getWidth();
    if (width <= 0)
    {
      int textWidth = fm.stringWidth(_text);
      if (_aspectRatio > 0)
      {
        width = (int) Math.sqrt(textWidth * fm.getHeight() * _aspectRatio);
        width = Math.max(width, fm.stringWidth("MMMMMMMMMM"));
        // a word is not broken: the label is at least as wide as its longest word
        String[] words = _text.split("\\s+");
        for (int i = 0; i < words.length; i++)
        {
          width = Math.max(width, fm.stringWidth(words[i]));
        }
      }
      else
      {
        width = Math.min(textWidth, 60 * fm.charWidth('n'));
      }
    }
    int lines = _wrapper.wrap(_text, fm, width).length;
    return new Dimension(width, lines * fm.getHeight() + 2);
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  public void paint(Graphics g)
  {
    g.setFont(font());
    FontMetrics fm = g.getFontMetrics();
    Color fg = getForeground();
    g.setColor(isEnabled() ? (fg != null ? fg : Color.black) : Color.gray);
    String[] lines = _wrapper.wrap(_text, fm, getWidth());
    for (int i = 0; i < lines.length; i++)
    {
      g.drawString(lines[i], 0, 1 + fm.getAscent() + i * fm.getHeight());
    }
  }
}
