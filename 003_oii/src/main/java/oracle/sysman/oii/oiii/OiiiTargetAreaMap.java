package oracle.sysman.oii.oiii;

import java.io.File;
import java.util.HashSet;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixFileOps;

/**
 * The install definitions a home keeps in its Scripts directory, built from the home's
 * components, so that jars and directories no component names any more can be removed.
 */
public class OiiiTargetAreaMap
{
  private String m_sStageLoc;
  private HashSet m_jarsInUse = new HashSet();

  public void setStageLoc(String sStageLoc)
  {
    m_sStageLoc = sStageLoc;
  }

  /**
   * Records the jars the components (OiiiCompInvEntry) use.
   */
  public void buildInternalHomeStage(Vector vComps)
  {
    m_jarsInUse.clear();
    for (int i = 0; vComps != null && i < vComps.size(); i++)
    {
      String sJar = ((OiiiCompInvEntry) vComps.elementAt(i)).getJarName();
      if (sJar != null)
      {
        m_jarsInUse.add(sJar);
      }
    }
  }

  /**
   * Deletes the install definition jars (install*.jar) of the stage directory that no component
   * uses, and the directories extracted from them (install*).
   */
  public void removeExtraInstallDefnJars()
  {
    File[] files = (m_sStageLoc == null) ? null : new File(m_sStageLoc).listFiles();
    for (int i = 0; files != null && i < files.length; i++)
    {
      String sName = files[i].getName();
      if (!sName.startsWith("install"))
      {
        continue;
      }
      if (files[i].isFile() && sName.endsWith(".jar") && !m_jarsInUse.contains(sName))
      {
        files[i].delete();
      }
      else if (files[i].isDirectory() && !m_jarsInUse.contains(sName + ".jar"))
      {
        OiixFileOps.recdelete(files[i]);
      }
    }
  }
}
