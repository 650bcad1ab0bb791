// Stand-in for the vendor help viewer's help set (oracle.help): a map from topic ids to pages.
package oracle.help.library.helpset;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

/**
 * The help set file holds lines "topic=page", each page relative to the file (e.g.
 * "welcome=welcome.html"). A null URL gives an empty help set, for a product shipped without help.
 */
public class HelpSet
{
  private final URL _url;
  private final Properties _topics = new Properties();

  public HelpSet(URL url) throws HelpSetParseException
  {
    _url = url;
    if (url != null)
    {
      try
      {
        InputStream in = url.openStream();
        try
        {
          _topics.load(in);
        }
        finally
        {
          in.close();
        }
      }
      catch (IOException | IllegalArgumentException e)
      {
        throw new HelpSetParseException("cannot read help set " + url, e);
      }
    }
  }

  /** The page of the topic, or null when the help set does not have it. */
  public URL getTopicURL(String topic) throws IOException
  {
    String page = _topics.getProperty(topic);
    return (page == null) ? null : new URL(_url, page.trim());
  }

  public String toString()
  {
    return (_url == null) ? "an empty help set (no help is installed)" : _url.toString();
  }
}
