package oracle.sysman.oii.oiii;

import java.io.Serializable;

/**
 * A library recorded in an inventory, with the location of its jar (relative to the home's
 * inventory directory).
 */
public class OiiiLibInvEntry implements Serializable
{
  static final long serialVersionUID = 1L;

  private OiiiLibraryID m_lid;
  private String m_sLocation;

  public OiiiLibInvEntry(OiiiLibraryID lid, String sLocation)
  {
    m_lid = lid;
    m_sLocation = sLocation;
  }

  public OiiiLibraryID getLibraryID()
  {
    return m_lid;
  }

  public String getLocation()
  {
    return m_sLocation;
  }

  public String toString()
  {
    return m_lid + " " + m_sLocation;
  }
}
