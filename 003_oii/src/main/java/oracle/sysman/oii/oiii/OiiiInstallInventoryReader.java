package oracle.sysman.oii.oiii;

import java.io.IOException;
import java.util.Vector;

/**
 * Reads the parts of an inventory from where they are kept.
 */
public interface OiiiInstallInventoryReader
{
  /**
   * @return the homes (Vector of OiiiOracleHomeInfo), removed ones included
   */
  public Vector readHomes() throws IOException;

  /**
   * @return the components and oneoffs of a home
   */
  public OiiiInvHomeInfo readComps(int nHomeIndex) throws IOException;

  /**
   * @return the libraries of a home by type (see OiiiLibrariesInfo)
   */
  public Vector[] readLibs(int nHomeIndex) throws IOException;
}
