/*
 * Holds fixed build settings for the host as compile-time constants, which Java copies into the
 * classes that read them.
 */
package jaldalix.optional.datalink;

/**
 * Build configuration constants of the data link host.
 */
public final class DataLinkHostBuildConfig {
  /**
   * Being a constant false, any code guarded by this flag is left out when compiled.
   */
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bytedance.ttgame.tob.zeus.datalink.host";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tob";
  public static final int VERSION_CODE = 24600;
  public static final String VERSION_NAME = "2.4.6.0";
}
