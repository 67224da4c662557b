/*
 * Contract for objects that expose a title and a subtitle string.
 */
package content;

public interface Labeled {
    String getTitle();
    String getSubtitle();
}
