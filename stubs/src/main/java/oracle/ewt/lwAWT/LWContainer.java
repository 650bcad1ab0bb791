// Stand-in for the vendor UI toolkit's lightweight container (oracle.ewt), over AWT.
package oracle.ewt.lwAWT;

import java.awt.LayoutManager;

public class LWContainer extends LWComponent
{
  public LWContainer()
  {
    setLayout(new java.awt.FlowLayout());
  }

  public LWContainer(LayoutManager layout)
  {
    setLayout(layout);
  }
}
