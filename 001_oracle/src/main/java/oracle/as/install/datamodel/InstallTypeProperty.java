package oracle.as.install.datamodel;

import java.util.ArrayList;
import java.util.List;

/**
 * This class holds an Install Type property: its business name,
 * description, version, footprint, the response files it needs,
 * its sub install types, arguments and Oracle Home names and
 * directories.
 */
public class InstallTypeProperty extends Property
{
    /**
     * Text fields default to an empty string, so getters return null only if a setter was given
     * null.
     */
    private String businessName = "";
    private String description = "";
    private String version = "";
    private String footprint = "";
    private boolean chained = false;
    private List responsefileList = null;
    // toplevel attribute is used to mark an install type
    // whether it is a top level install or could be an install
    // that can be run only as a subinstall.
    // Eg: If there are 3 uppermost components : A (B,C) D
    // then we want A,D to be run at the top level in the wizard
    // with B and C automatically selected if A is selected
    private boolean toplevel = true;
    private boolean selected = false;
    private List subInstallTypes = null;
    private List argList = null;
    private List oraHomeNameList = null;
    private List oraHomeDirList = null;


    public InstallTypeProperty()
    {
        super();

        // ConfigurationImpl.getAllProperties(type) filters on this fixed string; setType below
        // cannot change it.
        this.type = "INSTALL_TYPE";

        // All lists are created here and are never null. The getters return these live lists, so a
        // caller adding to one changes this property directly.
        responsefileList = new ArrayList(2);
        subInstallTypes = new ArrayList(2);
        argList = new ArrayList(3);
        oraHomeNameList = new ArrayList(2);
        oraHomeDirList = new ArrayList(2);

    }

    public void setTopLevel(boolean flag)
    {
        toplevel = flag;
    }

    public boolean isTopLevel()
    {
        return toplevel;
    }

    public void setType(String type)
    {
        // Override the super class implementation and do nothing
        // since the type is not set from the response file.
        // The type set in the Constructor is the right one
    }


    public void setBusinessName(String name)
    {
        businessName = name;
    }

    public String getBusinessName()
    {
        return businessName;
    }

    public void setDescription(String desc)
    {
        description = desc;
    }

    public String getDescription()
    {
        return description;
    }

    public void setVersion(String ver)
    {
        version = ver;
    }

    public String getVersion()
    {
        return version;
    }

    public void setFootprint(String size)
    {
        footprint = size;
    }

    public String getFootprint()
    {
        return footprint;
    }

    public void setChained(boolean flag)
    {
        chained = flag;
    }

    public boolean isChained()
    {
        return chained;
    }

    public void addResponseFile(String fileName)
    {
        responsefileList.add(fileName);
    }

    public List getResponseFileList()
    {
        return responsefileList;
    }

    public void setSelected(boolean selectedFlag)
    {
        selected = selectedFlag;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void addSubInstallType(String subInstallName)
    {
        subInstallTypes.add(subInstallName);
    }
    public List getSubInstallTypes()
    {
        return subInstallTypes;
    }
    /**
     * True as soon as one sub install name has been added; duplicates are not filtered.
     */
    public boolean hasSubInstalls()
    {
        if(subInstallTypes.size() > 0)
            return true;
        else
            return false;
    }

    public void addArgument(String argument)
    {
        argList.add(argument);
    }

    public boolean hasArguments()
    {
        if(argList.size() > 0)
            return true;
        else
            return false;
    }

    public List getAllArguments()
    {
        return argList;
    }

    public void addOraHomeName(String oraHomeName)
    {
        oraHomeNameList.add(oraHomeName);
    }

    public List getAllOraHomeNames()
    {
        return oraHomeNameList;
    }

    public void addOraHomeDirName(String oraDir)
    {
        oraHomeDirList.add(oraDir);
    }

    /**
     * Only the directory list is consulted; Oracle Home names added without directories still give
     * false. Names and directories are kept in separate lists, and nothing checks that they are
     * the same length.
     */
    public boolean hasSubOracleHomes()
    {
        if(oraHomeDirList.size() > 0)
            return true;
        else
            return false;
    }

    public List getAllOraHomeDirNames()
    {
        return oraHomeDirList;
    }
}
