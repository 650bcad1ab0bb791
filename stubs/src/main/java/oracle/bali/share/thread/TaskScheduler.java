// Stand-in for the vendor's shared task scheduler (oracle.bali.share): runs tasks after a delay on
// one background thread.
package oracle.bali.share.thread;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Scheduling a task that is still waiting moves it to the new time, so it runs once.
 */
public class TaskScheduler
{
  private static TaskScheduler _sDefault;

  private final Timer _timer = new Timer("TaskScheduler", true);
  private final java.util.Map _pending = new java.util.HashMap();

  public static synchronized TaskScheduler getDefaultTaskScheduler()
  {
    if (_sDefault == null)
    {
      _sDefault = new TaskScheduler();
    }
    return _sDefault;
  }

  public synchronized void schedule(final Task task, long delayMillis)
  {
    TimerTask old = (TimerTask) _pending.remove(task);
    if (old != null)
    {
      old.cancel();
    }
    TimerTask t = new TimerTask() {
      public void run()
      {
        synchronized (TaskScheduler.this)
        {
          _pending.remove(task);
        }
        task.runTask(new TaskEvent(TaskScheduler.this));
      }
    };
    _pending.put(task, t);
    _timer.schedule(t, Math.max(0, delayMillis));
  }
}
