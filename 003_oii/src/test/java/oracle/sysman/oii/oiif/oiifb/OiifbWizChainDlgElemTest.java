/*
 * Checks how OiifbWizChainDlgElem uses its display control variable, through a Page that counts
 * its onNext calls and accepts or refuses by a flag. SHOW_PAGE is read from an in-memory owner
 * each time the page asks. An absent variable or TRUE shows the page; FALSE hides it. A hidden
 * page going forward runs onNext and returns 0 when the values are accepted. Going back it returns
 * 1 without calling onNext. Refused values end the chain with the message that onNext set.
 */
package oracle.sysman.oii.oiif.oiifb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Hashtable;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;

import org.junit.Test;

public class OiifbWizChainDlgElemTest
{
  static class Owner implements OiisVariableOwner
  {
    /**
     * getVariable looks names up here. An absent name gives null, which is the state the first
     * assertion checks.
     */
    Hashtable<String, OiisVariable> m_vars = new Hashtable<String, OiisVariable>();

    public OiisVariable getVariable(String sName) { return m_vars.get(sName); }

    public OiicPullSession getSession() { return null; }
  }

  static class Page extends OiifbWizChainDlgElem
  {
    boolean m_bAccept;
    int m_nOnNext = 0;

    Page(OiisVariableOwner vo, boolean bAccept)
    {
      // The 7 is the index the element reports from getNext, as the last assertion of the first
      // test confirms.
      super(vo, 7);
      m_bAccept = bAccept;
      setDisplayControlVariable("SHOW_PAGE");
    }

    public boolean onNext()
    {
      m_nOnNext++;
      if (!m_bAccept)
        setErrorMessage("VALUE is required");
      return m_bAccept;
    }
  }

  @Test
  public void displayControlVariableDecidesWhetherThePageIsShown() throws Exception
  {
    Owner vo = new Owner();
    Page page = new Page(vo, true);
    assertTrue("a page without its variable is displayed", page.isWCDEDisplayed());

    OiisVariable show = new OiisVariable("SHOW_PAGE", Boolean.class, Boolean.TRUE);
    vo.m_vars.put("SHOW_PAGE", show);
    assertTrue(page.isWCDEDisplayed());
    // The same variable object stays registered, so changing its value alone turns the page from
    // shown to hidden.
    show.setValue(Boolean.FALSE);
    assertFalse(page.isWCDEDisplayed());

    // a page that is not shown takes its values and goes on, or is passed going back
    assertEquals(0, page.doOperation(false));
    assertEquals(1, page.m_nOnNext);
    // Going back through a hidden page returns 1 and leaves the onNext count at 1.
    assertEquals(1, page.doOperation(true));
    assertEquals(1, page.m_nOnNext);
    assertEquals(7, page.getNext());
  }

  @Test
  public void refusedValuesOfAPageThatIsNotShownEndTheChainWithTheMessage() throws Exception
  {
    Owner vo = new Owner();
    vo.m_vars.put("SHOW_PAGE", new OiisVariable("SHOW_PAGE", Boolean.class, Boolean.FALSE));
    try
    {
      new Page(vo, false).doOperation(false);
      fail("refused values went on");
    }
    catch (OiifbEndIterateException e)
    {
      assertEquals("VALUE is required", e.getMessage());
    }
  }
}
