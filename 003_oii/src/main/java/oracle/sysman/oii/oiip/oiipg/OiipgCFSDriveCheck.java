package oracle.sysman.oii.oiip.oiipg;

import java.io.File;
import java.util.Vector;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.SharedDeviceException;
import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 *  Class to check if a particular drive is shared via Cluster
 *  File System (CFS) or not.
 */
public class OiipgCFSDriveCheck
{
    //  The singleton instance of the OiipgCFSDriveCheck class.
    private static OiipgCFSDriveCheck s_oCFSDriveChecker = null;

    // Vector of drives that are shared via Cluster File System.
    private Vector m_vCFSDrives = null;

    // Vector of drives that are not shared  via Cluster File System.
    private Vector m_vNonCFSDrives = null;

    // Vector of paths that are shared via Cluster File System.
    private Vector m_vCFSPaths = null;

    // Vector of paths that are not shared  via Cluster File System.
    private Vector m_vNonCFSPaths = null;

    // List of nodes in the cluster.
    private String [] m_asNodeArray = null;

    // Local node name.
    private String m_sLocalNode = null;

    /**
     * Private so that instances come only from getCFSDriveChecker; the caches are filled from the
     * install session at construction time.
     */
    private OiipgCFSDriveCheck()

    {
        initialize();
    }


    // Gets the singleton instance of this class.
    public static OiipgCFSDriveCheck getCFSDriveChecker()
    {
        // The first call builds the instance and reads the session variables. After dispose(), the
        // next call builds a new instance from the session as it is then.
        if (s_oCFSDriveChecker == null)
        {
            s_oCFSDriveChecker = new OiipgCFSDriveCheck();
        }

        return s_oCFSDriveChecker;
    }


    // Disposes  the singleton instance of this class.
    public static void dispose()
    {
        if (s_oCFSDriveChecker != null)
        {
            // Clears every cached path, drive and node list, so that nothing carries over to the
            // next instance.
            s_oCFSDriveChecker.disposeContents();
            s_oCFSDriveChecker = null;
        }
    }


    // Disposes  the member data of this class.
    private void disposeContents()
    {
        m_vCFSDrives = null;
        m_vNonCFSDrives = null;
        m_vCFSPaths = null;
        m_vNonCFSPaths = null;
        m_asNodeArray = null;
        m_sLocalNode = null;
    }


    // Initializes member data of this class.
    private void initialize()
    {
        OiicInstallTimeSession instSession = null;
        OiisVariable oInvLoc, oOHLoc, oClusterNodes;

        OiicSessionInterfaceManager interfaceMgr =
            OiicSessionInterfaceManager.getInterfaceManager();
        instSession = interfaceMgr.getSession();

        // With no session, every list stays null. isDriveOnCFS then finds no cached entry and no
        // node list, so it always returns false.
        if (instSession != null)
        {
            String invLoc= null, ohLoc = null;

            oInvLoc = instSession.getSessionContext().getVariable(
                          OiicSessionContext.INVENTORY_LOCATION);
            if (oInvLoc != null)
            {
                invLoc = (String) oInvLoc.getValue();
            }

            oOHLoc = instSession.getSessionContext().getVariable(
                         OiicSessionContext.ORACLE_HOME_VAR_NAME);
            if (oOHLoc != null)
            {
                ohLoc = (String) oOHLoc.getValue();
            }

            oClusterNodes = instSession.getSessionContext().getVariable(
                                OiicSessionContext.CLUSTER_NODE_NAMES);
            if (oClusterNodes != null)
            {
                m_asNodeArray = (String []) oClusterNodes.getValue();
            }

            // The first entry of the cluster node names is taken as the local node; an empty array
            // leaves it null.
            if (m_asNodeArray != null && m_asNodeArray.length > 0)
            {
                m_sLocalNode = m_asNodeArray[0];
            }

            if (ohLoc != null)
            {
                // Check the "install" directory below ORACLE_HOME
                // rather than ORACLE_HOME itself.

                String installHomeLoc =
                    OiixPathOps.getNativeForm(
                        OiixPathOps.concatPath(ohLoc, "install"));
                // Sharing is decided on the "install" subdirectory, but ORACLE_HOME itself and its
                // volume are recorded below. Both paths therefore end up cached: the subdirectory
                // by isDriveOnCFS and the home here.
                boolean bIsShared = isDriveOnCFS(installHomeLoc);
                if (bIsShared)
                {
                    addCFSDriveToList(ohLoc);
                }
                else
                {
                    addNonCFSDriveToList(ohLoc);
                }
            }

            // The result is discarded; the call only caches the inventory location's status for
            // later lookups.
            if (invLoc != null)
            {
                // Trigger precomputation.
                isDriveOnCFS(invLoc);
            }


        }
    }

    // Get the list of CFS drives.
    private Vector getCFSDrives()
    {
        return m_vCFSDrives;
    }


    // Add a volume name or path to the list of paths in Cluster File System.
    private void addCFSDriveToList(String loc)
    {
        addVolumeToCFSDriveList(loc);
        addPathToCFSPathList(loc);
    }


    // Add a path  to the list of paths in Cluster File System.
    private void addPathToCFSPathList(String loc)
    {
        if (loc != null)
        {
            if (m_vCFSPaths == null)
            {
                m_vCFSPaths = new Vector(1);
            }

            addToList(loc, m_vCFSPaths);
        }
    }

    // Add a path  to the list of paths not in Cluster File System.
    private void addPathToNonCFSPathList(String loc)
    {
        if (loc != null)
        {
            if (m_vNonCFSPaths == null)
            {
                m_vNonCFSPaths = new Vector(1);
            }

            addToList(loc, m_vNonCFSPaths);
        }
    }

