/*
 * Wizard check that runs only on forward moves. It asks the session's dependency engine for the
 * volumes the install needs and builds one message per volume that is short of space. It then
 * passes, only logs when the ignoreDiskWarning property is true, ends a silent session by
 * throwing, or shows an alert and returns 1, the same value it returns on moving back.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.util.List;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiio.oiiod.OiiodVolumeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Checks that each volume the install writes to has the space the components need (with
 * -ignoreDiskWarning a shortage is only logged). A shortage ends a silent session; an interactive
 * one shows it and goes back.
 */
public class OiifwValidateDiskSpaceWCCE implements OiifbCondWizOperation
{
  private OiicSessionContext m_sessionContext;

  public OiifwValidateDiskSpaceWCCE(OiicSessionContext ctx)
  {
    m_sessionContext = ctx;
  }

  public void initialize() throws OiifbEndIterateException
  {
  }

  public int doOperation(boolean isBack) throws OiifbEndIterateException
  {
    if (isBack)
      return 1;
    OiicPullSession session = m_sessionContext.getSession();
    List vols = session.getDepEngine().getRequiredSpace(true);
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < vols.size(); i++)
    {
      OiiodVolumeInfo vi = (OiiodVolumeInfo) vols.get(i);
      long lNeeded = vi.getTotalRequiredSpace(true);
      long lAvail = vi.getAvailableSpace();
      // The comparison is strict, so a volume that needs 500 and has exactly 500 available passes
      // without a message.
      if (lNeeded > lAvail)
      {
        // The separator goes only between messages, so two short volumes give two lines with no
        // trailing separator.
        if (sb.length() > 0)
          sb.append(System.getProperty("line.separator"));
        sb.append(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_NOT_ENOUGH_SPACE",
            new Object[] {vi.getVolumeName(), OiixPathOps.getDiskSpaceString(lNeeded, 1), OiixPathOps.getDiskSpaceString(lAvail, 1)}));
      }
    }
    if (sb.length() == 0)
      return 0;
    String sMsg = sb.toString();
    // Boolean.getBoolean reads a system property and is true only for the text "true" in any case.
    // A missing or other value lets the shortage stop the session.
    if (Boolean.getBoolean("oracle.installer.ignoreDiskWarning"))
    {
      OiiolTextLogger.appendText(sMsg);
      return 0;
    }
    if (OiicPullSession.isSilentMode())
      throw new OiifbEndIterateException(sMsg);
    OiifmAlert.displayError(sMsg);
    return 1;
  }

  public void dispose()
  {
  }

  public int getNext()
  {
    return -1;
  }

  public String getName()
  {
    return getClass().getName();
  }
}
