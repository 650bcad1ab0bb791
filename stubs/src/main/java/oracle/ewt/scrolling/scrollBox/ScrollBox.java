// Stand-in for the vendor UI toolkit's scroll box (oracle.ewt): holds a view component; a text
// area view brings its own scroll bars.
package oracle.ewt.scrolling.scrollBox;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ewt.lwAWT.LWComponent;

public class ScrollBox extends LWComponent
{
  /**
   * The two ints are the horizontal and vertical scroll bar policies; the view's own bars serve.
   */
  public ScrollBox(Component view, int horizontalPolicy, int verticalPolicy)
  {
    setLayout(new BorderLayout());
    add(view, BorderLayout.CENTER);
  }
}
