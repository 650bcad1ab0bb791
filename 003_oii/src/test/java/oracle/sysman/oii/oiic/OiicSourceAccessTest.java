/*
 * Serves a stage folder from the JDK's com.sun.net.httpserver on a loopback port and points
 * OiicSourceAccess at the URL of its products.xml. The handler maps each request path to a file
 * under the stage root and answers 200 with its bytes, or 404 with no body. The test then checks
 * that the stage description is copied into the scratch folder and that the size and description
 * are read over http. It also checks that copyCompFiles copies the payload, and that a stage URL
 * with nothing behind it yields no inventory.
 */
package oracle.sysman.oii.oiic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Locale;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A stage served over http: the description is fetched into the scratch path, sizes and
 * resource texts come over http, files are copied from it; a stage that is not there gives no
 * inventory.
 */
public class OiicSourceAccessTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void httpStage() throws Exception
  {
    final File root = tmp.newFolder("stage");
    OiicStageInstallTest.write(new File(root, "products.xml"), "<STAGE><COMP NAME='a' VER='1' LOC='a' TOPLEVEL='true'><FILE NAME='bin/x'/></COMP></STAGE>");
    OiicStageInstallTest.write(new File(root, "a/files/bin/x"), "12345");
    OiicStageInstallTest.write(new File(root, "a/resources/CompID.properties"), "COMPONENT_DESC=over http\n");
    // Port 0 lets the system choose a free port, which is read back when the URL is built.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", new HttpHandler()
    {
      public void handle(HttpExchange ex) throws java.io.IOException
      {
        // The request path, e.g. /a/files/bin/x, is taken as a path under the stage root.
        File f = new File(root, ex.getRequestURI().getPath());
        byte[] b = f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0];
        // A length of -1 tells HttpExchange that no body follows; 0 would mean a chunked body of
        // unknown length.
        ex.sendResponseHeaders(f.isFile() ? 200 : 404, f.isFile() ? b.length : -1);
        OutputStream os = ex.getResponseBody();
        os.write(b);
        os.close();
      }
    });
    server.start();
    try
    {
      String sURL = "http://127.0.0.1:" + server.getAddress().getPort();
      File scratch = tmp.newFolder("scratch");
      OiicSourceAccess sa = new OiicSourceAccess(sURL + "/products.xml", scratch.getPath());
      assertTrue(sa.isHttpStage());
      OiiiStageInventory stage = sa.getStageInventory(true);
      // The description fetched over http was stored as products.xml inside the scratch folder.
      assertEquals(new File(scratch, "products.xml").getPath(), sa.getLocalStgInvLoc());
      OiiiStageCompInvEntry e = (OiiiStageCompInvEntry) stage.getTopLevelComps().elementAt(0);
      // Five bytes, the length of "12345" written to a/files/bin/x.
      assertEquals(5, e.getFilesSize());
      // Read from COMPONENT_DESC in a/resources/CompID.properties, which is also fetched over
      // http.
      assertEquals("over http", e.getDescription(Locale.ENGLISH));
      File oh = tmp.newFolder("oh");
      OiicInstallActionsPhase.copyCompFiles(sa, null, e, oh.getPath());
      assertEquals("12345", new String(Files.readAllBytes(new File(oh, "bin/x").toPath())));
      // The stage has no fast-copy description, and the fetch returns null.
      assertNull(sa.fetchFastCopyXML());

      // The handler answers 404 for this path, and getStageInventory returns null instead of a
      // stage.
      assertNull(new OiicSourceAccess(sURL + "/none/products.xml", scratch.getPath()).getStageInventory());
    }
    finally
    {
      // A delay of 0 stops the server at once, in finally, even when an assertion fails.
      server.stop(0);
    }
  }
}
