/*
 * Checks that AdminContextComputer derives an LDAP-style context from the host name, and that
 * ReclaimScratchPath runs a queued command and deletes a scratch tree.
 */
package oracle.as.install.util;

import static org.junit.Assert.*;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;

import org.junit.Test;

public class UtilJobsTest
{
  @Test
  public void adminContextComesFromTheHostDomain() throws Exception
  {
    String host = InetAddress.getLocalHost().getCanonicalHostName();
    int dot = host.indexOf('.');
    // For "node.example.org" the expected value is "dc=example,dc=org"; a name without a dot such
    // as "box" gives "dc=box,dc=com".
    String expected = dot < 0 ? "dc=" + host + ",dc=com"
                              : "dc=" + host.substring(dot + 1).replace(".", ",dc=");
    assertEquals(expected, new AdminContextComputer().getAdminContext());
  }

  @Test
  public void reclaimRunsTheCommandsThenDeletesTheScratchDirectory() throws Exception
  {
    File scratch = Files.createTempDirectory("scratch").toFile();
    new File(scratch, "sub").mkdir();
    new File(scratch, "sub/f.txt").createNewFile();
    // The marker sits beside the scratch directory, not inside it, so deleting the directory does
    // not remove it.
    File marker = new File(scratch.getParentFile(), scratch.getName() + ".ran");
    marker.deleteOnExit();
    ReclaimScratchPath reclaim = new ReclaimScratchPath();
    reclaim.spawn("touch  " + marker.getPath());
    reclaim.deleteDirRecurse(scratch);
    // Polls up to 50 times 100 ms, 5 seconds in all, for the command to have created the marker.
    for (int i = 0; i < 50 && !marker.exists(); i++)
      Thread.sleep(100);
    assertTrue(marker.exists());
    assertFalse(scratch.exists());
  }
}
