/*
 * Exposes an int range through its start and end accessors.
 */
package recyclerview.callback;

public interface Span {
    int getStart();

    int getEnd();
}
