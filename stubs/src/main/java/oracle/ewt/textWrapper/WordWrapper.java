// Stand-in for the vendor UI toolkit's word wrapper (oracle.ewt): breaks lines between words, and
// keeps line breaks of the text.
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.List;

public class WordWrapper implements TextWrapper
{
  private static final WordWrapper _sInstance = new WordWrapper();

  public static TextWrapper getTextWrapper()
  {
    return _sInstance;
  }

  public String[] wrap(String text, FontMetrics fm, int width)
  {
    List lines = new ArrayList();
    String[] paragraphs = text.split("\n", -1);
    for (int p = 0; p < paragraphs.length; p++)
    {
      String[] words = paragraphs[p].split(" ");
      StringBuffer line = new StringBuffer();
      for (int i = 0; i < words.length; i++)
      {
        String candidate = (line.length() == 0) ? words[i] : line + " " + words[i];
        if (line.length() > 0 && fm.stringWidth(candidate) > width)
        {
          lines.add(line.toString());
          line = new StringBuffer(words[i]);
        }
        else
        {
          line = new StringBuffer(candidate);
        }
      }
      lines.add(line.toString());
    }
    return (String[]) lines.toArray(new String[lines.size()]);
  }
}
