package oracle.sysman.oii.oiii;

import java.io.File;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

import org.w3c.dom.Element;

/**
 * Reads the properties file of a home (ContentsXML/oraclehomeproperties.xml, copied from the
 * stage's shiphome properties):
 * &lt;ORACLEHOME_INFO&gt;&lt;PROPERTY_LIST&gt;&lt;PROPERTY NAME="ORACLE_BASE" VAL="/u01/app"/&gt;
 * &lt;/PROPERTY_LIST&gt;&lt;/ORACLEHOME_INFO&gt;.
 */
public class OiiiOracleHomeInfoXMLReader
{
  private static OiiiOracleHomeInfoXMLReader s_reader = new OiiiOracleHomeInfoXMLReader();

  public static OiiiOracleHomeInfoXMLReader getOHInfoXMLReader()
  {
    return s_reader;
  }

  /**
   * Sets the properties of the home that its properties file gives (ORACLE_BASE). A missing
   * file changes nothing; an unreadable one is logged.
   */
  public void updateHomeProperties(OiiiOracleHomeInfo home, String sFileName)
  {
    File f = new File(sFileName);
    if (!f.exists())
    {
      return;
    }
    try
    {
      Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f).getDocumentElement();
      Vector vLists = OiiiInstallInventoryStreamReader.children(root, "PROPERTY_LIST");
      for (int i = 0; i < vLists.size(); i++)
      {
        Vector vProps = OiiiInstallInventoryStreamReader.children((Element) vLists.elementAt(i), "PROPERTY");
        for (int j = 0; j < vProps.size(); j++)
        {
          Element p = (Element) vProps.elementAt(j);
          if ("ORACLE_BASE".equals(p.getAttribute("NAME")))
          {
            home.setOracleBase(p.getAttribute("VAL"));
          }
        }
      }
    }
    catch (Exception e)
    {
      OiiolTextLogger.appendText(sFileName + ": " + e.getMessage());
    }
  }
}
