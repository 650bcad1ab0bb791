package oracle.sysman.oii.oiix;

/**
 * Interface used by progress indicators.
 */
public interface OiixProgressListener
{
  /**
   * Set the total number of bytes that need to be read.
   * 
   * @param totalBytes Total number of bytes.
   */
  public void setTotalBytes(long totalBytes);
  
  /**
   * Set the status string
   * 
   * @param status Status string to bet set.
   */
  public void setStatus(String status);
  
  /**
   * Add count to the internal byte count.
   * 
   * @param count Number of bytes to add to total
   * @see setTotalBytes
   */
  public void addBytes(int count);
  
  /**
   * Remove count to the internal byte count.
   * 
   * @param count Number of bytes to remove from total
   * @see setTotalBytes
   */
  public void removeBytes(int count);

  /**
   * Indicate that the process is finished.
   */
  public void onDoneProgress();
  
  /**
   * Store a title in the progress listener for something like a progress dialog.
   * For listeners otherwise not interested in titles, simply implement a empty method.
   */
  public void setTitle(String title);
}
