/*
 * Release build constants for the pay library module, with debug turned off.
 */
package pay;

public final class PayBuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.evretec.library.multi.pay";

  public static final String BUILD_TYPE = "release";
}
