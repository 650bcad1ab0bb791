package oracle.sysman.oii.oiif.oiifb;

import java.lang.reflect.Method;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * Knows the session whose pages are shown, and shows the page of a dialog element: it creates the
 * element's panel class (named by the element) with the element, and calls its showPage, which
 * returns 0 for Next (after the element's onNext accepted) or 1 for Back.
 */
public class OiifbUIManager
{
  private static OiicPullSession s_session = null;

  public static void setSession(OiicPullSession session)
  {
    s_session = session;
  }

  public static OiicPullSession getSession()
  {
    return s_session;
  }

  /**
   * Returns 0 (Next), 1 (Back), or -1 when the element has no panel that can be shown here (no
   * display, or the panel class is not available); the element then goes on as if not displayed.
   * A page that ends the session (Cancel) throws OiifbEndIterateException.
   */
  public static int showPage(OiifbWizChainDlgElem elem) throws OiifbEndIterateException
  {
    String sClass = elem.getWizPanelClassName();
    if (sClass == null || java.awt.GraphicsEnvironment.isHeadless())
    {
      return -1;
    }
    try
    {
      Class c = Class.forName(sClass);
      Object panel = c.getConstructor(new Class[] {OiifbWizChainDlgElem.class}).newInstance(new Object[] {elem});
      Method m = c.getMethod("showPage", new Class[0]);
      return ((Integer) m.invoke(panel, new Object[0])).intValue();
    }
    catch (java.lang.reflect.InvocationTargetException ite)
    {
      if (ite.getTargetException() instanceof OiifbEndIterateException)
      {
        throw (OiifbEndIterateException) ite.getTargetException();
      }
      OiiolTextLogger.appendText("No page " + sClass + " for " + elem.getName() + ": " + ite.getTargetException());
      return -1;
    }
    catch (Exception e)
    {
      OiiolTextLogger.appendText("No page " + sClass + " for " + elem.getName() + ": " + e);
      return -1;
    }
  }
}
