// Stand-in for the vendor's shared task event (oracle.bali.share): handed to a task when it runs.
package oracle.bali.share.thread;

import java.util.EventObject;

public class TaskEvent extends EventObject
{
  public TaskEvent(TaskScheduler source)
  {
    super(source);
  }
}
