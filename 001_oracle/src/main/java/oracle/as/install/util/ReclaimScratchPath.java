/*
 * Removes a scratch directory after running helper commands. main takes the directory as its first
 * argument and each further argument as a command, launches the commands, waits, then deletes the
 * directory tree depth first. The constructor also marks the path in the seone.tmp.file system
 * property for deletion when the JVM exits.
 */
package oracle.as.install.util;

import java.io.File;

public class ReclaimScratchPath
{
  public void deleteDirRecurse(File toDelete)
  {  
    if (toDelete.isDirectory())
    {
      File[] children = toDelete.listFiles();
      
      for (int i=0; i<children.length; i++)  
        deleteDirRecurse(children[i]); 
    }
      
    toDelete.delete(); 
  }
  
  public void spawn(String command)
  {
    try
    {
      // arguments within a command are separated by two spaces
      String[] commands = command.split("\\  ");
      Runtime.getRuntime().exec(commands);
    }
    catch(Exception e)
    {
      // no op
    }
  }
  
  public ReclaimScratchPath()
  {
    try {
      String scratchDir = System.getProperty("seone.tmp.file");
      File scratchFile = new File(scratchDir);  
      scratchFile.deleteOnExit();
    }
    catch(Exception e) {
      // no op
    }
  }

  public static void main(String[] argv)
  {
    try
    {
      String scratchDir = argv[0];
      ReclaimScratchPath rscrp = new ReclaimScratchPath();
      
      for(int i=1; i<argv.length; i++) {
        rscrp.spawn(argv[i]);      
      }

      // exec does not wait for the commands, so deletion starts after this fixed 25-second delay
      // whether or not they have finished.
      Thread.sleep(25000);
      rscrp.deleteDirRecurse(new File(scratchDir));
    }
    catch(Exception e)
    {
      e.printStackTrace();  
    }        
  }
}
