package oracle.as.install.util;

/** 
 *  UNIX based classification class for AS install's operating systems.  
 */
public class OSUtils 
{

  /** 
   * List of supported UNIX based operating systems.
   */
  public static String[] UNIX = {"Linux", "solaris", "hp-ux"};

  /**
   * Determines whether the specified OS is a UNIX, by comparing against 
   * a predetermined list of UNIX's.
   *
   * @param  osName The operating system name to be tested.
   * @return A true/false value.
   */
  public static boolean isCurrentPlatformUnix(String osName)
  {
    try
    {      
      String platformOSName = null;

      // A null or empty name falls back to the os.name of the running JVM.
      if(osName != null && !"".equals(osName))
        platformOSName = osName; // use OS name passed in as param    
      else
        platformOSName = System.getProperty("os.name");// use OS name of the running system
        
      for(int i=0; i<UNIX.length; i++)
      {
        // Matches the whole name ignoring case; a prefix or substring does not count.
        if(platformOSName.equalsIgnoreCase(UNIX[i]))
          return true;
      }
        
      return false;
    }
    catch(Exception e)
    {
      // Any failure is reported as not UNIX.
      return false;
    }    
  }
}