    // Add a volume name to the list of drives in Cluster File System.
    private void addVolumeToCFSDriveList(String loc)
    {
        if (loc != null)
        {
            if (m_vCFSDrives == null)
            {
                m_vCFSDrives = new Vector(1);
            }

            addToDriveList(loc, m_vCFSDrives);
        }
    }

    // Add a volume name  to the list of drives not in Cluster File System.
    private void addVolumeToNonCFSDriveList(String loc)
    {
        if (loc != null)
        {
            if (m_vNonCFSDrives == null)
            {
                m_vNonCFSDrives = new Vector(1);
            }

            addToDriveList(loc, m_vNonCFSDrives);
        }
    }


    // Add a given string  to the given list.
    private void addToList(String loc, Vector vList)
    {
        // Entries are lowercased before storing on case-insensitive file systems. The lookups in
        // isPathInList and isPathInDriveList lowercase the query the same way, so the comparisons
        // match.
        if (!OiipgFileSystem.isCaseSensitive())
        {
            loc = loc.toLowerCase();

        }
        loc = (OiixPathOps.getStandardForm(loc));
        // Duplicates are stored only once.
        if (!vList.contains(loc))
        {
            vList.addElement(loc);
        }
    }


    // Add a given drive to the given drive list.
    private void addToDriveList(String loc, Vector vList)
    {
        OiipgFileSystem system = new OiipgFileSystem();
        // The drive lists hold volume names rather than the paths passed in.
        String sVolName = system.getVolumeName(loc);

        addToList(sVolName, vList);
    }


    // Get the list of non-CFS drives.
    private Vector getNonCFSDrives()
    {
        return m_vNonCFSDrives;
    }


    // Add a drive to the list of non-CFS drives.
    private void addNonCFSDriveToList(String loc)
    {
        addVolumeToNonCFSDriveList(loc);
        addPathToNonCFSPathList(loc);
    }


    // Check if a particular directory is on a Cluster File System.
    public boolean isDriveOnCFS(String path)
    {
        String sVolName = null;

        File fPath = new File(path);
        // A file, or a path that does not exist yet, is judged by its parent directory.
        if (fPath.isDirectory())
        {
            sVolName = path;
        }
        else
        {
            sVolName = fPath.getParent();
        }

        sVolName = OiixPathOps.getStandardForm(sVolName);

        // Needed because getParent will lop off the final slash
        // which may matter.

        sVolName = OiixPathOps.directorify(sVolName);

        // Cached paths are checked first, then cached drives, and only then the clusterware. The
        // clusterware is queried once per unknown location.
        if (isPathOnCFS(sVolName))
        {
            return true;
        }

        if (isPathOnNonCFS(sVolName))
        {
            return false;
        }

        // A hit on a known drive is also recorded as a path, so the next lookup under it stops at
        // the path check.
        if (isPathOnCFSDrive(sVolName))
        {
            addPathToCFSPathList(sVolName);
            return true;
        }

        if (isPathOnNonCFSDrive(sVolName))
        {
            addPathToNonCFSPathList(sVolName);
            return false;
        }

        // Invoke the Clusterware shared device utility to
        // determine if the drive is shared.
        if (m_asNodeArray != null && m_asNodeArray.length > 0 &&
            m_sLocalNode != null)
        {
            try
            {
                String sNativeVolName = OiixPathOps.getNativeForm(sVolName);
                if (Cluster.isShared(sNativeVolName, m_asNodeArray, m_sLocalNode))
                {
                    addCFSDriveToList(sVolName);
                    return true;
                }
                else
                {
                    addNonCFSDriveToList(sVolName);
                    return false;
                }
            }
            catch(SharedDeviceException e)
            {
                // On failure nothing is cached, so a later call for the same path queries the
                // clusterware again.
                e.printStackTrace();
            }
        }

        // False here means either "not shared" or "could not be determined".
        return false;
    }


    // Checks if a path is in the list of CFS paths.
    private boolean isPathOnCFS(String path)
    {
        return isPathInList(path, m_vCFSPaths);
    }


    // Checks if a path is in the list of non-CFS paths.
    private boolean isPathOnNonCFS(String path)
    {
        return isPathInList(path, m_vNonCFSPaths);
    }

    // Checks if a path is on a CFS drive.
    private boolean isPathOnCFSDrive(String path)
    {
        return isPathInDriveList(path, m_vCFSDrives);
    }


    // Checks if a path is on a non-CFS drive.
    private boolean isPathOnNonCFSDrive(String path)
    {
        return isPathInDriveList(path, m_vNonCFSDrives);
    }


    // Checks if a path is in a drive list.
    private boolean isPathInDriveList(String path, Vector vList)
    {
        OiipgFileSystem system = new OiipgFileSystem();
        system.getVolumeName(path);

        boolean bPathInList = false;

        if (vList != null)
        {
            if (!OiipgFileSystem.isCaseSensitive())
            {
                path = path.toLowerCase();
            }
            bPathInList = vList.contains(path);
        }

        return bPathInList;
    }

    // Checks if a path is in a list of strings.
    private boolean isPathInList(String path, Vector vList)
    {
        boolean bPathInList = false;

        if (vList != null)
        {
            // The loop stops at the first stored entry that is a prefix of the path. Any path
            // below a cached directory shares that directory's result.
            for (int i = 0;
                 i < vList.size() && !bPathInList;
                 i++)
            {
                String sPath = (String) vList.elementAt(i);
                if (!OiipgFileSystem.isCaseSensitive())
                {
                    path = path.toLowerCase();
                }
                if (path.startsWith(sPath))
                {
                    bPathInList = true;
                }
            }
        }

        return bPathInList;
    }

} // End of class
