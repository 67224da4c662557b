/*
 * Exposes one fixed version string through a single static getter.
 */
package app.util2;

public class VersionInfo {
    private static final String VERSION = "1.1.5.304";

    public static String getVersion() {
        return VERSION;
    }
}
