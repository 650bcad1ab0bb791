package oracle.sysman.oii.oiic;

import java.io.File;

import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * A session on the central inventory alone, for the tools that read or change it without an
 * install (attach home, remove home, the one-click wizard's home check). initSession finds the
 * inventory through the pointer file (see OiipgPropertyLoader: -invPtrLoc, else the platform's
 * default), opens its area control, which reads the list of homes, takes the lock and opens the
 * log &lt;inventory&gt;/logs/&lt;owner&gt;&lt;timestamp&gt;.log. A session with write access
 * also keeps the exit code of the run (OiicExitCode): 1 from initSession on, and what
 * endSession finds.
 */
public class OiicStandardInventorySession
{
  /** Access modes of initSession. */
  public static final int READ_ACCESS = 0;
  public static final int WRITE_ACCESS = 1;

  private String m_sOwner;
  private String m_sVersion;
  private int m_nAccess = READ_ACCESS;
  private OiiiInstallAreaControl m_iac;
  // size of the error log when the session began (runs of the same minute share it)
  private long m_lErrLogSize;

  /**
   * @param sOwner the tool using the session; it names the log file
   * @param sVersion the version of that tool
   */
  public OiicStandardInventorySession(String sOwner, String sVersion)
  {
    m_sOwner = sOwner;
    m_sVersion = sVersion;
  }

  /**
   * Opens the inventory.
   *
   * @param nAccess READ_ACCESS (0) takes the shared reader lock, WRITE_ACCESS (1) the exclusive
   *   writer lock
   * @exception Exception if the pointer file names no inventory, the list of homes cannot be
   *   read, or the lock is held by another session
   */
  public void initSession(int nAccess) throws Exception
  {
    m_nAccess = nAccess;
    if (nAccess == WRITE_ACCESS)
    {
      // a run that stops before endSession has not done its work
      OiicExitCode.setExitCode(1);
    }
    String sInvLoc = new OiipgPropertyLoader().getLocationFileLoc();
    OiiiInstallAreaControl.initAreaControl(sInvLoc);
    OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
    if (nAccess == WRITE_ACCESS)
    {
      iac.grabWriterLock();
    }
    else
    {
      iac.grabReaderLock();
    }
    // only a locked inventory is handed out
    m_iac = iac;
    String sLogDir = m_iac.genFileSysLoc("logs");
    OiiolTextLogger.setLogLoc(sLogDir, m_sOwner);
    OiiolTextLogger.setSilentInstallErrLog(sLogDir);
    m_lErrLogSize = errorLogSize();
    OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_INV_SESSION_START",
                                                            new Object[] {m_sOwner, m_sVersion, m_iac.getAreaRoot()}));
  }

  private static long errorLogSize()
  {
    String sErrLog = OiiolTextLogger.getErrorLogFileName();
    return (sErrLog == null) ? 0L : new File(sErrLog).length();
  }

  /**
   * @return the area control of the inventory, null before initSession succeeded
   */
  public OiiiInstallAreaControl getInstallAreaControl()
  {
    return m_iac;
  }

  /**
   * Releases the lock taken by initSession. A session that changes the inventory sets the exit
   * code of the run: 0 if no error went to the error log during the session, else 1.
   */
  public void endSession()
  {
    if (m_iac == null)
    {
      return;
    }
    if (m_nAccess == WRITE_ACCESS)
    {
      m_iac.releaseWriterLock();
      OiicExitCode.setExitCode((errorLogSize() > m_lErrLogSize) ? 1 : 0);
    }
    else
    {
      m_iac.releaseReaderLock();
    }
  }
}
