/*
 * Tests the wizard window's Back, Next and Cancel handling with a two-page chain: inventory
 * location, then file locations. OiifbIndexedIterator runs the chain on a worker thread while the
 * test thread fills fields and pushes buttons. The Owner holds the five session variables these
 * pages read and write, so the assertions can see which values reached the session. setUp installs
 * a fresh OiicInteractiveInterfaceManager and turns silent mode off through reflection. The
 * chain's Future carries the result: 0 after the last page, 1 when backing out of the first page,
 * and an OiifbEndIterateException after a confirmed Cancel.
 */
package oracle.sysman.oii.oiif.oiifp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.oii.oiic.OiicInteractiveInterfaceManager;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbIndexedIterator;
import oracle.sysman.oii.oiif.oiifw.OiifwInstLocWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwInvLocationUnixGroupWCDE;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Back/Next rules of the wizard window, with two pages of the install chain (inventory location,
 * then file locations) run by the chain's iterator on another thread, and the buttons pushed here.
 */
public class OiifpWizardTest
{
  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  private Owner m_vo = new Owner();
  private OiicInteractiveInterfaceManager m_im;
  private ExecutorService m_exec = Executors.newSingleThreadExecutor();

  static class Owner implements OiisVariableOwner
  {
    Hashtable<String, OiisVariable> m_vars = new Hashtable<String, OiisVariable>();

    Owner()
    {
      // Each variable starts with a null value, which the assertion on the missing source relies
      // on.
      String[] names = {OiicSessionContext.INVENTORY_LOCATION, OiicSessionContext.UNIX_GROUP_NAME,
                        OiicSessionContext.FROM_LOCATION, OiicSessionContext.ORACLE_HOME_VAR_NAME,
                        OiicSessionContext.ORACLE_HOME_NAME_VAR_NAME};
      for (int i = 0; i < names.length; i++)
        m_vars.put(names[i], new OiisVariable(names[i], String.class, null));
    }

    public OiisVariable getVariable(String sName) { return m_vars.get(sName); }

    public OiicPullSession getSession() { return null; }

    /**
     * A name not created in the constructor makes this throw NullPointerException.
     */
    String value(String sName) { return (String) m_vars.get(sName).getValue(); }
  }

  @Before
  public void setUp() throws Exception
  {
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    m_im = new OiicInteractiveInterfaceManager(null);
    // setInterfaceManager is reached by reflection and invoked with a null target because it is a
    // non-public static method. The wizard the pages open on is then m_im's.
    Method set = OiicSessionInterfaceManager.class.getDeclaredMethod("setInterfaceManager", OiicSessionInterfaceManager.class);
    set.setAccessible(true);
    set.invoke(null, m_im);
    // an interactive session (other tests of this JVM may have run silent ones)
    java.lang.reflect.Field silent = OiicPullSession.class.getDeclaredField("s_bSilentMode");
    silent.setAccessible(true);
    silent.setBoolean(null, false);
    System.clearProperty("oracle.installer.silent");
  }

  @After
  public void tearDown()
  {
    // m_im is null when the headless assumption stopped setUp.
    if (m_im != null)
      m_im.dispose();
    m_exec.shutdownNow();
    for (Window w : Window.getWindows())
      w.dispose();
  }

  private Future<Integer> runChain()
  {
    // Element 0 has next 1, and element 1 has next -1, so accepting the file locations page ends
    // the chain with 0.
    final Vector chain = new Vector();
    chain.addElement(new OiifwInvLocationUnixGroupWCDE(m_vo, 1));
    chain.addElement(new OiifwInstLocWCDE(m_vo, -1));
    return m_exec.submit(new Callable<Integer>() {
      // iterate blocks until the chain ends. An exception it throws comes back from Future.get as
      // the cause of an ExecutionException.
      public Integer call() throws Exception { return new OiifbIndexedIterator(chain).iterate(); }
    });
  }

  /** Waits until the wizard shows a page of the class with its buttons ready. */
  private OiifpWizPanel waitForPage(Class c) throws Exception
  {
    // The loop polls up to 200 times at 50 ms; on failure the message names the page that is
    // showing instead.
    for (int i = 0; i < 200; i++)
    {
      OiifpWizPanel p = m_im.getWizard().getCurrentPage();
      if (c.isInstance(p) && p.isShowing() && m_im.getWizard().getCancelButton().isEnabled())
        return p;
      Thread.sleep(50);
    }
    throw new AssertionError("page " + c.getName() + " not shown; showing " + m_im.getWizard().getCurrentPage());
  }

  private static List<Component> find(Container c, Class type, List<Component> found)
  {
    for (Component child : c.getComponents())
    {
      if (type.isInstance(child))
        found.add(child);
      if (child instanceof Container)
        find((Container) child, type, found);
    }
    return found;
  }

  private static LWTextField field(Container page, int n)
  {
    return (LWTextField) find(page, LWTextField.class, new ArrayList<Component>()).get(n);
  }

