// Stand-in for the vendor UI toolkit's font helpers (oracle.ewt).
package oracle.ewt.graphics;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

public class FontUtils
{
  private static final String SAMPLE = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

  /** The mean width of the letters a-z and A-Z in the font. */
  public static int getAverageWidth(Font f)
  {
    Graphics g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics();
    FontMetrics fm = g.getFontMetrics(f);
    g.dispose();
    return (fm.stringWidth(SAMPLE) + SAMPLE.length() / 2) / SAMPLE.length();
  }
}
