// Stand-in for the maker's prerequisite checker (oracle.sysman.oip): runs the checks that the
// definitions file of an entry point names, on this machine. A definitions file (named in
// prerequisite.properties as entrypoint.<name>=<file>) is a properties file with one check per id:
//   check.<id>.type=os|memory|diskspace|file|command
//   check.<id>.name=<shown name>          (default: the type and id)
//   check.<id>.value=<value>              os: regular expression matched against os.name;
//                                         memory: least physical memory in MB;
//                                         diskspace: least free space in MB (in check.<id>.path,
//                                         default /; a missing folder counts as its nearest parent);
//                                         command: a program found on PATH, or a path (taken in
//                                         the definitions folder when relative) that can be run
//   check.<id>.path=<file or folder>      file: must exist; diskspace: where the space is measured
//   check.<id>.optional=true              a failure is only a warning
// Checks run in the order of their ids (numbers by value).
package oracle.sysman.oip.oipc.oipcp;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import oracle.sysman.oip.oipc.oipcr.OipcrRulesEngineInitException;
import oracle.sysman.oip.oipc.oipcu.OipcuPrereqProps;

public class OipcpPrereqChecker implements OipcpIProgressUIListener
{
  private static final long MB = 1024L * 1024L;

  private OipcuPrereqProps m_props;
  private List m_listeners = new ArrayList();
  private String m_sLastEntryPoint = null;
  private OipcpPrereqResultsSummary m_summary = null;

  public OipcpPrereqChecker(OipcuPrereqProps props)
  {
    m_props = props;
  }

  /**
   * Loads every entry point's definitions once, so that a wrong file is found before any check
   * runs.
   */
  public void initialize() throws OipcrRulesEngineInitException
  {
    for (Iterator it = m_props.getEntryPoints().iterator(); it.hasNext(); )
    {
      String sEntryPoint = (String) it.next();
      loadChecks(m_props.getProperty(OipcuPrereqProps.ENTRY_POINT_PREFIX + sEntryPoint));
    }
  }

  public void addPrereqListener(OipcpIPrereqListener listener)
  {
    m_listeners.add(listener);
  }

  public OipcpPrereqResultsSummary getResultsSummary()
  {
    return m_summary;
  }

  public void retryPrereqs() throws OipcpPrereqExecException
  {
    if (m_sLastEntryPoint == null)
    {
      throw new OipcpPrereqExecException("No prerequisite checks were run yet.");
    }
    executePrereqs(m_sLastEntryPoint);
  }

  /**
   * Runs the checks of the entry point and hands each result, then the summary, to the listeners.
   */
  public void executePrereqs(String sEntryPoint) throws OipcpPrereqExecException
  {
    String sFile = m_props.getProperty(OipcuPrereqProps.ENTRY_POINT_PREFIX + sEntryPoint);
    if (sFile == null)
    {
      throw new OipcpPrereqExecException("No prerequisite checks are defined for the entry point "
                                         + sEntryPoint + ".");
    }
    List checks;
    try
    {
      checks = loadChecks(sFile);
    }
    catch (OipcrRulesEngineInitException e)
    {
      throw new OipcpPrereqExecException(e.getMessage());
    }
    m_sLastEntryPoint = sEntryPoint;
    OipcpPrereqResultsSummary summary = new OipcpPrereqResultsSummary(sEntryPoint);
    for (Iterator it = m_listeners.iterator(); it.hasNext(); )
    {
      ((OipcpIPrereqListener) it.next()).prereqsStarted(sEntryPoint, checks.size());
    }
    for (Iterator c = checks.iterator(); c.hasNext(); )
    {
      OipcpPrereqResultsSummary.Result r = evaluate((Properties) c.next());
      summary.addResult(r);
      for (Iterator it = m_listeners.iterator(); it.hasNext(); )
      {
        ((OipcpIPrereqListener) it.next()).checkDone(r);
      }
    }
    m_summary = summary;
    for (Iterator it = m_listeners.iterator(); it.hasNext(); )
    {
      ((OipcpIPrereqListener) it.next()).prereqsDone(summary);
    }
  }

  /**
   * Reads a definitions file into one Properties per check (keys type, name, value, path,
   * optional), ordered by id, and checks each definition.
   */
  private List loadChecks(String sFile) throws OipcrRulesEngineInitException
  {
    File f = new File(sFile);
    if (!f.isAbsolute())
    {
      f = new File(m_props.getDefinitionsDir(), sFile);
    }
    Properties defs = new Properties();
    try
    {
      InputStream in = new FileInputStream(f);
      try
      {
        defs.load(in);
      }
      finally
      {
        in.close();
      }
    }
    catch (IOException e)
    {
      throw new OipcrRulesEngineInitException(f + ": " + e.getMessage());
    }

    List ids = new ArrayList();
    for (Iterator it = defs.stringPropertyNames().iterator(); it.hasNext(); )
    {
      String sKey = (String) it.next();
      String[] parts = sKey.split("\\.");
      if (parts.length != 3 || !parts[0].equals("check"))
      {
        throw new OipcrRulesEngineInitException(f + ": unknown key " + sKey);
      }
      if (!ids.contains(parts[1]))
      {
        ids.add(parts[1]);
      }
    }
    Collections.sort(ids, new Comparator()
      {
        public int compare(Object a, Object b)
        {
          String s1 = (String) a;
          String s2 = (String) b;
          if (s1.matches("\\d+") && s2.matches("\\d+"))
          {
            return Long.compare(Long.parseLong(s1), Long.parseLong(s2));
          }
          return s1.compareTo(s2);
        }
      });

    List checks = new ArrayList();
    for (Iterator it = ids.iterator(); it.hasNext(); )
    {
      String sId = (String) it.next();
      Properties check = new Properties();
      String[] keys = {"type", "name", "value", "path", "optional"};
      for (int i = 0; i < keys.length; i++)
      {
        String v = defs.getProperty("check." + sId + "." + keys[i]);
        if (v != null)
        {
          check.setProperty(keys[i], v.trim());
        }
      }
      String sType = check.getProperty("type");
      if (sType == null)
      {
        throw new OipcrRulesEngineInitException(f + ": check " + sId + " has no type");
      }
      if (check.getProperty("name") == null)
      {
        check.setProperty("name", sType + " " + sId);
      }
      validate(f, sId, check);
      checks.add(check);
    }
    return checks;
  }

