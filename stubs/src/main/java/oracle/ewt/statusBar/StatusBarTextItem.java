// Stand-in for the vendor UI toolkit's status bar text item (oracle.ewt).
package oracle.ewt.statusBar;

import oracle.ewt.lwAWT.LWLabel;

public class StatusBarTextItem extends LWLabel
{
  public StatusBarTextItem(String text)
  {
    super(text);
  }
}
