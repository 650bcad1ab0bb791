package oracle.sysman.oix.oixs;

import java.io.PrintWriter;

/**
 * An object that writes itself as XML.
 */
public interface OixsXMLizable
{
  /**
   * Writes this object as an XML element to the writer.
   */
  public void writeXML(PrintWriter pw);
}
