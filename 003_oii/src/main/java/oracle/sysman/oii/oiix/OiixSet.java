package oracle.sysman.oii.oiix;

import java.util.Vector;

/**
 * A set of objects of one class (or its subclasses). Adding an object equal to one already held
 * keeps the held one and returns it.
 */
public class OiixSet
{
  private Class m_class;
  private Vector m_elements = new Vector();

  /**
   * A set for objects of the class named sClassName.
   *
   * @throws OiixInvalidDataException if there is no such class
   */
  public OiixSet(String sClassName) throws OiixInvalidDataException
  {
    try
    {
      m_class = Class.forName(sClassName);
    }
    catch (ClassNotFoundException cnfe)
    {
      throw new OiixInvalidDataException("No class " + sClassName);
    }
  }

  /**
   * Adds the object unless an equal one is held; returns the object held.
   *
   * @throws OiixInvalidDataException if the object is not of the set's class
   */
  public synchronized Object addElement(Object o) throws OiixInvalidDataException
  {
    if (!m_class.isInstance(o))
      throw new OiixInvalidDataException("Not a " + m_class.getName() + ": " + o);
    int nIdx = OiixVectorOps.vectIndexOf(m_elements, o);
    if (nIdx >= 0)
      return m_elements.elementAt(nIdx);
    m_elements.addElement(o);
    return o;
  }

  public synchronized int size()
  {
    return m_elements.size();
  }

  /**
   * The objects held, in the order they were added (a copy).
   */
  public synchronized Vector elementsVect()
  {
    return new Vector(m_elements);
  }

  public synchronized void removeAllElements()
  {
    m_elements.removeAllElements();
  }
}
