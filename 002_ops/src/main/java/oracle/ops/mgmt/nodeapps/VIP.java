package oracle.ops.mgmt.nodeapps;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.rawdevice.OCRTree;

/**
 * The virtual IP of a node, as configured in the OCR: the key
 * DATABASE.NODEAPPS.&lt;node&gt;.VIP holds "&lt;name&gt;/&lt;address&gt;" (further
 * "/"-parted fields, such as the netmask, are not read).
 */
public class VIP {

  private String m_nodeName;

  /**
   * @param node the node name
   * @param crsHome the clusterware home of the cluster
   */
  public VIP(String node, String crsHome) throws NodeException {
    if (node == null) {
      throw new NodeException("No node name given");
    }
    m_nodeName = node;
  }

  /**
   * @return the VIP of the node
   * @throws OCRException if the OCR cannot be read or has no VIP for the node
   */
  public VIPAddress getVIPAddress() throws OCRException {
    String value = OCRTree.init(new Version(), 7).getKeyValue(
        "DATABASE.NODEAPPS." + m_nodeName + ".VIP");
    String[] fields = value.split("/");
    if (fields.length < 2) {
      throw new OCRException("VIP of node " + m_nodeName + " has no address: " + value);
    }
    return new VIPAddress(fields[0], fields[1]);
  }
}
