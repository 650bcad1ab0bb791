/*
 * Sets up the shared asse.oneclick logger. It reads LOG_LEVEL from log.properties in the installer
 * startup directory, attaches a file handler that writes to the path stored as LOG_FILE_LOCATION
 * in the data model, and sets the logger's level. Other code that gets the logger by that name
 * gets this same object, so its records go to this file at this level. Any failure, such as a
 * missing properties file, is wrapped in ActionFailedException.
 */
package oracle.as.install.action;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.as.install.datamodel.ASInstallDataModel;
import oracle.as.install.util.AbstractAction;
import oracle.as.install.util.ActionFailedException;
import oracle.as.install.util.LogFormatter;
import oracle.as.install.util.OneClickConstants;

public class LogConfigAction extends AbstractAction {
    private static Logger logger =
        Logger.getLogger("asse.oneclick");
    
    /**
     * Constructor.
     */
    public LogConfigAction() {
        super();
    }

    /**
     * Execute the action which is to intialize the log.properties
     *
     * @exception ActionFailedException
     */
    public void execute() throws ActionFailedException {
        try {
            String startLocPath =
                System.getProperty("oracle.installer.startup_location");
            String propPath = startLocPath + OneClickConstants.FILE_SEP +
                "log.properties";
            Properties props = new Properties();
            FileInputStream in = new FileInputStream(new File(propPath));
            // The stream is closed in finally, so it is released even when load throws.
            try {
                props.load(in);
            } finally {
                in.close();
            }

            ASInstallDataModel model = ASInstallDataModel.getInstance();
            String logPath = (String)model.getProperty("LOG_FILE_LOCATION");

            // FileHandler treats its argument as a pattern, so sequences such as %t or %h in the
            // path are expanded and not used literally. Each execute adds another handler, so
            // repeated calls would write every record more than once.
            FileHandler fileHandler = new FileHandler(logPath);
            fileHandler.setFormatter(new LogFormatter());
            logger.addHandler(fileHandler);
            //disable parent handlers
            logger.setUseParentHandlers(false);
            String level = props.getProperty("LOG_LEVEL");
            // An absent LOG_LEVEL, or any value that isn't one of these exact upper-case names,
            // gives INFO. For example, fine gives INFO, not FINE.
            if (level == null) {
                logger.setLevel(Level.INFO);
            } else {
                if (level.equals("OFF")) {
                    logger.setLevel(Level.OFF);
                } else if (level.equals("ALL")) {
                    logger.setLevel(Level.ALL);
                } else if (level.equals("SEVERE")) {
                    logger.setLevel(Level.SEVERE);
                } else if (level.equals("WARNING")) {
                    logger.setLevel(Level.WARNING);
                } else if (level.equals("INFO")) {
                    logger.setLevel(Level.INFO);
                } else if (level.equals("FINE")) {
                    logger.setLevel(Level.FINE);
                } else if (level.equals("FINER")) {
                    logger.setLevel(Level.FINER);
                } else if (level.equals("FINEST")) {
                    logger.setLevel(Level.FINEST);
                } else {
                    logger.setLevel(Level.INFO);
                }
            }

        } catch (Exception e) {
            //
            //if anything fails, wrap them with ActionFailedException
            //
            throw new ActionFailedException(e);
        }
    }
}
