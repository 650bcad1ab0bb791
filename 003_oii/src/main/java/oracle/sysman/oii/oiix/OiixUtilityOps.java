package oracle.sysman.oii.oiix;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Session-wide helpers.
 */
public class OiixUtilityOps
{
  private static String s_sSessionTimeStamp = null;

  private OiixUtilityOps()
  {
  }

  /**
   * The time stamp of this installer session, used in log file names: the value of
   * oracle.installer.timestamp if the launcher set it, else the start time as
   * yyyy-MM-dd_hh-mm-ssa. It is the same for the whole session.
   */
  public static synchronized String getSessionTimeStamp()
  {
    if (s_sSessionTimeStamp == null)
    {
      String sTs = System.getProperty("oracle.installer.timestamp");
      if (sTs == null || sTs.trim().length() == 0)
        sTs = new SimpleDateFormat("yyyy-MM-dd_hh-mm-ssa").format(new Date());
      s_sSessionTimeStamp = sTs.trim();
    }
    return s_sSessionTimeStamp;
  }
}
