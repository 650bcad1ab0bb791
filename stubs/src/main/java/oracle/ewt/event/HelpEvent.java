// Stand-in for the vendor UI toolkit's help request event (oracle.ewt).
package oracle.ewt.event;

public class HelpEvent extends EwtEvent
{
  public static final int HELP_REQUESTED = 2000;

  public HelpEvent(Object source, int id)
  {
    super(source, id);
  }
}
