package oracle.sysman.oii.oiip.oiipg;

import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Platform steps around the privileged (root) part of setting up an inventory.
 */
public class OiipgBootstrap
{
    public OiipgBootstrap()
    {
    }

    /**
     * The message telling the user that the inventory this session created must be handed to its
     * group by the root user, naming the inventory and the group of the current session.
     * 
     * @return the message
     */
    public static String getInstRootSHNeededMsg()
    {
        String sInvLoc = null;
        String sGroup = null;
        OiicSessionInterfaceManager osim = OiicSessionInterfaceManager.getInterfaceManager();
        OiicInstallTimeSession session = (osim == null) ? null : osim.getSession();
        if (session != null)
        {
            sInvLoc = getValue(session.getSessionContext().getVariable(OiicSessionContext.INVENTORY_LOCATION));
            sGroup = getValue(session.getSessionContext().getVariable(OiicSessionContext.UNIX_GROUP_NAME));
        }
        if (sGroup == null || sGroup.length() == 0)
            sGroup = "<group>";
        return OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_INST_ROOTSH_NEEDED",
                new Object[] { String.valueOf(sInvLoc), sGroup });
    }

    private static String getValue(OiisVariable var)
    {
        return (var == null || var.getValue() == null) ? null : var.getValueAsString();
    }
}
