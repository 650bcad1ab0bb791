package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.oii.oiic.OiicInteractiveInterfaceManager;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;

/**
 * The progress page of the install: the title of the work, its current status and a bar with the
 * share done. Its listener (an OiifrProgressActionListener, which also logs) is the interactive
 * session's progress listener; the page is shown in the wizard window, without buttons to leave
 * it, when the work sets its title or total.
 */
public class OiifpProgressPanel extends OiifpWizPanel
{
  private OiifpWizardFrame m_frame;
  private LWLabel m_status = new LWLabel(" ");
  private Bar m_bar = new Bar();
  private Listener m_listener = new Listener();
  private boolean m_bShown = false;

  public OiifpProgressPanel(OiifbWizChainDlgElem elem)
  {
    this(elem, null);
  }

  public OiifpProgressPanel(OiifbWizChainDlgElem elem, OiifpWizardFrame frame)
  {
    super(elem);
    m_frame = frame;
    LWContainer box = new LWContainer(new BorderLayout(0, 8));
    box.add(m_status, BorderLayout.NORTH);
    box.add(m_bar, BorderLayout.CENTER);
    add(box, BorderLayout.NORTH);
  }

  public OiifrProgressActionListener getListener()
  {
    return m_listener;
  }

  public String getTitle()
  {
    if (m_listener.getTitle() != null)
    {
      return m_listener.getTitle();
    }
    return (m_elem != null) ? m_elem.getDisplayName() : getString("S_INSTALL_PROGRESS");
  }

  public String getHelpKey()
  {
    return (m_elem != null) ? m_elem.getHelpKey() : "OiifpProgressPanel";
  }

  /**
   * An element that names this page shows it while it works and then goes on (-1: as if no page
   * was shown).
   */
  public int showPage() throws OiifbEndIterateException
  {
    OiicSessionInterfaceManager im = OiicSessionInterfaceManager.getInterfaceManager();
    if (m_frame == null && im instanceof OiicInteractiveInterfaceManager)
    {
      m_frame = ((OiicInteractiveInterfaceManager) im).getWizard();
    }
    showInWizard();
    return -1;
  }

  private void showInWizard()
  {
    if (!m_bShown && m_frame != null)
    {
      m_bShown = true;
      m_frame.showBusyPage(this);
    }
  }

  private void update()
  {
    final String sStatus = m_listener.getStatus();
    final int nPercent = m_listener.getPercentDone();
    OiifpWizardFrame.runOnEventThread(new Runnable()
    {
      public void run()
      {
        m_status.setText((sStatus == null) ? " " : sStatus);
        m_bar.setPercent(nPercent);
      }
    });
  }

  /**
   * The progress listener that shows itself on this page.
   */
  private class Listener extends OiifrProgressActionListener
  {
    public void setTitle(String title)
    {
      super.setTitle(title);
      showInWizard();
    }

    public void setTotalBytes(long totalBytes)
    {
      super.setTotalBytes(totalBytes);
      showInWizard();
      update();
    }

    public void setStatus(String status)
    {
      super.setStatus(status);
      update();
    }

    public void addBytes(int count)
    {
      super.addBytes(count);
      update();
    }

    public void removeBytes(int count)
    {
      super.removeBytes(count);
      update();
    }

    public void onDoneProgress()
    {
      super.onDoneProgress();
      update();
    }
  }

  /**
   * The bar: the share done, filled from the left, with the percentage.
   */
  private static class Bar extends LWComponent
  {
    private int m_nPercent = 0;

    void setPercent(int nPercent)
    {
      m_nPercent = nPercent;
      repaint();
    }

    public Dimension getPreferredSize()
    {
      return new Dimension(400, 22);
    }

    public void paint(Graphics g)
    {
      int w = getWidth() - 1;
      int h = getHeight() - 1;
      g.setColor(Color.white);
      g.fillRect(0, 0, w, h);
      g.setColor(new Color(0x33, 0x66, 0x99));
      g.fillRect(0, 0, w * m_nPercent / 100, h);
      g.setColor(Color.darkGray);
      g.drawRect(0, 0, w, h);
      String s = m_nPercent + "%";
      FontMetrics fm = g.getFontMetrics();
      g.setColor(Color.black);
      g.drawString(s, (w - fm.stringWidth(s)) / 2, (h + fm.getAscent()) / 2 - 1);
    }
  }
}
