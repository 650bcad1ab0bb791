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
   * sProdHome: the home the component goes to; sSourceRoot: the stage directory (or URL), or the
   * install definition jar an installed home keeps for the component.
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
      else if (sSourceRoot != null && new File(sSourceRoot).isFile())
        sCompDir = sSourceRoot;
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
   * Replaces each %NAME% in s as the component's context does (OiisCompContext.instantiate).
   * Null stays null.
   */
  public String instantiate(String s)
  {
    return m_context.instantiate(s);
  }
}
