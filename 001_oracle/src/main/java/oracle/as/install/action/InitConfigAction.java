package oracle.as.install.action;

import oracle.as.install.datamodel.ASInstallDataModel;
import oracle.as.install.datamodel.Configuration;
import oracle.as.install.datamodel.InstallConfiguration;
import oracle.as.install.util.AbstractAction;
import oracle.as.install.util.ActionFailedException;
import oracle.as.install.util.InstallConfigXMLDigester;
import oracle.as.install.util.OneClickConstants;

public class InitConfigAction extends AbstractAction {
    /**
     * Constructor.
     */
    public InitConfigAction() {
        super();
    }

    /**
     * Execute the action which is to intialize the install-config.xml
     *
     * @exception ActionFailedException
     */
    public void execute() throws ActionFailedException {
        try {
            String startLocPath =
                System.getProperty("oracle.installer.startup_location");
            // If the startup property is unset, the path starts with the text "null" and digesting
            // fails.
            String xmlPath = startLocPath + OneClickConstants.FILE_SEP +
                "install-config.xml";

            //
            //digest xml file and store it in data model
            //
            InstallConfigXMLDigester digester =
                new InstallConfigXMLDigester(xmlPath);
            // Must run before getInstallConfig, which reads the digested result.
            digester.digest();

            InstallConfiguration installConfig = digester.getInstallConfig();
            Configuration globalConfig =
                installConfig.getConfiguration("GLOBAL");

            //store the startup location given by the system property
            globalConfig.getProperty("INSTALLER_STARTUP_LOCATION").setValue(startLocPath);

            ASInstallDataModel model = ASInstallDataModel.getInstance();
            // Later actions read INSTALL_CONFIGURATION and its GLOBAL INSTALLER_STARTUP_LOCATION,
            // so this action must run before them.
            model.setProperty("INSTALL_CONFIGURATION",
                              installConfig);
        } catch (Exception e) {
            //
            //if anything fails, wrap them with ActionFailedException
            //
            throw new ActionFailedException(e);
        }
    }
}
