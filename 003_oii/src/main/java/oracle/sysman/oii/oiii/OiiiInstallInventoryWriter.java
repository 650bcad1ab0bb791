package oracle.sysman.oii.oiii;

import java.io.IOException;

/**
 * Writes the parts of an inventory where they are kept.
 */
public interface OiiiInstallInventoryWriter
{
  public void writeHomes() throws IOException;

  public void writeComps(int nHomeIndex) throws IOException;

  public void writeLibs(int nHomeIndex) throws IOException;
}
