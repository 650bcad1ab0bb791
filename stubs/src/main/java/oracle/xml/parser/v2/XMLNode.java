// Stand-in for the maker's XML toolkit (oracle.xml.parser.v2): a DOM node. Written over the JDK's
// DOM: each XMLNode wraps a JDK node, and every node handed out is wrapped again (the wrapper is
// kept on the JDK node as user data, so one JDK node always gives the same wrapper).
package oracle.xml.parser.v2;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.UserDataHandler;

public class XMLNode implements Node
{
  private static final String WRAPPER_KEY = "oracle.xml.parser.v2.wrapper";

  /** Owner of the nodes made with a constructor (not by a parser). */
  private static Document s_sharedDoc = null;

  /** The JDK node this one stands for. */
  protected final Node m_node;

  protected XMLNode(Node node)
  {
    m_node = node;
    node.setUserData(WRAPPER_KEY, this, null);
  }

  /** The document that holds the nodes made with a constructor. */
  static synchronized Document sharedDocument()
  {
    if (s_sharedDoc == null)
      s_sharedDoc = DOMParser.newBuilder().newDocument();
    return s_sharedDoc;
  }

  /** The wrapper of a JDK node (made on first use). */
  static Node wrap(Node node)
  {
    if (node == null || node instanceof XMLNode)
      return node;
    Object o = node.getUserData(WRAPPER_KEY);
    if (o != null)
      return (Node) o;
    switch (node.getNodeType())
    {
      case Node.DOCUMENT_NODE:
        return new XMLDocument((Document) node);
      case Node.ELEMENT_NODE:
        return new XMLElement((Element) node);
      default:
        return new XMLNode(node);
    }
  }

  /** The JDK node of a (wrapped) node. */
  static Node unwrap(Node node)
  {
    return (node instanceof XMLNode) ? ((XMLNode) node).m_node : node;
  }

  /** The JDK node of a new child, moved into this node's document if it came from another. */
  Node adopt(Node child)
  {
    Node n = unwrap(child);
    Document doc = (m_node.getNodeType() == Node.DOCUMENT_NODE) ? (Document) m_node : m_node.getOwnerDocument();
    if (n != null && doc != null && n.getOwnerDocument() != doc)
    {
      Node adopted = doc.adoptNode(n);
      if (adopted == null)
        adopted = doc.importNode(n, true);
      n = adopted;
    }
    return n;
  }

  static NodeList wrapList(final NodeList list)
  {
    return new NodeList()
    {
      public Node item(int i)
      {
        return wrap(list.item(i));
      }

      public int getLength()
      {
        return list.getLength();
      }
    };
  }

  // ---------------- the toolkit's own members ----------------

  /**
   * Writes this node (and what it holds) as XML text, without an XML declaration.
   */
  public void print(PrintWriter out) throws java.io.IOException
  {
    out.print(toXMLString());
    out.flush();
  }

  /**
   * Writes this node as XML text to a stream.
   */
  public void print(OutputStream out) throws java.io.IOException
  {
    PrintWriter pw = new PrintWriter(new java.io.OutputStreamWriter(out, "UTF-8"));
    print(pw);
  }

  String toXMLString()
  {
    try
    {
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      StringWriter sw = new StringWriter();
      // the layout is made anew: whitespace between elements of a parsed file is left out
      Node copy = m_node.cloneNode(true);
      dropLayoutWhitespace(copy);
      t.transform(new DOMSource(copy), new StreamResult(sw));
      String s = sw.toString();
      return s.endsWith("\n") ? s : s + System.getProperty("line.separator");
    }
    catch (TransformerException te)
    {
      throw new IllegalStateException(te.getMessage(), te);
    }
  }

  private static void dropLayoutWhitespace(Node n)
  {
    Node c = n.getFirstChild();
    while (c != null)
    {
      Node next = c.getNextSibling();
      if (c.getNodeType() == Node.TEXT_NODE && c.getNodeValue().trim().length() == 0)
        n.removeChild(c);
      else
        dropLayoutWhitespace(c);
      c = next;
    }
  }

