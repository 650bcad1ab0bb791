// Stand-in for the vendor's shared task interface (oracle.bali.share): work a TaskScheduler runs.
package oracle.bali.share.thread;

public interface Task
{
  void runTask(TaskEvent event);
}
