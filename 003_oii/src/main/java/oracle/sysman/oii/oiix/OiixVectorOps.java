package oracle.sysman.oii.oiix;

import java.util.List;
import java.util.Vector;

/**
 * Vector helpers.
 */
public class OiixVectorOps
{
  private OiixVectorOps()
  {
  }

  /**
   * A new Vector with the elements of v1 followed by those of v2.
   */
  public static Vector concat(Vector v1, Vector v2)
  {
    Vector v = new Vector();
    if (v1 != null)
      v.addAll(v1);
    if (v2 != null)
      v.addAll(v2);
    return v;
  }

  /**
   * Index of the first element for which element.equals(obj) holds, or -1. The element's equals
   * is asked (not the argument's), so an element type may match objects of another type, e.g. a
   * home matching its index.
   */
  public static int vectIndexOf(Vector v, Object obj)
  {
    if (v == null)
      return -1;
    for (int i = 0; i < v.size(); i++)
    {
      Object o = v.elementAt(i);
      if (o == null ? obj == null : o.equals(obj))
        return i;
    }
    return -1;
  }

  /**
   * A new Vector with the elements of v1, then those of v2 that v1 does not hold.
   */
  public static Vector union(Vector v1, Vector v2)
  {
    Vector v = concat(v1, null);
    unionInPlace(v, v2);
    return v;
  }

  /**
   * Adds to v1 the elements of v2 that v1 does not hold yet.
   */
  public static void unionInPlace(Vector v1, Vector v2)
  {
    if (v2 == null)
      return;
    for (int i = 0; i < v2.size(); i++)
    {
      Object o = v2.elementAt(i);
      if (vectIndexOf(v1, o) == -1)
        v1.addElement(o);
    }
  }

  /**
   * The elements (Strings) of v as an array; null gives null.
   */
  public static String[] vect2StrArr(Vector v)
  {
    return list2StrArr(v);
  }

  /**
   * The elements (Strings) of list as an array; null gives null.
   */
  public static String[] list2StrArr(List list)
  {
    if (list == null)
      return null;
    String[] arr = new String[list.size()];
    for (int i = 0; i < arr.length; i++)
      arr[i] = (String) list.get(i);
    return arr;
  }
}
