/*
 * Builds and shows a fixed-size error window with the error text, a details button that reveals a
 * read-only stack trace area, and an OK button. The constructor stores both texts, creates the
 * frame and calls init, which lays out the components and makes the frame visible before the
 * constructor returns. actionPerformed routes clicks: details calls toggle, which enlarges the
 * frame and shows the trace panel or reverses that, while OK hides and disposes the frame. Closing
 * the window through its close box instead ends the whole process with exit status 1.
 */
package oracle.as.install.util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;

/** 
 * This class implements an error dialog that is to be shown during AS Install
 * time. Note that this class is used only in oneclick mode.
 */
public class OneClickErrorDialog 
  extends WindowAdapter
  implements Runnable,  ActionListener
{
  /* Components */
  protected BufferedFrame frame;
   
  protected PushButton detailsButton;
  protected PushButtonEx okButton;

  /* Stack trace info */
  private String stackTrace;
  private String errMsg;

  /* Button labels */
  private String OK_LABEL;
  private String DETAILS_LABEL;
  /**
   * Arrow suffixes appended to the localized details label; the one shown tells whether pressing
   * the button will expand or collapse the trace.
   */
  private String DETAILS_BUTTON_LABEL_BEFORE = " >>>";
  private String DETAILS_BUTTON_LABEL_AFTER = " <<<";

  private LWContainer exceptionPanel;
  /**
   * True while the stack trace panel is shown; it starts false, so the panel is hidden on first
   * display.
   */
  private boolean toggled = false;

  private MultiLineLabel exception;

  protected static final int FRAME_WIDTH = 500;
  protected static final int FRAME_HEIGHT = 200;
   
  /**
   * Basic Constructor.
   */
  public OneClickErrorDialog(String title, String errMsg,  
                             String stackTrace)
  {
    this.errMsg = errMsg;
    this.stackTrace = stackTrace;

    frame = new BufferedFrame(title);
    frame.setSize(new Dimension(FRAME_WIDTH, FRAME_HEIGHT));

    // init reads errMsg and stackTrace and shows the frame, so both fields must be set before this
    // call. setResizable and the window listener are applied after the window is already visible.
    init();

    // setting non resizable 
    frame.setResizable(false);

    // Add a WindowListener for the close box 
    frame.addWindowListener(this);
  }

  /** 
   *  This is to be used if this dialog is constructed on a thread that is not the event dispatch thread.
   *  If the class is constructed on the event-dispatch-thread simply use the method frame.setVisible()
   *  to show the window.
   */
  public void run()
  {
    try
    {
      // Polls once a second until the frame is hidden by OK or the close box; an interrupt ends
      // the wait early and silently.
      while(frame.isVisible())
        Thread.sleep(1000);        
    }
    catch(Exception e)
    {
       // ignore
    }
  }

  /**
   * Does initialization of components and layouts.
   */
  public void init()
  {
    LWContainer panel = new LWContainer();
    GridBagLayout gridbag = new GridBagLayout();
    panel.setLayout(gridbag);

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.fill = gbc.BOTH;
    gbc.insets = new Insets(25,25,0,25);
    gbc.ipadx = 5;
    gbc.ipady = 5;
    // Each component takes a whole row, so the message, details button, trace panel and OK button
    // stack vertically.
    gbc.gridwidth = gbc.REMAINDER;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;

    MultiLineLabel top = new MultiLineLabel(WordWrapper.getTextWrapper(), errMsg);
    gridbag.setConstraints(top, gbc);
    panel.add(top);
      
    // stack trace panel and details button

    exceptionPanel = new LWContainer();

    FlowLayout exceptionPanelLayout = new FlowLayout();
    exceptionPanelLayout.setAlignment(FlowLayout.LEFT);
    exceptionPanel.setLayout(exceptionPanelLayout);

    LWTextArea exceptionArea = new LWTextArea(stackTrace, 4, 60);
    exceptionArea.setEditable(false);

    ScrollBox box = new ScrollBox(exceptionArea, 0, 0);
      
    exceptionPanel.add(box);
    // Hidden at first because toggled starts false; toggle flips it.
    exceptionPanel.setVisible(toggled);

    DETAILS_LABEL = ResourceHelper.getMessage("OC_FATAL_ERROR_SHOW_STACKTRACE");
    detailsButton = new PushButton("");      
    // The label starts with the " >>>" suffix, matching the hidden trace panel.
    UIUtils.setMnemonic(detailsButton, DETAILS_LABEL+DETAILS_BUTTON_LABEL_BEFORE);

    detailsButton.addActionListener(this); 

    LWContainer detailsPanel = new LWContainer();
    FlowLayout detailsPanelLayout = new FlowLayout();
    detailsPanelLayout.setAlignment(FlowLayout.LEFT);
    detailsPanel.setLayout(detailsPanelLayout);
    detailsPanel.add(detailsButton);
      
    gbc.insets = new Insets(0, 25, 0, 25);
    gbc.gridwidth = gbc.REMAINDER;
    gridbag.setConstraints(detailsPanel, gbc);
    panel.add(detailsPanel);
    
    gbc.gridwidth = gbc.REMAINDER; // end row
    gridbag.setConstraints(exceptionPanel, gbc);
    panel.add(exceptionPanel);

    FlowLayout flowLayout = new FlowLayout();
    flowLayout.setAlignment(FlowLayout.RIGHT);
    LWContainer okPanel = new LWContainer();
    okPanel.setLayout(flowLayout);
      
    OK_LABEL = ResourceHelper.getMessage("OC_FATAL_ERROR_WINDOW_DISPOSE_CONFIRM");
    okButton = new PushButtonEx("");

    UIUtils.setMnemonic(okButton, OK_LABEL);
    okButton.addActionListener(this);
    okPanel.add(okButton);

    gbc.gridwidth = gbc.REMAINDER; // end row
    gridbag.setConstraints(okPanel, gbc);
    panel.add(okPanel);

    panel.setBackground(Color.GRAY);

    frame.add(panel);
    frame.setVisible(true);
  }

  public void actionPerformed(ActionEvent ae)
  {
    // Only the two buttons register this listener, so the cast holds.
    PushButton button = (PushButton)ae.getSource();

    if(button == detailsButton)
    {
      toggle();
    } 
    else if (button == okButton) 
    {
      frame.setVisible(false);
      // OK only disposes the window and leaves the process running, unlike windowClosing.
      frame.dispose();
    } 
  }

  protected void toggle()
  {
    if(!toggled)
    {
      UIUtils.setMnemonic(detailsButton, DETAILS_LABEL+DETAILS_BUTTON_LABEL_AFTER);
      // Expanding adds 150 pixels of height, so 500x200 becomes 500x350 to make room for the trace
      // panel; collapsing restores 500x200.
      frame.setSize(new Dimension(FRAME_WIDTH,FRAME_HEIGHT+150));
    }
    else
    {
      UIUtils.setMnemonic(detailsButton, DETAILS_LABEL+DETAILS_BUTTON_LABEL_BEFORE);
      frame.setSize(new Dimension(FRAME_WIDTH,FRAME_HEIGHT));
    }

    toggled = !toggled;
    exceptionPanel.setVisible(toggled);
      
    // Re-lays out the frame after the panel's visibility and the frame's size have changed.
    frame.validate();
  }

  public void windowClosing(WindowEvent e)
  {      
    frame.setVisible(false);
    frame.dispose();
    // Closing the frame via its close box terminates the JVM with status 1.
    System.exit(1);
  }
}
