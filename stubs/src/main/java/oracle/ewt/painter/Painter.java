// Stand-in for the vendor UI toolkit's painter (oracle.ewt): paints into a rectangle.
package oracle.ewt.painter;

import java.awt.Graphics;

public interface Painter
{
  void paint(PaintContext ctx, Graphics g, int x, int y, int w, int h);
}
