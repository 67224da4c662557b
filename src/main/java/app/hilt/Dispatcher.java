/*
 * Declares a main-thread contract for registering and unregistering listeners that each expose a
 * single run callback.
 */
package app.hilt;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface Dispatcher {
    @MainThread
    void addListener(@NonNull Listener listener);

    @MainThread
    void removeListener(@NonNull Listener listener);

    interface Listener {
        void run();
    }
}
