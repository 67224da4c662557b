/*
 * Build constants for the calendar library module: debug off, release build type, empty flavor,
 * and a version code and name.
 */
package calendar;

public final class CalendarBuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.haibin.calendarview";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 371;
  public static final String VERSION_NAME = "3.7.1";
}
