package oracle.sysman.oii.oiic;

import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallPatchSetInvEntry;

/**
 * The plan of a session: the components it installs (inventory entries in install order), which of
 * them the user chose (top level), and how far the installation of each got. Phases: 10 planned,
 * 40 files and actions done, 50 configured, 60 recorded in the inventory. A component's phase is
 * the furthest it reached: the configuration (50) is marked after the inventory was saved (60)
 * and does not take it back.
 */
public class OiicSessionPlan
{
  public static final int PHASE_PLANNED = 10;

  private OiicPullSession m_session;
  private Vector m_vEntries = new Vector();
  private Vector m_vPhases = new Vector();
  private Vector m_vTopLevel = new Vector();

  public OiicSessionPlan(OiicPullSession session)
  {
    m_session = session;
  }

  public void clear()
  {
    m_vEntries.removeAllElements();
    m_vPhases.removeAllElements();
    m_vTopLevel.removeAllElements();
  }

  /**
   * Adds a component to install (phase 10); bTopLevel when the user chose it.
   */
  public void addComp(OiiiInstallCompInvEntry icie, boolean bTopLevel)
  {
    m_vEntries.addElement(icie);
    m_vPhases.addElement(new Integer(PHASE_PLANNED));
    if (bTopLevel)
    {
      m_vTopLevel.addElement(icie.getCompInstallID());
    }
  }

  private int indexOf(OiiiCompInstallID id)
  {
    for (int i = 0; i < m_vEntries.size(); i++)
    {
      if (((OiiiInstallCompInvEntry) m_vEntries.elementAt(i)).getCompInstallID().equals(id))
      {
        return i;
      }
    }
    return -1;
  }

  /**
   * The phase a component reached; 0 for one that is not in the plan.
   */
  public int getAdditionPhase(OiiiCompInstallID id)
  {
    int i = indexOf(id);
    return (i < 0) ? 0 : ((Integer) m_vPhases.elementAt(i)).intValue();
  }

  public void setAdditionPhase(OiiiCompInstallID id, int nPhase)
  {
    int i = indexOf(id);
    if (i >= 0 && nPhase > ((Integer) m_vPhases.elementAt(i)).intValue())
    {
      m_vPhases.setElementAt(new Integer(nPhase), i);
    }
  }

  public Vector getSuccessfulAdditions(int nPhase)
  {
    return getSuccessfulAdditions(nPhase, false);
  }

  /**
   * The entries (in install order) that reached at least nPhase; with bNoPatchSets, without the
   * patch set entries (getPatchSets gives those).
   */
  public Vector getSuccessfulAdditions(int nPhase, boolean bNoPatchSets)
  {
    Vector v = new Vector();
    for (int i = 0; i < m_vEntries.size(); i++)
    {
      Object e = m_vEntries.elementAt(i);
      if (bNoPatchSets && e instanceof OiiiInstallPatchSetInvEntry)
      {
        continue;
      }
      if (((Integer) m_vPhases.elementAt(i)).intValue() >= nPhase)
      {
        v.addElement(e);
      }
    }
    return v;
  }

  /**
   * In an add-node session every component of the plan is extended to the new nodes.
   */
  public Vector getSuccessfulAdditionsForAddNode()
  {
    return new Vector(m_vEntries);
  }

  /**
   * The patch set entries whose installation got past the actions (phase 40).
   */
  public Vector getPatchSets()
  {
    Vector v = new Vector();
    for (int i = 0; i < m_vEntries.size(); i++)
    {
      Object e = m_vEntries.elementAt(i);
      if (e instanceof OiiiInstallPatchSetInvEntry && ((Integer) m_vPhases.elementAt(i)).intValue() >= 40)
      {
        v.addElement(e);
      }
    }
    return v;
  }

  public boolean isTopLevelComp(OiiiCompInstallID id)
  {
    return m_vTopLevel.contains(id);
  }

  /**
   * The components the user chose.
   */
  public OiiiCompInstallID[] getSelectedComps()
  {
    OiiiCompInstallID[] ids = new OiiiCompInstallID[m_vTopLevel.size()];
    m_vTopLevel.copyInto(ids);
    return ids;
  }

  /**
   * The components of the plan that depend on id, as (component, home) pairs.
   */
  public Vector getRefs(OiiiCompInstallID id)
  {
    Vector vRefs = new Vector();
    for (int i = 0; i < m_vEntries.size(); i++)
    {
      OiiiInstallCompInvEntry e = (OiiiInstallCompInvEntry) m_vEntries.elementAt(i);
      Vector vDeps = e.getDependees();
      for (int j = 0; vDeps != null && j < vDeps.size(); j++)
      {
        OiiiCompIdOhPair dep = (OiiiCompIdOhPair) vDeps.elementAt(j);
        if (dep.getCompID().equals(id))
        {
          vRefs.addElement(new OiiiCompIdOhPair(e.getCompInstallID(), m_session.getHomeIndex(e.getCompInstallID())));
          break;
        }
      }
    }
    return vRefs;
  }
}
