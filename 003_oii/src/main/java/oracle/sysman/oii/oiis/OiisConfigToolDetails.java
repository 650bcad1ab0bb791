package oracle.sysman.oii.oiis;

import oracle.sysman.oii.oiii.OiiiConfigToolID;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * Describes one configuration tool that a component declares: its ID (internal name and owning
 * component), the name shown to the user, the class of the post-install tool that runs it, and the
 * platforms it applies to. The post-install tool is attached by the post-install phase once the
 * class has been loaded and initialized.
 */
public class OiisConfigToolDetails
{
    /** ID of the tool: internal name and owning component. */
    private OiiiConfigToolID m_toolID;

    /** Name of the tool as shown to the user. */
    private String m_sExternalName;

    /** Class, in the component's jar, of the post-install tool. May be null. */
    private String m_sToolClassName;

    /** Platforms (IDs or platform groups) the tool applies to; null or empty means all. */
    private int[] m_aiPlatforms;

    /** The loaded post-install tool; set by the post-install phase. */
    private OiisPostInstallTool m_postInstallTool;

    /**
     * Creates the details of a configuration tool.
     *
     * @param toolID ID of the tool
     * @param sExternalName name shown to the user
     * @param sToolClassName class of the post-install tool, or null
     * @param aiPlatforms platforms or platform groups the tool applies to; null or empty for all
     */
    public OiisConfigToolDetails(OiiiConfigToolID toolID, String sExternalName, String sToolClassName, int[] aiPlatforms)
    {
        m_toolID = toolID;
        m_sExternalName = sExternalName;
        m_sToolClassName = sToolClassName;
        m_aiPlatforms = aiPlatforms;
    }

    public OiiiConfigToolID getConfigToolID()
    {
        return m_toolID;
    }

    public String getExternalName()
    {
        return m_sExternalName;
    }

    public String getToolClassName()
    {
        return m_sToolClassName;
    }

    public OiisPostInstallTool getPostInstallTool()
    {
        return m_postInstallTool;
    }

    public void setPostInstallTool(OiisPostInstallTool postInstallTool)
    {
        m_postInstallTool = postInstallTool;
    }

    /**
     * Tells whether the tool applies to the given platform. A tool that names no platforms applies
     * to all; otherwise the platform must be one of those named, or belong to a named platform
     * group.
     *
     * @param nPlatform platform ID
     * @return true if the tool applies to the platform
     */
    public boolean isCurrentPlatSupported(int nPlatform)
    {
        if (m_aiPlatforms == null || m_aiPlatforms.length == 0)
            return true;

        for (int i = 0; i < m_aiPlatforms.length; i++)
        {
            if (OiixPlatform.isPlatInGroup(m_aiPlatforms[i], nPlatform))
                return true;
        }
        return false;
    }

    public String toString()
    {
        return m_sExternalName + ": " + m_toolID;
    }
}
