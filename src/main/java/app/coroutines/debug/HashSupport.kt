package app.coroutines.debug

import kotlinx.coroutines.internal.j0_2

// Fibonacci hashing multiplier (2^32 / golden ratio)
private const val HASH_MULTIPLIER = -0x61c88647
private val INITIAL_SIZE: Int = 16
private val rehashSymbol: j0_2 = j0_2("REHASH")
private val nullWrapper = Wrapper(null)
private val trueWrapper = Wrapper(true)

// null and true share a single wrapper instance each
private fun Any?.wrap(): Wrapper = when (this) {
    null -> nullWrapper
    true -> trueWrapper
    else -> Wrapper(this)
}

private fun notImplemented(): Nothing = throw UnsupportedOperationException("not implemented")
