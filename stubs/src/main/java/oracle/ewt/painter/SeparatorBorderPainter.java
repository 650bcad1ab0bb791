// Stand-in for the vendor UI toolkit's separator border (oracle.ewt): an etched line on one edge,
// outside the wrapped border.
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;

public class SeparatorBorderPainter extends BorderPainter
{
  /** Edges, as the second constructor argument gives them. */
  public static final int TOP = 1;
  public static final int BOTTOM = 2;

  private final BorderPainter _inner;
  private final int _edge;
  private final boolean _etched;
  private final int _thickness;

  public SeparatorBorderPainter(BorderPainter inner, int edge, boolean etched, int thickness)
  {
    _inner = inner;
    _edge = edge;
    _etched = etched;
    _thickness = thickness;
  }

  private int lineWidth()
  {
    return _etched ? 2 * _thickness : _thickness;
  }

  public Insets getInsets(PaintContext ctx)
  {
    Insets in = (_inner != null) ? _inner.getInsets(ctx) : new Insets(0, 0, 0, 0);
    if (_edge == TOP)
    {
      in.top += lineWidth();
    }
    else
    {
      in.bottom += lineWidth();
    }
    return in;
  }

  public void paint(PaintContext ctx, Graphics g, int x, int y, int w, int h)
  {
    int ly = (_edge == TOP) ? y : y + h - lineWidth();
    g.setColor(Color.gray);
    g.fillRect(x, ly, w, _thickness);
    if (_etched)
    {
      g.setColor(Color.white);
      g.fillRect(x, ly + _thickness, w, _thickness);
    }
    if (_inner != null)
    {
      Insets in = getInsets(ctx);
      _inner.paint(ctx, g, x, y + in.top, w, h - in.top - in.bottom);
    }
  }
}
