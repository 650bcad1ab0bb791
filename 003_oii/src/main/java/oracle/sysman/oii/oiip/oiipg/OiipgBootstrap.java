package oracle.sysman.oii.oiip.oiipg;

import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Platform steps around the privileged (root) part of an install.
 */
public class OiipgBootstrap
{
    /** Name of the script in the Oracle home that must be run as root after an install. */
    public static final String ROOT_SH = "root.sh";

    public OiipgBootstrap()
    {
    }

    /**
     * The message telling the user to run the Oracle home's root.sh as root, naming the script of
     * the current session's Oracle home.
     * 
     * @return the message
     */
    public static String getInstRootSHNeededMsg()
    {
        String sRootSh = ROOT_SH;
        OiicSessionInterfaceManager osim = OiicSessionInterfaceManager.getInterfaceManager();
        if (osim != null)
        {
            OiicInstallTimeSession session = osim.getSession();
            OiisVariable ohVar = (session == null) ? null : session.getSessionContext().getVariable(
                    OiicSessionContext.ORACLE_HOME_VAR_NAME);
            if (ohVar != null && ohVar.getValue() != null)
                sRootSh = OiixPathOps.concatPath((String) ohVar.getValue(), ROOT_SH);
        }
        return OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_INST_ROOTSH_NEEDED",
                new Object[] { sRootSh });
    }
}
