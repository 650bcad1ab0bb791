// Stand-in for the vendor UI toolkit's own look and feel (oracle.ewt).
package oracle.ewt.laf.oracle;

import java.awt.Color;

import oracle.ewt.LookAndFeel;

public class OracleLookAndFeel extends LookAndFeel
{
  public OracleLookAndFeel()
  {
    super(new Color(0xE6E6E6));
  }
}
