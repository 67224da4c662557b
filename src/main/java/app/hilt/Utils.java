/*
 * Final class with only a private constructor, so it cannot be instantiated or subclassed.
 */
package app.hilt;

public final class Utils {
    private Utils() {
    }
}
