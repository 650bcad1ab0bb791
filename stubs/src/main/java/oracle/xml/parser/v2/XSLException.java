// Stand-in for the maker's XML toolkit (oracle.xml.parser.v2): the error of an XPath selection.
package oracle.xml.parser.v2;

public class XSLException extends Exception
{
  public XSLException(String sMsg)
  {
    super(sMsg);
  }
}
