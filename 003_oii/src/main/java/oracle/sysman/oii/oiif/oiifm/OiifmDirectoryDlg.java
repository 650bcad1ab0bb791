package oracle.sysman.oii.oiif.oiifm;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Arrays;

import oracle.ewt.dialog.directory.DirectoryDrive;

/**
 * The modal dialog in which the user chooses a directory.
 *
 * <p> The list shows the sub-directories of the directory in the path field; a double click
 * (or Enter in the list) opens one, ".." goes up, and Enter in the path field goes to the typed
 * directory.  OK gives the directory in the path field.  When creating is allowed, a directory
 * that does not exist yet is created on OK; otherwise only an existing directory is accepted.
 * Cancel and the close box give null.
 */
public class OiifmDirectoryDlg extends Dialog implements ActionListener, ItemListener
{
  private static final String PARENT_ENTRY = "..";

  private boolean m_bCreateAllowed;
  private Component m_centerOver;
  private DirectoryDrive[] m_drives;
  private File m_selected;

  private TextField m_pathField = new TextField(40);
  private List m_dirList = new List(12);
  private Choice m_driveChoice = new Choice();
  private Button m_okButton = new Button("OK");
  private Button m_cancelButton = new Button("Cancel");

  /**
   * @param parent the frame the dialog belongs to; may be null
   * @param title the title of the dialog
   */
  public OiifmDirectoryDlg(Frame parent, String title)
  {
    super(parent, title, true);
    setLayout(new BorderLayout(5, 5));
    Panel top = new Panel(new BorderLayout(5, 5));
    top.add(new Label("Directory:"), BorderLayout.WEST);
    top.add(m_pathField, BorderLayout.CENTER);
    top.add(m_driveChoice, BorderLayout.EAST);
    m_driveChoice.setVisible(false);
    add(top, BorderLayout.NORTH);
    add(m_dirList, BorderLayout.CENTER);
    Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(m_okButton);
    buttons.add(m_cancelButton);
    add(buttons, BorderLayout.SOUTH);

    m_pathField.addActionListener(this);
    m_dirList.addActionListener(this);
    m_okButton.addActionListener(this);
    m_cancelButton.addActionListener(this);
    m_driveChoice.addItemListener(this);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        close(null);
      }
    });
  }

  /**
   * Whether a directory that does not exist yet may be chosen; it is then created on OK.
   */
  public void setCreateAllowed(boolean bAllowed)
  {
    m_bCreateAllowed = bAllowed;
  }

  /**
   * The component the dialog is centred over when shown.
   */
  public void setCenterOver(Component c)
  {
    m_centerOver = c;
  }

  /**
   * The drives offered in a choice beside the path; with none, the choice is hidden.
   */
  public void setDrives(DirectoryDrive[] drives)
  {
    m_drives = drives;
    m_driveChoice.removeAll();
    for (int i = 0; i < drives.length; i++)
      m_driveChoice.add(drives[i].toString());
    m_driveChoice.setVisible(drives.length > 0);
  }

  /**
   * Shows the dialog modally, starting in the given directory.
   *
   * @return the chosen directory, or null when the user cancelled
   */
  public File runDialog(File start)
  {
    m_selected = null;
    showDirectory(start != null ? start.getAbsoluteFile() : new File(System.getProperty("user.dir")));
    pack();
    setSize(Math.max(getWidth(), 450), Math.max(getHeight(), 350));
    if (m_centerOver != null && m_centerOver.isShowing())
    {
      setLocation(m_centerOver.getLocationOnScreen().x + (m_centerOver.getWidth() - getWidth()) / 2,
                  m_centerOver.getLocationOnScreen().y + (m_centerOver.getHeight() - getHeight()) / 2);
    }
    setVisible(true);
    return m_selected;
  }

  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    if (src == m_cancelButton)
    {
      close(null);
    }
    else if (src == m_dirList)
    {
      String entry = m_dirList.getSelectedItem();
      File current = new File(m_pathField.getText().trim());
      if (PARENT_ENTRY.equals(entry))
      {
        if (current.getParentFile() != null)
          showDirectory(current.getParentFile());
      }
      else if (entry != null)
      {
        showDirectory(new File(current, entry));
      }
    }
    else if (src == m_pathField)
    {
      File typed = new File(m_pathField.getText().trim());
      if (typed.isDirectory())
        showDirectory(typed.getAbsoluteFile());
      else
        Toolkit.getDefaultToolkit().beep();
    }
    else if (src == m_okButton)
    {
      String text = m_pathField.getText().trim();
      File chosen = new File(text).getAbsoluteFile();
      if (text.length() > 0 && (chosen.isDirectory() || (m_bCreateAllowed && chosen.mkdirs())))
        close(chosen);
      else
        Toolkit.getDefaultToolkit().beep();
    }
  }

  public void itemStateChanged(ItemEvent e)
  {
    int index = m_driveChoice.getSelectedIndex();
    if (m_drives != null && index >= 0 && index < m_drives.length)
      showDirectory(m_drives[index].getRoot());
  }

  private void showDirectory(File dir)
  {
    // A start directory that does not exist is shown from its nearest existing parent.
    while (dir != null && !dir.isDirectory())
      dir = dir.getParentFile();
    if (dir == null)
      dir = new File(System.getProperty("user.home"));
    m_pathField.setText(dir.getPath());
    m_dirList.removeAll();
    if (dir.getParentFile() != null)
      m_dirList.add(PARENT_ENTRY);
    String[] names = dir.list();
    if (names != null)
    {
      Arrays.sort(names);
      for (int i = 0; i < names.length; i++)
        if (new File(dir, names[i]).isDirectory())
          m_dirList.add(names[i]);
    }
  }

  private void close(File selected)
  {
    m_selected = selected;
    setVisible(false);
    dispose();
  }
}
