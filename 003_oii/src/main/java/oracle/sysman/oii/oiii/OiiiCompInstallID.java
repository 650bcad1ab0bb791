package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Vector;

/**
 * Identifies a component: its internal name, version and platforms, the earliest version it can
 * replace compatibly, its type (1 top level or plain component, 2 patch, 4 patch set), its home
 * scope, release level and whether it lives outside the Oracle homes (in Independent Products,
 * index 0).
 */
public class OiiiCompInstallID implements Serializable
{
  static final long serialVersionUID = 1L;

  private String m_sName;
  private OiiiVersion m_version;
  private Vector m_vPlatforms;
  private OiiiVersion m_replaceVersion;
  private int m_nCompType;
  private int m_nHomeScope;
  private String m_sReleaseLevel;
  private boolean m_bNOH;

  public OiiiCompInstallID(String sName, OiiiVersion version, Vector vPlatforms, OiiiVersion replaceVersion,
                           int nCompType, int nHomeScope, String sReleaseLevel, boolean bNOH)
  {
    m_sName = sName;
    m_version = version;
    m_vPlatforms = (vPlatforms == null) ? new Vector() : vPlatforms;
    m_replaceVersion = (replaceVersion == null) ? version : replaceVersion;
    m_nCompType = nCompType;
    m_nHomeScope = nHomeScope;
    m_sReleaseLevel = sReleaseLevel;
    m_bNOH = bNOH;
  }

  public String getName()
  {
    return m_sName;
  }

  public OiiiVersion getVersion()
  {
    return m_version;
  }

  /**
   * @return Vector of Integer platform ids; empty means every platform
   */
  public Vector getPlatforms()
  {
    return m_vPlatforms;
  }

  public OiiiVersion getReplaceVersion()
  {
    return m_replaceVersion;
  }

  public int getCompType()
  {
    return m_nCompType;
  }

  public int getHomeScope()
  {
    return m_nHomeScope;
  }

  public String getReleaseLevel()
  {
    return m_sReleaseLevel;
  }

  /**
   * @return true for a component kept in Independent Products rather than in an Oracle home
   */
  public boolean isNOHComp()
  {
    return m_bNOH;
  }

  public boolean isOracleHomeComp()
  {
    return !m_bNOH;
  }

  /**
   * An installed component with this ID can stand in for the requested one when the names match
   * and the requested version lies between this ID's replace version and its version.
   */
  public boolean isCompatible(OiiiCompInstallID requested)
  {
    if (requested == null || !m_sName.equals(requested.m_sName))
    {
      return false;
    }
    OiiiVersion reqVer = requested.m_version;
    return (m_version.equals(reqVer) || m_version.laterThan(reqVer))
           && !m_replaceVersion.laterThan(reqVer);
  }

  /**
   * Same name and version, whatever the platforms.
   */
  public boolean equalsNoPlat(OiiiCompInstallID other, int nPlat)
  {
    return (other != null) && m_sName.equals(other.m_sName) && m_version.equals(other.m_version)
           && supportsPlatform(nPlat) && other.supportsPlatform(nPlat);
  }

  /**
   * Same name and version, and the two share a platform (an empty list means every platform).
   */
  public boolean equalsWithPlatInt(OiiiCompInstallID other)
  {
    if (other == null || !m_sName.equals(other.m_sName) || !m_version.equals(other.m_version))
    {
      return false;
    }
    if (m_vPlatforms.isEmpty() || other.m_vPlatforms.isEmpty())
    {
      return true;
    }
    for (int i = 0; i < m_vPlatforms.size(); i++)
    {
      if (other.m_vPlatforms.contains(m_vPlatforms.elementAt(i)))
      {
        return true;
      }
    }
    return false;
  }

  private boolean supportsPlatform(int nPlat)
  {
    return m_vPlatforms.isEmpty() || m_vPlatforms.contains(new Integer(nPlat));
  }

  /**
   * IDs are equal when class, name and version are.
   */
  public boolean equals(Object o)
  {
    if (!(o instanceof OiiiCompInstallID) || o.getClass() != getClass())
    {
      return false;
    }
    OiiiCompInstallID other = (OiiiCompInstallID) o;
    return m_sName.equals(other.m_sName) && m_version.equals(other.m_version);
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
