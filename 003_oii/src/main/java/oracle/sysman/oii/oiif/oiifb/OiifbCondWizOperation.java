package oracle.sysman.oii.oiif.oiifb;

/**
 * An operation that names the index of the operation that follows it. getNext is read after
 * doOperation, so it may depend on what the operation did.
 */
public interface OiifbCondWizOperation extends OiifbWizOperation
{
  public int getNext();

  public String getName();
}
