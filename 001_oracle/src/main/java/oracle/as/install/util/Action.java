package oracle.as.install.util;

/**
 * A named unit of work that ActionQueue stores and later runs in order.
 */
public interface Action 
{
  public String getName();

  public void setName(String name);

  /**
   *  Execute the action with all side-effects.
   * 
   * @throws ActionFailedException exception
   */
  public abstract void execute ()
  throws ActionFailedException;

}
