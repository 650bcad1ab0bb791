// Stand-in for the vendor UI toolkit's frame (oracle.ewt): an AWT frame with a fill painter behind
// its children and a border painter that sets its insets.
package oracle.ewt.lwAWT;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.UIDefaults;

import oracle.ewt.UIManager;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * Painting goes through an off-screen image, so the fill and the children appear at once.
 */
public class BufferedFrame extends Frame implements PaintContext
{
  private Painter _fill;

  public BufferedFrame(String title)
  {
    super(title);
  }

  public UIDefaults getUIDefaults()
  {
    return UIManager.getLookAndFeel().getDefaults();
  }

  public void setFill(Painter fill)
  {
    _fill = fill;
    repaint();
  }

  /** None by default; subclasses give one. */
  public BorderPainter getBorderPainter()
  {
    return null;
  }

  public Insets getInsets()
  {
    Insets in = super.getInsets();
    BorderPainter b = getBorderPainter();
    if (b != null)
    {
      Insets bi = b.getInsets(this);
      in = new Insets(in.top + bi.top, in.left + bi.left, in.bottom + bi.bottom,
                      in.right + bi.right);
    }
    return in;
  }

  public Component getPaintComponent()
  {
    return this;
  }

  public void update(Graphics g)
  {
    paint(g);
  }

  public void paint(Graphics g)
  {
    int w = getWidth(), h = getHeight();
    if (w <= 0 || h <= 0)
    {
      return;
    }
    Image buffer = createImage(w, h);
    if (buffer == null)
    {
      super.paint(g);
      return;
    }
    Graphics bg = buffer.getGraphics();
    bg.setColor(getBackground());
    bg.fillRect(0, 0, w, h);
    if (_fill != null)
    {
      _fill.paint(this, bg, 0, 0, w, h);
    }
    super.paint(bg);
    bg.dispose();
    g.drawImage(buffer, 0, 0, null);
  }
}
