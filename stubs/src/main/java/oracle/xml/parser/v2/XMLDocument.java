// Stand-in for the maker's XML toolkit (oracle.xml.parser.v2): a document, over the JDK's DOM.
// It extends XMLElement so that callers may treat the document as the element holding the root
// (getChildrenByTagName on it finds the root element).
package oracle.xml.parser.v2;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.DOMConfiguration;
import org.w3c.dom.DOMException;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.EntityReference;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

public class XMLDocument extends XMLElement implements Document
{
  /**
   * A new empty document.
   */
  public XMLDocument()
  {
    this(DOMParser.newBuilder().newDocument());
  }

  XMLDocument(Document doc)
  {
    super(doc);
  }

  private Document doc()
  {
    return (Document) m_node;
  }

  public NodeList getElementsByTagName(String name) { return wrapList(doc().getElementsByTagName(name)); }
  public NodeList getElementsByTagNameNS(String uri, String name) { return wrapList(doc().getElementsByTagNameNS(uri, name)); }
  public DocumentType getDoctype() { return doc().getDoctype(); }
  public DOMImplementation getImplementation() { return doc().getImplementation(); }
  public Element getDocumentElement() { return (Element) wrap(doc().getDocumentElement()); }
  public Element createElement(String tag) throws DOMException { return (Element) wrap(doc().createElement(tag)); }
  /**
   * The fragment, text, comment, CDATA, processing-instruction, attribute and entity-reference
   * nodes made here, and the attribute from createAttributeNS, are the JDK's own nodes and are not
   * wrapped. In the toolkit, a document makes its own node classes, such as XMLText.
   */
  public DocumentFragment createDocumentFragment() { return doc().createDocumentFragment(); }
  public Text createTextNode(String data) { return doc().createTextNode(data); }
  public Comment createComment(String data) { return doc().createComment(data); }
  public CDATASection createCDATASection(String data) throws DOMException { return doc().createCDATASection(data); }
  public ProcessingInstruction createProcessingInstruction(String target, String data) throws DOMException
  { return doc().createProcessingInstruction(target, data); }
  public Attr createAttribute(String name) throws DOMException { return doc().createAttribute(name); }
  public EntityReference createEntityReference(String name) throws DOMException { return doc().createEntityReference(name); }
  public Node importNode(Node n, boolean deep) throws DOMException { return wrap(doc().importNode(unwrap(n), deep)); }
  public Element createElementNS(String uri, String qname) throws DOMException
  { return (Element) wrap(doc().createElementNS(uri, qname)); }
  public Attr createAttributeNS(String uri, String qname) throws DOMException { return doc().createAttributeNS(uri, qname); }
  public Element getElementById(String id) { return (Element) wrap(doc().getElementById(id)); }
  public String getInputEncoding() { return doc().getInputEncoding(); }
  public String getXmlEncoding() { return doc().getXmlEncoding(); }
  public boolean getXmlStandalone() { return doc().getXmlStandalone(); }
  public void setXmlStandalone(boolean b) throws DOMException { doc().setXmlStandalone(b); }
  public String getXmlVersion() { return doc().getXmlVersion(); }
  public void setXmlVersion(String v) throws DOMException { doc().setXmlVersion(v); }
  public boolean getStrictErrorChecking() { return doc().getStrictErrorChecking(); }
  public void setStrictErrorChecking(boolean b) { doc().setStrictErrorChecking(b); }
  public String getDocumentURI() { return doc().getDocumentURI(); }
  public void setDocumentURI(String uri) { doc().setDocumentURI(uri); }
  public Node adoptNode(Node n) throws DOMException { return wrap(doc().adoptNode(unwrap(n))); }
  public DOMConfiguration getDomConfig() { return doc().getDomConfig(); }
  public void normalizeDocument() { doc().normalizeDocument(); }
  public Node renameNode(Node n, String uri, String qname) throws DOMException
  { return wrap(doc().renameNode(unwrap(n), uri, qname)); }
}
