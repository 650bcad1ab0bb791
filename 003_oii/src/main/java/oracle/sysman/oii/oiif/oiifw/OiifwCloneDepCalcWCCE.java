package oracle.sysman.oii.oiif.oiifw;

import java.io.File;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionPlan;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInvLoader;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisCompLoadingException;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * Works out what a session that extends an installed home (add-node) carries over: every
 * component the inventory records in the home, in the inventory's order, with the home's top
 * level components as chosen. They are already installed and recorded (phase 60), so the later
 * steps (copy to the nodes, post-install tools) take them as they are; each is loaded with its
 * definition from the home's saved stage inventory (Scripts/stageinv.ser), or bare (no tools or
 * readmes) when the home kept none, and its classes from the install definition jar the home keeps
 * for it in Scripts.
 */
public class OiifwCloneDepCalcWCCE implements OiifbCondWizOperation
{
    private static final int RECORDED_PHASE = 60;

    private OiisVariableOwner m_vo;
    private int m_nextInd;

    public OiifwCloneDepCalcWCCE(OiisVariableOwner vo, int nextInd)
    {
        m_vo = vo;
        m_nextInd = nextInd;
    }

    public void initialize()
    {
    }

    public int doOperation(boolean isBack) throws OiifbEndIterateException
    {
        if (isBack)
            return 1;

        OiicPullSession session = m_vo.getSession();
        OiicSessionPlan plan = session.getSessionPlan();
        plan.clear();
        int nHome = session.getOHIndex();
        String sHome = (String) session.getSessionVarValue(OiicSessionContext.ORACLE_HOME_VAR_NAME);
        OiiiStageInventory homeStage = loadHomeStage(session.getInstallAreaControl().getStageInventoryFileLoc(nHome));
        Vector comps = session.getInstallInventory().getAllCompsVect(nHome);
        for (int i = 0; comps != null && i < comps.size(); i++)
        {
            OiiiInstallCompInvEntry icie = (OiiiInstallCompInvEntry) comps.elementAt(i);
            OiiiCompInstallID cid = icie.getCompInstallID();
            plan.addComp(icie, icie.isTopLevel());
            plan.setAdditionPhase(cid, RECORDED_PHASE);
            OiiolTextLogger.appendText("Component of the home: " + icie.getFullDisplayName(), OiiolTextLogger.LOG_DETAILED);

            // its definition as it was installed (tools, readmes, constants), if the home kept it
            OiiiStageCompInvEntry scie = (homeStage != null) ? homeStage.getStageCompInvEntry(cid) : null;
            try
            {
                session.setCompInstall(cid, new OiisCompInstallation(session,
                    (scie != null) ? scie : new OiiiStageCompInvEntry(cid), sHome,
                    OiixPathOps.concatPath(session.getInstallAreaControl().getScriptsLoc(nHome), icie.getJarName())));
            }
            catch (OiisCompLoadingException e)
            {
                throw new OiifbEndIterateException(e);
            }
        }
        return 0;
    }

    // The home's saved stage inventory, null when it has none
    private static OiiiStageInventory loadHomeStage(String sFile)
    {
        if (sFile == null || !new File(sFile).isFile())
            return null;
        try
        {
            OiiiStageInvLoader loader = new OiiiStageInvLoader(sFile);
            OiiiStageInventory stage = loader.getStageInventory();
            loader.disposeLoader();
            return stage;
        }
        catch (Exception e)
        {
            OiiolTextLogger.appendText(sFile + ": " + e);
            return null;
        }
    }

    public void dispose()
    {
    }

    public int getNext()
    {
        return m_nextInd;
    }

    public String getName()
    {
        return this.getClass().getName();
    }
}
