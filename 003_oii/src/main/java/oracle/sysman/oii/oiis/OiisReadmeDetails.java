package oracle.sysman.oii.oiis;

import oracle.sysman.oii.oiii.OiiiReadmeID;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * Describes one readme that a component declares: its ID (internal name and owning component), the
 * name shown to the user, the location of the file, the tool preferred to display it and the
 * platforms it applies to. Location and display tool may hold variable references; the post-install
 * phase replaces them with their values.
 */
public class OiisReadmeDetails
{
    /** ID of the readme: internal name and owning component. */
    private OiiiReadmeID m_readmeID;

    /** Name of the readme as shown to the user. */
    private String m_sExternalName;

    /** Location of the readme file. */
    private String m_sLocation;

    /** Tool preferred to display the readme; may be null. */
    private String m_sPreferredDisplayTool;

    /** Platforms (IDs or platform groups) the readme applies to; null or empty means all. */
    private int[] m_aiPlatforms;

    /**
     * Creates the details of a readme.
     *
     * @param readmeID ID of the readme
     * @param sExternalName name shown to the user
     * @param sLocation location of the file
     * @param sPreferredDisplayTool tool preferred to display it, or null
     * @param aiPlatforms platforms or platform groups the readme applies to; null or empty for all
     */
    public OiisReadmeDetails(OiiiReadmeID readmeID, String sExternalName, String sLocation, String sPreferredDisplayTool,
            int[] aiPlatforms)
    {
        m_readmeID = readmeID;
        m_sExternalName = sExternalName;
        m_sLocation = sLocation;
        m_sPreferredDisplayTool = sPreferredDisplayTool;
        m_aiPlatforms = aiPlatforms;
    }

    public OiiiReadmeID getReadmeID()
    {
        return m_readmeID;
    }

    public String getExternalName()
    {
        return m_sExternalName;
    }

    public String getLocation()
    {
        return m_sLocation;
    }

    public void setLocation(String sLocation)
    {
        m_sLocation = sLocation;
    }

    public String getPreferredDisplayTool()
    {
        return m_sPreferredDisplayTool;
    }

    public void setPreferredDisplayTool(String sTool)
    {
        m_sPreferredDisplayTool = sTool;
    }

    /**
     * Tells whether the readme applies to the platform of this machine: it names no platforms, or
     * names this platform or a group it belongs to.
     */
    public boolean isApplicableOnThisPlatform()
    {
        if (m_aiPlatforms == null || m_aiPlatforms.length == 0)
            return true;

        int nPlatform = OiixPlatform.getCurrentPlatform();
        for (int i = 0; i < m_aiPlatforms.length; i++)
        {
            if (OiixPlatform.isPlatInGroup(m_aiPlatforms[i], nPlatform))
                return true;
        }
        return false;
    }

    public String toString()
    {
        return m_sExternalName + ": " + m_readmeID;
    }
}
