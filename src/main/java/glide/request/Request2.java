/*
 * Request lifecycle contract: begin, pause and clear, state queries and an equivalence check.
 */
package glide.request;

public interface Request2 {
    boolean isComplete();

    void clear();

    boolean isCleared();

    void begin();

    boolean isEquivalentTo(Request2 other);

    void pause();

    boolean isCancelled();

    boolean isRunning();

}
