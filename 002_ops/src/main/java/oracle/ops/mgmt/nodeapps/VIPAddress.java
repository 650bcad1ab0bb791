package oracle.ops.mgmt.nodeapps;

/**
 * A node's virtual IP (VIP): its host name and its address.
 */
public class VIPAddress {

  private String m_name;
  private String m_address;

  public VIPAddress(String name, String address) {
    m_name = name;
    m_address = address;
  }

  public String getVIPName() {
    return m_name;
  }

  public String getAddressAsString() {
    return m_address;
  }
}
