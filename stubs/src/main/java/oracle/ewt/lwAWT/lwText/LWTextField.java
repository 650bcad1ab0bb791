// Stand-in for the vendor UI toolkit's one-line text field (oracle.ewt), over java.awt.TextField.
package oracle.ewt.lwAWT.lwText;

import java.awt.TextField;

public class LWTextField extends LWTextComponent
{
  public LWTextField()
  {
    this(0);
  }

  public LWTextField(int columns)
  {
    this(new TextField(columns));
  }

  LWTextField(TextField field)
  {
    super(field);
  }
}
