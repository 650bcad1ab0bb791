/*
 * Checks that OiiolXMLConfigLog writes each tool result for a component to its XML file at once,
 * and that a second result for the same tool replaces the first. A new OiiolXMLConfigLog on the
 * same path reads the file back.
 */
package oracle.sysman.oii.oiio.oiiol;

import static org.junit.Assert.assertEquals;

import java.io.File;

import oracle.xml.parser.v2.XMLElement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.NodeList;

public class OiiolXMLConfigLogTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void rerunOfAToolReplacesItsEntryAndTheLogReloadsFromItsFile() throws Exception
    {
        String sPath = new File(tmp.getRoot(), "cfgtoollogs/demo_1.0.xml").getPath();
        OiiolXMLConfigLog log = new OiiolXMLConfigLog(sPath);
        log.setComponent("demo", "1.0");
        log.addToolResult("demotool", "Demo Tool", true, "/bin/false", OiiolXMLConfigLog.FAILED, 1);
        log.addToolResult("other", "Other Tool", false, "/bin/true", OiiolXMLConfigLog.SUCCEEDED, 0);
        // demotool runs again; its FAILED entry is replaced, and the new one ends up after
        // "other".
        log.addToolResult("demotool", "Demo Tool", true, "/bin/true", OiiolXMLConfigLog.SUCCEEDED, 0);

        XMLElement comp = new OiiolXMLConfigLog(sPath).getComponentTools();
        assertEquals("demo", comp.getAttribute("NAME"));
        NodeList tools = comp.getChildrenByTagName("TOOL");
        // Two entries, not three: the rerun added no entry of its own.
        assertEquals(2, tools.getLength());
        XMLElement last = (XMLElement) tools.item(1);
        assertEquals("demotool", last.getAttribute("NAME"));
        assertEquals(OiiolXMLConfigLog.SUCCEEDED, last.getAttribute("STATUS"));
        assertEquals("/bin/true", last.getAttribute("CMD"));
    }
}
