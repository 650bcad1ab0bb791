/*
 * Creates a central inventory when the session has none. It checks the INVENTORY_LOCATION value,
 * makes it a writable directory, and writes the pointer file. It then opens the inventory for the
 * session and records that it was created. An existing inventory makes the forward pass a no-op,
 * and going back does nothing. Each failure ends iteration with OiifbEndIterateException.
 */
package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiip.oiipg.OiipgPathException;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Sets up the inventory when the machine has none: creates the directory given in
 * INVENTORY_LOCATION, writes the inventory pointer file (inventory_loc=, inst_group=) and opens the
 * inventory for the session (its logs then go to the inventory's logs directory). With an
 * inventory already there it does nothing.
 */
public class OiicInvSetupWCCE implements OiifbCondWizOperation
{
  private OiicSessionContext m_sessionContext;
  private int m_nextInd;

  public OiicInvSetupWCCE(OiicSessionContext ctx, int nextInd)
  {
    m_sessionContext = ctx;
    m_nextInd = nextInd;
  }

  public void initialize()
  {
  }

  public int doOperation(boolean isBack) throws OiifbEndIterateException
  {
    if (isBack)
    {
      return 1;
    }
    OiicPullSession session = m_sessionContext.getSession();
    // An inventory is already open, so nothing is created.
    if (session.getInvLoc() != null)
    {
      return 0;
    }

    String sInvLoc = (String) m_sessionContext.getVariableValue(OiicSessionContext.INVENTORY_LOCATION);
    String sGroup = (String) m_sessionContext.getVariableValue(OiicSessionContext.UNIX_GROUP_NAME);
    Object[] args = {sInvLoc};
    // Built up front because three different failures below report it.
    String sSetupErr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_INV_START_SETUP_ERR", args);
    // A null or blank location gets its own message rather than the setup error.
    if (sInvLoc == null || sInvLoc.trim().length() == 0)
    {
      throw new OiifbEndIterateException(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
          "S_ERROR_INVLOC_MISSING"));
    }
    try
    {
      // From here on, the trimmed path that checkWritablePath returns replaces the value given.
      sInvLoc = OiipgFileSystem.checkWritablePath(sInvLoc.trim());
    }
    catch (OiipgPathException pge)
    {
      throw new OiifbEndIterateException(pge.getMessage() + " " + sSetupErr);
    }
    File fInv = new File(sInvLoc);
    // An existing directory is used as it is; otherwise mkdirs must succeed.
    if (!fInv.isDirectory() && !OiixFileOps.mkdirs(fInv))
    {
      throw new OiifbEndIterateException(sSetupErr);
    }

    String sPtrFile = OiipgPropertyLoader.getUnixPtrFileLoc();
    try
    {
      // The pointer file is written before the session opens the inventory, and a write failure is
      // reported with the file's name and its cause.
      writePointerFile(sPtrFile, sInvLoc, sGroup);
    }
    catch (IOException ioe)
    {
      throw new OiifbEndIterateException(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
          "S_ERROR_INV_PTR_WRITE", new Object[] {sPtrFile, ioe.getMessage()}));
    }

    // setAreaControls does not throw here, so success is judged by getInvLoc becoming non-null.
    session.setAreaControls(sInvLoc);
    if (session.getInvLoc() == null)
    {
      throw new OiifbEndIterateException(sSetupErr);
    }
    // Records the location the session resolved, not sInvLoc.
    session.setInventoryLocation(session.getInvLoc());
    session.setInventoryCreated(true);
    OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
        "S_INV_CREATED", new Object[] {session.getInvLoc(), sPtrFile}));
    return 0;
  }

  /**
   * Writes the pointer file: inventory_loc=DIR and, with a group, inst_group=GROUP.
   */
  public static void writePointerFile(String sPtrFile, String sInvLoc, String sGroup) throws IOException
  {
    File fPtr = new File(sPtrFile);
    // Made absolute so that a bare file name still has a parent, the current directory.
    File fParent = fPtr.getAbsoluteFile().getParentFile();
    if (fParent != null && !fParent.isDirectory())
    {
      // The result of mkdirs is ignored; if the directory is still missing, FileOutputStream
      // throws FileNotFoundException, which is an IOException.
      OiixFileOps.mkdirs(fParent);
    }
    // Any existing pointer file is replaced, and the content is written as UTF-8.
    Writer w = new OutputStreamWriter(new FileOutputStream(fPtr), "UTF-8");
    try
    {
      // For "/u01/oraInventory" and group "oinstall", the file holds
      // "inventory_loc=/u01/oraInventory" and "inst_group=oinstall".
      w.write("inventory_loc=" + sInvLoc + "\n");
      // A null or blank group leaves out the inst_group line.
      if (sGroup != null && sGroup.trim().length() > 0)
      {
        w.write("inst_group=" + sGroup.trim() + "\n");
      }
    }
    finally
    {
      // Closed even when a write fails, before the IOException reaches the caller.
      w.close();
    }
  }

  /**
   * Always lets the wizard move on.
   */
  public boolean onNext() throws OiifbCancelException
  {
    return true;
  }

  public void dispose()
  {
  }

  public int getNext()
  {
    return m_nextInd;
  }

  public String getName()
  {
    return getClass().getName();
  }
}
