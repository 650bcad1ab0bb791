// Stand-in for the maker's XML toolkit (oracle.xml.parser.v2): the common base of its parsers,
// over the JDK's parsers (namespace-aware).
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.InputStream;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public abstract class XMLParser
{
  protected boolean m_bShowWarnings = false;

  /**
   * Whether warnings of the parser are printed (on standard error).
   */
  public void showWarnings(boolean b)
  {
    m_bShowWarnings = b;
  }

  /**
   * Parses the document from an input source.
   */
  public abstract void parse(InputSource in) throws IOException, SAXException;

  /**
   * Parses the document from a stream.
   */
  public void parse(InputStream in) throws IOException, SAXException
  {
    parse(new InputSource(in));
  }
}
