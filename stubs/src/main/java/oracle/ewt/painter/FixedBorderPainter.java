// Stand-in for the vendor UI toolkit's fixed border (oracle.ewt): empty space of fixed insets.
package oracle.ewt.painter;

import java.awt.Insets;

public class FixedBorderPainter extends BorderPainter
{
  private final Insets _insets;

  public FixedBorderPainter(int top, int left, int bottom, int right)
  {
    _insets = new Insets(top, left, bottom, right);
  }

  public Insets getInsets(PaintContext ctx)
  {
    return (Insets) _insets.clone();
  }
}
