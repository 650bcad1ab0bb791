/*
 * Checks that OiiiConfigXMLWriter, when it rewrites an existing config.xml for a new component
 * list, keeps the TOOL records of components still present at the same name and version and drops
 * the others. The file is written by hand, rewritten, then read back through
 * OiiiInstallInventoryStreamReader and also as raw text.
 */
package oracle.sysman.oii.oiii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OiiiConfigXMLWriterTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static OiiiCompInvEntry comp(String sName, String sVer)
    {
        // Only the name and version matter to this test; the other constructor arguments are
        // fixed.
        return new OiiiCompInvEntry(new OiiiCompInstallID(sName, new OiiiVersion(sVer), new Vector(), null, 1, 0, null, false));
    }

    @Test
    public void rewriteKeepsTheToolsRecordedForComponentsStillInTheHome() throws Exception
    {
        File f = new File(tmp.getRoot(), "ContentsXML/config.xml");
        f.getParentFile().mkdirs();
        FileWriter w = new FileWriter(f);
        w.write("<CONFIG><COMP NAME=\"a\" VER=\"1.0\"><TOOL NAME=\"ta\" STATUS=\"SUCCEEDED\" CMD=\"x &amp; y\"/></COMP>"
                + "<COMP NAME=\"b\" VER=\"1.0\"><TOOL NAME=\"tb\"/></COMP>"
                + "<COMP NAME=\"c\" VER=\"1.0\"><TOOL NAME=\"tc\"/></COMP></CONFIG>");
        w.close();

        Vector comps = new Vector();
        comps.addElement(comp("a", "1.0"));
        // b is listed at 2.0 while the file records b 1.0, so its tool tb is expected to go, like
        // c's, whose component is not listed at all.
        comps.addElement(comp("b", "2.0"));
        OiiiConfigXMLWriter.getWriter().writeXML(comps, f.getPath());

        Vector tools = new OiiiInstallInventoryStreamReader().readConfigTools(Files.newInputStream(f.toPath()));
        assertEquals(1, tools.size());
        assertEquals("ta", ((OiiiConfigToolID) tools.elementAt(0)).getInternalName());
        String s = new String(Files.readAllBytes(f.toPath()), "UTF-8");
        // The STATUS attribute and the escaped ampersand in CMD must come through the rewrite
        // unchanged.
        assertTrue(s, s.contains("STATUS=\"SUCCEEDED\"") && s.contains("x &amp; y"));
        assertFalse(s, s.contains("\"tb\"") || s.contains("\"tc\""));
    }
}
