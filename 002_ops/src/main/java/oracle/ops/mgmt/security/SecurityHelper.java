package oracle.ops.mgmt.security;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Vector;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nodeapps.VIP;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.trace.Trace;

public class SecurityHelper
{

  //Private data
  private String m_myHostName      = null;
  private String m_myHostAddress   = null;
  private Vector m_myKnownHosts    = null;
  private String [] m_oracleHomes  = null;
  private String [] m_javaHomes    = null;
  private String m_gsdOracleHome   = null;
  private boolean m_bEnabledSecurityAccess = false;

  //Methods

  /**
    Constructs an instance of a SecurityHelper.
    @param curGSDOracleHome GSD's thread's Oracle Home
   */
  public SecurityHelper( String curGSDOracleHome )
  {
    m_gsdOracleHome = curGSDOracleHome;
    updateOracleHomes();
    updateHostDetails();
  }

  /**
    Returns <tt>true</tt> if the specified <tt>file</tt> is
    is considered valid.
    @param file file name
    @return <tt>true</tt> if the specified <tt>file</tt> is
    is considered valid
   */
  public boolean isValidFile( String file )
  {
    boolean bValid = false;

    Trace.out( "Validating file:" + file );

    //Get the name of the file
    String fileSep = System.getProperty("file.separator");

    int slashIndex = file.lastIndexOf( fileSep );

    String name = file.substring( slashIndex + 1 );

    Trace.out( "name = " + name );

    //See if "file" currently contains a valid path
    if ( isValidPath( file ) )
    {
      bValid = true;
    }//See if the file is the expected group file
    else if( name.equalsIgnoreCase( "osdbagrp" ) )
    {
      bValid = true;
    }
    else
    {
      //There could have been a new oracle home added to the cluster while
      //this threads's JVM is running, so we should refresh our list of
      //homes.
      updateOracleHomes();

      //See if "file" contains a valid path
      bValid = isValidPath( file );
    }

    return bValid;
  }

//private boolean isValidPath(String)
  //A path is considered valid if it lies within one of the known
  //Oracle Homes or JRE paths
  private boolean isValidPath( String file )
  {
    if ( (m_oracleHomes == null) && (m_javaHomes == null) )
      return false;

    boolean bValid = false;

    for ( int i = 0; i < m_oracleHomes.length; i++ )
    {
      boolean bWithin = isWithinDirectory( file, m_oracleHomes[i] );

      Trace.out( "within = " + bWithin );

      if ( bWithin )
      {
        Trace.out( file + " validated with " + m_oracleHomes[i] );
        bValid = true;
        break;
      }
    }

    if ( bValid )
    {
      return true;
    }

    for ( int i = 0; i < m_javaHomes.length; i++ )
    {
      boolean bWithin = isWithinDirectory( file, m_javaHomes[i] );

      Trace.out( "within = " + bWithin );

      if ( bWithin )
      {
        Trace.out( file + " validated with " + m_javaHomes[i] );
        bValid = true;
        break;
      }
    }

    return bValid;
  }

  //Returns true if the canonical form of file lies within the canonical
  //form of the directory dir
  private boolean isWithinDirectory( String file, String dir )
  {
    if ( (file == null) || (dir == null) )
      return false;

    try
    {
      String filePath = new File( file ).getCanonicalPath();
      String dirPath  = new File( dir ).getCanonicalPath();

      if ( filePath.equals( dirPath ) )
        return true;

      if ( !dirPath.endsWith( File.separator ) )
        dirPath = dirPath + File.separator;

      return filePath.startsWith( dirPath );
    }
    catch ( IOException e )
    {
      Trace.out( e.getMessage() );
      return false;
    }
  }

