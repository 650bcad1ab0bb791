/*
 * Drives OiifbIndexedIterator and OiifbLinearIterator with scripted Op elements and checks both
 * the result code and the list of visits the elements append to a shared log. The indexed iterator
 * moves from each element to the index its getNext gives. An answer of 1 takes it back to the
 * element visited before. Backing out of the first element ends the run with 1. Cleared elements
 * are disposed and cannot be entered again. The linear iterator goes back only when it is built
 * two-way, that is with false.
 */
package oracle.sysman.oii.oiif.oiifb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

public class OiifbIteratorTest
{
  /** an operation that answers from a script (then 0) and records its visits: "name" or "name<" going back */
  static class Op implements OiifbCondWizOperation
  {
    String m_name;
    int m_next;
    /**
     * Answers are used in order, one per doOperation call, and m_nCalls counts how many have been
     * used.
     */
    int[] m_answers;
    int m_nCalls = 0;
    List<String> m_log;
    boolean m_bDisposed = false;

    Op(String name, int next, List<String> log, int... answers)
    {
      m_name = name;
      m_next = next;
      m_log = log;
      m_answers = answers;
    }

    public void initialize() {}

    public int doOperation(boolean isBack)
    {
      m_log.add(isBack ? m_name + "<" : m_name);
      // Op "d" built with answers {1} returns 1 on its first call, which raises m_nCalls to 1. Its
      // second call finds the script used up and returns 0, so the element answers back once and
      // then goes forward.
      return (m_nCalls < m_answers.length) ? m_answers[m_nCalls++] : 0;
    }

    public void dispose() { m_bDisposed = true; }

    public int getNext() { return m_next; }

    public String getName() { return m_name; }
  }

  @Test
  public void chainFollowsGetNextAndGoesBackAlongThePathTaken() throws Exception
  {
    List<String> log = new ArrayList<String>();
    Vector<Object> chain = new Vector<Object>();
    // Because a's next is 2, index 1 (b) is never visited and never appears in the log.
    chain.add(new Op("a", 2, log));          // skips b
    chain.add(new Op("b", 2, log));
    chain.add(new Op("c", 3, log));
    chain.add(new Op("d", -1, log, 1));      // first time: back
    OiifbIndexedIterator it = new OiifbIndexedIterator(chain);
    // The run ends with 0 once d, whose next is -1, answers 0 on its second visit.
    assertEquals(0, it.iterate());
    // back from d returns to c (the element visited before it), not to b
    assertEquals(Arrays.asList("a", "c", "d", "c<", "d"), log);
  }

  @Test
  public void backingOutOfTheFirstElementEndsWithOneAndClearedElementsCannotBeEntered() throws Exception
  {
    List<String> log = new ArrayList<String>();
    Vector<Object> chain = new Vector<Object>();
    // a answers 0 on its first visit and 1 on the visit made going back. b answers 1 at once, so
    // the path is a, b, back to a, and a's back answer leaves the chain.
    chain.add(new Op("a", 1, log, 0, 1));
    chain.add(new Op("b", 2, log, 1));
    chain.add(new Op("c", -1, log));
    assertEquals(1, new OiifbIndexedIterator(chain).iterate());
    assertEquals(Arrays.asList("a", "b", "a<"), log);

    log.clear();
    Vector<Object> chain2 = new Vector<Object>();
    Op a = new Op("a", 1, log);
    chain2.add(a);
    chain2.add(new Op("b", -1, log, 1));
    OiifbIndexedIterator it = new OiifbIndexedIterator(chain2);
    // clearIterElements(0) disposes a, as the next assertion shows, and iterate is then expected
    // to throw OiifbEndIterateException rather than enter it.
    it.clearIterElements(0);
    assertEquals(true, a.m_bDisposed);
    try
    {
      it.iterate();
      fail("a cleared element was entered");
    }
    catch (OiifbEndIterateException e)
    {
    }
  }

  @Test
  public void linearIteratorGoesBackOnlyWhenTwoWay() throws Exception
  {
    List<String> log = new ArrayList<String>();
    OiifbLinearIterator twoWay = new OiifbLinearIterator(false);
    // Same script as the indexed case: a forward, b back, a back again, so the two-way iterator
    // returns 1.
    twoWay.addElement(new Op("a", -1, log, 0, 1));
    twoWay.addElement(new Op("b", -1, log, 1));
    assertEquals(1, twoWay.iterate(false));
    assertEquals(Arrays.asList("a", "b", "a<"), log);

    log.clear();
    OiifbLinearIterator oneWay = new OiifbLinearIterator(true);
    oneWay.addElement(new Op("a", -1, log));
    oneWay.addElement(new Op("b", -1, log, 1));
    oneWay.addElement(new Op("c", -1, log));
    // Built and iterated with true, the iterator ignores b's back answer, goes on to c, and
    // returns 0.
    assertEquals(0, oneWay.iterate(true));
    assertEquals(Arrays.asList("a", "b", "c"), log);
  }
}
