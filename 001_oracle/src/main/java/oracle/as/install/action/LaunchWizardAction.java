/*
 * Builds and shows the one-click install wizard, then blocks the calling thread until the wizard
 * asks for the installer to start, and runs it. execute creates a two-page wizard and its frame,
 * stores both in the shared ASInstallDataModel, and calls waitAndLaunchOUI, which polls the
 * model's LAUNCH_OUI_FLAG once a second. When the flag turns true, processRunInstallerArgs merges
 * the runtime arguments held in the model with those OUILaunchAssistant derives from the install
 * configuration, and OiicInstaller.runInstaller gets the result. Three return codes bring the
 * wizard back for another attempt. Argument text collects in logBuffer while being built and is
 * logged just before each launch.
 */
package oracle.as.install.action;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.as.install.datamodel.ASInstallDataModel;
import oracle.as.install.datamodel.Configuration;
import oracle.as.install.datamodel.InputTypeProperty;
import oracle.as.install.datamodel.InstallConfiguration;
import oracle.as.install.datamodel.InstallTypeProperty;
import oracle.as.install.datamodel.ListInputTypeProperty;
import oracle.as.install.datamodel.Property;
import oracle.as.install.ui.pages.AvailableProductsPage;
import oracle.as.install.ui.pages.OneClickInstallPage;
import oracle.as.install.ui.wizard.OneClickWizardEx;
import oracle.as.install.ui.wizard.OneClickWizardFrame;
import oracle.as.install.ui.wizard.OneClickWizardPage;
import oracle.as.install.util.AbstractAction;
import oracle.as.install.util.ActionFailedException;
import oracle.as.install.util.OneClickConstants;
import oracle.as.install.util.ResourceHelper;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.PaintContext;
import oracle.sysman.oii.oiic.OiicExitOps;
import oracle.sysman.oii.oiic.OiicInstaller;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

public class LaunchWizardAction extends AbstractAction
{
  /**
   * Paints the background image anchored near the bottom of the frame instead of at its top-left
   * corner.
   */
  class BGImagePainter extends FixedImagePainter
  {
    public BGImagePainter(Image img, BufferedFrame m_bf)
    {
      super(img, 0);
        this.m_bf = m_bf;
    }

    private static final int IMG_HEIGHT = 550;

    public void paint(PaintContext ctx,
      Graphics g,
      int x,
      int y,
      int w,
      int h)
    {
        // Only a paint starting at the origin is shifted, to y = h - 482 and x = 3. With h = 505
        // the image top lands at y = 23. Paints at any other offset pass through unchanged.
        if (x == 0 && y == 0)
        {
            // place the image relative to the bottom of the frame
            y = (h - (IMG_HEIGHT - 68));
            x += 3;
        }

      super.paint(ctx, g, x, y, w, h);      
    }

    BufferedFrame m_bf;
  }

  /**
   * Constructor.
   */
  public LaunchWizardAction()
  {
    super();
  }

