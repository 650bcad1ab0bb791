package oracle.sysman.oii.oiir;

/**
 * Every constant here is a lookup key, not display text. The text is fetched from the bundle named
 * by resource, and S_RESOURCE_BUNDLE holds that same name, so change both together or lookups will
 * go to different bundles. These are compile-time String constants and are copied into the classes
 * that use them, so a changed value only takes effect once those classes are recompiled. Constant
 * names are not keys themselves: S_MISSING_SHPROPERTIES_XML here resolves to "OUI-6004", not to
 * the OiirBERes entry that has the same name. Keys from several numbering series share this class,
 * and each value must be unique, because two constants with the same value would always fetch the
 * same message.
 */
public class OiirResID
{
  //Define the name of the resource bundle.
  public static final String resource = "oracle.sysman.oii.oiir.OiirRuntimeRes";

  // specify the name of the resource bundle...
  public static final String S_RESOURCE_BUNDLE = "oracle.sysman.oii.oiir.OiirRuntimeRes";

  // specify resource keys for error message format
  public static final String S_ERROR_MSG_FORMAT = "OIIX1000";

  // Indicates that we defaulted to checking the cluster prerequisites since the
  // location of the X_ENV_JVMNAME JVM was not specified.
  public static final String S_DEFAULTING_PREREQ_LOCATION = "OIIFW1000";

  // Specifies whether the ohproperties.xml file was present or not.
  public static final String S_NO_OHPROPERTIESXML_PRESENT = "OIIFW1001";

  // Indicates that we were unable to setup the context information.
  public static final String S_ERROR_CONTEXT_INIT = "18000";

  // Invalid command line args passed to the XCRSPrereqData class.
  public static final String S_ERROR_INVALID_COMMANDLINE_ARGS = "18001";

  // Indicates that required prerequesites failed.
  public static final String S_ERROR_REQUIRED_PREREQ_FAIL = "18002";

  // Indicates that optional prerequesites failed.
  public static final String S_ERROR_OPTIONAL_PREREQ_FAIL = "18003";

  // Indicates that we were unable to load the prereq specific properties.
  public static final String S_ERROR_PREREQ_PROPS = "18004";

  // Indicates that we were unable to init some component with the prereqs.
  public static final String S_ERROR_PREREQ_INIT = "18005";

  // Indicates that no prereqs were run, since none were specified.
  public static final String S_WARNING_NO_PREREQS_SPECIFIED = "18006";

  // Indicates that we were using the default location for the logs as
  // nothing was specified by the user.
  public static final String S_WARNING_PREREQ_DEFAULT_LOG_LOC = "18007";

  // Indicates that we were unable to initialize the application, and hence
  // cannot continue further. Not to be mixed with any of the user defined
  // error messages.
  public static final String S_ERROR_APP_INIT = "18008";

  // Indicates that we were unable to locate the specified file.
  public static final String S_ERROR_FILE_NOT_FOUND = "18009";

  // Indicates that we were unable to execute the specified selecthome.sh script.
  public static final String S_UNABLE_TO_EXECUTE_SELECTHOME_SCRIPT = "OUI-5000";

  /**
   * Key OIIX2000, in the same OIIX series as S_ERROR_MSG_FORMAT. Pick any new key in this series
   * so that it does not repeat an existing value.
   */
  public static final String S_PREREQ_PAGE = "OIIX2000";
   // Error message for error in updating registry
  public static final String S_ERR_REG_UPDATE="OUI-5100";
    // Missing data about ARUID in products.xml of custom Structure.
  public static final String S_MISSING_ARUID="OUI-6000";
  // Missing data about ARUID Description in products.xml of custom Structure.
  public static final String S_MISSING_ARUIDDESC="OUI-6001";
  // Missing ohproperties.xml in oui.jar of custom structure
  public static final String S_MISSING_OHPROPERTIES_XML="OUI-6002";
  // Incorrect XML Format in ohproperties.xml
  public static final String S_INCORRECT_XML_FORMAT="OUI-6003";
  // Missing shipHome xml path for Browse button in saveNewOraInv Path.
  public static final String S_MISSING_SHPROPERTIES_XML="OUI-6004";

