// Stand-in for the vendor help viewer (oracle.help): shows a topic's page in a small window.
package oracle.help;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Vector;

import oracle.help.library.helpset.HelpSet;

/**
 * The window is titled "Help: <topic>" and shows the topic's page as text (markup removed); a topic
 * the help set does not have is reported in the window.
 */
public class Help
{
  private final Vector _books = new Vector();
  private Frame _window;
  private TextArea _text;

  public Help()
  {
  }

  public void addBook(HelpSet book)
  {
    _books.addElement(book);
  }

  public void showTopic(HelpSet book, String topic)
  {
    String text;
    try
    {
      URL page = (book == null) ? null : book.getTopicURL(topic);
      text = (page == null) ? "Help topic \"" + topic + "\" is not in " + book + "."
                            : read(page).replaceAll("<[^>]*>", "").trim();
    }
    catch (Exception e)
    {
      text = "The help topic \"" + topic + "\" cannot be read: " + e;
    }
    if (_window == null)
    {
      _window = new Frame();
      _text = new TextArea("", 12, 50, TextArea.SCROLLBARS_VERTICAL_ONLY);
      _text.setEditable(false);
      _window.add(_text, BorderLayout.CENTER);
      _window.addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent e)
        {
          _window.setVisible(false);
        }
      });
      _window.setSize(400, 300);
    }
    _window.setTitle("Help: " + topic);
    _text.setText(text);
    _window.setVisible(true);
    _window.toFront();
  }

  private static String read(URL url) throws java.io.IOException
  {
    InputStream in = url.openStream();
    try
    {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buf = new byte[4096];
      for (int n; (n = in.read(buf)) > 0;)
      {
        out.write(buf, 0, n);
      }
      return out.toString("UTF-8");
    }
    finally
    {
      in.close();
    }
  }
}