  //Refreshes the lists of Oracle Homes and JRE paths from the OCR
  private void updateOracleHomes()
  {
    String [] oracleHomes = null;

    SecurityManager securityManager = null;


    Trace.out( "Updating security helper with list of OHs from OCR" );

    //Obtain my SecurityManager
    securityManager = System.getSecurityManager();

    Trace.out( "My SecurityManager = " + securityManager );

    try
    {
      //Set/reset security policy that relates to reading/writing to
      //the OCR
      setEnabledSecurityAccess( true );
      System.setSecurityManager( new NullSecurityManager() );
      setEnabledSecurityAccess( false );

      oracleHomes = Cluster.listOracleHomes( Version.get92Version() );

    }
    catch ( OCRException e )
    {
      Trace.out( e.getMessage() );
    }
    finally
    {
        //Restore the original security manager
        if (securityManager != null)
        {
          Trace.out( "Resetting security Manager" );
          setEnabledSecurityAccess( true );
          System.setSecurityManager( securityManager );
          setEnabledSecurityAccess( false );
        }
    }

    Vector ohs = null;
    Vector jhs = null;
    String jrePath = null;

    //Allocate the vectors
    if ( (oracleHomes != null) )
    {
      ohs = new Vector( oracleHomes.length + 1 );
      jhs = new Vector( oracleHomes.length + 1 );
    }
    else
    {
      ohs = new Vector( 1 );
      jhs = new Vector( 1 );
    }

    //Add the gsd's Oracle home if we were able to obtain the value
    if ( m_gsdOracleHome != null )
    {
      ohs.addElement( m_gsdOracleHome );

      //Get the gsd thread's Oracle home and jre path
      jrePath = getCanonicalJREPath( m_gsdOracleHome );

      if ( jrePath != null )
      {
        jhs.addElement( jrePath );
      }
    }

    if ( oracleHomes != null )
    {

      Trace.out( "oracleHomes from OCR = " + oracleHomes.length );

      for( int i=0; i < oracleHomes.length; i++ )
      {
        //Oracle Home's may not be the same, so put all the Oracle Home's
        //in a vector
        if ( !ohs.contains( oracleHomes[i] ) )
        {
          Trace.out( "Adding oracleHomes[" + i + "] = " + oracleHomes[i] );
          ohs.addElement( oracleHomes[i] );

          jrePath = getCanonicalJREPath( oracleHomes[i] );

          if(( jrePath != null ) && ( !jhs.contains( jrePath ) ))
          {
            Trace.out( "Adding JREPath = " + jrePath );
            jhs.addElement( jrePath );
          }//If the JRE path is new
        }//If the Oracle Home is new
      }//For each Oracle Home
    }//If we could obtain a list of Oracle Homes

    Trace.out( "Oracle homes vector size = " + ohs.size() );

    //Obtain the Oracle Homes as an array
    m_oracleHomes = new String [ohs.size()];

    ohs.copyInto( m_oracleHomes );

    Trace.out( "m_oracleHomes.length = " + m_oracleHomes.length );

    Trace.out( "Java homes vector size = " + jhs.size() );

    //Obtain the Java Home's as an array
    m_javaHomes = new String [jhs.size()];

    jhs.copyInto( m_javaHomes );

    Trace.out( "m_javaHomes.length = " + m_javaHomes.length );

  }//private void updateOracleHomes()

//private String getCanonicalJREPath()
  private String getCanonicalJREPath( String oh )
  {
    String jrePath = null;

    String fileSep = System.getProperty( "file.separator" );

    //Get the JVM's runtime Java home
    String javaHome = System.getProperty( "java.home" );

    //Build the path of the JRE directory
    String jreHome = oh + fileSep + "JRE";

    //Check to see if the directory exists
    try
    {
      File jreFile = new File( jreHome );

      if ( jreFile.exists() )
      {
        //Get the canonical path
        jrePath = jreFile.getCanonicalFile().getAbsolutePath();
      }
      else
      {
        jrePath = javaHome;
      }
    }//try
    catch (IOException e)
    {
      jrePath = javaHome;
    }

    return jrePath;

  }//private String getCanonicalJREPath()

//private void updateHostDetails()
  private void updateHostDetails()
  {

    InetAddress localINet = null;

    try
    {
      //Store our local hosts name
      localINet = InetAddress.getLocalHost();

      if ( localINet != null )
      {
        m_myHostName    = localINet.getHostName();
        m_myHostAddress = localINet.getHostAddress();
      }
    }
    catch ( UnknownHostException e )
    {
      Trace.out( e.getMessage() );
    }

    String [] nodeNames = null;

    SecurityManager securityManager = null;

    String oraCRSHome = null;
    Util   hasUtl     = null;


    Trace.out( "Retrieving the list of cluster node/host names" );

    //Obtain my SecurityManager
    securityManager = System.getSecurityManager();

    Trace.out( "My SecurityManager = " + securityManager );

    try
    {
      //Temporarily disable the security manager while reading cluster
      //information
      setEnabledSecurityAccess( true );
      System.setSecurityManager( new NullSecurityManager() );
      setEnabledSecurityAccess( false );

      try
      {
        hasUtl = new Util();
        oraCRSHome = hasUtl.getCRSHome();
      }
      catch( UtilException ue )
      {
        Trace.out( ue.getMessage() );
      }

      Trace.out( "Oracle CRS home = " + oraCRSHome );

      ClusterInfo clusterInfo = new ClusterInfo( m_gsdOracleHome, Version.get92Version() );

      ClusterInfo clusterInfo10 = null;

      if ( oraCRSHome != null)
        clusterInfo10 = new ClusterInfo( oraCRSHome, new Version() );

      //Obtain the existing node/host names.
      nodeNames = clusterInfo.getNodeNames();

      if ( nodeNames != null )
      {
        String myHostName = null;

        //Allocate a vector to store the known hosts, it may or may
        //not contain duplicate entries.
        if( m_myKnownHosts == null )
        {
          m_myKnownHosts = new Vector( 2*nodeNames.length );
        }

        for( int i=0; i < nodeNames.length; i++ )
        {
          //Put each nodesName in the vector if it is not aready there
          if ( !m_myKnownHosts.contains( nodeNames[i] ) )
          {
            m_myKnownHosts.addElement( nodeNames[i] );
          }

          //Obtain each host name and put it also in the vector of hosts
          myHostName = clusterInfo.getHostName( nodeNames[i] );

          if( (myHostName != null) && (!m_myKnownHosts.contains(myHostName)) )
          {
            m_myKnownHosts.addElement( myHostName );
          }

          //Get the node's host address
          if ( myHostName != null )
          {

            try
            {
              String myHostAddress = InetAddress.getByName( myHostName ).getHostAddress();

              if ( (myHostAddress != null) && (!m_myKnownHosts.contains( myHostAddress )) )
              {
                m_myKnownHosts.addElement( myHostAddress );
              }
            }
            catch ( UnknownHostException e )
            {
              Trace.out( e.getMessage() );
            }
          }
        }//For each node name
      }//If we could obtain the list of node names

      if ( clusterInfo10 != null)
      {
        String [] cssNodes = clusterInfo10.getNodeNames();

        if (cssNodes != null )
        {
          if( m_myKnownHosts == null )
          {
            m_myKnownHosts = new Vector( 2*cssNodes.length );
          }

          VIP nodeVIP = null;
          VIPAddress vipAddr = null;

          String vipName = null;
          String vipAddress = null;

          for( int i=0; i < cssNodes.length; i++ )
          {
            try
            {
              nodeVIP = new VIP( cssNodes[i], oraCRSHome );

              vipAddr = nodeVIP.getVIPAddress();
              vipName = vipAddr.getVIPName();
              vipAddress = vipAddr.getAddressAsString();
              Trace.out( "VIP name = " + vipName );
              Trace.out( "VIP Address = " + vipAddress );

              if( vipName != null )
                m_myKnownHosts.addElement( vipName );

              if( vipAddress != null )
                m_myKnownHosts.addElement( vipAddress );

            }
            catch (Exception vipe)
            {
              Trace.out( vipe.getMessage());
            }
          }
        }
      }
    }
    catch ( ClusterInfoException e )
    {
      Trace.out( e.getMessage() );
    }
    finally
    {
        //Restore the original security manager
        if (securityManager != null)
        {
          Trace.out( "Resetting security Manager" );
          setEnabledSecurityAccess( true );
          System.setSecurityManager( securityManager );
          setEnabledSecurityAccess( false );
        }
    }

    //Done
    return;

  }//private void updateHostDetails()

