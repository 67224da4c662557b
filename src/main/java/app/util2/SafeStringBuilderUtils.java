/*
 * Substring helpers for StringBuilder that return an empty string instead of throwing on null,
 * empty or out-of-range input, and log any exception the substring call still raises.
 */
package app.util2;

import android.text.TextUtils;
import android.util.Log;

public class SafeStringBuilderUtils {

    private static final String TAG = "SafeStringBuilder";
    private static final String EMPTY = "";

    public static String substringFrom(StringBuilder sb, int begin) {
        String result = EMPTY;
        // TextUtils.isEmpty takes the builder as a CharSequence, so both null and zero length
        // return "" at once.
        if (TextUtils.isEmpty(sb) || sb.length() < begin || begin < 0) {
            return result;
        }

        try {
            result = sb.substring(begin);
        } catch (Exception e) {
            Log.e(TAG, "substring exception: " + e.getMessage());
        }

        return result;
    }

    public static String substringBetween(StringBuilder sb, int begin, int end) {
        String result = EMPTY;
        // For example, with length 4, begin 1 and end 3 give two characters, while end 5 or end 0
        // gives "".
        if (TextUtils.isEmpty(sb) || begin < 0 || end > sb.length() || end < begin) {
            return result;
        }

        try {
            result = sb.substring(begin, end);
        } catch (Exception e) {
            Log.e(TAG, "substring: " + e.getMessage());
        }

        return result;
    }
}
