package oracle.sysman.oii.oiip.oiipg;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * Reads the inventory pointer file (oraInst.loc). It is a file of name=value lines:
 * <pre>
 * inventory_loc=/u01/app/oraInventory
 * inst_group=oinstall
 * </pre>
 * Its location is the system property oracle.installer.invPtrLoc (set by -invPtrLoc), else the
 * platform's default: /etc/oraInst.loc on Linux and AIX, /var/opt/oracle/oraInst.loc on other
 * Unix systems. Windows keeps the inventory location in the registry, which is not available
 * here.
 */
public class OiipgPropertyLoader
{
  public static final String INV_PTR_LOC_PROPERTY = "oracle.installer.invPtrLoc";
  public static final String INVENTORY_LOC = "inventory_loc";
  public static final String INST_GROUP = "inst_group";

  public OiipgPropertyLoader()
  {
  }

  /**
   * @return the path of the inventory pointer file
   */
  public static String getUnixPtrFileLoc()
  {
    String sLoc = System.getProperty(INV_PTR_LOC_PROPERTY);
    if (sLoc != null && sLoc.trim().length() > 0)
    {
      return sLoc.trim();
    }
    String sOs = System.getProperty("os.name", "");
    if (sOs.startsWith("Linux") || sOs.startsWith("AIX"))
    {
      return "/etc/oraInst.loc";
    }
    return "/var/opt/oracle/oraInst.loc";
  }

  private Properties load() throws IOException
  {
    if (OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()) == OiixPlatform.WINDOWS_GROUP
        && System.getProperty(INV_PTR_LOC_PROPERTY) == null)
    {
      throw new IOException("The inventory location is kept in the Windows registry, which is not available.");
    }
    Properties props = new Properties();
    InputStream is = new FileInputStream(new File(getUnixPtrFileLoc()));
    try
    {
      props.load(is);
    }
    finally
    {
      is.close();
    }
    return props;
  }

  /**
   * @return the inventory directory named by the pointer file
   * @exception IOException if the pointer file cannot be read or names no inventory
   */
  public String getLocationFileLoc() throws IOException
  {
    String sLoc = load().getProperty(INVENTORY_LOC);
    if (sLoc == null || sLoc.trim().length() == 0)
    {
      throw new IOException(getUnixPtrFileLoc() + " does not name an inventory (" + INVENTORY_LOC + "=).");
    }
    return sLoc.trim();
  }

  /**
   * @return the Unix group of the inventory named by the pointer file, or null if it names none
   *   or cannot be read
   */
  public String getUnixGroup()
  {
    try
    {
      String sGroup = load().getProperty(INST_GROUP);
      return (sGroup == null) ? null : sGroup.trim();
    }
    catch (IOException e)
    {
      return null;
    }
  }
}
