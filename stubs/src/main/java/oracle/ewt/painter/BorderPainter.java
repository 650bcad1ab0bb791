// Stand-in for the vendor UI toolkit's border painter (oracle.ewt): a border of given insets.
package oracle.ewt.painter;

import java.awt.Graphics;
import java.awt.Insets;

public abstract class BorderPainter implements Painter
{
  /** The space the border takes on each side. */
  public abstract Insets getInsets(PaintContext ctx);

  public void paint(PaintContext ctx, Graphics g, int x, int y, int w, int h)
  {
  }
}
