/*
 * Builds a two-column grid with one check box per offered locale string, each checked when that
 * string is in asSelected. OK collects the checked strings into m_asResult and closes the dialog;
 * Cancel and the close box close it without setting m_asResult. runDialog blocks in setVisible
 * until the modal dialog is disposed, then returns that field, so it yields null unless OK was
 * pressed.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The modal dialog in which the user chooses the languages the products are installed in: one
 * check box per language offered. English is always chosen. runDialog gives the chosen languages
 * (locale strings, in the order offered), or null when the user cancelled.
 */
public class OiifpLanguageDlg extends Dialog implements ActionListener
{
  private static final String RES = "oracle.sysman.oii.oiir.OiirRuntimeRes";

  private String[] m_asLangs;
  private LWCheckbox[] m_boxes;
  private PushButton m_ok = new PushButton("OK");
  private PushButton m_cancel = new PushButton("Cancel");
  private String[] m_asResult = null;

  public OiifpLanguageDlg(Frame parent, String[] asOffered, String[] asSelected)
  {
    super(parent, OiixResourceBundle.getString(RES, "S_LANGUAGE_SELECTION"), true);
    m_asLangs = asOffered;
    setLayout(new BorderLayout(10, 10));
    MultiLineLabel text = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                             OiixResourceBundle.getString(RES, "S_LANGUAGE_SELECTION_TEXT"));
    text.setPreferredAspectRatio(5.0f);
    add(text, BorderLayout.NORTH);
    LWContainer list = new LWContainer(new GridLayout(0, 2, 8, 2));
    m_boxes = new LWCheckbox[asOffered.length];
    for (int i = 0; i < asOffered.length; i++)
    {
      // The label falls back to the raw locale string when no display name is found for it.
      String sName = OiixLanguage.getDisplayName(OiixLanguage.getLocale(asOffered[i]));
      m_boxes[i] = new LWCheckbox((sName != null) ? sName : asOffered[i], contains(asSelected, asOffered[i]));
      // The English box is forced on and disabled whatever asSelected holds, so every OK result
      // includes English whenever English is offered.
      if (asOffered[i].equals(OiixLanguage.ENGLISH.toString()))
      {
        m_boxes[i].setState(true);
        m_boxes[i].setEnabled(false);
      }
      list.add(m_boxes[i]);
    }
    add(list, BorderLayout.CENTER);
    LWContainer buttons = new LWContainer(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(m_ok);
    buttons.add(m_cancel);
    add(buttons, BorderLayout.SOUTH);
    m_ok.addActionListener(this);
    m_cancel.addActionListener(this);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        // Disposing without touching m_asResult makes the close box behave like Cancel.
        dispose();
      }
    });
  }

  public String[] runDialog()
  {
    pack();
    WindowUtils.centerWindow(this);
    setVisible(true);
    return m_asResult;
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_ok)
    {
      Vector v = new Vector();
      for (int i = 0; i < m_boxes.length; i++)
      {
        if (m_boxes[i].getState())
        {
          v.addElement(m_asLangs[i]);
        }
      }
      // The result follows the order of asOffered, not of asSelected; with no box checked it is an
      // empty array, not null.
      m_asResult = (String[]) v.toArray(new String[v.size()]);
    }
    dispose();
  }

  /** The check boxes, in the order of the languages offered (for the pages' tests). */
  LWCheckbox[] getCheckboxes()
  {
    return m_boxes;
  }

  PushButton getOkButton()
  {
    return m_ok;
  }

  /**
   * A null arr counts as containing nothing, so a null asSelected starts every box unchecked
   * except English.
   */
  private static boolean contains(String[] arr, String s)
  {
    for (int i = 0; arr != null && i < arr.length; i++)
    {
      if (s.equals(arr[i]))
      {
        return true;
      }
    }
    return false;
  }
}
