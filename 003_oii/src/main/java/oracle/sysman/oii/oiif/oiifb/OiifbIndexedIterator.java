package oracle.sysman.oii.oiif.oiifb;

import java.util.Stack;
import java.util.Vector;

/**
 * Runs a session's wizard chain: it starts at the first operation and goes, after each one, to the
 * index that operation's getNext gives (read after doOperation). An index outside the chain ends
 * it. An answer of 1 goes back to the operation visited before; backing out of the first one ends
 * the chain with 1. Operations cleared with clearIterElements cannot be entered again.
 */
public class OiifbIndexedIterator
{
  private Vector m_elements;
  private Stack m_history = new Stack();

  public OiifbIndexedIterator(Vector elements)
  {
    m_elements = elements;
  }

  public int iterate() throws OiifbEndIterateException
  {
    int i = 0;
    boolean bBack = false;
    while (i >= 0 && i < m_elements.size())
    {
      OiifbCondWizOperation op = (OiifbCondWizOperation) m_elements.elementAt(i);
      if (op == null)
      {
        throw new OiifbEndIterateException("wizard chain: operation " + i + " was disposed");
      }
      op.initialize();
      int ret = op.doOperation(bBack);
      if (ret == 1)
      {
        if (m_history.isEmpty())
        {
          return 1;
        }
        i = ((Integer) m_history.pop()).intValue();
        bBack = true;
      }
      else
      {
        m_history.push(new Integer(i));
        i = op.getNext();
        bBack = false;
      }
    }
    return 0;
  }

  /**
   * Disposes the operations with an index up to and including nIndex.
   */
  public void clearIterElements(int nIndex)
  {
    for (int i = 0; i <= nIndex && i < m_elements.size(); i++)
    {
      OiifbWizOperation op = (OiifbWizOperation) m_elements.elementAt(i);
      if (op != null)
      {
        op.dispose();
        m_elements.setElementAt(null, i);
      }
    }
  }

  public void dispose()
  {
    for (int i = 0; i < m_elements.size(); i++)
    {
      OiifbWizOperation op = (OiifbWizOperation) m_elements.elementAt(i);
      if (op != null)
      {
        op.dispose();
      }
    }
    m_elements.removeAllElements();
    m_history.clear();
  }
}
