package app.build;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.evretec.library.imagepreview";
  public static final boolean DEBUG = false;
}