  /**
   * Launch the installer wizard
   *
   * @exception ActionFailedException
   */
  public void execute() throws ActionFailedException
  {
      // Logger.getLogger returns the one shared logger for this name, so a handler and level set
      // on it elsewhere, as LogConfigAction does, apply to these messages.
      Logger logger = Logger.getLogger("asse.oneclick");

      try
      {
          String logMsg =
                           ResourceHelper.getMessage("OC_INSTALL_PAGE_TITLE");
          logger.info(logMsg);
          OiiolTextLogger.appendText(logMsg);

          //
          //Create the Wizard components and store them in the data model.
          //
          ASInstallDataModel model = ASInstallDataModel.getInstance();

          //Wizard Panels
          OneClickWizardEx wiz = new OneClickWizardEx();

          //Set the oraInventory Location data
          String fileName = "oraInventoryLocation.properties";
          // Requires INSTALL_CONFIGURATION to be in the model already, with a GLOBAL configuration
          // holding INSTALLER_STARTUP_LOCATION, as InitConfigAction stores it.
          Configuration globalConfig = ((InstallConfiguration) model.getProperty("INSTALL_CONFIGURATION")).getConfiguration("GLOBAL");
          String ouiInvFileLoc = globalConfig.getProperty("INSTALLER_STARTUP_LOCATION").getValue() + OneClickConstants.FILE_SEP + fileName;

          wiz.setOuiInventoryLocFile(ouiInvFileLoc);

          model.setProperty("INSTALL_WIZARD", wiz);

          //Wizard Pages
          OneClickInstallPage installPage = new OneClickInstallPage();

          OneClickWizardPage wp0 = new OneClickWizardPage(installPage);
          wp0.addWizardValidateListener(installPage);

          // the installPage listens on wizard events and the Wizard
          // help Listener
          wiz.addWizardListener(installPage);
          wiz.addHelpListener(installPage);

          wp0.setCanAdvance(false);

          //Specific application Wizard Page
          AvailableProductsPage availableProdPage =
                              new AvailableProductsPage();
          OneClickWizardPage wp1 = new OneClickWizardPage(availableProdPage);
          wp1.setEnabled(false);
          wp1.addWizardValidateListener(availableProdPage);

          // Specific application Wizard Page
          wiz.addWizardListener(availableProdPage);
          wiz.addHelpListener(availableProdPage);

          //
          //Add Wizard Pages
          //
          wiz.addPage(wp0);
          wiz.addPage(wp1);

          //
          //Wizard Frame
          //
          wizFrame = new OneClickWizardFrame(wiz);

          //
          // save wizFrame object into data model
          //
          model.setProperty("INSTALL_WIZARD_FRAME", wizFrame);

          // Both images are found on the classpath through the page's class. getResource returns
          // null for an absent resource.
          URL bgURLImage = installPage.getClass().getResource("/oracle/sysman/oii/oiir/images/bg.jpg");
          Image bgImg = Toolkit.getDefaultToolkit().getImage(bgURLImage);        

          MediaTracker mt = new MediaTracker(installPage);
          mt.addImage(bgImg, 0);

          URL frameImageURL = installPage.getClass().getResource("/oracle/sysman/oii/oiir/images/instIcon.gif");
          Image frameImage=Toolkit.getDefaultToolkit().getImage(frameImageURL);
          mt.addImage(frameImage, 1);
          // checkAll(true) starts loading every tracked image now. The waits below give each ID at
          // most 3.5 seconds, and a timeout just continues, so the frame can appear before an
          // image has fully loaded.
          mt.checkAll(true); // load them now - forces load now

          try
          {
            mt.waitForID(0,3500);
            mt.waitForID(1,3500);

          } catch (Exception e)
          {
              e.printStackTrace();
          }
          
          wizFrame.setFill(new BGImagePainter(bgImg, wizFrame));
          wizFrame.setIconImage(frameImage);
          wizFrame.setPreferredSize(646, 505);
          wizFrame.setResizable(false);

          //Set the Title of the frame
          wizFrame.setTitle(ResourceHelper.getMessage("OC_INSTALL_WIZARD_TITLE"));

          // Closing the window ends the JVM through WizardWindowListener.
          wizFrame.addWindowListener(new WizardWindowListener());
          wizFrame.show(); // display the wizard

          // Blocks here, polling, until LAUNCH_OUI_FLAG turns true in the model.
          waitAndLaunchOUI();
      }
      catch (Exception exc)
      {
          throw new ActionFailedException(exc);
      }
  }

  /**
   * Polls once a second and then runs the installer. Each retry calls this method again
   * recursively, so every retried launch adds a stack frame.
   */
  private void waitAndLaunchOUI()
  {
      long delay = 1000;
      ASInstallDataModel model = ASInstallDataModel.getInstance();
      Logger logger = Logger.getLogger("asse.oneclick");

      //poll until the wizard requests the OUI launch
      do
      {
          try
          {
              // Interrupted sleeps are ignored and the loop just checks again. LAUNCH_OUI_FLAG
              // must always hold a Boolean in the model, or the cast or unboxing in the loop
              // condition throws.
              Thread.sleep(delay);

          } catch (Exception e) {}
      } while (((Boolean) model.getProperty("LAUNCH_OUI_FLAG")).booleanValue() == false);

      // OUI_RUNTIME_ARGS must be a String array in the model. Building the merged array also fills
      // logBuffer as a side effect.
      String[] ouiArgs = processRunInstallerArgs((String[]) model.getProperty("OUI_RUNTIME_ARGS"));

      String msg = NEWLINE + ResourceHelper.getMessage("OC_LAUNCH_OUI_DESC") + NEWLINE; 
      // logBuffer already holds the argument text added while ouiArgs was built, so the
      // description is put in front of it and everything is logged once. The buffer is then
      // replaced so that a retry starts from empty text.
      logBuffer.insert(0, msg);
      logger.info(logBuffer.toString());
      OiiolTextLogger.appendText(logBuffer.toString());
      logBuffer = null;
      logBuffer = new StringBuffer();

      int ret = OiicInstaller.runInstaller(ouiArgs);

      // Return codes -2, -3 and -4 show the wizard again and clear the flag, so the recursive call
      // waits for a new launch request. Any other code disposes of the frame and exits through
      // OiicExitOps.
      if (ret == -2 || ret == -3 || ret == -4)
      {
          wizFrame.setVisible(true);

          model.setProperty("LAUNCH_OUI_FLAG", new Boolean(false));

          waitAndLaunchOUI(); // launch again
      }
      else
      {
          wizFrame.setVisible(false);
          wizFrame.dispose();
          OiicExitOps.getExitOps().exit();
      }
  }

