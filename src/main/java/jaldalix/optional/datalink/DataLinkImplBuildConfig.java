/*
 * Holds fixed build settings for the implementation library as compile-time constants, matching
 * the host in build type, flavor and version.
 */
package jaldalix.optional.datalink;

/**
 * Build configuration constants of the data link implementation library.
 */
public final class DataLinkImplBuildConfig {
  public static final boolean DEBUG = false;
  /**
   * Records the library's package name, where the host class records an application id instead.
   */
  public static final String LIBRARY_PACKAGE_NAME = "com.bytedance.ttgame.tob.optional.datalink.impl";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tob";
  public static final int VERSION_CODE = 24600;
  public static final String VERSION_NAME = "2.4.6.0";
}
