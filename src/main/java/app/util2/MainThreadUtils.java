package app.util2;

import android.os.Handler;
import android.os.Looper;

public class MainThreadUtils {

    /**
     * True only when the calling thread runs the main Looper; a thread without a Looper gets
     * false.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Runs the task on the main thread, after what is already queued there.
     */
    public static void post(Runnable task) {
        MAIN_HANDLER.post(task);
    }
}
