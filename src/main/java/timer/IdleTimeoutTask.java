package timer;

import android.app.Activity;

/**
 * What IdleTimer runs when nothing restarted it in time: the activity is closed, on its UI thread.
 */
public final class IdleTimeoutTask implements Runnable {
    private final Activity activity;

    public IdleTimeoutTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(activity::finish);
    }
}
