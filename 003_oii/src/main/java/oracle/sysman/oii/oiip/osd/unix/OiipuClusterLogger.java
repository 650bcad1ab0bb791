/*
 * Records installer file operations as plain-text lists, one entry per line, in four files under
 * the directory named by the oracle.installer.scratchPath system property: copied files,
 * directories, removed files and moves. Each public static method gets the lazily created single
 * instance, whose constructor opens all four writers. It then passes the entry to an instance
 * method that writes only if the matching writer is open. The writers are static and shared, and
 * dispose closes them and drops the instance, so the next log call opens the files again.
 */
package oracle.sysman.oii.oiip.osd.unix;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.sysman.oii.oiix.OiixPathOps;

public class OiipuClusterLogger
{
  /**
   * Each writer has auto-flush on, so every println reaches the file at once. A null writer means
   * its list could not be opened, and its entries are dropped.
   */
  private static PrintWriter m_pwFile = null;
  private static PrintWriter m_pwDir = null;
  private static PrintWriter m_pwRem = null;
  private static PrintWriter m_pwMove= null;
  
  private static OiipuClusterLogger  s_clusterLogger = null;
  private static final String SEPARATOR = "|";
 
  private OiipuClusterLogger()
  {
    String clusterFile =
      OiixPathOps.concatPath(System.getProperty("oracle.installer.scratchPath"), "installCopyFile.lst");

    String clusterDir =
      OiixPathOps.concatPath(System.getProperty("oracle.installer.scratchPath"), "installDirFile.lst");
    
    String clusterRem =
      OiixPathOps.concatPath(System.getProperty("oracle.installer.scratchPath"), "installRemoveFile.lst");
        
    String clusterMove =
      OiixPathOps.concatPath(System.getProperty("oracle.installer.scratchPath"), "installMoveFile.lst");    
    try
    {
    	// Only the copy list is opened in append mode, so it keeps its entries across a dispose
    	// and reopen. The other three lists are truncated each time an instance is built.
    	m_pwFile = new PrintWriter(new BufferedWriter(new FileWriter(clusterFile, true)), true);
    	m_pwDir = new PrintWriter(new BufferedWriter(new FileWriter(clusterDir)), true);
    	m_pwRem = new PrintWriter(new BufferedWriter(new FileWriter(clusterRem)), true);
    	m_pwMove = new PrintWriter(new BufferedWriter(new FileWriter(clusterMove)), true);
    }
    catch (IOException ex)
    {
      // if the file couldn't be opened, we won't be able to write anything.
      if (m_pwFile != null) m_pwFile.close();
      if (m_pwDir != null) m_pwDir.close();
      if (m_pwRem != null) m_pwRem.close();
      // All four writers are left null, so every later log call writes nothing instead of failing.
      m_pwFile = null;
      m_pwDir = null;
      m_pwRem = null;
      m_pwMove = null;
    }
  }

  /**
   * Creates the instance on first use or after dispose; later calls return the same one.
   */
  static OiipuClusterLogger getClusterLogger()
  {
    if (s_clusterLogger == null)
    {
      s_clusterLogger = new OiipuClusterLogger();
    }

    return s_clusterLogger;
  }
  
  public static void logCopyFiles(String[] fileNames)
  {
    getClusterLogger().logCopyFilesImpl(fileNames);
  }

  private void logCopyFilesImpl(String[] fileNames)
  {
    if (m_pwFile != null)
    {
      // A null array is dereferenced only when the copy list is open.
      for (int j = 0; j < fileNames.length; j++)
      {
        m_pwFile.println(fileNames[j]);
      }
    }
  }

  public static void logCopyFile(String fileName)
  {
    getClusterLogger().logCopyFileImpl(fileName);
  }

  private void logCopyFileImpl(String fileName)
  {
    if (m_pwFile != null)
    {
      m_pwFile.println(fileName);
    }
  }
  
	public static void logJarFiles(String destRoot, String[] fileNames)
	{
		getClusterLogger().logJarFilesImpl(destRoot, fileNames);
	}

	private void logJarFilesImpl(String destRoot, String[] fileNames)
	{
		if (m_pwFile != null)
		{
			for (int j = 0; j < fileNames.length; j++)
			{
				// The caller's array is overwritten in place with the joined paths. destRoot is
				// prepended as is, so "/u01/" and "lib/a.jar" give "/u01/lib/a.jar".
				fileNames[j] = destRoot + fileNames[j];
				m_pwFile.println(fileNames[j]);
			}
		}
	}  
  
  public static void logDirCommands(String dirName)
  {
    getClusterLogger().logDirCommandsImpl(dirName);
  }

  /**
   * Plain, recursive, rmdir and recursive rmdir entries all go to the same directory list with no
   * marker, so a line does not show which kind of call wrote it.
   */
  private void logDirCommandsImpl(String dirName)
  {
    if (m_pwDir != null)
    {
     m_pwDir.println(dirName);
    }
  }

  public static void logRecursiveDirCommands(String dirName)
  {
    getClusterLogger().logRecursiveDirCommandsImpl(dirName);
  }

  private void logRecursiveDirCommandsImpl(String dirName)
  {
    if (m_pwDir != null)
    {
      m_pwDir.println(dirName);
    }
  }
  
  public static void logRmdirCommands(String dirName)
  {
    getClusterLogger().logRmdirCommandsImpl(dirName);
  }

  private void logRmdirCommandsImpl(String dirName)
  {
    if (m_pwDir != null)
    {
     m_pwDir.println(dirName);
    }
  }

  public static void logRecursiveRmdirCommands(String dirName)
  {
    getClusterLogger().logRecursiveRmdirCommandsImpl(dirName);
  }

  private void logRecursiveRmdirCommandsImpl(String dirName)
  {
    if (m_pwDir != null)
    {
      m_pwDir.println(dirName);
    }
  }
  
  public static void logRmfileCommands(String fileName)
  {
    getClusterLogger().logRmfileCommandsImpl(fileName);
  }

  private void logRmfileCommandsImpl(String fileName)
  {
    if (m_pwRem != null)
    {
      m_pwRem.println(fileName);
    }
  }  
  
  public static void logMoveFile(String source, String destination)
  {
    getClusterLogger().logMoveFileImpl(source, destination);
  }
  
  private void logMoveFileImpl(String source, String destination)
  {
    if (m_pwMove != null)
    {
      // Source and destination are joined with a pipe, e.g. "a/x" and "b/x" give "a/x|b/x".
      String cmd = source + SEPARATOR + destination;
      m_pwMove.println(cmd);
    }    
  }

  /**
   * Closes each open writer, flushing buffered text. A second call does nothing more, since each
   * writer is checked and then set to null.
   */
  public static void dispose()
  {
    if (m_pwMove != null)
    {
      m_pwMove.close();
      m_pwMove = null;
    }

    if (m_pwFile != null)
    {
      m_pwFile.close();
      m_pwFile = null;
    }

    if (m_pwDir != null)
    {
      m_pwDir.close();
      m_pwDir = null;
    }
    
    if (m_pwRem != null)
    {
      m_pwRem.close();
      m_pwRem = null;
    }   

    // Without this reset, the next getClusterLogger call would return the old instance while all
    // its writers stay null.
    s_clusterLogger = null;
  }

} // End OiipuClusterLogger
