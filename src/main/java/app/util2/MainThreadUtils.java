package app.util2;

import android.os.Looper;

public class MainThreadUtils {

    /**
     * True only when the calling thread runs the main Looper; a thread without a Looper gets
     * false.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