  /**
    Returns <tt>true</tt> if the specified <tt>host</tt> is
    is considered valid.  It may specify the name of a host
    or it may specify the name of a host concatenated to a
    ':' followed by a comma separated list of locations (file
    file System's).
    @param host host name.
    @param bRefresh not used; the list of known hosts is
           refreshed whenever the first validation fails
    @return <tt>true</tt> if the specified <tt>host</tt> is
    is considered valid</p>
   */
  public boolean isValidHost( String host, boolean bRefresh )
  {
    //Check to see if we have a valid host
    if( !isValidHost( host ) )
    {
      //It's possible that a new host may have been added to the cluster
      //while this servers JVM is running; therefore, we should refresh our
      //list of known hosts.
      updateHostDetails();

      //Try again
      if( !isValidHost( host ) )
        return false;
    }

    //Done
    return true;

  }//public boolean isValidHost( String host, boolean bRefresh )

  /**
    Returns <tt>true</tt> if the specified <tt>host</tt> is
    is considered valid.  It may specify the name of a host
    or it may specify the name of a host concatenated to a
    ':' followed by a comma separated list of locations (file
    file System's).
    @return <tt>true</tt> if the specified <tt>host</tt> is
    is considered valid</p> @param host host name.
   */
  public boolean isValidHost( String host )
  {
    boolean bValid = false;

    String hostName = host;

    //Get the "pure" host name
    int colonIndex = host.lastIndexOf( ":" );

    if ( colonIndex != -1 )
    {
      hostName = host.substring( 0, colonIndex );
    }

    Trace.out( "hostName = " + hostName );

    //Try to validate the host name several different ways
    if ( hostName.equalsIgnoreCase( "localhost" ) )
    {
      Trace.out( "Validated with localhost" );
      bValid = true;
    }
    else if ( hostName.equalsIgnoreCase( m_myHostName ) )
    {
      Trace.out( "Validated with my host name" );
      bValid = true;
    }
    else if ( hostName.equals( m_myHostAddress ) )
    {
      Trace.out( "Validated with my host address" );
      bValid = true;
    }
    else if ( (m_myKnownHosts != null) && m_myKnownHosts.contains( hostName ) )
    {
      Trace.out( "Validated with my known hosts" );
      bValid = true;
    }
    else if ( m_myKnownHosts != null )
    {
      //The best place to start is in the known hosts entry; however,
      //that had already been tried above, so lets try comparing the
      //host with each entry using equalsIgnoreCase().
      String knownHost = null;

      for( int i=0; i < m_myKnownHosts.size(); i++ )
      {
        knownHost = (String)m_myKnownHosts.elementAt( i );

        Trace.out( "knownHost(" + i + ")= " + knownHost );

        if ( knownHost.equalsIgnoreCase( hostName ) )
        {
          Trace.out( "Validated with host = " + knownHost );

          bValid = true;
          break;
        }
      }
    }

    Trace.out( "Validated = " + bValid );

    //Done
    return bValid;

  }//public boolean isValidHost( String host )

  public boolean isValidKey(String key)
  {
    if( key.equals( "srvm.cluster" ) ||
        key.equals( "srvm.daemon.groupname" ) )
      return true;

    return false;

  }//public boolean isValidKey( String key )

  public void setEnabledSecurityAccess(boolean bEnable)
  {
    m_bEnabledSecurityAccess = bEnable;

  }//public void setEnabledSecurityAccess( boolean )

  public boolean isEnabledSecurityAccess()
  {
    return m_bEnabledSecurityAccess;
  }

}//class SecurityHelper
