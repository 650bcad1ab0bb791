package oracle.as.install.util;

/**
 * Base of the actions that ActionQueue runs: holds the action's name.
 */
public abstract class AbstractAction implements Action
{
  private String name;

  public AbstractAction()
  {
  }

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public abstract void execute()
  throws ActionFailedException;
}
