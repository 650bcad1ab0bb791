package oracle.as.install.util;

import java.awt.Dimension;

import oracle.ewt.button.PushButton;

/**
 * Push button with a fixed minimum size.
 */
public class PushButtonEx extends PushButton
{
  public PushButtonEx(String label)
  {
    super(label);
  }
 
  /**
   * Keeps the button at least 65x27, whatever the length of its label.
   */
  public Dimension getMinimumSize()
  {
    return new Dimension(65, 27);
  }
}
