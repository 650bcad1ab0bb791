// Stand-in for the vendor UI toolkit's text wrapper (oracle.ewt): breaks text into lines.
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;

public interface TextWrapper
{
  /** The lines of text that fit into width pixels. */
  String[] wrap(String text, FontMetrics fm, int width);
}