  /**
   * The first node the XPath expression selects, with this node as context; null if none.
   */
  public Node selectSingleNode(String sXPath) throws XSLException
  {
    try
    {
      XPath xp = XPathFactory.newInstance().newXPath();
      return wrap((Node) xp.evaluate(sXPath, m_node, XPathConstants.NODE));
    }
    catch (XPathExpressionException xe)
    {
      throw new XSLException(xe.getMessage());
    }
  }

  /**
   * The direct child elements with the given tag name.
   */
  public NodeList getChildrenByTagName(String sName)
  {
    final java.util.Vector v = new java.util.Vector();
    for (Node n = m_node.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() == Node.ELEMENT_NODE && n.getNodeName().equals(sName))
        v.addElement(wrap(n));
    }
    return new NodeList()
    {
      public Node item(int i)
      {
        return (i >= 0 && i < v.size()) ? (Node) v.elementAt(i) : null;
      }

      public int getLength()
      {
        return v.size();
      }
    };
  }

  // ---------------- org.w3c.dom.Node ----------------

  public String getNodeName() { return m_node.getNodeName(); }
  public String getNodeValue() throws DOMException { return m_node.getNodeValue(); }
  public void setNodeValue(String v) throws DOMException { m_node.setNodeValue(v); }
  public short getNodeType() { return m_node.getNodeType(); }
  public Node getParentNode() { return wrap(m_node.getParentNode()); }
  public NodeList getChildNodes() { return wrapList(m_node.getChildNodes()); }
  public Node getFirstChild() { return wrap(m_node.getFirstChild()); }
  public Node getLastChild() { return wrap(m_node.getLastChild()); }
  public Node getPreviousSibling() { return wrap(m_node.getPreviousSibling()); }
  public Node getNextSibling() { return wrap(m_node.getNextSibling()); }
  public NamedNodeMap getAttributes() { return m_node.getAttributes(); }
  public Document getOwnerDocument() { return (Document) wrap(m_node.getOwnerDocument()); }
  public Node insertBefore(Node newChild, Node refChild) throws DOMException
  { return wrap(m_node.insertBefore(adopt(newChild), unwrap(refChild))); }
  public Node replaceChild(Node newChild, Node oldChild) throws DOMException
  { return wrap(m_node.replaceChild(adopt(newChild), unwrap(oldChild))); }
  public Node removeChild(Node oldChild) throws DOMException
  { return wrap(m_node.removeChild(unwrap(oldChild))); }
  public Node appendChild(Node newChild) throws DOMException
  { return wrap(m_node.appendChild(adopt(newChild))); }
  public boolean hasChildNodes() { return m_node.hasChildNodes(); }
  public Node cloneNode(boolean deep) { return wrap(m_node.cloneNode(deep)); }
  public void normalize() { m_node.normalize(); }
  public boolean isSupported(String feature, String version) { return m_node.isSupported(feature, version); }
  public String getNamespaceURI() { return m_node.getNamespaceURI(); }
  public String getPrefix() { return m_node.getPrefix(); }
  public void setPrefix(String prefix) throws DOMException { m_node.setPrefix(prefix); }
  public String getLocalName() { return m_node.getLocalName(); }
  public boolean hasAttributes() { return m_node.hasAttributes(); }
  public String getBaseURI() { return m_node.getBaseURI(); }
  public short compareDocumentPosition(Node other) throws DOMException
  { return m_node.compareDocumentPosition(unwrap(other)); }
  public String getTextContent() throws DOMException { return m_node.getTextContent(); }
  public void setTextContent(String s) throws DOMException { m_node.setTextContent(s); }
  public boolean isSameNode(Node other) { return m_node.isSameNode(unwrap(other)); }
  public String lookupPrefix(String uri) { return m_node.lookupPrefix(uri); }
  public boolean isDefaultNamespace(String uri) { return m_node.isDefaultNamespace(uri); }
  public String lookupNamespaceURI(String prefix) { return m_node.lookupNamespaceURI(prefix); }
  public boolean isEqualNode(Node arg) { return m_node.isEqualNode(unwrap(arg)); }
  public Object getFeature(String feature, String version) { return m_node.getFeature(feature, version); }
  public Object setUserData(String key, Object data, UserDataHandler handler)
  { return m_node.setUserData(key, data, handler); }
  public Object getUserData(String key) { return m_node.getUserData(key); }

  public String toString()
  {
    return toXMLString();
  }
}
