package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiif.oiifp.OiifpProgressPanel;
import oracle.sysman.oii.oiif.oiifp.OiifpWizardFrame;
import oracle.sysman.oii.oiix.OiixProgressListener;

/**
 * The interface manager of an interactive session: the dialog elements' pages are shown in one
 * wizard window (created when the first page is shown), and the progress of the session's work is
 * shown there on a progress page.
 */
public class OiicInteractiveInterfaceManager extends OiicSessionInterfaceManager
{
  private OiifpWizardFrame m_wizard = null;

  public OiicInteractiveInterfaceManager(OiicInstallTimeSession session)
  {
    super(session);
  }

  public synchronized OiifpWizardFrame getWizard()
  {
    if (m_wizard == null)
    {
      m_wizard = new OiifpWizardFrame();
    }
    return m_wizard;
  }

  /**
   * The wizard window when it has been created, else null (alerts belong to it).
   */
  public static java.awt.Frame getWizardWindow()
  {
    OiicSessionInterfaceManager im = getInterfaceManager();
    if (!(im instanceof OiicInteractiveInterfaceManager))
    {
      return null;
    }
    synchronized (im)
    {
      return ((OiicInteractiveInterfaceManager) im).m_wizard;
    }
  }

  /**
   * The progress listener shown in the wizard window; a new one after the session dropped the last.
   */
  public synchronized OiixProgressListener getProgressListener()
  {
    if (super.getProgressListener() == null)
    {
      setProgressListener(new OiifpProgressPanel(null, getWizard()).getListener());
    }
    return super.getProgressListener();
  }

  /**
   * Closes the wizard window (the end of the session).
   */
  public synchronized void dispose()
  {
    if (m_wizard != null)
    {
      m_wizard.close();
      m_wizard = null;
    }
  }
}
