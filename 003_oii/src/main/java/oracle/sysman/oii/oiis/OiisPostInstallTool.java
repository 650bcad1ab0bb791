package oracle.sysman.oii.oiis;

/**
 * Base class of the configuration tools that components ship. A tool class, named by the
 * component's config tool details and loaded from its jar, extends this class and, in
 * <code>init</code>, sets the command line it runs in each mode (interactive install, silent
 * install, clone, add node) and whether it is required, auto-launched and visible.
 * <p>
 * Command lines may name variables as <code>%NAME%</code>: <code>%ORACLE_HOME%</code> is the
 * component's product home, other names are the component's constants. A tool supports a mode when
 * it has a command line for it.
 */
public class OiisPostInstallTool
{
    /** Mode: interactive install. */
    public static final int INTERACTIVE_INSTALL = 0;

    /** Mode: silent install; also used for the tools run on reboot. */
    public static final int SILENT_INSTALL = 1;

    /** Mode: clone. */
    public static final int CLONE = 2;

    /** Mode: add node. */
    public static final int ADD_NODE = 3;

    /** The context of the component the tool belongs to. */
    protected OiisCompContext m_compContext;

    /** Command line templates, indexed by mode; null where the mode is not supported. */
    private String[] m_asCommands = new String[4];

    /** The mode chosen by the last xxxInitialize call. */
    private int m_nMode = INTERACTIVE_INSTALL;

    private boolean m_bInvokeAtInstall = true;
    private boolean m_bRequired = false;
    private boolean m_bAutoLaunch = false;
    private boolean m_bVisible = true;

    public OiisPostInstallTool()
    {
    }

    /**
     * Sets the context of the component the tool belongs to; its product home and constants fill
     * the variables of the command lines.
     */
    public void setCompContext(OiisCompContext compContext)
    {
        m_compContext = compContext;
    }

    public OiisCompContext getCompContext()
    {
        return m_compContext;
    }

    /**
     * Called once the context is set; tools set their command lines and flags here.
     */
    public void init()
    {
    }

    public void interactiveInstallInitialize()
    {
        m_nMode = INTERACTIVE_INSTALL;
    }

    public void silentInstallInitialize()
    {
        m_nMode = SILENT_INSTALL;
    }

    public void cloneInitialize()
    {
        m_nMode = CLONE;
    }

    public void addNodeInitialize()
    {
        m_nMode = ADD_NODE;
    }

    /** The mode set by the last xxxInitialize call. */
    public int getMode()
    {
        return m_nMode;
    }

    /** Whether the tool is run as part of the install at all. */
    public boolean getInvokeAtInstall()
    {
        return m_bInvokeAtInstall;
    }

    public boolean isRequired()
    {
        return m_bRequired;
    }

    public boolean isAutoLaunch()
    {
        return m_bAutoLaunch;
    }

    public boolean isVisible()
    {
        return m_bVisible;
    }

    public boolean isSilentInstall()
    {
        return m_asCommands[SILENT_INSTALL] != null;
    }

    public boolean isClone()
    {
        return m_asCommands[CLONE] != null;
    }

    public boolean isAddNode()
    {
        return m_asCommands[ADD_NODE] != null;
    }

    protected void setCommandLine(int nMode, String sCommand)
    {
        m_asCommands[nMode] = sCommand;
    }

    protected void setInvokeAtInstall(boolean b)
    {
        m_bInvokeAtInstall = b;
    }

    protected void setRequired(boolean b)
    {
        m_bRequired = b;
    }

    protected void setAutoLaunch(boolean b)
    {
        m_bAutoLaunch = b;
    }

    protected void setVisible(boolean b)
    {
        m_bVisible = b;
    }

    /**
     * Builds the command line of the given mode: its template with the <code>%NAME%</code>
     * references replaced as the component's context does (OiisCompContext.instantiate: the
     * component's constant of that name, else (for ORACLE_HOME) the component's product home,
     * else the value of the variable of that name). A name with no value is left as it is.
     *
     * @param nMode one of INTERACTIVE_INSTALL, SILENT_INSTALL, CLONE, ADD_NODE
     * @return the command line, or null if the tool has none for that mode
     */
    public String constructCommandLine(int nMode)
    {
        String sTemplate = m_asCommands[nMode];
        return (sTemplate == null || m_compContext == null) ? sTemplate : m_compContext.instantiate(sTemplate);
    }
}
