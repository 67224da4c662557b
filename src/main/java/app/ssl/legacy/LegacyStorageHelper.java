/*
 * Static pass-through methods that forward their context, name and key arguments unchanged to
 * methods of s6.a and return the results. storeValue and containsValue report a boolean, while the
 * loaders return either a byte array or a string.
 */
package app.ssl.legacy;

import android.content.Context;

@Deprecated
public abstract class LegacyStorageHelper {
    @Deprecated
    public static boolean storeValue(Context context, String name, String key, String value) {
        return s6.a.e(context, name, key, value);
    }

    @Deprecated
    public static boolean containsValue(Context context, String name, String key) {
        return s6.a.f(context, name, key);
    }

    @Deprecated
    public static byte[] loadBytes(Context context, String key) {
        return s6.a.h(context, key);
    }

    @Deprecated
    public static String loadString(Context context, String key) {
        return s6.a.i(context, key);
    }

    @Deprecated
    public static byte[] loadRawBytes(Context context, String key) {
        return s6.a.l(context, key);
    }

    @Deprecated
    public static String loadRawString(Context context, String key) {
        return s6.a.m(context, key);
    }
}
