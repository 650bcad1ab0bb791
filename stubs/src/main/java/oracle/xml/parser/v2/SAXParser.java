// Stand-in for the maker's XML toolkit (oracle.xml.parser.v2): a namespace-aware SAX2 parser
// (an org.xml.sax.XMLReader with a public no-argument constructor, so that it can be loaded by
// name through XMLReaderFactory), over the JDK's SAX parser.
package oracle.xml.parser.v2;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.ContentHandler;
import org.xml.sax.DTDHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;

public class SAXParser extends XMLParser implements XMLReader
{
  private final XMLReader m_reader;

  public SAXParser()
  {
    try
    {
      SAXParserFactory f = SAXParserFactory.newInstance();
      f.setNamespaceAware(true);
      m_reader = f.newSAXParser().getXMLReader();
    }
    catch (ParserConfigurationException pce)
    {
      throw new IllegalStateException(pce.getMessage(), pce);
    }
    catch (SAXException se)
    {
      throw new IllegalStateException(se.getMessage(), se);
    }
  }

  public void parse(InputSource in) throws IOException, SAXException { m_reader.parse(in); }
  public void parse(String systemId) throws IOException, SAXException { m_reader.parse(systemId); }
  /**
   * Which feature and property names are recognised, and what they do, is decided by the JDK's
   * reader behind this stub, not by the toolkit's own parser.
   */
  public boolean getFeature(String name) throws SAXNotRecognizedException, SAXNotSupportedException
  { return m_reader.getFeature(name); }
  public void setFeature(String name, boolean value) throws SAXNotRecognizedException, SAXNotSupportedException
  { m_reader.setFeature(name, value); }
  public Object getProperty(String name) throws SAXNotRecognizedException, SAXNotSupportedException
  { return m_reader.getProperty(name); }
  public void setProperty(String name, Object value) throws SAXNotRecognizedException, SAXNotSupportedException
  { m_reader.setProperty(name, value); }
  public void setEntityResolver(EntityResolver r) { m_reader.setEntityResolver(r); }
  public EntityResolver getEntityResolver() { return m_reader.getEntityResolver(); }
  public void setDTDHandler(DTDHandler h) { m_reader.setDTDHandler(h); }
  public DTDHandler getDTDHandler() { return m_reader.getDTDHandler(); }
  public void setContentHandler(ContentHandler h) { m_reader.setContentHandler(h); }
  public ContentHandler getContentHandler() { return m_reader.getContentHandler(); }
  public void setErrorHandler(ErrorHandler h) { m_reader.setErrorHandler(h); }
  public ErrorHandler getErrorHandler() { return m_reader.getErrorHandler(); }
}
