/*
 * Builds an LDAP-style dc= context string from the local host's canonical name. getAdminContext
 * resolves the name and passes it to computeAdminContext, which turns each domain label after the
 * host part into a dc component. Any failure is logged and an empty string is returned.
 */
package oracle.as.install.util;

import java.net.InetAddress;
import java.util.logging.Logger;

public class AdminContextComputer 
{

  /** 
   * Dynamically computes admin context based on host/domain name.
   */
  public String getAdminContext()
  {
    Logger logger = Logger.getLogger(OneClickConstants.OCC_LOGGER_NAME);
    String adminContext = "";

    try
    {
      InetAddress localHost = InetAddress.getLocalHost();     
      String hostDomainName = localHost.getCanonicalHostName(); 
      
      adminContext = computeAdminContext(hostDomainName);      
    }
    catch(Exception e)
    {
      logger.info("Unknown exception while computing admin context");
    }   

    return adminContext;
  }

  private String computeAdminContext(String hostDomainName)
    throws Exception
  {
    String context = "";
    
    try
    {
      // For "db1.corp.example.org" the host part is dropped, giving "dc=corp,dc=example,dc=org"; a
      // bare "db1" with no period gives "dc=db1,dc=com".
      int firstPeriod = hostDomainName.indexOf(".");

      if (firstPeriod == -1)
        return "dc="+hostDomainName+",dc=com";
      
      String domainName = hostDomainName.substring(firstPeriod+1);
    
      String[] tokens = domainName.split("\\.");
      
      for(int i=0; i<tokens.length; i++)
      {
        String token = "dc="+tokens[i]; 
        context += ","+token;
      }

      if (context.startsWith(","))
        context = context.substring(1);
    }
    catch(Exception e)
    {
      throw(e);
    }
    
    return context;
  }

  public static void main(String[] argv)
  {
    try
    {
      AdminContextComputer acc = new AdminContextComputer();
      System.out.println("Admin context is: "+ acc.getAdminContext());
    }
    catch(Exception e)
    {
    }
  }
}
