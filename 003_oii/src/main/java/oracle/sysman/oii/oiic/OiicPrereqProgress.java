package oracle.sysman.oii.oiic;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Iterator;

import oracle.sysman.oii.oiif.oiifw.OiifwPrereqWCDE;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqExecException;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqProgress;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqResultsSummary;

/**
 * The installer's prerequisite checks page: once the checker has run the checks of the prereq
 * element (OiifwPrereqWCDE), it decides whether the session goes on (0) or stops by going back (1).
 * Required failures are ignored with -ignoreSysPrereqs; with -exitOnPrereqFailure they end the run
 * with exit code -2 (the one-click wizard is then shown again). Otherwise a silent session stops
 * (-1), and an interactive one shows the results with Back, Retry and Next.
 */
public class OiicPrereqProgress extends OipcpPrereqProgress
{
  public static final int EXIT_PREREQ_FAILURE = -2;

  private static final String s_res = "oracle.sysman.oii.oiir.OiirRuntimeRes";

  private OiifwPrereqWCDE m_prereqElem;
  private int m_nChoice;

  public OiicPrereqProgress(OiifwPrereqWCDE prereqElem)
  {
    m_prereqElem = prereqElem;
  }

  protected int onSessionEnd(OipcpPrereqResultsSummary summary, boolean isBack)
  {
    int nNext = decide(summary, isBack);
    if (nNext == 0 && OiicExitCode.getExitCode() == EXIT_PREREQ_FAILURE)
    {
      // an interactive user came back and went on after an earlier stop
      OiicExitCode.setExitCode(0);
    }
    return nNext;
  }

  private int decide(OipcpPrereqResultsSummary summary, boolean isBack)
  {
    if (summary == null)
    {
      return isBack ? 1 : 0;
    }
    if (isBack)
    {
      return isInteractive() ? showPage() : 1;
    }
    if (summary.isPassed())
    {
      if (summary.getNumOptionalFailed() > 0)
      {
        OiiolTextLogger.writeToLogAndConsole(OiixResourceBundle.getString(s_res, "18003"));
      }
      return 0;
    }
    OiiolTextLogger.writeToLogAndConsole(OiixResourceBundle.getString(s_res, "18002"));
    if (Boolean.getBoolean("oracle.installer.ignoreSysPrereqs"))
    {
      OiiolTextLogger.writeToLogAndConsole(OiixResourceBundle.getString(s_res, "S_IGNORE_REQ_SYS_PREREQ"));
      return 0;
    }
    if (Boolean.getBoolean("oracle.installer.exitOnPrereqFailure"))
    {
      OiicExitCode.setExitCode(EXIT_PREREQ_FAILURE);
      return 1;
    }
    if (isInteractive())
    {
      return showPage();
    }
    OiicExitCode.setExitCode(-1);
    return 1;
  }

  private static boolean isInteractive()
  {
    return !OiicPullSession.isSilentMode() && !GraphicsEnvironment.isHeadless();
  }

  /**
   * Shows the results until the user goes back (1) or on (0); Retry runs the checks again.
   */
  private int showPage()
  {
    // over the wizard window of an interactive session
    OiicSessionInterfaceManager im = OiicSessionInterfaceManager.getInterfaceManager();
    Frame owner = (im instanceof OiicInteractiveInterfaceManager) ? ((OiicInteractiveInterfaceManager) im).getWizard() : null;
    final Dialog dlg = new Dialog(owner, m_prereqElem.getDisplayName(), true);
    final TextArea text = new TextArea(describe(getResultsSummary()), 16, 80, TextArea.SCROLLBARS_VERTICAL_ONLY);
    text.setEditable(false);
    Panel buttons = new Panel();
    final Button back = new Button("Back");
    final Button retry = new Button("Retry");
    final Button next = new Button("Next");
    buttons.add(back);
    buttons.add(retry);
    buttons.add(next);
    dlg.setLayout(new BorderLayout());
    dlg.add(new Label(m_prereqElem.getDisplayName()), BorderLayout.NORTH);
    dlg.add(text, BorderLayout.CENTER);
    dlg.add(buttons, BorderLayout.SOUTH);
    m_nChoice = 1;
    ActionListener l = new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          if (e.getSource() == retry)
          {
            try
            {
              m_prereqElem.getProgressUIListener().retryPrereqs();
              text.setText(describe(m_prereqElem.getPrereqResultsSummary()));
            }
            catch (OipcpPrereqExecException ex)
            {
              text.setText(ex.getErrorMessage());
            }
            return;
          }
          m_nChoice = (e.getSource() == next) ? 0 : 1;
          dlg.dispose();
        }
      };
    back.addActionListener(l);
    retry.addActionListener(l);
    next.addActionListener(l);
    dlg.addWindowListener(new WindowAdapter()
      {
        public void windowClosing(WindowEvent e)
        {
          dlg.dispose();
        }
      });
    dlg.pack();
    dlg.setLocationRelativeTo(null);
    dlg.setVisible(true);
    return m_nChoice;
  }

  private static String describe(OipcpPrereqResultsSummary summary)
  {
    StringBuffer sb = new StringBuffer();
    for (Iterator it = summary.getResults().iterator(); it.hasNext(); )
    {
      sb.append(it.next()).append('\n');
    }
    sb.append('\n').append(summary);
    return sb.toString();
  }
}
