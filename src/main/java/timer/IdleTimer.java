/*
 * Schedules one IdleTimeoutTask for the given Activity five minutes ahead on a single daemon
 * thread, starting as soon as the timer is constructed. Each restart cancels the pending task and
 * schedules a new one, so the task runs only after five full minutes with no restart. destroy
 * cancels the pending task and shuts the scheduler down; the executor rejects any restart after
 * that.
 */
package timer;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class IdleTimer {
    /**
     * 5 * 60 = 300, used with TimeUnit.SECONDS in restart, so five minutes.
     */
    private static final int IDLE_TIMEOUT_SECONDS = 5 * 60;
    private final Activity activity;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory());
    private ScheduledFuture<?> timeoutFuture = null;

    public IdleTimer(Activity activity) {
        this.activity = activity;
        restart();
    }

    private void cancelTimeout() {
        if (timeoutFuture != null) {
            // Cancel any pending task
            timeoutFuture.cancel(true);
            timeoutFuture = null;
        }
    }

    // Restarts the activity countdown
    public void restart() {
        cancelTimeout();
        timeoutFuture = executor.schedule(
                new IdleTimeoutTask(activity),
                IDLE_TIMEOUT_SECONDS,
                TimeUnit.SECONDS
        );
    }

    public void destroy() {
        cancelTimeout();
        executor.shutdown();
    }

    public static final class DaemonThreadFactory implements ThreadFactory {
        private DaemonThreadFactory() {
        }

        @Override
        public Thread newThread(Runnable r) {
            var thread = new Thread(r);
            // A daemon thread does not keep the JVM alive if this timer is never destroyed.
            thread.setDaemon(true);
            return thread;
        }
    }
}
