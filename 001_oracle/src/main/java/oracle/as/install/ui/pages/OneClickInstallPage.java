package oracle.as.install.ui.pages;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

import oracle.as.install.datamodel.ASInstallDataModel;
import oracle.as.install.datamodel.Configuration;
import oracle.as.install.datamodel.InstallConfiguration;
import oracle.as.install.datamodel.InstallTypeProperty;
import oracle.as.install.datamodel.Property;
import oracle.as.install.external.util.OraInventoryUtils;
import oracle.as.install.ui.wizard.OneClickWizardEvent;
import oracle.as.install.ui.wizard.OneClickWizardEx;
import oracle.as.install.util.HelpManager;
import oracle.as.install.util.OSUtils;
import oracle.as.install.util.ResourceHelper;
import oracle.as.install.util.UIUtils;
import oracle.ewt.UIManager;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.dialog.directory.DirectoryDrive;
import oracle.ewt.event.HelpEvent;
import oracle.ewt.laf.oracle.OracleLookAndFeel;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifm.OiifmDirectoryDlg;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * This class represents the OneClick Install Page, where the user chooses
 * the destination location and a Basic or Advanced install.
 */
public class OneClickInstallPage extends InstallPage implements  ActionListener,ItemListener
{

    // HELP TOPIC CONSTANT
    private static final String HELP_TOPIC_ID = "welcome";

    // Main Panel which holds various other panels
    private LWContainer m_mainPanel = null;

    // Layout of the main panel
    private GridBagLayout m_mainPanelLayout = null;

    // Contraints defined for the layout
    private GridBagConstraints m_mainPanelGbConstraints = null;

    // Panel to hold components mappd to the OIAS Basic install option
    private LWContainer m_centerPanel = null;

    // Panel to host Custom title,sub-title,and destination
    // location information
    private CustomLWContainer m_northPanel = null;

    // Panel to hold components mappd to the OIAS Advanced install option
    private LWContainer m_southPanel = null;

    // Label to display "Select Destination Location"
    private LWLabel m_oraHomeLocationLabel = null;

    // Text box to specify the Destination Directory
    private LWTextField m_destinationDirectory = null;

    // Button to launch the Directory Dialog
    private PushButton m_browseButton = null;

    // Reference to Oracle Directory Dialog
    private OiifmDirectoryDlg m_oDirDlg = null;

    // Radio button to perform Basic OIAS install operation
    private LWCheckboxGroup  m_radioGroup = null;
    /**
     * Basic and Advanced share m_radioGroup, so exactly one of them is selected. isBasicInstall
     * reads this radio's state.
     */
    private LWCheckbox m_radioBasic = null;

    // Radio button to start advanced OIAS install
    private LWCheckbox m_radioAdvanced = null;

    // Label for basic install types
    private LWLabel m_installTypeLabel= null;

    // Combo for basic install types
    private ComboBox m_installTypesCombo = null;

    // Label for the OIAS Instance Name
    private LWLabel m_instanceNameLabel = null;

    // Text box to enter the instance name in Basic Install case
    private LWTextField m_instanceName = null;

    // Label for the OIAS console Admin UserName field
    private LWLabel m_adminUserLabel = null;

    // Text box to enter the Admin UserName field
    private LWTextField m_adminUserName = null;

    // Label for the OIAS console Admin Password field
    private LWLabel m_adminPasswdLabel = null;

    // Text box to enter the Admin password field
    private LWPasswordField m_adminPasswd = null;

    // Label for the OIAS console Confirm Admin Password field
    private LWLabel m_confirmAdminPasswdLabel = null;

    // Text box to enter the Confirm Admin password field
    private LWPasswordField m_confirmAdminPasswd = null;

    // A generic logger instance
    private Logger logger = null;

    // Error Description from Validations
    private String s_validationFailureMsg = null;

    // Label to show information about Basic Install
    private LWLabel m_basicInstallDescLabel = null;

    // Illegal Passwords for the database users
    private String[] illegalDBPasswordsList = {"SYS", "SYSTEM", "SYSMAN", "DBSNMP"};

    // Allowable Characters for OIAS Instance name
    private String iasInstanceNameGoodChars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_";

    // Allowable Characters for database passwords
    private String dbPasswdGoodChars        = iasInstanceNameGoodChars + "$#";

    // Illegal Starting Characters for database passwords
    private String  dbPasswdNotStartWithChars  = "0123456789_$#";

    // Allowable Characters for OIAS Admin User password
    private String iasAdminPasswdGoodChars         = iasInstanceNameGoodChars + "$#";

    // Illegal Starting characters for OIAS Admin user password
    private String iasAdminPasswdNotStartWithChars  = "0123456789_$#";

    // List of Illegal passwords for OIAS Admin user
    private String[] illegalIasAdminPasswordsList = {"VARCHAR2"};

    //  OIAS Admin user password should also contain atleast one numeric character
    private String numericChars = "0123456789";

    // Bad Chars for the global database name
    private String globalDBNameBadChars      = "!@%^&*()+=\\|`~[{]};:'\",<>/? ";

    /**
     * The warning key and flag are set by runThinValidations and read by wizardValidatePage, so
     * they carry state between those two calls.
     */
    private String s_warningMsg = null;
    private boolean b_showWarning = false;
    private boolean b_extraInterview = false;

    // Custom fonts, adjusted per locale on Unix platforms
    private Font CUSTOM_TITLE_FONT = TITLE_FONT;
    private  Font CUSTOM_RADIO_FONT = RADIO_FONT;
    private  Font CUSTOM_NOTE_FONT = NOTE_FONT;

