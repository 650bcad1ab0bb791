package oracle.ops.mgmt;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import org.junit.rules.TemporaryFolder;

/**
 * Builds the clusterware, OCR and remote-node stand-ins of stubs/ in a test's
 * temporary folder and points the settings at them. As a test's rule it is that
 * temporary folder, and clears the settings after each test.
 */
public class StandIns extends TemporaryFolder {

  private static final Path STUBS = Paths.get("..", "stubs");

  /** The settings the stand-ins are reached by; cleared after each test. */
  public static final String[] PROPERTIES = { "oracle.ops.crs.home", "oracle.ops.ocr.loc",
      "oracle.srvm.remoteshell", "oracle.srvm.remotecp" };

  public static void clear() {
    for (String p : PROPERTIES) {
      System.clearProperty(p);
    }
  }

  @Override
  protected void after() {
    clear();
    super.after();
  }

  /**
   * A clusterware home with the given nodes (numbered from 1); the first is
   * the local node. Sets oracle.ops.crs.home to it.
   */
  public static File crsHome(File dir, String... nodes) throws IOException {
    copyTree(STUBS.resolve("crs").resolve("bin"), dir.toPath().resolve("bin"));
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < nodes.length; i++) {
      sb.append(nodes[i]).append(' ').append(i + 1).append('\n');
    }
    Files.writeString(dir.toPath().resolve("nodes"), sb);
    Files.writeString(dir.toPath().resolve("localnode"), nodes.length > 0 ? nodes[0] : "none");
    System.setProperty("oracle.ops.crs.home", dir.getPath());
    return dir;
  }

  /** An Oracle home with the node applications' action script bin/racgwrap. */
  public static String oracleHome(File dir) throws IOException {
    Files.createDirectories(dir.toPath().resolve("bin"));
    Files.writeString(dir.toPath().resolve("bin").resolve("racgwrap"), "#!/bin/sh\n");
    return dir.getPath();
  }

  /** An OCR with the given key=value lines, and its location file set as oracle.ops.ocr.loc. */
  public static File ocr(File dir, String... lines) throws IOException {
    File ocr = new File(dir, "ocr");
    Files.writeString(ocr.toPath(), String.join("\n", lines) + "\n");
    File loc = new File(dir, "ocr.loc");
    Files.writeString(loc.toPath(), "ocrconfig_loc=" + ocr.getPath() + "\n");
    System.setProperty("oracle.ops.ocr.loc", loc.getPath());
    return ocr;
  }

  /**
   * The remote shell and copy stand-ins with a folder for each remote node;
   * the local node's folder is a link to /. Sets oracle.srvm.remoteshell and
   * oracle.srvm.remotecp. Returns the folder of the nodes.
   */
  public static File remote(File dir, String localNode, String... remoteNodes) throws IOException {
    Path root = dir.toPath().resolve("nodes");
    Files.createDirectories(root);
    for (String tool : new String[] { "rsh", "rcp" }) {
      Files.copy(STUBS.resolve("remote").resolve(tool), dir.toPath().resolve(tool),
                 StandardCopyOption.COPY_ATTRIBUTES);
    }
    Files.createSymbolicLink(root.resolve(localNode), Paths.get("/"));
    for (String n : remoteNodes) {
      Files.createDirectories(root.resolve(n));
    }
    System.setProperty("oracle.srvm.remoteshell", new File(dir, "rsh").getPath());
    System.setProperty("oracle.srvm.remotecp", new File(dir, "rcp").getPath());
    return root.toFile();
  }

  private static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : (Iterable<Path>) s::iterator) {
        Path q = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p, LinkOption.NOFOLLOW_LINKS)) {
          Files.createDirectories(q);
        }
        else {
          Files.copy(p, q, LinkOption.NOFOLLOW_LINKS, StandardCopyOption.COPY_ATTRIBUTES);
        }
      }
    }
  }
}
