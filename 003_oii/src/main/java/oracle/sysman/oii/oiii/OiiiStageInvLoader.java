package oracle.sysman.oii.oiii;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * Loads a Java-serialized OiiiStageInventory from a file.
 */
public class OiiiStageInvLoader
{
  private ObjectInputStream m_ois;
  private OiiiStageInventory m_stageInv;

  public OiiiStageInvLoader(String sFileLoc) throws IOException, ClassNotFoundException
  {
    m_ois = new ObjectInputStream(new FileInputStream(sFileLoc));
    m_stageInv = (OiiiStageInventory) m_ois.readObject();
  }

  public OiiiStageInventory getStageInventory()
  {
    return m_stageInv;
  }

  /**
   * Closes the file.
   */
  public void disposeLoader()
  {
    try
    {
      if (m_ois != null)
      {
        m_ois.close();
      }
    }
    catch (IOException e)
    {
    }
    m_ois = null;
  }
}