    // Constructor
    public OneClickInstallPage()
    {
        logger = Logger.getLogger("asse.oneclick");
        initGUI();
    }

    // Initializes the GUI for the page
    private void initGUI()
    {
        UIManager.setLookAndFeel(new OracleLookAndFeel());

        // initCenterPanel must run before initSouthPanel, because the Advanced radio joins
        // m_radioGroup, which is created there. The three panels take grid rows 1, 2 and 3 of the
        // main panel.
        m_mainPanelLayout = new GridBagLayout();
        m_mainPanelGbConstraints = new GridBagConstraints();
        m_mainPanel = new LWContainer();
        m_mainPanel.setLayout(m_mainPanelLayout);

        // Add the NORTH Panel
        initNorthPanel();

        // Add the CENTER Panel which has the options for BASIC installation
        initCenterPanel();

        // Add the SOUTH Panel for advanced install option
        initSouthPanel();

        // Add the main panel
        add(m_mainPanel);
    }

    /**
     * Initailizes the p_northPanel
     * which has following components
     *    - 1 Label for the custom title
     *    - 1 Label for the subtitle
     *    - 1 Label for destination directory
     *    - 1 Text box which shows the destination and allows
     *      the use to overrid the default destination directory.
     *      This will come pre-populated with the default location
     *    - 1 Button which opens up the OiifmDirectoryDialog
     */
    private void initNorthPanel()
    {
        BorderLayout gbTitleLayout = new BorderLayout();
        m_northPanel = new CustomLWContainer(this,gbTitleLayout);
        FlowLayout flowLayout = new FlowLayout(FlowLayout.LEFT);
        flowLayout.setVgap(0);
        LWContainer titlePanel = new LWContainer(flowLayout);
        String title = ResourceHelper.getMessage("OC_INSTALL_PAGE_TITLE");
        LWLabel titleLabel = new LWLabel(title);

        // Font sizes are adjusted only on Unix and only for German or Japanese default locales.
        // German changes just the title font. Everywhere else the inherited fonts are kept.
        if (OSUtils.isCurrentPlatformUnix(""))
        {
           Locale germanLoc = Locale.GERMAN;
           Locale japaneseLoc = Locale.JAPANESE;
           Locale loc = Locale.getDefault();
           logger.info("OS NAME: " + System.getProperty("os.name"));
           logger.info("Locale: " + loc.getLanguage());
           if (loc.getLanguage().equals(germanLoc.getLanguage()))
              CUSTOM_TITLE_FONT = new Font(DEFAULT_FONT_NAME, OiixLanguage.getFontStyle(Font.BOLD), 19);
           else if (loc.getLanguage().equals(japaneseLoc.getLanguage()))
           {
               int titleFontSize = 19;
               int radioFontSize = 11;
               int noteFontSize = 10;
               CUSTOM_TITLE_FONT = new Font(DEFAULT_FONT_NAME, OiixLanguage.getFontStyle(Font.BOLD), titleFontSize);
               CUSTOM_RADIO_FONT = new Font(DEFAULT_FONT_NAME, OiixLanguage.getFontStyle(Font.PLAIN), radioFontSize);
               CUSTOM_NOTE_FONT = new Font(DEFAULT_FONT_NAME, OiixLanguage.getFontStyle(Font.PLAIN), noteFontSize);
            }
        }

        // Render the title with the custom font
        titleLabel.setFont(CUSTOM_TITLE_FONT);

        titlePanel.add(titleLabel);

        FlowLayout staticTxtFlowLayout = new FlowLayout(FlowLayout.LEFT);
        staticTxtFlowLayout.setVgap(0);
        LWContainer staticTxtPanel = new LWContainer(staticTxtFlowLayout);

        String subtitle = ResourceHelper.getMessage("OC_INSTALL_PAGE_SUBTITLE");
        LWLabel subtitleLabel = new LWLabel(subtitle);
        subtitleLabel.setFont(CUSTOM_RADIO_FONT);
        staticTxtPanel.add(subtitleLabel);

         // LWContainer for Destination Panel
        FlowLayout Flayout = new FlowLayout();
        LWContainer destPanel = new LWContainer(Flayout);

        m_oraHomeLocationLabel = new LWLabel();
        m_oraHomeLocationLabel.setFont(CUSTOM_RADIO_FONT);
        UIUtils.setMnemonic(m_oraHomeLocationLabel, ResourceHelper.getMessage("OC_INSTALL_PAGE_DEST_LOC"));
        destPanel.add(m_oraHomeLocationLabel);

        // Textbox to hold the default location and allow the user to specify a different destination
        m_destinationDirectory = new LWTextField(40);
        m_destinationDirectory.setText(getHomeLoc());
        destPanel.add(m_destinationDirectory);
        m_oraHomeLocationLabel.setLabelFor(m_destinationDirectory);
        addTextComponentForTextListening(m_destinationDirectory);

        // Button to launch the Oracle Directory Dialog
        m_browseButton = new PushButton();
        UIUtils.setMnemonic(m_browseButton, ResourceHelper.getMessage("OC_INSTALL_PAGE_BROWSE_BTTN"));
        m_browseButton.addActionListener(this);
        m_browseButton.setRightmost(true);
        m_browseButton.setLeftmost(true);
        destPanel.add(m_browseButton);

        // Add additional spacing between the destination label and textbox
        Flayout.setHgap(10);
        // An empty container is added as a trailing spacer after the Browse button.
        destPanel.add(new LWContainer());

        // Add all the panel to the groupbox
        m_northPanel.add( titlePanel, BorderLayout.NORTH);
        // BorderLayout keeps a single vertical gap that is read at layout time, so the final value
        // of 10 applies between all three rows. The earlier 0 has no lasting effect.
        gbTitleLayout.setVgap(0);
        m_northPanel.add( staticTxtPanel, BorderLayout.CENTER);
        gbTitleLayout.setVgap(10);
        m_northPanel.add( destPanel, BorderLayout.SOUTH);

         // Add the Groupbox to the main panel
        addComponent(m_northPanel, m_mainPanel, m_mainPanelLayout, m_mainPanelGbConstraints,
                     1, 1, 1,1, GridBagConstraints.NORTHWEST,
                     GridBagConstraints.HORIZONTAL, new Insets(5,2,0,2));

    }

