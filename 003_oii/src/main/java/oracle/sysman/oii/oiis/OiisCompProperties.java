/*
 * Builds, from a stage component's inventory entry, the config tool and readme details the
 * component declares, plus the IDs of other components' tools and readmes it suppresses. Each
 * declared tool or readme is a Properties whose NAME, EXT_NAME, CLASS or LOC and TOOL, and
 * PLATFORMS keys fill one details object tied to the component's install ID. The getters hand out
 * the held vectors themselves.
 */
package oracle.sysman.oii.oiis;

import java.util.Properties;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiConfigToolID;
import oracle.sysman.oii.oiii.OiiiReadmeID;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;

/**
 * What a component declares for after its install: its config tools and readmes, and those of
 * other components it suppresses.
 */
public class OiisCompProperties
{
  private Vector m_vConfigTools = new Vector();
  private Vector m_vConfigToolsToSuppress;
  private Vector m_vReadmes = new Vector();
  private Vector m_vReadmesToSuppress;

  public OiisCompProperties(OiiiStageCompInvEntry entry)
  {
    OiiiCompInstallID cid = entry.getCompInstallID();
    Vector tools = entry.getConfigTools();
    for (int i = 0; i < tools.size(); i++)
    {
      Properties p = (Properties) tools.elementAt(i);
      String sName = p.getProperty("NAME");
      // The shown name falls back on NAME when EXT_NAME is absent.
      m_vConfigTools.addElement(new OiisConfigToolDetails(new OiiiConfigToolID(sName, cid), p.getProperty("EXT_NAME", sName),
          p.getProperty("CLASS"), platforms(p.getProperty("PLATFORMS"))));
    }
    Vector readmes = entry.getReadmes();
    for (int i = 0; i < readmes.size(); i++)
    {
      Properties p = (Properties) readmes.elementAt(i);
      String sName = p.getProperty("NAME");
      m_vReadmes.addElement(new OiisReadmeDetails(new OiiiReadmeID(sName, cid), p.getProperty("EXT_NAME", sName),
          p.getProperty("LOC"), p.getProperty("TOOL"), platforms(p.getProperty("PLATFORMS"))));
    }
    // new Vector copies the entry's elements, so later changes to the entry's vector do not reach
    // this list.
    m_vConfigToolsToSuppress = new Vector(entry.getConfigToolsToSuppress());
    m_vReadmesToSuppress = new Vector(entry.getReadmesToSuppress());
  }

  /**
   * Parses a comma list of platform numbers: "3, 7" gives {3, 7}, while null or blank gives null,
   * which the details read as all platforms. A non-number throws NumberFormatException, which
   * OiisCompInstallation wraps as a loading error.
   */
  private static int[] platforms(String s)
  {
    if (s == null || s.trim().length() == 0)
      return null;
    String[] parts = s.split(",");
    int[] plats = new int[parts.length];
    for (int i = 0; i < parts.length; i++)
      plats[i] = Integer.parseInt(parts[i].trim());
    return plats;
  }

  /**
   * Vector of OiisConfigToolDetails.
   */
  public Vector getConfigToolDetails()
  {
    return m_vConfigTools;
  }

  /**
   * Vector of OiiiConfigToolID.
   */
  public Vector getConfigToolsToSuppress()
  {
    return m_vConfigToolsToSuppress;
  }

  /**
   * Vector of OiisReadmeDetails.
   */
  public Vector getReadmeDetails()
  {
    return m_vReadmes;
  }

  /**
   * Vector of OiiiReadmeID.
   */
  public Vector getReadmesToSuppress()
  {
    return m_vReadmesToSuppress;
  }
}
