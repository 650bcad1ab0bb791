package oracle.sysman.oii.oiif.oiifw;

import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiis.OiisDepInfo;
import oracle.sysman.oii.oiis.OiisDepMode;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Page that selects the top level component of the stage and its install type
 * (TOPLEVEL_COMPONENT, INSTALL_TYPE).
 * <ul>
 * <li>TOPLEVEL_COMPONENT is given as {"name","version"}, as a name alone (the latest version the
 * stage offers) or as an ID; it must name a top level component of the stage. Without a value, a
 * stage with a single top level component selects that one.</li>
 * <li>INSTALL_TYPE must be one of the component's install types; without a value the first one is
 * taken.</li>
 * </ul>
 * The page also offers the product languages (SELECTED_LANGUAGES) through its language button.
 */
public class OiifwTopLevelSelWCDE extends OiifwLangsSelWCDE
{
  private static final String s_panelClass = "oracle.sysman.oii.oiif.oiifp.OiifpTopLevelSelPanel";

  private int m_nextInd;

  public OiifwTopLevelSelWCDE(OiisVariableOwner vo, int nextInd)
  {
    super(vo);
    m_nextInd = nextInd;
    setHelpKey("OiifwTopLevelSelWCDE");
    setWizPanelClassName(s_panelClass);
    // OiicInstallSession.STG_PICK_COMP_IND
    setWizardPageID(15);
  }

  public int getNext()
  {
    return m_nextInd;
  }

  public String getDisplayName()
  {
    return OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_TOPLEVEL_SEL");
  }

  public boolean onNext() throws OiifbCancelException
  {
    OiicPullSession session = m_varOwner.getSession();
    OiiiStageInventory stageInv = session.getStageInventory();
    Vector candidates = stageInv.getTopLevelComps();
    String sError = select(m_varOwner, candidates, true);
    if (sError != null)
    {
      setErrorMessage(sError);
      return false;
    }
    return true;
  }

  protected void logDialog()
  {
    super.logDialog();
    logVariables(new String[] {OiicSessionContext.TOPLEVEL_COMPONENT_ID, OiicSessionContext.INSTALL_TYPE_ID});
  }

  /**
   * Resolves TOPLEVEL_COMPONENT (and with bInstallType INSTALL_TYPE) of vo among the candidates
   * (Vector of OiiiStageCompInvEntry) and sets the variables to what was chosen. Returns null, or
   * the message why nothing could be chosen.
   */
  static String select(OiisVariableOwner vo, Vector candidates, boolean bInstallType) throws OiifbCancelException
  {
    OiisVariable tlVar = vo.getVariable(OiicSessionContext.TOPLEVEL_COMPONENT_ID);
    Object value = tlVar.getValue();
    OiiiStageCompInvEntry entry;
    if (value == null || value.toString().trim().length() == 0)
    {
      if (candidates.size() != 1)
        return OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_TOPLEVEL_NOT_SPECIFIED", new Object[] {names(candidates)});
      entry = (OiiiStageCompInvEntry) candidates.elementAt(0);
    }
    else
    {
      entry = findComp(candidates, value);
      if (entry == null)
        return OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_TOPLEVEL_NOT_FOUND", new Object[] {value.toString(), names(candidates)});
    }

    String sMode = null;
    if (bInstallType)
    {
      OiisVariable itVar = vo.getVariable(OiicSessionContext.INSTALL_TYPE_ID);
      sMode = (String) itVar.getValue();
      OiisDepInfo depInfo = entry.getDepInfo();
      Vector modes = depInfo.getDepModes();
      if (sMode == null || sMode.trim().length() == 0)
      {
        sMode = (modes.size() > 0) ? ((OiisDepMode) modes.elementAt(0)).getName() : null;
      }
      else if (depInfo.getDepMode(sMode.trim()) == null)
      {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < modes.size(); i++)
          sb.append(i > 0 ? ", " : "").append(((OiisDepMode) modes.elementAt(i)).getName());
        return OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_INSTALL_TYPE_NOT_FOUND",
            new Object[] {sMode, entry.getFullDisplayName(), sb.toString()});
      }
      else
      {
        sMode = sMode.trim();
      }
      try
      {
        itVar.setValue(sMode, itVar.isValueSetByUser());
      }
      catch (OiisVarSettingException e)
      {
        return e.getMessage();
      }
    }
    try
    {
      tlVar.setValue(entry.getCompInstallID(), tlVar.isValueSetByUser());
    }
    catch (OiisVarSettingException e)
    {
      return e.getMessage();
    }
    return null;
  }

  /**
   * The candidate that value names: an ID, {"name","version"} or a name alone (then the latest
   * version). Null when there is none.
   */
  public static OiiiStageCompInvEntry findComp(Vector candidates, Object value)
  {
    String sName;
    OiiiVersion ver = null;
    if (value instanceof OiiiCompInstallID)
    {
      sName = ((OiiiCompInstallID) value).getName();
      ver = ((OiiiCompInstallID) value).getVersion();
    }
    else
    {
      String s = value.toString().trim();
      if (s.startsWith("{") && s.endsWith("}"))
        s = s.substring(1, s.length() - 1);
      String[] parts = s.split(",");
      sName = unquote(parts[0]);
      if (parts.length > 1 && unquote(parts[1]).length() > 0)
        ver = new OiiiVersion(unquote(parts[1]));
    }
    OiiiStageCompInvEntry found = null;
    for (int i = 0; i < candidates.size(); i++)
    {
      OiiiStageCompInvEntry e = (OiiiStageCompInvEntry) candidates.elementAt(i);
      OiiiCompInstallID id = e.getCompInstallID();
      if (!id.getName().equals(sName))
        continue;
      if (ver != null)
      {
        if (id.getVersion().equals(ver))
          return e;
      }
      else if (found == null || id.getVersion().laterThan(found.getCompInstallID().getVersion()))
      {
        found = e;
      }
    }
    return found;
  }

  private static String unquote(String s)
  {
    s = s.trim();
    if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\""))
      s = s.substring(1, s.length() - 1);
    return s.trim();
  }

  private static String names(Vector entries)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < entries.size(); i++)
    {
      OiiiCompInstallID id = ((OiiiStageCompInvEntry) entries.elementAt(i)).getCompInstallID();
      sb.append(i > 0 ? ", " : "").append("{\"" + id.getName() + "\",\"" + id.getVersion() + "\"}");
    }
    return sb.toString();
  }
}
