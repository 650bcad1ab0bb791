/*
 * Checked exception thrown by Action.execute and passed on unchanged by ActionQueue.run; the
 * constructors carry an optional message and cause.
 */
package oracle.as.install.util;

public class ActionFailedException
  extends Exception
{

  public ActionFailedException()
  {
  }

  public ActionFailedException(String theMsg)
  {
    super(theMsg);
  }

  public ActionFailedException(String theMsg, Throwable t)
  {
    super(theMsg, t);
  }

  public ActionFailedException(Throwable t)
  {
    super(t);
  }

}
