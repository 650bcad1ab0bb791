/*
 * Builds an OiiiCloneInfo from SAX callbacks, acting only on element names and attributes; a
 * session flag and the open component decide where each VAR goes. getCloneInfo is meant for after
 * the parse, and it wraps the handler's own lists.
 */
package oracle.sysman.oii.oiii;

import java.util.ArrayList;

import org.xml.sax.AttributeList;
import org.xml.sax.DocumentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * Reads a clone file (see OiiiInstallInventory.writeCloneInfo) into an OiiiCloneInfo: VAR
 * elements go to the session variables inside SESSION_VARS_INFO and to the current component
 * inside COMP_VAR_INFO/COMP; DEP elements inside EXT_DEP_INFO become external dependencies.
 */
public class OiiiCloneXMLHandler implements DocumentHandler
{
  private ArrayList m_compVars = new ArrayList();
  private ArrayList m_extDeps = new ArrayList();
  private OiiiSessionCloneVars m_sessionVars = new OiiiSessionCloneVars();

  private boolean m_bInSessionVars;
  private OiiiCompCloneVars m_curComp;

  public OiiiCloneInfo getCloneInfo()
  {
    return new OiiiCloneInfo(m_compVars, m_extDeps, m_sessionVars);
  }

  static OiiiCompInstallID makeID(String sName, String sVer)
  {
    // IDs read from the file carry only name and version (type 1, scope 0, no platforms, replace
    // version equal to the version); since equality compares name and version, they still match
    // installed IDs.
    return new OiiiCompInstallID(sName, new OiiiVersion(sVer), null, null, 1, 0, null, false);
  }

  public void startElement(String sName, AttributeList atts) throws SAXException
  {
    if ("SESSION_VARS_INFO".equals(sName))
    {
      m_bInSessionVars = true;
    }
    else if ("COMP".equals(sName))
    {
      m_curComp = new OiiiCompCloneVars(makeID(atts.getValue("NAME"), atts.getValue("VER")));
      m_compVars.add(m_curComp);
    }
    else if ("VAR".equals(sName))
    {
      // The session flag is checked first, so a VAR inside SESSION_VARS_INFO goes there even if a
      // COMP is open; a VAR outside both is dropped.
      if (m_bInSessionVars)
      {
        m_sessionVars.setVariableValue(atts.getValue("NAME"), atts.getValue("VAL"));
      }
      else if (m_curComp != null)
      {
        m_curComp.setVariableValue(atts.getValue("NAME"), atts.getValue("VAL"));
      }
    }
    else if ("DEP".equals(sName))
    {
      int nIdx = 0;
      try
      {
        // A missing HOME_IDX also fails here, since parseInt(null) throws NumberFormatException,
        // giving "Bad HOME_IDX null".
        nIdx = Integer.parseInt(atts.getValue("HOME_IDX"));
      }
      catch (NumberFormatException e)
      {
        throw new SAXException("Bad HOME_IDX " + atts.getValue("HOME_IDX"));
      }
      m_extDeps.add(new OiiiCompIdOhPair(makeID(atts.getValue("NAME"), atts.getValue("VER")), nIdx));
    }
  }

  public void endElement(String sName) throws SAXException
  {
    if ("SESSION_VARS_INFO".equals(sName))
    {
      m_bInSessionVars = false;
    }
    else if ("COMP".equals(sName))
    {
      // Clearing the open component keeps VARs after its end tag from landing in it.
      m_curComp = null;
    }
  }

  /**
   * The remaining callbacks do nothing because the file keeps its data in attributes, not text.
   */
  public void setDocumentLocator(Locator locator)
  {
  }

  public void startDocument() throws SAXException
  {
  }

  public void endDocument() throws SAXException
  {
  }

  public void characters(char[] ch, int start, int length) throws SAXException
  {
  }

  public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException
  {
  }

  public void processingInstruction(String target, String data) throws SAXException
  {
  }
}
