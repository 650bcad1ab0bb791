/*
 * Gives the Unix behaviour of NativeSystem: executable and script names are used unchanged, and
 * fixed paths supply the default remote commands and OCR location file.
 */
package oracle.ops.mgmt.nativesystem;

/**
 * NativeSystem of Unix platforms.
 */
class UnixSystem extends NativeSystem {

  public String getExeName(String name) {
    return name;
  }

  public String getScriptFileName(String name) {
    return name;
  }

  protected String[] getDefaultRemoteShells() {
    // findCommand takes the first path here that exists as a file, so ssh is chosen over rsh; a
    // set remote shell property skips this list.
    return new String[] { "/usr/bin/ssh", "/usr/bin/rsh" };
  }

  protected String[] getDefaultRemoteCopies() {
    return new String[] { "/usr/bin/scp", "/usr/bin/rcp" };
  }

  protected String getDefaultOCRLocFile() {
    return "/etc/oracle/ocr.loc";
  }
}
