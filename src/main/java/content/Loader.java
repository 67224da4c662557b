/*
 * Contract whose single method takes a reload flag and returns a k_2 of String.
 */
package content;

import g6.k_2;

public interface Loader {
    k_2<String> load(boolean reload);
}
