/*
 * Turns the user's selection into the session plan. Going forward, doOperation asks the dependency
 * engine to build and gets back the dependencies it could not resolve. If none are missing,
 * fillSessionPlan clears the plan and adds one inventory entry for each component-and-home pair,
 * in the engine's order. Each entry's type, patch list, dependees and top-level flag come from the
 * engine, and its name, jar and size come from the stage inventory. getNext always names the same
 * next element.
 */
package oracle.sysman.oii.oiic;

import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallPatchInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallPatchSetInvEntry;
import oracle.sysman.oii.oiii.OiiiPatchInstallID;
import oracle.sysman.oii.oiii.OiiiPatchSetInstallID;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Resolves the dependencies of the selection with the dependency engine and puts the components
 * to install into the session plan, dependencies first. Missing dependencies end a silent session
 * with their message; an interactive one shows it and goes back to the selection.
 */
public class OiicDepWizEngine implements OiifbCondWizOperation
{
  private OiicSessionContext m_sessionContext;
  /**
   * The index getNext returns, fixed when the element is constructed.
   */
  private int m_nextInd;

  public OiicDepWizEngine(OiicSessionContext ctx, int nextInd)
  {
    m_sessionContext = ctx;
    m_nextInd = nextInd;
  }

  public void initialize() throws OiifbEndIterateException
  {
  }

  public int doOperation(boolean isBack) throws OiifbEndIterateException
  {
    if (isBack)
      return 1;
    OiicPullSession session = m_sessionContext.getSession();
    OiiodDepEngine depEngine = session.getDepEngine();
    // Holds the dependencies that could not be resolved; an empty vector means the selection is
    // complete.
    Vector missing = depEngine.build();
    if (missing.size() > 0)
    {
      // The missing dependencies are joined with ", ", so "a" and "b" give "a, b".
      String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_DEP_MISSING",
          new Object[] {OiixFunctionOps.implodeList(OiixVectorOps.vect2StrArr(missing), ", ")});
      // A silent session has no one to correct the selection, so it ends here. An interactive one
      // shows the message and returns 1, like going back.
      if (OiicPullSession.isSilentMode())
        throw new OiifbEndIterateException(sMsg);
      OiifmAlert.displayError(sMsg);
      return 1;
    }
    // The plan is filled only once nothing is missing.
    fillSessionPlan(session, depEngine);
    return 0;
  }

  /**
   * An entry for each component to install, in install order, with its dependees as the engine
   * resolved them.
   */
  private void fillSessionPlan(OiicPullSession session, OiiodDepEngine depEngine)
  {
    OiicSessionPlan plan = session.getSessionPlan();
    // Because of this clear, a second forward pass starts from an empty plan instead of adding to
    // the entries of the first.
    plan.clear();
    OiiiStageInventory stageInv = session.getStageInventory();
    OiiiInstallAreaControl iac = session.getInstallAreaControl();
    String sOH = (String) session.getSessionVarValue(OiicSessionContext.ORACLE_HOME_VAR_NAME);
    String[] langs = (String[]) session.getSessionVarValue(OiicSessionContext.SELECTED_LANGUAGES);
    OiiiCompInstallID[] topIDs = session.getSelTopLevelCompIDs();

    // This order, dependencies first, is the order in which entries go into the plan.
    Vector comps = depEngine.getCompsToInstallAsOhVector();
    for (int i = 0; i < comps.size(); i++)
    {
      OiiiCompIdOhPair pair = (OiiiCompIdOhPair) comps.elementAt(i);
      OiiiCompInstallID cid = pair.getCompID();
      OiiiStageCompInvEntry scie = stageInv.getStageCompInvEntry(cid);
      OiiiInstallCompInvEntry icie;
      if (cid instanceof OiiiPatchSetInstallID)
      {
        OiiiInstallPatchSetInvEntry psie = new OiiiInstallPatchSetInvEntry((OiiiPatchSetInstallID) cid);
        Vector vPatches = new Vector();
        // A patch set's patches are those of its dependees that are patch IDs. All of its
        // dependees are still set on the entry below.
        Vector deps = depEngine.getDependees(cid);
        for (int j = 0; j < deps.size(); j++)
        {
          OiiiCompInstallID depID = ((OiiiCompIdOhPair) deps.elementAt(j)).getCompID();
          if (depID instanceof OiiiPatchInstallID)
            vPatches.addElement(depID);
        }
        psie.setPatches(vPatches);
        icie = psie;
      }
      else if (cid instanceof OiiiPatchInstallID)
      {
        icie = new OiiiInstallPatchInvEntry((OiiiPatchInstallID) cid);
      }
      else
      {
        icie = new OiiiInstallCompInvEntry(cid);
      }
      icie.setAreaControl(iac);
      icie.setOHIndex(pair.getOHIndex());
      icie.setDisplayName(scie.getDisplayName());
      icie.setJarName(scie.getJarName());
      icie.setSize(scie.getFilesSize());
      // For home "/u01/oh", name "a" and version "1.0" this gives "/u01/oh/" + HOME_INV_DIR +
      // "/Components/a/1.0/".
      icie.setLocation(OiicInstallActionsPhase.getCompInstallLoc(sOH, cid));
      icie.setProdHomeLoc(sOH);
      // Each entry gets its own vector; with no languages selected, the vector is empty.
      Vector vLangs = new Vector();
      for (int j = 0; langs != null && j < langs.length; j++)
        vLangs.addElement(langs[j]);
      icie.setLanguages(vLangs);
      icie.setDependees(depEngine.getDependees(cid));
      boolean bTop = false;
      // The entry is top-level when it equals any selected top-level ID; with no selection, it is
      // false.
      for (int j = 0; topIDs != null && j < topIDs.length; j++)
        bTop |= topIDs[j].equals(cid);
      plan.addComp(icie, bTop);
      OiiolTextLogger.appendText("Component to install: " + cid + " (" + pair.getCompInstallType() + ")",
          OiiolTextLogger.LOG_DETAILED);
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
    return getClass().getName();
  }
}
