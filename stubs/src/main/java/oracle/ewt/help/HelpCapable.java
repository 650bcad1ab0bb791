// Stand-in for the vendor UI toolkit's help-capable interface (oracle.ewt).
package oracle.ewt.help;

public interface HelpCapable
{
  String getHelpTopic();

  void showHelp();
}
