/*
 * Entry point that records the command-line arguments in the shared install data model, turns off
 * the default launch, derives a log file path, registers a shutdown hook and runs queued setup
 * actions. Any Throwable is printed, formatted with its whole cause chain, shown in an error
 * dialog with a localized title and message, and ends the process with status 1.
 */
package oracle.sysman.oio.oioc;

import oracle.as.install.action.HelpConfigAction;
import oracle.as.install.action.InitConfigAction;
import oracle.as.install.action.LaunchWizardAction;
import oracle.as.install.action.LogConfigAction;
import oracle.as.install.datamodel.ASInstallDataModel;
import oracle.as.install.util.ActionQueue;
import oracle.as.install.util.OneClickErrorDialog;
import oracle.as.install.util.ResourceHelper;
import oracle.as.install.util.ShutdownTask;

public class OiocOneClickInstaller {
    public static void main(String[] args) {
        try {
            ASInstallDataModel.getInstance().setProperty("OUI_RUNTIME_ARGS", args);
            //turn off default OUI launch
            ASInstallDataModel.getInstance().setProperty("LAUNCH_OUI_FLAG", new Boolean(false));
            
            String timestamp = "";
            // Each flag takes the next argument as its value; only -invPtrLoc is matched ignoring
            // case, and a repeated flag keeps its last value.
            for (int i = 0; i < args.length; i++) {
                if (args[i].equals("-timestamp")) {
                    timestamp = args[i + 1];
                } else if (args[i].equals("-scratchPath")) {
                    ASInstallDataModel.getInstance().setProperty("OUI_SCRATCH_PATH", args[i + 1]);
                } else if (args[i].equalsIgnoreCase("-invPtrLoc")) {
                    ASInstallDataModel.getInstance().setProperty("OUI_INVPTR_LOC", args[i + 1]);
                }
            }
            String scratchPath = (String)ASInstallDataModel.getInstance().getProperty("OUI_SCRATCH_PATH");
            String separator = System.getProperty("file.separator");            
            // With scratch path /tmp, a / separator and -timestamp 123, the log file is
            // /tmp/oneclick123.log; without -timestamp it is /tmp/oneclick.log.
            ASInstallDataModel.getInstance().setProperty("LOG_FILE_LOCATION", new StringBuffer().append(scratchPath).append(separator).append("oneclick").append(timestamp).append(".log").toString());

            ShutdownTask shutdownTask = new ShutdownTask();
            // The hook is registered before any action runs, so it is in place if the JVM exits
            // during the actions.
            Runtime.getRuntime().addShutdownHook(shutdownTask);

            ActionQueue actionQueue = new ActionQueue();

            // Actions are added in this order, logging first and the wizard launch last, before
            // run() is called.
            actionQueue.addAction(new LogConfigAction());
            actionQueue.addAction(new InitConfigAction());
            actionQueue.addAction(new HelpConfigAction());
            actionQueue.addAction(new LaunchWizardAction());
            
            actionQueue.run();
              
        } catch (Throwable th) {
            th.printStackTrace();

            // Rebuilds the trace as text in the style of printStackTrace, writing every frame of
            // each throwable instead of eliding frames shared with the enclosing trace.
            StringBuffer buffer = new StringBuffer("");
            Throwable exception = th;      
            StackTraceElement[] stackTrace = exception.getStackTrace();
            buffer.append(new StringBuffer().append(exception.toString()).append("\n").toString());
            for (int j = 0; j < stackTrace.length; j++) {
                buffer.append(new StringBuffer().append("        at ").append(stackTrace[j]).append("\n").toString());
            }

            // Append every cause in the chain with its stack trace
            while ((exception = exception.getCause()) != null) {
                buffer.append(new StringBuffer().append("Caused by: ").append(exception.toString()).append("\n").toString());
                StackTraceElement[] cStackTrace = exception.getStackTrace();                
                for (int i = 0; i < cStackTrace.length; i++) {
                    buffer.append(new StringBuffer().append("        at ").append(cStackTrace[i]).append("\n").toString());
                }
                if (null == exception.getCause())
                    break;
            }
           

            // A missing key falls back to the key text itself, so the dialog still gets a title
            // and a message.
            String title = ResourceHelper.getMessage("OC_USER_VALIDATION_FAILURE_ERROR_TITLE");
            String msg = ResourceHelper.getMessage("OC_FATAL_ERROR_CONTACT_SUPPORT");

            OneClickErrorDialog errorDialog =
                new OneClickErrorDialog(title, msg, buffer.toString());
            errorDialog.run();

            // Reached after the dialog's run returns; the nonzero status reports the failure to
            // whatever launched the process.
            System.exit(1);
        }
    }
}
