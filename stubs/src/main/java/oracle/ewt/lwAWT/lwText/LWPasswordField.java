// Stand-in for the vendor UI toolkit's password field (oracle.ewt): a text field that shows '*'.
package oracle.ewt.lwAWT.lwText;

import java.awt.TextField;

public class LWPasswordField extends LWTextField
{
  public LWPasswordField()
  {
    super(masked());
  }

  private static TextField masked()
  {
    TextField f = new TextField(DEFAULT_COLUMNS);
    f.setEchoChar('*');
    return f;
  }
}
