package oracle.sysman.oii.oiip.oiipg;

/**
 * Thrown when a path cannot be used: INVALID_PATH for a path that is not a usable directory
 * (empty, relative, a file, or not creatable), NOT_WRITABLE for a directory the installer cannot
 * write to.
 */
public class OiipgPathException extends Exception
{
  public static final int INVALID_PATH = 1;
  public static final int NOT_WRITABLE = 2;

  private int m_nLevel;

  public OiipgPathException(String sMsg, int nLevel)
  {
    super(sMsg);
    m_nLevel = nLevel;
  }

  public int getLevel()
  {
    return m_nLevel;
  }
}
