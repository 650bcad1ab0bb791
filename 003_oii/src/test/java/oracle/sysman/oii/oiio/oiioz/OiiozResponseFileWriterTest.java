/*
 * Round trip of session variables through a response file: OiiozResponseFileWriter writes the
 * values of one context, and a fresh OiicSessionContext reads them back when the
 * oracle.installer.responseFile system property names the file. The values cover a path with a
 * space, string arrays including an empty one, a Boolean and a quoted value.
 */
package oracle.sysman.oii.oiio.oiioz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

import oracle.sysman.oii.oiic.OiicSessionContext;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OiiozResponseFileWriterTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void clear()
    {
        // The property is global to the JVM, so it is cleared after each test so that no later
        // context reads this file.
        System.clearProperty("oracle.installer.responseFile");
    }

    @Test
    public void recordedValuesAreReadBackAsTheSameValues() throws Exception
    {
        OiicSessionContext ctx = new OiicSessionContext(null);
        // getVariable is used only after setVariables; the reading context below also calls it
        // once the property has been set.
        ctx.setVariables();
        ctx.getVariable(OiicSessionContext.ORACLE_HOME_VAR_NAME).setValue("/u01/my home", true);
        ctx.getVariable(OiicSessionContext.SELECTED_LANGUAGES).setValue(new String[] { "en", "de" }, true);
        ctx.getVariable(OiicSessionContext.CLUSTER_NODE_NAMES).setValue(new String[0], true);
        ctx.getVariable(OiicSessionContext.SHOW_RELEASENOTES).setValue(Boolean.TRUE, true);
        ctx.getVariable(OiicSessionContext.TOPLEVEL_COMPONENT_ID).setValue("{\"demo\",\"1.0\"}", true);

        File rsp = tmp.newFile("rec.rsp");
        PrintWriter pw = new PrintWriter(new OutputStreamWriter(new FileOutputStream(rsp), "UTF-8"));
        new OiiozResponseFileWriter().write(ctx, pw);
        // Closing the writer flushes it, so the file is complete before it is read back.
        pw.close();

        System.setProperty("oracle.installer.responseFile", rsp.getPath());
        OiicSessionContext read = new OiicSessionContext(null);
        read.setVariables();
        assertEquals("/u01/my home", read.getVariableValue(OiicSessionContext.ORACLE_HOME_VAR_NAME));
        assertArrayEquals(new String[] { "en", "de" }, (String[]) read.getVariableValue(OiicSessionContext.SELECTED_LANGUAGES));
        assertArrayEquals(new String[0], (String[]) read.getVariableValue(OiicSessionContext.CLUSTER_NODE_NAMES));
        assertEquals(Boolean.TRUE, read.getVariableValue(OiicSessionContext.SHOW_RELEASENOTES));
        assertEquals("{\"demo\",\"1.0\"}", read.getVariableValue(OiicSessionContext.TOPLEVEL_COMPONENT_ID));
        // a variable without a value stays unset
        assertNull(read.getVariableValue(OiicSessionContext.APPLTOP_VAR_NAME));
    }
}
