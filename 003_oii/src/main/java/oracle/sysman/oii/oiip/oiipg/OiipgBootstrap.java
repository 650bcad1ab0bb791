package oracle.sysman.oii.oiip.oiipg;

import java.io.File;
import java.io.IOException;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.RemoteShellException;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiic.OiicInvSetupWCCE;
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

    /**
     * Writes the inventory pointer file (inventory_loc=invLoc and, with a group,
     * inst_group=group) at this session's pointer location: on this machine when no nodes are
     * given, else on each of the nodes, through the remote shell, so that each node's file names
     * the inventory as that node sees it.
     *
     * @param mgr the session's interface manager, which logs each node written (may be null)
     * @exception IOException naming the nodes where the file could not be written
     */
    public void writeInvLoc(OiicSessionInterfaceManager mgr, String invLoc, String group, String[] nodes)
        throws IOException
    {
        String sPtrFile = OiipgPropertyLoader.getUnixPtrFileLoc();
        String[] lines = (group != null && group.length() > 0)
            ? new String[] { OiipgPropertyLoader.INVENTORY_LOC + "=" + invLoc, OiipgPropertyLoader.INST_GROUP + "=" + group }
            : new String[] { OiipgPropertyLoader.INVENTORY_LOC + "=" + invLoc };

        if (nodes == null || nodes.length == 0)
        {
            OiicInvSetupWCCE.writePointerFile(sPtrFile, invLoc, group);
            return;
        }

        String rsh;
        try
        {
            rsh = new SystemFactory().CreateSystem().getRemoteShellCmd();
        }
        catch (RemoteShellException e)
        {
            throw new IOException(e.getMessage());
        }
        String sCmd = "mkdir -p " + ClusterCmd.shellQuote(new File(sPtrFile).getParent()) + " && printf '%s\\n'";
        for (int i = 0; i < lines.length; i++)
            sCmd += " " + ClusterCmd.shellQuote(lines[i]);
        sCmd += " > " + ClusterCmd.shellQuote(sPtrFile);
        StringBuffer sbFailed = new StringBuffer();
        for (int i = 0; i < nodes.length; i++)
        {
            RuntimeExec exec = new RuntimeExec(new String[] { rsh, nodes[i], sCmd }, null, null);
            exec.runCommand();
            if (exec.getExitValue() != 0)
            {
                sbFailed.append(" ").append(nodes[i]).append(": ").append(String.join(" ", exec.getError()));
            }
            else if (mgr != null)
            {
                mgr.logMessage(OiixResourceBundle.getString("S_INV_PTR_WRITTEN", new Object[] { sPtrFile, nodes[i] }));
            }
        }
        if (sbFailed.length() > 0)
        {
            throw new IOException(OiixResourceBundle.getString("S_INV_PTR_WRITE_ERROR",
                                                               new Object[] { sPtrFile, sbFailed.toString().trim() }));
        }
    }
}
