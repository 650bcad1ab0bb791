package oracle.sysman.oii.oiis;

import java.io.IOException;

/**
 * Loader of a dialog library of the stage.
 */
public class OiisDialogLibLoader extends OiisLibraryLoader
{
  public OiisDialogLibLoader(String sJarLoc) throws IOException
  {
    super(sJarLoc);
  }
}
