/*
 * Collects Action objects and runs them in the order they were added; run stops at the first
 * ActionFailedException, which skips the remaining actions and passes the exception to its caller.
 */
package oracle.as.install.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility to queue up actions and later execute them.
 */
public class ActionQueue
{
  private List queue = null;

  public ActionQueue() 
  { 
    queue = new ArrayList(5); 
  }
	
  public void addAction(Action action) 
  { 
    queue.add(action); 
  }
	
  public void run() throws ActionFailedException
  {    
    for(int i=0; i<queue.size(); i++)
    {  
      ( (Action)queue.get(i)).execute();
    }  
  }
}
