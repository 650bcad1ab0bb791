/*
 * Has OiipuClusterLogger record a copy, a move, a removal and a directory in four list files under
 * oracle.installer.scratchPath, then reads them back. The files are read only after dispose. A
 * second round after dispose shows the copy list kept and appended to, while the move list starts
 * empty.
 */
package oracle.sysman.oii.oiip.osd.unix;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OiipuClusterLoggerTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @After
  public void done()
  {
    // Disposed here as well, so a failed case does not leave a logger behind for the next one.
    OiipuClusterLogger.dispose();
    System.clearProperty("oracle.installer.scratchPath");
  }

  private List<String> lines(File dir, String name) throws Exception
  {
    return Files.readAllLines(new File(dir, name).toPath());
  }

  @Test
  public void writesItsListsUnderTheScratchPath() throws Exception
  {
    File scratch = tmp.newFolder("scratch");
    System.setProperty("oracle.installer.scratchPath", scratch.getPath());

    OiipuClusterLogger.logCopyFile("/oh/bin/tool");
    OiipuClusterLogger.logMoveFile("/oh/a", "/oh/b");
    OiipuClusterLogger.logRmfileCommands("/oh/old");
    OiipuClusterLogger.logDirCommands("/oh/lib");
    OiipuClusterLogger.dispose();

    assertEquals(Collections.singletonList("/oh/bin/tool"), lines(scratch, "installCopyFile.lst"));
    // A move is one line: source and target joined by '|'.
    assertEquals(Collections.singletonList("/oh/a|/oh/b"), lines(scratch, "installMoveFile.lst"));
    assertEquals(Collections.singletonList("/oh/old"), lines(scratch, "installRemoveFile.lst"));
    assertEquals(1, lines(scratch, "installDirFile.lst").size());

    // a new logger appends to the copy list and starts the others afresh
    OiipuClusterLogger.logCopyFile("/oh/bin/tool2");
    OiipuClusterLogger.dispose();
    assertEquals(Arrays.asList("/oh/bin/tool", "/oh/bin/tool2"), lines(scratch, "installCopyFile.lst"));
    assertEquals(Collections.<String>emptyList(), lines(scratch, "installMoveFile.lst"));
  }
}
