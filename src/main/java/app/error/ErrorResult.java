/*
 * Pairs a throwable with a flag saying whether it is recoverable, and gives it a free value slot
 * through Holder.
 */
package app.error;

public class ErrorResult implements Holder {
    public final Throwable throwable;

    public final boolean recoverable;
    private Object value;

    /**
     * Errors built this way count as not recoverable.
     */
    public ErrorResult(Throwable throwable) {
        this.throwable = throwable;
        this.recoverable = false;
    }

    @Override
    public void set(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public boolean isRecoverable() {
        return recoverable;
    }

    public ErrorResult(Throwable throwable, boolean recoverable) {
        this.throwable = throwable;
        this.recoverable = recoverable;
    }

}
