/*
 * Has OiipgClusterRunCmd.runCmd run a remove-home command on three nodes through a shell script
 * set as oracle.srvm.remoteshell. The script appends its arguments to a log, one call per line,
 * and exits 3 when its first argument, the node, is bad. The log and the exception then show that
 * the local node gets no call, that each other node gets its own call, and that only the failing
 * node is reported.
 */
package oracle.sysman.oii.oiip.oiipg;

import static oracle.sysman.oii.oiic.OiicStageInstallTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import oracle.sysman.oii.oiix.OiixException;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The attach and remove commands run on the other nodes: not on the local node, with the
 * session's pointer file, and a node where it fails is reported.
 */
public class OiipgClusterRunCmdTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @After
  public void tearDown()
  {
    System.clearProperty("oracle.srvm.remoteshell");
    System.clearProperty("oracle.installer.invPtrLoc");
  }

  @Test
  public void runsOnRemoteNodesOnlyAndReportsFailures() throws Exception
  {
    File log = new File(tmp.getRoot(), "calls");
    File rsh = new File(tmp.getRoot(), "rsh");
    write(rsh, "#!/bin/sh\necho \"$@\" >> " + log.getPath() + "\n[ \"$1\" = bad ] && exit 3\nexit 0\n");
    rsh.setExecutable(true);
    System.setProperty("oracle.srvm.remoteshell", rsh.getPath());
    System.setProperty("oracle.installer.invPtrLoc", "/x/oraInst.loc");

    String local = OiipgDetectCluster.getDetectCluster().getLocalNodeName();
    try
    {
      new OiipgClusterRunCmd().runCmd("-removeHome -noClusterEnabled ORACLE_HOME=/oh", new String[] {local, "b", "bad"}, "OH1");
      fail("the run on node bad failed");
    }
    catch (OiixException e)
    {
      assertTrue(e.getMessage(), e.getMessage().contains("bad (exit 3)") && !e.getMessage().contains("b (exit"));
    }
    List calls = Files.readAllLines(log.toPath());
    assertEquals(2, calls.size());
    String first = (String) calls.get(0);
    // The command is split on spaces, each word is single-quoted, and -invPtrLoc with the
    // property's value is appended after them.
    assertTrue(first, first.startsWith("b ") && first.endsWith("'-removeHome' '-noClusterEnabled' 'ORACLE_HOME=/oh' '-invPtrLoc' '/x/oraInst.loc'"));
  }
}