  /**
   * Closing the wizard window ends the JVM at once with status 0, without running the installer.
   */
  class WizardWindowListener extends WindowAdapter
  {
      WizardWindowListener()
      {
      }

      public void windowClosing(WindowEvent we)
      {
          System.exit(0);
      }
  }

    /**
     * Set in execute and read by waitAndLaunchOUI, so execute must run first.
     */
    private OneClickWizardFrame wizFrame = null;
    private static final String SPACE = " ";
    private static final String NEWLINE = System.getProperty("line.separator");
    private static final String FILESEP = System.getProperty("file.separator");

    /**
     * Collects the text of the launch arguments as processRunInstallerArgs and OUILaunchAssistant
     * build them, until waitAndLaunchOUI logs it and resets it.
     */
    private StringBuffer logBuffer = new StringBuffer();

    /*
     * Combines the given OUI arguments with the arguments one-click
     * requires for the selected install mechanism and product.
     *
     * This method returns the String array of all options
     */
    private String[] processRunInstallerArgs(String[] oUIArgs)
    {
        List installerArgList = new ArrayList(5);

        int count = 0;
        boolean nameFound = false;

        // Keeps only what follows the marker, which matches case-insensitively and is itself
        // dropped. Example: java, -cp, x, oracle.sysman.oii.oiic.OiicInstaller, -a, -b keeps -a
        // and -b.
        for (int i = 0; i < oUIArgs.length; i++)
        {
            // only the arguments after "oracle.sysman.oii.oiic.OiicInstaller" are passed on
            boolean isName = false;
            if (oUIArgs[i].equalsIgnoreCase("oracle.sysman.oii.oiic.OiicInstaller"))
            {
                nameFound = true;
                isName = true;
            }

            if (nameFound && (isName == false))
            {
                installerArgList.add(oUIArgs[i]);
                logBuffer.append(oUIArgs[i]).append(SPACE);
            }
        }

        // no "oracle.sysman.oii.oiic.OiicInstaller" entry was found:
        // pass on all arguments and add -oneclick
        if (installerArgList.isEmpty() && (nameFound == false))
        {
            // Reached only when the marker never appeared. A marker that is the last argument
            // leaves the list empty but skips this fallback, so nothing from oUIArgs is passed on
            // and no -oneclick is added.
            for (int i = 0; i < oUIArgs.length; i++)
            {
                installerArgList.add(oUIArgs[i]);
                logBuffer.append(oUIArgs[i]).append(SPACE);
            }
            installerArgList.add("-oneclick");
            logBuffer.append("-oneclick").append(SPACE);        
        }


        // A fresh assistant for each call, because its argument list is an instance field that
        // only grows. Reusing one across retries would repeat every argument.
        OUILaunchAssistant assistant = new OUILaunchAssistant();
        List parseRunInstallerArgs = assistant.getOneClickRequiredOUIArgs();
        int count1 = installerArgList.size();
        int count2 = parseRunInstallerArgs.size();

        // Result order is the kept or fallback arguments first, then the one-click arguments. For
        // example, 2 kept plus 9 required gives an array of 11.
        String[] op = new String[count1 + count2];

        for (int i = 0; i < count1; i++)
        {
            op[i] = (String)installerArgList.get(i);
        }

        for (int i = 0; i < count2; i++)
        {
            op[count1+i] = (String)parseRunInstallerArgs.get(i);
        }

        return op;
    }

    /*
     * Builds the OUI arguments that one-click requires, based on the
     * install configuration stored in the data model.
     */
    class OUILaunchAssistant
    {
        /**
         * Appended to on each call and never cleared, so it accumulates across calls on the same
         * instance.
         */
        private List ocReqOUIArgs = new ArrayList(5);
        private static final String EQUAL_TO = "=";

        public OUILaunchAssistant()
        {
        }

