package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiic.OiicInstPostActionsPhase;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbLinearIterator;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The progress page of the add-node session, its last step: copies the home to the new nodes,
 * writes the home's registry entries there (Windows), attaches the home on the new nodes and
 * updates the node list on all nodes, then runs the post-install tools marked for add-node
 * (unless -noconfig).
 */
public class OiifwAddNodePhaseWCDE extends OiifbWizChainDlgElem
{
    private static final String s_panelClass = "oracle.sysman.oii.oiif.oiifp.OiifpAddNodeProgressPanel";

    // progress steps reported to the interface manager
    private static final int COPY_STEP = 0;
    private static final int SAVE_INVENTORY_STEP = 1;

    public OiifwAddNodePhaseWCDE(OiisVariableOwner vo)
    {
        super(vo);
        setHelpKey("OiifwAddNodePhaseWCDE");
        setWizPanelClassName(s_panelClass);
        setWizardPageID(7);
    }

    public int doOperation(boolean isBack) throws OiifbEndIterateException
    {
        logDialog();
        OiicPullSession session = m_varOwner.getSession();

        OiifbLinearIterator iter = new OiifbLinearIterator(true);
        iter.addElement(new OiifwClusterInstallPhaseWCCE(COPY_STEP));
        iter.addElement(new OiifwRemoteHomeSetupWCCE(m_varOwner));
        iter.addElement(new OiifwClusterSaveInventoryWCCE(session, SAVE_INVENTORY_STEP));
        // -noconfig sets oracle.installer.config to false
        if (Boolean.getBoolean("oracle.installer.config"))
        {
            OiicInstPostActionsPhase postPhase = new OiicInstPostActionsPhase(session);
            session.setInstPostActionsPhase(postPhase);
            iter.addElement(postPhase);
        }
        try
        {
            iter.iterate(false);
        }
        finally
        {
            iter.dispose();
        }
        return 0;
    }

    public int getNext()
    {
        return -1;
    }

    public String getDisplayName()
    {
        return OiixResourceBundle.getString("S_ADDNODE_PROGRESS_TITLE");
    }
}