   // Indicates that the registry could not be set up.
  public static final String S_UNABLE_TO_SETUP_REGISTRY_ERROR = "OUI-7000";

  // Indicates that we were unable to parse the cluster info file
  public static final String S_CRS_CLUSTERWARE_INFO_INCORRECT = "OIIPG1102";

  // Warns the user that we are defaulting to vendor clusterware.
  public static final String S_DEFAULT_TO_VENDOR_CLUSTERWARE = "OIIPG1103";

  // Warns the user that we could not detect the vendor clusterware type
  // from the vendor clusterware specific information files.
  public static final String S_VENDOR_CLUSTERWARE_DETECTION_ERROR = "OIIPG1104";

  // Indicates that the system being used does not have CRS installed.
  public static final String S_CRS_CLUSTERWARE_NOT_DETECTED = "OIIPG1105";

  // Indicates that the system being used does have CRS installed.
  public static final String S_CRS_CLUSTERWARE_DETECTED = "OIIPG1106";

  // Indicates that the system being used does not have vendor clusterware installed.
  public static final String S_VENDOR_CLUSTERWARE_NOT_DETECTED = "OIIPG1107";

  // Indicates that the system being used does have vendor clusterware installed.
  public static final String S_VENDOR_CLUSTERWARE_DETECTED = "OIIPG1108";

  // Indicates that user has indicated that the system is a cluster system through
  // passing in of command line argument "-cluster" or "-remoteNode"
  public static final String S_CLUSTER_SYSTEM_ASSUMED_BASED_ON_USER_INPUT = "OIIFW1100";

  // Indicates that user has not indicated that this is a cluster system,
  // but OUI will assume clsuter system based on the clusterware detection
  public static final String S_CLUSTER_SYSTEM_ASSUMED_BASED_ON_CLUSTERWARE = "OIIFW1101";

  // Indicated that user has neither indicated that this is a cluster system
  // and the clusterware also did not detect that this is a cluster system.
  public static final String S_CLUSTER_SYSTEM_NOT_DETECTED_BY_CLUSTERWARE = "OIIFW1102";

  // Indicates that we have currently loaded the cluster page for the
  // current install session on a cluster system
  public static final String S_CLUSTER_PAGE_FOR_NEW_HOME_ON_CLUSTER_SYSTEM = "OIIFW1103";

  // Indicates that we have currently loaded the cluster page for the
  // existing Oracle Home that is for an install session on a cluster system
  // This is only when the provided home was created with a clustered install
  // For this case when the cluster page is launched in the installer, we should not
  // disable any of the buttons inspite of the fact that we detected a
  // install in remote mode (The command line argument to indicate this is -remoteNode)
  public static final String S_CLUSTER_PAGE_FOR_EXISTING_HOME_WITH_CLUSTER_INSTALL = "OIIFW1104";

  // Indicates that we have currently loaded the cluster page for the
  // install session on a cluster system, when we are installing to the same
  // Oracle Home, that was setup as a singlenode install.
  // This is only when the provided home was created with an single Instance install
  // For this case when the cluster page is launched in the installer
  // we would remove the add/edit/upgrade buttons and the encryption password of
  // OCR automatically and disable them, no matter what comes as command line
  // argument. So if the command line argument to indicate a remote install
  // is passed, we ignore this and continue with this behavior
  public static final String S_CLUSTER_PAGE_FOR_EXISTING_HOME_WITH_SINGLE_INSTANCE = "OIIFW1105";

  // Indicates that we are skipping this page since we determined that we are
  // installing into a single instance system.
  public static final String S_CLUSTER_PAGE_SKIPPED = "OIIFW1106";

}
