package oracle.sysman.oii.oiis;

import java.io.File;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;

/**
 * A component of the stage as a session installs it: its context (constants, home, variables),
 * its properties (config tools, readmes) and the loader of the classes it brings.
 */
public class OiisCompInstallation
{
  private OiiiStageCompInvEntry m_entry;
  private OiisCompContext m_context;
  private OiisCompProperties m_properties;
  private OiisCompJarLoader m_jarLoader;

  /**
   * sProdHome: the home the component goes to; sSourceRoot: the stage directory (or URL).
   */
  public OiisCompInstallation(OiicPullSession session, OiiiStageCompInvEntry entry, String sProdHome, String sSourceRoot)
      throws OiisCompLoadingException
  {
    m_entry = entry;
    try
    {
      m_context = new OiisCompContext(session, new OiisCompConstants(entry.getConstants(), entry.getResourceBundle()), sProdHome);
      m_properties = new OiisCompProperties(entry);
      String sCompDir = null;
      if (sSourceRoot != null && entry.getLocation() != null && new File(sSourceRoot).isDirectory())
        sCompDir = new File(sSourceRoot, entry.getLocation()).getPath();
      m_jarLoader = new OiisCompJarLoader(sCompDir);
    }
    catch (RuntimeException e)
    {
      throw new OiisCompLoadingException(entry.getFullDisplayName() + ": " + e.getMessage(), e);
    }
  }

  public OiiiStageCompInvEntry getStageEntry()
  {
    return m_entry;
  }

  public OiisCompContext getContext()
  {
    return m_context;
  }

  public OiisCompProperties getProperties()
  {
    return m_properties;
  }

  public OiisCompJarLoader getCompJarLoader()
  {
    return m_jarLoader;
  }

  /**
   * Replaces each %NAME% in s by the component's constant of that name, else by the value of the
   * variable of that name; unknown names stay as they are. Null stays null.
   */
  public String instantiate(String s)
  {
    if (s == null)
      return null;
    StringBuffer sb = new StringBuffer();
    int i = 0;
    while (i < s.length())
    {
      int start = s.indexOf('%', i);
      int end = (start < 0) ? -1 : s.indexOf('%', start + 1);
      if (end < 0)
      {
        sb.append(s.substring(i));
        break;
      }
      String sName = s.substring(start + 1, end);
      String sValue = m_context.getCompConstants().getConstant(sName);
      if (sValue == null)
      {
        OiisVariable var = m_context.getVariable(sName);
        sValue = (var == null) ? null : var.getValueAsString();
      }
      sb.append(s.substring(i, start));
      if (sValue != null)
      {
        sb.append(sValue);
        i = end + 1;
      }
      else
      {
        sb.append('%');
        i = start + 1;
      }
    }
    return sb.toString();
  }
}
