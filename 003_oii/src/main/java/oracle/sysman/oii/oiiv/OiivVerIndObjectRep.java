package oracle.sysman.oii.oiiv;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Version independent representation of an object: the name of its class and a table of named
 * values. Values are Strings, wrappers, Vectors and other representations, so a representation
 * saved by one version of the installer can be read by another. A class that has a representation
 * also has a constructor taking one, which getVerDepFormOfVect uses to build the object again.
 */
public class OiivVerIndObjectRep implements Serializable
{
  static final long serialVersionUID = 1L;

  private String m_sClassName;
  private Hashtable m_nvPairs = new Hashtable();
  // names in the order they were added, so the printed form is stable
  private Vector m_vNames = new Vector();

  public OiivVerIndObjectRep(Object owner)
  {
    m_sClassName = owner.getClass().getName();
  }

  /**
   * Adds a name and its value; a value already held under the name is replaced.
   */
  public void addNVPair(String sName, Object value)
  {
    if (!m_vNames.contains(sName))
    {
      m_vNames.addElement(sName);
    }
    if (value == null)
    {
      m_nvPairs.remove(sName);
    }
    else
    {
      m_nvPairs.put(sName, value);
    }
  }

  /**
   * Sets the value of a name, as addNVPair.
   */
  public void setNVPair(String sName, Object value)
  {
    addNVPair(sName, value);
  }

  /**
   * @return the value held under the name, or null
   */
  public Object getObjectForName(String sName)
  {
    return m_nvPairs.get(sName);
  }

  /**
   * Builds the objects of a Vector of representations again. Elements that are not
   * representations are kept as they are.
   *
   * @param vReps Vector of OiivVerIndObjectRep, may be null
   * @return Vector of objects, never null
   */
  public static Vector getVerDepFormOfVect(Vector vReps)
  {
    Vector vObjs = new Vector();
    if (vReps == null)
    {
      return vObjs;
    }
    for (int i = 0; i < vReps.size(); i++)
    {
      Object o = vReps.elementAt(i);
      if (o instanceof OiivVerIndObjectRep)
      {
        o = ((OiivVerIndObjectRep) o).createObject();
      }
      vObjs.addElement(o);
    }
    return vObjs;
  }

  /**
   * Turns a Vector of objects into their representations. Objects that have none are kept as
   * they are.
   */
  public static Vector getVerIndepFormOfVect(Vector vObjs)
  {
    Vector vReps = new Vector();
    if (vObjs == null)
    {
      return vReps;
    }
    for (int i = 0; i < vObjs.size(); i++)
    {
      Object o = vObjs.elementAt(i);
      if (o instanceof OiivVerIndMergeCapable)
      {
        o = ((OiivVerIndMergeCapable) o).getVerIndRep();
      }
      vReps.addElement(o);
    }
    return vReps;
  }

  /**
   * Merges a Vector of objects into a Vector of representations. An object is matched with the
   * representation whose value under sKeyField equals its own; the matched representation is
   * replaced by the merged one, and an object with no match is added at the end.
   *
   * @param vd the objects
   * @param vi the representations, changed in place
   * @param sKeyField the name that identifies an object, e.g. "location"
   */
  public static void mergeVDVectIntoVIVect(Vector vd, Vector vi, String sKeyField)
  {
    if (vd == null || vi == null)
    {
      return;
    }
    for (int i = 0; i < vd.size(); i++)
    {
      Object o = vd.elementAt(i);
      if (!(o instanceof OiivVerIndMergeCapable))
      {
        continue;
      }
      OiivVerIndMergeCapable obj = (OiivVerIndMergeCapable) o;
      Object key = obj.getVerIndRep().getObjectForName(sKeyField);
      int idx = -1;
      for (int j = 0; j < vi.size() && key != null; j++)
      {
        Object r = vi.elementAt(j);
        if (r instanceof OiivVerIndObjectRep && key.equals(((OiivVerIndObjectRep) r).getObjectForName(sKeyField)))
        {
          idx = j;
          break;
        }
      }
      if (idx == -1)
      {
        vi.addElement(obj.getVerIndRep());
      }
      else
      {
        vi.setElementAt(obj.mergeVerIndRep((OiivVerIndObjectRep) vi.elementAt(idx)), idx);
      }
    }
  }

  /**
   * Builds the object through its constructor that takes a representation.
   */
  private Object createObject()
  {
    try
    {
      Class cls = Class.forName(m_sClassName);
      Constructor ctor = cls.getConstructor(new Class[] {OiivVerIndObjectRep.class});
      return ctor.newInstance(new Object[] {this});
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot build " + m_sClassName + ": " + e);
    }
  }

  public String toString()
  {
    return toString("");
  }

  private String toString(String sIndent)
  {
    StringBuffer sb = new StringBuffer();
    sb.append(m_sClassName);
    for (int i = 0; i < m_vNames.size(); i++)
    {
      String sName = (String) m_vNames.elementAt(i);
      Object value = m_nvPairs.get(sName);
      if (value == null)
      {
        continue;
      }
      sb.append("\n").append(sIndent).append("  ").append(sName).append(" = ");
      if (value instanceof Vector)
      {
        Vector v = (Vector) value;
        sb.append("[").append(v.size()).append("]");
        for (int j = 0; j < v.size(); j++)
        {
          Object e = v.elementAt(j);
          sb.append("\n").append(sIndent).append("    ");
          if (e instanceof OiivVerIndObjectRep)
          {
            sb.append(((OiivVerIndObjectRep) e).toString(sIndent + "    "));
          }
          else
          {
            sb.append(e);
          }
        }
      }
      else if (value instanceof OiivVerIndObjectRep)
      {
        sb.append(((OiivVerIndObjectRep) value).toString(sIndent + "  "));
      }
      else
      {
        sb.append(value);
      }
    }
    return sb.toString();
  }
}
