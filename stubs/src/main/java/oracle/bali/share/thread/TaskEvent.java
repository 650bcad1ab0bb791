// Stand-in for the vendor's shared task event (oracle.bali.share): which scheduler runs the task.
package oracle.bali.share.thread;

import java.util.EventObject;

public class TaskEvent extends EventObject
{
  private final long _when;

  public TaskEvent(TaskScheduler source, long when)
  {
    super(source);
    _when = when;
  }

  /** The time the task was due, in milliseconds. */
  public long getWhen()
  {
    return _when;
  }
}