    /**
     * Initialize Center part of the panel o display the OiAS Basic install
     * details which include following components
     *
     * - 1 Radio button to start basic install
     * - 1 Label and Combo box to select the install type
     * - 1 Label and Text box to enter the OIAS instance name
     * - 1 Label and Text box showing the OIAS Admin User name
     * - 2 Labels and Password boxes to enter and confirm the Admin password
     *
     * Note that the components are enabled or disabled depending
     * on the selection of the radio buttons.
     */
    private void initCenterPanel()
    {
        // Radio button to enable basic install
        m_radioGroup = new LWCheckboxGroup();
        m_radioBasic = new LWCheckbox( "",false, m_radioGroup);
        UIUtils.setMnemonic(m_radioBasic, ResourceHelper.getMessage("OC_INSTALL_PAGE_RADIO_BASIC"));
        m_radioBasic.setFont(RADIO_FONT);
        m_radioBasic.setForeground(Color.BLACK);
        m_radioBasic.addItemListener(this);
        // Basic is the preselected mode, so the Basic fields start enabled.
        m_radioBasic.setState(true);

        LWContainer labelTextPanel = new LWContainer();
        GridBagLayout labendTextLayout = new GridBagLayout();
        GridBagConstraints gbLabelTextConstraints = new GridBagConstraints();
        labelTextPanel.setLayout(labendTextLayout);

        m_installTypeLabel = new LWLabel();
        UIUtils.setMnemonic(m_installTypeLabel, ResourceHelper.getMessage("OC_INSTALL_PAGE_INST_TYPES"));
        m_installTypesCombo = new CustomComboBox(this,false);

        // Fill the combo with each install type's business name and footprint
        InstallConfiguration installConfig = (InstallConfiguration) ASInstallDataModel.getInstance().getProperty("INSTALL_CONFIGURATION");
        Configuration basicInstallConfiguration = installConfig.getConfiguration("BASIC_INSTALL");
        List installTypeProperties = basicInstallConfiguration.getAllProperties("INSTALL_TYPE");
        int installTypePropertiesCount = installTypeProperties.size();
        String[] installTypePropertiesDescription = new String[installTypePropertiesCount];
        for(int i=0;i<installTypePropertiesCount;i++)
        {
            InstallTypeProperty installTypeProperty = (InstallTypeProperty)installTypeProperties.get(i);
            // Each combo entry is the localized business name followed by the footprint in
            // parentheses and a trailing space. For example "Portal (1 GB) ". Entry order matches
            // the INSTALL_TYPE list order, and updateModel depends on that.
            installTypePropertiesDescription[i] = ResourceHelper.getMessage( installTypeProperty.getBusinessName()) + " (" + installTypeProperty.getFootprint() + ") ";
        }

        m_installTypeLabel.setLabelFor(m_installTypesCombo );
        m_installTypesCombo.setItems(installTypePropertiesDescription);
        m_installTypesCombo.addItemListener(new InstallTypeComboItemListener());

        m_instanceNameLabel = new LWLabel();
        UIUtils.setMnemonic(m_instanceNameLabel, ResourceHelper.getMessage("OC_INSTALL_PAGE_INSTANCE_NAME"));
        m_instanceName = new LWTextField();
        m_instanceName.setToolTipValue(ResourceHelper.getMessage("OC_INSTANCE_NAME_TIP"));
        m_instanceNameLabel.setLabelFor(m_instanceName);
        addTextComponentForTextListening(m_instanceName);

        m_adminUserLabel = new LWLabel();
        UIUtils.setMnemonic(m_adminUserLabel, ResourceHelper.getMessage("OC_INSTALL_PAGE_ADMIN_USER_NAME"));
        m_adminUserLabel.setFont(DEFAULT_FONT);
        m_adminUserName = new LWTextField();

        // OIAS Admin UserName cannt be editable
        m_adminUserName.setEditable(false);
        m_adminUserName.setEnabled(false);
        m_adminUserName.setText(ResourceHelper.getMessage("OC_ADMIN_USER_NAME"));
        m_adminUserLabel.setLabelFor(m_adminUserName);
        addTextComponentForTextListening(m_adminUserName);

        m_adminPasswdLabel = new LWLabel();
        UIUtils.setMnemonic(m_adminPasswdLabel, ResourceHelper.getMessage("OC_INSTALL_PAGE_ADMIN_PASSWD"));
        m_adminPasswd = new LWPasswordField();
        m_adminPasswdLabel.setLabelFor(m_adminPasswd);
        addTextComponentForTextListening(m_adminPasswd);

        m_confirmAdminPasswdLabel = new LWLabel();
        UIUtils.setMnemonic(m_confirmAdminPasswdLabel, ResourceHelper.getMessage("OC_INSTALL_PAGE_ADMIN_CONFIRM_PASSWD"));
        m_confirmAdminPasswd = new LWPasswordField();
        m_confirmAdminPasswdLabel.setLabelFor(m_confirmAdminPasswd);
        addTextComponentForTextListening(m_confirmAdminPasswd);

        m_basicInstallDescLabel = new LWLabel();
        UIUtils.setMnemonic(m_basicInstallDescLabel, ResourceHelper.getMessage("OC_BASIC_INSTALL_DESC"));

        gbLabelTextConstraints.weightx = 1;
        gbLabelTextConstraints.weighty = .9;

        addComponent(m_basicInstallDescLabel, labelTextPanel, labendTextLayout,gbLabelTextConstraints,
         1,1,4,1,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10,2,10,2));

