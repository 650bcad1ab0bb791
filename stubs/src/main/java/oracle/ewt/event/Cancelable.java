// Stand-in for the vendor UI toolkit's cancelable event (oracle.ewt).
package oracle.ewt.event;

public interface Cancelable
{
  void cancel();

  boolean isCancelled();
}
