// Stand-in for the maker's XML toolkit (oracle.xml.parser.v2): a node that can hold children
// (element or document), over the JDK's DOM.
package oracle.xml.parser.v2;

import org.w3c.dom.Node;

public class XMLNSNode extends XMLNode
{
  protected XMLNSNode(Node node)
  {
    super(node);
  }
}
