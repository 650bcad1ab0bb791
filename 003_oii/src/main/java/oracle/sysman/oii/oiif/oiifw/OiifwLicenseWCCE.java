/*
 * Reads the licence location and title from oraparam.ini. A blank location lets the step pass, and
 * a location that is not a regular file ends the session. Otherwise the licence is always logged
 * first; only an interactive session with a display then reads the file and blocks on a modal
 * window. Accept lets the step return 0, and decline or closing without accepting returns 1.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixOraparam;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The licence step. When oraparam.ini names a licence (LICENSE_LOCATION, title LICENSE_TITLE), the
 * licence file must be there: a missing one ends the session. Its text is written to the log; an
 * interactive session shows it and goes on only when the user accepts it. Without a licence
 * location the step passes.
 */
public class OiifwLicenseWCCE implements OiifbCondWizOperation
{
  private int m_nextInd;

  public OiifwLicenseWCCE(int nextInd)
  {
    m_nextInd = nextInd;
  }

  public void initialize()
  {
  }

  public int doOperation(boolean isBack) throws OiifbEndIterateException
  {
    if (isBack)
    {
      return 1;
    }
    // The default of "" means that an absent key and a blank value take the same pass-through
    // path.
    String sLicLoc = OiixOraparam.getOraparamProfileString(OiixOraparam.LIC_VARIABLE_NAME, "");
    if (sLicLoc == null || sLicLoc.trim().length() == 0)
    {
      return 0;
    }
    File fLic = new File(sLicLoc.trim());
    // isFile is false for a directory as well as for a missing path, so either case ends the
    // session.
    if (!fLic.isFile())
    {
      throw new OiifbEndIterateException(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
          "S_LICENSE_NOT_FOUND", new Object[] {sLicLoc}));
    }
    String sTitle = OiixOraparam.getOraparamProfileString(OiixOraparam.LIC_TITLE_VARIABLE_NAME, "");
    // This is logged before any window is shown, so silent and headless runs also record which
    // licence applied.
    OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
        "S_LICENSE_AGREEMENT", new Object[] {sTitle, fLic.getPath()}));
    // Silent or headless runs never show the window and go on as if the licence were accepted.
    if (!OiicPullSession.isSilentMode() && !java.awt.GraphicsEnvironment.isHeadless())
    {
      if (!showLicense(sTitle, fLic))
      {
        return 1;
      }
    }
    return 0;
  }

  /**
   * Shows the licence text in a modal window; true when the user accepts it.
   */
  private boolean showLicense(String sTitle, File fLic) throws OiifbEndIterateException
  {
    String sText;
    try
    {
      // The bytes are decoded with the platform default charset.
      sText = new String(Files.readAllBytes(fLic.toPath()));
    }
    catch (IOException e)
    {
      throw new OiifbEndIterateException(e);
    }
    // A one-element array lets the anonymous listeners, which may capture only final locals,
    // report the choice back.
    final boolean[] abAccepted = {false};
    // The dialog is modal, so setVisible(true) below blocks until a listener disposes the dialog.
    final Dialog dlg = new Dialog(new Frame(), sTitle, true);
    dlg.add(new TextArea(sText, 20, 70, TextArea.SCROLLBARS_VERTICAL_ONLY), BorderLayout.CENTER);
    Panel buttons = new Panel();
    Button accept = new Button(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ACCEPT"));
    Button decline = new Button(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_DECLINE"));
    accept.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) { abAccepted[0] = true; dlg.dispose(); }
    });
    decline.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) { dlg.dispose(); }
    });
    buttons.add(accept);
    buttons.add(decline);
    dlg.add(buttons, BorderLayout.SOUTH);
    dlg.pack();
    dlg.setVisible(true);
    // This stays false unless Accept was pressed before the dialog closed.
    return abAccepted[0];
  }

  public void dispose()
  {
  }

  public int getNext()
  {
    return m_nextInd;
  }

  public String getName()
  {
    return getClass().getName();
  }
}
