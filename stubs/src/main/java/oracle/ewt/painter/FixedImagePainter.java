// Stand-in for the vendor UI toolkit's image painter (oracle.ewt): draws an image at the given place.
package oracle.ewt.painter;

import java.awt.Graphics;
import java.awt.Image;

public class FixedImagePainter implements Painter
{
  private final Image _image;
  private final int _alignment;

  /**
   * The image is drawn at its own size; alignment 0 puts it at the top left of the rectangle.
   */
  public FixedImagePainter(Image image, int alignment)
  {
    _image = image;
    _alignment = alignment;
  }

  public void paint(PaintContext ctx, Graphics g, int x, int y, int w, int h)
  {
    if (_image == null)
    {
      return;
    }
    int iw = _image.getWidth(null), ih = _image.getHeight(null);
    if (_alignment != 0 && iw > 0 && ih > 0)
    {
      x += (w - iw) / 2;
      y += (h - ih) / 2;
    }
    g.drawImage(_image, x, y, null);
  }
}
