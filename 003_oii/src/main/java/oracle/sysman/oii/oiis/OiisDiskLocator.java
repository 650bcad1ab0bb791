package oracle.sysman.oii.oiis;

import java.io.File;
import java.io.IOException;

import oracle.sysman.oii.oiii.OiiiCdLabel;
import oracle.sysman.oii.oiii.OiiiDiskNotFoundException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Finds a disk of a multi-disk source: the directory whose label file (disk.label) has the label
 * and number asked for. It looks at the given root, the directories in it, and the directories
 * beside it (Disk1, Disk2, ... next to each other).
 */
public class OiisDiskLocator
{
  private OiisVariableOwner m_varOwner;

  public OiisDiskLocator(OiisVariableOwner varOwner)
  {
    m_varOwner = varOwner;
  }

  public String getDiskLocation(String sRoot, String sLabel, int nDiskNumber) throws OiiiDiskNotFoundException
  {
    File root = new File(sRoot);
    String sFound = findIn(new File[] {root}, sLabel, nDiskNumber);
    if (sFound == null)
    {
      sFound = findIn(root.listFiles(), sLabel, nDiskNumber);
    }
    if (sFound == null && root.getParentFile() != null)
    {
      sFound = findIn(root.getParentFile().listFiles(), sLabel, nDiskNumber);
    }
    if (sFound == null)
    {
      String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_DISK_NOT_FOUND",
          new Object[] {sLabel, String.valueOf(nDiskNumber), sRoot});
      OiiolTextLogger.appendErrorText(sMsg);
      throw new OiiiDiskNotFoundException(sMsg);
    }
    return sFound;
  }

  private static String findIn(File[] dirs, String sLabel, int nDiskNumber)
  {
    for (int i = 0; dirs != null && i < dirs.length; i++)
    {
      if (!new File(dirs[i], OiiiCdLabel.LABEL_FILE).isFile())
      {
        continue;
      }
      OiiiCdLabel label = new OiiiCdLabel();
      try
      {
        label.readLabelFile(dirs[i].getPath());
      }
      catch (IOException e)
      {
        continue;
      }
      if (sLabel != null && sLabel.equals(label.getLabel()) && label.getNumber() == nDiskNumber)
      {
        return dirs[i].getPath();
      }
    }
    return null;
  }
}
