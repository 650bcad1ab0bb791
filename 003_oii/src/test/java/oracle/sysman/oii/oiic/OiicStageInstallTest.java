/*
 * Silent installs from stages built in a temporary folder, plus the static helpers write, read and
 * install that the other test classes import. stage builds a products.xml where t.top depends on
 * t.lib, with each component's payload under its LOC plus "files" and its resources under
 * "resources". install writes an inventory pointer aimed at t/inv, puts the fixed silent arguments
 * before the caller's own, and returns runInstaller's exit code. logs joins every log in that
 * inventory, so a check after several installs sees the text of all of them.
 */
package oracle.sysman.oii.oiic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.RandomAccessFile;
import java.nio.file.Files;

import oracle.sysman.oii.oiix.OiixPlatform;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Job: a silent install from a stage into a new home, then again into the same home
 * (reinstall); a stage with a missing dependency and one that needs more space than there is
 * end with their message and a non-zero exit.
 */
public class OiicStageInstallTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /** Writes the text to the file, making its folder. */
  public static void write(File f, String s) throws Exception
  {
    // f must have a parent path; mkdirs is a no-op when the folder already exists.
    f.getParentFile().mkdirs();
    // FileWriter uses the platform default charset while read decodes UTF-8; every text written by
    // these tests is ASCII.
    FileWriter w = new FileWriter(f);
    w.write(s);
    w.close();
  }

  public static String read(File f) throws Exception
  {
    return new String(Files.readAllBytes(f.toPath()), "UTF-8");
  }

  /** A stage: top depends on lib (unless bNoLib), with one file each. */
  private File stage(String sName, boolean bNoLib, long lBigFile) throws Exception
  {
    File root = tmp.newFolder(sName);
    // With bNoLib, t.lib's COMP is dropped while t.top keeps its DEP on it, so that dependency
    // cannot be met.
    String sLib = bNoLib ? "" : "<COMP NAME='t.lib' VER='1.0' LOC='lib'><FILE NAME='lib/t.txt'/></COMP>";
    String sBig = (lBigFile > 0) ? "<FILE NAME='big.dat'/>" : "";
    write(new File(root, "products.xml"), "<STAGE VER='2.0'>"
        + "<COMP NAME='t.top' VER='1.0' EXT_NAME='Test Top' LOC='top' TOPLEVEL='true'><DEP NAME='t.lib' VER='1.0'/>"
        + "<FILE NAME='bin/t.sh'/>" + sBig + "</COMP>" + sLib + "</STAGE>");
    write(new File(root, "top/files/bin/t.sh"), "echo top\n");
    write(new File(root, "top/resources/CompID.properties"), "COMPONENT_DESC=The top component\n");
    write(new File(root, "lib/files/lib/t.txt"), "lib\n");
    if (lBigFile > 0)
    {
      // setLength gives big.dat its full size without writing its bytes, so the stage can declare
      // a file far larger than the disk.
      RandomAccessFile raf = new RandomAccessFile(new File(root, "top/files/big.dat"), "rw");
      raf.setLength(lBigFile);
      raf.close();
    }
    return new File(root, "products.xml");
  }

  /**
   * A silent install into oh, with the inventory pointer, inventory and scratch folder in t and the
   * given arguments after the home's.
   */
  public static int install(File t, File oh, String... asMore) throws Exception
  {
    File ptr = new File(t, "oraInst.loc");
    // The pointer is rewritten on every call, and all installs sharing the folder t register in
    // the same inventory t/inv, which is where logs() reads from.
    write(ptr, "inventory_loc=" + new File(t, "inv") + "\ninst_group=\n");
    // The home's name is its folder name, e.g. ORACLE_HOME_NAME=oh1 for the home oh1.
    String[] asArgs = {"-silent", "-invPtrLoc", ptr.getPath(), "-scratchPath", new File(t, "scratch").getPath(),
        "ORACLE_HOME=" + oh, "ORACLE_HOME_NAME=" + oh.getName()};
    // Fixed arguments first, then the caller's; e.g. 7 fixed plus 2 more gives an array of 9.
    String[] asAll = new String[asArgs.length + asMore.length];
    System.arraycopy(asArgs, 0, asAll, 0, asArgs.length);
    System.arraycopy(asMore, 0, asAll, asArgs.length, asMore.length);
    return OiicInstaller.runInstaller(asAll);
  }

  private int install(File stage, File oh) throws Exception
  {
    return install(tmp.getRoot(), oh, "FROM_LOCATION=" + stage, "TOPLEVEL_COMPONENT={\"t.top\",\"1.0\"}");
  }

  private String logs() throws Exception
  {
    StringBuffer sb = new StringBuffer();
    // listFiles returns null when the folder does not exist, and the loop then returns an empty
    // string.
    File[] logs = new File(tmp.getRoot(), "inv/logs").listFiles();
    for (int i = 0; logs != null && i < logs.length; i++)
      sb.append(read(logs[i]));
    return sb.toString();
  }

  @Test
  public void componentOnTheSecondDisk() throws Exception
  {
    System.setProperty("oracle.installer.nlsEnabled", "false");
    // Built without t.lib, so the only t.lib is the one added below with DISK='2'.
    File disk1 = stage("Disk1", true, 0).getParentFile();
    write(new File(disk1, "disk.label"), "LABEL=T\nNUMBER=1\n");
    write(new File(disk1, "products.xml"), read(new File(disk1, "products.xml")).replace("</STAGE>",
        "<COMP NAME='t.lib' VER='1.0' LOC='lib' DISK='2'><FILE NAME='lib/t.txt'/></COMP></STAGE>"));
    // Disk2 sits next to Disk1 with the same LABEL and NUMBER=2, and holds t.lib's payload under
    // the same LOC layout.
    write(new File(tmp.getRoot(), "Disk2/disk.label"), "LABEL=T\nNUMBER=2\n");
    write(new File(tmp.getRoot(), "Disk2/lib/files/lib/t.txt"), "lib on disk 2\n");
    File oh = new File(tmp.getRoot(), "oh");
    assertEquals(0, install(new File(disk1, "products.xml"), oh));
    // This text exists only on Disk2, so the file was copied from the second disk.
    assertEquals("lib on disk 2\n", read(new File(oh, "lib/t.txt")));
    assertTrue(new File(oh, "bin/t.sh").isFile());
  }

  @Test
  public void newHomeGetsItsPlatformFile() throws Exception
  {
    System.setProperty("oracle.installer.nlsEnabled", "false");
    File oh = new File(tmp.getRoot(), "oh");
    assertEquals(0, install(stage("stage", false, 0), oh));
    // The platform file records the ID of the platform the test runs on.
    assertTrue(read(new File(oh, "install.platform")).contains("PLATFORM_ID=" + OiixPlatform.getCurrentPlatform()));
  }

  @Test
  public void silentInstallThenReinstall() throws Exception
  {
    System.setProperty("oracle.installer.nlsEnabled", "false");
    File stage = stage("stage", false, 0);
    File oh = new File(tmp.getRoot(), "oh1");
    assertEquals(0, install(stage, oh));
    assertTrue(new File(oh, "bin/t.sh").isFile());
    assertTrue(new File(oh, "lib/t.txt").isFile());
    // The component's resources are copied into the home under
    // inventory/Components/<name>/<version>/resources.
    assertTrue(new File(oh, "inventory/Components/t.top/1.0/resources/CompID.properties").isFile());
    assertTrue(read(new File(tmp.getRoot(), "inv/ContentsXML/inventory.xml")).contains("LOC=\"" + oh.getPath()));
    String sComps = read(new File(oh, "inventory/ContentsXML/comps.xml"));
    assertTrue(sComps, sComps.contains("NAME=\"t.top\"") && sComps.contains("NAME=\"t.lib\""));
    String sLog = logs();
    assertTrue(sLog, sLog.contains("New installations"));
    assertTrue(sLog, sLog.contains("Test Top 1.0"));

    assertEquals(0, install(stage, oh));
    sLog = logs();
    // logs() still contains the first install's text, so this check is about the new
    // "Reinstallations" section only.
    assertTrue(sLog, sLog.contains("Reinstallations"));
    sComps = read(new File(oh, "inventory/ContentsXML/comps.xml"));
    // the reinstalled component replaced its entry
    assertEquals(3, sComps.split("<COMP ").length);

    File noLib = stage("nolib", true, 0);
    assertTrue(install(noLib, new File(tmp.getRoot(), "oh2")) != 0);
    // The log names the missing component and, in parentheses, the component that needs it.
    assertTrue(logs().contains("t.lib 1.0 (t.top 1.0)"));

    // 1L << 43 bytes is 8 TiB, declared by big.dat through its length.
    File big = stage("big", false, 1L << 43);
    assertTrue(install(big, new File(tmp.getRoot(), "oh3")) != 0);
    assertTrue(logs().contains("not enough space"));
  }
}
