/*
 * Feeds install-config.xml content to InstallConfigXMLDigester and checks the InstallConfiguration
 * it builds. digest wraps configuration elements in a root element, writes them to a temporary
 * file and digests that file. The shipped file is checked against what the wizard and launch
 * action look up, and small hand-written files check list splitting, defaults, variable resolution
 * and failures.
 */
package oracle.as.install.util;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import oracle.as.install.datamodel.Configuration;
import oracle.as.install.datamodel.InstallConfiguration;
import oracle.as.install.datamodel.InstallTypeProperty;
import oracle.as.install.datamodel.Property;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InstallConfigXMLDigesterTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * TemporaryFolder.newFile throws when the file already exists, so each test may call this only
   * once.
   */
  private InstallConfiguration digest(String configurations) throws Exception
  {
    File f = tmp.newFile("install-config.xml");
    Files.write(f.toPath(), ("<?xml version=\"1.0\"?>\n<install-configuration>" + configurations
                             + "</install-configuration>").getBytes("UTF-8"));
    InstallConfigXMLDigester d = new InstallConfigXMLDigester(f.getPath());
    d.digest();
    return d.getInstallConfig();
  }

  /** What the wizard and LaunchWizardAction need of the shipped file. */
  @Test
  public void theShippedConfigurationMeetsTheWizardsRules() throws Exception
  {
    // Resolved against the working directory, which must be the module folder holding startup.
    File startup = new File("startup");
    InstallConfigXMLDigester d =
      new InstallConfigXMLDigester(new File(startup, "install-config.xml").getPath());
    d.digest();
    InstallConfiguration ic = d.getInstallConfig();
    for (String name : new String[] { "INSTALLER_STARTUP_LOCATION", "DESTINATION_LOCATION",
                                      "INSTALL_MECHANISM", "INSTALL_NAME" })
      assertNotNull(name, ic.getConfiguration("GLOBAL").getProperty(name));
    Configuration basic = ic.getConfiguration("BASIC_INSTALL");
    for (String name : new String[] { "MIDTIER_INSTANCE_NAME", "ADMIN_USER_NAME", "ADMIN_USER_PASSWD",
                                      "ADMIN_USER_PASSWD_CONFIRM", "OUI_SCRATCH_PATH" })
      assertNotNull(name, basic.getProperty(name));
    Configuration adv = ic.getConfiguration("ADVANCED_INSTALL");
    assertNotNull(adv.getProperty("ORACLE_AS_1013_ADVANCED_INSTALL"));
    assertNotNull(adv.getProperty("OUI_SCRATCH_PATH"));
    assertFalse(basic.getAllProperties("INSTALL_TYPE").isEmpty());
    for (Configuration c : new Configuration[] { basic, adv })
    {
      // Every INSTALL_TYPE must have a name equal to its value and a first response file present
      // under startup/Response. Its sub-install-types must be install types of the same
      // configuration, and its args must name properties there.
      for (Object o : c.getAllProperties("INSTALL_TYPE"))
      {
        InstallTypeProperty t = (InstallTypeProperty) o;
        assertEquals(t.getName(), t.getValue());
        assertTrue(t.getName(), new File(startup, "Response/" + t.getResponseFileList().get(0)).isFile());
        for (Object sub : t.getSubInstallTypes())
          assertTrue((String) sub, c.getProperty((String) sub) instanceof InstallTypeProperty);
        for (Object arg : t.getAllArguments())
          assertNotNull((String) arg, c.getProperty((String) arg));
      }
    }
  }

  @Test
  public void installTypeListsAreSplitAndAbsentAttributesReadUnknown() throws Exception
  {
    // responseFile "a.rsp,b.rsp" splits into two entries. "h1,,h2" drops the empty item, and "B,
    // C" is trimmed to B and C. NONE gives an empty list, and a missing footprint reads "unknown".
    InstallConfiguration ic = digest(
        "<configuration type=\"ADVANCED_INSTALL\">"
      + "<property type=\"INSTALL_TYPE\" name=\"A\" value=\"A\" responseFile=\"a.rsp,b.rsp\""
      + " oracleHomeDirNames=\"h1,,h2\" sub-install-types=\"B, C\" args=\"X\" chained=\"true\"/>"
      + "<property type=\"INSTALL_TYPE\" name=\"B\" value=\"B\" sub-install-types=\"NONE\""
      + " description=\"ORACLE_AS_1013_ADVANCED_INSTALL_DESC\"/>"
      + "<property type=\"INSTALL_TYPE\" name=\"C\" value=\"C\"/>"
      + "</configuration>");
    Configuration c = ic.getConfiguration("ADVANCED_INSTALL");
    InstallTypeProperty a = (InstallTypeProperty) c.getProperty("A");
    assertEquals(Arrays.asList("a.rsp", "b.rsp"), a.getResponseFileList());
    assertEquals(Arrays.asList("h1", "h2"), a.getAllOraHomeDirNames());
    assertEquals(Arrays.asList("B", "C"), a.getSubInstallTypes());
    assertTrue(a.isChained());
    assertEquals("unknown", a.getFootprint());
    InstallTypeProperty b = (InstallTypeProperty) c.getProperty("B");
    assertTrue(b.getSubInstallTypes().isEmpty());
    // The description attribute is a resource key, so the expected text is looked up through
    // ResourceHelper.
    assertEquals(ResourceHelper.getMessage("ORACLE_AS_1013_ADVANCED_INSTALL_DESC"), b.getDescription());
    // without sub-install-types or responseFile the lists stay empty
    InstallTypeProperty cc = (InstallTypeProperty) c.getProperty("C");
    assertTrue(cc.getSubInstallTypes().isEmpty());
    assertTrue(cc.getResponseFileList().isEmpty());
  }

  @Test
  public void variablesResolveWithinTheirOwnConfigurationOnly() throws Exception
  {
    // REF's "$P" becomes "5" because P is in BASIC_INSTALL, while OTHER's "$N" stays literal
    // because N is only in GLOBAL. The list value "x#!$P!y" resolves to "{ x , 5 , y }".
    InstallConfiguration ic = digest(
        "<configuration type=\"GLOBAL\">"
      + "<property type=\"INPUT_TYPE\" name=\"N\" value=\"global\"/>"
      + "</configuration><configuration type=\"BASIC_INSTALL\">"
      + "<property type=\"INPUT_TYPE\" name=\"P\" value=\"5\"/>"
      + "<property type=\"INPUT_TYPE\" name=\"REF\" value=\"$P\"/>"
      + "<property type=\"INPUT_TYPE\" name=\"OTHER\" value=\"$N\"/>"
      + "<property type=\"LIST_INPUT_TYPE\" name=\"L\" value=\"x#!$P!y\" rspFileAssociation=\"s_l\"/>"
      + "</configuration>");
    Configuration basic = ic.getConfiguration("BASIC_INSTALL");
    assertEquals("5", basic.getProperty("REF").getValue());
    assertEquals("$N", basic.getProperty("OTHER").getValue());
    assertEquals("{ x , 5 , y }", basic.getProperty("L").getValue());
  }

  @Test
  public void anUnknownPropertyTypeOrAMissingFileFailsTheDigest() throws Exception
  {
    // Any exception passes here; only finishing without one fails.
    try
    {
      digest("<configuration type=\"GLOBAL\"><property type=\"TEXT\" name=\"N\" value=\"v\"/></configuration>");
      fail("unknown property type accepted");
    }
    catch (Exception expected)
    {
    }
    try
    {
      new InstallConfigXMLDigester(new File(tmp.getRoot(), "none.xml").getPath()).digest();
      fail("missing file accepted");
    }
    catch (Exception expected)
    {
    }
  }
}
