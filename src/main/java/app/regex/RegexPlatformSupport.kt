/*
 * Supplies the random source from oa.a() and finds named regex groups by casting the match to a
 * JDK Matcher.
 */
package app.regex

import java.util.regex.MatchResult
import java.util.regex.Matcher
import kotlin.random.Random
import pa.k_2
import app.extensions.g

/**
 * JDK 8 platform hooks: the default random source and lookup of named
 * regex groups through [java.util.regex.Matcher].
 */
internal open class RegexPlatformSupport : ca.a() {
    override fun b(): Random = oa.a()

    override fun c(matchResult: MatchResult, name: String): g? {
        val javaMatcher = matchResult as? Matcher
            ?: throw UnsupportedOperationException(
                "Retrieving groups by name is not supported on this platform.",
            )
        val startIndex = javaMatcher.start(name)
        // Matcher.end is exclusive, so subtracting 1 gives the last index: a group ending with end
        // 6 has last index 5.
        val range = k_2(
            startIndex,
            javaMatcher.end(name) - 1,
        )
        // start is -1 when the named group took no part in the match, and that case yields null.
        return if (range.start >= 0) {
            g(javaMatcher.group(name), range)
        } else {
            null
        }
    }
}
