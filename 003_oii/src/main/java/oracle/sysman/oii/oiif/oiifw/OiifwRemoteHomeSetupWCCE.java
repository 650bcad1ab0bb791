/*
 * On forward navigation, checks whether the session's home name needs 10g-style registry setup. If
 * it does, it collects the home's location, name, folder and key. It then writes the three
 * registry entries on each new cluster node. Nothing happens on back navigation or when the
 * new-node list is null or empty. initialize() and dispose() do nothing, and doOperation() always
 * returns 0.
 */
package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiip.oiipg.OiipgOracleHomes;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;

class OiifwRemoteHomeSetupWCCE implements OiifbWizOperation
{
    private OiisVariableOwner m_oVarOwner = null;

    OiifwRemoteHomeSetupWCCE(OiisVariableOwner oVarOwner)
    {
        m_oVarOwner = oVarOwner;
    }

    public void   initialize() throws OiifbEndIterateException
        { }

    public int    doOperation(boolean isBack) throws OiifbEndIterateException
        {
            int retVal = 0;

            if (!isBack)
            {
                OiisVariable oHomeNameVar = m_oVarOwner.getVariable(OiicSessionContext.ORACLE_HOME_NAME_VAR_NAME);
                String sHomeName = (String) oHomeNameVar.getValue();

                boolean bRegistrySetupRequired = false;

                if (OiipgOracleHomes.is10gRegistrySetupRequired(sHomeName))
                    bRegistrySetupRequired = true;

                if (bRegistrySetupRequired)
                {
                    OiisVariable oHomeLocVar = m_oVarOwner.getVariable(OiicSessionContext.ORACLE_HOME_VAR_NAME);
                    String sHomeLoc = (String) oHomeLocVar.getValue();

                    OiisVariable oHomeKeyVar = m_oVarOwner.getVariable(OiicSessionContext.ORACLE_HOME_KEY_VAR_NAME);
                    String sHomeKey = (String) oHomeKeyVar.getValue();

                    OiisVariable oHomeFolderVar = m_oVarOwner.getVariable(OiicSessionContext.ORACLE_HOME_FOLDER_VAR_NAME);
                    String sHomeFolder = (String) oHomeFolderVar.getValue();

                    // Entry names and the values below are paired by index: ORACLE_HOME gets the
                    // location, ORACLE_HOME_NAME the name, and ORACLE_GROUP_NAME the folder.
                    String[] asRegEntries = new String[]
                        {
                            "ORACLE_HOME",
                            "ORACLE_HOME_NAME",
                            "ORACLE_GROUP_NAME"
                        };

                    String[] asRegValues = new String[]
                        {
                            sHomeLoc,
                            sHomeName,
                            sHomeFolder
                        };

                    // Get the list of new cluster nodes to set up
                    OiisVariable oClusterNodesVar = m_oVarOwner.getVariable(OiicSessionContext.CLUSTER_NEW_NODES);
                    // The variable must hold a String array, or the cast throws
                    // ClassCastException.
                    String[] asClusterNodes
                        = (String[])oClusterNodesVar.getValue();

                    if ( (asClusterNodes != null) && (asClusterNodes.length > 0) )
                    {
                        OiipgOracleHomes.setup10gStyleRegEntriesOnNodes(sHomeKey,
                                                                        asRegEntries,
                                                                        asRegValues,
                                                                        asClusterNodes);
                    }
                }
            }

            return retVal;
        }

    public void   dispose()
        { }
}