        // Add install type label and combo
        addComponent(m_installTypeLabel, labelTextPanel, labendTextLayout, gbLabelTextConstraints,
                     1,2,1,1,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10,2,10,2));

        addComponent(m_installTypesCombo, labelTextPanel, labendTextLayout, gbLabelTextConstraints,
                     2,2,3,1,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10,2,10,2));
        addComponent(m_instanceNameLabel, labelTextPanel, labendTextLayout, gbLabelTextConstraints,
                     1,3,1,1,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2,2,2,2));
        addComponent(m_instanceName, labelTextPanel, labendTextLayout, gbLabelTextConstraints,
                     2,3,1,1,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2,2,2,2));

        addComponent(m_adminUserLabel, labelTextPanel, labendTextLayout, gbLabelTextConstraints,
                     1,5,1,1,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10,2,2,2));
        addComponent(m_adminUserName, labelTextPanel, labendTextLayout, gbLabelTextConstraints,
                     2,5,1,1,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10,2,2,2));

        addComponent(m_adminPasswdLabel, labelTextPanel, labendTextLayout, gbLabelTextConstraints,
                     1,6,1,1,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2,2,2,2));
        addComponent(m_adminPasswd, labelTextPanel, labendTextLayout, gbLabelTextConstraints,
                     2,6,1,1,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2,2,2,2));
        addComponent(m_confirmAdminPasswdLabel, labelTextPanel, labendTextLayout, gbLabelTextConstraints,
                     3,6,1,1,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2,2,2,2));
        addComponent(m_confirmAdminPasswd, labelTextPanel, labendTextLayout, gbLabelTextConstraints,
                     4,6,1,1,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2,2,2,2));

         // Add the Groupbox
        CustomGroupBoxContainer gbcBasicInstall =
                new CustomGroupBoxContainer(this,m_radioBasic, labelTextPanel);

        m_centerPanel =  new LWContainer();
        m_centerPanel.add(gbcBasicInstall);

        /*
         * Add the groupbox to the main panel
         */
        addComponent(m_centerPanel, m_mainPanel, m_mainPanelLayout, m_mainPanelGbConstraints,
                     1,2,1,1,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5,5,0,10));
    }

    /**
     * Initialize the Southpanel with the properties for the Advanced
     * OIAS Install options
     */
    private void initSouthPanel()
    {

        // Radio button to enable Advanced install option
        m_radioAdvanced = new LWCheckbox( "",false, m_radioGroup);
        UIUtils.setMnemonic(m_radioAdvanced, ResourceHelper.getMessage("OC_INSTALL_PAGE_RADIO_ADV"));
        m_radioAdvanced.setFont(RADIO_FONT);
        m_radioAdvanced.setForeground(Color.BLACK);
        m_radioAdvanced.addItemListener(this);

        m_southPanel = new LWContainer();
        GridBagLayout southPanelLayout = new GridBagLayout();
        GridBagConstraints gbSouthConstraints = new GridBagConstraints();
        m_southPanel.setLayout(southPanelLayout);

        // Get the width for the RadioAdvanced button
        int rbWidth = (int)m_radioAdvanced.getPreferredSize().getWidth();

        // Right inset that fills the rest of the row beside the radio button
        int rbInset = 646 - rbWidth - 50;

        // Add Advanced install radio button
        addComponent(m_radioAdvanced, m_southPanel, southPanelLayout, gbSouthConstraints,
                     1, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                     new Insets(2, 2, 5, rbInset));

        // Add MultiLineLabel to display the Description for advanced install option
        MultiLineLabel advBasicInstallDescLabel = new MultiLineLabel(
            WordWrapper.getTextWrapper(), ResourceHelper.getMessage("OC_INSTALL_PAGE_ADV_INSTALL_DESC"));
        // An aspect ratio of 0 lets the wrapped label take its width from the layout rather than
        // from its own text shape.
        advBasicInstallDescLabel.setPreferredAspectRatio((float)0.0);
        advBasicInstallDescLabel.setForeground(Color.black);
        addComponent(advBasicInstallDescLabel,m_southPanel, southPanelLayout, gbSouthConstraints,
                     1, 2, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,new Insets(2,15,2,2));

        addComponent(m_southPanel, m_mainPanel, m_mainPanelLayout, m_mainPanelGbConstraints,
                     1, 3, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                     new Insets(2,15,2,2));
    }

    // Invoked when the user selects one of the pushbuttons
      public void actionPerformed( ActionEvent evt )
    {
        if(evt.getSource() == m_browseButton)
        {
             onBrowseClick();
        }
    }

    // Invoked when the user clicks on one of the radio buttons
    // Depending on the radio button selected we enable/disble the
    // Basic install components.
    public void itemStateChanged(ItemEvent ie)
    {
        Object source = ie.getSource();
        // Both radios share this listener. Navigability is recomputed after either one changes.
        if(source == m_radioBasic)
        {
            enableBasicInstall(true);
        }
        else if(source == m_radioAdvanced)
        {
            enableBasicInstall(false);
        }

        updateNavigabiltyState();
    }

    // Help requested, invoked by the Wizard
    public void helpRequested(HelpEvent event)
    {
        Object eventSource = event.getSource();

        // Return if this is not our source
        if (!(eventSource instanceof OneClickWizardEx))
            return;

        // Check if this is the active page. We cannt simply
        // use isShowing()
        Object activePage = ((OneClickWizardEx)eventSource).getSelectedPage().getContent();
        if (activePage != this )
            return;

        // Shows the associated help Topic
        HelpManager.getHelpProvider().showTopic(HelpManager.getHelpBook(), HELP_TOPIC_ID );
    }

    // Invoked when the user Clicks on Browse button
    private void onBrowseClick()
    {
         // Create the OIFM Directory Dialog
         m_oDirDlg = new OiifmDirectoryDlg( WindowUtils.parentFrame( this ),
             ResourceHelper.getMessage( "OC_INSTALL_PAGE_DIR_DLG_TITLE" ) );
         m_oDirDlg.setCreateAllowed( true );
         m_oDirDlg.setCenterOver( this );

         // Retrieve the Fileystem drives and set the same in the directory dialog
         DirectoryDrive[] driveList = m_oFS.getDirectoryDrives();
         if ( driveList != null )
         {
             m_oDirDlg.setDrives( driveList );
         }

         // Get the Starting Directory
         String szFolder = m_destinationDirectory.getText();
         // A blank field, a path that does not exist, or a path whose canonical form cannot be
         // resolved all fall back to the user's home directory.
         String szDefaultPath = null != szFolder ? szFolder.trim() : "";

         File fDefaultPath = null;
         if ( szDefaultPath.length() > 0 )
         {
             if ( (new File( szDefaultPath )).exists() )
             {
                 try
                 {
                     String szCanonicalPath = OiixPathOps.getFileCanonicalPath( szDefaultPath );
                     fDefaultPath = new File( szCanonicalPath );
                 }

                 catch ( IOException io )
                 {
                     fDefaultPath = null;
                 }
             }

             else
             {
                 fDefaultPath = null;
             }
         }

         // Default to the user's home directory
         if ( fDefaultPath == null )
         {
             fDefaultPath = new File( System.getProperty( "user.home" ) );
         }

         // Render the directory dialog
         File fSelectedPath = m_oDirDlg.runDialog( fDefaultPath );

         // A null result means the dialog was cancelled, and the field is left unchanged.
         if ( fSelectedPath != null )
         {
             String absolutePath = fSelectedPath.getAbsolutePath();
             m_destinationDirectory.setText( absolutePath );

             // Must reflect in the wizard button state
             updateNavigabiltyState();
         }
         // Release the dialog
         m_oDirDlg   = null;
    }

    // Sets the State of the components which constitute
    // Basic and Advanced Install option. This is triggered
    // by the selection of the radio buttons
    private void enableBasicInstall(boolean state)
    {
        m_installTypeLabel.setEnabled(state);
        m_installTypesCombo.setEnabled(state);
        m_instanceNameLabel.setEnabled(state);
        m_instanceName.setEnabled(state);

        m_adminUserLabel.setEnabled(state);
        m_adminUserName.setEnabled(state);
        m_adminPasswdLabel.setEnabled(state);
        m_adminPasswd.setEnabled(state);
        m_confirmAdminPasswdLabel.setEnabled(state);
        m_confirmAdminPasswd.setEnabled(state);

        // Enabling Basic always turns on the admin fields through toggleEnableAdminInformation.
        // Disabling Basic turns them off again. The second call repeats the settings made just
        // above.
        if (state)
        {
            toggleEnableAdminInformation();
        }
        else
        {
            enableAdminInformation(state);
        }
        OneClickWizardEx wizard = (OneClickWizardEx) ASInstallDataModel.getInstance().getProperty("INSTALL_WIZARD");
    }

    // Enables Disables Admin infomation components
    private void enableAdminInformation(boolean state)
    {
        m_adminUserLabel.setEnabled(state);
        m_adminUserName.setEnabled(state);

        m_adminPasswdLabel.setEnabled(state);
        m_adminPasswd.setEnabled(state);
        m_confirmAdminPasswdLabel.setEnabled(state);
        m_confirmAdminPasswd.setEnabled(state);
    }

    // Toggles Admin Information components
    private void toggleEnableAdminInformation()
    {
        // Always keep the admin controls enabled
        enableAdminInformation(true);
    }


    // Returns the status of the Basic/Advanced Install option
    private boolean isBasicInstall()
    {
        return m_radioBasic.getState();
    }

    // Invoked by the wizard during various wizard events. The validation message
    // are thrown at this point
    public void wizardValidatePage( OneClickWizardEvent e )
    {

        // Logging user input
        String logText = getWizardValidateLog();
        logger.info(logText);
        OiiolTextLogger.appendText(logText);

        // Checks run first. On failure the user sees the message key left in
        // s_validationFailureMsg, and the page change is dismissed.
        if (runThinValidations())
        {
            boolean proceed = false;
            // Show the warning dialog
            if (b_showWarning)
            {
                Alert alert = new Alert( WindowUtils.parentFrame( this ),
                        ResourceHelper.getMessage(s_warningMsg),
                        1, 3 );

            alert.setTitle(ResourceHelper.getMessage("OC_USER_ADVANCED_SELECTION_WARNING_TITLE"));
            alert.setDefaultButton( 1 );
            // A result of 1 continues. A result of 2 clears the flag and cancels the page change.
            // Any other result does neither, so the model is not updated and the event is not
            // dismissed.
            switch (alert.runAlert())
            {
                case 1:
                    // If user presses OK just move on
                    proceed = true;
                    break;
                case 2:
                    // Clearing the flag is safe because the next validation sets it again if the
                    // home is still non-empty.
                    b_showWarning = false;
                    dismissEvent(e);
                    break;
            }

            }
            else
            {
                // With Basic selected and an empty home, there is no prompt and the page
                // proceeds directly, so updateModel is called on this path.
                if (!isBasicInstall())
                {
                    Alert alert = new Alert( WindowUtils.parentFrame( this ),
                            ResourceHelper.getMessage("OC_USER_ADVANCED_SELECTION_WARNING_DESC"),
                            1, 3 );

                    alert.setTitle(ResourceHelper.getMessage("OC_USER_ADVANCED_SELECTION_WARNING_TITLE"));
                    alert.setDefaultButton( 1 );

                // If user presses OK just move on
                    switch (alert.runAlert())
                    {
                        case 1:
                            proceed = true;
                            break;
                        case 2:
                            b_showWarning = false;
                            dismissEvent(e);
                            break;
                    }
                 }
                 else
                 {
                     proceed = true;
                 }
            }
            // The warning flag is cleared only once the user has accepted. The model is written
            // only after every check and prompt has passed.
            if (proceed)
            {
                b_showWarning = false;

                // Update OneClickInstallPage
                updateModel();
            }
        }
        else
        {
            // Display the Alert
            Alert alert = new Alert( WindowUtils.parentFrame( this ),  ResourceHelper.getMessage(s_validationFailureMsg),1,1);
            alert.setTitle(ResourceHelper.getMessage("OC_USER_VALIDATION_FAILURE_ERROR_TITLE"));
            alert.setDefaultButton( 1 );
            alert.runAlert();
            dismissEvent(e);
        }
    }

    // Logs a message to Oiiol when the wizard moves to the current page
    public void wizardSelectionChanged(OneClickWizardEvent e)
    {
        // The subtitle is logged only when this page becomes the selected page.
        if(e.getPage().getContent() == this)
        {
            String logText = NEWLINE +  "*** " + ResourceHelper.getMessage("OC_INSTALL_PAGE_SUBTITLE") + NEWLINE;
            logger.info(logText);
            OiiolTextLogger.appendText(logText);
        }
    }

    /**  ----------------------------------------------------------------------------
    // Performs some thin pre-validations before the installer kicks in
    // Following are the primary user inputs to be validated
    // - Oracle Home Directory
    // - OIAS instance name and Admin password in case of Basic install
      ----------------------------------------------------------------------------  */
    protected boolean runThinValidations()
    {
        String oracleHomeText = (m_destinationDirectory.getText());

        // A blank field becomes new File(""), which does not exist and has no parent, so it is
        // reported as not writable.
        File oracleHomeDir = new File(oracleHomeText);
        // Check whether the oracle home exists
        if (!oracleHomeDir.exists())
        {
            // Check if we can atleast create the oracle home: attempt to create
            // the topmost missing directory below the first existing parent, then remove it.
            File createDirAttempt = oracleHomeDir;
            File parentDir = oracleHomeDir.getParentFile();

            // Find the first existing parent dir of the oracle home
            boolean ohDirCreationOK = false;
            // Walk up from the home toward the root until an existing directory is found. Only the
            // topmost missing level is created and deleted as a probe. For example, with /u01
            // present and /u01/app/oh requested, the probe is mkdir of /u01/app.
            while(parentDir != null)
            {
                if (parentDir.exists() && parentDir.isDirectory())
                {
                    // A successful mkdir is undone at once, so the check leaves nothing behind on
                    // disk. Deeper levels are never tried.
                    if (createDirAttempt.mkdir())
                    {
                        createDirAttempt.delete();
                        ohDirCreationOK = true;
                    }
                    break;
                }
                else
                {
                    createDirAttempt = parentDir;
                    parentDir = parentDir.getParentFile();
                }
            }
            // Attempt at creating the oracle home directory
            // is not working. Throw an error message
            if (!ohDirCreationOK)
            {
                s_validationFailureMsg = "OC_ORACLE_HOME_NOT_WRITABLE";
                return false;
            }
        }
        else
        {
            // An existing home with any entries only raises a warning, not a failure. The flag
            // stays set until the user answers the warning dialog in wizardValidatePage.
            String[] oracleHomeChildDir = oracleHomeDir.list();
            if ((null != oracleHomeChildDir) && (oracleHomeChildDir.length > 0))
            {
                b_showWarning = true;
                s_warningMsg = "OC_ORACLE_HOME_NON_EMPTY_WARNING_DESC";
            }
        }

        // Check the Oracle Inventory for an existing home at this location
        OraInventoryUtils inv = null;
        try
        {
            inv = new OraInventoryUtils();
            // The inventory location must equal the typed text exactly. A different spelling of
            // the same directory does not count as a match.
            String homeLoc = inv.getOracleHomeInfo(oracleHomeText).getLocation();

            // Check if there is a match
            if (homeLoc.equals(oracleHomeText))
            {
                s_validationFailureMsg = "OC_USER_ORACLE_HOME_EXISTS_ERR_DESC";
                return false;
            }
        }
        catch (Exception e22)
        {
        }
        finally
        {
            // Close the inventory session
            if (inv != null)
                inv.closeInventorySession();
        }

        // Run some validations on the Basic Install parameters
        if (isBasicInstall())
        {
            // The name is trimmed before checking, so its length must be 1 to 63 characters
            // without surrounding blanks. Only ASCII letters, digits and underscore are accepted.
            String instName = m_instanceName.getText().trim();
            int countLen = instName.length();
            if(countLen< 1 || countLen > 63)
            {
                s_validationFailureMsg = "OC_IAS_INSTANCE_NAME_INVALID_LENGTH_ERR_DESC";
                return false;
            }

            // Ensure that we dont contain any bad characters in OIAS
            int len = instName.length();
            for ( int i = 0; i <len ; i++ )
            {
                if (iasInstanceNameGoodChars.indexOf(instName.charAt(i))== -1)
                {
                        s_validationFailureMsg = "OC_IAS_INSTANCE_NAME_INVALID_CHARACTERS_ERR_DESC";
                        return false;
                 }
            }

            // Validate OIAS Admin User password against all the criteria
            String adminPasswd = m_adminPasswd.getText().trim();
            String adminConfirmPasswd = m_confirmAdminPasswd.getText().trim();

            // Check that the Password and Confirm Password fields match
            if (!adminPasswd.equals(adminConfirmPasswd))
            {
                s_validationFailureMsg = "OC_USER_ADMIN_PASSWORD_CONFIRM_MISMATCH_ERR_DESC";
                return false;
            }

            // Check Length
            int passLen = adminPasswd.length();
            // The length must be 5 to 30 characters. The checks below then run in order: allowed
            // characters, first character, reserved word and digit present.
            if(passLen <5 || passLen > 30)
            {
                s_validationFailureMsg = "OC_USER_ADMIN_PASSWORD_INVALID_LENGTH_ERR_DESC";
                return false;
            }

            // Check for Legal Characters
            for ( int i = 0, n = adminPasswd.length(); i <n ; i++ )
            {
                if (iasAdminPasswdGoodChars.indexOf(adminPasswd.charAt(i))== -1)
                {
                    s_validationFailureMsg = "OC_USER_ADMIN_PASSWORD_INVALID_CHARACTERS_ERR_DESC";
                    return false;
                }
            }

            // Check for Bad Starting Characters
            for ( int i = 0, n = iasAdminPasswdNotStartWithChars.length(); i <n ; i++ )
            {
                if (adminPasswd.startsWith(iasAdminPasswdNotStartWithChars.charAt(i)+""))
                {
                    s_validationFailureMsg = "OC_USER_ADMIN_PASSWORD_INVALID_CHARACTERS_ERR_DESC";
                    return false;
                }
            }

            // Check for Illegal Passwords
            for ( int i = 0, n = illegalIasAdminPasswordsList.length; i <n ; i++ )
            {
                // The comparison ignores case, so "varchar2" is rejected as well.
                if (adminPasswd.equalsIgnoreCase(illegalIasAdminPasswordsList[i]))
                {
                    s_validationFailureMsg = "OC_USER_ADMIN_PASSWORD_RESERVED_WORD_ERR_DESC";
                    return false;
                }
            }

            // Finally check if we have at least one Numeric Character
            boolean foundNumeric = false;
            // Ensure that one char is is Numeric
            for ( int i = 0, n = adminPasswd.length(); i <n ; i++ )
            {
                if (numericChars.indexOf(adminPasswd.charAt(i))!= -1)
                {
                    foundNumeric = true;
                    break;
                }
            }
            // A password with no digit is reported with the same message key as the length check.
            if (!foundNumeric)
            {
                s_validationFailureMsg = "OC_USER_ADMIN_PASSWORD_INVALID_LENGTH_ERR_DESC";
                return false;
            }
        }
        return true;
    }


    // Updates the Install Model
    public void updateModel()
    {
        ASInstallDataModel dataModel = ASInstallDataModel.getInstance();
        InstallConfiguration installConfig = (InstallConfiguration)dataModel.getProperty("INSTALL_CONFIGURATION");

         /* Global Configuration is applicable for all Install Mechanism and Installers (BASIC,ADVANCED) */
        Configuration configuration = installConfig.getConfiguration("GLOBAL");
        Property destLocation = configuration.getProperty("DESTINATION_LOCATION" );
        // The destination is stored untrimmed, exactly as typed.
        destLocation.setValue(m_destinationDirectory.getText());
        Property mechanism = configuration.getProperty("INSTALL_MECHANISM");
        Property installName = configuration.getProperty("INSTALL_NAME");

        //
        // Update the Model Basic/Advanced Install specific properties
        //
        if (isBasicInstall())
        {
            // Set the INSTALL_NAME to the selected install type
            int productIndex = m_installTypesCombo.getSelectedIndex();

            InstallTypeProperty installTypeProperty = (InstallTypeProperty)installConfig.getConfiguration("BASIC_INSTALL").getAllProperties("INSTALL_TYPE").get(productIndex);
            installName.setValue(installTypeProperty.getValue());


            String sMechanism = "BASIC_INSTALL";
            mechanism.setValue(sMechanism);

            // Basic Install specific properties
            Configuration basicInstallConfiguration = installConfig.getConfiguration("BASIC_INSTALL");
            // Set the instance name. This will 1-1 correspond
            // to OIAS Instance name
            Property basicInstanceName = basicInstallConfiguration.getProperty("MIDTIER_INSTANCE_NAME");
            basicInstanceName.setValue(m_instanceName.getText().trim());

            // Need to be set in the model
            Property adminUserName = basicInstallConfiguration.getProperty("ADMIN_USER_NAME");
            adminUserName.setValue(m_adminUserName.getText());
            Property adminUserPassword = basicInstallConfiguration.getProperty("ADMIN_USER_PASSWD");
            adminUserPassword.setValue(m_adminPasswd.getText());
            Property adminUserPasswordConfirm = basicInstallConfiguration.getProperty("ADMIN_USER_PASSWD_CONFIRM");
            adminUserPasswordConfirm.setValue(m_confirmAdminPasswd.getText());

            // Set the scratch path from Model as it does not entail any
            // user interaction
            Property scratchPath = basicInstallConfiguration.getProperty("OUI_SCRATCH_PATH");
            // The scratch path is copied from the data model for both mechanisms, since the user
            // never edits it.
            scratchPath.setValue((String)dataModel.getProperty("OUI_SCRATCH_PATH"));
       }
       else
       {
            String sMechanism = "ADVANCED_INSTALL";
            mechanism.setValue(sMechanism);

            Configuration advancedInstallConfiguration = installConfig.getConfiguration("ADVANCED_INSTALL");

            // Advanced installs always record this fixed install name, whatever the combo shows.
            installName.setValue("ORACLE_AS_1013_ADVANCED_INSTALL");

            // We want to set the scratch path from Model as it does not entail any
            // user interaction
            Property scratchPath = advancedInstallConfiguration.getProperty("OUI_SCRATCH_PATH");
            scratchPath.setValue((String)dataModel.getProperty("OUI_SCRATCH_PATH"));
        }
    }

    // Builds the log text string that hold the user selection
    // and corresponding values
    private String getWizardValidateLog()
    {
        StringBuffer logText = new StringBuffer();
       // Only the fields for the selected mode are logged. The Advanced path logs just the
       // selection and the destination.
       logText.append(ResourceHelper.getMessage("OC_USER_SELECTION_DESC") + "     " +
        m_radioGroup.getSelectedCheckbox().getLabel());

        logText.append(NEWLINE);
        logText.append(NEWLINE);
        logText.append(ResourceHelper.getMessage("OC_USER_INPUT_DESC"));
        logText.append(NEWLINE);
        logText.append(NEWLINE);
        logText.append("     " + m_oraHomeLocationLabel.getText() + "     " + m_destinationDirectory.getText());

        if (isBasicInstall())
        {
            logText.append(NEWLINE);
            logText.append("     " + m_instanceNameLabel.getText() + "     " + m_instanceName.getText());
            logText.append(NEWLINE);
            logText.append("     " + m_adminUserLabel.getText() + "     " + m_adminUserName.getText());
            logText.append(NEWLINE);
            // The password value is never written to the log. Only its label is.
            logText.append("     " + m_adminPasswdLabel.getText() + "     " + "<Secure Value. Not to be logged.>");
        }
        return logText.toString();
    }

    // Determines if the wizard buttons would be enabled or disbaled
    // depending on the data that has been input by the user.
    protected boolean probeNavigabilty()
    {
        // Takes care of resetting the mustFinish settings
        if (wizard.getSelectedPage().getContent() == this)
        {
            if (isBasicInstall())
            {
                // Basic install sets both the interview flag and mustFinish from b_extraInterview.
                // Advanced install sets the interview flag to the opposite value and leaves
                // mustFinish as it was.
                wizard.setOuiInterviewToFollow(b_extraInterview);
                wizard.setMustFinish(b_extraInterview);
            }
            else
            {
                wizard.setOuiInterviewToFollow(!b_extraInterview);
            }
        }
        return super.probeNavigabilty();

    }

    // Item Listener for Setting up the state for the OIAS
    // Admin information
    class InstallTypeComboItemListener implements ItemListener
    {
        public void itemStateChanged(ItemEvent ie)
        {
            // Changing the install type re-enables the admin fields and re-evaluates the wizard
            // buttons.
            toggleEnableAdminInformation();
            updateNavigabiltyState();
        }
    }

    static class CustomLWContainer extends LWContainer {

        private Dimension size ;
        private final OneClickInstallPage page;
        public CustomLWContainer(OneClickInstallPage page) {
            this.page = page;
            // The preferred size is fixed at 585 by 100 whatever the children need, which pins the
            // width of the north panel.
            size = new Dimension(585, 100);
        }

        public CustomLWContainer(OneClickInstallPage page, LayoutManager layout) {
            super(layout);
            this.page = page;
            size = new Dimension(585, 100);
        }

        public Dimension getPreferredSize() {
            return size;
        }
    }

     static class CustomComboBox extends ComboBox {
        private final OneClickInstallPage page;

        public CustomComboBox(OneClickInstallPage page, boolean b) {
            super(b);
            this.page = page;
        }


        public Dimension getPreferredSize() {
            // A fixed 300 by 25 preferred size keeps the combo the same width whatever the length
            // of its entries.
            return new Dimension(300, 25);
        }
    }

    static class CustomGroupBoxContainer extends GroupBoxContainer
    {
        private final OneClickInstallPage page;

        public CustomGroupBoxContainer(OneClickInstallPage page, Component gb, Component c)
        {
            super(gb, c);
            this.page = page;
        }

        public Dimension getPreferredSize()
        {
            // The Basic group box always asks for 585 by 200, matching the 585 pixel width of the
            // north panel.
            return new Dimension(585, 200);
        }
    }


}
