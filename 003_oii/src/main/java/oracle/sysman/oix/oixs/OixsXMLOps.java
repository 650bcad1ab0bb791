package oracle.sysman.oix.oixs;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

/**
 * Helpers for the installer's XML files: parsers, the XML declaration and header the files start
 * with, and start and end tags of elements written by hand.
 */
public class OixsXMLOps
{
  private OixsXMLOps()
  {
  }

  /**
   * A new DOM parser.
   */
  public static DOMParser createDOMParser()
  {
    return new DOMParser();
  }

  /**
   * A new SAX1 parser (for document handlers).
   */
  public static Parser createSAXParser()
  {
    try
    {
      return SAXParserFactory.newInstance().newSAXParser().getParser();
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

  /**
   * The XML declaration of an installer file (UTF-8); with bStandalone it says standalone="yes".
   */
  public static String createXMLDirective(boolean bStandalone)
  {
    return "<?xml version=\"1.0\" encoding=\"UTF-8\"" + (bStandalone ? " standalone=\"yes\"" : "") + "?>";
  }

  /**
   * The comment every installer XML file carries after its declaration.
   */
  public static String getStandardHeader()
  {
    return "<!-- Written by the installer. Do not change this file by hand. -->";
  }

  /**
   * The start tag of the element, with its attributes.
   */
  public static String getStartTag(XMLElement el)
  {
    StringBuffer sb = new StringBuffer("<");
    sb.append(el.getTagName());
    NamedNodeMap attrs = el.getAttributes();
    for (int i = 0; attrs != null && i < attrs.getLength(); i++)
    {
      Attr a = (Attr) attrs.item(i);
      sb.append(' ').append(a.getName()).append("=\"").append(escape(a.getValue())).append('"');
    }
    sb.append('>');
    return sb.toString();
  }

  /**
   * The end tag of the element.
   */
  public static String getEndTag(XMLElement el)
  {
    return "</" + el.getTagName() + ">";
  }

  /**
   * The text with &amp;, &lt;, &gt; and &quot; escaped.
   */
  public static String escape(String s)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
