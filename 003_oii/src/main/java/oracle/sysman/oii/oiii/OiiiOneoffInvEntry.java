package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Vector;

/**
 * A oneoff patch: its ID, the bugs it fixes (Vector of OiiiBug), the files it patches and
 * whether it may be rolled back.
 */
public class OiiiOneoffInvEntry implements Serializable
{
  static final long serialVersionUID = 1L;

  private OiiiOneoffInstallID m_id;
  private Vector m_vBugs;
  private Vector m_vFilesPatched;
  private boolean m_bRollback;

  public OiiiOneoffInvEntry(String sID, Vector vBugs, Vector vFilesPatched, boolean bRollback)
  {
    m_id = new OiiiOneoffInstallID(sID);
    m_vBugs = (vBugs == null) ? new Vector() : vBugs;
    m_vFilesPatched = (vFilesPatched == null) ? new Vector() : vFilesPatched;
    m_bRollback = bRollback;
  }

  public OiiiOneoffInstallID getID()
  {
    return m_id;
  }

  public Vector getBugs()
  {
    return m_vBugs;
  }

  /**
   * @return Vector of OiiiFileMapFileEntry patched by this oneoff
   */
  public Vector getFilesPatched()
  {
    return m_vFilesPatched;
  }

  public boolean isRollback()
  {
    return m_bRollback;
  }

  /**
   * @return true if any of the given bugs is fixed by this oneoff
   */
  public boolean anyBugsPatched(Vector vBugFixes)
  {
    for (int i = 0; vBugFixes != null && i < vBugFixes.size(); i++)
    {
      if (m_vBugs.contains(vBugFixes.elementAt(i)))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * @return true if the given bugs include every bug this oneoff fixes
   */
  public boolean isBugsSuperset(Vector vBugFixes)
  {
    return (vBugFixes != null) && vBugFixes.containsAll(m_vBugs);
  }

  /**
   * The given bugs conflict with this oneoff when they share bugs with it without including all
   * of its bugs, so that replacing it would lose fixes.
   */
  public boolean bugsHaveConflicts(Vector vBugFixes)
  {
    return anyBugsPatched(vBugFixes) && !isBugsSuperset(vBugFixes);
  }

  public String getDisplayString()
  {
    return m_id.getDisplayString();
  }

  public String toString()
  {
    return getDisplayString();
  }
}
