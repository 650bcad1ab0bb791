package oracle.ops.mgmt.nativesystem;

/**
 * NativeSystem of Windows: executables end in .exe and scripts in .bat; no
 * remote shell or copy command and no OCR location is known unless one is
 * set.
 */
class WindowsSystem extends NativeSystem {

  public String getExeName(String name) {
    return name + ".exe";
  }

  public String getScriptFileName(String name) {
    return name + ".bat";
  }

  protected String[] getDefaultRemoteShells() {
    return new String[0];
  }

  protected String[] getDefaultRemoteCopies() {
    return new String[0];
  }

  protected String getDefaultOCRLocFile() {
    // The location is kept in the registry, which is not read here.
    return null;
  }
}
