/*
 * Loads a hand-written products.xml with its files and resource texts through OiiiStageInvLoader
 * and checks the resulting OiiiStageInventory. It then serializes that inventory and loads the
 * .ser file through the same loader class. The second load shows that per-language descriptions
 * and install-type dependencies survive serialization, so a home's copy reads back the same.
 */
package oracle.sysman.oii.oiii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.Locale;

import oracle.sysman.oii.oiic.OiicStageInstallTest;
import oracle.sysman.oii.oiis.OiisDepInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The stage description: components, install types, files and their sizes, resource texts by
 * language; and the copy a home keeps (serialized) reads back the same.
 */
public class OiiiStageInvLoaderTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Paths are relative to the temporary folder; OiicStageInstallTest.write does the writing and
   * creates the folders.
   */
  private void write(String sPath, String s) throws Exception
  {
    OiicStageInstallTest.write(new File(tmp.getRoot(), sPath), s);
  }

  @Test
  public void descriptionAndHomeCopy() throws Exception
  {
    // a has LOC 'ca', so its files sit under st/ca/files and its texts under st/ca/resources; p
    // has TYPE 2 and a BASE and is expected to load as a patch of a 1.0.
    write("st/products.xml", "<STAGE VER='2.0'><COMP NAME='a' VER='1.0' EXT_NAME='A' LOC='ca' TOPLEVEL='true' DESC='plain'>"
        + "<DEP NAME='b' VER='0.5'/><INSTALL_TYPE NAME='Full'><DEP NAME='c' VER='2'/></INSTALL_TYPE><INSTALL_TYPE NAME='Min'/>"
        + "<FILE NAME='bin/x'/><FILE NAME='y'/></COMP>"
        + "<COMP NAME='p' VER='1.0.1' TYPE='2' BASE='a' BASE_VER='1.0'/></STAGE>");
    write("st/ca/files/bin/x", "12345");
    write("st/ca/files/y", "123");
    write("st/ca/resources/CompID.properties", "COMPONENT_DESC=english\nOther=o\n");
    write("st/ca/resources/CompID_fr.properties", "COMPONENT_DESC=fran\\u00e7ais\n");

    OiiiStageInventory stage = new OiiiStageInvLoader(new File(tmp.getRoot(), "st/products.xml").getPath()).getStageInventory();
    assertEquals(2, stage.getAllCompsVect(0).size());
    assertEquals(1, stage.getTopLevelComps().size());
    OiiiStageCompInvEntry a = (OiiiStageCompInvEntry) stage.getTopLevelComps().elementAt(0);
    assertEquals("A 1.0", a.getFullDisplayName());
    assertEquals("ca/", a.getLocation());
    assertEquals("products.xml", a.getJarName());
    // 5 bytes of bin/x plus 3 bytes of y give 8.
    assertEquals(8, a.getFilesSize());
    // Full joins the component-level b with its own c, and a null type yields the same union,
    // while Min adds nothing to b.
    assertEquals("[b 0.5, c 2]", a.getDepInfo().getDependencies("Full").toString());
    assertEquals("[b 0.5, c 2]", a.getDepInfo().getDependencies(null).toString());
    assertEquals("[b 0.5]", a.getDepInfo().getDependencies("Min").toString());
    assertEquals("english", a.getDescription(Locale.ENGLISH));
    assertEquals("fran\u00e7ais", a.getDescription(Locale.FRANCE));
    // "Other" exists only in the base file, so the French bundle falls back to it.
    assertEquals("o", a.getResourceBundle(Locale.FRANCE).getString("Other"));
    OiiiCompInvEntry p = (OiiiCompInvEntry) stage.getAllCompsVect(0).elementAt(1);
    assertTrue(p.getCompInstallID() instanceof OiiiPatchInstallID);
    assertEquals("a 1.0", ((OiiiPatchInstallID) p.getCompInstallID()).getCompInstallID().toString());

    File ser = new File(tmp.getRoot(), "stageinv.ser");
    ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(ser));
    oos.writeObject(stage);
    oos.close();
    // The same loader class accepts the serialized file; disposeLoader is called once the
    // inventory has been taken.
    OiiiStageInvLoader loader = new OiiiStageInvLoader(ser.getPath());
    OiiiStageInventory back = loader.getStageInventory();
    loader.disposeLoader();
    // Looked up by a's ID, so the read-back inventory must still find components by ID.
    OiiiStageCompInvEntry a2 = back.getStageCompInvEntry(a.getCompInstallID());
    assertEquals("fran\u00e7ais", a2.getDescription(Locale.FRANCE));
    assertEquals(((OiisDepInfo.Dependency) a2.getDepInfo().getDependencies("Full").elementAt(1)).getName(), "c");
  }
}
