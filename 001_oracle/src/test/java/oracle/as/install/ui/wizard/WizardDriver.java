/*
 * Finds AWT windows and components by polling, sets text fields on the event thread and queues
 * button pushes, so tests can drive the one-click UI from outside the event thread. waitFor is the
 * one polling loop under every lookup that waits. main starts the installer on a second thread and
 * runs one scripted mode (error, cancel or install) against its windows, printing what it reads
 * for OneClickInstallerTest to check.
 */
package oracle.as.install.ui.wizard;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import oracle.as.install.util.ResourceHelper;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.sysman.oio.oioc.OiocOneClickInstaller;

/**
 * Drives the one-click windows as a user would: finds windows and fields, types, presses buttons.
 * As a program (for the tests that need a JVM of their own): WizardDriver MODE ARGS..., where
 * ARGS go to OiocOneClickInstaller; what it sees is printed.
 */
public class WizardDriver
{
  /**
   * Milliseconds each waitFor keeps trying: 20 seconds.
   */
  static final long WAIT = 20000;

  /**
   * Polls every 50 ms and returns the first value that is neither null nor Boolean.FALSE, so the
   * same loop waits on a condition and on a lookup. An interrupt stops polling and ends in the
   * same timeout error.
   */
  public static <T> T waitFor(Supplier<T> what)
  {
    long end = System.currentTimeMillis() + WAIT;
    while (System.currentTimeMillis() < end)
    {
      T t = what.get();
      if (t != null && !Boolean.FALSE.equals(t))
        return t;
      try
      {
        Thread.sleep(50);
      }
      catch (InterruptedException e)
      {
        break;
      }
    }
    throw new AssertionError("timed out");
  }

  public static OneClickWizardFrame wizardFrame()
  {
    return waitFor(() -> {
      for (Frame f : Frame.getFrames())
        if (f instanceof OneClickWizardFrame && f.isShowing())
          return (OneClickWizardFrame) f;
      return null;
    });
  }

  /** A showing window of the given kind whose title starts with the text. */
  public static <W extends Window> W window(Class<W> kind, String title)
  {
    // A window that is neither a Dialog nor a Frame has no title here and is never matched.
    return waitFor(() -> {
      for (Window w : Window.getWindows())
      {
        String t = (w instanceof Dialog) ? ((Dialog) w).getTitle()
                 : (w instanceof Frame) ? ((Frame) w).getTitle() : null;
        if (kind.isInstance(w) && w.isShowing() && t != null && t.startsWith(title))
          return kind.cast(w);
      }
      return null;
    });
  }

  public static Dialog alert()
  {
    // An empty prefix matches any title, so this returns the first showing dialog in
    // Window.getWindows order.
    return window(Dialog.class, "");
  }

  /**
   * Searches depth first, adding each child before its own descendants, so results follow the
   * component tree order that fill relies on.
   */
  public static <C extends Component> List<C> all(Container c, Class<C> kind)
  {
    List<C> found = new ArrayList<C>();
    for (Component child : c.getComponents())
    {
      if (kind.isInstance(child))
        found.add(kind.cast(child));
      if (child instanceof Container)
        found.addAll(all((Container) child, kind));
    }
    return found;
  }

  /**
   * Joins the labels' texts with no separator between them.
   */
  public static String text(Container c)
  {
    StringBuffer b = new StringBuffer();
    for (MultiLineLabel l : all(c, MultiLineLabel.class))
      b.append(l.getText());
    return b.toString();
  }

  /**
   * Looks once, without waiting, and returns the first button whose label starts with the text.
   */
  public static PushButton button(Container c, String labelStart)
  {
    for (PushButton b : all(c, PushButton.class))
      if (b.getLabel().startsWith(labelStart))
        return b;
    throw new AssertionError("no button " + labelStart);
  }

  public static void later(Runnable r)
  {
    EventQueue.invokeLater(r);
  }

  /**
   * The push is queued on the event thread and this returns at once, so callers wait for its
   * effect themselves.
   */
  public static void push(PushButton b)
  {
    later(b::simulatePush);
  }

  /** Answers the alert that shows now with its button (e.g. "Yes") and gives its message. */
  public static String answer(String buttonLabel)
  {
    Dialog d = alert();
    String msg = text(d);
    push(button(d, buttonLabel));
    // Waiting until the dialog is gone keeps the next alert() from finding this same dialog again.
    waitFor(() -> !d.isShowing());
    return msg;
  }

  /** The page's text fields in order: directory, instance name, user, password, confirmation. */
  public static void fill(OneClickWizardFrame f, String dir, String instance, String pw, String confirm)
    throws Exception
  {
    // The field at index 2 (the user) is left as the page set it. Setting is done with
    // invokeAndWait so the texts are in place before this returns.
    List<LWTextComponent> fields = all(f, LWTextComponent.class);
    EventQueue.invokeAndWait(() -> {
      fields.get(0).setText(dir);
      fields.get(1).setText(instance);
      fields.get(3).setText(pw);
      fields.get(4).setText(confirm);
    });
  }

  public static void main(String[] args) throws Exception
  {
    String mode = args[0];
    String[] rest = new String[args.length - 1];
    System.arraycopy(args, 1, rest, 0, rest.length);
    // The installer runs on its own thread so this thread can drive its windows; the JVM's exit
    // then comes from the installer.
    Thread t = new Thread(() -> OiocOneClickInstaller.main(rest));
    t.start();
    if (mode.equals("error"))
    {
      Frame f = window(Frame.class, ResourceHelper.getMessage("OC_USER_VALIDATION_FAILURE_ERROR_TITLE"));
      List<LWTextComponent> trace = all(f, LWTextComponent.class);
      // The trace field must be hidden until Details is pressed; the value printed here is what
      // the test looks for.
      System.out.println("hidden before: " + !trace.get(0).isShowing());
      push(button(f, "Details"));
      waitFor(() -> trace.get(0).isShowing());
      System.out.println("details: " + trace.get(0).getText());
      push(button(f, "Ok"));
    }
    else if (mode.equals("cancel"))
    {
      OneClickWizardFrame f = wizardFrame();
      push(f.getWizard()._cancel);
      Dialog d = alert();
      System.out.println("asked: " + text(d));
      push(button(d, "Yes"));
    }
    else if (mode.equals("install"))
    {
      OneClickWizardFrame f = wizardFrame();
      fill(f, System.getProperty("driver.dir"), "inst1", "welcome1", "welcome1");
      // Next finishes instead of Install while the inventory pointer file is missing
      OneClickBaseWizard w = f.getWizard();
      // For example, if Install is disabled but Next is enabled, Next is pressed; the label
      // printed shows which one was used.
      PushButton finish = waitFor(() -> w._finish.isEnabled() ? w._finish
                                        : w._next.isEnabled() ? w._next : null);
      System.out.println("pressed: " + finish.getLabel());
      push(finish);
    }
  }
}
