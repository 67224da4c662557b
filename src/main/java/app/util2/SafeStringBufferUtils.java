/*
 * Substring helpers for StringBuffer that return an empty string instead of throwing on a null
 * buffer or out-of-range indices, and log any exception the substring call still raises.
 */
package app.util2;

import android.util.Log;

/**
 * 安全地获取 StringBuffer 的子串
 */
public class SafeStringBufferUtils {

    private static final String TAG = "SafeStringBuffer";
    private static final String EMPTY = "";

    public static String substringFrom(StringBuffer bf, int begin) {
        String result = EMPTY;
        // begin equal to the length passes this check and gives an empty result; for example,
        // length 5 with begin 5 returns "".
        if (bf == null || bf.length() < begin || begin < 0) {
            return result;
        }

        try {
            result = bf.substring(begin);
        } catch (Exception e) {
            Log.e(TAG, "substring exception: " + e.getMessage());
        }

        return result;
    }

    public static String substringBetween(StringBuffer bf, int begin, int end) {
        String result = EMPTY;
        // A begin past the length is also rejected here, because end may not exceed the length and
        // begin may not exceed end.
        if (bf == null || begin < 0 || end > bf.length() || end < begin) {
            return result;
        }

        try {
            result = bf.substring(begin, end);
        } catch (Exception e) {
            Log.e(TAG, "substring: " + e.getMessage());
        }

        return result;
    }
}
