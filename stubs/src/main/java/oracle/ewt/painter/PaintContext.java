// Stand-in for the vendor UI toolkit's paint context (oracle.ewt): what a painter paints for.
package oracle.ewt.painter;

import java.awt.Component;

public interface PaintContext
{
  /** The component being painted. */
  Component getPaintComponent();
}