  /** Waits for a modal dialog, returns its text-bearing window and pushes its first button. */
  private static Dialog answerDialog(int nButton) throws Exception
  {
    // Each showing Dialog found has its button at index nButton, in depth-first order, pushed. The
    // dialog is returned once it has closed.
    for (int i = 0; i < 200; i++)
    {
      for (Window w : Window.getWindows())
      {
        if (w instanceof Dialog && w.isShowing())
        {
          List<Component> buttons = find((Dialog) w, PushButton.class, new ArrayList<Component>());
          // pushed on the event thread, inside the dialog's modal loop, until the dialog is gone
          final PushButton b = (PushButton) buttons.get(nButton);
          java.awt.EventQueue.invokeLater(new Runnable() { public void run() { b.simulatePush(); } });
          for (int j = 0; j < 100 && w.isShowing(); j++)
            Thread.sleep(50);
          if (!w.isShowing())
            return (Dialog) w;
        }
      }
      Thread.sleep(50);
    }
    throw new AssertionError("no dialog shown");
  }

  @Test
  public void nextRefusesABadValueWithAnAlertAndBackReturnsWithTheValues() throws Exception
  {
    // newFile creates a regular file, so the inventory location names something that is not a
    // directory and the first element refuses it.
    File file = m_tmp.newFile("notADirectory");
    String sInv = new File(m_tmp.getRoot(), "oraInventory").getPath();
    Future<Integer> result = runChain();

    OiifpWizPanel inv = waitForPage(OiifpInvLocationPanel.class);
    // The first page starts with Next enabled and Install disabled.
    assertTrue(m_im.getWizard().getNextButton().isEnabled());
    assertTrue(!m_im.getWizard().getInstallButton().isEnabled());
    field(inv, 0).setText(file.getPath());
    m_im.getWizard().getNextButton().simulatePush();
    Dialog alert = answerDialog(0);
    assertEquals("Error", alert.getTitle());
    // the page stays, and the typed value reached the session before the element refused it
    assertTrue(waitForPage(OiifpInvLocationPanel.class) == inv);
    assertEquals(file.getPath(), m_vo.value(OiicSessionContext.INVENTORY_LOCATION));

    field(inv, 0).setText(sInv);
    field(inv, 1).setText("staff");
    m_im.getWizard().getNextButton().simulatePush();
    OiifpWizPanel loc = waitForPage(OiifpInstLocPanel.class);
    assertEquals(sInv, m_vo.value(OiicSessionContext.INVENTORY_LOCATION));
    assertEquals("staff", m_vo.value(OiicSessionContext.UNIX_GROUP_NAME));
    // Once the values are accepted, the inventory directory exists on disk.
    assertTrue(new File(sInv).isDirectory());

    // a required value missing: refused with the element's message
    field(loc, 1).setText(new File(m_tmp.getRoot(), "oh").getPath());
    field(loc, 2).setText("OH1");
    m_im.getWizard().getNextButton().simulatePush();
    answerDialog(0);
    waitForPage(OiifpInstLocPanel.class);
    // The refused page leaves FROM_LOCATION null.
    assertNull(m_vo.value(OiicSessionContext.FROM_LOCATION));

    // Back shows the previous page again with the values it took
    m_im.getWizard().getBackButton().simulatePush();
    OiifpWizPanel inv2 = waitForPage(OiifpInvLocationPanel.class);
    assertEquals(sInv, field(inv2, 0).getText());
    assertEquals("staff", field(inv2, 1).getText());
    m_im.getWizard().getNextButton().simulatePush();
    OiifpWizPanel loc2 = waitForPage(OiifpInstLocPanel.class);
    assertEquals("OH1", field(loc2, 2).getText());
    // The source path need not exist: the chain still ends with 0 and stores it as typed.
    field(loc2, 0).setText("/stage/products.xml");
    m_im.getWizard().getNextButton().simulatePush();

    assertEquals(Integer.valueOf(0), result.get(10, TimeUnit.SECONDS));
    assertEquals("/stage/products.xml", m_vo.value(OiicSessionContext.FROM_LOCATION));
    assertEquals(new File(m_tmp.getRoot(), "oh").getPath(), m_vo.value(OiicSessionContext.ORACLE_HOME_VAR_NAME));
    assertEquals("OH1", m_vo.value(OiicSessionContext.ORACLE_HOME_NAME_VAR_NAME));
  }

  @Test
  public void backOutOfTheFirstPageEndsTheChainWithOneAndCancelEndsTheSession() throws Exception
  {
    Future<Integer> result = runChain();
    waitForPage(OiifpInvLocationPanel.class);
    // Back on the first page leaves the chain, so the Future yields 1.
    m_im.getWizard().getBackButton().simulatePush();
    assertEquals(Integer.valueOf(1), result.get(10, TimeUnit.SECONDS));

    result = runChain();
    waitForPage(OiifpInvLocationPanel.class);
    m_im.getWizard().getCancelButton().simulatePush();
    // Button 1 of the confirmation dialog (No) keeps the page, and the chain goes on running.
    answerDialog(1);                       // No: stay
    waitForPage(OiifpInvLocationPanel.class);
    m_im.getWizard().getCancelButton().simulatePush();
    // Button 0 (Yes) ends the session. The iterator then throws, which get reports as an
    // ExecutionException.
    answerDialog(0);                       // Yes: the session ends
    try
    {
      result.get(10, TimeUnit.SECONDS);
      throw new AssertionError("Cancel went on");
    }
    catch (java.util.concurrent.ExecutionException e)
    {
      assertTrue(e.getCause() instanceof OiifbEndIterateException);
      assertNotNull(e.getCause().getMessage());
    }
  }
}
