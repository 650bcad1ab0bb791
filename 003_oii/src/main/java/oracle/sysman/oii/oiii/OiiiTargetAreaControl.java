package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * An area the installer writes to, given by its root directory (for the central inventory, the
 * inventory directory). Sessions lock the area through the files in &lt;root&gt;/locks: the reader
 * lock is a shared lock on reader.lock, the writer lock an exclusive lock on writer.lock. The
 * locks are operating system file locks, so they go away with the process that holds them.
 */
public class OiiiTargetAreaControl
{
  public static final String LOCKS_DIR = "locks";

  protected String m_sAreaRoot;

  private FileLock m_readerLock;
  private FileLock m_writerLock;

  public OiiiTargetAreaControl(String sAreaRoot)
  {
    m_sAreaRoot = OiixPathOps.getNativeForm(sAreaRoot);
  }

  public String getAreaRoot()
  {
    return m_sAreaRoot;
  }

  /**
   * @return the path of a file or directory in the area
   */
  public String genFileSysLoc(String sRelPath)
  {
    return OiixPathOps.getNativeForm(OiixPathOps.concatPath(m_sAreaRoot, sRelPath));
  }

  private FileChannel openLockFile(String sName) throws IOException
  {
    File dir = new File(genFileSysLoc(LOCKS_DIR));
    OiixFileOps.mkdirs(dir);
    return new RandomAccessFile(new File(dir, sName), "rw").getChannel();
  }

  /**
   * @return a lock on the file of the locks directory, shared or exclusive
   * @exception OiitTargetLockNotAvailableException with sBusyMsg if another session holds a lock
   *   that excludes it, or if the lock file cannot be made
   */
  private FileLock tryLock(String sName, boolean bShared, String sBusyMsg) throws OiitTargetLockNotAvailableException
  {
    FileChannel channel = null;
    FileLock lock = null;
    try
    {
      channel = openLockFile(sName);
      lock = channel.tryLock(0L, Long.MAX_VALUE, bShared);
    }
    catch (IOException e)
    {
      closeQuietly(channel);
      throw new OiitTargetLockNotAvailableException(m_sAreaRoot + ": " + e.getMessage());
    }
    catch (OverlappingFileLockException e)
    {
      // held already by this process through another channel
    }
    if (lock == null)
    {
      closeQuietly(channel);
      throw new OiitTargetLockNotAvailableException(sBusyMsg);
    }
    return lock;
  }

  /**
   * Takes the shared reader lock; several sessions may hold it together.
   *
   * @exception OiitTargetLockNotAvailableException if another session holds the area for writing
   *   in a way that excludes readers, or the lock file cannot be made
   */
  public synchronized void grabReaderLock() throws OiitTargetLockNotAvailableException
  {
    if (m_readerLock == null)
    {
      m_readerLock = tryLock("reader.lock", true, "The inventory " + m_sAreaRoot + " is locked by another session.");
    }
  }

  /**
   * Takes the exclusive writer lock; only one session at a time may hold it.
   *
   * @exception OiitTargetLockNotAvailableException if another session holds it
   */
  public synchronized void grabWriterLock() throws OiitTargetLockNotAvailableException
  {
    if (m_writerLock == null)
    {
      m_writerLock = tryLock("writer.lock", false, "The inventory " + m_sAreaRoot + " is being changed by another session.");
    }
  }

  public synchronized void releaseReaderLock()
  {
    release(m_readerLock);
    m_readerLock = null;
  }

  public synchronized void releaseWriterLock()
  {
    release(m_writerLock);
    m_writerLock = null;
  }

  /**
   * Releases the lock and closes its file.
   */
  private static void release(FileLock lock)
  {
    if (lock == null)
    {
      return;
    }
    try
    {
      lock.release();
    }
    catch (IOException e)
    {
    }
    closeQuietly(lock.channel());
  }

  private static void closeQuietly(FileChannel channel)
  {
    try
    {
      if (channel != null)
      {
        channel.close();
      }
    }
    catch (IOException e)
    {
    }
  }

  /**
   * Removes the files a session leaves in the area: temporary files (*.tmp, written before a
   * file is put in place) in its ContentsXML directory, and with bAll also the area itself when
   * nothing else is in it.
   */
  public void cleanUpInvDir(boolean bAll)
  {
    File contents = new File(genFileSysLoc("ContentsXML"));
    String[] names = contents.list();
    for (int i = 0; names != null && i < names.length; i++)
    {
      if (names[i].endsWith(".tmp"))
      {
        new File(contents, names[i]).delete();
      }
    }
    if (bAll)
    {
      File root = new File(m_sAreaRoot);
      String[] rest = root.list();
      if (rest != null && rest.length == 0)
      {
        root.delete();
      }
    }
  }
}
