package oracle.sysman.oii.oiii;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.oix.oixs.OixsXMLizable;

/**
 * Variables of one component that a clone of the home needs again. An object is equal to
 * another one for the same component and also to that component's OiiiCompInstallID, so a list
 * of them can be searched with the ID. Written in the clone file as
 * &lt;COMP NAME="n" VER="v"&gt;&lt;VAR NAME="n" VAL="v"/&gt;...&lt;/COMP&gt;.
 */
public class OiiiCompCloneVars implements Serializable, OixsXMLizable
{
  static final long serialVersionUID = 1L;

  private OiiiCompInstallID m_cid;
  private Hashtable m_vars = new Hashtable();

  public OiiiCompCloneVars(OiiiCompInstallID cid)
  {
    m_cid = cid;
  }

  public OiiiCompInstallID getCompID()
  {
    return m_cid;
  }

  public Object getVariableValue(String sName)
  {
    return m_vars.get(sName);
  }

  public void setVariableValue(String sName, Object value)
  {
    m_vars.put(sName, value);
  }

  public boolean equals(Object o)
  {
    if (o instanceof OiiiCompCloneVars)
    {
      return m_cid.equals(((OiiiCompCloneVars) o).m_cid);
    }
    return m_cid.equals(o);
  }

  public int hashCode()
  {
    return m_cid.hashCode();
  }

  public void writeXML(PrintWriter pw)
  {
    StringBuffer sb = new StringBuffer("<COMP");
    OiiiInstallXMLWriter.attr(sb, "NAME", m_cid.getName());
    OiiiInstallXMLWriter.attr(sb, "VER", m_cid.getVersion().getVerString());
    pw.println(sb.append(">"));
    writeVars(pw, m_vars);
    pw.println("</COMP>");
  }

  static void writeVars(PrintWriter pw, Hashtable vars)
  {
    for (Enumeration e = vars.keys(); e.hasMoreElements();)
    {
      String sName = (String) e.nextElement();
      StringBuffer sb = new StringBuffer("  <VAR");
      OiiiInstallXMLWriter.attr(sb, "NAME", sName);
      OiiiInstallXMLWriter.attr(sb, "VAL", String.valueOf(vars.get(sName)));
      pw.println(sb.append("/>"));
    }
  }
}
