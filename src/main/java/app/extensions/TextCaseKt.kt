/*
 * Turns one character into a capitalized string, lowercasing the tail when its uppercase form is
 * longer.
 */
package app.extensions

import java.util.Locale

fun capitalizeChar(c: Char): String {
    // ŉ（U+0149）的大写是两个字符，保持大写结果不变
    val s = "$c".uppercase(Locale.ROOT)
    return if (s.length > 1) {
        // For 'ß' the uppercase is "SS", so this returns "Ss".
        if (c != 'ŉ') s[0] + s.substring(1).lowercase(Locale.ROOT) else s
    } else {
        c.titlecaseChar().toString()
    }
}
