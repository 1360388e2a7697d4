/*
 * Compile-time constants for the application id, build type, version name and debug flag of a
 * release build.
 */
package buildconfig;

public final class BuildInfo {
  public static final String APPLICATION_ID = "firebase.com.protolitewrapper";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "18.0.1";
  public static final boolean DEBUG = false;
}
