// Stand-in for the vendor UI toolkit's wizard look-and-feel delegate (oracle.ewt): painters of the
// joined Back and Next buttons.
package oracle.ewt.plaf;

import java.awt.Component;

import oracle.ewt.painter.Painter;

public interface WizardUI
{
  Painter getPreviousPainter(Component c);

  Painter getNextPainter(Component c);
}
