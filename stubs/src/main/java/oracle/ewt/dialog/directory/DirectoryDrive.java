// Stand-in for the vendor UI toolkit's directory dialog drive (oracle.ewt): a root a directory
// dialog offers, such as "C:\" or "/".
package oracle.ewt.dialog.directory;

import java.io.File;

public class DirectoryDrive
{
  private final File _root;

  public DirectoryDrive(File root)
  {
    _root = root;
  }

  public File getRoot()
  {
    return _root;
  }

  public String toString()
  {
    return _root.getPath();
  }
}
