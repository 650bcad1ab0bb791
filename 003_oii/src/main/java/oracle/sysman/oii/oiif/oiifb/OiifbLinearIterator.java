package oracle.sysman.oii.oiif.oiifb;

import java.util.Vector;

/**
 * Runs a list of wizard operations in order. An operation that answers 1 goes back to the one
 * before it; going back from the first one leaves the iterator with 1. A one-way iterator
 * (constructed with true, for steps that change the machine) never goes back: an answer of 1 is
 * taken as going on, and iterate always ends with 0.
 */
public class OiifbLinearIterator
{
  private Vector m_elements = new Vector();
  private boolean m_bOneWay;

  public OiifbLinearIterator(boolean bOneWay)
  {
    m_bOneWay = bOneWay;
  }

  public void addElement(OiifbWizOperation op)
  {
    m_elements.addElement(op);
  }

  public int size()
  {
    return m_elements.size();
  }

  /**
   * Runs the operations from the first one, or, when entered going back into a two-way iterator,
   * from the last one. Returns 1 when the user backed out of the first operation, else 0.
   */
  public int iterate(boolean isBack) throws OiifbEndIterateException
  {
    int n = m_elements.size();
    if (n == 0)
    {
      return isBack && !m_bOneWay ? 1 : 0;
    }
    boolean bBack = isBack && !m_bOneWay;
    int i = bBack ? n - 1 : 0;
    while (i >= 0 && i < n)
    {
      OiifbWizOperation op = (OiifbWizOperation) m_elements.elementAt(i);
      op.initialize();
      int ret = op.doOperation(bBack);
      if (ret == 1 && !m_bOneWay)
      {
        bBack = true;
        i--;
      }
      else
      {
        bBack = false;
        i++;
      }
    }
    return (i < 0) ? 1 : 0;
  }

  public void dispose()
  {
    for (int i = 0; i < m_elements.size(); i++)
    {
      ((OiifbWizOperation) m_elements.elementAt(i)).dispose();
    }
    m_elements.removeAllElements();
  }
}
