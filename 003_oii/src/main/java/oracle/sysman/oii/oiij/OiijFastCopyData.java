package oracle.sysman.oii.oiij;

/**
 * The fast copy description of a stage (its fastcopy file, fetched to a local path). Its presence
 * lets a session copy a home's files in fast mode.
 */
public class OiijFastCopyData
{
  private String m_sXMLLoc;

  public OiijFastCopyData(String sXMLLoc)
  {
    m_sXMLLoc = sXMLLoc;
  }
}
