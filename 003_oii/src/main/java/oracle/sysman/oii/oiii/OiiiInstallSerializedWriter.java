package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Vector;

import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixFileOps;

/**
 * Writes the Java-serialized form of a snapshot of the inventory (a version independent
 * representation). writeHomes writes the whole snapshot, rebuilt as an OiiiInstallInventory, to
 * the central ContentsXML/inventory.ser (what OiiiInstallInventory.main prints); writeComps
 * writes the loaded components of one home (an OiiiInvHomeInfo) to the home's
 * ContentsXML/comps.ser. Libraries are part of both, so writeLibs writes nothing of its own.
 */
public class OiiiInstallSerializedWriter implements OiiiInstallInventoryWriter
{
  private OiivVerIndObjectRep m_rep;
  private OiiiInstallAreaControl m_iac;

  private OiiiInstallSerializedWriter(OiivVerIndObjectRep rep, OiiiInstallAreaControl iac)
  {
    m_rep = rep;
    m_iac = iac;
  }

  public static OiiiInstallSerializedWriter getWriter(OiivVerIndObjectRep rep)
  {
    return new OiiiInstallSerializedWriter(rep, OiiiInstallAreaControl.getInstallAreaControl());
  }

  /**
   * Writes the object to &lt;file&gt;.tmp, making its folder, and puts it in place of the file.
   */
  static void writeObject(Object o, String sFile) throws IOException
  {
    OiixFileOps.createDirForDest(new File(sFile).getParent());
    File tmp = new File(sFile + ".tmp");
    ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(tmp));
    try
    {
      oos.writeObject(o);
    }
    finally
    {
      oos.close();
    }
    OiiiInstallXMLWriter.replace(tmp, sFile);
  }

  public void writeHomes() throws IOException
  {
    writeObject(new OiiiInstallInventory(m_rep), m_iac.getSerializedInvFileLoc());
  }

  public void writeComps(int nHomeIndex) throws IOException
  {
    Vector vSlots = (Vector) m_rep.getObjectForName("compOHsList");
    Object oihi = (vSlots != null && nHomeIndex < vSlots.size()) ? vSlots.elementAt(nHomeIndex) : null;
    String sInvLoc = m_iac.getInventoryLocForHome(nHomeIndex);
    if (oihi == null || sInvLoc == null)
    {
      return;
    }
    writeObject(oihi, new File(new File(sInvLoc, OiiiInstallAreaControl.CONTENTS_DIR), "comps.ser").getPath());
  }

  public void writeLibs(int nHomeIndex) throws IOException
  {
  }
}
