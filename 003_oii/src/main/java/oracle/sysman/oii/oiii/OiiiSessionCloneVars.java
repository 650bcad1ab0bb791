package oracle.sysman.oii.oiii;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Hashtable;

import oracle.sysman.oix.oixs.OixsXMLizable;

/**
 * Variables of the install session that a clone of the home needs again (for example
 * OUI_HOSTNAME). Written in the clone file as
 * &lt;SESSION_VARS_INFO&gt;&lt;VAR NAME="n" VAL="v"/&gt;...&lt;/SESSION_VARS_INFO&gt;.
 */
public class OiiiSessionCloneVars implements Serializable, OixsXMLizable
{
  static final long serialVersionUID = 1L;

  private Hashtable m_vars = new Hashtable();

  public boolean isEmpty()
  {
    return m_vars.isEmpty();
  }

  public Object getVariableValue(String sName)
  {
    return m_vars.get(sName);
  }

  public void setVariableValue(String sName, Object value)
  {
    m_vars.put(sName, value);
  }

  public void writeXML(PrintWriter pw)
  {
    pw.println("<SESSION_VARS_INFO>");
    OiiiCompCloneVars.writeVars(pw, m_vars);
    pw.println("</SESSION_VARS_INFO>");
  }
}