        /**
         * Reads the GLOBAL settings and builds the arguments in a fixed order: mechanism flags,
         * -force, the ORACLE_HOME session variable, the response file pair, next-session entries
         * for a chained type, then one name=value entry per argument of the install type.
         */
        public List getOneClickRequiredOUIArgs()
        {
            ASInstallDataModel model = ASInstallDataModel.getInstance();
            InstallConfiguration installConfig = (InstallConfiguration) model.getProperty("INSTALL_CONFIGURATION");
            Configuration globalConfig = installConfig.getConfiguration("GLOBAL");

            Property iMProperty = globalConfig.getProperty("INSTALL_MECHANISM");
            String installMechanism = iMProperty.getValue();

            Property destinationLocProp = globalConfig.getProperty("DESTINATION_LOCATION");
            String destinationLocation = destinationLocProp.getValue();

            Property installNameProperty = globalConfig.getProperty("INSTALL_NAME");
            String installName = installNameProperty.getValue();

            Configuration installConfiguration = null;
            InstallTypeProperty typeProperty = null;

            //
            //set the splash screen of the OUI
            //
            System.setProperty("oracle.installer.splash", "true");
            // These system properties are JVM-wide and are set in the same process that later
            // calls runInstaller.
            System.setProperty("oracle.installer.splashimage", "/oracle/sysman/oio/images/10gOneClickbusybar.gif");

            // the arguments depend on the install mechanism
            if ("BASIC_INSTALL".equals(installMechanism))
            {
                //
                //make prerequisite and variable validation failures exit the OUI
                //
                ocReqOUIArgs.add("-exitOnPrereqFailure");
                logBuffer.append("-exitOnPrereqFailure").append(SPACE);
                ocReqOUIArgs.add("-exitOnVarValidationFailure");
                logBuffer.append("-exitOnVarValidationFailure").append(SPACE);

                ocReqOUIArgs.add("-nowelcome");
                logBuffer.append("-nowelcome").append(SPACE);
                ocReqOUIArgs.add("-defaultHomeName");
                logBuffer.append("-defaultHomeName").append(SPACE);
                ocReqOUIArgs.add("-nocleanUpOnExit");
                logBuffer.append("-nocleanUpOnExit").append(SPACE);
                ocReqOUIArgs.add("-defaultifyLanguages");
                logBuffer.append("-defaultifyLanguages").append(SPACE);

                // The install type is looked up by INSTALL_NAME in the configuration named after
                // the mechanism. typeProperty is assigned only in these two branches, so
                // INSTALL_MECHANISM is expected to be BASIC_INSTALL or ADVANCED_INSTALL.
                installConfiguration = installConfig.getConfiguration("BASIC_INSTALL");
                typeProperty = (InstallTypeProperty) installConfiguration.getProperty(installName);
            }
            else if ("ADVANCED_INSTALL".equals(installMechanism))
            {
                installConfiguration = installConfig.getConfiguration("ADVANCED_INSTALL");
                typeProperty = (InstallTypeProperty) installConfiguration.getProperty(installName);

                ocReqOUIArgs.add("-nowelcome");
                logBuffer.append("-nowelcome").append(SPACE);
                ocReqOUIArgs.add("-defaultHomeName");
                logBuffer.append("-defaultHomeName").append(SPACE);
                ocReqOUIArgs.add("-nocleanUpOnExit");
                logBuffer.append("-nocleanUpOnExit").append(SPACE);
            }

            ocReqOUIArgs.add("-force");
            logBuffer.append("-force").append(SPACE);

            //Set Oracle Home
            String oHomeValue = null;
            // With sub-homes, ORACLE_HOME is the first sub-home directory under the destination:
            // destination /u01/app and first name h1 give session:ORACLE_HOME=/u01/app/h1. Without
            // sub-homes it is the destination itself.
            if (typeProperty.hasSubOracleHomes())
            {
                oHomeValue = "session:ORACLE_HOME" + EQUAL_TO + destinationLocation + OneClickConstants.FILE_SEP + typeProperty.getAllOraHomeDirNames().get(0);
            }
            else
            {
                oHomeValue = "session:ORACLE_HOME" + EQUAL_TO + destinationLocation;
            }

            ocReqOUIArgs.add(oHomeValue);
            logBuffer.append(oHomeValue).append(SPACE);

            //
            //the path of the response file, for the first session
            //
            String responseFileName = (String) typeProperty.getResponseFileList().get(0);
            String reqFileLoc = globalConfig.getProperty("INSTALLER_STARTUP_LOCATION").getValue() +
                                OneClickConstants.FILE_SEP +
                                "Response" +
                                OneClickConstants.FILE_SEP +
                                responseFileName;

            ocReqOUIArgs.add("-responseFile");
            logBuffer.append("-responseFile").append(SPACE);
            ocReqOUIArgs.add(reqFileLoc);
            logBuffer.append(reqFileLoc).append(SPACE);

            //
            //information for the next session
            //
            if (typeProperty.isChained())
            {
                //
                //next session is chained
                //
                ocReqOUIArgs.add("NEXT_SESSION" + EQUAL_TO + "true");
                logBuffer.append("NEXT_SESSION" + EQUAL_TO + "true").append(SPACE);

                ocReqOUIArgs.add("NEXT_SESSION_ON_FAIL" + EQUAL_TO + "false");
                logBuffer.append("NEXT_SESSION_ON_FAIL" + EQUAL_TO + "false").append(SPACE);
                
                // A chained type needs at least two response files and two Oracle home directory
                // names, since index 1 of each list is read here and below.
                String nextSessionRespFile = (String) typeProperty.getResponseFileList().get(1);

                String sourceLocation = globalConfig.getProperty("INSTALLER_STARTUP_LOCATION").getValue() +
                                        OneClickConstants.FILE_SEP +
                                        "Response" +
                                        OneClickConstants.FILE_SEP +
                                        nextSessionRespFile;

                //
                //NEXT_SESSION_RESPFILE_SOURCE
                //
                InputTypeProperty inputProp = (InputTypeProperty)installConfiguration.
                                              getProperty("NEXT_SESSION_RESPFILE_SOURCE");
                // The NEXT_SESSION values are written into the install configuration before the
                // argument loop below. If they are listed among the type's arguments, the loop
                // emits the values set here.
                inputProp.setValue(sourceLocation);

                //
                //NEXT_SESSION_RESPONSE
                //destination:
                //<DestinationLocation>/<1stOracleHome>/install/<NextSessionResponseFile>
                //
                String destinationDir = destinationLocation + FILESEP +
                                        typeProperty.getAllOraHomeDirNames().get(0) + FILESEP + "install";
                // Example: destination /u01/app, first home h1 and next file b.rsp give
                // /u01/app/h1/install/b.rsp. That path serves both as the NEXT_SESSION_RESPONSE
                // argument and as NEXT_SESSION_RESPFILE_DEST.
                String nextResLoc = destinationDir + FILESEP + nextSessionRespFile;
                String nextResponse = "NEXT_SESSION_RESPONSE" + EQUAL_TO + nextResLoc;


                ocReqOUIArgs.add(nextResponse);
                logBuffer.append(nextResponse).append(SPACE);

                //
                //NEXT_SESSION_ORACLE_HOME
                //sub-Oracle-Home-2
                //
                inputProp = (InputTypeProperty)installConfiguration.
                            getProperty("NEXT_SESSION_ORACLE_HOME");
                // The next session's home is the second sub-home directory under the destination.
                String someValue = destinationLocation + OneClickConstants.FILE_SEP +
                                   typeProperty.getAllOraHomeDirNames().get(1);
                inputProp.setValue(someValue);

                //
                //NEXT_SESSION_RESPFILE_DEST
                //<DestinationLocation>/<1stOracleHome>/install/<NextSessionResponseFile>
                //
                inputProp = (InputTypeProperty)installConfiguration.
                            getProperty("NEXT_SESSION_RESPFILE_DEST");
                inputProp.setValue(nextResLoc);
            }

            List subReqOptions = typeProperty.getAllArguments();
            for (int i = 0; i < subReqOptions.size(); i++)
            {

                // Each argument name is looked up in the mechanism's configuration. Only
                // InputTypeProperty and ListInputTypeProperty produce an entry of the form
                // association=value. Any other type, or a missing property, is skipped.
                Property subItem = installConfiguration.getProperty((String) subReqOptions.get(i));

                if (subItem instanceof InputTypeProperty)
                {
                    InputTypeProperty inputItem = (InputTypeProperty) subItem;
                    String reqFileName = inputItem.getRspFileAssociation();
                    String name = inputItem.getValue();

                    String newEntry = reqFileName + EQUAL_TO + name;

                    ocReqOUIArgs.add(newEntry);
                    // The log gets the property's toString, not the name=value entry that is
                    // passed on.
                    logBuffer.append(inputItem.toString()).append(SPACE);
                }
                else if (subItem instanceof ListInputTypeProperty)
                {
                    ListInputTypeProperty listItem = (ListInputTypeProperty) subItem;
                    String fileName = listItem.getRspFileAssociation();
                    String name = listItem.getValue();

                    String newEntry = fileName + EQUAL_TO + name;

                    ocReqOUIArgs.add(newEntry);
                    logBuffer.append(listItem.toString()).append(SPACE);
                }
            }

            // Returns the field list itself, so later calls on this instance extend the same list.
            return ocReqOUIArgs;
        }
    }
}
