package oracle.sysman.oii.oiic;

/**
 * A session of the installer that runs at install time: it belongs to an installer run, is silent
 * or interactive, and has a mode ("Install", "AddNode") and a context of session variables.
 */
public abstract class OiicInstallTimeSession
{
  protected OiicInstaller m_installer;
  private String m_sSessionMode = null;

  public OiicInstallTimeSession(OiicInstaller installer)
  {
    m_installer = installer;
  }

  public OiicInstaller getInstaller()
  {
    return m_installer;
  }

  public abstract OiicSessionContext getSessionContext();

  public void setSessionMode(String sMode)
  {
    m_sSessionMode = sMode;
  }

  public boolean isInstallMode()
  {
    return "Install".equals(m_sSessionMode);
  }

  public boolean isAddNodeMode()
  {
    return "AddNode".equals(m_sSessionMode);
  }

  /**
   * An install session started with -clone.
   */
  public boolean isCloneMode()
  {
    return Boolean.getBoolean("oracle.installer.clone");
  }
}
