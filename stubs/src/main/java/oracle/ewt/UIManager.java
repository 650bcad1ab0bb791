// Stand-in for the vendor UI toolkit's look-and-feel registry (oracle.ewt).
package oracle.ewt;

import oracle.ewt.laf.oracle.OracleLookAndFeel;

public class UIManager
{
  private static LookAndFeel _sLookAndFeel = new OracleLookAndFeel();

  public static synchronized void setLookAndFeel(LookAndFeel laf)
  {
    _sLookAndFeel = laf;
  }

  public static synchronized LookAndFeel getLookAndFeel()
  {
    return _sLookAndFeel;
  }
}
