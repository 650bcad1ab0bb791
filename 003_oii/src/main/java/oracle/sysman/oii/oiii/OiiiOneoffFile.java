package oracle.sysman.oii.oiii;

import java.io.Serializable;

/**
 * A file a oneoff patch changed, given by its path relative to the home. A composite file is a
 * member of an archive: the parent path names the archive and the child file the member.
 */
public class OiiiOneoffFile implements Serializable
{
  static final long serialVersionUID = 1L;

  private String m_sParentPath;
  private String m_sChildFile;

  public OiiiOneoffFile(String sParentPath, String sChildFile)
  {
    m_sParentPath = sParentPath;
    m_sChildFile = sChildFile;
  }

  public boolean isCompositeFile()
  {
    return m_sChildFile != null && m_sChildFile.length() > 0;
  }

  public String getParentPath()
  {
    return m_sParentPath;
  }

  public String getChildFile()
  {
    return m_sChildFile;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof OiiiOneoffFile))
    {
      return false;
    }
    OiiiOneoffFile other = (OiiiOneoffFile) o;
    return m_sParentPath.equals(other.m_sParentPath)
           && (isCompositeFile() ? m_sChildFile.equals(other.m_sChildFile) : !other.isCompositeFile());
  }

  public int hashCode()
  {
    return m_sParentPath.hashCode();
  }
}
