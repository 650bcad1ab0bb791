package oracle.sysman.oii.oiii;

/**
 * Thrown when a component of a home being attached depends on a component that no given home
 * holds.
 */
public class OiiiMissingDependeeException extends Exception
{
  private OiiiInstallCompInvEntry m_entry;
  private OiiiCompIdOhPair m_dependee;

  public OiiiMissingDependeeException(OiiiInstallCompInvEntry entry, OiiiCompIdOhPair dependee)
  {
    super(entry.getFullDisplayName() + " -> " + dependee.getCompID().getName() + " "
          + dependee.getCompID().getVersion());
    m_entry = entry;
    m_dependee = dependee;
  }

  public OiiiInstallCompInvEntry getInvEntry()
  {
    return m_entry;
  }

  public OiiiCompIdOhPair getDependee()
  {
    return m_dependee;
  }
}
