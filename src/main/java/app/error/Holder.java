/*
 * A mutable single-value slot with untyped get and set.
 */
package app.error;

public interface Holder {
    void set(Object value);
    Object get();
}
