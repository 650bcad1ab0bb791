package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Vector;

/**
 * Identifies a library of installer actions, queries or dialogs: its name, version, platforms
 * (Vector of Integer, empty for all) and the lowest installer version that can run it.
 */
public class OiiiLibraryID implements Serializable
{
  static final long serialVersionUID = 1L;

  private String m_sName;
  private OiiiVersion m_version;
  private Vector m_vPlatforms;
  private OiiiVersion m_minInstVersion;

  public OiiiLibraryID(String sName, OiiiVersion version, Vector vPlatforms, OiiiVersion minInstVersion)
  {
    m_sName = sName;
    m_version = version;
    m_vPlatforms = (vPlatforms == null) ? new Vector() : vPlatforms;
    m_minInstVersion = (minInstVersion == null) ? new OiiiVersion("0.0") : minInstVersion;
  }

  public String getName()
  {
    return m_sName;
  }

  public OiiiVersion getVersion()
  {
    return m_version;
  }

  public Vector getPlatforms()
  {
    return m_vPlatforms;
  }

  public OiiiVersion getMinInstallerVersion()
  {
    return m_minInstVersion;
  }

  /**
   * A library with this ID can be used for the requested one by an installer of version instVer
   * when the names match, this version is not before the requested one, and the installer is not
   * older than the version the library needs.
   */
  public boolean isCompatible(OiiiLibraryID requested, OiiiVersion instVer)
  {
    return m_sName.equals(requested.m_sName)
           && !requested.m_version.laterThan(m_version)
           && (instVer == null || !m_minInstVersion.laterThan(instVer));
  }

  public boolean equals(Object o)
  {
    return (o instanceof OiiiLibraryID) && m_sName.equals(((OiiiLibraryID) o).m_sName)
           && m_version.equals(((OiiiLibraryID) o).m_version);
  }

  public int hashCode()
  {
    return m_sName.hashCode() * 31 + m_version.hashCode();
  }

  public String toString()
  {
    return m_sName + " " + m_version;
  }
}
