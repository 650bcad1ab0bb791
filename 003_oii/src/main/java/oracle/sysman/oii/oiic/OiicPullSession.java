package oracle.sysman.oii.oiic;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Hashtable;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiis.OiisVariable;

/**
 * A session that pulls its components from a source (a stage) into an oracle home: it holds the
 * session context, the inventory area, the chain of wizard operations and the results.
 */
public abstract class OiicPullSession extends OiicInstallTimeSession
{
  private static boolean s_bSilentMode = Boolean.getBoolean("oracle.installer.silent");

  protected OiicSessionContext m_sessionContext = null;
  protected Hashtable m_namespaceTable = null;

  private String m_sInvLoc = null;
  private int m_nOHIndex = -1;
  private int m_nAppltopIndex = -1;

  public OiicPullSession(OiicInstaller installer, boolean silentMode)
  {
    super(installer);
    s_bSilentMode = silentMode;
  }

  public static boolean isSilentMode()
  {
    return s_bSilentMode;
  }

  public static boolean isRecordMode()
  {
    return Boolean.getBoolean("oracle.installer.record");
  }

  public static boolean isDebugMode()
  {
    return Boolean.getBoolean("oracle.installer.debug");
  }

  /**
   * Appends a line to the monitor file named with -monitorFile; nothing without one.
   */
  public static void writeToMonitorFile(String sLine)
  {
    String sMonitorFile = System.getProperty("oracle.installer.monitorFile");
    if (sMonitorFile == null || sMonitorFile.trim().length() == 0)
    {
      return;
    }
    try
    {
      FileWriter fw = new FileWriter(sMonitorFile, true);
      fw.write(sLine + System.getProperty("line.separator"));
      fw.close();
    }
    catch (IOException e)
    {
    }
  }

  public OiicSessionContext getSessionContext()
  {
    return m_sessionContext;
  }

  public Object getSessionVarValue(String sName)
  {
    OiisVariable var = getSessionVariable(sName);
    return (var == null) ? null : var.getValue();
  }

  public abstract OiisVariable getSessionVariable(String sName);

  public abstract void initSession() throws OiifbEndIterateException;

  public String getInvLoc()
  {
    return m_sInvLoc;
  }

  public void setInvLoc(String sInvLoc)
  {
    m_sInvLoc = sInvLoc;
  }

  public int getOHIndex()
  {
    return m_nOHIndex;
  }

  public void setOHIndex(int nIndex)
  {
    m_nOHIndex = nIndex;
  }

  public int getAppltopIndex()
  {
    return m_nAppltopIndex;
  }

  public void setAppltopIndex(int nIndex)
  {
    m_nAppltopIndex = nIndex;
  }

  public void initialize() throws OiifbEndIterateException
  {
    initSession();
  }

  public void dispose()
  {
  }
}
