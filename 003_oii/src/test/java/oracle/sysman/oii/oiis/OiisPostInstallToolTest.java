/*
 * A Tool subclass gives command lines for silent and interactive install. The test checks that
 * constructCommandLine replaces %ORACLE_HOME% with the home given to OiisCompContext and %PORT%
 * with the component constant, while an unknown %NAME% and a lone % stay as written. It also
 * checks that a mode with no command line gives null.
 */
package oracle.sysman.oii.oiis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Properties;

import org.junit.Test;

public class OiisPostInstallToolTest
{
    static class Tool extends OiisPostInstallTool
    {
        public void init()
        {
            setCommandLine(SILENT_INSTALL, "%ORACLE_HOME%/bin/cfg -port %PORT% -load 100% -x %UNKNOWN%");
            setCommandLine(INTERACTIVE_INSTALL, "%ORACLE_HOME%/bin/cfg -gui");
        }
    }

    @Test
    public void commandLinePerModeWithTheComponentsValues()
    {
        Properties constants = new Properties();
        constants.setProperty("PORT", "1521");
        OiisPostInstallTool tool = new Tool();
        tool.setCompContext(new OiisCompContext(null, new OiisCompConstants(constants, null), "/u01/oh"));
        tool.init();

        assertEquals("/u01/oh/bin/cfg -port 1521 -load 100% -x %UNKNOWN%",
                tool.constructCommandLine(OiisPostInstallTool.SILENT_INSTALL));
        assertEquals("/u01/oh/bin/cfg -gui", tool.constructCommandLine(OiisPostInstallTool.INTERACTIVE_INSTALL));
        // modes without a command line are not supported
        assertNull(tool.constructCommandLine(OiisPostInstallTool.CLONE));
        assertTrue(tool.isSilentInstall());
        assertFalse(tool.isClone());
        assertFalse(tool.isAddNode());
    }
}
