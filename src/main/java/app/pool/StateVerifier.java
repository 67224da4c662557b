/*
 * Tracks whether a pooled object has been released, so code can fail fast by calling
 * throwIfRecycled() on an object already handed back. The private constructor leaves the two
 * nested classes as the only subclasses. Since DEBUG is false, newInstance() always returns the
 * plain flag variant.
 */
package app.pool;

import androidx.annotation.NonNull;

public abstract class StateVerifier {
    private static final boolean DEBUG = false;

    private StateVerifier() {
    }

    @NonNull
    public static StateVerifier newInstance() {
        return (StateVerifier)(DEBUG ? new StateVerifier.DebugStateVerifier() : new StateVerifier.DefaultStateVerifier());
    }

    public abstract void setRecycled(boolean isRecycled);

    public abstract void throwIfRecycled();

    public static class DefaultStateVerifier extends StateVerifier {
        /**
         * Volatile so that a release on one thread is seen by a check on another.
         */
        private volatile boolean isReleased;

        public DefaultStateVerifier() {
            super();
        }

        public void setRecycled(boolean isRecycled) {
            this.isReleased = isRecycled;
        }

        public void throwIfRecycled() {
            if (this.isReleased) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    public static class DebugStateVerifier extends StateVerifier {
        private volatile RuntimeException recycledAtStackTraceException;

        public DebugStateVerifier() {
            super();
        }

        public void setRecycled(boolean isRecycled) {
            if (isRecycled) {
                // The exception is made here so its stack trace records where the release
                // happened; it later becomes the cause of the failure.
                this.recycledAtStackTraceException = new RuntimeException("Released");
            } else {
                this.recycledAtStackTraceException = null;
            }

        }

        public void throwIfRecycled() {
            if (this.recycledAtStackTraceException != null) {
                throw new IllegalStateException("Already released", this.recycledAtStackTraceException);
            }
        }
    }
}
