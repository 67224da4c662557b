/*
 * Maps an item and its given position to an int position.
 */
package recyclerview.callback;

public interface Resolver<T> {
    int resolvePosition(T item, int position);
}
