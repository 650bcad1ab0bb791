// Stand-in for the maker's XML toolkit (oracle.xml.parser.v2): an element, over the JDK's DOM.
// Elements made with the constructor belong to one shared document until they are appended
// somewhere else. XMLDocument extends this class, so a document may be used where an element is
// expected (for getChildrenByTagName).
package oracle.xml.parser.v2;

import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.TypeInfo;

public class XMLElement extends XMLNSNode implements Element
{
  /**
   * A new element with the given tag name.
   */
  public XMLElement(String sTag)
  {
    this(newElement(sTag));
  }

  XMLElement(Node node)
  {
    super(node);
  }

  private static Element newElement(String sTag)
  {
    synchronized (XMLNode.class)
    {
      return sharedDocument().createElement(sTag);
    }
  }

  private Element el()
  {
    return (Element) m_node;
  }

  public String getTagName() { return el().getTagName(); }
  public String getAttribute(String name) { return el().getAttribute(name); }
  public void setAttribute(String name, String value) throws DOMException { el().setAttribute(name, value); }
  public void removeAttribute(String name) throws DOMException { el().removeAttribute(name); }
  /**
   * Attribute nodes are handed out and taken as the JDK's own Attr objects and are not wrapped. In
   * the toolkit, attribute nodes are of its own class, XMLAttr.
   */
  public Attr getAttributeNode(String name) { return el().getAttributeNode(name); }
  public Attr setAttributeNode(Attr a) throws DOMException { return el().setAttributeNode(a); }
  public Attr removeAttributeNode(Attr a) throws DOMException { return el().removeAttributeNode(a); }
  public NodeList getElementsByTagName(String name) { return wrapList(el().getElementsByTagName(name)); }
  public String getAttributeNS(String uri, String name) throws DOMException { return el().getAttributeNS(uri, name); }
  public void setAttributeNS(String uri, String qname, String value) throws DOMException
  { el().setAttributeNS(uri, qname, value); }
  public void removeAttributeNS(String uri, String name) throws DOMException { el().removeAttributeNS(uri, name); }
  public Attr getAttributeNodeNS(String uri, String name) throws DOMException { return el().getAttributeNodeNS(uri, name); }
  public Attr setAttributeNodeNS(Attr a) throws DOMException { return el().setAttributeNodeNS(a); }
  public NodeList getElementsByTagNameNS(String uri, String name) throws DOMException
  { return wrapList(el().getElementsByTagNameNS(uri, name)); }
  public boolean hasAttribute(String name) { return el().hasAttribute(name); }
  public boolean hasAttributeNS(String uri, String name) throws DOMException { return el().hasAttributeNS(uri, name); }
  public TypeInfo getSchemaTypeInfo() { return el().getSchemaTypeInfo(); }
  public void setIdAttribute(String name, boolean isId) throws DOMException { el().setIdAttribute(name, isId); }
  public void setIdAttributeNS(String uri, String name, boolean isId) throws DOMException
  { el().setIdAttributeNS(uri, name, isId); }
  public void setIdAttributeNode(Attr a, boolean isId) throws DOMException { el().setIdAttributeNode(a, isId); }
}
