// Stand-in for the vendor UI toolkit's status bar (oracle.ewt): items in a row.
package oracle.ewt.statusBar;

import java.awt.FlowLayout;

import oracle.ewt.lwAWT.LWComponent;

public class StatusBar extends LWComponent
{
  public StatusBar()
  {
    setLayout(new FlowLayout(FlowLayout.LEFT));
  }

  public void addItem(StatusBarTextItem item)
  {
    add(item);
  }
}
