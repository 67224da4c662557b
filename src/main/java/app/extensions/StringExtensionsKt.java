/*
 * Non-instantiable holder that exposes only what it inherits.
 */
package app.extensions;

public final class StringExtensionsKt extends kotlin.text.a {

    private StringExtensionsKt() {}
}
