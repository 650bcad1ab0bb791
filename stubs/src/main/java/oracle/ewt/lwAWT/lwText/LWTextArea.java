// Stand-in for the vendor UI toolkit's text area (oracle.ewt), over java.awt.TextArea.
package oracle.ewt.lwAWT.lwText;

import java.awt.TextArea;

public class LWTextArea extends LWTextComponent
{
  public LWTextArea(String text, int rows, int columns)
  {
    super(new TextArea(text, rows, columns));
  }
}
