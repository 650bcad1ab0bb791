package oracle.sysman.oii.oiif.oiifw;

import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionPlan;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * Works out what a session that extends an installed home (add-node) carries over: every
 * component the inventory records in the home, in the inventory's order, with the home's top
 * level components as chosen. They are already installed and recorded (phase 60), so the later
 * steps (copy to the nodes, post-install tools) take them as they are.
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
        Vector comps = session.getInstallInventory().getAllCompsVect(session.getOHIndex());
        for (int i = 0; comps != null && i < comps.size(); i++)
        {
            OiiiInstallCompInvEntry icie = (OiiiInstallCompInvEntry) comps.elementAt(i);
            plan.addComp(icie, icie.isTopLevel());
            plan.setAdditionPhase(icie.getCompInstallID(), RECORDED_PHASE);
            OiiolTextLogger.appendText("Component of the home: " + icie.getFullDisplayName(), OiiolTextLogger.LOG_DETAILED);
        }
        return 0;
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
