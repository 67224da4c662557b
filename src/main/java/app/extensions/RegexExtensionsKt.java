/*
 * Non-instantiable holder that exposes only what it inherits.
 */
package app.extensions;

public final class RegexExtensionsKt extends kotlin.text.h {

    private RegexExtensionsKt() {}
}
