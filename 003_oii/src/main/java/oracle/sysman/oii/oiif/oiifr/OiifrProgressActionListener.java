package oracle.sysman.oii.oiif.oiifr;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixProgressListener;

/**
 * Progress of a phase's actions (node checks, remote copies): counts the units done against the
 * total and writes each status and the percentage reached to the installer's log.
 */
public class OiifrProgressActionListener implements OiixProgressListener
{
    private long m_lTotalBytes = 0;
    private long m_lDoneBytes = 0;
    private String m_sTitle = null;
    private String m_sStatus = null;

    public void setTotalBytes(long totalBytes)
    {
        m_lTotalBytes = totalBytes;
        m_lDoneBytes = 0;
    }

    public void setStatus(String status)
    {
        m_sStatus = status;
        OiiolTextLogger.appendText(status);
    }

    public void addBytes(int count)
    {
        m_lDoneBytes += count;
        OiiolTextLogger.appendText(getPercentDone() + "% Done.", OiiolTextLogger.LOG_DETAILED);
    }

    public void removeBytes(int count)
    {
        m_lDoneBytes = Math.max(0, m_lDoneBytes - count);
    }

    public void onDoneProgress()
    {
        m_lDoneBytes = m_lTotalBytes;
    }

    public void setTitle(String title)
    {
        m_sTitle = title;
    }

    public String getTitle()
    {
        return m_sTitle;
    }

    public String getStatus()
    {
        return m_sStatus;
    }

    /**
     * Share of the total done, 0 to 100 (100 when no total was set).
     */
    public int getPercentDone()
    {
        if (m_lTotalBytes <= 0)
        {
            return 100;
        }
        return (int) Math.min(100, (m_lDoneBytes * 100) / m_lTotalBytes);
    }
}
