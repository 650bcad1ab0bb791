// Stand-in for the vendor UI toolkit's look and feel (oracle.ewt): named colours.
package oracle.ewt;

import java.awt.Color;

import javax.swing.UIDefaults;

public abstract class LookAndFeel
{
  /** Key of the light background colour. */
  public static final Object LIGHT_INTENSITY = "LightIntensity";

  private final UIDefaults _defaults = new UIDefaults();

  protected LookAndFeel(Color light)
  {
    _defaults.put(LIGHT_INTENSITY, light);
  }

  public UIDefaults getDefaults()
  {
    return _defaults;
  }
}
