/*
 * Non-instantiable holder that exposes only what it inherits from ExtendedHelperBase.
 */
package app.utils;

public final class ExtendedHelper extends ExtendedHelperBase {

    private ExtendedHelper() {}
}
