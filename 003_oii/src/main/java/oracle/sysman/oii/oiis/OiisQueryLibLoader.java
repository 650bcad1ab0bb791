package oracle.sysman.oii.oiis;

import java.io.IOException;

/**
 * Loader of a query library of the stage.
 */
public class OiisQueryLibLoader extends OiisLibraryLoader
{
  public OiisQueryLibLoader(String sJarLoc) throws IOException
  {
    super(sJarLoc);
  }
}
