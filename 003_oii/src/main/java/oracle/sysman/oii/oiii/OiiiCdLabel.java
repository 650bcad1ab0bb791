/*
 * Reads the label file of an install disk as a Java properties file and keeps its LABEL text and
 * NUMBER; readLabelFile must run before the getters, which until then return null and 0.
 */
package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The label of an install disk: the file disk.label at the top of the disk holds LABEL=text and
 * NUMBER=n.
 */
public class OiiiCdLabel
{
  public static final String LABEL_FILE = "disk.label";

  private String m_sLabel;
  private int m_nNumber;

  public void readLabelFile(String sDiskLoc) throws IOException
  {
    Properties props = new Properties();
    // The stream is closed in finally, so a load that fails still releases the file.
    InputStream is = new FileInputStream(new File(sDiskLoc, LABEL_FILE));
    try
    {
      props.load(is);
    }
    finally
    {
      is.close();
    }
    m_sLabel = props.getProperty("LABEL");
    try
    {
      // A missing NUMBER counts as 0 and spaces around the value are trimmed, so "NUMBER= 2 "
      // gives 2, while "NUMBER=two" becomes an IOException naming the file.
      m_nNumber = Integer.parseInt(props.getProperty("NUMBER", "0").trim());
    }
    catch (NumberFormatException e)
    {
      throw new IOException("Bad NUMBER in " + new File(sDiskLoc, LABEL_FILE));
    }
  }

  public String getLabel()
  {
    return m_sLabel;
  }

  public int getNumber()
  {
    return m_nNumber;
  }
}
