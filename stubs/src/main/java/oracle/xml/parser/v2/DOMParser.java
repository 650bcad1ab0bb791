// Stand-in for the maker's XML toolkit (oracle.xml.parser.v2): a parser that builds a DOM tree,
// over the JDK's DocumentBuilder (namespace-aware). getDocument() hands the tree out as an
// XMLDocument.
package oracle.xml.parser.v2;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class DOMParser extends XMLParser
{
  private XMLDocument m_doc = null;

  public DOMParser()
  {
  }

  static DocumentBuilder newBuilder()
  {
    try
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      return f.newDocumentBuilder();
    }
    catch (ParserConfigurationException pce)
    {
      throw new IllegalStateException(pce.getMessage(), pce);
    }
  }

  public void parse(InputSource in) throws IOException, SAXException
  {
    DocumentBuilder b = newBuilder();
    b.setErrorHandler(new ErrorHandler()
    {
      public void warning(SAXParseException e)
      {
        if (m_bShowWarnings)
          System.err.println("XML warning: line " + e.getLineNumber() + ": " + e.getMessage());
      }

      public void error(SAXParseException e) throws SAXException
      {
        throw e;
      }

      public void fatalError(SAXParseException e) throws SAXException
      {
        throw e;
      }
    });
    Document doc = b.parse(in);
    m_doc = (XMLDocument) XMLNode.wrap(doc);
  }

  /**
   * The document of the last parse, or null.
   */
  public XMLDocument getDocument()
  {
    return m_doc;
  }
}
