package oracle.sysman.oii.oiif.oiifp;

import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifw.OiifwInstEndSessionWCDE;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiix.OiixFunctionOps;

/**
 * The end page of the session: its result (success, success without some optional tools, or
 * failure), the root script to run, the release notes and configuration tools of the products.
 * The user leaves it with Exit.
 */
public class OiifpWizEndPanel extends OiifpWizPanel
{
  public OiifpWizEndPanel(OiifbWizChainDlgElem elem)
  {
    super(elem);
    OiifwInstEndSessionWCDE end = (OiifwInstEndSessionWCDE) elem;
    StringBuffer sb = new StringBuffer(end.getSessionResultMessage());
    if (end.isInstallSuccess() && elem.getVariableOwner().getSession().isInstRootSHNeeded())
    {
      sb.append("\n\n").append(OiipgBootstrap.getInstRootSHNeededMsg());
    }
    String[] asReadmes = end.getReadmeNames();
    if (asReadmes != null && asReadmes.length > 0)
    {
      sb.append("\n\n").append(getString("S_END_README", new Object[] {OiixFunctionOps.implodeList(asReadmes, ", ")}));
    }
    Vector vTools = end.getToolNames();
    if (vTools != null && vTools.size() > 0)
    {
      String[] asTools = new String[vTools.size()];
      for (int i = 0; i < asTools.length; i++)
      {
        asTools[i] = String.valueOf(vTools.elementAt(i));
      }
      sb.append("\n\n").append(getString("S_END_TOOLS", new Object[] {OiixFunctionOps.implodeList(asTools, ", ")}));
    }
    setPrompt(sb.toString());
  }

  public boolean isEndPage()
  {
    return true;
  }
}
