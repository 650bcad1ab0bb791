package oracle.sysman.oii.oiif.oiifw;

import java.util.List;

import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiip.oiipg.OiipgOracleHomes;
import oracle.sysman.oii.oiip.oiipg.OiipgRegistryException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * This class writes 10g style Oracle home registry entries
 * (ORACLE_HOME, ORACLE_HOME_NAME, ORACLE_GROUP_NAME).
 *
 */
class OiifwHomeSetupWCCE implements OiifbWizOperation
{
  private OiisVariableOwner m_oVarOwner = null;

  /**
   * Class constructor.
   * @param oVarOwner the OiisVariableOwner object
   */
  OiifwHomeSetupWCCE( OiisVariableOwner oVarOwner )
  {
    m_oVarOwner = oVarOwner;
  }

  /**
   * Does nothing.
   */
  public void initialize() throws OiifbEndIterateException
  {
  }

  /**
   * Write 10g style Oracle home registry entries, locally and on the remote cluster nodes.
   *
   * @see  OiifbWizOperation
   * @param isBack indicates whether a "Back" action has occurred (e.g. the user clicked the back
   *             button).
   * @return int code indicating navigation directive; always 0.
   *
   * @throws OiifbEndIterateException declared by OiifbWizOperation.
   */
  public int doOperation( boolean isBack ) throws OiifbEndIterateException
  {
    // Never changed, so this operation always returns 0 to the wizard.
    int retVal = 0;
    // Entries are written only on forward navigation. Going Back writes nothing.
    if ( !isBack )
    {
      OiisVariable oHomeNameVar = m_oVarOwner.getVariable( OiicSessionContext.ORACLE_HOME_NAME_VAR_NAME );
      String sHomeName = (String)oHomeNameVar.getValue();


      // Generate the 10g style registry entries if required
      if ( OiipgOracleHomes.is10gRegistrySetupRequired( sHomeName ) )
      {
        // The location, key and folder are read only when the 10g registry setup is needed for
        // this home name.
        OiisVariable oHomeLocVar = m_oVarOwner.getVariable( OiicSessionContext.ORACLE_HOME_VAR_NAME );
        String sHomeLoc = (String)oHomeLocVar.getValue();

        OiisVariable oHomeKeyVar = m_oVarOwner.getVariable( OiicSessionContext.ORACLE_HOME_KEY_VAR_NAME );
        String sHomeKey = (String)oHomeKeyVar.getValue();

        OiisVariable oHomeFolderVar = m_oVarOwner.getVariable( OiicSessionContext.ORACLE_HOME_FOLDER_VAR_NAME );
        String sHomeFolder = (String)oHomeFolderVar.getValue();

        // These two arrays are paired by index. ORACLE_HOME takes the home location,
        // ORACLE_HOME_NAME the home name and ORACLE_GROUP_NAME the home folder. Keep both in the
        // same order.
        String[] asRegEntries = { "ORACLE_HOME", "ORACLE_HOME_NAME", "ORACLE_GROUP_NAME" };
        String[] asRegValues = { sHomeLoc, sHomeName, sHomeFolder };

        try
        {
          // A registry error here is shown to the user but does not end the operation, so the
          // cluster step below still runs.
          OiipgOracleHomes.setup10gStyleRegEntries( sHomeKey, asRegEntries, asRegValues );
        }
        catch ( OiipgRegistryException e )
        {
            // Report the registry error to the user
            OiifmAlert.displayError( e.getErrorMessage() );
        }

        // Setting entries on cluster if required
        OiisVariable oClusterNodesVar = m_oVarOwner.getVariable( OiicSessionContext.CLUSTER_NODE_NAMES );
        String [] asClusterNodes = ( String[] ) oClusterNodesVar.getValue();
        // Remote nodes are set up only in cluster mode with at least two node names. A null array
        // or a single node leaves only the local entries.
        if ( OiipgDetectCluster.isClusterModeEnabled() && asClusterNodes != null &&
             asClusterNodes.length > 1 )
        {
            // Set the entries on remote nodes
            OiipgDetectCluster oDetectCluster = OiipgDetectCluster.getDetectCluster();
            // The remote node list is turned into an array because the node setup call takes an
            // array.
            List oRemoteNodes = oDetectCluster.getRemoteNodes( asClusterNodes );
            String[] asRemoteNodes =  OiixVectorOps.list2StrArr( oRemoteNodes );
            OiipgOracleHomes.setup10gStyleRegEntriesOnNodes( sHomeKey, asRegEntries,
                                                             asRegValues, asRemoteNodes );
        }
      }
    }
    return retVal;
  }

  /**
   * Does nothing.
   */
  public void dispose()
  {
  }
}
