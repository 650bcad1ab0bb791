package oracle.sysman.oii.oiis;

import java.io.IOException;

/**
 * Loader of a action library of the stage.
 */
public class OiisActionLibLoader extends OiisLibraryLoader
{
  public OiisActionLibLoader(String sJarLoc) throws IOException
  {
    super(sJarLoc);
  }
}
