package oracle.sysman.oii.oiiv;

/**
 * An object that can give a version independent representation of itself (a name to value map
 * that a later or earlier installer can read) and merge such a representation with its own data.
 */
public interface OiivVerIndMergeCapable
{
  /**
   * @return the version independent representation of this object
   */
  public OiivVerIndObjectRep getVerIndRep();

  /**
   * Merges the data of this object into the given representation. Names this object does not
   * know are kept as they are.
   *
   * @param rep the representation to merge into
   * @return the merged representation
   */
  public OiivVerIndObjectRep mergeVerIndRep(OiivVerIndObjectRep rep);
}
