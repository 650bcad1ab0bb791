// Stand-in for the vendor UI toolkit's one-line text field (oracle.ewt), over java.awt.TextField.
package oracle.ewt.lwAWT.lwText;

import java.awt.Dimension;
import java.awt.TextField;

public class LWTextField extends LWTextComponent
{
  /** Width of a field made without a column count. */
  static final int DEFAULT_COLUMNS = 8;

  public LWTextField()
  {
    this(DEFAULT_COLUMNS);
  }

  public LWTextField(int columns)
  {
    this(new TextField(columns));
  }

  LWTextField(TextField field)
  {
    super(field);
  }

  /**
   * One line of text high, not the taller native field.
   */
  public Dimension getPreferredSize()
  {
    int h = getFontMetrics(font()).getHeight() + 8;
    return new Dimension(super.getPreferredSize().width, h);
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }
}
