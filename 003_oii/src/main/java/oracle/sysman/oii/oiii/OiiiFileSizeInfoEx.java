package oracle.sysman.oii.oiii;

import java.io.Serializable;

/**
 * The disk space a component takes once installed, in bytes.
 */
public class OiiiFileSizeInfoEx implements Serializable
{
  static final long serialVersionUID = 1L;

  private long m_lSize;

  public OiiiFileSizeInfoEx(long lSize)
  {
    m_lSize = lSize;
  }

  public long getSizeEx()
  {
    return m_lSize;
  }
}
