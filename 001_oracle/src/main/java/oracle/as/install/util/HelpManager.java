package oracle.as.install.util;

import java.net.URL;

import oracle.help.Help;
import oracle.help.library.helpset.HelpSet;
import oracle.help.library.helpset.HelpSetParseException;

/**
  Manages help functionality. To use this class, someone
  must call the configure() method to set up
  the backend HelpSystem, ie, readers, URL locations etc.
  
  getHelpProvider()
  Assuming the configure() method has been called, all other
  aspects of help go through the Help API.

 */
public class HelpManager
{
  private static Help help;
  private static HelpSet helpBook;

  public static void configure(URL url) throws HelpSetParseException
  {
    // Only the first call takes effect. Later calls keep the existing Help and book and ignore
    // their URL.
    if (help == null)
    {
      help = new Help();
      helpBook = new HelpSet(url);
      help.addBook(helpBook);
    }
  }

  /**
   * Returns null until configure() has run.
   */
  public static synchronized Help getHelpProvider()
  {
    return help;
  }

  public static HelpSet getHelpBook()
  {
    return helpBook;
  }
}
