// Stand-in for the vendor UI toolkit's base component with a border painter (oracle.ewt).
package oracle.ewt;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;

/**
 * The border painter gives the insets and paints the border before the children.
 */
public class EwtComponent extends LWComponent implements PaintContext
{
  private BorderPainter _border;

  public EwtComponent()
  {
  }

  public void setBorderPainter(BorderPainter border)
  {
    _border = border;
    invalidate();
    repaint();
  }

  public Insets getInsets()
  {
    return (_border != null) ? _border.getInsets(this) : super.getInsets();
  }

  public Component getPaintComponent()
  {
    return this;
  }

  public void paint(Graphics g)
  {
    if (_border != null)
    {
      _border.paint(this, g, 0, 0, getWidth(), getHeight());
    }
    super.paint(g);
  }
}