  private void validate(File f, String sId, Properties check) throws OipcrRulesEngineInitException
  {
    String sType = check.getProperty("type");
    String sValue = check.getProperty("value");
    String sWhere = f + ": check " + sId + " (" + sType + ")";
    if (sType.equals("file"))
    {
      if (check.getProperty("path") == null)
      {
        throw new OipcrRulesEngineInitException(sWhere + " needs a path");
      }
      return;
    }
    if (!(sType.equals("os") || sType.equals("memory") || sType.equals("diskspace")
          || sType.equals("command")))
    {
      throw new OipcrRulesEngineInitException(sWhere + ": unknown type");
    }
    if (sValue == null || sValue.length() == 0)
    {
      throw new OipcrRulesEngineInitException(sWhere + " needs a value");
    }
    try
    {
      if (sType.equals("os"))
      {
        Pattern.compile(sValue);
      }
      else if (sType.equals("memory") || sType.equals("diskspace"))
      {
        Long.parseLong(sValue);
      }
    }
    catch (NumberFormatException e)
    {
      throw new OipcrRulesEngineInitException(sWhere + ": not a number of MB: " + sValue);
    }
    catch (PatternSyntaxException e)
    {
      throw new OipcrRulesEngineInitException(sWhere + ": " + e.getDescription());
    }
  }

  private OipcpPrereqResultsSummary.Result evaluate(Properties check)
  {
    String sType = check.getProperty("type");
    String sName = check.getProperty("name");
    String sValue = check.getProperty("value");
    String sPath = check.getProperty("path");
    boolean bOptional = "true".equalsIgnoreCase(check.getProperty("optional"));
    String sExpected;
    String sActual;
    boolean bPassed;

    if (sType.equals("os"))
    {
      sActual = System.getProperty("os.name");
      sExpected = "operating system matching " + sValue;
      bPassed = Pattern.compile(sValue, Pattern.CASE_INSENSITIVE).matcher(sActual).matches();
    }
    else if (sType.equals("memory"))
    {
      long lTotal = ((com.sun.management.OperatingSystemMXBean)
                     ManagementFactory.getOperatingSystemMXBean()).getTotalMemorySize() / MB;
      sExpected = "at least " + sValue + " MB of physical memory";
      sActual = lTotal + " MB";
      bPassed = lTotal >= Long.parseLong(sValue);
    }
    else if (sType.equals("diskspace"))
    {
      File dir = new File(sPath == null ? "/" : sPath).getAbsoluteFile();
      while (!dir.exists() && dir.getParentFile() != null)
      {
        dir = dir.getParentFile();
      }
      long lFree = dir.getUsableSpace() / MB;
      sExpected = "at least " + sValue + " MB free in " + (sPath == null ? "/" : sPath);
      sActual = lFree + " MB free in " + dir;
      bPassed = lFree >= Long.parseLong(sValue);
    }
    else if (sType.equals("file"))
    {
      sExpected = sPath + " exists";
      bPassed = new File(sPath).exists();
      sActual = bPassed ? "exists" : "not found";
    }
    else
    {
      File found = findCommand(sValue);
      sExpected = "program " + sValue;
      bPassed = found != null;
      sActual = bPassed ? found.getPath() : "not found";
    }
    return new OipcpPrereqResultsSummary.Result(sName, sExpected, sActual, bPassed, bOptional);
  }

  private File findCommand(String sCommand)
  {
    if (sCommand.indexOf('/') >= 0 || sCommand.indexOf(File.separatorChar) >= 0)
    {
      File f = new File(sCommand);
      if (!f.isAbsolute())
      {
        f = new File(m_props.getDefinitionsDir(), sCommand);
      }
      return (f.isFile() && f.canExecute()) ? f : null;
    }
    String sPath = System.getenv("PATH");
    if (sPath == null)
    {
      return null;
    }
    String[] dirs = sPath.split(File.pathSeparator);
    for (int i = 0; i < dirs.length; i++)
    {
      File f = new File(dirs[i], sCommand);
      if (f.isFile() && f.canExecute())
      {
        return f;
      }
    }
    return null;
  }
}
